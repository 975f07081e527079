package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.WaybillBean;
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView;
import com.ralrira.kyunt.view.widgets.view.CarLoadInfoView;
import com.ralrira.kyunt.view.widgets.view.SettingItem;

public class AcWaybillDetailBindingImpl extends AcWaybillDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_nav, 5);
        sViewsWithIds.put(R.id.btn_right, 6);
        sViewsWithIds.put(R.id.car_add_info_view, 7);
        sViewsWithIds.put(R.id.car_info_view, 8);
        sViewsWithIds.put(R.id.car_load_info_view, 9);
        sViewsWithIds.put(R.id.ll_addcar_phone, 10);
        sViewsWithIds.put(R.id.tool_bar, 11);
    }

    public long mDirtyFlags = -1;

    public AcWaybillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AcWaybillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[5]
                , (AppCompatButton) bindings[6]
                , (CarLoadInfoView) bindings[7]
                , (BankAccountInfoView) bindings[8]
                , (CarLoadInfoView) bindings[9]
                , (LinearLayout) bindings[10]
                , (SettingItem) bindings[1]
                , (SettingItem) bindings[2]
                , bindings[11] != null ? IncludeHeadBlackBinding.bind((View) bindings[11]) : null
                , (SettingItem) bindings[3]
                , (SettingItem) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.llNav1.setTag(null);
        this.llNav2.setTag(null);
        this.tvContactLeft.setTag(null);
        this.tvContactRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.ralrira.kyunt.BR.bean == variableId) {
            setBean((WaybillBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setBean(@Nullable WaybillBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralrira.kyunt.BR.bean);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaybillBean bean = mBean;
        String loadingAddress = null;
        String senderPhone = null;
        String unloadingAddress = null;
        String receiverPhone = null;
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            if (bean.getDispatchBatchSenderAppletVo() != null) {
                loadingAddress = bean.getDispatchBatchSenderAppletVo().getLoadingAddress();
                senderPhone = bean.getDispatchBatchSenderAppletVo().getSenderPhone();
            }
            if (bean.getDispatchBatchReceiverAppletVo() != null) {
                unloadingAddress = bean.getDispatchBatchReceiverAppletVo().getUnloadingAddress();
                receiverPhone = bean.getDispatchBatchReceiverAppletVo().getReceiverPhone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llNav1.setItem_content(loadingAddress);
            this.tvContactLeft.setItem_tv_right(senderPhone);
            this.llNav2.setItem_content(unloadingAddress);
            this.tvContactRight.setItem_tv_right(receiverPhone);
        }
    }
}
