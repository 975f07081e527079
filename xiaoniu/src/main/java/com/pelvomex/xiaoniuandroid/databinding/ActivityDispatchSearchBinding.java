/*
 * Holds typed references to the views of the activity_dispatch_search layout, so callers can reach
 * each view without doing their own lookups. Both inflate overloads build the layout and hand its
 * root to bind, and bind can also be called on a root that was inflated elsewhere. bind searches
 * for each required view by id in a fixed order and returns an instance only if every view is
 * found; otherwise it throws a NullPointerException that names the first missing id.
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

public final class ActivityDispatchSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem Arrive;

  @NonNull
  public final NiuItem Depart;

  @NonNull
  public final NiuItem DispatchStatus;

  @NonNull
  public final NiuItem Driver;

  @NonNull
  public final NiuItemBoolean MyDispatch;

  @NonNull
  public final NiuItem Order;

  @NonNull
  public final NiuItem Vehicle;

  /**
   * Typed as a LinearLayout although named like a button, so a listener set on it acts on the
   * whole container; bind fails with a ClassCastException if the view with that id is another
   * type.
   */
  @NonNull
  public final LinearLayout btnBackward;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnCommit;

  private ActivityDispatchSearchBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Arrive,
      @NonNull NiuItem Depart, @NonNull NiuItem DispatchStatus, @NonNull NiuItem Driver,
      @NonNull NiuItemBoolean MyDispatch, @NonNull NiuItem Order, @NonNull NiuItem Vehicle,
      @NonNull LinearLayout btnBackward, @NonNull Button btnClean, @NonNull Button btnCommit) {
    this.rootView = rootView;
    this.Arrive = Arrive;
    this.Depart = Depart;
    this.DispatchStatus = DispatchStatus;
    this.Driver = Driver;
    this.MyDispatch = MyDispatch;
    this.Order = Order;
    this.Vehicle = Vehicle;
    this.btnBackward = btnBackward;
    this.btnClean = btnClean;
    this.btnCommit = btnCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the XML layout_ attributes on the root produce no
    // layout params and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and attaching happens only
    // through the addView below, so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_dispatch_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before searching, so a break leaves id holding the id that failed: if
    // Arrive and Depart are found but DispatchStatus is absent, the third check breaks and the
    // message names DispatchStatus.
    missingId: {
      id = R.id.Arrive;
      NiuItem Arrive = rootView.findViewById(id);
      if (Arrive == null) {
        break missingId;
      }

      id = R.id.Depart;
      NiuItem Depart = rootView.findViewById(id);
      if (Depart == null) {
        break missingId;
      }

      id = R.id.DispatchStatus;
      NiuItem DispatchStatus = rootView.findViewById(id);
      if (DispatchStatus == null) {
        break missingId;
      }

      id = R.id.Driver;
      NiuItem Driver = rootView.findViewById(id);
      if (Driver == null) {
        break missingId;
      }

      id = R.id.MyDispatch;
      NiuItemBoolean MyDispatch = rootView.findViewById(id);
      if (MyDispatch == null) {
        break missingId;
      }

      id = R.id.Order;
      NiuItem Order = rootView.findViewById(id);
      if (Order == null) {
        break missingId;
      }

      id = R.id.Vehicle;
      NiuItem Vehicle = rootView.findViewById(id);
      if (Vehicle == null) {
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

      // Reached only when all ten lookups returned non-null; the cast throws a ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityDispatchSearchBinding((LinearLayout) rootView, Arrive, Depart,
          DispatchStatus, Driver, MyDispatch, Order, Vehicle, btnBackward, btnClean, btnCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
