/*
 * Declares the views and the bindable WaybillBean of the ac_waybill_online_detail layout and
 * leaves setWaybill to a subclass. The inflate and bind factories go through DataBindingUtil,
 * which supplies the concrete subclass for this layout. The constructor only stores the views it
 * is given.
 */
package com.ralrira.kyunt.databinding;

import com.ralrira.kyunt.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrira.kyunt.model.response.WaybillBean;

public abstract class AcWaybillOnlineDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final IncludeHeadBlackBinding headBinding;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * This id matches the variable id 1 that the subclass's setVariable accepts.
     */
    public final static int waybillVariableId = 1;
    @Bindable
    public WaybillBean waybill;

    public AcWaybillOnlineDetailBinding(Object _bindingComponent, View _root, AppCompatButton button
    ,IncludeHeadBlackBinding headBinding
    ,TabLayout tabLayout
    ,TextView titleView
    ,TextView infoView
    ,ViewPager2 viewPager
    ) {
        // The 1 reserves one observable slot. The subclass uses slot 0 of it to watch the waybill.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.headBinding = headBinding;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.infoView = infoView;
        this.viewPager = viewPager;
    }
    public abstract void setWaybill(@Nullable WaybillBean Waybill);

    @NonNull
    public static AcWaybillOnlineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcWaybillOnlineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.ac_waybill_online_detail, root, attachToRoot);
    }

    @NonNull
    public static AcWaybillOnlineDetailBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
