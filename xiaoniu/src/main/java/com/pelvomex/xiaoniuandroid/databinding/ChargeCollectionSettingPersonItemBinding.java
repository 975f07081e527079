/*
 * Wraps the charge_collection_setting_person_item layout: a LinearLayout root with four required
 * TextViews, companyMobile, companyName, companyPerson and itemType. bind finds those four by ID
 * and fails with a NullPointerException naming the first one that is absent. itemLl is not looked
 * up at all but taken from the root, so the binding holds five views plus the root. The inflate
 * overloads inflate the layout and delegate to bind.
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

public final class ChargeCollectionSettingPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyMobile;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyPerson;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemType;

  private ChargeCollectionSettingPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyMobile, @NonNull TextView companyName,
      @NonNull TextView companyPerson, @NonNull LinearLayout itemLl, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.companyMobile = companyMobile;
    this.companyName = companyName;
    this.companyPerson = companyPerson;
    this.itemLl = itemLl;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeCollectionSettingPersonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeCollectionSettingPersonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.charge_collection_setting_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeCollectionSettingPersonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root layout itself serves as itemLl.
      LinearLayout itemLl = (LinearLayout) rootView;

      // If company_person is found but item_type is missing, id is R.id.item_type at the break and
      // the message reports that name.
      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // itemLl and getRoot return the same object. Because itemLl needs no lookup, it can never be
      // the cause of the missing-view exception.
      return new ChargeCollectionSettingPersonItemBinding((LinearLayout) rootView, companyMobile,
          companyName, companyPerson, itemLl, itemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
