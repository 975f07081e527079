/*
 * Gives typed access to the driver search form: three NiuItem rows, a NiuItemBoolean, a back
 * layout and two buttons. inflate builds the view tree from its layout and hands the root to bind,
 * which looks up all seven views in a fixed order and keeps them with the root through the private
 * constructor. If any is absent the lookup stops there and a NullPointerException names the
 * missing id, so callers never get a partly filled binding.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.NiuItemBoolean;

public final class ActivityDriverSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem CompanyName;

  @NonNull
  public final NiuItem DriverName;

  @NonNull
  public final NiuItem Mobile;

  @NonNull
  public final LinearLayout btnBackward;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final NiuItemBoolean isRealname;

  private ActivityDriverSearchBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem CompanyName, @NonNull NiuItem DriverName, @NonNull NiuItem Mobile,
      @NonNull LinearLayout btnBackward, @NonNull Button btnClean, @NonNull Button btnCommit,
      @NonNull NiuItemBoolean isRealname) {
    this.rootView = rootView;
    this.CompanyName = CompanyName;
    this.DriverName = DriverName;
    this.Mobile = Mobile;
    this.btnBackward = btnBackward;
    this.btnClean = btnClean;
    this.btnCommit = btnCommit;
    this.isRealname = isRealname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater make layout params for that
    // container, while addView below decides attachment. A null parent with attachToParent true
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_driver_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. For example, if both Mobile and btnCommit are absent, only
    // Mobile is reported, because id is left at the first failed lookup.
    missingId: {
      id = R.id.CompanyName;
      NiuItem CompanyName = rootView.findViewById(id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.DriverName;
      NiuItem DriverName = rootView.findViewById(id);
      if (DriverName == null) {
        break missingId;
      }

      id = R.id.Mobile;
      NiuItem Mobile = rootView.findViewById(id);
      if (Mobile == null) {
        break missingId;
      }

      id = R.id.btn_backward;
      LinearLayout btnBackward = rootView.findViewById(id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btnClean;
      Button btnClean = rootView.findViewById(id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.isRealname;
      NiuItemBoolean isRealname = rootView.findViewById(id);
      if (isRealname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDriverSearchBinding((LinearLayout) rootView, CompanyName, DriverName,
          Mobile, btnBackward, btnClean, btnCommit, isRealname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
