/*
 * Wraps the route search layout by inflating it, or taking a root that already exists, and finding
 * two NiuItem rows, a back control and two buttons. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. A missing view aborts with a NullPointerException
 * naming its resource.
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

public final class ActivityRouteSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem Arrive;

  @NonNull
  public final NiuItem Depart;

  /**
   * btnBackward is a LinearLayout, not a Button, so a caller can only attach generic View
   * listeners to it.
   */
  @NonNull
  public final LinearLayout btnBackward;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnCommit;

  private ActivityRouteSearchBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Arrive,
      @NonNull NiuItem Depart, @NonNull LinearLayout btnBackward, @NonNull Button btnClean,
      @NonNull Button btnCommit) {
    this.rootView = rootView;
    this.Arrive = Arrive;
    this.Depart = Depart;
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
  public static ActivityRouteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout itself; a true
    // attachToParent with a null parent throws a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_route_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in the order Arrive, Depart, btn_backward, btnClean, btnCommit. If Depart is
    // absent, id stays R.id.Depart and the three buttons are never searched.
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

      // The id is btn_backward, while the field uses camelCase.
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

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityRouteSearchBinding((LinearLayout) rootView, Arrive, Depart, btnBackward,
          btnClean, btnCommit);
    }
    // The id of the first missing view is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
