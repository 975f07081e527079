/*
 * Declares the data-binding type for the contact fragment and exposes only the rv_contact
 * RecyclerView as a final field. Instances come from DataBindingUtil, either through inflate with
 * the fragment_contact layout or through bind on an existing root.
 */
package com.ralrira.kyunt.databinding;

import com.ralrira.kyunt.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes 0 observable fields, so subclasses track no field changes.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvContact;

    public FragmentContactBinding(Object _bindingComponent, View _root, RecyclerView rvContact) {
        super(_bindingComponent, _root, 0);
        this.rvContact = rvContact;
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil picks the generated binding for fragment_contact from the layout id and
        // returns it typed as this base class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contact, root, attachToRoot);
    }

    @NonNull
    public static FragmentContactBinding bind(@NonNull View view) {
        // Returns the binding already tied to this root if one exists, otherwise creates one; the
        // view must be a fragment_contact root.
        return DataBindingUtil.bind(view);
    }
}
