/*
 * Declares the bindable state and the three TextViews of the item_pero layout, and the static
 * entry points that create a binding through DataBindingUtil. mRepo and mImageUrl hold the values
 * that the implementing class reads in executeBindings. Only setRepo is declared as a setter; the
 * image URL reaches mImageUrl through setVariable.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.model.response.Repo;

public abstract class ItemPeroBinding extends ViewDataBinding {

    @Bindable
    public Repo mRepo;
    @Bindable
    public String mImageUrl;

    public ItemPeroBinding(Object bindingComponent, View root, TextView description
        , TextView name, TextView starCount) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        this.description = description;
        this.name = name;
        this.starCount = starCount;
    }

    public abstract void setRepo(@Nullable Repo Repo);

    @NonNull
    public final TextView description;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView starCount;

    @NonNull
    public static ItemPeroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil picks the binding class for item_pero and returns it as this type.
        return DataBindingUtil.inflate(inflater, R.layout.item_pero, root, attachToRoot);
    }

    @NonNull
    public static ItemPeroBinding bind(@NonNull View view) {
        // Creates the binding for a view that was already inflated from item_pero.
        return DataBindingUtil.bind(view);
    }
}
