/*
 * Binds the material_distance_check layout, giving typed access to four CheckBoxes and a
 * LinearLayout found as quotation_type_check inside a LinearLayout root. inflate builds the view
 * tree and passes it to bind, which looks up five IDs one after another and builds the binding
 * only when every one is found. No checked-state logic lives here; the fields just hand the views
 * to callers.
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

public final class MaterialDistanceCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox materialDistance1;

  @NonNull
  public final CheckBox materialDistance10;

  @NonNull
  public final CheckBox materialDistance3;

  @NonNull
  public final CheckBox materialDistance5;

  /**
   * Looked up by ID rather than taken from the root, so it is whichever view carries that ID first
   * in findViewById's search, which includes the root itself.
   */
  @NonNull
  public final LinearLayout quotationTypeCheck;

  private MaterialDistanceCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox materialDistance1, @NonNull CheckBox materialDistance10,
      @NonNull CheckBox materialDistance3, @NonNull CheckBox materialDistance5,
      @NonNull LinearLayout quotationTypeCheck) {
    this.rootView = rootView;
    this.materialDistance1 = materialDistance1;
    this.materialDistance10 = materialDistance10;
    this.materialDistance3 = materialDistance3;
    this.materialDistance5 = materialDistance5;
    this.quotationTypeCheck = quotationTypeCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDistanceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialDistanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the inflater only takes layout params from
    // parent.
    View root = inflater.inflate(R.layout.material_distance_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDistanceCheckBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order 1, 10, 3, 5 and then the container, and the first one returning
    // null breaks out with id still set to it. For example, a missing material_distance_3 leaves
    // id at R.id.material_distance_3 even though 1 and 10 were found.
    missingId: {
      id = R.id.material_distance_1;
      CheckBox materialDistance1 = (CheckBox) rootView.findViewById(id);
      if (materialDistance1 == null) {
        break missingId;
      }

      id = R.id.material_distance_10;
      CheckBox materialDistance10 = (CheckBox) rootView.findViewById(id);
      if (materialDistance10 == null) {
        break missingId;
      }

      id = R.id.material_distance_3;
      CheckBox materialDistance3 = (CheckBox) rootView.findViewById(id);
      if (materialDistance3 == null) {
        break missingId;
      }

      id = R.id.material_distance_5;
      CheckBox materialDistance5 = (CheckBox) rootView.findViewById(id);
      if (materialDistance5 == null) {
        break missingId;
      }

      id = R.id.quotation_type_check;
      LinearLayout quotationTypeCheck = (LinearLayout) rootView.findViewById(id);
      if (quotationTypeCheck == null) {
        break missingId;
      }

      // All five views are non-null here, matching the @NonNull fields.
      return new MaterialDistanceCheckBinding((LinearLayout) rootView, materialDistance1,
          materialDistance10, materialDistance3, materialDistance5, quotationTypeCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
