/*
 * Binds the activity_line_search layout: five NiuItem rows, a LinearLayout bound as btnBackward,
 * and two buttons. inflate builds the tree from the resource, and bind looks each view up by id in
 * a fixed order before calling the private constructor. A missing id ends binding with a
 * NullPointerException that names it.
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

public final class ActivityLineSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match the ids as written, so R.id.Arrive gives Arrive; btn_backward, the one id
   * here with underscores, becomes btnBackward.
   */
  @NonNull
  public final NiuItem Arrive;

  @NonNull
  public final NiuItem DeliveryMode;

  @NonNull
  public final NiuItem Depart;

  @NonNull
  public final NiuItem LogisticCompany;

  @NonNull
  public final NiuItem TransportType;

  /**
   * Typed as LinearLayout, so the view with id btn_backward must be a LinearLayout or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnBackward;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnCommit;

  /**
   * Reached only from bind, after all eight lookups succeed.
   */
  private ActivityLineSearchBinding(@NonNull LinearLayout rootView, @NonNull NiuItem Arrive,
      @NonNull NiuItem DeliveryMode, @NonNull NiuItem Depart, @NonNull NiuItem LogisticCompany,
      @NonNull NiuItem TransportType, @NonNull LinearLayout btnBackward, @NonNull Button btnClean,
      @NonNull Button btnCommit) {
    this.rootView = rootView;
    this.Arrive = Arrive;
    this.DeliveryMode = DeliveryMode;
    this.Depart = Depart;
    this.LogisticCompany = LogisticCompany;
    this.TransportType = TransportType;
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
  public static ActivityLineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than parent. Attaching, when
    // asked for, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_line_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id set to that lookup's id. Because the order is fixed,
    // with both Depart and btnCommit missing, the message names Depart.
    missingId: {
      id = R.id.Arrive;
      NiuItem Arrive = (NiuItem) rootView.findViewById(id);
      if (Arrive == null) {
        break missingId;
      }

      id = R.id.DeliveryMode;
      NiuItem DeliveryMode = (NiuItem) rootView.findViewById(id);
      if (DeliveryMode == null) {
        break missingId;
      }

      id = R.id.Depart;
      NiuItem Depart = (NiuItem) rootView.findViewById(id);
      if (Depart == null) {
        break missingId;
      }

      id = R.id.LogisticCompany;
      NiuItem LogisticCompany = (NiuItem) rootView.findViewById(id);
      if (LogisticCompany == null) {
        break missingId;
      }

      id = R.id.TransportType;
      NiuItem TransportType = (NiuItem) rootView.findViewById(id);
      if (TransportType == null) {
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

      return new ActivityLineSearchBinding((LinearLayout) rootView, Arrive, DeliveryMode, Depart,
          LogisticCompany, TransportType, btnBackward, btnClean, btnCommit);
    }
    // Turns the id into package:id/entry form, for example ending in id/btn_backward, before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
