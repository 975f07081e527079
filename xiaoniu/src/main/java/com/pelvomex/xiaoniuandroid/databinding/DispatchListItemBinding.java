/*
 * Holds typed references to the views of the dispatch_list_item layout so callers reach them as
 * fields instead of repeating id lookups. Either inflate overload builds the view tree and hands
 * it to bind, which looks up nineteen child views by id and passes them, with the root cast to
 * RelativeLayout, to the private constructor. Every field is final and set once, so a binding
 * stays tied to the single view tree it was built from.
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
import com.pelvomex.xiaoniuandroid.widgets.MiniListView;

public final class DispatchListItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carCode;

  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout collectionLl;

  @NonNull
  public final TextView collectionName;

  /**
   * Typed as the project's own MiniListView, so the view under this id must be that class or bind
   * fails on the assignment with a ClassCastException.
   */
  @NonNull
  public final MiniListView dispatchlistView;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivExamine;

  @NonNull
  public final LinearLayout jieSuanMoneyLayout;

  @NonNull
  public final LinearLayout jieSuanXyLayout;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvJieSuanMoney;

  @NonNull
  public final TextView tvJieSuanMoneyDesc;

  @NonNull
  public final TextView tvJieSuanXy;

  @NonNull
  public final TextView tvJieSuanXyDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance; it does no checks of its own and relies
   * on bind having found every view first.
   */
  private DispatchListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView carCode,
      @NonNull TextView code, @NonNull LinearLayout collectionLl,
      @NonNull TextView collectionName, @NonNull MiniListView dispatchlistView,
      @NonNull TextView driverName, @NonNull ImageView iv, @NonNull ImageView ivExamine,
      @NonNull LinearLayout jieSuanMoneyLayout, @NonNull LinearLayout jieSuanXyLayout,
      @NonNull TextView pay, @NonNull TextView tv, @NonNull TextView tvBatch,
      @NonNull TextView tvJieSuanMoney, @NonNull TextView tvJieSuanMoneyDesc,
      @NonNull TextView tvJieSuanXy, @NonNull TextView tvJieSuanXyDesc, @NonNull TextView tvMoney,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.carCode = carCode;
    this.code = code;
    this.collectionLl = collectionLl;
    this.collectionName = collectionName;
    this.dispatchlistView = dispatchlistView;
    this.driverName = driverName;
    this.iv = iv;
    this.ivExamine = ivExamine;
    this.jieSuanMoneyLayout = jieSuanMoneyLayout;
    this.jieSuanXyLayout = jieSuanXyLayout;
    this.pay = pay;
    this.tv = tv;
    this.tvBatch = tvBatch;
    this.tvJieSuanMoney = tvJieSuanMoney;
    this.tvJieSuanMoneyDesc = tvJieSuanMoneyDesc;
    this.tvJieSuanXy = tvJieSuanXy;
    this.tvJieSuanXyDesc = tvJieSuanXyDesc;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  /**
   * The narrower RelativeLayout return type lets callers use the root's layout methods without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; attaching is done by the explicit addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dispatch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DispatchListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null check breaks out of this labeled block to the throw below, with id still holding
    // the failing lookup's id; the return inside is reached only when all nineteen views are
    // found. Because lookups run in this order, if both code and tvTime are missing only code is
    // reported.
    missingId: {
      id = R.id.carCode;
      // findViewById is generic, so the cast to TextView happens on this assignment; a view of
      // another type under this id throws ClassCastException here instead of the missing-view
      // error.
      TextView carCode = rootView.findViewById(id);
      if (carCode == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.collection_ll;
      LinearLayout collectionLl = rootView.findViewById(id);
      if (collectionLl == null) {
        break missingId;
      }

      id = R.id.collection_name;
      TextView collectionName = rootView.findViewById(id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.dispatchlistView;
      MiniListView dispatchlistView = rootView.findViewById(id);
      if (dispatchlistView == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = rootView.findViewById(id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivExamine;
      ImageView ivExamine = rootView.findViewById(id);
      if (ivExamine == null) {
        break missingId;
      }

      id = R.id.jieSuanMoneyLayout;
      LinearLayout jieSuanMoneyLayout = rootView.findViewById(id);
      if (jieSuanMoneyLayout == null) {
        break missingId;
      }

      id = R.id.jieSuanXyLayout;
      LinearLayout jieSuanXyLayout = rootView.findViewById(id);
      if (jieSuanXyLayout == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvJieSuanMoney;
      TextView tvJieSuanMoney = rootView.findViewById(id);
      if (tvJieSuanMoney == null) {
        break missingId;
      }

      id = R.id.tvJieSuanMoneyDesc;
      TextView tvJieSuanMoneyDesc = rootView.findViewById(id);
      if (tvJieSuanMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tvJieSuanXy;
      TextView tvJieSuanXy = rootView.findViewById(id);
      if (tvJieSuanXy == null) {
        break missingId;
      }

      id = R.id.tvJieSuanXyDesc;
      TextView tvJieSuanXyDesc = rootView.findViewById(id);
      if (tvJieSuanXyDesc == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
      return new DispatchListItemBinding((RelativeLayout) rootView, carCode, code, collectionLl,
          collectionName, dispatchlistView, driverName, iv, ivExamine, jieSuanMoneyLayout,
          jieSuanXyLayout, pay, tv, tvBatch, tvJieSuanMoney, tvJieSuanMoneyDesc, tvJieSuanXy,
          tvJieSuanXyDesc, tvMoney, tvTime);
    }
    // getResourceName returns the package:type/entry form, so a missing collection_ll yields a
    // message ending in ":id/collection_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
