/*
 * Binds the activity_charge_collection_type layout, which holds two NiuItem rows under a
 * LinearLayout root. The inflate overloads create the tree and call bind. bind looks up
 * charge_collection_type and then charge_collection_type_desc, and either returns a binding
 * holding both or throws NullPointerException naming the first id not found.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ActivityChargeCollectionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem chargeCollectionType;

  @NonNull
  public final NiuItem chargeCollectionTypeDesc;

  /**
   * Only bind calls this, with both items already found.
   */
  private ActivityChargeCollectionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem chargeCollectionType, @NonNull NiuItem chargeCollectionTypeDesc) {
    this.rootView = rootView;
    this.chargeCollectionType = chargeCollectionType;
    this.chargeCollectionTypeDesc = chargeCollectionTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeCollectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCollectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true the root is added to parent below, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.activity_charge_collection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCollectionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView. If both items are missing, only
      // charge_collection_type is reported, since it is checked first.
      id = R.id.charge_collection_type;
      NiuItem chargeCollectionType = (NiuItem) rootView.findViewById(id);
      if (chargeCollectionType == null) {
        break missingId;
      }

      id = R.id.charge_collection_type_desc;
      NiuItem chargeCollectionTypeDesc = (NiuItem) rootView.findViewById(id);
      if (chargeCollectionTypeDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityChargeCollectionTypeBinding((LinearLayout) rootView,
          chargeCollectionType, chargeCollectionTypeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
