package com.ralrira.kyunt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IcGoodTopMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View menuDivider;

    public IcGoodTopMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLayout,
            @NonNull LinearLayout inputLayout, @NonNull View menuDivider,
            @NonNull LinearLayout searchLayout) {
        this.rootView = rootView;
        this.menuDivider = menuDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
