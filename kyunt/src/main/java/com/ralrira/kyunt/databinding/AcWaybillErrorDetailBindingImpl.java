/*
 * Binds two objects to a waybill error detail screen. A WaybillErrorInfoResponse comes through
 * setWaybillError (flag 0x2) and a WaybillBean through setWaybill (flag 0x1), with 0x4 meaning
 * rebind everything. executeBindings splits the work by mask: new error info rewrites only the
 * audit row and the event texts, while a new or changed waybill rewrites only route, phones,
 * distance, time and batch code. The waybill is registered as observable slot 0, so a notification
 * for all its properties also refreshes the screen; the error info is not observed.
 */
package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrira.kyunt.BR;
import com.ralrira.kyunt.R;

public class AcWaybillErrorDetailBindingImpl extends AcWaybillErrorDetailBinding {

    /**
     * These ids fill slots 12 to 28 of the bindings array, after the tagged views in slots 0 to
     * 11. Slot 12 is the included header.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 12);
        sViewsWithIds.put(R.id.dispatchNoteNoLayout, 13);
        sViewsWithIds.put(R.id.eventLayout, 14);
        sViewsWithIds.put(R.id.nameSenderTv, 15);
        sViewsWithIds.put(R.id.orderNoTv, 16);
        sViewsWithIds.put(R.id.rcSenderTv, 17);
        sViewsWithIds.put(R.id.senderPhoneTv, 18);
        sViewsWithIds.put(R.id.driverTv, 19);
        sViewsWithIds.put(R.id.photoLayout, 20);
        sViewsWithIds.put(R.id.typeTv, 21);
        sViewsWithIds.put(R.id.rcReceiverTv, 22);
        sViewsWithIds.put(R.id.rlReceiverTv, 23);
        sViewsWithIds.put(R.id.remarkTv, 24);
        sViewsWithIds.put(R.id.photoRecyclerView, 25);
        sViewsWithIds.put(R.id.errorInfoLayout, 26);
        sViewsWithIds.put(R.id.refuseReasonTv, 27);
        sViewsWithIds.put(R.id.errorPhotoLayout, 28);
    }

    /**
     * mapBindings fills 29 slots from one walk of the view tree.
     */
    public AcWaybillErrorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    /**
     * Slot 12 can be null, which gives a null header binding. The tags of the bound views are
     * cleared before invalidateAll schedules the first full bind.
     */
    private AcWaybillErrorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , bindings[12] != null ? com.ralrira.kyunt.databinding.IncludeHeadBinding.bind((View) bindings[12]) : null
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.llAuditProgress.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        this.mboundView10.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only 0x4 is set, which passes both the 0x6 and 0x5 masks, so every group of views is
     * rewritten on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 takes the error info and id 1 the waybill. A value of the wrong type fails at the cast,
     * and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 3 is the error info, 1 the waybill
        if (3 == variableId) {
            setWaybillError((com.ralrira.kyunt.model.response.WaybillErrorInfoResponse) variable);
        } else if (1 == variableId) {
            setWaybill((com.ralrira.kyunt.model.response.WaybillBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The error info is not observed, so changes inside it show only after another call. Null is
     * allowed and leaves the audit status at 0, which hides llAuditProgress.
     */
    @Override
    public final void setWaybillError(@Nullable com.ralrira.kyunt.model.response.WaybillErrorInfoResponse WaybillErrorInfo) {
        this.mWaybillErrorInfo = WaybillErrorInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * updateRegistration on slot 0 moves the property listener from the previous bean to this one,
     * so onFieldChange hears the bean's later notifications. A null bean leaves nothing
     * registered.
     */
    @Override
    public final void setWaybill(@Nullable com.ralrira.kyunt.model.response.WaybillBean WaybillBean) {
        updateRegistration(0, WaybillBean);
        this.mWaybillBean = WaybillBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local field 0 is the waybill registered in setWaybill. No other slot is registered, so other
     * ids fall through to false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWaybillBean((com.ralrira.kyunt.model.response.WaybillBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks 0x1 and returns true. A notification for a
     * single property returns false and causes no rebind here.
     */
    private boolean onChangeWaybillBean(com.ralrira.kyunt.model.response.WaybillBean WaybillBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The flags are taken and cleared under the lock, so setters called during the pass queue
     * another rebind instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrira.kyunt.model.response.WaybillErrorInfoResponse waybillErrorInfo = mWaybillErrorInfo;
        int waybillErrorInfoAuditStatus = 0;
        int auditStatusVisibility = 0;

        com.ralrira.kyunt.model.response.WaybillBean waybillBean = mWaybillBean;
        java.lang.String auditStatusInfo = null;
        java.lang.String waybillErrorInfoEventDescribe = null;
        java.lang.String waybillErrorInfoEventName = null;
        java.lang.String waybillBeanDispatchBatchCode = null;
        java.lang.String waybillBeanPredictTime = null;
        java.lang.String waybillBeanPredictKm = null;
        java.lang.String dispatchBatchCodeStr = null;
        java.lang.String predictTimeStr = null;
        java.lang.String predictKmStr = null;
        java.lang.String loadingAddress = null;
        java.lang.String senderPhone = null;
        java.lang.String unloadingAddress = null;
        java.lang.String receiverPhone = null;
        boolean waybillErrorInfoAuditStatusInt2 = false;
        com.ralrira.kyunt.model.response.WaybillBean.SendInfo dispatchBatchSenderAppletVo = null;
        com.ralrira.kyunt.model.response.WaybillBean.ReceiveInfo dispatchBatchReceiverAppletVo = null;

        // Mask 0x6 means the error info changed or a full rebind is due. Example: status 2 makes
        // llAuditProgress VISIBLE; status 1, or a null error info whose status stays 0, makes it
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (waybillErrorInfo != null) {
                    // read waybillErrorInfo.getAuditStatus()
                    waybillErrorInfoAuditStatus = waybillErrorInfo.getAuditStatus();
                    // read waybillErrorInfo.auditStatusInfo
                    auditStatusInfo = waybillErrorInfo.getAuditStatusInfo();
                    // read waybillErrorInfo.eventDescribe
                    waybillErrorInfoEventDescribe = waybillErrorInfo.getEventDescribe();
                    // read waybillErrorInfo.eventName
                    waybillErrorInfoEventName = waybillErrorInfo.getEventName();
                }


                // read waybillErrorInfo.getAuditStatus() == 2
                waybillErrorInfoAuditStatusInt2 = (waybillErrorInfoAuditStatus) == (2);
            // Bits 0x8 and 0x10 only mark the branch taken, in the local copy. They never feed
            // back into mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(waybillErrorInfoAuditStatusInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read waybillErrorInfo.getAuditStatus() == 2 ? View.VISIBLE : View.GONE
                auditStatusVisibility = ((waybillErrorInfoAuditStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x5 means the waybill changed or a full rebind is due. It is checked independently
        // of the error info block above.
        if ((dirtyFlags & 0x5L) != 0) {

                if (waybillBean != null) {
                    // read waybillBean.getDispatchBatchCode()
                    waybillBeanDispatchBatchCode = waybillBean.getDispatchBatchCode();
                    // read waybillBean.getPredictTime()
                    waybillBeanPredictTime = waybillBean.getPredictTime();
                    // read waybillBean.getPredictKm()
                    waybillBeanPredictKm = waybillBean.getPredictKm();
                    // read waybillBean.getDispatchBatchSenderAppletVo()
                    dispatchBatchSenderAppletVo = waybillBean.getDispatchBatchSenderAppletVo();
                    // read waybillBean.getDispatchBatchReceiverAppletVo()
                    dispatchBatchReceiverAppletVo = waybillBean.getDispatchBatchReceiverAppletVo();
                }

                // String concatenation turns a null value into the text null. So a missing batch
                // code, predicted time or distance is shown as that word, not as an empty view.
                dispatchBatchCodeStr = ("" + "" + waybillBeanDispatchBatchCode);
                predictTimeStr = ("" + waybillBeanPredictTime + "");
                predictKmStr = ("" + waybillBeanPredictKm + "");

            // Sender and receiver parts are read separately. Either one missing leaves its address
            // and phone null while the other still binds.
            if (dispatchBatchSenderAppletVo != null) {
                // read waybillBean.getDispatchBatchSenderAppletVo().loadingAddress
                loadingAddress = dispatchBatchSenderAppletVo.getLoadingAddress();
                // read waybillBean.getDispatchBatchSenderAppletVo().senderPhone
                senderPhone = dispatchBatchSenderAppletVo.getSenderPhone();
            }
            if (dispatchBatchReceiverAppletVo != null) {
                // read waybillBean.getDispatchBatchReceiverAppletVo().unloadingAddress
                unloadingAddress = dispatchBatchReceiverAppletVo.getUnloadingAddress();
                // read waybillBean.getDispatchBatchReceiverAppletVo().receiverPhone
                receiverPhone = dispatchBatchReceiverAppletVo.getReceiverPhone();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            // Under 0x6 only the views driven by the error info are written, so a waybill-only
            // change never touches them.
            this.llAuditProgress.setVisibility(auditStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, auditStatusInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, waybillErrorInfoEventName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, waybillErrorInfoEventDescribe);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Written under 0x5 only. mboundView2 gets the batch code string, and views 3 to 8 get
            // the addresses, phones, distance and time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loadingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, senderPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, predictKmStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, predictTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, receiverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, unloadingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dispatchBatchCodeStr);
        }
    }
}
