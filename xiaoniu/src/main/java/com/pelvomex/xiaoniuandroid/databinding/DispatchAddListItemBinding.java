/*
 * Wraps a LinearLayout inflated from R.layout.dispatch_add_list_item and caches typed references
 * to its thirteen child views, so callers avoid repeated lookups. Both inflate overloads read the
 * layout and pass the root to bind. bind can also wrap a view that was inflated elsewhere. bind
 * resolves the children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A returned binding therefore has every field set, and those fields never change
 * afterwards.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class DispatchAddListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cargoInfoName;

  @NonNull
  public final RelativeLayout changRl;

  @NonNull
  public final TextView dispatchCount;

  @NonNull
  public final ImageView ivChangeCount;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final TextView receivePerson;

  @NonNull
  public final TextView sendAddress;

  @NonNull
  public final TextView sendPerson;

  @NonNull
  public final TextView totalCount;

  /**
   * Private, so instances come only from bind, after each child has been found non-null.
   */
  private DispatchAddListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cargoInfoName, @NonNull RelativeLayout changRl,
      @NonNull TextView dispatchCount, @NonNull ImageView ivChangeCount,
      @NonNull ImageView ivReceive, @NonNull ImageView ivSelected, @NonNull ImageView ivSend,
      @NonNull TextView orderCode, @NonNull TextView receiveAddress,
      @NonNull TextView receivePerson, @NonNull TextView sendAddress,
      @NonNull TextView sendPerson, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.cargoInfoName = cargoInfoName;
    this.changRl = changRl;
    this.dispatchCount = dispatchCount;
    this.ivChangeCount = ivChangeCount;
    this.ivReceive = ivReceive;
    this.ivSelected = ivSelected;
    this.ivSend = ivSend;
    this.orderCode = orderCode;
    this.receiveAddress = receiveAddress;
    this.receivePerson = receivePerson;
    this.sendAddress = sendAddress;
    this.sendPerson = sendPerson;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so layout params declared on the root in XML are not applied.
   */
  @NonNull
  public static DispatchAddListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's XML layout attributes become params for that
   * parent type. Attaching happens through the explicit addView, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static DispatchAddListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dispatch_add_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants. The final cast requires rootView to be
   * a LinearLayout. A child whose class does not match its field type fails with
   * ClassCastException at its assignment, before the null check runs.
   */
  @NonNull
  public static DispatchAddListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that failed,
    // and the later lookups never run.
    missingId: {
      id = R.id.cargoInfoName;
      TextView cargoInfoName = rootView.findViewById(id);
      if (cargoInfoName == null) {
        break missingId;
      }

      id = R.id.changRl;
      RelativeLayout changRl = rootView.findViewById(id);
      if (changRl == null) {
        break missingId;
      }

      id = R.id.dispatchCount;
      TextView dispatchCount = rootView.findViewById(id);
      if (dispatchCount == null) {
        break missingId;
      }

      id = R.id.ivChangeCount;
      ImageView ivChangeCount = rootView.findViewById(id);
      if (ivChangeCount == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.receiveAddress;
      TextView receiveAddress = rootView.findViewById(id);
      if (receiveAddress == null) {
        break missingId;
      }

      id = R.id.receivePerson;
      TextView receivePerson = rootView.findViewById(id);
      if (receivePerson == null) {
        break missingId;
      }

      id = R.id.sendAddress;
      TextView sendAddress = rootView.findViewById(id);
      if (sendAddress == null) {
        break missingId;
      }

      id = R.id.sendPerson;
      TextView sendPerson = rootView.findViewById(id);
      if (sendPerson == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      return new DispatchAddListItemBinding((LinearLayout) rootView, cargoInfoName, changRl,
          dispatchCount, ivChangeCount, ivReceive, ivSelected, ivSend, orderCode, receiveAddress,
          receivePerson, sendAddress, sendPerson, totalCount);
    }
    // Example: if changRl is absent, the break leaves id equal to R.id.changRl, and the message
    // ends with its package:id/changRl resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
