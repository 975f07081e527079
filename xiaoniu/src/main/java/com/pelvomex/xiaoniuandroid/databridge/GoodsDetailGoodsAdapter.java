/*
 * Binds a goods-detail card: sender and receiver city, contact name and detailed address, plus
 * cargo name, amount and commissioned descriptions. Detailed addresses depend on canLookAddress,
 * which comes from the current company versus the trustor and creator companies, the
 * no-car-carrier platform flag, whether the goods has been carried, and the company's showAddress
 * setting. Contact names follow isShowLinkmanInfos on their own. When there is more than one cargo
 * item, a detail entry opens GoodsAccountActivity with account data built from the cargo list.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.GoodsAccountActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.GoodDetailShowInfo;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.List;

public class GoodsDetailGoodsAdapter extends BaseQuickAdapter<GoodDetailShowInfo, BaseViewHolder> {

    public GoodsDetailGoodsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final GoodDetailShowInfo goodDetailShowInfo) {
        // Both checks compare against the current user's company ID; the goods, trustor and
        // company info chain must all be non-null.
        boolean sameCompany = NiuApplication.getInstance().getCurrentUserCompanyID().equals(goodDetailShowInfo.getGoodsInfo().getTrustorInfo().getCompanyInfo().getCompanyID());
        boolean isSelfGoods = NiuApplication.getInstance().getCurrentUserCompanyID().equals(goodDetailShowInfo.getGoodsInfo().getCreaterCompanyID());
        // A missing showAddress setting is treated as 0.
        int showAddress = 0;
        if (NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanySettingInfo().getShowAddress() == null) {
            showAddress = 0;
        } else {
            showAddress = NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanySettingInfo().getShowAddress().intValue();
        }
        boolean canLookAddress;

        // The checks run in order: same company, own goods or platform flag, then already carried,
        // then a showAddress other than 1 all grant access. Addresses are hidden only when
        // showAddress is 1 and none of the earlier checks pass, e.g. another company's uncarried
        // goods.
        if (sameCompany || isSelfGoods || NiuApplication.getInstance().getCompanyInfo().isNoCarCarrierPlatform()) {
            canLookAddress = true;
        } else if ((goodDetailShowInfo.getGoodsInfo().getHasCarried() != null && goodDetailShowInfo.getGoodsInfo().getHasCarried())) {
            canLookAddress = true;
        } else if (showAddress != 1) {
            canLookAddress = true;
        } else {
            canLookAddress = false;
        }

        if (goodDetailShowInfo.getConsignorInfo() != null) {
            // The city name is passed through DisplayUtils.getCityShortName; the consignor's
            // address info must be non-null.
            holder.setText(R.id.sendCompanyAddress, DisplayUtils.getCityShortName(goodDetailShowInfo.getConsignorInfo().getAddressInfo().getCityShortName()));
            // When contacts are not shown, the placeholder replaces the name even if one exists.
            if (goodDetailShowInfo.isShowLinkmanInfos()) {
                if (TextUtils.isEmpty(goodDetailShowInfo.getConsignorInfo().getName())) {
                    holder.setText(R.id.sendName, "未填写");
                } else {
                    holder.setText(R.id.sendName, goodDetailShowInfo.getConsignorInfo().getName());
                }
            } else {
                holder.setText(R.id.sendName, "联系人委托后公开");
            }

            // Four cases: with access, an empty address shows "未填写" and a filled one shows the
            // address; without access, both show "详细地址委托后公开".
            if (TextUtils.isEmpty(goodDetailShowInfo.getConsignorInfo().getAddressInfo().getAddress())) {
                if (canLookAddress) {
                    holder.setText(R.id.sendDetailAddress, "未填写");
                } else {
                    holder.setText(R.id.sendDetailAddress, "详细地址委托后公开");
                }
            } else {
                if (canLookAddress) {
                    holder.setText(R.id.sendDetailAddress, goodDetailShowInfo.getConsignorInfo().getAddressInfo().getAddress());
                } else {
                    holder.setText(R.id.sendDetailAddress, "详细地址委托后公开");
                }
            }
        }

        // Mirrors the sender block for the receiver, using the same canLookAddress and
        // isShowLinkmanInfos rules.
        if (goodDetailShowInfo.getConsigneeInfo() != null) {
            holder.setText(R.id.receiveCompanyAddress, DisplayUtils.getCityShortName(goodDetailShowInfo.getConsigneeInfo().getAddressInfo().getCityShortName()));
            if (goodDetailShowInfo.isShowLinkmanInfos()) {
                if (TextUtils.isEmpty(goodDetailShowInfo.getConsigneeInfo().getName())) {
                    holder.setText(R.id.receiveName, "未填写");
                } else {
                    holder.setText(R.id.receiveName, goodDetailShowInfo.getConsigneeInfo().getName());
                }
            } else {
                holder.setText(R.id.receiveName, "联系人委托后公开");
            }

            if (TextUtils.isEmpty(goodDetailShowInfo.getConsigneeInfo().getAddressInfo().getAddress())) {
                if (canLookAddress) {
                    holder.setText(R.id.receiveDetailAddress, "未填写");
                } else {
                    holder.setText(R.id.receiveDetailAddress, "详细地址委托后公开");
                }
            } else {
                if (canLookAddress) {
                    holder.setText(R.id.receiveDetailAddress, goodDetailShowInfo.getConsigneeInfo().getAddressInfo().getAddress());
                } else {
                    holder.setText(R.id.receiveDetailAddress, "详细地址委托后公开");
                }
            }
        }
        // The three descriptions all come from the same cargo list through getAmountDesc; they
        // differ only in the integer arguments given to DisplayUtils.
        String cargoName = DisplayUtils.getAmountDesc(goodDetailShowInfo.getArrCargoInfo(), -1, 1, true);
        holder.setText(R.id.CargoName, cargoName);//货物名称
        String amount = DisplayUtils.getAmountDesc(goodDetailShowInfo.getArrCargoInfo(), 1, 2, true);
        holder.setText(R.id.CargoAmount, amount);
        String commissioned = DisplayUtils.getAmountDesc(goodDetailShowInfo.getArrCargoInfo(), 2, 2, true);
        holder.setText(R.id.CargoCommissioned, commissioned);
        NiuItem showInfoDetail = (NiuItem) holder.getView(R.id.showInfoDetail);
        // The detail entry appears only for more than one cargo item; a single item or a null list
        // hides it.
        if (goodDetailShowInfo.getArrCargoInfo() != null && goodDetailShowInfo.getArrCargoInfo().size() > 1) {
            showInfoDetail.setVisibility(View.VISIBLE);
            showInfoDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodsAccountActivity.class);
                    // The account data is built when the entry is clicked, from the item captured
                    // at bind time, and passed under the key "GoodsAccounts".
                    intent.putExtra("GoodsAccounts", DisplayUtils.BuilderGoodsAccountData(goodDetailShowInfo.getArrCargoInfo(), 1));
                    mContext.startActivity(intent);
                }
            });
        } else {
            showInfoDetail.setVisibility(View.GONE);
        }
    }
}
