/*
 * Binds one PlanResponse to a detail screen. setPlan stores the plan and marks bit 0x1,
 * invalidateAll marks bit 0x2, and either one asks the base class to rebind. executeBindings then
 * takes and clears those bits under the object lock, reads the plan's fields once, and writes
 * seven text views plus the visibility of two buttons. Expiry hides the first button, and a true
 * checkFlag or expiry hides the second. Changes made inside a plan after it is set are not
 * observed, so the screen refreshes only on another setPlan or invalidateAll.
 */
package com.ralrira.kyunt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrira.kyunt.R;

/**
 * 发车计划详情
 */
public class AcPlanDetailBindingImpl extends AcPlanDetailBinding {

    /**
     * These ids fill slots 10 and 11 of the array that mapBindings returns, after the tagged views
     * in slots 0 to 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }

    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root once and returns 12 slots, which the private constructor then
     * unpacks.
     */
    public AcPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Slot 10 is null when the included header is absent, and the header binding passed up is then
     * null too. Each setTag(null) clears the tag mapBindings used to find the view, and
     * invalidateAll at the end schedules the first full bind.
     */
    private AcPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , bindings[10] != null ? com.ralrira.kyunt.databinding.IncludeHeadBlackBinding.bind((View) bindings[10]) : null
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This overwrites the flags instead of ORing them, so a pending 0x1 is dropped. 0x2 alone
     * still passes every 0x3 mask, so all views are rewritten anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work, whichever setter or invalidation set it.
     */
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
     * Only id 1 is accepted, and a value of another type throws ClassCastException at the cast.
     * Other ids return false so the caller can tell the variable was not taken.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the plan
        if (1 == variableId) {
            setPlan((com.ralrira.kyunt.model.response.PlanResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The plan is not registered with updateRegistration, so onFieldChange has nothing to handle.
     * Null is allowed: every text binds to null and both buttons become VISIBLE.
     */
    @Override
    public final void setPlan(@Nullable com.ralrira.kyunt.model.response.PlanResponse Plan) {
        this.mPlan = Plan;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The flags are copied and zeroed in one locked step. A setPlan that arrives while views are
     * being written therefore sets a fresh bit and triggers another pass, instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrira.kyunt.model.response.PlanResponse plan = mPlan;
        java.lang.String contactStr = null;
        java.lang.String loadingAddress = null;
        java.lang.String contactName = null;
        java.lang.String contactPhone = null;
        java.lang.String currentState = null;
        java.lang.String vehicleLengthName = null;
        java.lang.String unloadingAddress = null;
        java.lang.String remark = null;
        boolean planExpireState = false;
        boolean safeUnboxPlanCheckFlag = false;
        boolean planCheckFlagOrExpireState = false;
        java.lang.Boolean planCheckFlag = null;
        java.lang.String planDispatchDate = null;
        int planExpireStateVisibility = 0;
        int planCheckFlagOrExpireStateVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null plan every local keeps its default: null strings and false for both
                // flags.
                if (plan != null) {
                    // read plan.unloadingAddress
                    unloadingAddress = plan.getUnloadingAddress();
                    // read plan.currentState
                    currentState = plan.getCurrentState();
                    // read plan.loadingAddress
                    loadingAddress = plan.getLoadingAddress();
                    // read plan.checkFlag
                    planCheckFlag = plan.getCheckFlag();
                    // read plan.remark
                    remark = plan.getRemark();
                    // read plan.dispatchDate
                    planDispatchDate = plan.getDispatchDate();
                    // read plan.expireState()
                    planExpireState = plan.expireState();
                    // read plan.vehicleLengthName
                    vehicleLengthName = plan.getVehicleLengthName();
                    // read plan.contactName
                    contactName = plan.getContactName();
                    // read plan.contactPhone
                    contactPhone = plan.getContactPhone();
                }
            // Bits 0x10 to 0x80 record which side of each condition was taken. They go into the
            // local copy only, so they never reach mDirtyFlags or change which views are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(planExpireState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(plan.checkFlag)
                safeUnboxPlanCheckFlag = androidx.databinding.ViewDataBinding.safeUnbox(planCheckFlag);
            // read plan.expireState() ? View.GONE : View.VISIBLE
            planExpireStateVisibility = ((planExpireState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read plan.contactName with plan.contactPhone
                contactStr = ("" + (contactName != null ? contactName : "") + (contactPhone != null ? contactPhone : ""));

            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxPlanCheckFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // A true checkFlag wins, and otherwise expiry decides. Example: a null checkFlag unboxes
        // to false; with expireState() true the second button is then GONE, and with it false the
        // button is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(plan.checkFlag) ? true : plan.expireState()
                planCheckFlagOrExpireState = ((safeUnboxPlanCheckFlag) ? (true) : (planExpireState));
            if((dirtyFlags & 0x3L) != 0) {
                if(planCheckFlagOrExpireState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (safeUnbox(plan.checkFlag) ? true : plan.expireState()) ? View.GONE : View.VISIBLE
                planCheckFlagOrExpireStateVisibility = ((planCheckFlagOrExpireState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // firstButton follows expiry alone and secondButton the combined test. A checked plan
            // that has not expired shows the first button and hides the second.
            this.firstButton.setVisibility(planExpireStateVisibility);
            this.secondButton.setVisibility(planCheckFlagOrExpireStateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, planDispatchDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loadingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, unloadingAddress);
            // contactStr joins name and phone with no separator, and each null part becomes empty.
            // A null name with phone 555 gives 555, and both null give an empty string, not null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contactStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vehicleLengthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, remark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, currentState);
        }
    }
}
