/*
 * Base data binding for a message list screen. It holds a header binding, an empty-state image, a
 * progress bar, a sliding RecyclerView, a swipe-refresh layout and a view-model variable. inflate
 * and bind go through DataBindingUtil, which creates the concrete subclass registered for the
 * layout, and that subclass supplies the abstract methods.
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
import com.ralrira.kyunt.viewmodel.MessageListAViewModel;
import androidx.databinding.Bindable;

public abstract class AcMessagelistBinding extends ViewDataBinding {
    @NonNull
    public final com.ralrira.kyunt.databinding.IncludeHeadBinding headLayout;
    @NonNull
    public final android.widget.ImageView emptyImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.ralrira.kyunt.view.widgets.view.SlideRecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public AcMessagelistBinding(Object _bindingComponent, View _root, com.ralrira.kyunt.databinding.IncludeHeadBinding headLayout, android.widget.ImageView emptyImage, android.widget.ProgressBar progressBar, com.ralrira.kyunt.view.widgets.view.SlideRecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        // The final 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.headLayout = headLayout;
        this.emptyImage = emptyImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implemented by the concrete binding class.
     */
    public abstract void updateBindings();

    /**
     * Marked Bindable so the generated binding ids include it; setVm only stores the reference and
     * sends no change notification and schedules no rebind.
     */
    @Bindable
    protected MessageListAViewModel mVm;

    public void setVm(@Nullable MessageListAViewModel vm) {
        mVm = vm;
    }

    @Nullable
    public MessageListAViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static AcMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMessagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil chooses the binding class from the layout id, and when attachToRoot is
        // true it also adds the view to root.
        return DataBindingUtil.inflate(inflater, R.layout.ac_messagelist, root, attachToRoot);
    }

    @NonNull
    public static AcMessagelistBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
