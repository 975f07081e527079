/*
 * Binds the activity_add_circle_msg layout, whose root is a LinearLayout, to final fields for a
 * RelativeLayout, an EditText, a TagListView, a GridView and a TextView. Each inflate overload
 * inflates the layout and passes the root to bind. bind resolves all five children in turn and
 * calls the private constructor only after every lookup has returned a view. A single absent child
 * stops the binding with an exception naming that child. The fields are assigned once and never
 * change, so the binding always reflects the view tree it was made from.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.Tag.TagListView;

public final class ActivityAddCircleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TagListView hottagview;

  @NonNull
  public final GridView noScrollgridview;

  @NonNull
  public final TextView tvClear;

  private ActivityAddCircleMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull EditText etContent,
      @NonNull TagListView hottagview, @NonNull GridView noScrollgridview,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etContent = etContent;
    this.hottagview = hottagview;
    this.noScrollgridview = noScrollgridview;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCircleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCircleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand instead of by the inflater, so a null parent is fine only
    // when attachToParent is false. With true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_circle_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCircleMsgBinding bind(@NonNull View rootView) {
    @IdRes int id;

    // The five lookups run in a fixed order: bottom, et_content, hottagview, noScrollgridview,
    // tv_clear. If several views are missing, only the first in that order is reported, because
    // the block is left at the first null.
    missingId: {
      id = R.id.bottom;
      @Nullable RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.et_content;
      @Nullable EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.hottagview;
      @Nullable TagListView hottagview = rootView.findViewById(id);
      if (hottagview == null) {
        break missingId;
      }

      id = R.id.noScrollgridview;
      @Nullable GridView noScrollgridview = rootView.findViewById(id);
      if (noScrollgridview == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      @Nullable TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The child views are already
      // typed by their declared locals, so only the root needs a cast.
      return new ActivityAddCircleMsgBinding((LinearLayout) rootView, bottom, etContent, hottagview,
          noScrollgridview, tvClear);
    }
    // Reached only through a break, so id always holds a real ID that was looked up and not found.
    // The resulting name, for example one ending in "id/et_content", makes the exception point at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
