/*
 * Gives callers typed, non-null references to the views of the activity_entrust_transport_add
 * layout, so they need no findViewById calls or casts of their own. Control enters through one of
 * the inflate overloads, or directly through bind when the view tree already exists. inflate
 * builds the tree and hands its root to bind. bind looks up each listed ID under that root in a
 * fixed order and wraps the two included layouts in their own binding objects. Only then does it
 * call the private constructor, which copies everything into final fields. A missing ID stops the
 * lookup and ends in a NullPointerException naming that ID, so no partly filled instance is built.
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
import com.pelvomex.xiaoniuandroid.view.RoundRectLayout;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

/**
 * Instances do not change after construction. Every field is final and set once by the
 * constructor, and the constructor can only be reached through bind, so a caller holding an
 * instance can rely on each reference being non-null. Holding an instance keeps the whole bound
 * view tree reachable.
 */
public final class ActivityEntrustTransportAddBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiuItem addEntrustAccountBank;

  @NonNull
  public final NiuItem addEntrustAccountTitle;

  @NonNull
  public final NiuItem addEntrustChooseSettlement;

  @NonNull
  public final NiuItem addEntrustConsignor;

  @NonNull
  public final NiuItem addEntrustDepositBank;

  @NonNull
  public final NiuItem addEntrustDriver;

  @NonNull
  public final LinearLayout addEntrustSingleGoodsLl;

  @NonNull
  public final NiuItem addEntrustTrustor;

  @NonNull
  public final NiuItem addTransactionTime;

  @NonNull
  public final LinearLayout addTrustConsigneeLl;

  @NonNull
  public final RoundRectLayout addTrustConsigneeRl;

  @NonNull
  public final LinearLayout addTrustConsignorLl;

  @NonNull
  public final RoundRectLayout addTrustConsignorRl;

  @NonNull
  public final NiuItem addVehicleNumber;

  /**
   * A binding for the included progress-bar layout rather than a View. bind finds the include's
   * view and passes it to ComProgressBarBinding.bind, so the included children are reached through
   * this object.
   */
  @NonNull
  public final ComProgressBarBinding comProgressBarInclude;

  @NonNull
  public final LinearLayout entrustChooseSettlementLl;

  @NonNull
  public final RoundRectLayout entrustChooseSettlementRl;

  @NonNull
  public final ReboundScrollView entrustTransportAddRll;

  /**
   * Another nested binding rather than a View. The included header's children are reached through
   * HeaderBindBackTitleOkBinding, not through fields of this class.
   */
  @NonNull
  public final HeaderBindBackTitleOkBinding headerBankTitleInclude;

  @NonNull
  public final NiuItem trustAddGoods;

  @NonNull
  public final LinearLayout trustAddGoodsLl;

  @NonNull
  public final RoundRectLayout trustAddGoodsRl;

  @NonNull
  public final NiuItem trustArrivalTime;

  /**
   * The only Button among the fields. The rest are NiuItem rows, LinearLayout and RoundRectLayout
   * containers, one ReboundScrollView and one TextView.
   */
  @NonNull
  public final Button trustBtnCreateAdd;

  @NonNull
  public final LinearLayout trustBtnCreateAddLl;

  @NonNull
  public final LinearLayout trustCargoInfoView;

  @NonNull
  public final NiuItem trustConsigneeCity;

  @NonNull
  public final NiuItem trustConsigneeCompany;

  @NonNull
  public final NiuItem trustConsigneeIdCardNo;

  @NonNull
  public final NiuItem trustConsigneeMobile;

  @NonNull
  public final NiuItem trustConsigneeName;

  @NonNull
  public final NiuItem trustConsigneeStreet;

  @NonNull
  public final NiuItem trustConsignorCity;

  @NonNull
  public final NiuItem trustConsignorCompany;

  @NonNull
  public final NiuItem trustConsignorIdCardNo;

  @NonNull
  public final NiuItem trustConsignorMobile;

  @NonNull
  public final NiuItem trustConsignorName;

  @NonNull
  public final NiuItem trustConsignorStreet;

  @NonNull
  public final NiuItem trustDeliveryTime;

  @NonNull
  public final NiuItem trustOrderContract;

  @NonNull
  public final LinearLayout trustOrderContractLl;

  @NonNull
  public final RoundRectLayout trustOrderContractRl;

  @NonNull
  public final TextView trustOtherItemTv;

  @NonNull
  public final LinearLayout trustOtherLl;

  @NonNull
  public final RoundRectLayout trustOtherRl;

  @NonNull
  public final NiuItem trustPaymentMode;

  @NonNull
  public final NiuItem trustValuationMode;

  @NonNull
  public final LinearLayout trustValuationModeLl;

  @NonNull
  public final RoundRectLayout trustValuationModeRl;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind. Many neighbouring parameters share the type NiuItem, so swapping two of them would
   * still compile but would bind views to the wrong fields.
   */
  private ActivityEntrustTransportAddBinding(@NonNull LinearLayout rootView,
      @NonNull NiuItem addEntrustAccountBank, @NonNull NiuItem addEntrustAccountTitle,
      @NonNull NiuItem addEntrustChooseSettlement, @NonNull NiuItem addEntrustConsignor,
      @NonNull NiuItem addEntrustDepositBank, @NonNull NiuItem addEntrustDriver,
      @NonNull LinearLayout addEntrustSingleGoodsLl, @NonNull NiuItem addEntrustTrustor,
      @NonNull NiuItem addTransactionTime, @NonNull LinearLayout addTrustConsigneeLl,
      @NonNull RoundRectLayout addTrustConsigneeRl, @NonNull LinearLayout addTrustConsignorLl,
      @NonNull RoundRectLayout addTrustConsignorRl, @NonNull NiuItem addVehicleNumber,
      @NonNull ComProgressBarBinding comProgressBarInclude,
      @NonNull LinearLayout entrustChooseSettlementLl,
      @NonNull RoundRectLayout entrustChooseSettlementRl,
      @NonNull ReboundScrollView entrustTransportAddRll,
      @NonNull HeaderBindBackTitleOkBinding headerBankTitleInclude, @NonNull NiuItem trustAddGoods,
      @NonNull LinearLayout trustAddGoodsLl, @NonNull RoundRectLayout trustAddGoodsRl,
      @NonNull NiuItem trustArrivalTime, @NonNull Button trustBtnCreateAdd,
      @NonNull LinearLayout trustBtnCreateAddLl, @NonNull LinearLayout trustCargoInfoView,
      @NonNull NiuItem trustConsigneeCity, @NonNull NiuItem trustConsigneeCompany,
      @NonNull NiuItem trustConsigneeIdCardNo, @NonNull NiuItem trustConsigneeMobile,
      @NonNull NiuItem trustConsigneeName, @NonNull NiuItem trustConsigneeStreet,
      @NonNull NiuItem trustConsignorCity, @NonNull NiuItem trustConsignorCompany,
      @NonNull NiuItem trustConsignorIdCardNo, @NonNull NiuItem trustConsignorMobile,
      @NonNull NiuItem trustConsignorName, @NonNull NiuItem trustConsignorStreet,
      @NonNull NiuItem trustDeliveryTime, @NonNull NiuItem trustOrderContract,
      @NonNull LinearLayout trustOrderContractLl, @NonNull RoundRectLayout trustOrderContractRl,
      @NonNull TextView trustOtherItemTv, @NonNull LinearLayout trustOtherLl,
      @NonNull RoundRectLayout trustOtherRl, @NonNull NiuItem trustPaymentMode,
      @NonNull NiuItem trustValuationMode, @NonNull LinearLayout trustValuationModeLl,
      @NonNull RoundRectLayout trustValuationModeRl) {
    // Plain assignments with no checks. The non-null guarantee comes from bind having already
    // rejected every null lookup before this constructor runs.
    this.rootView = rootView;
    this.addEntrustAccountBank = addEntrustAccountBank;
    this.addEntrustAccountTitle = addEntrustAccountTitle;
    this.addEntrustChooseSettlement = addEntrustChooseSettlement;
    this.addEntrustConsignor = addEntrustConsignor;
    this.addEntrustDepositBank = addEntrustDepositBank;
    this.addEntrustDriver = addEntrustDriver;
    this.addEntrustSingleGoodsLl = addEntrustSingleGoodsLl;
    this.addEntrustTrustor = addEntrustTrustor;
    this.addTransactionTime = addTransactionTime;
    this.addTrustConsigneeLl = addTrustConsigneeLl;
    this.addTrustConsigneeRl = addTrustConsigneeRl;
    this.addTrustConsignorLl = addTrustConsignorLl;
    this.addTrustConsignorRl = addTrustConsignorRl;
    this.addVehicleNumber = addVehicleNumber;
    this.comProgressBarInclude = comProgressBarInclude;
    this.entrustChooseSettlementLl = entrustChooseSettlementLl;
    this.entrustChooseSettlementRl = entrustChooseSettlementRl;
    this.entrustTransportAddRll = entrustTransportAddRll;
    this.headerBankTitleInclude = headerBankTitleInclude;
    this.trustAddGoods = trustAddGoods;
    this.trustAddGoodsLl = trustAddGoodsLl;
    this.trustAddGoodsRl = trustAddGoodsRl;
    this.trustArrivalTime = trustArrivalTime;
    this.trustBtnCreateAdd = trustBtnCreateAdd;
    this.trustBtnCreateAddLl = trustBtnCreateAddLl;
    this.trustCargoInfoView = trustCargoInfoView;
    this.trustConsigneeCity = trustConsigneeCity;
    this.trustConsigneeCompany = trustConsigneeCompany;
    this.trustConsigneeIdCardNo = trustConsigneeIdCardNo;
    this.trustConsigneeMobile = trustConsigneeMobile;
    this.trustConsigneeName = trustConsigneeName;
    this.trustConsigneeStreet = trustConsigneeStreet;
    this.trustConsignorCity = trustConsignorCity;
    this.trustConsignorCompany = trustConsignorCompany;
    this.trustConsignorIdCardNo = trustConsignorIdCardNo;
    this.trustConsignorMobile = trustConsignorMobile;
    this.trustConsignorName = trustConsignorName;
    this.trustConsignorStreet = trustConsignorStreet;
    this.trustDeliveryTime = trustDeliveryTime;
    this.trustOrderContract = trustOrderContract;
    this.trustOrderContractLl = trustOrderContractLl;
    this.trustOrderContractRl = trustOrderContractRl;
    this.trustOtherItemTv = trustOtherItemTv;
    this.trustOtherLl = trustOtherLl;
    this.trustOtherRl = trustOtherRl;
    this.trustPaymentMode = trustPaymentMode;
    this.trustValuationMode = trustValuationMode;
    this.trustValuationModeLl = trustValuationModeLl;
    this.trustValuationModeRl = trustValuationModeRl;
  }

  /**
   * Satisfies ViewBinding by returning the same root that bind received, narrowed from View to
   * LinearLayout, so callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when there is no container. It delegates with a null parent and
   * attachToParent false, so LayoutInflater has no parent from which to build layout params for
   * the inflated root.
   */
  @NonNull
  public static ActivityEntrustTransportAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static ActivityEntrustTransportAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // layout's own root. Passing parent still lets the root's layout attributes become
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_entrust_transport_add, parent, false);
    // Attaching by hand after inflation gives the same tree as attachToRoot true, while root keeps
    // pointing at the inflated view rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A missing ID therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, not only one built by inflate. rootView must
   * be the layout's root and a LinearLayout, since the constructor call casts it. Any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  public static ActivityEntrustTransportAddBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and this is the only way the code after the block learns which lookup failed.
    int id;
    // A labelled block used as a forward jump. Each null check breaks out of it, skipping the
    // constructor call, and falls through to the exception at the end. The lookups run in this
    // fixed order, so only the first missing ID is reported. For instance, if trust_other_ll and
    // trust_other_rl were both absent, the message would name trust_other_ll.
    missingId: {
      id = R.id.addEntrustAccountBank;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID. The generic return type is inferred from the variable, so no explicit cast is
      // written.
      NiuItem addEntrustAccountBank = rootView.findViewById(id);
      if (addEntrustAccountBank == null) {
        break missingId;
      }

      id = R.id.addEntrustAccountTitle;
      NiuItem addEntrustAccountTitle = rootView.findViewById(id);
      if (addEntrustAccountTitle == null) {
        break missingId;
      }

      id = R.id.addEntrustChooseSettlement;
      NiuItem addEntrustChooseSettlement = rootView.findViewById(id);
      if (addEntrustChooseSettlement == null) {
        break missingId;
      }

      id = R.id.addEntrustConsignor;
      NiuItem addEntrustConsignor = rootView.findViewById(id);
      if (addEntrustConsignor == null) {
        break missingId;
      }

      id = R.id.addEntrustDepositBank;
      NiuItem addEntrustDepositBank = rootView.findViewById(id);
      if (addEntrustDepositBank == null) {
        break missingId;
      }

      id = R.id.addEntrustDriver;
      NiuItem addEntrustDriver = rootView.findViewById(id);
      if (addEntrustDriver == null) {
        break missingId;
      }

      // The ID names in this method mix camelCase and snake_case, while the fields are all
      // camelCase. Each R.id constant must match the layout as spelled there, so renaming a field
      // does not change which ID is looked up.
      id = R.id.add_entrust_single_goods_ll;
      LinearLayout addEntrustSingleGoodsLl = rootView.findViewById(id);
      if (addEntrustSingleGoodsLl == null) {
        break missingId;
      }

      id = R.id.addEntrustTrustor;
      NiuItem addEntrustTrustor = rootView.findViewById(id);
      if (addEntrustTrustor == null) {
        break missingId;
      }

      id = R.id.addTransactionTime;
      NiuItem addTransactionTime = rootView.findViewById(id);
      if (addTransactionTime == null) {
        break missingId;
      }

      // add_trust_Consignee_ll and add_trust_Consignor_ll differ only in the middle word. Mixing
      // them up would bind the two sections the wrong way round with no error raised.
      id = R.id.add_trust_Consignee_ll;
      LinearLayout addTrustConsigneeLl = rootView.findViewById(id);
      if (addTrustConsigneeLl == null) {
        break missingId;
      }

      id = R.id.add_trust_Consignee_rl;
      RoundRectLayout addTrustConsigneeRl = rootView.findViewById(id);
      if (addTrustConsigneeRl == null) {
        break missingId;
      }

      id = R.id.add_trust_Consignor_ll;
      LinearLayout addTrustConsignorLl = rootView.findViewById(id);
      if (addTrustConsignorLl == null) {
        break missingId;
      }

      id = R.id.add_trust_Consignor_rl;
      RoundRectLayout addTrustConsignorRl = rootView.findViewById(id);
      if (addTrustConsignorRl == null) {
        break missingId;
      }

      id = R.id.addVehicleNumber;
      NiuItem addVehicleNumber = rootView.findViewById(id);
      if (addVehicleNumber == null) {
        break missingId;
      }

      // An include is first found as a plain View and checked for null like the rest, then handed
      // to its own binding class.
      id = R.id.com_progress_bar_include;
      View comProgressBarInclude = rootView.findViewById(id);
      if (comProgressBarInclude == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the nested bind does with the included view
      // happens in the middle of this sequence, not after it.
      ComProgressBarBinding binding_comProgressBarInclude = ComProgressBarBinding.bind(comProgressBarInclude);

      id = R.id.entrustChooseSettlementLl;
      LinearLayout entrustChooseSettlementLl = rootView.findViewById(id);
      if (entrustChooseSettlementLl == null) {
        break missingId;
      }

      id = R.id.entrustChooseSettlementRl;
      RoundRectLayout entrustChooseSettlementRl = rootView.findViewById(id);
      if (entrustChooseSettlementRl == null) {
        break missingId;
      }

      id = R.id.entrust_transport_add_rll;
      ReboundScrollView entrustTransportAddRll = rootView.findViewById(id);
      if (entrustTransportAddRll == null) {
        break missingId;
      }

      id = R.id.header_bank_title_include;
      View headerBankTitleInclude = rootView.findViewById(id);
      if (headerBankTitleInclude == null) {
        break missingId;
      }
      // Same two-step pattern as the progress-bar include: find the include's root, then bind it
      // with HeaderBindBackTitleOkBinding.
      HeaderBindBackTitleOkBinding binding_headerBankTitleInclude = HeaderBindBackTitleOkBinding.bind(headerBankTitleInclude);

      id = R.id.trustAddGoods;
      NiuItem trustAddGoods = rootView.findViewById(id);
      if (trustAddGoods == null) {
        break missingId;
      }

      id = R.id.trustAddGoodsLl;
      LinearLayout trustAddGoodsLl = rootView.findViewById(id);
      if (trustAddGoodsLl == null) {
        break missingId;
      }

      id = R.id.trustAddGoodsRl;
      RoundRectLayout trustAddGoodsRl = rootView.findViewById(id);
      if (trustAddGoodsRl == null) {
        break missingId;
      }

      id = R.id.trustArrivalTime;
      NiuItem trustArrivalTime = rootView.findViewById(id);
      if (trustArrivalTime == null) {
        break missingId;
      }

      // If a view with this ID exists but is not a Button, the implicit generic cast fails here
      // with a ClassCastException instead of reaching the missing-ID exception.
      id = R.id.trustBtnCreateAdd;
      Button trustBtnCreateAdd = rootView.findViewById(id);
      if (trustBtnCreateAdd == null) {
        break missingId;
      }

      id = R.id.trustBtnCreateAddLl;
      LinearLayout trustBtnCreateAddLl = rootView.findViewById(id);
      if (trustBtnCreateAddLl == null) {
        break missingId;
      }

      id = R.id.trustCargoInfoView;
      LinearLayout trustCargoInfoView = rootView.findViewById(id);
      if (trustCargoInfoView == null) {
        break missingId;
      }

      id = R.id.trustConsigneeCity;
      NiuItem trustConsigneeCity = rootView.findViewById(id);
      if (trustConsigneeCity == null) {
        break missingId;
      }

      id = R.id.trustConsigneeCompany;
      NiuItem trustConsigneeCompany = rootView.findViewById(id);
      if (trustConsigneeCompany == null) {
        break missingId;
      }

      id = R.id.trustConsigneeIdCardNo;
      NiuItem trustConsigneeIdCardNo = rootView.findViewById(id);
      if (trustConsigneeIdCardNo == null) {
        break missingId;
      }

      id = R.id.trustConsigneeMobile;
      NiuItem trustConsigneeMobile = rootView.findViewById(id);
      if (trustConsigneeMobile == null) {
        break missingId;
      }

      id = R.id.trustConsigneeName;
      NiuItem trustConsigneeName = rootView.findViewById(id);
      if (trustConsigneeName == null) {
        break missingId;
      }

      id = R.id.trustConsigneeStreet;
      NiuItem trustConsigneeStreet = rootView.findViewById(id);
      if (trustConsigneeStreet == null) {
        break missingId;
      }

      id = R.id.trustConsignorCity;
      NiuItem trustConsignorCity = rootView.findViewById(id);
      if (trustConsignorCity == null) {
        break missingId;
      }

      id = R.id.trustConsignorCompany;
      NiuItem trustConsignorCompany = rootView.findViewById(id);
      if (trustConsignorCompany == null) {
        break missingId;
      }

      id = R.id.trustConsignorIdCardNo;
      NiuItem trustConsignorIdCardNo = rootView.findViewById(id);
      if (trustConsignorIdCardNo == null) {
        break missingId;
      }

      id = R.id.trustConsignorMobile;
      NiuItem trustConsignorMobile = rootView.findViewById(id);
      if (trustConsignorMobile == null) {
        break missingId;
      }

      id = R.id.trustConsignorName;
      NiuItem trustConsignorName = rootView.findViewById(id);
      if (trustConsignorName == null) {
        break missingId;
      }

      id = R.id.trustConsignorStreet;
      NiuItem trustConsignorStreet = rootView.findViewById(id);
      if (trustConsignorStreet == null) {
        break missingId;
      }

      id = R.id.trustDeliveryTime;
      NiuItem trustDeliveryTime = rootView.findViewById(id);
      if (trustDeliveryTime == null) {
        break missingId;
      }

      id = R.id.trustOrderContract;
      NiuItem trustOrderContract = rootView.findViewById(id);
      if (trustOrderContract == null) {
        break missingId;
      }

      id = R.id.trustOrderContractLl;
      LinearLayout trustOrderContractLl = rootView.findViewById(id);
      if (trustOrderContractLl == null) {
        break missingId;
      }

      id = R.id.trustOrderContractRl;
      RoundRectLayout trustOrderContractRl = rootView.findViewById(id);
      if (trustOrderContractRl == null) {
        break missingId;
      }

      id = R.id.trust_other_item_tv;
      TextView trustOtherItemTv = rootView.findViewById(id);
      if (trustOtherItemTv == null) {
        break missingId;
      }

      id = R.id.trust_other_ll;
      LinearLayout trustOtherLl = rootView.findViewById(id);
      if (trustOtherLl == null) {
        break missingId;
      }

      id = R.id.trust_other_rl;
      RoundRectLayout trustOtherRl = rootView.findViewById(id);
      if (trustOtherRl == null) {
        break missingId;
      }

      id = R.id.trustPaymentMode;
      NiuItem trustPaymentMode = rootView.findViewById(id);
      if (trustPaymentMode == null) {
        break missingId;
      }

      id = R.id.trustValuationMode;
      NiuItem trustValuationMode = rootView.findViewById(id);
      if (trustValuationMode == null) {
        break missingId;
      }

      id = R.id.trustValuationModeLl;
      LinearLayout trustValuationModeLl = rootView.findViewById(id);
      if (trustValuationModeLl == null) {
        break missingId;
      }

      // This is the last lookup. Getting past this check means all listed views were found.
      id = R.id.trustValuationModeRl;
      RoundRectLayout trustValuationModeRl = rootView.findViewById(id);
      if (trustValuationModeRl == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null. The two include
      // arguments are the nested binding objects, not the raw included views.
      return new ActivityEntrustTransportAddBinding((LinearLayout) rootView, addEntrustAccountBank,
          addEntrustAccountTitle, addEntrustChooseSettlement, addEntrustConsignor,
          addEntrustDepositBank, addEntrustDriver, addEntrustSingleGoodsLl, addEntrustTrustor,
          addTransactionTime, addTrustConsigneeLl, addTrustConsigneeRl, addTrustConsignorLl,
          addTrustConsignorRl, addVehicleNumber, binding_comProgressBarInclude,
          entrustChooseSettlementLl, entrustChooseSettlementRl, entrustTransportAddRll,
          binding_headerBankTitleInclude, trustAddGoods, trustAddGoodsLl, trustAddGoodsRl,
          trustArrivalTime, trustBtnCreateAdd, trustBtnCreateAddLl, trustCargoInfoView,
          trustConsigneeCity, trustConsigneeCompany, trustConsigneeIdCardNo, trustConsigneeMobile,
          trustConsigneeName, trustConsigneeStreet, trustConsignorCity, trustConsignorCompany,
          trustConsignorIdCardNo, trustConsignorMobile, trustConsignorName, trustConsignorStreet,
          trustDeliveryTime, trustOrderContract, trustOrderContractLl, trustOrderContractRl,
          trustOtherItemTv, trustOtherLl, trustOtherRl, trustPaymentMode, trustValuationMode,
          trustValuationModeLl, trustValuationModeRl);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, in
    // package:type/entry form, for the message. It throws Resources.NotFoundException if those
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than returning null, so neither inflate nor bind ever
    // hands back a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
