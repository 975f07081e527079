/*
 * Fills one list row per collection entry with the company name, its contact, the settlement party
 * and that party's phone. Most empty values show as 无, while an empty company name shows as blank.
 * The settlement party's name comes from the user or the company name, depending on the account
 * type code. The delete button, shown only when a type is set, hands the entry's ID to the
 * listener passed to the constructor.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DriverChargeCollectionInfo;

import java.util.List;

/**
 * Rows for settled collection entries. The delete button reports the entry's collection ID through
 * OnItemClickListener.
 */
public class PlatformCompanySettedListQryAdapter extends NiuBaseAdapter<DriverChargeCollectionInfo> {

    /**
     * Set only in the constructor. The delete handler calls it without a null check.
     */
    private OnItemClickListener mOnItemClickListener;

    public PlatformCompanySettedListQryAdapter(Context context, int layoutId, List<DriverChargeCollectionInfo> datas, OnItemClickListener itemClickListener) {
        // The base constructor takes the list before the layout ID, the reverse of this
        // constructor's order.
        super(context, datas, layoutId);
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public void convert(ViewHolder helper, final DriverChargeCollectionInfo item) {
//        企业名称
        helper.setText(R.id.company_name, TextUtils.isEmpty(item.getCompanyName()) ? "" : item.getCompanyName());
//        企业资讯联系人
        helper.setText(R.id.company_person, TextUtils.isEmpty(item.getCompanyLinkmanName()) ? "联系人：无" : "联系人：" + item.getCompanyLinkmanName());
//        企业咨讯联系方式
        helper.setText(R.id.company_mobile, TextUtils.isEmpty(item.getCompanyLinkmanMobile()) ? "无" : item.getCompanyLinkmanMobile());
//        结算方
        helper.getView(R.id.collection_person_ll).setVisibility(View.VISIBLE);
        // The default comes first, so an account type matching neither code below still shows 无.
        helper.setText(R.id.collection_name, "无");
        // Delete appears only when an account type is set. mOnItemClickListener must be non-null
        // whenever it can be clicked.
        if (!TextUtils.isEmpty(item.getCollectionAccountType())) {
//            设置结算方的显示内容
            if (item.getCollectionAccountType().equals("4500010")) {
                // Type 4500010 uses the user name, and 4500020 below uses the company name. An
                // empty name in either case falls back to 无.
                helper.setText(R.id.collection_name, TextUtils.isEmpty(item.getCollectionUserName()) ? "无" : item.getCollectionUserName());
            } else if (item.getCollectionAccountType().equals("4500020")) {
                helper.setText(R.id.collection_name, TextUtils.isEmpty(item.getCollectionCompanyName()) ? "无" : item.getCollectionCompanyName());
            }
//            解除关联显示
            helper.getView(R.id.tvDel).setVisibility(View.VISIBLE);
            // Each bind sets a new handler, so the click uses this row's item. That is why the
            // item parameter is final.
            helper.getView(R.id.tvDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onButtonClicked(item.getCollectionID());
                }
            });
        } else {
            // INVISIBLE keeps the button's space, so rows stay aligned.
            helper.getView(R.id.tvDel).setVisibility(View.INVISIBLE);
        }
//        结算方的联系方式
        helper.setText(R.id.collection_mobile, !TextUtils.isEmpty(item.getCollectionMobile()) ? item.getCollectionMobile() : "无");
    }

    public interface OnItemClickListener {
        /**
         * Receives the item's getCollectionID() exactly as stored, which may be null.
         */
        void onButtonClicked(String id);
    }
}
