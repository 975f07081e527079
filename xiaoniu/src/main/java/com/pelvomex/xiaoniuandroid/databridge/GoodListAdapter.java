/*
 * Binds one RecyclerView row for a group of goods inside BaseQuickAdapter's convert. Per-goods
 * fields come from the first GoodsAbstractInfo4 in the group; the group contributes its ID, total
 * price and size. The quote summary depends on whether the current user's company, taken from
 * NiuApplication, is the trustor's company or, for bid_type_jing bids, the carrier's company. The
 * row then gets code, price, addresses, cargo amounts and time. A status label comes from
 * ViewUtils for the trustor user, or from the goods status and curUserQuoted for everyone else. A
 * corner sign marks merged groups or the bid type.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsAbstractInfo4;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.GroupGoodsAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.PriceModeInfo;
import com.pelvomex.xiaoniuandroid.model.QuotationAbstractInfo;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodListAdapter extends BaseQuickAdapter<GroupGoodsAbstractInfo, BaseViewHolder> {

    public GoodListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsAbstractInfo groupGoodsAbstractInfo) {
        // A null or empty goods list returns before any view is set, so the holder keeps whatever
        // it showed for its previous item.
        if (groupGoodsAbstractInfo.getArrGoodsAbstractInfo() == null) {
            return;
        }

        if (groupGoodsAbstractInfo.getArrGoodsAbstractInfo().size() <= 0) {
            return;
        }

        // Only the first entry supplies the per-goods fields, and the cast requires it to be a
        // GoodsAbstractInfo4.
        GoodsAbstractInfo4 goodsInfo = (GoodsAbstractInfo4) groupGoodsAbstractInfo.getArrGoodsAbstractInfo().get(0);

        // Made visible first because a recycled row may have hidden it; the branches below hide it
        // again when there is nothing to show.
        helper.getView(R.id.my_quote_layout).setVisibility(View.VISIBLE);
        // Because && binds tighter than ||, this reads as: the current company is the trustor's
        // company, or the bid type string equals bid_type_jing and the current company is the
        // carrier's company.
        if ((goodsInfo.getTrustorInfo() != null && NiuApplication.getInstance().getCurrentUserCompanyID().equals(goodsInfo.getTrustorInfo().getCompanyInfo().getCompanyID())) ||
                goodsInfo.getBidType() != null && goodsInfo.getBidType().toString().equals(GoodsInfo.bid_type_jing) && goodsInfo.getCarrierInfo() != null && NiuApplication.getInstance().getCurrentUserCompanyID().equals(goodsInfo.getCarrierInfo().getCompanyInfo().getCompanyID())) {

            // On this side a count is shown: a quotation count of 3 gives "共收到3个报价", and a count
            // of 0 hides the whole quote layout.
            if (goodsInfo.getQuotationCount() > 0) {
                ((TextView) helper.getView(R.id.my_quote_desc)).setText("收到报价：");
                ((TextView) helper.getView(R.id.my_quote_text)).setText("共收到" + goodsInfo.getQuotationCount() + "个报价");
            } else {
                helper.getView(R.id.my_quote_layout).setVisibility(View.GONE);
            }
        } else if (goodsInfo.getArrQuotationAbstractInfo() != null && goodsInfo.getArrQuotationAbstractInfo().size() == 1) {
            // Other users see a price only when exactly one quotation summary exists, shown with
            // "¥" and two decimals; zero or several summaries hide the layout.
            QuotationAbstractInfo quotationInfo = (QuotationAbstractInfo) goodsInfo.getArrQuotationAbstractInfo().get(0);
            ((TextView) helper.getView(R.id.my_quote_text)).setText("¥" + DisplayUtils.getDecimalFormatStr(quotationInfo.getTotalPrice(), 2));
        } else {
            helper.getView(R.id.my_quote_layout).setVisibility(View.GONE);
        }
        Utils.setViewInfo(helper.getView(R.id.goodsCode), goodsInfo.getGoodsCode());

        // The money block appears only when the price mode equals PriceModeInfo.owner_price, and
        // its label is always the fixed text "定价 ".
        if (goodsInfo.getPriceMode() != null && goodsInfo.getPriceMode().equals(PriceModeInfo.owner_price)) {
            helper.setText(R.id.tvPayMoneyDesc, "定价 ");
            helper.getView(R.id.llMoney).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.llMoney).setVisibility(View.GONE);
        }


        // Ungrouped goods (empty group ID) show the single goods' consignor total and grouped
        // goods show the group total; a total of "1200" renders "¥1200", and an empty one renders
        // "无".
        if (TextUtils.isEmpty(groupGoodsAbstractInfo.getGoodsGroupID())) {
            Utils.setViewInfo(helper.getView(R.id.tvPayMoney), !TextUtils.isEmpty(goodsInfo.getConsignorTotalPrice()) ? "¥" + goodsInfo.getConsignorTotalPrice() : "无");
        } else {
            Utils.setViewInfo(helper.getView(R.id.tvPayMoney), !TextUtils.isEmpty(groupGoodsAbstractInfo.getGroupConsignorTotalPrice()) ? "¥" + groupGoodsAbstractInfo.getGroupConsignorTotalPrice() : "无");
        }

        helper.setText(R.id.tv, "货源号：");
        // Address views are written only when that party's info exists; otherwise they keep their
        // earlier text.
        if (goodsInfo.getConsignorInfo() != null) {
            Utils.setViewInfo(helper.getView(R.id.deliveryCity), Utils.getAddressText(goodsInfo.getConsignorInfo().getAddressInfo(), mContext));
        }
        if (goodsInfo.getConsigneeInfo() != null) {
            Utils.setViewInfo(helper.getView(R.id.destinationCity), Utils.getAddressText(goodsInfo.getConsigneeInfo().getAddressInfo(), mContext));
        }

        ArrayList<CargoInfo> arrCargoInfo = goodsInfo.getArrCargoInfo();
        // Cargo amounts are drawn into the whole item view only for a non-empty cargo list.
        if (arrCargoInfo != null && arrCargoInfo.size() > 0) {
            ViewUtils.displayCargoAmountNew(helper.itemView, arrCargoInfo, 1, true);
        }

        // The time is formatted to month, day, hour and minute by DateUtils, and only when a
        // creation time exists.
        if (!TextUtils.isEmpty(goodsInfo.getCreateTime())) {
            helper.setText(R.id.tvTime, DateUtils.getStringByDateMMDDHHMM(goodsInfo.getCreateTime()));
        }

        // The trustor's own user (IDs compared ignoring case) gets its label from ViewUtils, based
        // on the quotation count and goods status.
        if (goodsInfo.getTrustorInfo() != null && goodsInfo.getTrustorInfo().getUserID().equalsIgnoreCase(NiuApplication.getInstance().getCurrentUserID())) {
            //货主看货源状态
            ViewUtils.displayGoodsQuoteOrStatusNew(helper.getView(R.id.status), goodsInfo.getQuotationCount(), goodsInfo.getGoodsStatus());
        } else {
            //车主看货源状态
            int curUserQuoted = goodsInfo.curUserQuoted();
            // For other users, goods status must be non-null here. curUserQuoted of 2 gives "已中标",
            // and any other positive value counts as this user having quoted. A status matching
            // none of the branches leaves the label untouched.
            if (goodsInfo.getGoodsStatus().equalsIgnoreCase("2131000")) {

                if (curUserQuoted > 0) {
                    //已报价或已中标
                    helper.getView(R.id.status).setVisibility(View.VISIBLE);
                    if (curUserQuoted == 2) {
                        //已中标
                        ((TextView) helper.getView(R.id.status)).setText("已中标");
                    } else {
                        //已报价
                        ((TextView) helper.getView(R.id.status)).setText("已报价");
                    }
                } else {
                    ((TextView) helper.getView(R.id.status)).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.status)).setText("报价中");
                }

            } else if (goodsInfo.getGoodsStatus().equalsIgnoreCase("2131040")) {
                //已流标
                ((TextView) helper.getView(R.id.status)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.status)).setText("已流标");

            } else if (goodsInfo.getGoodsStatus().equalsIgnoreCase("2131020")) {
                //已作废
                ((TextView) helper.getView(R.id.status)).setVisibility(View.VISIBLE);
                ((TextView) helper.getView(R.id.status)).setText("已作废");
            } else if (goodsInfo.getGoodsStatus().equalsIgnoreCase("2131010") || goodsInfo.getGoodsStatus().equalsIgnoreCase("2131050")) {
                // For status "2131010" or "2131050", a user who quoted sees "已中标" (value 2) or
                // "未中标". A user who did not quote sees "已完成" for "2131010" and "已完结" for
                // "2131050".
                if (curUserQuoted > 0) {
                    //已中标或未中标
                    if (curUserQuoted == 2) {
                        //已中标
                        ((TextView) helper.getView(R.id.status)).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.status)).setText("已中标");

                    } else {
                        //未中标
                        ((TextView) helper.getView(R.id.status)).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.status)).setText("未中标");
                    }
                } else {
                    if (goodsInfo.getGoodsStatus().equalsIgnoreCase("2131010")) {
                        ((TextView) helper.getView(R.id.status)).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.status)).setText("已完成");
                    } else {
                        ((TextView) helper.getView(R.id.status)).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.status)).setText("已完结");
                    }

                }
            }
        }

        // The sign is chosen in this order: a group of several goods shows "合", then a month bid
        // shows "标", then bid_type_jing shows "竞". A 3-goods group of type bid_type_jing therefore
        // still shows "合".
        if (groupGoodsAbstractInfo.getArrGoodsAbstractInfo().size() > 1) {
            helper.getView(R.id.goodsSign).setVisibility(View.VISIBLE);
            helper.getView(R.id.goodsSign).setBackgroundResource(R.color.flag_purple);
            helper.setText(R.id.goodsSign, "合");
        } else if (goodsInfo.getBidType() != null && goodsInfo.getBidType().toString().equalsIgnoreCase(GoodsInfo.bid_type_month)) {
            helper.getView(R.id.goodsSign).setVisibility(View.VISIBLE);
            helper.getView(R.id.goodsSign).setBackgroundResource(R.color.flag_blue_3);
            helper.setText(R.id.goodsSign, "标");
        } else if (goodsInfo.getBidType() != null && goodsInfo.getBidType().toString().equalsIgnoreCase(GoodsInfo.bid_type_jing)) {
            helper.getView(R.id.goodsSign).setVisibility(View.VISIBLE);
            helper.getView(R.id.goodsSign).setBackgroundResource(R.color.flag_yellow);
            helper.setText(R.id.goodsSign, "竞");
        } else {
            helper.getView(R.id.goodsSign).setVisibility(View.GONE);
        }

        // The outer-code row is shown only when an outer code exists and is hidden otherwise, so
        // recycled rows don't keep a stale code.
        if (!TextUtils.isEmpty(goodsInfo.getOuterCode())) {
            helper.setText(R.id.tvOuterCode, goodsInfo.getOuterCode());
            helper.getView(R.id.outerCodeLl).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.outerCodeLl).setVisibility(View.GONE);
        }
    }
}
