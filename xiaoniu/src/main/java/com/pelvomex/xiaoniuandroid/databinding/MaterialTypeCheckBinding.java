/*
 * Binds the material_type_check layout: a LinearLayout root, an inner LinearLayout found by ID,
 * and five CheckBoxes. Both inflate overloads inflate the layout and call bind, which checks the
 * six IDs in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * The binding only stores references; other code reads and changes the boxes' checked state
 * through the public fields.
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

public final class MaterialTypeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById rather than cast from the root, so it is whichever view, the root or a
   * descendant, carries R.id.material_type_check first.
   */
  @NonNull
  public final LinearLayout materialTypeCheck;

  /**
   * The radio prefix in these names is only a name: bind casts each match to CheckBox, so a view
   * of another class under these IDs throws ClassCastException.
   */
  @NonNull
  public final CheckBox radioMaterialTypeALL;

  @NonNull
  public final CheckBox radioMaterialTypeMe;

  @NonNull
  public final CheckBox radioMaterialTypeMeBaoJia;

  @NonNull
  public final CheckBox radioMaterialTypeSkip;

  @NonNull
  public final CheckBox radioMaterialTypeSkipNo;

  private MaterialTypeCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout materialTypeCheck, @NonNull CheckBox radioMaterialTypeALL,
      @NonNull CheckBox radioMaterialTypeMe, @NonNull CheckBox radioMaterialTypeMeBaoJia,
      @NonNull CheckBox radioMaterialTypeSkip, @NonNull CheckBox radioMaterialTypeSkipNo) {
    this.rootView = rootView;
    this.materialTypeCheck = materialTypeCheck;
    this.radioMaterialTypeALL = radioMaterialTypeALL;
    this.radioMaterialTypeMe = radioMaterialTypeMe;
    this.radioMaterialTypeMeBaoJia = radioMaterialTypeMeBaoJia;
    this.radioMaterialTypeSkip = radioMaterialTypeSkip;
    this.radioMaterialTypeSkipNo = radioMaterialTypeSkipNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialTypeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialTypeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the addView below attaches instead and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.material_type_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialTypeCheckBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked first, then the five boxes in declaration order. For example, if
    // only radioMaterialTypeSkip is absent, four lookups succeed and the message names
    // R.id.radioMaterialTypeSkip.
    missingId: {
      id = R.id.material_type_check;
      LinearLayout materialTypeCheck = (LinearLayout) rootView.findViewById(id);
      if (materialTypeCheck == null) {
        break missingId;
      }

      id = R.id.radioMaterialTypeALL;
      CheckBox radioMaterialTypeALL = (CheckBox) rootView.findViewById(id);
      if (radioMaterialTypeALL == null) {
        break missingId;
      }

      id = R.id.radioMaterialTypeMe;
      CheckBox radioMaterialTypeMe = (CheckBox) rootView.findViewById(id);
      if (radioMaterialTypeMe == null) {
        break missingId;
      }

      id = R.id.radioMaterialTypeMeBaoJia;
      CheckBox radioMaterialTypeMeBaoJia = (CheckBox) rootView.findViewById(id);
      if (radioMaterialTypeMeBaoJia == null) {
        break missingId;
      }

      id = R.id.radioMaterialTypeSkip;
      CheckBox radioMaterialTypeSkip = (CheckBox) rootView.findViewById(id);
      if (radioMaterialTypeSkip == null) {
        break missingId;
      }

      id = R.id.radioMaterialTypeSkipNo;
      CheckBox radioMaterialTypeSkipNo = (CheckBox) rootView.findViewById(id);
      if (radioMaterialTypeSkipNo == null) {
        break missingId;
      }

      return new MaterialTypeCheckBinding((LinearLayout) rootView, materialTypeCheck,
          radioMaterialTypeALL, radioMaterialTypeMe, radioMaterialTypeMeBaoJia,
          radioMaterialTypeSkip, radioMaterialTypeSkipNo);
    }
    // getResourceName returns the package:type/entry form of the ID, which is what the exception
    // message ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
