/*
 * Maps the views of layout com_complex_item_driver_selector onto typed final fields, with a
 * LinearLayout root that is exposed twice, through getRoot and as ll. Both inflate overloads load
 * the layout and hand its root to bind. bind checks each child id in turn and builds the binding
 * once every lookup succeeds; otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

public final class ComComplexItemDriverSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final LinearLayout listItemLeft;

  /**
   * Always the same object as rootView, since bind assigns it from the root instead of by id
   * lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView operationIcon;

  @NonNull
  public final TextView other;

  @NonNull
  public final ImageView policeYan;

  @NonNull
  public final ImageView portraitPhoto;

  @NonNull
  public final ImageView realnameimg;

  private ComComplexItemDriverSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idNumber, @NonNull LinearLayout listItemLeft, @NonNull LinearLayout ll,
      @NonNull TextView mobile, @NonNull TextView name, @NonNull ImageView operationIcon,
      @NonNull TextView other, @NonNull ImageView policeYan, @NonNull ImageView portraitPhoto,
      @NonNull ImageView realnameimg) {
    this.rootView = rootView;
    this.idNumber = idNumber;
    this.listItemLeft = listItemLeft;
    this.ll = ll;
    this.mobile = mobile;
    this.name = name;
    this.operationIcon = operationIcon;
    this.other = other;
    this.policeYan = policeYan;
    this.portraitPhoto = portraitPhoto;
    this.realnameimg = realnameimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComComplexItemDriverSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComComplexItemDriverSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment separate from inflation.
    // parent still supplies LayoutParams, and attachToParent set to true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.com_complex_item_driver_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComComplexItemDriverSelectorBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      // The first lookup. A missing idNumber leaves id at R.id.idNumber before any other view is
      // searched.
      id = R.id.idNumber;
      TextView idNumber = (TextView) rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.listItemLeft;
      LinearLayout listItemLeft = (LinearLayout) rootView.findViewById(id);
      if (listItemLeft == null) {
        break missingId;
      }

      // Reuses the root rather than searching by id, so it can never trigger the missing-id path.
      // A root that is not a LinearLayout throws ClassCastException here, before mobile is looked
      // up.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mobile;
      TextView mobile = (TextView) rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.operationIcon;
      ImageView operationIcon = (ImageView) rootView.findViewById(id);
      if (operationIcon == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = (TextView) rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      // The resource name police_yan maps to the field policeYan. Error messages show the resource
      // name.
      id = R.id.police_yan;
      ImageView policeYan = (ImageView) rootView.findViewById(id);
      if (policeYan == null) {
        break missingId;
      }

      id = R.id.portraitPhoto;
      ImageView portraitPhoto = (ImageView) rootView.findViewById(id);
      if (portraitPhoto == null) {
        break missingId;
      }

      id = R.id.realnameimg;
      ImageView realnameimg = (ImageView) rootView.findViewById(id);
      if (realnameimg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor's non-null contract
      // holds.
      return new ComComplexItemDriverSelectorBinding((LinearLayout) rootView, idNumber,
          listItemLeft, ll, mobile, name, operationIcon, other, policeYan, portraitPhoto,
          realnameimg);
    }
    // Example: for a layout lacking other, the five lookups before it pass (ll needs none) and the
    // message reports package:id/other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
