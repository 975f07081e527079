/*
 * Binds one WaybillBean to an upload screen for a waybill error and writes four texts: the state
 * info, the sender and receiver areas, and the batch code. setWaybill marks bit 0x1 and registers
 * the bean for property notifications, invalidateAll marks 0x2, and either one leads to
 * executeBindings. That pass reads the bean and its sender and receiver parts once and writes all
 * four views together. Only a notification for all properties of the bean triggers a rebind.
 */
package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrira.kyunt.BR;
import com.ralrira.kyunt.R;

/**
 * 上传
 */
public class AcWaybillErrorUploadBindingImpl extends AcWaybillErrorUploadBinding {

    /**
     * These ids fill slots 5 to 19 of the bindings array, and slots 0 to 4 are the tagged views.
     * Slot 5 is the included header.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 5);
        sViewsWithIds.put(R.id.dispatchNoteNoLayout, 6);
        sViewsWithIds.put(R.id.nameSenderTv, 7);
        sViewsWithIds.put(R.id.addressImg, 8);
        sViewsWithIds.put(R.id.addressLayout, 9);
        sViewsWithIds.put(R.id.goodsNameTv, 10);
        sViewsWithIds.put(R.id.goodsImgRecyclerView, 11);
        sViewsWithIds.put(R.id.remarkLayout, 12);
        sViewsWithIds.put(R.id.remarkEt, 13);
        sViewsWithIds.put(R.id.photoHTv, 14);
        sViewsWithIds.put(R.id.imgRecyclerView, 15);
        sViewsWithIds.put(R.id.photoLayout, 16);
        sViewsWithIds.put(R.id.remarkTv, 17);
        sViewsWithIds.put(R.id.photoRecyclerView, 18);
        sViewsWithIds.put(R.id.btnSubmit, 19);
    }

    // views
    @NonNull
    public final android.widget.TextView stateInfoText;

    /**
     * mapBindings fills 20 slots in one walk of the root view.
     */
    public AcWaybillErrorUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    /**
     * Slot 5 can be null, and the header binding is then null. stateInfoText is the one view this
     * class keeps itself; the others arrive through the superclass constructor.
     */
    private AcWaybillErrorUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[19]
                , (android.widget.EditText) bindings[14]
                , bindings[5] != null ? com.ralrira.kyunt.databinding.IncludeHeadBinding.bind((View) bindings[5]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.stateInfoText = (android.widget.TextView) bindings[2];
        this.stateInfoText.setTag(null);
        this.sendAreaText.setTag(null);
        this.receiveAreaText.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 passes the 0x3 mask just as a waybill change does, so every view is rewritten.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
     * Only id 1 is accepted. Other ids return false, and a value of the wrong type fails at the
     * cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the waybill
        if (1 == variableId) {
            setWaybill((com.ralrira.kyunt.model.response.WaybillBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration on slot 0 moves the property listener to this bean, so onFieldChange
     * hears its later notifications. A null bean leaves nothing registered.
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
     * Slot 0, the waybill, is the only registered field.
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
     * A single-property notification returns false. Only BR._all marks 0x1 and returns true.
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
     * The flags are copied and cleared under the lock, so a setWaybill during the pass sets a new
     * bit and schedules another pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrira.kyunt.model.response.WaybillBean waybillBean = mWaybillBean;
        com.ralrira.kyunt.model.response.WaybillBean.SendInfo dispatchBatchSenderAppletVo = null;
        java.lang.String stateInfo = null;
        com.ralrira.kyunt.model.response.WaybillBean.ReceiveInfo dispatchBatchReceiverAppletVo = null;
        java.lang.String dispatchBatchCode = null;
        java.lang.String senderProvince = null;
        java.lang.String senderCity = null;
        java.lang.String receiverCity = null;
        java.lang.String receiverProvince = null;
        java.lang.String senderArea = null;
        java.lang.String receiverArea = null;
        java.lang.String dispatchBatchCodeStr = null;


        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves both parts null, so the area strings below are built from
                // nulls.
                if (waybillBean != null) {
                    // read waybillBean.getDispatchBatchSenderAppletVo()
                    dispatchBatchSenderAppletVo = waybillBean.getDispatchBatchSenderAppletVo();
                    // read waybillBean.getStateInfo()
                    stateInfo = waybillBean.getStateInfo();
                    // read waybillBean.getDispatchBatchReceiverAppletVo()
                    dispatchBatchReceiverAppletVo = waybillBean.getDispatchBatchReceiverAppletVo();
                    // read waybillBean.getDispatchBatchCode()
                    dispatchBatchCode = waybillBean.getDispatchBatchCode();
                }

                // Each part is read only when present, so a missing sender does not stop the
                // receiver from binding.
                if (dispatchBatchSenderAppletVo != null) {
                    // read waybillBean.getDispatchBatchSenderAppletVo().province
                    senderProvince = dispatchBatchSenderAppletVo.getProvince();
                    // read waybillBean.getDispatchBatchSenderAppletVo().city
                    senderCity = dispatchBatchSenderAppletVo.getCity();
                }
                if (dispatchBatchReceiverAppletVo != null) {
                    // read waybillBean.getDispatchBatchReceiverAppletVo().city
                    receiverCity = dispatchBatchReceiverAppletVo.getCity();
                    // read waybillBean.getDispatchBatchReceiverAppletVo().province
                    receiverProvince = dispatchBatchReceiverAppletVo.getProvince();
                }
                // Concatenation adds no separator and renders null as the word null. Example:
                // province A and city B give AB, while a null bean gives nullnull for each area
                // and null for the code.
                dispatchBatchCodeStr = ("" + "" + dispatchBatchCode);
                // sender province with city
                senderArea = ("" + senderProvince + senderCity);
                // receiver province with city
                receiverArea = ("" + receiverProvince + receiverCity);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written whenever either bit is set. stateInfo alone can stay
            // null, which leaves that view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateInfoText, stateInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendAreaText, senderArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveAreaText, receiverArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, dispatchBatchCodeStr);
        }
    }
}
