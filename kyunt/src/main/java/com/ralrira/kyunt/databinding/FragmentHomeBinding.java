/*
 * Binds the fragment_home layout: a Banner, an included toolbar, two LinearLayouts (ll_input and
 * ll_scanner), a progress bar and a RecyclerView, all under a ConstraintLayout root. inflate
 * creates the view and hands it to bind. bind finds the six ids in order and converts the toolbar
 * include into an IncludeToolbarBinding. It throws with the name of the first missing id;
 * otherwise the private constructor stores all six plus the root.
 */
package com.ralrira.kyunt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrira.kyunt.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner bannerHomeFragment;

    /**
     * Holds the IncludeToolbarBinding built in bind from the inc_toolbar view, not the view
     * itself.
     */
    @NonNull
    public final IncludeToolbarBinding incToolbar;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final LinearLayout llScanner;

    @NonNull
    public final ProgressBar pbHomeFragment;

    @NonNull
    public final RecyclerView rvHomeFragment;

    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHomeFragment,
            @NonNull IncludeToolbarBinding incToolbar, @NonNull LinearLayout llInput,
            @NonNull LinearLayout llScanner, @NonNull ProgressBar pbHomeFragment,
            @NonNull RecyclerView rvHomeFragment) {
        this.rootView = rootView;
        this.bannerHomeFragment = bannerHomeFragment;
        this.incToolbar = incToolbar;
        this.llInput = llInput;
        this.llScanner = llScanner;
        this.pbHomeFragment = pbHomeFragment;
        this.rvHomeFragment = rvHomeFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the home root, so bind gets the view it
        // expects.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that the code after the block can name
        // whichever one failed.
        int id;
        missingId: {
            id = R.id.banner_home_fragment;
            // The lookup is generic, so the assignment to Banner casts; a view of another type
            // under this id would throw a cast error rather than be reported as missing.
            Banner bannerHomeFragment = ViewBindings.findChildViewById(rootView, id);
            if (bannerHomeFragment == null) {
                break missingId;
            }

            id = R.id.inc_toolbar;
            View incToolbar = ViewBindings.findChildViewById(rootView, id);
            if (incToolbar == null) {
                break missingId;
            }
            // Reached only when inc_toolbar exists, so an absent include is reported under its own
            // id and not from inside the toolbar binding.
            IncludeToolbarBinding binding_incToolbar = IncludeToolbarBinding.bind(incToolbar);

            id = R.id.ll_input;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.ll_scanner;
            LinearLayout llScanner = ViewBindings.findChildViewById(rootView, id);
            if (llScanner == null) {
                break missingId;
            }

            id = R.id.pb_home_fragment;
            ProgressBar pbHomeFragment = ViewBindings.findChildViewById(rootView, id);
            if (pbHomeFragment == null) {
                break missingId;
            }

            id = R.id.rv_home_fragment;
            RecyclerView rvHomeFragment = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeFragment == null) {
                break missingId;
            }

            // The root is cast after all six lookups have passed.
            return new FragmentHomeBinding((ConstraintLayout) rootView, bannerHomeFragment,
                    binding_incToolbar, llInput, llScanner, pbHomeFragment, rvHomeFragment);
        }
        // Example: if ll_scanner is absent, the banner, toolbar and ll_input lookups pass, id is
        // left at R.id.ll_scanner, and the exception carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
