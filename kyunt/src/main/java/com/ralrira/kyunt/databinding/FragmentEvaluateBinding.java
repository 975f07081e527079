/*
 * Binds the fragment_evaluate layout: a ConstraintLayout root with one required RecyclerView. bind
 * looks up the recycler and throws with its resource name when it is absent. The constructor
 * stores both the root and the recycler in final fields, and getRoot returns that stored root.
 */
package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;

/**
 * rootView is not final and no constructor sets it, so getRoot returns null until it is assigned.
 */
public final class FragmentEvaluateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    private FragmentEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated root is returned because attachToRoot is false, which keeps the cast in
        // bind valid.
        View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
        if (attachToParent) {
            // A null parent throws here when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvaluateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler;
            // This is the only required child, so a failure here always reports the recycler id.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The root is cast only after the recycler is found.
            return new FragmentEvaluateBinding((ConstraintLayout) rootView, recycler);
        }
        // Only reached when the recycler is missing; the message carries the full resource name of
        // R.id.recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
