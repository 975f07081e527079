/*
 * Gives typed access to the all_result_check layout: a LinearLayout and five CheckBox options
 * under a LinearLayout root. The inflate methods build the tree and hand its root to bind. bind
 * finds each required child by ID in a fixed order and stores them through the private
 * constructor. Because the options are separate CheckBox views, any number of them can be checked
 * at once unless the caller enforces otherwise. A missing child stops bind with a
 * NullPointerException naming its ID.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class AllResultCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.all_result_check. findViewById checks the view itself before its children, so if
   * the root carries this ID, this field is the root.
   */
  @NonNull
  public final LinearLayout allResultCheck;

  @NonNull
  public final CheckBox radioListBreakage;

  @NonNull
  public final CheckBox radioListDeficiency;

  @NonNull
  public final CheckBox radioListDelay;

  @NonNull
  public final CheckBox radioListNormal;

  @NonNull
  public final CheckBox radioListRejection;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private AllResultCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allResultCheck, @NonNull CheckBox radioListBreakage,
      @NonNull CheckBox radioListDeficiency, @NonNull CheckBox radioListDelay,
      @NonNull CheckBox radioListNormal, @NonNull CheckBox radioListRejection) {
    this.rootView = rootView;
    this.allResultCheck = allResultCheck;
    this.radioListBreakage = radioListBreakage;
    this.radioListDeficiency = radioListDeficiency;
    this.radioListDelay = radioListDelay;
    this.radioListNormal = radioListNormal;
    this.radioListRejection = radioListRejection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllResultCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to inflation. Attaching is done by addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AllResultCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_result_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllResultCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is set before each lookup, so when a break runs, id holds the ID of the first missing
    // view. For example, if radioListDelay is absent, the three views before it are found and the
    // message names R.id.radioListDelay.
    missingId: {
      id = R.id.all_result_check;
      LinearLayout allResultCheck = rootView.findViewById(id);
      if (allResultCheck == null) {
        break missingId;
      }

      id = R.id.radioListBreakage;
      CheckBox radioListBreakage = rootView.findViewById(id);
      if (radioListBreakage == null) {
        break missingId;
      }

      id = R.id.radioListDeficiency;
      CheckBox radioListDeficiency = rootView.findViewById(id);
      if (radioListDeficiency == null) {
        break missingId;
      }

      id = R.id.radioListDelay;
      CheckBox radioListDelay = rootView.findViewById(id);
      if (radioListDelay == null) {
        break missingId;
      }

      id = R.id.radioListNormal;
      CheckBox radioListNormal = rootView.findViewById(id);
      if (radioListNormal == null) {
        break missingId;
      }

      id = R.id.radioListRejection;
      CheckBox radioListRejection = rootView.findViewById(id);
      if (radioListRejection == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views. The root is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new AllResultCheckBinding((LinearLayout) rootView, allResultCheck, radioListBreakage,
          radioListDeficiency, radioListDelay, radioListNormal, radioListRejection);
    }
    // Runs only after a break and names the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
