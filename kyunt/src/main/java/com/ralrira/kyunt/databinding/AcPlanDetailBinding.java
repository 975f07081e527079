/*
 * Base data binding for a plan detail screen: it keeps two buttons and an included header binding,
 * exposes a PlanResponse variable whose setter a subclass supplies, and creates or finds instances
 * through DataBindingUtil.
 */
package com.ralrira.kyunt.databinding;

import com.ralrira.kyunt.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.model.response.PlanResponse;

public abstract class AcPlanDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    @NonNull
    public final com.ralrira.kyunt.databinding.IncludeHeadBlackBinding headLayout;
    /**
     * Constant 0, assigned once in the static block below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AcPlanDetailBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton firstButton, androidx.appcompat.widget.AppCompatButton secondButton, com.ralrira.kyunt.databinding.IncludeHeadBlackBinding headLayout) {
        // The 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.headLayout = headLayout;
    }

    /**
     * Left to the concrete binding, which decides how a new plan reaches the views.
     */
    public abstract void setPlan(@Nullable PlanResponse plan);

    /**
     * Public and Bindable, so other code can read mPlan directly; writing it directly bypasses
     * setPlan.
     */
    @Bindable
    public PlanResponse mPlan;

    @NonNull
    public static AcPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil resolves the concrete class from the layout id, and with attachToRoot
        // true it also adds the view to root.
        return DataBindingUtil.inflate(inflater, R.layout.ac_plan_detail, root, attachToRoot);
    }

    @NonNull
    public static AcPlanDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout through DataBindingUtil.
        return DataBindingUtil.bind(view);
    }
}
