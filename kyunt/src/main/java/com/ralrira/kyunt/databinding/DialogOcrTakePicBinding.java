package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

public final class DialogOcrTakePicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTakePhoto;

    @NonNull
    public final TextView tvTakeFromAlbum;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOcrHint;

    @NonNull
    public final ImageView ivOcr;

    private DialogOcrTakePicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTakePhoto, @NonNull TextView tvTakeFromAlbum, @NonNull TextView tvCancel, @NonNull TextView tvOcrHint, @NonNull ImageView ivOcr) {
        this.rootView = rootView;
        this.tvOcrHint = tvOcrHint;
        this.ivOcr = ivOcr;
        this.tvTakePhoto = tvTakePhoto;
        this.tvTakeFromAlbum = tvTakeFromAlbum;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOcrTakePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOcrTakePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ocr_take_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOcrTakePicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_take_photo;
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            id = R.id.tv_take_from_album;
            TextView tvTakeFromAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeFromAlbum == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ocr_hint;
            TextView tvOcrHint = ViewBindings.findChildViewById(rootView, id);
            if (tvOcrHint == null) {
                break missingId;
            }

            id = R.id.iv_ocr;
            ImageView ivOcr = ViewBindings.findChildViewById(rootView, id);
            if (ivOcr == null) {
                break missingId;
            }

            return new DialogOcrTakePicBinding((LinearLayout) rootView, tvTakePhoto, tvTakeFromAlbum, tvCancel, tvOcrHint, ivOcr);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
