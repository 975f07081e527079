/*
 * Binds the views of the com_freight layout, whose root is a LinearLayout, to typed fields. Six
 * NiuItem views and one MiniListView are found by id, and the root itself is also exposed as
 * FreightContainer. inflate creates the layout and passes its root to bind. bind builds the
 * binding only if every lookup succeeds, and otherwise throws NullPointerException naming the
 * first missing id.
 */
package com.pelvomex.xiaoniuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public final class ComFreightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NiuItem AddFee;

    @NonNull
    public final NiuItem Count;

    @NonNull
    public final NiuItem Freight;

    /**
     * Holds the same object as rootView, because bind takes it from the root with a cast rather
     * than a lookup.
     */
    @NonNull
    public final LinearLayout FreightContainer;

    @NonNull
    public final NiuItem SubTotal;

    @NonNull
    public final NiuItem Total;

    @NonNull
    public final NiuItem TotalPrice;

    @NonNull
    public final MiniListView mlvFeeEdit;

    /**
     * Private and called only from bind once all seven lookups have returned non-null views.
     */
    private ComFreightBinding(@NonNull LinearLayout rootView, @NonNull NiuItem AddFee,
            @NonNull NiuItem Count, @NonNull NiuItem Freight,
            @NonNull LinearLayout FreightContainer, @NonNull NiuItem SubTotal,
            @NonNull NiuItem Total, @NonNull NiuItem TotalPrice,
            @NonNull MiniListView mlvFeeEdit) {
        this.rootView = rootView;
        this.AddFee = AddFee;
        this.Count = Count;
        this.Freight = Freight;
        this.FreightContainer = FreightContainer;
        this.SubTotal = SubTotal;
        this.Total = Total;
        this.TotalPrice = TotalPrice;
        this.mlvFeeEdit = mlvFeeEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComFreightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the root is added to it only after
     * inflation.
     */
    @NonNull
    public static ComFreightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the inflated root as the return value, which bind
        // needs for the LinearLayout cast.
        View root = inflater.inflate(R.layout.com_freight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComFreightBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // A break leaves id on the failed lookup; for instance, a missing Total view stops the
        // sequence before TotalPrice and mlvFeeEdit are searched.
        missingId: {
            id = R.id.AddFee;
            NiuItem AddFee = rootView.findViewById(id);
            if (AddFee == null) {
                break missingId;
            }

            id = R.id.Count;
            NiuItem Count = rootView.findViewById(id);
            if (Count == null) {
                break missingId;
            }

            id = R.id.Freight;
            NiuItem Freight = rootView.findViewById(id);
            if (Freight == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout; it runs between the
            // Freight and SubTotal lookups.
            LinearLayout FreightContainer = (LinearLayout) rootView;

            id = R.id.SubTotal;
            NiuItem SubTotal = rootView.findViewById(id);
            if (SubTotal == null) {
                break missingId;
            }

            id = R.id.Total;
            NiuItem Total = rootView.findViewById(id);
            if (Total == null) {
                break missingId;
            }

            id = R.id.TotalPrice;
            NiuItem TotalPrice = rootView.findViewById(id);
            if (TotalPrice == null) {
                break missingId;
            }

            // The only MiniListView here, checked last, so it is reported only when all NiuItem
            // views exist.
            id = R.id.mlvFeeEdit;
            MiniListView mlvFeeEdit = rootView.findViewById(id);
            if (mlvFeeEdit == null) {
                break missingId;
            }

            return new ComFreightBinding((LinearLayout) rootView, AddFee, Count, Freight,
                FreightContainer, SubTotal, Total, TotalPrice, mlvFeeEdit);
        }
        // Turns the failed id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
