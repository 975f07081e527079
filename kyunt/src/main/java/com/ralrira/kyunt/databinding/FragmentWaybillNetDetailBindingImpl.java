/*
 * Data-binding implementation that fills a waybill detail screen from one observable WaybillBean.
 * The constructor maps 59 view slots, passes fourteen views to the base class, keeps twelve more
 * text views itself and schedules a first bind. setWaybill, or a whole-object change on the
 * registered bean, sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and
 * clears these bits and reads the bean's nested sender, receiver, quantity and settlement objects
 * null-safely. It then builds display strings and writes all twenty-five text views in one pass.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrira.kyunt.model.response.WaybillBean;

import java.util.List;

public class FragmentWaybillNetDetailBindingImpl extends FragmentWaybillNetDetailBinding  {

    /**
     * Views with no binding expression. mapBindings matches each key and puts the view in one of
     * slots 26 to 58, above slots 0 to 25, which hold the root and the bound text views. Of these
     * slots only 39 is read, as the LinearLayout passed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296451, 26);
        sViewsWithIds.put(2131297256, 27);
        sViewsWithIds.put(2131297387, 28);
        sViewsWithIds.put(2131297229, 29);
        sViewsWithIds.put(2131297227, 30);
        sViewsWithIds.put(2131296481, 31);
        sViewsWithIds.put(2131297413, 32);
        sViewsWithIds.put(2131297287, 33);
        sViewsWithIds.put(2131297404, 34);
        sViewsWithIds.put(2131297336, 35);
        sViewsWithIds.put(2131297338, 36);
        sViewsWithIds.put(2131296454, 37);
        sViewsWithIds.put(2131297246, 38);
        sViewsWithIds.put(2131296455, 39);
        sViewsWithIds.put(2131296443, 40);
        sViewsWithIds.put(2131297195, 41);
        sViewsWithIds.put(2131297196, 42);
        sViewsWithIds.put(2131297233, 43);
        sViewsWithIds.put(2131296482, 44);
        sViewsWithIds.put(2131297372, 45);
        sViewsWithIds.put(2131297380, 46);
        sViewsWithIds.put(2131297371, 47);
        sViewsWithIds.put(2131297379, 48);
        sViewsWithIds.put(2131297374, 49);
        sViewsWithIds.put(2131297369, 50);
        sViewsWithIds.put(2131297373, 51);
        sViewsWithIds.put(2131297377, 52);
        sViewsWithIds.put(2131297378, 53);
        sViewsWithIds.put(2131297375, 54);
        sViewsWithIds.put(2131297370, 55);
        sViewsWithIds.put(2131296480, 56);
        sViewsWithIds.put(2131297351, 57);
        sViewsWithIds.put(2131297350, 58);
    }
    /**
     * Twelve bound text views kept by this class. The other thirteen bound text views are
     * base-class fields and are written in the same executeBindings pass.
     */
    @NonNull
    public final TextView vehiclesCodeText;
    @NonNull
    public final TextView driverNameText;
    @NonNull
    public final TextView billingInfoText;
    @NonNull
    public final TextView settleTypeText;
    @NonNull
    public final TextView damageRateText;
    @NonNull
    public final TextView freightText;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final TextView damagePriceText;
    @NonNull
    public final TextView settlePriceText;
    @NonNull
    public final TextView settleObjectText;
    @NonNull
    public final TextView settleBankAccountText;
    @NonNull
    public final TextView remarkText;

    /**
     * Requests 59 slots, covering every index from 0 to 58 used by the root, the bound views and
     * sViewsWithIds.
     */
    public FragmentWaybillNetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the NestedScrollView root. Slots 1 to 12 and 23 go to the base class along with
     * the LinearLayout in slot 39, and slots 13 to 22, 24 and 25 go to this class. Each bound
     * view's tag is cleared after mapping; then the root is tagged and invalidateAll queues the
     * first executeBindings.
     */
    private FragmentWaybillNetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[39]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.vehiclesCodeText = (TextView) bindings[13];
        this.vehiclesCodeText.setTag(null);
        this.driverNameText = (TextView) bindings[14];
        this.driverNameText.setTag(null);
        this.billingInfoText = (TextView) bindings[15];
        this.billingInfoText.setTag(null);
        this.settleTypeText = (TextView) bindings[16];
        this.settleTypeText.setTag(null);
        this.damageRateText = (TextView) bindings[17];
        this.damageRateText.setTag(null);
        this.freightText = (TextView) bindings[18];
        this.freightText.setTag(null);
        this.totalPriceText = (TextView) bindings[19];
        this.totalPriceText.setTag(null);
        this.damagePriceText = (TextView) bindings[20];
        this.damagePriceText.setTag(null);
        this.settlePriceText = (TextView) bindings[21];
        this.settlePriceText.setTag(null);
        this.settleObjectText = (TextView) bindings[22];
        this.settleObjectText.setTag(null);
        this.settleBankAccountText = (TextView) bindings[24];
        this.settleBankAccountText.setTag(null);
        this.remarkText = (TextView) bindings[25];
        this.remarkText.setTag(null);
        // These base-class text views were assigned by super, so only their tags are cleared here.
        this.quantityText.setTag(null);
        this.dispatchDateText.setTag(null);
        this.dispatchUserNameText.setTag(null);
        this.measureInfoText.setTag(null);
        this.dispatchBatchCodeText.setTag(null);
        this.loadingAddressText.setTag(null);
        this.senderPhoneText.setTag(null);
        this.predictKmText.setTag(null);
        this.predictTimeText.setTag(null);
        this.settleOpenBankText.setTag(null);
        this.stateInfoText.setTag(null);
        this.receiverPhoneText.setTag(null);
        this.unloadingAddressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which executeBindings's 0x3 mask treats the same as a waybill
     * change, so every text view is rewritten on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings clears all bits at once.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 routes to setWaybill, so a value of another type fails the cast with
     * ClassCastException; every other id is rejected with false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setWaybill((WaybillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters. updateRegistration(0, ...) moves the change listener to the new bean under
     * local field 0, which onFieldChange dispatches. The field is stored and bit 0x1 is set under
     * the lock, then listeners of property 1 are notified. Only then is a rebind scheduled, so
     * executeBindings reads the new value.
     */
    @Override
    public final void setWaybill(@Nullable WaybillBean Waybill) {
        updateRegistration(0, Waybill);
        this.mWaybill = Waybill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only local field 0, the registered WaybillBean, is handled; any other id returns false and
     * requests no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWaybill((WaybillBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the binding dirty and returns true. A
     * notification for a single property returns false and leaves the views unchanged until the
     * next whole change or setWaybill.
     */
    private boolean onChangeWaybill(WaybillBean Waybill, int fieldId) {
        if (fieldId == com.ralrira.kyunt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change arriving while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one bean reference.
        WaybillBean waybill = this.mWaybill;
        // Every display value starts as null. With a null waybill the plain fields stay null,
        // while the concatenated ones below become text.
        String vehiclesCode = null;
        String driverName = null;
        String billingInfo = null;
        String settleType = null;
        String damageRateStr = null;
        String freightWithUnitStr = null;
        String totalPriceStr = null;
        String damagePriceStr = null;
        String settlePrice = null;
        String settleObjectName = null;
        String settleBankAccount = null;
        String remark = null;
        String quantityStr = null;
        String dispatchDate = null;
        String dispatchUserName = null;
        String measureInfoStr = null;
        String dispatchBatchCode = null;
        String loadingAddress = null;
        String senderPhone = null;
        String predictKmStr = null;
        String predictTimeStr = null;
        String settleOpenBank = null;
        String stateInfo = null;
        String receiverPhone = null;
        String unloadingAddress = null;

        // Both 0x1 and 0x2 demand a full recompute; there is no per-field bit, so any change
        // rewrites all twenty-five views.
        if ((dirtyFlags & 0x3L) != 0) {
            WaybillBean.DispatchAppletQuantityVoBean dispatchAppletQuantityVo = null;
            WaybillBean.SettleAccountsAppletVo settleAccountsAppletVo = null;
            List<WaybillBean.DispatchAppletQuantityVoBean> dispatchAppletQuantityVoList = null;
            String predictTime = null;
            String predictKm = null;
            WaybillBean.SendInfo dispatchBatchSenderAppletVo = null;
            WaybillBean.ReceiveInfo dispatchBatchReceiverAppletVo = null;

                // With a null waybill every nested object stays null, and each null-guarded read
                // below is skipped.
                if (waybill != null) {
                    // read waybill.dispatchAppletQuantityVo
                    dispatchAppletQuantityVo = waybill.getDispatchAppletQuantityVo();
                    // read waybill.dispatchUserName
                    dispatchUserName = waybill.getDispatchUserName();
                    // read waybill.settleAccountsAppletVo
                    settleAccountsAppletVo = waybill.getSettleAccountsAppletVo();
                    // read waybill.dispatchBatchCode
                    dispatchBatchCode = waybill.getDispatchBatchCode();
                    // read waybill.dispatchAppletQuantityVoList
                    dispatchAppletQuantityVoList = waybill.getDispatchAppletQuantityVoList();
                    // read waybill.remark
                    remark = waybill.getRemark();
                    // read waybill.vehiclesCode
                    vehiclesCode = waybill.getVehiclesCode();
                    // read waybill.predictTime
                    predictTime = waybill.getPredictTime();
                    // read waybill.predictKm
                    predictKm = waybill.getPredictKm();
                    // read waybill.dispatchDate
                    dispatchDate = waybill.getDispatchDate();
                    // read waybill.dispatchBatchSenderAppletVo
                    dispatchBatchSenderAppletVo = waybill.getDispatchBatchSenderAppletVo();
                    // read waybill.driverName
                    driverName = waybill.getDriverName();
                    // read waybill.stateInfo
                    stateInfo = waybill.getStateInfo();
                    // read waybill.dispatchBatchReceiverAppletVo
                    dispatchBatchReceiverAppletVo = waybill.getDispatchBatchReceiverAppletVo();
                }

            // Each nested object is read only when present; a missing quantity or settlement
            // object leaves its values null.
            String measureInfo = dispatchAppletQuantityVo != null ? dispatchAppletQuantityVo.getMeasureInfo() : null;
            String totalPrice = null;
            String freightUnitName = null;
            String damagePrice = null;
            String damageRateStandard = null;
            String freight = null;
                    if(settleAccountsAppletVo != null) {
                        // read waybill.settleAccountsAppletVo.settleOpenBank
                        settleOpenBank = settleAccountsAppletVo.getSettleOpenBank();
                        // read waybill.settleAccountsAppletVo.settleObjectName
                        settleObjectName = settleAccountsAppletVo.getSettleObjectName();
                        // read waybill.settleAccountsAppletVo.totalPrice
                        totalPrice = settleAccountsAppletVo.getTotalPrice();
                        // read waybill.settleAccountsAppletVo.settleType
                        settleType = settleAccountsAppletVo.getSettleType();
                        // read waybill.settleAccountsAppletVo.freightUnitName
                        freightUnitName = settleAccountsAppletVo.getFreightUnitName();
                        // read waybill.settleAccountsAppletVo.damagePrice
                        damagePrice = settleAccountsAppletVo.getDamagePrice();
                        // read waybill.settleAccountsAppletVo.settleBankAccount
                        settleBankAccount = settleAccountsAppletVo.getSettleBankAccount();
                        // read waybill.settleAccountsAppletVo.billingInfo
                        billingInfo = settleAccountsAppletVo.getBillingInfo();
                        // read waybill.settleAccountsAppletVo.damageRateStandard
                        damageRateStandard = settleAccountsAppletVo.getDamageRateStandard();
                        // read waybill.settleAccountsAppletVo.freight
                        freight = settleAccountsAppletVo.getFreight();
                        // read waybill.settleAccountsAppletVo.settlePrice
                        settlePrice = settleAccountsAppletVo.getSettlePrice();
                    }
            // A null list counts as zero items, so quantityText shows 0; a list of three entries
            // shows 3.
            int quantityCount = dispatchAppletQuantityVoList != null ? dispatchAppletQuantityVoList.size() : 0;
            // Java concatenation turns a null operand into the text null. A predictTime of "45"
            // shows 45, and a missing one shows null.
            predictTimeStr = ("" + predictTime + "");
            predictKmStr = ("" + predictKm + "");
                    if(dispatchBatchSenderAppletVo != null) {
                        // read waybill.dispatchBatchSenderAppletVo.loadingAddress
                        loadingAddress = dispatchBatchSenderAppletVo.getLoadingAddress();
                        // read waybill.dispatchBatchSenderAppletVo.senderPhone
                        senderPhone = dispatchBatchSenderAppletVo.getSenderPhone();
                    }
                    if(dispatchBatchReceiverAppletVo != null) {
                        // read waybill.dispatchBatchReceiverAppletVo.unloadingAddress
                        unloadingAddress = dispatchBatchReceiverAppletVo.getUnloadingAddress();
                        // read waybill.dispatchBatchReceiverAppletVo.receiverPhone
                        receiverPhone = dispatchBatchReceiverAppletVo.getReceiverPhone();
                    }
            // The same rule makes measureInfoStr, totalPriceStr, damagePriceStr and damageRateStr
            // never null, unlike settlePrice or remark, which are passed through as read.
            measureInfoStr = ("" + "" + measureInfo);
            totalPriceStr = ("" + totalPrice + "");
            damagePriceStr = ("" + damagePrice + "");
            damageRateStr = ("" + damageRateStandard + "");
            String freightStr = ("" + freight + "");
            String quantityCountStr = ("" + "" + quantityCount);
            // Freight and its unit are joined with no separator: freight "120" with unit "t" gives
            // "120t", while a null unit gives "120null".
            freightWithUnitStr = ("" + freightStr + freightUnitName);
            quantityStr = ("" + quantityCountStr + "");
        }
        // Uses the same mask as the computation block, so views are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.vehiclesCodeText, vehiclesCode);
            TextViewBindingAdapter.setText(this.driverNameText, driverName);
            TextViewBindingAdapter.setText(this.billingInfoText, billingInfo);
            TextViewBindingAdapter.setText(this.settleTypeText, settleType);
            TextViewBindingAdapter.setText(this.damageRateText, damageRateStr);
            TextViewBindingAdapter.setText(this.freightText, freightWithUnitStr);
            TextViewBindingAdapter.setText(this.totalPriceText, totalPriceStr);
            TextViewBindingAdapter.setText(this.damagePriceText, damagePriceStr);
            TextViewBindingAdapter.setText(this.settlePriceText, settlePrice);
            TextViewBindingAdapter.setText(this.settleObjectText, settleObjectName);
            TextViewBindingAdapter.setText(this.settleBankAccountText, settleBankAccount);
            TextViewBindingAdapter.setText(this.remarkText, remark);
            TextViewBindingAdapter.setText(this.quantityText, quantityStr);
            TextViewBindingAdapter.setText(this.dispatchDateText, dispatchDate);
            TextViewBindingAdapter.setText(this.dispatchUserNameText, dispatchUserName);
            TextViewBindingAdapter.setText(this.measureInfoText, measureInfoStr);
            TextViewBindingAdapter.setText(this.dispatchBatchCodeText, dispatchBatchCode);
            TextViewBindingAdapter.setText(this.loadingAddressText, loadingAddress);
            TextViewBindingAdapter.setText(this.senderPhoneText, senderPhone);
            TextViewBindingAdapter.setText(this.predictKmText, predictKmStr);
            TextViewBindingAdapter.setText(this.predictTimeText, predictTimeStr);
            TextViewBindingAdapter.setText(this.settleOpenBankText, settleOpenBank);
            TextViewBindingAdapter.setText(this.stateInfoText, stateInfo);
            TextViewBindingAdapter.setText(this.receiverPhoneText, receiverPhone);
            TextViewBindingAdapter.setText(this.unloadingAddressText, unloadingAddress);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x2. Access is
     * synchronized on this, and executeBindings uses only the low two bits.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
