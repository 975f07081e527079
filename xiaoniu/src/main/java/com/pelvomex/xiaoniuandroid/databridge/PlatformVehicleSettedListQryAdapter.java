/*
 * Binds DriverChargeCollectionInfo rows through the NiuBaseAdapter convert hook. It fills in the
 * vehicle code, collector name and mobile number, using fallback text when a value is empty. It
 * also exposes a delete button whose click reports the row's collection ID to the
 * OnItemClickListener given in the constructor.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DriverChargeCollectionInfo;

import java.util.List;

public class PlatformVehicleSettedListQryAdapter extends NiuBaseAdapter<DriverChargeCollectionInfo> {

    private OnItemClickListener mOnItemClickListener;

    public PlatformVehicleSettedListQryAdapter(Context context, int layoutId, List<DriverChargeCollectionInfo> datas, OnItemClickListener itemClickListener) {
        // The superclass takes the list before the layout id, the reverse of this constructor's
        // order.
        super(context, datas, layoutId);
        this.mOnItemClickListener = itemClickListener;
    }


    @Override
    public void convert(ViewHolder helper, final DriverChargeCollectionInfo item) {

        helper.setText(R.id.vehicle_code, TextUtils.isEmpty(item.getVehicleCode()) ? "" : item.getVehicleCode());
        helper.setText(R.id.collection_name, TextUtils.isEmpty(item.getCollectionUserName()) ? "代收人：无" : "代收人：" + item.getCollectionUserName());
        helper.setText(R.id.collection_mobile, TextUtils.isEmpty(item.getCollectionMobile()) ? "无" : item.getCollectionMobile());
        // The delete button only appears for rows with a collection ID, and INVISIBLE keeps its
        // space so rows stay aligned. The click handler captures item, so the ID it reports
        // belongs to this row.
        if (!TextUtils.isEmpty(item.getCollectionID())) {

            helper.getView(R.id.tvDel).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onButtonClicked(item.getCollectionID());
                }
            });

        } else {
            helper.getView(R.id.tvDel).setVisibility(View.INVISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onButtonClicked(String id);
    }
}
