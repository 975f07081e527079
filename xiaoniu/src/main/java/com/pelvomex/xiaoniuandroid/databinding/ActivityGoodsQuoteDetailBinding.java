/*
 * Binds the activity_goods_quote_detail layout into one immutable holder with one final field per
 * required view. Both inflate overloads inflate the layout and pass the new root to bind. bind can
 * also wrap a tree that is already inflated. bind looks up fourteen views in a fixed order and
 * throws NullPointerException naming the first one it cannot find, so a constructed holder never
 * holds a null view. The root must be a LinearLayout, because bind casts it to that type before
 * building the holder.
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
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

public final class ActivityGoodsQuoteDetailBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; every view field below was found by searching this view
   * and its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem Amount;

  @NonNull
  public final NiuItem CarrierAddress;

  @NonNull
  public final NiuItem CarrierCompany;

  @NonNull
  public final NiuItem CarrierUser;

  @NonNull
  public final NiuItem Insure;

  @NonNull
  public final NiuItem TotalPrice;

  @NonNull
  public final NiuItem UnitPrice;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final ReboundScrollView container;

  @NonNull
  public final LinearLayout itemGroupChengyunren;

  @NonNull
  public final LinearLayout itemGroupJiage;

  @NonNull
  public final NiuItem tvDesc;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityGoodsQuoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem Amount, @NonNull NiuItem CarrierAddress, @NonNull NiuItem CarrierCompany,
      @NonNull NiuItem CarrierUser, @NonNull NiuItem Insure, @NonNull NiuItem TotalPrice,
      @NonNull NiuItem UnitPrice, @NonNull Button btnEdit, @NonNull Button btnGo,
      @NonNull Button btnOrder, @NonNull ReboundScrollView container,
      @NonNull LinearLayout itemGroupChengyunren, @NonNull LinearLayout itemGroupJiage,
      @NonNull NiuItem tvDesc) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.CarrierAddress = CarrierAddress;
    this.CarrierCompany = CarrierCompany;
    this.CarrierUser = CarrierUser;
    this.Insure = Insure;
    this.TotalPrice = TotalPrice;
    this.UnitPrice = UnitPrice;
    this.btnEdit = btnEdit;
    this.btnGo = btnGo;
    this.btnOrder = btnOrder;
    this.container = container;
    this.itemGroupChengyunren = itemGroupChengyunren;
    this.itemGroupJiage = itemGroupJiage;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root; a non-null parent is still used to build
    // matching layout params for the attach below.
    View root = inflater.inflate(R.layout.activity_goods_quote_detail, parent, false);
    // A true flag requires a non-null parent, otherwise addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsQuoteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out to the throw after this block; only a run in which all
    // lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.Amount;
      NiuItem Amount = rootView.findViewById(R.id.Amount);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.CarrierAddress;
      NiuItem CarrierAddress = rootView.findViewById(R.id.CarrierAddress);
      if (CarrierAddress == null) {
        break missingId;
      }

      // Example: if Amount and CarrierAddress resolve but this lookup returns null, id holds
      // R.id.CarrierCompany at the break, the remaining eleven lookups never run, and the message
      // names this ID.
      id = R.id.CarrierCompany;
      NiuItem CarrierCompany = rootView.findViewById(R.id.CarrierCompany);
      if (CarrierCompany == null) {
        break missingId;
      }

      id = R.id.CarrierUser;
      NiuItem CarrierUser = rootView.findViewById(R.id.CarrierUser);
      if (CarrierUser == null) {
        break missingId;
      }

      id = R.id.Insure;
      NiuItem Insure = rootView.findViewById(R.id.Insure);
      if (Insure == null) {
        break missingId;
      }

      id = R.id.TotalPrice;
      NiuItem TotalPrice = rootView.findViewById(R.id.TotalPrice);
      if (TotalPrice == null) {
        break missingId;
      }

      id = R.id.UnitPrice;
      NiuItem UnitPrice = rootView.findViewById(R.id.UnitPrice);
      if (UnitPrice == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = rootView.findViewById(R.id.btnEdit);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnGo;
      Button btnGo = rootView.findViewById(R.id.btnGo);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnOrder;
      Button btnOrder = rootView.findViewById(R.id.btnOrder);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.container;
      ReboundScrollView container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_group_chengyunren;
      LinearLayout itemGroupChengyunren = rootView.findViewById(R.id.item_group_chengyunren);
      if (itemGroupChengyunren == null) {
        break missingId;
      }

      id = R.id.item_group_jiage;
      LinearLayout itemGroupJiage = rootView.findViewById(R.id.item_group_jiage);
      if (itemGroupJiage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NiuItem tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another view class;
      // it runs only after all fourteen views were found.
      return new ActivityGoodsQuoteDetailBinding((LinearLayout) rootView, Amount, CarrierAddress,
          CarrierCompany, CarrierUser, Insure, TotalPrice, UnitPrice, btnEdit, btnGo, btnOrder,
          container, itemGroupChengyunren, itemGroupJiage, tvDesc);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
