/*
 * Binds one goods-source entry (GoodsSourceListBean.ContentBean) and an integer position into the
 * goods list item. setContent raises bit 2 of mDirtyFlags, setColor raises bit 1 and invalidateAll
 * raises bit 4, and each of them requests a rebind. executeBindings copies and clears the flags
 * under the lock. When bit 2 or bit 4 is set, it reads the entry and builds the place, price,
 * goods, vehicle, count and relative update-time texts, then writes them along with two
 * visibilities and the status background. When bit 1 or bit 4 is set, it loads the position into
 * the image view through Glide with a center crop.
 */
package com.ralrira.kyunt.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.GoodsSourceListBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;


public class ItemGoodsBindingImpl extends ItemGoodsBinding {

    /**
     * This is the price text view, taken from slot 9 of the mapped array. It receives both the
     * price text and the price visibility.
     */
    @NonNull
    public final TextView mboundView9;

    /**
     * Views located by resource id rather than by binding tag, each paired with its slot in the
     * mapped array. These are slots 14 to 17.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means a new position, bit 2 a new entry and bit 4 a full refresh. Zero means nothing
     * is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.titleText, 15);
        sViewsWithIds.put(R.id.unit, 16);
        sViewsWithIds.put(R.id.loadText, 17);
    }

    public ItemGoodsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 18-slot array holds the tagged views in slots 0 to 13 and the views listed in
        // sViewsWithIds in slots 14 to 17.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
    }

    private ItemGoodsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[13], (AppCompatImageView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[11],
                (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // views found by id only; they receive no bound values
        ImageView idImageView = (ImageView) bindings[14];
        TextView titleText = (TextView) bindings[15];
        TextView unitText = (TextView) bindings[16];
        TextView loadText = (TextView) bindings[17];
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.route.setTag(null);
        this.time.setTag(null);
        this.unloadText.setTag(null);
        this.goodsName.setTag(null);
        this.settleType.setTag(null);
        this.vehicleText.setTag(null);
        this.countText.setTag(null);
        this.shipperText.setTag(null);
        this.statusText.setTag(null);
        this.loadingTimeText.setTag(null);
        setRootTag(view);
        // The full invalidate makes the first pass write every text and load the image, even
        // before any setter runs.
        invalidateAll();
    }

    @Override // com.ralrira.kyunt.databinding.ItemGoodsBinding
    public final void setContent(@Nullable GoodsSourceListBean.ContentBean contentBean) {
        // The entry is stored before bit 2 is raised, so the scheduled pass reads the new value.
        this.goodsSourceContent = contentBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Property id 1 is the content and id 6 is the position; setVariable maps these same ids
        // back to the two setters.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // com.ralrira.kyunt.databinding.ItemGoodsBinding
    public final void setColor(int position) {
        // executeBindings hands this value to Glide's load, which treats an Integer as an Android
        // resource id. Callers must therefore pass a drawable resource id.
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter that runs mid-pass
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int position = this.position;
        GoodsSourceListBean.ContentBean content = this.goodsSourceContent;
        // Mask 6 is bit 2 (entry) plus bit 4 (full refresh). After construction the flags are 4,
        // and 4 & 6 = 4, so the whole block runs.
        long contentDirty = dirtyFlags & 6L;
        String vehicleInfo;
        Drawable statusBackground;
        String shipperName;
        String settleTypeText;
        int settleTypeVisibility;
        String loadingTime;
        String statusLabel;
        String countValue;
        String loadPlace;
        String buttonLabel;
        String priceText;
        int priceVisibility;
        String updatedAt;
        String unloadPlace;
        String goodsInfo;
        if (contentDirty != 0L) {
            String loadCity;
            Integer countNum;
            String requiredLoadingTimeBegin;
            String billingUnitPrice;
            String goodsName;
            Integer settlementType;
            String unloadCity;
            boolean competition;
            String vehicleLengthName;
            String settleType;
            String unloadArea;
            String vehicleModelName;
            String measureInfo;
            String loadArea;
            String billingUnitName;
            // A null entry leaves every field null and competition false, so every
            // competition-based choice below takes its non-competition branch.
            if (content != null) {
                loadCity = content.getLoadCity();
                countNum = content.getCountNum();
                requiredLoadingTimeBegin = content.getRequiredLoadingTimeBegin();
                billingUnitPrice = content.getBillingUnitPrice();
                unloadArea = content.getUnloadArea();
                goodsName = content.getGoodsName();
                settlementType = content.getSettlementType();
                updatedAt = content.getUpdatedAt();
                measureInfo = content.getMeasureInfo();
                unloadCity = content.getUnloadCity();
                settleType = content.getSettleType();
                shipperName = content.getShipperName();
                competition = content.isCompetition();
                vehicleModelName = content.getVehicleModelName();
                loadArea = content.getLoadArea();
                vehicleLengthName = content.getVehicleLengthName();
                billingUnitName = content.getBillingUnitName();
            } else {
                goodsName = null;
                settlementType = null;
                billingUnitName = null;
                updatedAt = null;
                measureInfo = null;
                unloadArea = null;
                billingUnitPrice = null;
                loadCity = null;
                countNum = null;
                requiredLoadingTimeBegin = null;
                shipperName = null;
                competition = false;
                unloadCity = null;
                settleType = null;
                vehicleModelName = null;
                loadArea = null;
                vehicleLengthName = null;
            }
            if (contentDirty != 0L) {
                if (competition) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 1024L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 0x20L | 0x80L | 512L;
                }
            }
            // Concatenation turns a null value into the text "null". For example, a null countNum
            // yields countValue "null".
            String loadCityText = ("" + loadCity + "");
            countValue = "" + countNum;
            loadingTime = ("" + requiredLoadingTimeBegin + "");
            String priceValue = ("" + billingUnitPrice + "");
            String goodsNameText = ("" + goodsName + "");
            // A null settlement type makes the settle-type view INVISIBLE. Unlike GONE, INVISIBLE
            // keeps the view's space in the layout.
            boolean noSettlementType = settlementType == null;
            // show the update time relative to now; an unparseable time is shown as it is
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                // A null or unparseable updatedAt throws, and the catch leaves date null. When
                // date is null, the raw updatedAt value, possibly null, goes to the time view
                // unchanged.
                date = format.parse(updatedAt);
            } catch (Exception e) {
            }
            // Each branch sets updatedAt once and then leaves the block. A gap over one day and up
            // to three days shows the whole day count; for example, 2.5 days gives "2". A longer
            // gap shows the first 16 characters. An hour or less than a day shows whole hours, and
            // over a minute shows whole minutes.
            formatTime:
            {
                if (date != null) {
                    long elapsed = new Date().getTime() - date.getTime();
                    if (elapsed > 86400000L) {
                        long days = elapsed / 86400000L;
                        if (days <= 3L) {
                            updatedAt = days + "";
                            break formatTime;
                        }
                        // For a standard value, cutting at 16 characters drops the seconds and
                        // keeps year through minute. A shorter string skips this and falls through
                        // to the hour count.
                        if (updatedAt.length() >= 16) {
                            updatedAt = updatedAt.substring(0, 16);
                            break formatTime;
                        }
                    }
                    // For example, an elapsed time of 18,000,000 ms exceeds 3,600,000 ms, so the
                    // text becomes "5".
                    if (elapsed > 3600000L) {
                        updatedAt = new StringBuilder("").append(elapsed / 3600000L)
                                .append("").toString();
                    } else if (elapsed > 60000L) {
                        updatedAt = new StringBuilder("").append(elapsed / 60000L)
                                .append("").toString();
                    } else {
                        // This fixed text is used for a gap of at most one minute, and also for an
                        // update time in the future, where elapsed is negative.
                        updatedAt = "\u521a\u521a";
                    }
                }
            }
            String unloadCityText = ("" + unloadCity + "");
            settleTypeText = ("" + settleType + "");
            statusLabel = competition ? "" : "";
            // An entry under competition hides the price view with INVISIBLE, which keeps its
            // space in the layout.
            priceVisibility = competition ? View.INVISIBLE : View.VISIBLE;
            buttonLabel = competition ? "" : "";
            Context context = this.statusText.getContext();
            int backgroundId;
            // The competition flag chooses which of two drawables backs the status label. The
            // drawable is loaded through AppCompatResources using the status view's context.
            if (competition) {
                backgroundId = 2131231025;
            } else {
                backgroundId = 2131231034;
            }
            statusBackground = AppCompatResources.getDrawable(context, backgroundId);
            String vehicleModelText = ("" + vehicleModelName + "");
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= noSettlementType ? 4096L : 2048L;
            }
            // The city and area are joined with no separator. For example, a loadCity of "X" and a
            // loadArea of "Y" give "XY".
            loadPlace = ("" + loadCityText + loadArea);
            // The unit name follows the price directly. For example, "120" and "t" give "120t".
            priceText = ("" + priceValue + billingUnitName);
            goodsInfo = ("" + goodsNameText + measureInfo);
            settleTypeVisibility = noSettlementType ? View.INVISIBLE : View.VISIBLE;
            unloadPlace = ("" + unloadCityText + unloadArea);
            // The vehicle model name and length name are joined with no separator.
            vehicleInfo = ("" + ("" + vehicleModelText + vehicleLengthName) + "");
        } else {
            loadPlace = null;
            countValue = null;
            statusBackground = null;
            settleTypeText = null;
            shipperName = null;
            loadingTime = null;
            statusLabel = null;
            settleTypeVisibility = 0;
            updatedAt = null;
            unloadPlace = null;
            goodsInfo = null;
            vehicleInfo = null;
            priceVisibility = 0;
            priceText = null;
            buttonLabel = null;
        }
        // Every text, visibility and the status background are refreshed together only when the
        // entry changed or a full refresh is pending.
        if ((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, buttonLabel);
            TextViewBindingAdapter.setText(this.mboundView9, priceText);
            this.mboundView9.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.route, loadPlace);
            TextViewBindingAdapter.setText(this.time, updatedAt);
            TextViewBindingAdapter.setText(this.unloadText, unloadPlace);
            TextViewBindingAdapter.setText(this.goodsName, goodsInfo);
            TextViewBindingAdapter.setText(this.settleType, settleTypeText);
            this.settleType.setVisibility(settleTypeVisibility);
            TextViewBindingAdapter.setText(this.vehicleText, vehicleInfo);
            TextViewBindingAdapter.setText(this.countText, countValue);
            TextViewBindingAdapter.setText(this.shipperText, shipperName);
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            TextViewBindingAdapter.setText(this.loadingTimeText, loadingTime);
        }
        // Mask 5 is bit 1 (position) plus bit 4 (full refresh). Changing only the entry therefore
        // does not reload the image.
        if ((dirtyFlags & 5L) != 0L) {
            AppCompatImageView imageView = this.imageView;
            RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext()).load(position);
            CenterCrop transformation = new CenterCrop();
            requestBuilder.apply(new RequestOptions().transform(transformation)).into(imageView);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 discards other pending bits, because bit 4 alone passes both the mask-6
            // check and the mask-5 check.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never cause a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Id 6 must carry an Integer: null throws NullPointerException on unboxing, and another
        // type throws ClassCastException. Id 1 must carry a ContentBean, and any other id returns
        // false.
        if (6 == variableId) {
            handled = true;
            setColor(((Integer) variable).intValue());
        } else {
            if (1 != variableId) {
                return false;
            }
            handled = true;
            setContent((GoodsSourceListBean.ContentBean) variable);
        }
        return handled;
    }
}
