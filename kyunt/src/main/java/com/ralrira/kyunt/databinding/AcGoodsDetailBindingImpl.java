/*
 * Fills a goods-detail screen from one ContentBean. The constructor has mapBindings place the
 * views into a 32-slot array, hands the typed views to the parent class and queues a first bind.
 * setBean or setVariable store the bean and raise dirty bit 0x1, while invalidateAll raises bit
 * 0x2; both then ask the framework to rebind. executeBindings later takes and clears those bits
 * under the object lock, reads the bean's fields once, builds the display strings and writes them
 * to the text views and to the visibility of one layout. The lock guards only mDirtyFlags, so a
 * change made during a bind sets a fresh bit and is applied on the next pass.
 */
package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcGoodsDetailBindingImpl extends AcGoodsDetailBinding {

    /**
     * mapBindings matches each key against view ids, and the value is the slot in the bindings
     * array where the matching view lands, here slots 15 to 31.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296671, 15);
        sViewsWithIds.put(2131297413, 16);
        sViewsWithIds.put(2131297287, 17);
        sViewsWithIds.put(2131297404, 18);
        sViewsWithIds.put(2131297336, 19);
        sViewsWithIds.put(2131297338, 20);
        sViewsWithIds.put(2131297353, 21);
        sViewsWithIds.put(2131297409, 22);
        sViewsWithIds.put(2131297275, 23);
        sViewsWithIds.put(2131297395, 24);
        sViewsWithIds.put(2131297246, 25);
        sViewsWithIds.put(2131297400, 26);
        sViewsWithIds.put(2131297314, 27);
        sViewsWithIds.put(2131297421, 28);
        sViewsWithIds.put(2131297381, 29);
        sViewsWithIds.put(2131297340, 30);
        sViewsWithIds.put(2131297383, 31);
    }
    @NonNull
    public final android.widget.TextView loadAddressText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nonCompetitionLayout;
    @NonNull
    public final android.widget.TextView unloadAddressText;

    /**
     * mapBindings walks root and returns 32 slots, one for each view this layout tracks, and the
     * private constructor unpacks them; a slot whose view is not found stays null.
     */
    public AcGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private AcGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must appear in the parameter order of the parent constructor. Slot 15 holds
        // the root of an included header, which is wrapped in its own binding only when present
        // and is passed as null otherwise.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , bindings[15] != null ? com.ralrira.kyunt.databinding.IncludeHeadBlackBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing a view's tag removes the marker data binding used to find it, so the tag is
        // free again; the root at slot 0 and the three views kept as fields here are cleared the
        // same way.
        this.tvSnapped.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.loadAddressText = (android.widget.TextView) bindings[1];
        this.loadAddressText.setTag(null);
        this.nonCompetitionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.nonCompetitionLayout.setTag(null);
        this.unloadAddressText = (android.widget.TextView) bindings[2];
        this.unloadAddressText.setTag(null);
        this.vehicleLengthText.setTag(null);
        this.goodsNameText.setTag(null);
        this.predictKmText.setTag(null);
        this.predictTimeText.setTag(null);
        this.billingText.setTag(null);
        this.settleTypeText.setTag(null);
        this.loadingTimeText.setTag(null);
        this.goodsTypeText.setTag(null);
        this.vehicleModelText.setTag(null);
        this.measureInfoText.setTag(null);
        // setRootTag links this binding to root so it can be found from the view later, and
        // invalidateAll queues the first bind, so the views are written once even before any bean
        // is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2 rather than adding to them; losing 0x1 does no harm
     * because executeBindings tests both bits with the same mask, 0x3.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the all-ones start value; only
     * executeBindings clears them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Variable id 1 is the only one this layout accepts. The value is cast to ContentBean, so a
     * value of another type throws ClassCastException, and any other id returns false so the
     * caller knows this layout has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.ralrira.kyunt.model.response.GoodsSourceListBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean reference is written before the lock is taken; then bit 0x1 is set, observers of
     * property 1 are notified and a rebind is requested. A null bean is accepted and binds as if
     * every field were null.
     */
    @Override
    public final void setBean(@Nullable com.ralrira.kyunt.model.response.GoodsSourceListBean.ContentBean Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false for every field, so no change inside the bean triggers a rebind on its own;
     * calling setBean again is what refreshes the views.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a setBean that runs during this method sets a
        // new bit instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentMeasureInfo = null;
        java.lang.String TVBillingTypeTextJavaLangStringContentBillingUnitPrice = null;
        java.lang.String contentSettleType = null;
        int contentIsCompetitionViewInvisibleViewVisible = 0;
        java.lang.String contentRequiredLoadingTimeEnd = null;
        java.lang.String contentLoadDetailAddress = null;
        java.lang.String contentPredictKm = null;
        java.lang.String contentPredictTime = null;
        java.lang.String contentUnloadDetailAddress = null;
        // The bean is read into a local once, so the whole pass uses one reference even if setBean
        // replaces the field meanwhile.
        com.ralrira.kyunt.model.response.GoodsSourceListBean.ContentBean content = mContent;
        java.lang.String contentRequiredLoadingTimeBegin = null;
        java.lang.String requiredLoadingTimeBeginText = null;
        java.lang.String contentIsCompetitionButtonText = null;
        java.lang.String TVBillingTypeTextContentBillingUnitPriceContentBillingUnitName = null;
        java.lang.String TVPredictTimeTextJavaLangStringContentPredictTime = null;
        java.lang.String contentVehicleLengthName = null;
        java.lang.String contentVehicleModelName = null;
        java.lang.String TVRequiredLoadingTimeTextContentRequiredLoadingTimeBeginContentRequiredLoadingTimeEnd = null;
        java.lang.String contentBillingUnitPrice = null;
        java.lang.String contentBillType = null;
        java.lang.String contentGoodsName = null;
        java.lang.String contentGoodsTypeName = null;
        boolean contentIsCompetition = false;
        java.lang.String TVPredictKmTextJavaLangStringContentPredictKm = null;
        java.lang.String contentBillingUnitName = null;
        java.lang.String TVVehicleLengthTextJavaLangStringContentVehicleLengthName = null;

        // Bit 0x1 (bean set) and bit 0x2 (full invalidate) lead to the same full recompute; with
        // neither bit set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean this block is skipped, so every string stays null and
                // isCompetition stays false.
                if (content != null) {
                    // read content.requiredLoadingTimeEnd
                    contentRequiredLoadingTimeEnd = content.getRequiredLoadingTimeEnd();
                    // read content.unloadDetailAddress
                    contentUnloadDetailAddress = content.getUnloadDetailAddress();
                    // read content.requiredLoadingTimeBegin
                    contentRequiredLoadingTimeBegin = content.getRequiredLoadingTimeBegin();
                    // read content.billingUnitPrice
                    contentBillingUnitPrice = content.getBillingUnitPrice();
                    // read content.goodsName
                    contentGoodsName = content.getGoodsName();
                    // read content.loadDetailAddress
                    contentLoadDetailAddress = content.getLoadDetailAddress();
                    // read content.measureInfo
                    contentMeasureInfo = content.getMeasureInfo();
                    // read content.settleType
                    contentSettleType = content.getSettleType();
                    // read content.vehicleModelName
                    contentVehicleModelName = content.getVehicleModelName();
                    // read content.isCompetition
                    contentIsCompetition = content.isCompetition();
                    // read content.predictTime
                    contentPredictTime = content.getPredictTime();
                    // read content.predictKm
                    contentPredictKm = content.getPredictKm();
                    // read content.vehicleLengthName
                    contentVehicleLengthName = content.getVehicleLengthName();
                    // read content.billingUnitName
                    contentBillingUnitName = content.getBillingUnitName();
                    // read content.goodsTypeName
                    contentGoodsTypeName = content.getGoodsTypeName();
                    // read content.billType
                    contentBillType = content.getBillType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsCompetition) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // Java string concatenation turns a null reference into the text "null", so a
                // missing bean or field shows "null" in these views rather than empty text.
                requiredLoadingTimeBeginText = ("" + contentRequiredLoadingTimeBegin + "");
                // INVISIBLE hides the non-competition layout but keeps its space in the parent; a
                // non-competition bean, or a null bean, leaves it VISIBLE.
                contentIsCompetitionViewInvisibleViewVisible = contentIsCompetition ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                contentIsCompetitionButtonText = contentIsCompetition ? "" : "";
                TVPredictTimeTextJavaLangStringContentPredictTime = ("" + contentPredictTime + "");
                TVPredictKmTextJavaLangStringContentPredictKm = ("" + contentPredictKm + "");
                TVVehicleLengthTextJavaLangStringContentVehicleLengthName = ("" + contentVehicleLengthName + "");
                // Bill type and unit price are joined with nothing between them, and the unit name
                // is appended further down.
                TVBillingTypeTextJavaLangStringContentBillingUnitPrice = ("" + contentBillType + contentBillingUnitPrice);
                // Begin and end loading times are joined directly: begin "B" and end "E" give
                // "BE", and a null begin puts "null" in front of the end time.
                TVRequiredLoadingTimeTextContentRequiredLoadingTimeBeginContentRequiredLoadingTimeEnd = ("" + requiredLoadingTimeBeginText + contentRequiredLoadingTimeEnd);
                // Appends the unit name to the type-and-price text: type "A", price "12" and unit
                // "t" give "A12t", which is the text billingText shows.
                TVBillingTypeTextContentBillingUnitPriceContentBillingUnitName = ("" + ("" + TVBillingTypeTextJavaLangStringContentBillingUnitPrice + "") + contentBillingUnitName);
        }
        // The views are written only after every value has been computed, under the same 0x3 test,
        // so one pass updates all the text views and the layout visibility together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSnapped, contentIsCompetitionButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadAddressText, contentLoadDetailAddress);
            this.nonCompetitionLayout.setVisibility(contentIsCompetitionViewInvisibleViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unloadAddressText, contentUnloadDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleLengthText, TVVehicleLengthTextJavaLangStringContentVehicleLengthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, contentGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.predictKmText, TVPredictKmTextJavaLangStringContentPredictKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.predictTimeText, TVPredictTimeTextJavaLangStringContentPredictTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingText, TVBillingTypeTextContentBillingUnitPriceContentBillingUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settleTypeText, contentSettleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingTimeText, TVRequiredLoadingTimeTextContentRequiredLoadingTimeBeginContentRequiredLoadingTimeEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTypeText, contentGoodsTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleModelText, contentVehicleModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.measureInfoText, contentMeasureInfo);
        }
    }
    /**
     * Starts with every bit set, which counts as pending; the constructor's invalidateAll narrows
     * it to 0x2 before any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
