/*
 * Binds the views of the com_complex_item_vehicle_selector layout, whose root is a LinearLayout,
 * to typed fields. Either inflate overload inflates the layout and hands the new root to bind.
 * bind looks up nine descendant views by id and also uses the root itself as one more field. If
 * any lookup returns null, bind throws instead of building a binding. A caller inflates or binds
 * once and then reads the public final fields, which never change after construction.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

/**
 * Instances come only from bind, because the constructor is private, so every field holds a view
 * that was actually found.
 */
public final class ComComplexItemVehicleSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView CertificationImg;

    @NonNull
    public final TextView cityArray;

    @NonNull
    public final LinearLayout listItemLeft;

    /**
     * Holds the same object as rootView, because bind casts the root instead of looking this view
     * up by id.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView locationCity;

    @NonNull
    public final ImageView operationIcon;

    @NonNull
    public final ImageView portraitPhoto;

    @NonNull
    public final ImageView shijiaoImg;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView vehicleCode;

    /**
     * Only bind calls this, after every lookup succeeded; each argument is stored exactly as
     * given.
     */
    private ComComplexItemVehicleSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView CertificationImg, @NonNull TextView cityArray,
            @NonNull LinearLayout listItemLeft, @NonNull LinearLayout ll,
            @NonNull TextView locationCity, @NonNull ImageView operationIcon,
            @NonNull ImageView portraitPhoto, @NonNull ImageView shijiaoImg,
            @NonNull TextView statusTv, @NonNull TextView vehicleCode) {
        this.rootView = rootView;
        this.CertificationImg = CertificationImg;
        this.cityArray = cityArray;
        this.listItemLeft = listItemLeft;
        this.ll = ll;
        this.locationCity = locationCity;
        this.operationIcon = operationIcon;
        this.portraitPhoto = portraitPhoto;
        this.shijiaoImg = shijiaoImg;
        this.statusTv = statusTv;
        this.vehicleCode = vehicleCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root receives no layout params from a
     * container.
     */
    @NonNull
    public static ComComplexItemVehicleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static ComComplexItemVehicleSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and adds the view afterwards, because LayoutInflater.inflate with attach
        // true returns the parent rather than the inflated root, and bind needs the layout root
        // itself.
        View root = inflater.inflate(R.layout.com_complex_item_vehicle_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComComplexItemVehicleSelectorBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // The labelled block works as a forward jump: any break skips the constructor call and
        // lands on the error path, with id still naming the view that was not found.
        missingId: {
            id = R.id.CertificationImg;
            ImageView CertificationImg = rootView.findViewById(id);
            if (CertificationImg == null) {
                break missingId;
            }

            id = R.id.cityArray;
            TextView cityArray = rootView.findViewById(id);
            if (cityArray == null) {
                break missingId;
            }

            id = R.id.listItemLeft;
            LinearLayout listItemLeft = rootView.findViewById(id);
            if (listItemLeft == null) {
                break missingId;
            }

            // Taken from rootView without a lookup; the cast throws ClassCastException if the root
            // is not a LinearLayout.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.locationCity;
            TextView locationCity = rootView.findViewById(id);
            if (locationCity == null) {
                break missingId;
            }

            id = R.id.operationIcon;
            ImageView operationIcon = rootView.findViewById(id);
            if (operationIcon == null) {
                break missingId;
            }

            id = R.id.portraitPhoto;
            ImageView portraitPhoto = rootView.findViewById(id);
            if (portraitPhoto == null) {
                break missingId;
            }

            id = R.id.shijiao_img;
            ImageView shijiaoImg = rootView.findViewById(id);
            if (shijiaoImg == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.vehicleCode;
            TextView vehicleCode = rootView.findViewById(id);
            if (vehicleCode == null) {
                break missingId;
            }

            return new ComComplexItemVehicleSelectorBinding((LinearLayout) rootView,
                CertificationImg, cityArray, listItemLeft, ll, locationCity, operationIcon,
                portraitPhoto, shijiaoImg, statusTv, vehicleCode);
        }
        // getResourceName gives the full "package:type/name" form of the failed id, so a missing
        // status_tv view yields a message ending in "id/status_tv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
