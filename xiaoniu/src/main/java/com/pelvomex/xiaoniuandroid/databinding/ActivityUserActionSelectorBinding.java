/*
 * Binds the activity_user_action_selector layout, whose root is a LinearLayout, to typed fields
 * for its required children: a LinearLayout, two RadioButtons, a RadioGroup and a second
 * LinearLayout. The inflate overloads produce the tree and hand it to bind, which resolves the
 * five children by id. bind returns a finished instance, or throws for the first child it cannot
 * find.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ActivityUserActionSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is looked up by R.id.activity_user_action_selector. findViewById also checks the root
   * itself, so this may be the same object as rootView if the root carries that id.
   */
  @NonNull
  public final LinearLayout activityUserActionSelector;

  @NonNull
  public final RadioButton radioOneEvaluate;

  @NonNull
  public final RadioButton radioTwoComplaint;

  @NonNull
  public final RadioGroup rgTabGroup;

  /**
   * Found by the id user_action_fragment_container; this class only exposes it, and callers manage
   * whatever is placed inside it.
   */
  @NonNull
  public final LinearLayout userActionFragmentContainer;

  private ActivityUserActionSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityUserActionSelector, @NonNull RadioButton radioOneEvaluate,
      @NonNull RadioButton radioTwoComplaint, @NonNull RadioGroup rgTabGroup,
      @NonNull LinearLayout userActionFragmentContainer) {
    this.rootView = rootView;
    this.activityUserActionSelector = activityUserActionSelector;
    this.radioOneEvaluate = radioOneEvaluate;
    this.radioTwoComplaint = radioTwoComplaint;
    this.rgTabGroup = rgTabGroup;
    this.userActionFragmentContainer = userActionFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserActionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserActionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so addView below is the only place it joins
    // parent.
    View root = inflater.inflate(R.layout.activity_user_action_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserActionSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping construction and falling through to the
    // exception.
    missingId: {
      id = R.id.activity_user_action_selector;
      LinearLayout activityUserActionSelector = (LinearLayout) rootView.findViewById(id);
      if (activityUserActionSelector == null) {
        break missingId;
      }

      id = R.id.radioOneEvaluate;
      RadioButton radioOneEvaluate = (RadioButton) rootView.findViewById(id);
      if (radioOneEvaluate == null) {
        break missingId;
      }

      id = R.id.radioTwoComplaint;
      RadioButton radioTwoComplaint = (RadioButton) rootView.findViewById(id);
      if (radioTwoComplaint == null) {
        break missingId;
      }

      // The id rg_tab_group and the field rgTabGroup differ in form; only the id drives the
      // lookup.
      id = R.id.rg_tab_group;
      RadioGroup rgTabGroup = (RadioGroup) rootView.findViewById(id);
      if (rgTabGroup == null) {
        break missingId;
      }

      id = R.id.user_action_fragment_container;
      LinearLayout userActionFragmentContainer = (LinearLayout) rootView.findViewById(id);
      if (userActionFragmentContainer == null) {
        break missingId;
      }

      // The arguments follow the constructor order: the root, then the five children in the order
      // they were found above.
      return new ActivityUserActionSelectorBinding((LinearLayout) rootView, activityUserActionSelector,
          radioOneEvaluate, radioTwoComplaint, rgTabGroup, userActionFragmentContainer);
    }
    // Example: if rg_tab_group is absent, id equals R.id.rg_tab_group here, and the three lookups
    // before it have already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
