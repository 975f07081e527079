/*
 * Binds the status_top_menu layout, a LinearLayout holding four TextViews with the ids tv_all,
 * tv_executing, tv_finished and tv_unconfirmed, to final fields. inflate creates the tree and bind
 * resolves the four ids in that order. The binding is built only if every id is present under the
 * root; otherwise bind throws with the resource name of the first absent id.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class StatusTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvExecuting;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvUnconfirmed;

  /**
   * Private, so instances come only from bind, which makes sure every argument is a found,
   * non-null view.
   */
  private StatusTopMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvExecuting, @NonNull TextView tvFinished,
      @NonNull TextView tvUnconfirmed) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvExecuting = tvExecuting;
    this.tvFinished = tvFinished;
    this.tvUnconfirmed = tvUnconfirmed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. When parent is given, it only shapes the
    // root's layout params here.
    View root = inflater.inflate(R.layout.status_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusTopMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // findViewById searches the root and its descendants, so each id may sit at any depth. The
    // labeled block lets the first null lookup skip straight to the throw with id still set.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_executing;
      TextView tvExecuting = rootView.findViewById(id);
      if (tvExecuting == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = rootView.findViewById(id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_unconfirmed;
      TextView tvUnconfirmed = rootView.findViewById(id);
      if (tvUnconfirmed == null) {
        break missingId;
      }

      return new StatusTopMenuBinding((LinearLayout) rootView, tvAll, tvExecuting, tvFinished,
          tvUnconfirmed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
