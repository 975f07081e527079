/*
 * Binds the activity_centre_search layout to typed fields. Both inflate overloads build the view
 * tree and pass it to bind, which looks up each required child by id, casts it, and stores it in a
 * new instance. Callers can inflate a fresh tree or bind one that already exists. In either path
 * the root must be a LinearLayout and all five ids must be present, or bind throws before any
 * instance is made. The fields are final, so an instance always points at the tree it was built
 * from.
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

public final class ActivityCentreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem CentreName;

  @NonNull
  public final NiuItem LocationCity;

  @NonNull
  public final LinearLayout btnBackward;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnCommit;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityCentreSearchBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem CentreName, @NonNull NiuItem LocationCity,
      @NonNull LinearLayout btnBackward, @NonNull Button btnClean, @NonNull Button btnCommit) {
    this.rootView = rootView;
    this.CentreName = CentreName;
    this.LocationCity = LocationCity;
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
  public static ActivityCentreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToParent false even when attaching, so parent here only
    // supplies layout parameters. It is added afterwards by hand, and passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_centre_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentreSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.CentreName;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // type fails the cast with ClassCastException instead of reaching the null check.
      NiuItem CentreName = (NiuItem) rootView.findViewById(id);
      if (CentreName == null) {
        break missingId;
      }

      id = R.id.LocationCity;
      NiuItem LocationCity = (NiuItem) rootView.findViewById(id);
      if (LocationCity == null) {
        break missingId;
      }

      id = R.id.btn_backward;
      LinearLayout btnBackward = (LinearLayout) rootView.findViewById(id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btnClean;
      Button btnClean = (Button) rootView.findViewById(id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // bind also requires rootView itself to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityCentreSearchBinding((LinearLayout) rootView, CentreName, LocationCity,
          btnBackward, btnClean, btnCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
