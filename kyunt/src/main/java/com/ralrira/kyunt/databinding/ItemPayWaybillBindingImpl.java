/*
 * Binds one WaybillListBean.ContentBean to a waybill payment row: nine TextViews plus a
 * BankAccountInfoView that receives the total price, bank name, bank account, settle object name
 * and agreement URL. setContent sets bit 0x2 and invalidateAll sets bit 0x4. Under the mask 0x6,
 * executeBindings reads the item and its two nested objects, derives the display strings and
 * writes them. The predicted kilometre text uses extra local bits so that a missing value is shown
 * as an empty string.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrira.kyunt.model.response.WaybillListBean;
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView;

public class ItemPayWaybillBindingImpl extends ItemPayWaybillBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 11 to 14 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297412, 11);
        sViewsWithIds.put(2131297314, 12);
        sViewsWithIds.put(2131297421, 13);
        sViewsWithIds.put(2131297415, 14);
    }

    /**
     * mapBindings fills an array of 15 slots from the row's views.
     */
    public ItemPayWaybillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemPayWaybillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is cast to BankAccountInfoView, so a layout with another view type there throws
        // ClassCastException during construction.
        super(bindingComponent, root
            , (BankAccountInfoView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        // Clears the tags that the mapping step read from these views.
        this.bankAccountInfo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvLoadingAddress.setTag(null);
        this.tvUnloadingAddress.setTag(null);
        this.tvStateInfo.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvSettleQuantityUnit.setTag(null);
        this.tvPredictKm.setTag(null);
        this.tvDispatchBatchCode.setTag(null);
        this.tvPriceAll.setTag(null);
        this.tvCreatedAt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 replaces all earlier bits and stands for a full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is accepted and reported as set but does not affect the row; id 1 routes to
        // setContent.
        if (4 == variableId) {
            String type = (String) variable;
        }
        else if (1 == variableId) {
            setContent((WaybillListBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContent(@Nullable WaybillListBean.ContentBean Item) {
        this.Item = Item;
        synchronized(this) {
            // ORing keeps a pending full refresh if one is still waiting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a concurrent setContent leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaybillListBean.ContentBean item = Item;
        String itemLoadingAddress = null;
        String itemDispatchAppletQuantityVoGoodsName = null;
        String itemCreatedAt = null;
        String itemSettleAccountsAppletVoSettleOpenBank = null;
        String itemSettleAccountsAppletVoSettleObjectName = null;
        String itemSettleAccountsAppletVoSettleBankAccount = null;
        String itemSettleAccountsAppletVoSettleQuantityUnit = null;
        String itemAgreementUrl = null;
        String itemDispatchBatchCode = null;
        String itemPredictKm = null;
        String itemUnloadingAddress = null;
        String itemStateInfo = null;
        String itemPriceAll = null;
        String itemTotalPrice = null;
        String totalPriceText = null;
        String bankNameText = null;
        String personText = null;
        String bankAccountText = null;
        String priceAllText = null;
        boolean itemPredictKmNull = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // The nested objects are only needed to read their fields inside this block.
                WaybillListBean.ContentBean.DispatchAppletQuantityVosBean itemDispatchAppletQuantityVo = null;
                WaybillListBean.ContentBean.SettleObject itemSettleAccountsAppletVo = null;

                // A null item leaves both nested objects null, so the reads below are skipped as
                // well.
                if (item != null) {
                    // read item.loadingAddress
                    itemLoadingAddress = item.getLoadingAddress();
                    // read item.dispatchAppletQuantityVo
                    itemDispatchAppletQuantityVo = item.getDispatchAppletQuantityVo();
                    // read item.createdAt
                    itemCreatedAt = item.getCreatedAt();
                    // read item.settleAccountsAppletVo
                    itemSettleAccountsAppletVo = item.getSettleAccountsAppletVo();
                    // read item.dispatchBatchCode
                    itemDispatchBatchCode = item.getDispatchBatchCode();
                    // read item.unloadingAddress
                    itemUnloadingAddress = item.getUnloadingAddress();
                    // read item.priceAll
                    itemPriceAll = item.getPriceAll();
                    // read item.totalPrice
                    itemTotalPrice = item.getTotalPrice();
                    // read item.predictKm
                    itemPredictKm = item.getPredictKm();
                    // read item.agreementUrl
                    itemAgreementUrl = item.getAgreementUrl();
                    // read item.stateInfo
                    itemStateInfo = item.getStateInfo();
                }

                // read item.dispatchAppletQuantityVo.goodsName
                itemDispatchAppletQuantityVoGoodsName = (itemDispatchAppletQuantityVo) == null ? null : itemDispatchAppletQuantityVo.getGoodsName();

                // A null settleAccountsAppletVo leaves all four of its values null; the goods name
                // above has the same guard through the conditional.
                if (itemSettleAccountsAppletVo != null) {
                    // read item.settleAccountsAppletVo.settleOpenBank
                    itemSettleAccountsAppletVoSettleOpenBank = itemSettleAccountsAppletVo.getSettleOpenBank();
                    // read item.settleAccountsAppletVo.settleObjectName
                    itemSettleAccountsAppletVoSettleObjectName = itemSettleAccountsAppletVo.getSettleObjectName();
                    // read item.settleAccountsAppletVo.settleBankAccount
                    itemSettleAccountsAppletVoSettleBankAccount = itemSettleAccountsAppletVo.getSettleBankAccount();
                    // read item.settleAccountsAppletVo.settleQuantityUnit
                    itemSettleAccountsAppletVoSettleQuantityUnit = itemSettleAccountsAppletVo.getSettleQuantityUnit();
                }

            String priceAll = ("" + "" + itemPriceAll);
            totalPriceText = ("" + "" + itemTotalPrice);

            // The null test is computed in every recomputing pass and used twice below.
            itemPredictKmNull = itemPredictKm == null;
            // Bit 0x8 marks a present predictKm and 0x10 a missing one; only 0x8 is tested below.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemPredictKmNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                bankNameText = ("" + "" + itemSettleAccountsAppletVoSettleOpenBank);
                personText = ("" + "" + itemSettleAccountsAppletVoSettleObjectName);
                bankAccountText = ("" + "" + itemSettleAccountsAppletVoSettleBankAccount);
                priceAllText = ("" + priceAll + "");
        }

        String predictKmText;
        // When predictKm is "12", bit 0x8 is set and the text becomes "12"; when it is null, 0x8
        // is absent and the text starts as null.
        if ((dirtyFlags & 0x8L) != 0) {
            predictKmText = ("" + ("" + "" + itemPredictKm) + "");
        } else {
            predictKmText = null;
        }
        // A null predictKm turns the text into an empty string here, so tvPredictKm is cleared
        // instead of getting a missing value.
        if ((dirtyFlags & 0x6L) != 0) {
            if (itemPredictKmNull) {
                predictKmText = "";
            }
        } else {
            // Outside a recomputing pass the text is null, but the views are not written in that
            // case.
            predictKmText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The widget receives totalPrice while tvPriceAll below receives priceAll, which
                // are two different item fields.
                this.bankAccountInfo.setItem_price(totalPriceText);
                this.bankAccountInfo.setItem_bank_name(bankNameText);
                this.bankAccountInfo.setItem_bank_account(bankAccountText);
                this.bankAccountInfo.setItem_person(personText);
                // The agreement URL is passed as read, with no concatenation.
                this.bankAccountInfo.setItem_agreement(itemAgreementUrl);
                TextViewBindingAdapter.setText(this.tvLoadingAddress, itemLoadingAddress);
                TextViewBindingAdapter.setText(this.tvUnloadingAddress, itemUnloadingAddress);
                TextViewBindingAdapter.setText(this.tvStateInfo, itemStateInfo);
                TextViewBindingAdapter.setText(this.tvGoodsName, itemDispatchAppletQuantityVoGoodsName);
                TextViewBindingAdapter.setText(this.tvSettleQuantityUnit, itemSettleAccountsAppletVoSettleQuantityUnit);
                TextViewBindingAdapter.setText(this.tvPredictKm, predictKmText);
                TextViewBindingAdapter.setText(this.tvDispatchBatchCode, itemDispatchBatchCode);
                TextViewBindingAdapter.setText(this.tvPriceAll, priceAllText);
                TextViewBindingAdapter.setText(this.tvCreatedAt, itemCreatedAt);
        }
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
