/*
 * Holds typed references to the views of the activity_city_selector layout: an inner LinearLayout,
 * a container layout, a RadioGroup and three RadioButtons under a LinearLayout root. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind looks up each required
 * view by id and returns a binding whose fields are all non-null, or throws NullPointerException
 * naming the first missing id.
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

public final class ActivityCitySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCitySelector;

  @NonNull
  public final LinearLayout cityFragmentContainer;

  @NonNull
  public final RadioButton radioCityOne;

  @NonNull
  public final RadioButton radioCityThree;

  @NonNull
  public final RadioButton radioCityTwo;

  @NonNull
  public final RadioGroup rgTabGroup;

  private ActivityCitySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCitySelector, @NonNull LinearLayout cityFragmentContainer,
      @NonNull RadioButton radioCityOne, @NonNull RadioButton radioCityThree,
      @NonNull RadioButton radioCityTwo, @NonNull RadioGroup rgTabGroup) {
    this.rootView = rootView;
    this.activityCitySelector = activityCitySelector;
    this.cityFragmentContainer = cityFragmentContainer;
    this.radioCityOne = radioCityOne;
    this.radioCityThree = radioCityThree;
    this.radioCityTwo = radioCityTwo;
    this.rgTabGroup = rgTabGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: the parent still supplies layout
    // params, and the inflater returns the layout's own root rather than the parent, which bind
    // needs. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_city_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById also matches rootView itself, so if the root carries this id, both fields
      // point to the same view.
      id = R.id.activity_city_selector;
      LinearLayout activityCitySelector = rootView.findViewById(id);
      if (activityCitySelector == null) {
        break missingId;
      }

      id = R.id.city_fragment_container;
      LinearLayout cityFragmentContainer = rootView.findViewById(id);
      if (cityFragmentContainer == null) {
        break missingId;
      }

      id = R.id.radioCityOne;
      RadioButton radioCityOne = rootView.findViewById(id);
      if (radioCityOne == null) {
        break missingId;
      }

      // Lookups run in name order, not field order: if radioCityTwo and radioCityThree are both
      // absent, id still holds radioCityThree when the block is left, so that name is reported.
      id = R.id.radioCityThree;
      RadioButton radioCityThree = rootView.findViewById(id);
      if (radioCityThree == null) {
        break missingId;
      }

      id = R.id.radioCityTwo;
      RadioButton radioCityTwo = rootView.findViewById(id);
      if (radioCityTwo == null) {
        break missingId;
      }

      id = R.id.rg_tab_group;
      RadioGroup rgTabGroup = rootView.findViewById(id);
      if (rgTabGroup == null) {
        break missingId;
      }

      return new ActivityCitySelectorBinding((LinearLayout) rootView, activityCitySelector,
          cityFragmentContainer, radioCityOne, radioCityThree, radioCityTwo, rgTabGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
