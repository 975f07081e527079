/*
 * Binds the views of the activity_photo layout to final fields: a RelativeLayout root holding
 * three buttons, a text view, a nested RelativeLayout and a ViewPager. inflate creates the layout
 * and passes its root to bind. bind finds the six views by ID in declaration order and throws with
 * the resource name of the first one missing, so only a full set reaches the private constructor.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityPhotoBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's outermost element must be one.
   * photoRelativeLayout is a separate view found under its own ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPhotoDel;

  @NonNull
  public final Button btnPhotoEnter;

  @NonNull
  public final Button btnPhotoExit;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final RelativeLayout photoRelativeLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPhotoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPhotoDel,
      @NonNull Button btnPhotoEnter, @NonNull Button btnPhotoExit, @NonNull TextView indicator,
      @NonNull RelativeLayout photoRelativeLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnPhotoDel = btnPhotoDel;
    this.btnPhotoEnter = btnPhotoEnter;
    this.btnPhotoExit = btnPhotoExit;
    this.indicator = indicator;
    this.photoRelativeLayout = photoRelativeLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent, while the returned
    // view stays the layout root that bind expects. addView below attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.btn_photo_del;
      Button btnPhotoDel = rootView.findViewById(id);
      if (btnPhotoDel == null) {
        break missingId;
      }

      id = R.id.btn_photo_enter;
      Button btnPhotoEnter = rootView.findViewById(id);
      if (btnPhotoEnter == null) {
        break missingId;
      }

      id = R.id.btn_photo_exit;
      Button btnPhotoExit = rootView.findViewById(id);
      if (btnPhotoExit == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.photo_relativeLayout;
      RelativeLayout photoRelativeLayout = rootView.findViewById(id);
      if (photoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // ViewPager is the AndroidX class. A view of another type under this ID makes the assignment
      // throw ClassCastException rather than return null.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((RelativeLayout) rootView, btnPhotoDel, btnPhotoEnter,
          btnPhotoExit, indicator, photoRelativeLayout, viewpager);
    }
    // If the ViewPager was the missing view, id still holds R.id.viewpager here, so the message
    // names the viewpager entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
