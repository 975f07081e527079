/*
 * Declares the data binding for the contact list item: a name text view, a phone text view and the
 * bound ContactBean in mContact. inflate and bind obtain the concrete binding from DataBindingUtil
 * using the item_contact layout id. setContact is abstract, and the concrete class uses it to
 * store the contact and schedule the two text views for refresh.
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

import com.ralrira.kyunt.model.bean.ContactBean;

public abstract class ItemContactBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Bindable
    public ContactBean mContact;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor takes the phone view before the name view, which is the reverse of the field
     * order. A caller that swaps the two arguments puts each value into the other view.
     */
    public ItemContactBinding(Object obj, View view, TextView phoneText, TextView nameText) {
        super(obj, view, 0);
        this.phoneText = phoneText;
        this.nameText = nameText;
    }

    public abstract void setContact(@Nullable ContactBean contactBean);

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_contact, root, attachToRoot);
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
