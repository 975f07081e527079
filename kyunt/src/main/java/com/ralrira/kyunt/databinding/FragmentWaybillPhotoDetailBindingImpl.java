/*
 * Binds a WaybillBean to four CarLoadInfoView panels on a scrolling page. Each panel gets an info
 * string, a tag string and a time string taken from the waybill's nested records. Setting the
 * waybill through setWaybill or setVariable records a dirty bit and asks for a rebind. The
 * data-binding runtime later calls executeBindings, which takes and clears mDirtyFlags under the
 * object lock, reads each nested getter behind a null check and pushes the results to the views.
 * The waybill is also registered as observable local field 0, so a change event from it with field
 * id 0 marks the binding dirty again.
 */
package com.ralrira.kyunt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.ralrira.kyunt.model.response.WaybillBean;
import com.ralrira.kyunt.view.widgets.view.CarLoadInfoView;

public class FragmentWaybillPhotoDetailBindingImpl extends FragmentWaybillPhotoDetailBinding {

    /**
     * Maps one view id to binding slot 5, the ImageView passed last to the superclass. The root at
     * slot 0 and the four panels at slots 1 to 4 have no entry here, so mapBindings locates them
     * by their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296714, 5);
    }

    /**
     * Bit 0x1 means the waybill changed and bit 0x2 means a full invalidation. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentWaybillPhotoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views from the inflated layout into an array indexed by binding slot, then
        // hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentWaybillPhotoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the widget type the superclass constructor expects; a view of another
        // type fails here with ClassCastException.
        super(bindingComponent, root
            , (CarLoadInfoView) bindings[3]
            , (CarLoadInfoView) bindings[1]
            , (CarLoadInfoView) bindings[2]
            , (CarLoadInfoView) bindings[4]
            , (ImageView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views, before the root is tagged with
        // this binding.
        this.frontLoadInfo.setTag(null);
        this.leftLoadInfo.setTag(null);
        this.rightLoadInfo.setTag(null);
        this.rearLoadInfo.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the invalidation bit and requests a rebind, so the first executeBindings writes
        // every panel even if no waybill has been set; in that case every value written is null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. A pending 0x1 bit is dropped,
                // but the 0x3 mask in executeBindings rewrites every view for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable. A value for id 1 that is not a WaybillBean fails the cast.
        if (1 == variableId) {
            setWaybill((WaybillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWaybill(@Nullable WaybillBean Waybill) {
        // Registers the new waybill as observable local field 0, replacing the previous
        // registration, so its later change events reach onFieldChange.
        updateRegistration(0, Waybill);
        this.waybill = Waybill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 1, then asks for a rebind; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the waybill registered by setWaybill, is tracked. Every other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWaybill((WaybillBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWaybill(WaybillBean Waybill, int fieldId) {
        // A field id of 0 marks the waybill dirty and returns true, so a rebind is scheduled.
        // Changes reported under any other field id return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setWaybill that lands while the views
        // are being updated sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String waybillArrivedFactoryLoadingRemark = null;
        java.lang.String waybillEnterFactoryLoadingRemark = null;
        // The field is read once, so the whole pass works on one waybill even if setWaybill
        // replaces it meanwhile.
        WaybillBean waybill = this.waybill;
        java.lang.String stringValueOfwaybillRearLoadInfoMeasureInfo = null;
        java.lang.String stringValueOfwaybillRearLoadInfoQuantityInfo = null;
        WaybillBean.DispatchAppletQuantityVoBean waybillRearLoadInfo = null;
        java.lang.String waybillEnterFactoryOperationDate = null;
        WaybillBean.LoadingInfo waybillEnterFactory = null;
        java.lang.String waybillRearLoadInfoLoadingRemark = null;
        java.lang.String waybillRearLoadInfoLoadingRemark1 = null;
        WaybillBean.LoadingInfo waybillRearLoadInfo1 = null;
        java.lang.String waybillRearLoadInfoQuantityInfo1 = null;
        java.lang.String waybillRearLoadInfoOperationDate = null;
        java.lang.String waybillArrivedFactoryOperationDate = null;
        WaybillBean.LoadingInfo waybillArrivedFactory = null;
        WaybillBean.LoadingInfo waybillRearLoadInfo2 = null;
        java.lang.String waybillRearLoadInfoOperationDate1 = null;

        // Mask 0x3 covers both the waybill bit and the invalidation bit. If neither is set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


                // Every local starts as null and is filled only when its parent object is
                // non-null. A null waybill or a null nested record therefore gives null strings to
                // the panels it feeds, with no exception.
                if (waybill != null) {
                    // read waybill.arrivedFactory
                    waybillArrivedFactory = waybill.getArrivedFactory();
                    // read waybill.enterFactory
                    waybillEnterFactory = waybill.getEnterFactory();
                    // read waybill.dispatchAppletQuantityVo
                    waybillRearLoadInfo = waybill.getDispatchAppletQuantityVo();
                    // read waybill.loadingQuantityVo
                    waybillRearLoadInfo1 = waybill.getLoadingQuantityVo();
                    // read waybill.unloadingQuantityVo
                    waybillRearLoadInfo2 = waybill.getUnloadingQuantityVo();
                }


                if (waybillArrivedFactory != null) {
                    // read waybill.arrivedFactory.loadingRemark
                    waybillArrivedFactoryLoadingRemark = waybillArrivedFactory.getLoadingRemark();
                    // read waybill.arrivedFactory.operationDate
                    waybillArrivedFactoryOperationDate = waybillArrivedFactory.getOperationDate();
                }
                if (waybillEnterFactory != null) {
                    // read waybill.enterFactory.loadingRemark
                    waybillEnterFactoryLoadingRemark = waybillEnterFactory.getLoadingRemark();
                    // read waybill.enterFactory.operationDate
                    waybillEnterFactoryOperationDate = waybillEnterFactory.getOperationDate();
                }
                // Only measureInfo is read from the dispatch quantity record, and both the front
                // and the left panel use it as their info text.
                if (waybillRearLoadInfo != null) {
                    // read waybill.dispatchAppletQuantityVo.measureInfo
                    stringValueOfwaybillRearLoadInfoMeasureInfo = waybillRearLoadInfo.getMeasureInfo();
                }
                if (waybillRearLoadInfo1 != null) {
                    // read waybill.loadingQuantityVo.quantityInfo
                    waybillRearLoadInfoQuantityInfo1 = waybillRearLoadInfo1.getQuantityInfo();
                    // read waybill.loadingQuantityVo.loadingRemark
                    waybillRearLoadInfoLoadingRemark = waybillRearLoadInfo1.getLoadingRemark();
                    // read waybill.loadingQuantityVo.operationDate
                    waybillRearLoadInfoOperationDate1 = waybillRearLoadInfo1.getOperationDate();
                }
                if (waybillRearLoadInfo2 != null) {
                    // read waybill.unloadingQuantityVo.loadingRemark
                    waybillRearLoadInfoLoadingRemark1 = waybillRearLoadInfo2.getLoadingRemark();
                    // read waybill.unloadingQuantityVo.quantityInfo
                    stringValueOfwaybillRearLoadInfoQuantityInfo = waybillRearLoadInfo2.getQuantityInfo();
                    // read waybill.unloadingQuantityVo.operationDate
                    waybillRearLoadInfoOperationDate = waybillRearLoadInfo2.getOperationDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Front panel: info comes from the dispatch record, and tag and time come from
            // arrivedFactory. For example, if arrivedFactory is null but the dispatch record has a
            // measureInfo, the panel shows that text with a null tag and a null time.
            this.frontLoadInfo.setItem_info(stringValueOfwaybillRearLoadInfoMeasureInfo);
            this.frontLoadInfo.setItem_tag(waybillArrivedFactoryLoadingRemark);
            this.frontLoadInfo.setItem_time(waybillArrivedFactoryOperationDate);
            // Left panel: the same info text as the front panel, with tag and time from
            // enterFactory.
            this.leftLoadInfo.setItem_info(stringValueOfwaybillRearLoadInfoMeasureInfo);
            this.leftLoadInfo.setItem_tag(waybillEnterFactoryLoadingRemark);
            this.leftLoadInfo.setItem_time(waybillEnterFactoryOperationDate);
            // Right panel: all three values come from loadingQuantityVo. The rear panel below
            // takes all three from unloadingQuantityVo.
            this.rightLoadInfo.setItem_info(waybillRearLoadInfoQuantityInfo1);
            this.rightLoadInfo.setItem_tag(waybillRearLoadInfoLoadingRemark);
            this.rightLoadInfo.setItem_time(waybillRearLoadInfoOperationDate1);
            this.rearLoadInfo.setItem_info(stringValueOfwaybillRearLoadInfoQuantityInfo);
            this.rearLoadInfo.setItem_tag(waybillRearLoadInfoLoadingRemark1);
            this.rearLoadInfo.setItem_time(waybillRearLoadInfoOperationDate);
        }
    }
}
