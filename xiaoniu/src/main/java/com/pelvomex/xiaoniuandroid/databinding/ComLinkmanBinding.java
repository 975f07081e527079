/*
 * Binds the com_linkman layout: a RelativeLayout root holding three TextViews found by id.
 * Inflation passes the new tree to bind. bind looks the views up in the order mobile, status_tv,
 * userName and stops at the first missing one, naming it in a NullPointerException.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ComLinkmanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mobile;

  /**
   * Found under the id status_tv; the field name is its camel-case form.
   */
  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView userName;

  private ComLinkmanBinding(@NonNull RelativeLayout rootView, @NonNull TextView mobile,
      @NonNull TextView statusTv, @NonNull TextView userName) {
    this.rootView = rootView;
    this.mobile = mobile;
    this.statusTv = statusTv;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComLinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the view keeps parent's layout parameters; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.com_linkman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComLinkmanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only once all three lookups are non-null. The RelativeLayout cast fails with
      // ClassCastException for any other root type.
      return new ComLinkmanBinding((RelativeLayout) rootView, mobile, statusTv, userName);
    }
    // getResourceName turns the id of the failed lookup into its package:type/entry name, for
    // example ending in id/userName when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
