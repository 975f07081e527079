/*
 * Base data binding for an order list screen that holds a progress bar, a RecyclerView and a
 * swipe-refresh layout; inflate and bind go through DataBindingUtil, which supplies the concrete
 * subclass registered for the layout.
 */
package com.ralrira.kyunt.databinding;

import com.ralrira.kyunt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AcOrderlistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public AcOrderlistBinding(Object _bindingComponent, View _root, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        // The 0 tells ViewDataBinding that no observable fields are watched by this binding.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Supplied by the concrete binding class.
     */
    public abstract void updateBindings();

    @NonNull
    public static AcOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcOrderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, DataBindingUtil also attaches the inflated view to root.
        return DataBindingUtil.inflate(inflater, R.layout.ac_orderlist, root, attachToRoot);
    }

    @NonNull
    public static AcOrderlistBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
