/*
 * Binds the new join company layout, whose root is a LinearLayout, to a NiuItem for the company
 * name, Finish and Next buttons, a TextView used as btnLater, and a message text. It looks up the
 * same id names that ActivityUcJoinCompanyBinding uses for these five views. inflate builds the
 * tree and calls bind, which checks the ids in order and either builds the binding or throws on
 * the first missing one.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityUcNewJoinCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem CompanyName;

  @NonNull
  public final Button btnFinish;

  /**
   * Typed as TextView rather than Button, so Button-only members need a cast.
   */
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvMessage;

  /**
   * btnFinish and btnNext share the Button type, so swapping them in a call still compiles; their
   * order must match the assignments.
   */
  private ActivityUcNewJoinCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem CompanyName, @NonNull Button btnFinish, @NonNull TextView btnLater,
      @NonNull Button btnNext, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.CompanyName = CompanyName;
    this.btnFinish = btnFinish;
    this.btnLater = btnLater;
    this.btnNext = btnNext;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcNewJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcNewJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the LinearLayout root as the returned view for bind's cast;
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_uc_new_join_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcNewJoinCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Checks run from CompanyName to tvMessage, and only the first missing id is reported, so
      // several missing views surface one per run.
      id = R.id.CompanyName;
      NiuItem CompanyName = (NiuItem) rootView.findViewById(id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = (Button) rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnLater;
      TextView btnLater = (TextView) rootView.findViewById(id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityUcNewJoinCompanyBinding((LinearLayout) rootView, CompanyName, btnFinish,
          btnLater, btnNext, tvMessage);
    }
    // For example, if CompanyName and btnFinish are found but btnLater is not, id holds
    // R.id.btnLater and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
