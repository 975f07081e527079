/*
 * Fills a goods-history list row from one GoodsSourceListBean.ContentBean. The constructor maps
 * the row's 15 views, keeps ten TextViews and calls invalidateAll. setContent, or setVariable with
 * id 1, stores the item, sets a dirty bit and asks for a rebind, which leads to executeBindings.
 * That method reads and clears mDirtyFlags under the lock, derives texts and visibilities from the
 * item and writes them to the views. Bit 0x8 marks a full refresh and bit 0x4 a new item; both
 * fall under the mask 0xc, so either one makes executeBindings redo every view.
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

import com.ralrira.kyunt.model.response.GoodsSourceListBean;

import viewmodel.BindingViewModel;

public class ItemGoodsHistoryBindingImpl extends ItemGoodsHistoryBinding {

    /**
     * Maps layout view ids to slots 11 to 14 of the bindings array, so mapBindings can place those
     * views at these indices.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297353, 11);
        sViewsWithIds.put(2131297314, 12);
        sViewsWithIds.put(2131297339, 13);
        sViewsWithIds.put(2131297203, 14);
    }
    /**
     * Slot 8 of the bindings array is not passed to the parent constructor, so this class keeps
     * it; executeBindings gives it the price text and hides it for competition goods.
     */
    @NonNull
    public final TextView loadCityView;

    /**
     * mapBindings walks the root view and fills an array of 15 slots, which the private
     * constructor unpacks.
     */
    public ItemGoodsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * The slots go to the parent in its parameter order, not in index order; changing the order of
     * these casts would attach each text to a different view.
     */
    private ItemGoodsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadCityView = (TextView) bindings[8];
        this.loadCityView.setTag(null);
        // Each setTag(null) clears the tag that the mapping step read, so none of these views
        // keeps that tag.
        this.tvLoadAddress.setTag(null);
        this.tvUnloadAddress.setTag(null);
        this.tvGoodsInfo.setTag(null);
        this.tvSettleType.setTag(null);
        this.tvVehicleInfo.setTag(null);
        this.tvCompetition.setTag(null);
        this.tvCompetiStatus.setTag(null);
        this.tvCompetitionTime.setTag(null);
        this.tvLoadingTime.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags and schedules the first bind;
        // until that pass runs the views keep what the layout gave them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x8, which the 0xc mask
            // in executeBindings still treats as a full refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this stays 0x8 until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 are accepted and reported as set, but only id 1 changes what this row shows.
        if (4 == variableId) {
            String type = (String) variable;
        }
        else if (2 == variableId) {
            BindingViewModel viewModel = (BindingViewModel) variable;
        }
        else if (1 == variableId) {
            setContent((GoodsSourceListBean.ContentBean) variable);
        }
        else {
            // An id this layout does not use returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContent(@Nullable GoodsSourceListBean.ContentBean Item) {
        // A null item is allowed; executeBindings then leaves every value it reads at its default.
        this.Item = Item;
        synchronized(this) {
            // ORing keeps a pending full refresh (0x8) when a new item arrives before the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 1, the same id that setVariable routes to this method.
        notifyPropertyChanged(1);
        // requestRebind only schedules executeBindings, so several setter calls in a row can end
        // in a single pass.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setContent that arrives while
        // this pass runs sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsSourceListBean.ContentBean item = Item;
        String itemLoadCity = null;
        Integer settlementType = null;
        String itemGoodsName = null;
        String itemRequiredLoadingTimeBegin = null;
        String itemCompetiStatus = null;
        String itemCompetitionTime = null;
        String itemBillingUnitPrice = null;
        String itemUnloadCity = null;
        String itemMeasureInfo = null;
        String itemLoadArea = null;
        String itemVehicleLengthName = null;
        String itemUnloadArea = null;
        String itemVehicleModelName = null;
        String itemSettleType = null;
        String itemBillingUnitName = null;
        boolean itemCompetition = false;
        String loadAddressText = null;
        String unloadAddressText = null;
        String goodsInfoText = null;
        String settleTypeText = null;
        String vehicleInfoText = null;
        String competitionText = null;
        String loadingTimeText = null;
        String priceText = null;
        int settleTypeVisibility = 0;
        int priceVisibility = 0;

        // Both 0x4 (new item) and 0x8 (invalidateAll) pass this mask, and in either case all
        // values are recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null item every string stays null, itemCompetition stays false and
                // settlementType stays null, so the price view ends up visible and the settle type
                // view invisible.
                if (item != null) {
                    // read item.loadCity
                    itemLoadCity = item.getLoadCity();
                    // read item.competiStatus
                    itemCompetiStatus = item.getCompetiStatus();
                    // read item.requiredLoadingTimeBegin
                    itemRequiredLoadingTimeBegin = item.getRequiredLoadingTimeBegin();
                    // read item.billingUnitPrice
                    itemBillingUnitPrice = item.getBillingUnitPrice();
                    // read item.competitionTime
                    itemCompetitionTime = item.getCompetitionTime();
                    // read item.unloadArea
                    itemUnloadArea = item.getUnloadArea();
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                    // read item.settlementType
                    settlementType = item.getSettlementType();
                    // read item.measureInfo
                    itemMeasureInfo = item.getMeasureInfo();
                    // read item.unloadCity
                    itemUnloadCity = item.getUnloadCity();
                    // read item.settleType
                    itemSettleType = item.getSettleType();
                    // read item.competition
                    itemCompetition = item.isCompetition();
                    // read item.vehicleModelName
                    itemVehicleModelName = item.getVehicleModelName();
                    // read item.loadArea
                    itemLoadArea = item.getLoadArea();
                    // read item.vehicleLengthName
                    itemVehicleLengthName = item.getVehicleLengthName();
                    // read item.billingUnitName
                    itemBillingUnitName = item.getBillingUnitName();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(itemCompetition) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            String loadCity = ("" + itemLoadCity + "");
            loadingTimeText = ("" + itemRequiredLoadingTimeBegin + "");
            String billingUnitPrice = ("" + itemBillingUnitPrice + "");
            String goodsName = ("" + itemGoodsName + "");

            boolean itemSettlementTypeNull = settlementType == null;

            String unloadCity = ("" + itemUnloadCity + "");
            settleTypeText = ("" + itemSettleType + "");
            competitionText = itemCompetition ? "" : "";
            // competition goods keep the price slot but hide its text
            priceVisibility = itemCompetition ? View.INVISIBLE : View.VISIBLE;
            String vehicleModelName = ("" + itemVehicleModelName + "");

            if((dirtyFlags & 0xcL) != 0) {
                if(itemSettlementTypeNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Each two-part text joins its fields with no separator: loadCity "A" and loadArea "B"
            // give "AB".
            loadAddressText = ("" + loadCity + itemLoadArea);
            // Price and unit are joined in the same way, for example "300" and "/t" give "300/t",
            // and the result goes to loadCityView.
            priceText = ("" + billingUnitPrice + itemBillingUnitName);
            goodsInfoText = ("" + goodsName + itemMeasureInfo);
            // Visibility follows the Integer settlementType while the shown text comes from the
            // String settleType; a null settlementType hides the view but keeps its space in the
            // layout.
            settleTypeVisibility = itemSettlementTypeNull ? View.INVISIBLE : View.VISIBLE;
            unloadAddressText = ("" + unloadCity + itemUnloadArea);
            vehicleInfoText = ("" + vehicleModelName + itemVehicleLengthName);
        }
        // Views are written under the same mask as the computation, so they only get values that
        // this pass has just derived.
        if ((dirtyFlags & 0xcL) != 0) {
                this.loadCityView.setVisibility(priceVisibility);
                TextViewBindingAdapter.setText(this.loadCityView, priceText);
                TextViewBindingAdapter.setText(this.tvLoadAddress, loadAddressText);
                TextViewBindingAdapter.setText(this.tvUnloadAddress, unloadAddressText);
                TextViewBindingAdapter.setText(this.tvGoodsInfo, goodsInfoText);
                TextViewBindingAdapter.setText(this.tvSettleType, settleTypeText);
                this.tvSettleType.setVisibility(settleTypeVisibility);
                TextViewBindingAdapter.setText(this.tvVehicleInfo, vehicleInfoText);
                TextViewBindingAdapter.setText(this.tvCompetition, competitionText);
                // Competition status and time are handed to setText as read, with no
                // concatenation.
                TextViewBindingAdapter.setText(this.tvCompetiStatus, itemCompetiStatus);
                TextViewBindingAdapter.setText(this.tvCompetitionTime, itemCompetitionTime);
                TextViewBindingAdapter.setText(this.tvLoadingTime, loadingTimeText);
        }
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
