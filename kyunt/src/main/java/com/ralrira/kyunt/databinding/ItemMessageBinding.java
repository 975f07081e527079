package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.MessageInfoResponse;

public abstract class ItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView button;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final TextView tvInfoTitle;

    @Bindable
    protected MessageInfoResponse.ContentBean Item;

    protected ItemMessageBinding(Object _bindingComponent, View _root,
            ConstraintLayout layoutRoot,
            TextView button,
            TextView tvContent,
            TextView tvPublishTime,
            TextView tvInfoTitle) {
        super(_bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.button = button;
        this.tvContent = tvContent;
        this.tvPublishTime = tvPublishTime;
        this.tvInfoTitle = tvInfoTitle;
    }

    public abstract void setContent(@Nullable MessageInfoResponse.ContentBean content);

    @Nullable
    public MessageInfoResponse.ContentBean getContent() {
        return Item;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_message, root, attachToRoot);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
