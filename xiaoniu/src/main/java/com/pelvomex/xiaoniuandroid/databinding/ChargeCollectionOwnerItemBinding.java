/*
 * Wraps the charge_collection_owner_item layout: a RelativeLayout root with seven required
 * children, six TextViews plus the LinearLayout collectionPersonLl. bind looks up the seven IDs in
 * field order and stops at the first absent one, throwing a NullPointerException that names it.
 * Only when every lookup succeeds does it build the binding. The inflate overloads differ only in
 * whether a parent is supplied and whether the root is attached to it, and both end in bind.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

public final class ChargeCollectionOwnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectionMobile;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final LinearLayout collectionPersonLl;

  @NonNull
  public final TextView companyMobile;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyPerson;

  @NonNull
  public final TextView tvDel;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ChargeCollectionOwnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView collectionMobile, @NonNull TextView collectionName,
      @NonNull LinearLayout collectionPersonLl, @NonNull TextView companyMobile,
      @NonNull TextView companyName, @NonNull TextView companyPerson, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.collectionMobile = collectionMobile;
    this.collectionName = collectionName;
    this.collectionPersonLl = collectionPersonLl;
    this.companyMobile = companyMobile;
    this.companyName = companyName;
    this.companyPerson = companyPerson;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeCollectionOwnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeCollectionOwnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. attachToParent true adds the
    // root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.charge_collection_owner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeCollectionOwnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collection_mobile;
      // findViewById searches the root and its descendants, so a matching ID anywhere in the tree
      // satisfies the lookup. When two views share an ID, the first one found is bound.
      TextView collectionMobile = rootView.findViewById(id);
      if (collectionMobile == null) {
        break missingId;
      }

      id = R.id.collection_name;
      TextView collectionName = rootView.findViewById(id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.collection_person_ll;
      LinearLayout collectionPersonLl = rootView.findViewById(id);
      if (collectionPersonLl == null) {
        break missingId;
      }

      id = R.id.company_mobile;
      TextView companyMobile = rootView.findViewById(id);
      if (companyMobile == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_person;
      TextView companyPerson = rootView.findViewById(id);
      if (companyPerson == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // Children are passed in the same order as the constructor parameters. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ChargeCollectionOwnerItemBinding((RelativeLayout) rootView, collectionMobile,
          collectionName, collectionPersonLl, companyMobile, companyName, companyPerson, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
