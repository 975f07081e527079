/*
 * Binds search results to two row layouts, one for dispatch batches and one for orders, chosen by
 * each item's view type. A batch row shows its codes, time, driver, vehicle, payment amounts and
 * collection details. The same binding sets the state of the collection entry, the batch action
 * label and the pay button from company settings, the current user and permissions. Click handlers
 * open screens through the hosting SearchActivity or call pickGoods and sendGoods, which build a
 * request from the batch's dispatches in one status and send it with NiuAsyncHttp. An order row
 * shows its code, time, addresses, status, goods and settlement money.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.ChargeCollectionPersonSettingActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.NewsActivity;
import com.pelvomex.xiaoniuandroid.activity.SearchActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchExecInfo;
import com.pelvomex.xiaoniuandroid.model.DocumentInfo;
import com.pelvomex.xiaoniuandroid.model.DriverChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.OrderChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.model.PaymentModeInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.widgets.MiniListView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The type each DocumentInfo reports picks its layout, and the same codes pick the branch in
 * convert. Handlers cast mContext to SearchActivity, so the adapter must be hosted by that
 * activity.
 */
public class MainSearchAdapter extends BaseMultiItemQuickAdapter<DocumentInfo, BaseViewHolder> {
    /**
     * Read once from shared preferences when the adapter is built, so later changes to the stored
     * settings are not seen by this instance. convert dereferences it without a null check, so the
     * object must be stored before the adapter is created.
     */
    private CompanySettingInfo companySettingInfo = (CompanySettingInfo) NiuApplication.getInstance().getSharedPreferencesUtils().getObject("companySettingInfo");
    /**
     * The raw list must hold DocumentInfo items, because convert receives each element as that
     * type.
     */
    public MainSearchAdapter(List data) {
        super(data);
        // The batch code 1133030 is also sent as documentType when the pay screen is opened.
        addItemType(1133030, R.layout.dispatch_list_item);
        addItemType(1133000, R.layout.common_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentInfo item) {
        // Used only by the order branch, with equals rather than compareTo. equals also compares
        // scale, so a money of 0 prints "无" while 0.00 is not equal to b0 and prints "¥0.00".
        final BigDecimal b0 = BigDecimal.ZERO;
        switch (helper.getItemViewType()) {
            case 1133030:
                // With no batch info, the method returns before setting any view, so the row keeps
                // whatever the reused holder last showed.
                if (item.getDispatchBatchInfo() == null) {
                    return;
                }
                final DispatchBatchInfo dispatchBatchInfo = item.getDispatchBatchInfo();
                helper.setText(R.id.code, dispatchBatchInfo.getDispatchBatchCode());
                // When the create time is empty, tvTime is left untouched rather than cleared; the
                // driver name and car code below follow the same rule.
                if (!TextUtils.isEmpty(dispatchBatchInfo.getCreateTime())) {
                    helper.setText(R.id.tvTime, DateUtils.getStringByDateMMDDHHMM(dispatchBatchInfo.getCreateTime()));
                }
                String driverName = "";
                if (dispatchBatchInfo.getChiefDriver() != null) {
                    driverName = dispatchBatchInfo.getChiefDriver().getName();
                    if (!TextUtils.isEmpty(driverName)) {
                        helper.setText(R.id.driverName, driverName);
                    }
                }
                String carCode = "";
                // Only the car info is checked for null; getVehicleAbstractInfo itself must be
                // non-null for every batch.
                if (dispatchBatchInfo.getVehicleAbstractInfo().getCarInfo() == null) {
                    carCode = "";
                } else {
                    carCode = dispatchBatchInfo.getVehicleAbstractInfo().getCarInfo().getVehicleCode();
                }
                if (!TextUtils.isEmpty(carCode)) {
                    helper.setText(R.id.carCode, carCode);
                }
                // The money view is filled only when the company type is known and is not
                // "2541010". In those two cases tvMoney keeps its current visibility and text.
                if (NiuApplication.getInstance().getCompanyInfo().getCompanyType() != null) {
                    if (!"2541010".equalsIgnoreCase(NiuApplication.getInstance().getCompanyInfo().getCompanyType())) {
                        ArrayList<PaymentModeInfo> arrPaymentModeInfo = dispatchBatchInfo.getArrPaymentModeInfo();
                        if (arrPaymentModeInfo != null && arrPaymentModeInfo.size() > 0) {
                            StringBuffer stringBufferMoney = new StringBuffer();
                            // Each payment mode with a non-null, non-zero amount adds its
                            // description, a full-width colon and a red "¥amount" span. compareTo
                            // ignores scale, so 0 and 0.00 are both skipped. For example, modes
                            // A=100 and B=0 produce only the A part.
                            for (int n = 0; n < arrPaymentModeInfo.size(); n++) {
                                BigDecimal big = arrPaymentModeInfo.get(n).getMoney();
                                if (big == null) continue;
                                final BigDecimal b_zero = BigDecimal.ZERO;
                                if (big.compareTo(b_zero) != 0) {
                                    stringBufferMoney.append(arrPaymentModeInfo.get(n).getPaymentModeDesc() + "：");
                                    stringBufferMoney.append("<font color='#b73840'>¥" + big + " ");
                                }
                            }

                            // The money view is shown when any amount was built; an empty result
                            // hides it.
                            if (stringBufferMoney.toString().length() > 0) {
                                helper.setVisible(R.id.tvMoney, true);
                                helper.setText(R.id.tvMoney, Html.fromHtml(stringBufferMoney.toString()));
                            } else {
                                helper.setVisible(R.id.tvMoney, false);
                            }

                        } else {
                            helper.setVisible(R.id.tvMoney, false);
                        }
                    }
                }
                // Nested list for the batch's dispatches; it is filled or hidden at the end of
                // this branch.
                MiniListView dispatchListView = helper.getView(R.id.dispatchlistView);
                final ArrayList<DispatchAbstractInfo2> arrDispatchAbstractInfo = dispatchBatchInfo.getArrDispatchAbstractInfo();
                LinearLayout collection =  helper.getView(R.id.collection_ll);
                // The flag only hides the collection row; its enabled state and click handler are
                // still set below.
                if (false == AppConfig.isHaveCollection) {
                    collection.setVisibility(View.GONE);
                }
                // The collection entry is enabled, and its arrow iv shown, only when all of these
                // hold: the switch is "1", the chief driver's ID equals the current user's driver
                // ID, and the settlement object equals that same driver ID. Every other branch
                // disables the entry and hides the arrow. For example, with the switch "1" and
                // matching driver IDs but a settlement object of another ID, the entry is
                // disabled.
                String freightSettleSwitch = companySettingInfo.getFreightSettleSwitch();
                if (freightSettleSwitch != null) {
                    if (freightSettleSwitch.equals("1")) {
                        if (dispatchBatchInfo.getChiefDriver() != null && dispatchBatchInfo.getChiefDriver().getDriverID() != null) {
                            if (NiuApplication.getInstance().getUserInfo().getDriverID() != null) {
                                if (dispatchBatchInfo.getChiefDriver().getDriverID().equals(NiuApplication.getInstance().getUserInfo().getDriverID())) {
                                    if (dispatchBatchInfo.getSettlementObject() != null) {
                                        if (dispatchBatchInfo.getSettlementObject().equals(NiuApplication.getInstance().getUserInfo().getDriverID())) {
                                            collection.setEnabled(true);
                                            helper.setVisible(R.id.iv, true);
                                        } else {
                                            collection.setEnabled(false);
                                            helper.setVisible(R.id.iv, false);
                                        }
                                    } else {
                                        collection.setEnabled(false);
                                        helper.setVisible(R.id.iv, false);
                                    }
                                } else {
                                    collection.setEnabled(false);
                                    helper.setVisible(R.id.iv, false);
                                }
                            } else {
                                collection.setEnabled(false);
                                helper.setVisible(R.id.iv, false);
                            }
                        } else {
                            collection.setEnabled(false);
                            helper.setVisible(R.id.iv, false);
                        }
                    } else {
                        collection.setEnabled(false);
                        helper.setVisible(R.id.iv, false);
                    }
                } else {
                    collection.setEnabled(false);
                    helper.setVisible(R.id.iv, false);
                }
                // The handler is attached in every case. A disabled view does not deliver clicks,
                // so only an entry enabled above can open the setting screen. SearchActivity
                // receives the result under request code 18.
                collection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ChargeCollectionPersonSettingActivity.class);
                        intent.putExtra("chargeCollectinTypeId", DriverChargeCollectionInfo.order_charge_collectioninfo);
                        intent.putExtra("dispatchBatchID", dispatchBatchInfo.getDispatchBatchID());
                        ((SearchActivity) mContext).startActivityForResult(intent, 18);
                        ((SearchActivity) mContext).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }
                });
                //代收详情
                if (dispatchBatchInfo.getDispatchBatchChargeCollectionInfo() != null) {
                    // The collector label uses the user name when the account type is "4500010"
                    // and the company name otherwise, with "无" for an empty name. When the account
                    // type is empty, or there is no collection info, the whole label becomes the
                    // no_chollction_desc string.
                    OrderChargeCollectionInfo dispatchBatchChargeCollectionInfo = dispatchBatchInfo.getDispatchBatchChargeCollectionInfo();
                    if (!TextUtils.isEmpty(dispatchBatchChargeCollectionInfo.getCollectionAccountType())) {
                        if (dispatchBatchChargeCollectionInfo.getCollectionAccountType().equals("4500010")) {
                            String collectionName = "";
                            if (!TextUtils.isEmpty(dispatchBatchChargeCollectionInfo.getCollectionUserName())) {
                                collectionName = "代收人：" + dispatchBatchChargeCollectionInfo.getCollectionUserName();
                            } else {
                                collectionName = "代收人：无";
                            }
                            helper.setText(R.id.collection_name, collectionName);
                        } else {
                            String collectionName = "";
                            if (!TextUtils.isEmpty(dispatchBatchChargeCollectionInfo.getCollectionCompanyName())) {
                                collectionName = "代收人：" + dispatchBatchChargeCollectionInfo.getCollectionCompanyName();
                            } else {
                                collectionName = "代收人：无";
                            }
                            helper.setText(R.id.collection_name, collectionName);
                        }
                        String connection_way = "";
                        if (!TextUtils.isEmpty(dispatchBatchChargeCollectionInfo.getCollectionMobile())) {
                            connection_way = dispatchBatchChargeCollectionInfo.getCollectionMobile();
                        } else {
                            connection_way = "无";
                        }
                        // The mobile, or "无", follows the collector name on the same line.
                        helper.setText(R.id.collection_name, ((TextView) helper.getView(R.id.collection_name)).getText() + " " + connection_way);
                    } else {
                        helper.setText(R.id.collection_name, mContext.getResources().getString(R.string.no_chollction_desc));
                    }

                } else {
                    helper.setText(R.id.collection_name, mContext.getResources().getString(R.string.no_chollction_desc));
                }
                // The text placed on tvBatch here also records which batch action a click will
                // run.
                final TextView tvBatch = (TextView) helper.getView(R.id.tvBatch);
                //批量付款
                final TextView payButton = (TextView) helper.getView(R.id.pay);
                // The batch action is shown only for batches with more than one dispatch: pick-up
                // while the batch waits ("1142000"), signing once it runs or is loaded.
                if (arrDispatchAbstractInfo != null && arrDispatchAbstractInfo.size() > 1) {
                    tvBatch.setVisibility(View.VISIBLE);
                    if ("1142000".equals(dispatchBatchInfo.getDispatchBatchStatus())) {
                        tvBatch.setText(mContext.getResources().getString(R.string.batch_take_good_desc));
                    } else if ("1142020".equals(dispatchBatchInfo.getDispatchBatchStatus()) || "1142010".equals(dispatchBatchInfo.getDispatchBatchStatus())) {
                        tvBatch.setText(mContext.getResources().getString(R.string.batch_sign_desc));

                    } else {
                        // With more than one dispatch but any other batch status, the action is
                        // hidden.
                        tvBatch.setVisibility(View.GONE);
                    }
                } else {
                    tvBatch.setVisibility(View.GONE);
                }
                // The pay button is shown only when the user holds permission "Q081040", the
                // finance audit is "2522200", the carrier company's ID equals the current user's
                // company ID and the verification status is "1134000". Every other path hides it.
                if (Utils.isAuth("Q081040")) {
                    if (!TextUtils.isEmpty(dispatchBatchInfo.getFinanceAudit())) {
                        if (dispatchBatchInfo.getFinanceAudit().equals("2522200") && dispatchBatchInfo.getCarrierInfo() != null && dispatchBatchInfo.getCarrierInfo().getCompanyInfo() != null) {
                            if (!TextUtils.isEmpty(dispatchBatchInfo.getCarrierInfo().getCompanyInfo().getCompanyID())) {
                                if (dispatchBatchInfo.getCarrierInfo().getCompanyInfo().getCompanyID().equals(NiuApplication.getInstance().getCurrentUserCompanyID())) {
                                    if (!TextUtils.isEmpty(dispatchBatchInfo.getVerificationStatus())) {
                                        if (dispatchBatchInfo.getVerificationStatus().equals("1134000")) {
                                            payButton.setVisibility(View.VISIBLE);
                                        } else {
                                            payButton.setVisibility(View.GONE);
                                        }
                                    } else {
                                        payButton.setVisibility(View.GONE);
                                    }
                                } else {
                                    payButton.setVisibility(View.GONE);
                                }
                            } else {
                                payButton.setVisibility(View.GONE);
                            }
                        } else {
                            payButton.setVisibility(View.GONE);
                        }
                    } else {
                        payButton.setVisibility(View.GONE);
                    }
                } else {
                    payButton.setVisibility(View.GONE);
                }
                // The URL is built by plain concatenation with no encoding, so each value goes
                // into the query as its toString() gives it. For example, ID 12, code B1 and
                // amount 50 give
                // "?documentId=12&documentCode=B1&documentType=1133030&verificationAmount=50"
                // after the payment path. SearchActivity receives the result under request code 1.
                payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String BASE_PATH = "https://www.freight-pay.example/";
                        String apiPath = BASE_PATH + "/api/appApi/huaXiaBank/payment";
                        String dispatchBatchID = "?documentId=" + dispatchBatchInfo.getDispatchBatchID();
                        String dispatchBatchCode = "documentCode=" + dispatchBatchInfo.getDispatchBatchCode();
                        String documentType = "1133030";
                        String verificationAmount = "verificationAmount=" + dispatchBatchInfo.getVerificationAmount();
                        Intent intent = new Intent(mContext, NewsActivity.class);
                        intent.putExtra("name", "notitle");
                        intent.putExtra("url", apiPath + dispatchBatchID + "&" + dispatchBatchCode + "&" + "documentType=" + documentType + "&" + verificationAmount);
                        intent.putExtra("payType", "dispatch");
                        ( (SearchActivity) mContext).startActivityForResult(intent, 1);
                        ( (SearchActivity) mContext).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }
                });
                // The action is chosen by comparing the label with the sign string: a match runs
                // sendGoods, and any other text, including the pick-up label, runs pickGoods. The
                // view is shown only for statuses given a label above, so a click always carries
                // one of those two labels.
                tvBatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tvBatch.getText().equals(mContext.getResources().getString(R.string.batch_sign_desc))) {
                            sendGoods(dispatchBatchInfo, mContext);
                        } else {
                            pickGoods(dispatchBatchInfo, mContext);
                        }
                    }
                });
                // Each dispatch row uses the order row layout with the "DispatchListActivity" tag.
                // A click opens that dispatch's detail by its position in the batch list, with
                // request code 1.
                if (arrDispatchAbstractInfo != null && arrDispatchAbstractInfo.size() > 0) {
                    dispatchListView.setVisibility(View.VISIBLE);
                    dispatchListView.setAdapter(new DispatchAdapter(mContext, arrDispatchAbstractInfo,
                            R.layout.common_goods_list, "DispatchListActivity"));
                    dispatchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)  {
                            Intent intent = new Intent(mContext, DispatchDetailActivity.class);
                            intent.putExtra("fromActivity", "DispatchListActivity");
                            intent.putExtra("dispatchID", arrDispatchAbstractInfo.get(position).getDispatchID());
                            ((SearchActivity) mContext).startActivityForResult(intent, 1);
                            ((SearchActivity) mContext).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                        }
                    });
                } else {
                    dispatchListView.setVisibility(View.GONE);
                }
                break;
            case 1133000:
                // The label is set before the null check, so it appears even when the order info
                // is missing and the rest of the row is skipped.
                helper.setText(R.id.tv, "订单号：");
                if (item.getOrderAbstractInfo() == null) {
                    return;
                }
                final OrderAbstractInfo orderAbstractInfo = item.getOrderAbstractInfo();
                helper.setText(R.id.goodsCode, orderAbstractInfo.getOrderCode());
                if (!TextUtils.isEmpty(orderAbstractInfo.getCreateTime())) {
                    helper.setText(R.id.tvTime, DateUtils.getStringByDateMMDDHHMM(orderAbstractInfo.getCreateTime()));
                }
                if (orderAbstractInfo.getConsignorInfo() != null) {
                    // Sender and receiver cities are set only when their party info exists;
                    // otherwise the previous text stays.
                    helper.setText(R.id.deliveryCity, Utils.getAddressText(orderAbstractInfo.getConsignorInfo().getAddressInfo(), mContext));
                }
                //目的地联系人信息
                if (orderAbstractInfo.getConsigneeInfo() != null) {
                    helper.setText(R.id.destinationCity, Utils.getAddressText(orderAbstractInfo.getConsigneeInfo().getAddressInfo(), mContext));
                }
                // The status view's look is set from the order status code by the shared helper.
                ViewUtils.displayOrderStatusNew(helper.getView(R.id.status), orderAbstractInfo.getOrderStatus());
                // The goods names are followed by a full-width colon and the amount text built
                // from the dispatch amount info.
                helper.setText(R.id.CargoName, orderAbstractInfo.getGoodsNameLst() + "：" + Utils.showAmountInfo(orderAbstractInfo.getDispatchAmountInfo()));
                helper.setText(R.id.tvPayMoneyDesc, "结算金额 ");
                // A null money, or one equal to b0 including scale, shows "无"; any other value
                // shows "¥" followed by the BigDecimal's toString().
                helper.setText(R.id.tvPayMoney, orderAbstractInfo.getMoney() != null && !orderAbstractInfo.getMoney().equals(b0) ? "¥" + orderAbstractInfo.getMoney() : "无");

                break;
            default:
                break;
        }
    }
    /**
     * 批量提货
     *
     * @param dispatchBatchInfo
     * @param context
     */
    private void pickGoods(DispatchBatchInfo dispatchBatchInfo, Context context) {
        // Collects only dispatches whose status is "1141000". For each cargo it writes volume,
        // weight and quantity back through the setters with code 7, taking each from the cargo's
        // first amount entry, with nulls sent as 0. Every cargo must therefore have at least one
        // amount entry. The setters act on the cargo objects the batch returns, so the bound items
        // carry these values afterwards.
        ArrayList<DispatchExecInfo> arrDispatchExecInfo = new ArrayList<DispatchExecInfo>();
        // The parser code 607 must match the code given to NiuAsyncHttp below, because both name
        // the same request.
        NiuDataParser parser = new NiuDataParser(607);
        parser.setData("dispatchBatchID", dispatchBatchInfo.getDispatchBatchID());
        for (int n = 0; n < dispatchBatchInfo.getArrDispatchAbstractInfo().size(); n++) {
            if ("1141000".equals(dispatchBatchInfo.getArrDispatchAbstractInfo().get(n).getDispatchStatus())) {
                ArrayList<CargoInfo> arrCargoInfo = dispatchBatchInfo.getArrDispatchAbstractInfo().get(n).getArrCargoInfo();
                for (int a = 0; a < arrCargoInfo.size(); a++) {
                    arrCargoInfo.get(a).setAmountWorV(7,
                            arrCargoInfo.get(a).getArrAmountInfo().get(0),
                            arrCargoInfo.get(a).getArrAmountInfo().get(0).getVolume() == null ? 0 : arrCargoInfo.get(a).getArrAmountInfo().get(0).getVolume(),
                            CargoInfo.VALUATION_MODE_LIGHT);
                    arrCargoInfo.get(a).setAmountWorV(7,
                            arrCargoInfo.get(a).getArrAmountInfo().get(0),
                            arrCargoInfo.get(a).getArrAmountInfo().get(0).getWeight() == null ? 0 : arrCargoInfo.get(a).getArrAmountInfo().get(0).getWeight(),
                            CargoInfo.VALUATION_MODE_HEAVY);
                    arrCargoInfo.get(a).setQuantity(7,
                            arrCargoInfo.get(a).getArrAmountInfo().get(0),
                            arrCargoInfo.get(a).getArrAmountInfo().get(0).getQuantity() == null ? 0 : arrCargoInfo.get(a).getArrAmountInfo().get(0).getQuantity());
                }
                DispatchExecInfo dispatchExecInfoInfo = new DispatchExecInfo();
                dispatchExecInfoInfo.setDispatchID(dispatchBatchInfo.getArrDispatchAbstractInfo().get(n).getDispatchID());
                dispatchExecInfoInfo.setArrCargoInfo(arrCargoInfo);
                arrDispatchExecInfo.add(dispatchExecInfoInfo);
            }
        }
        // Fixed handover mode for this batch request. The dispatch list may be empty when no
        // dispatch has the matching status, and it is still sent.
        parser.setData("handoverMode", "0");
        parser.setData("arrDispatchExecInfo", arrDispatchExecInfo);
        // The request is sent and this method returns at once; nothing here reads the response or
        // refreshes the row.
        NiuAsyncHttp communicate = new NiuAsyncHttp(607, context);
        communicate.doCommunicate(parser.getData());
    }

    /**
     * 批量签收
     *
     * @param dispatchBatchInfo
     * @param context
     */
    private void sendGoods(DispatchBatchInfo dispatchBatchInfo, Context context) {
        //构造requestdata
        ArrayList<DispatchExecInfo> arrDispatchExecInfo = new ArrayList<DispatchExecInfo>();
        // Same request shape as pickGoods, but with code 5000, dispatch status "1141010" and cargo
        // code 8.
        NiuDataParser parser = new NiuDataParser(5000);
        parser.setData("dispatchBatchID", dispatchBatchInfo.getDispatchBatchID());
        for (int n = 0; n < dispatchBatchInfo.getArrDispatchAbstractInfo().size(); n++) {
            if ("1141010".equals(dispatchBatchInfo.getArrDispatchAbstractInfo().get(n).getDispatchStatus())) {
                ArrayList<CargoInfo> arrCargoInfo = dispatchBatchInfo.getArrDispatchAbstractInfo().get(n).getArrCargoInfo();
                for (int a = 0; a < arrCargoInfo.size(); a++) {
                    // As in pickGoods, each cargo takes its values from its own first amount,
                    // with nulls sent as 0.
                    arrCargoInfo.get(a).setAmountWorV(8,
                            arrCargoInfo.get(a).getArrAmountInfo().get(0),
                            arrCargoInfo.get(a).getArrAmountInfo().get(0).getVolume() == null ? 0 : arrCargoInfo.get(a).getArrAmountInfo().get(0).getVolume(),
                            CargoInfo.VALUATION_MODE_LIGHT);
                    arrCargoInfo.get(a).setAmountWorV(8,
                            arrCargoInfo.get(a).getArrAmountInfo().get(0),
                            arrCargoInfo.get(a).getArrAmountInfo().get(0).getWeight() == null ? 0 : arrCargoInfo.get(a).getArrAmountInfo().get(0).getWeight(),
                            CargoInfo.VALUATION_MODE_HEAVY);
                    arrCargoInfo.get(a).setQuantity(8,
                            arrCargoInfo.get(a).getArrAmountInfo().get(0),
                            arrCargoInfo.get(a).getArrAmountInfo().get(0).getQuantity() == null ? 0 : arrCargoInfo.get(a).getArrAmountInfo().get(0).getQuantity());
                }
                DispatchExecInfo dispatchExecInfoInfo = new DispatchExecInfo();
                dispatchExecInfoInfo.setDispatchID(dispatchBatchInfo.getArrDispatchAbstractInfo().get(n).getDispatchID());
                dispatchExecInfoInfo.setArrCargoInfo(arrCargoInfo);
                arrDispatchExecInfo.add(dispatchExecInfoInfo);
            }
        }
        //得到系统时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The signed time comes from the device clock, formatted in the default locale as
        // year-month-day and 24-hour time, for example "2000-01-02 13:04:05".
        Date date = new Date();
        String time = sdf.format(date);
        // The batch is signed as agent, and the current user's name is sent as the consignee.
        parser.setData("isAgent", true);
        parser.setData("consigneeName", NiuApplication.getInstance().getUserInfo().getUserName());
        parser.setData("signedTime", time);
        parser.setData("arrDispatchExecInfo", arrDispatchExecInfo);

        // As with pickGoods, the parser and the sender share the same code, here 5000.
        NiuAsyncHttp communicate = new NiuAsyncHttp(5000,
                context);
        communicate.doCommunicate(parser.getData());
    }
}
