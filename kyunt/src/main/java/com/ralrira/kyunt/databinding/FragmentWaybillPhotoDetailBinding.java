/*
 * Abstract data-binding base for the fragment_waybill_photo_detail layout. It holds four
 * CarLoadInfoView fields, an ImageView and a bindable WaybillBean. The static inflate and bind
 * methods delegate to DataBindingUtil, which supplies the concrete generated subclass that
 * implements setWaybill.
 */
package com.ralrira.kyunt.databinding;

import com.ralrira.kyunt.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrira.kyunt.model.response.WaybillBean;
import com.ralrira.kyunt.view.widgets.view.CarLoadInfoView;

public abstract class FragmentWaybillPhotoDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Bindable
    public WaybillBean waybill;

    @NonNull
    public final CarLoadInfoView frontLoadInfo;

    @NonNull
    public final CarLoadInfoView leftLoadInfo;

    @NonNull
    public final CarLoadInfoView rightLoadInfo;

    @NonNull
    public final CarLoadInfoView rearLoadInfo;

    @NonNull
    public final ImageView photoView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentWaybillPhotoDetailBinding(Object _bindingComponent, View _root,
        CarLoadInfoView frontLoadInfo, CarLoadInfoView leftLoadInfo,
        CarLoadInfoView rightLoadInfo, CarLoadInfoView rearLoadInfo, ImageView photoView) {
        // The final argument 1 tells ViewDataBinding to reserve one local observable-field
        // listener slot.
        super(_bindingComponent, _root, 1);
        this.frontLoadInfo = frontLoadInfo;
        this.leftLoadInfo = leftLoadInfo;
        this.rightLoadInfo = rightLoadInfo;
        this.rearLoadInfo = rearLoadInfo;
        this.photoView = photoView;
    }

    public abstract void setWaybill(@Nullable WaybillBean waybill);

    @NonNull
    public static FragmentWaybillPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation goes through DataBindingUtil rather than a constructor, so the generated subclass
     * for this layout is created and is attached to root when attachToRoot is true.
     */
    @NonNull
    public static FragmentWaybillPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_waybill_photo_detail, root, attachToRoot);
    }

    @NonNull
    public static FragmentWaybillPhotoDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
