/*
 * Binds the activity_settlement_reject layout: a Button, a ReboundScrollView and an EditText, all
 * under a LinearLayout root. inflate only builds and optionally attaches the tree before
 * delegating to bind. A view inflated elsewhere can therefore also be bound later by passing its
 * root straight to bind.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivitySettlementRejectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ReboundScrollView container;

  /**
   * Holds an EditText view found by R.id.context, not an Android Context, despite sharing that
   * name.
   */
  @NonNull
  public final EditText context;

  private ActivitySettlementRejectBinding(@NonNull LinearLayout rootView, @NonNull Button btnReject,
      @NonNull ReboundScrollView container, @NonNull EditText context) {
    this.rootView = rootView;
    this.btnReject = btnReject;
    this.container = container;
    this.context = context;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settlement_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementRejectBinding bind(@NonNull View rootView) {
    int id;
    // findViewById also matches the root itself, so a root carrying one of these IDs would be
    // returned for it. Lookups go in the order btnReject, container, context, and the first miss
    // decides the exception message.
    missingId: {
      id = R.id.btnReject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.context;
      EditText context = rootView.findViewById(id);
      if (context == null) {
        break missingId;
      }

      return new ActivitySettlementRejectBinding((LinearLayout) rootView, btnReject, container,
          context);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
