/*
 * Declares the data binding for the complaint list item: the root constraint layout, the content
 * and dispatch-batch-code text views, and the bound entry kept in mContent. The static inflate
 * overloads and bind hand the work to DataBindingUtil with the item_complaint layout id, and
 * DataBindingUtil supplies the concrete binding. setContent is abstract, so that concrete class
 * decides how a new entry is stored and when the two text views are refreshed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.model.response.ComplaintInfoResponse;

public abstract class ItemComplaintBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dispatchBatchCodeText;

    @Bindable
    public ComplaintInfoResponse.ContentBean mContent;

    /**
     * The views arrive already located by the caller. The last argument to super is the count of
     * observed local fields; zero means no field-level change tracking is set up.
     */
    public ItemComplaintBinding(Object obj, View view, ConstraintLayout contentLayout, TextView contentText, TextView dispatchBatchCodeText) {
        super(obj, view, 0);
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.dispatchBatchCodeText = dispatchBatchCodeText;
    }

    public abstract void setContent(@Nullable ComplaintInfoResponse.ContentBean contentBean);

    @NonNull
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and without attaching, so the caller must add the
        // returned root view to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_complaint, root, attachToRoot);
    }

    @NonNull
    public static ItemComplaintBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
