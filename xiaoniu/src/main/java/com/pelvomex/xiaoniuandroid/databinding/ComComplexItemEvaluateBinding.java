/*
 * Maps the views of layout com_complex_item_evaluate onto typed final fields under a LinearLayout
 * root. Inflating goes through bind, which looks up each child by id. bind returns a populated
 * binding when all the children are found; otherwise it throws a NullPointerException carrying the
 * resource name of the first one missing. The root itself is cast, not looked up.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComComplexItemEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView evaluateComplaintFlag;

  @NonNull
  public final LinearLayout listItemLeft;

  @NonNull
  public final ImageView portraitPhoto;

  @NonNull
  public final ImageView scaleIcon;

  /**
   * Private; bind is the only caller, and it has checked every argument for null first.
   */
  private ComComplexItemEvaluateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView companyName, @NonNull TextView content, @NonNull TextView date,
      @NonNull TextView evaluateComplaintFlag, @NonNull LinearLayout listItemLeft,
      @NonNull ImageView portraitPhoto, @NonNull ImageView scaleIcon) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.companyName = companyName;
    this.content = content;
    this.date = date;
    this.evaluateComplaintFlag = evaluateComplaintFlag;
    this.listItemLeft = listItemLeft;
    this.portraitPhoto = portraitPhoto;
    this.scaleIcon = scaleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result with no parent-built LayoutParams, so the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the LayoutParams, and addView attaches afterwards. attachToParent set
    // to true with a null parent therefore fails there with NullPointerException.
    View root = inflater.inflate(R.layout.com_complex_item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the inflated subtree, never siblings inside parent.
    return bind(root);
  }

  @NonNull
  public static ComComplexItemEvaluateBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = (TextView) rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The resource name evaluate_complaint_flag differs from the field name, and a missing view
      // is reported under the resource name.
      id = R.id.evaluate_complaint_flag;
      TextView evaluateComplaintFlag = (TextView) rootView.findViewById(id);
      if (evaluateComplaintFlag == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = (LinearLayout) rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      id = R.id.portraitPhoto;
      ImageView portraitPhoto = (ImageView) rootView.findViewById(id);
      if (portraitPhoto == null) {
        break missingId;
      }

      id = R.id.scale_icon;
      // The last check: once scaleIcon is found, no path leads to the throw below.
      ImageView scaleIcon = (ImageView) rootView.findViewById(id);
      if (scaleIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // the children were found.
      return new ComComplexItemEvaluateBinding((LinearLayout) rootView, cancel, companyName,
          content, date, evaluateComplaintFlag, listItemLeft, portraitPhoto, scaleIcon);
    }
    // Example: if content is absent, cancel and companyName pass and id remains R.id.content. The
    // message then ends with package:id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
