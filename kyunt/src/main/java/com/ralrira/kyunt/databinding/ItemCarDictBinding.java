/*
 * Base binding for item_car_dict, holding name and value TextViews and a
 * CarDictResponse.ContentBean variable. The subclass shows the content's name joined to its label
 * in nameText and its value in valueText.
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

import com.ralrira.kyunt.model.response.CarDictResponse;

public abstract class ItemCarDictBinding extends ViewDataBinding {


    /**
     * Read by the subclass when it binds. Assigning it directly does not mark the binding dirty;
     * setContent does.
     */
    @Bindable
    public CarDictResponse.ContentBean content;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    public ItemCarDictBinding(Object _bindingComponent, View _root, TextView nameText,
        TextView valueText) {
        // No observable local fields are declared, so changes inside the content object are not
        // tracked.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.valueText = valueText;
    }


    public abstract void setContent(@Nullable CarDictResponse.ContentBean content);

    @NonNull
    public static ItemCarDictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarDictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root; a null root returns it
        // unattached.
        return DataBindingUtil.inflate(inflater, R.layout.item_car_dict, root, attachToRoot);
    }

    @NonNull
    public static ItemCarDictBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
