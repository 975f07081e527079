/*
 * Data-binding base type for the ac_complaint_list layout, exposing its header binding, image
 * view, progress bar, recycler view and swipe refresh container as public final fields. It holds
 * no view model, so the binding carries views only. Instances are produced by DataBindingUtil from
 * inflate or bind.
 */
package com.ralrira.kyunt.databinding;

import com.ralrira.kyunt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * @describe 投诉举报列表
 */
public abstract class AcComplaintListBinding extends ViewDataBinding {
    @NonNull
    public final IncludeHeadBinding headBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Pull-to-refresh container; the swipe gesture and refresh indicator belong to this widget.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public AcComplaintListBinding(Object _bindingComponent, View _root,
            IncludeHeadBinding headBinding, ImageView imageView, ProgressBar progressBar,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // A local field count of 0 means no observable fields are watched, so there is no
        // bindListeners hook here.
        super(_bindingComponent, _root, 0);
        // Each view is stored once here and never reassigned, as the fields are final.
        this.headBinding = headBinding;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static AcComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcComplaintListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The layout id ties this call to ac_complaint_list, and the inferred generic return type
        // requires that layout to produce this binding type.
        return DataBindingUtil.inflate(inflater, R.layout.ac_complaint_list, root, attachToRoot);
    }

    @NonNull
    public static AcComplaintListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
