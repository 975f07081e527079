/*
 * Wraps an inflated transportation_type_check layout whose root is a LinearLayout. It keeps direct
 * references to seven CheckBox views and a nested LinearLayout, so callers need no repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves each
 * child by id in a fixed order and constructs the binding only when all eight are present. The
 * binding holds no state beyond these final references, so it stays valid for as long as the
 * inflated tree it came from.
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

public final class TransportationTypeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox radio1;

  @NonNull
  public final CheckBox radio2;

  @NonNull
  public final CheckBox radio3;

  @NonNull
  public final CheckBox radio4;

  @NonNull
  public final CheckBox radio5;

  @NonNull
  public final CheckBox radio6;

  @NonNull
  public final CheckBox radio7;

  @NonNull
  public final LinearLayout transportationTypeCheck;

  private TransportationTypeCheckBinding(@NonNull LinearLayout rootView, @NonNull CheckBox radio1,
      @NonNull CheckBox radio2, @NonNull CheckBox radio3, @NonNull CheckBox radio4,
      @NonNull CheckBox radio5, @NonNull CheckBox radio6, @NonNull CheckBox radio7,
      @NonNull LinearLayout transportationTypeCheck) {
    this.rootView = rootView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.radio7 = radio7;
    this.transportationTypeCheck = transportationTypeCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportationTypeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportationTypeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params without
    // adding the view; the add happens in the next step instead. That step requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.transportation_type_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportationTypeCheckBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress, so breaking out of this block leaves it set
    // to the first missing view's id. For example, if radio1 to radio4 resolve but radio5 does
    // not, the exception message names radio5's resource.
    missingId: {
      id = R.id.radio1;
      CheckBox radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      CheckBox radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      CheckBox radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      CheckBox radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      CheckBox radio5 = rootView.findViewById(id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radio6;
      CheckBox radio6 = rootView.findViewById(id);
      if (radio6 == null) {
        break missingId;
      }

      id = R.id.radio7;
      CheckBox radio7 = rootView.findViewById(id);
      if (radio7 == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so this resolves to the root if the root carries
      // this id; otherwise the view must be a descendant.
      id = R.id.transportation_type_check;
      LinearLayout transportationTypeCheck = rootView.findViewById(id);
      if (transportationTypeCheck == null) {
        break missingId;
      }

      // The cast assumes bind received this layout's LinearLayout root. Any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new TransportationTypeCheckBinding((LinearLayout) rootView, radio1, radio2, radio3,
          radio4, radio5, radio6, radio7, transportationTypeCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
