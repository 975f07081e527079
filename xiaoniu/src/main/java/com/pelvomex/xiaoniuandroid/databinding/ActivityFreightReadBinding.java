/*
 * Connects the freight read layout to five typed fields under a LinearLayout root: two NiuItem
 * views, an agree button, a CheckBox and a menu LinearLayout. inflate loads the layout and ends in
 * bind, which checks the five ids in a fixed order and throws naming the first one missing. The
 * private constructor runs only after all five pass.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityFreightReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids exactly, including the capitalized SubTotal and Total.
   */
  @NonNull
  public final NiuItem SubTotal;

  @NonNull
  public final NiuItem Total;

  @NonNull
  public final Button btnAgreeClosing;

  @NonNull
  public final CheckBox chkItem;

  @NonNull
  public final LinearLayout menuLayout;

  private ActivityFreightReadBinding(@NonNull LinearLayout rootView, @NonNull NiuItem SubTotal,
      @NonNull NiuItem Total, @NonNull Button btnAgreeClosing, @NonNull CheckBox chkItem,
      @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.SubTotal = SubTotal;
    this.Total = Total;
    this.btnAgreeClosing = btnAgreeClosing;
    this.chkItem = chkItem;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreightReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreightReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_freight_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreightReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When SubTotal and Total exist but btnAgreeClosing does not, id is R.id.btnAgreeClosing at
    // the break, and chkItem and menu_layout are never looked up.
    missingId: {
      id = R.id.SubTotal;
      NiuItem SubTotal = rootView.findViewById(id);
      if (SubTotal == null) {
        break missingId;
      }

      id = R.id.Total;
      NiuItem Total = rootView.findViewById(id);
      if (Total == null) {
        break missingId;
      }

      id = R.id.btnAgreeClosing;
      Button btnAgreeClosing = rootView.findViewById(id);
      if (btnAgreeClosing == null) {
        break missingId;
      }

      id = R.id.chkItem;
      CheckBox chkItem = rootView.findViewById(id);
      if (chkItem == null) {
        break missingId;
      }

      // The id menu_layout is underscored while the field is menuLayout.
      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityFreightReadBinding((LinearLayout) rootView, SubTotal, Total, btnAgreeClosing,
          chkItem, menuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
