/*
 * Shows the details of one order and lets the user act on it. onCreate sends request 504 with the
 * "orderID" extra, and setResultJsonData handles each reply by its service number. Some replies
 * update one part of the screen. A reply that carries an order replaces _orderInfo, rebuilds the
 * view in pullDataToView, and then asks for the contract link (7090), the collection account
 * (7100) and the company setting (215). pullDataToView sets isCarrier and isHuoZhu, which the
 * later replies, the menu and the rating flow read. Screens opened for a result reload data in
 * onActivityResult, and an EventBus "payOrder" message reloads the order.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet;
import com.pelvomex.xiaoniuandroid.actionsheet.MenuConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.DeliveryModeInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchPlanInfo;
import com.pelvomex.xiaoniuandroid.model.DriverChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.model.ExpansionFieldColumn;
import com.pelvomex.xiaoniuandroid.model.MessageEventInfo;
import com.pelvomex.xiaoniuandroid.model.OrderChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.model.OrderInfo;
import com.pelvomex.xiaoniuandroid.model.PodType;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.NiuMoreMenu;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every view that registers with setOnClickListener(this) and as
 * the action sheet callback. In that callback, the ID of the chosen entry is the drawable resource
 * that buttonStatus gave the menu entry.
 */
public class OrderDetailActivity extends NiuBaseActivity implements View.OnClickListener, ActionSheet.OnActionSheetItemSelected {
    /**
     * Loads the images of expansion fields whose type is 2521006.
     */
    protected ImageLoader _imageLoader = ImageLoader.getInstance();
    /**
     * Holds the last request built by getOrderDetailInfo, getEvaluateComplaintList or the urge
     * action. Each of these overwrites it, so it only holds the request being built and is not
     * kept for later use.
     */
    private NiuDataParser _niuDataParser = null;
    /**
     * Null until the first order reply. It is then replaced by every successful reply that reaches
     * the shared parsing step, and most methods here dereference it without a check, so they may
     * only run after a load.
     */
    OrderInfo _orderInfo = null;
    private NiuMoreMenu niuMenu = null;

    /**
     * Set by buttonStatus: false when the order status is one of the five codes checked there,
     * true otherwise.
     */
    private boolean isEdit = true;
    private boolean isShowMenu = false;
    /**
     * Passed to FreightActivity. The agree-closing button sets it to true and the settlement
     * freight item sets it to false before the freight screen opens.
     */
    private boolean isShowBtn = false;
    /**
     * Set by the apply-closing button and passed to FreightActivity by displayFreight.
     */
    private boolean isApplySettle = false;
    /**
     * The rating list, holding RatingInfo objects. The 906 branch appends to it, the adapter
     * displays it, notifyDataSetChanged reads from it, and the comment action scans it to stop a
     * company from rating twice.
     */
    ArrayList<Object> _listData = new ArrayList<>();
    ArrayList<Object> _listRejectSettleInfoData = new ArrayList<>();
    /**
     * Each pair is a left and right column. A pre-draw listener in pullDataToView gives the left
     * column the measured height of the right one.
     */
    private LinearLayout ConsignorLayout1, ConsignorLayout2;
    private LinearLayout ConsigneeLayout1, ConsigneeLayout2;
    private LinearLayout CargoNameLL, CargoDtlInfo;
    /**
     * One-shot guards for those pre-draw listeners. Once a guard is true it stays true, so only
     * the first layout pass adjusts heights.
     */
    private boolean hasMeasured = false;
    private boolean hasMeasured2 = false;
    private boolean hasMeasured3 = false;
    /**
     * Set when a screen returns RESULT_OK with a request code other than the collection or rating
     * codes. While it is true, order reloads skip the urge prompt and do not set onlyOnceQuest.
     */
    private boolean isModifySettle;
    /**
     * Held by this screen. The click handlers dismiss whichever dialog was stored last, whether
     * by the 506 handler or by the cancel action.
     */
    private NiuDialog niuDialog;
    /**
     * Hidden in onCreate. The 215 reply decides whether it is shown.
     */
    private NiuItem charge_collection_person;
    private LinearLayout carrier_menu_layout, consignor_menu_layout;
    /**
     * When true, the back button returns RESULT_OK to the caller. A cleared order notice sets it,
     * and the 506 flow sets it too.
     */
    private boolean isUpdate;
    /**
     * True when the current company ID equals the carrier company ID of the order. Set in
     * pullDataToView.
     */
    private boolean isCarrier = false;
    /**
     * True when the current company ID equals the trustor company ID of the order. Set in
     * pullDataToView.
     */
    private boolean isHuoZhu = false;
    /**
     * Becomes true on the first 504 reply unless isModifySettle is set. After that, each
     * pullDataToView call also requests a page of ratings.
     */
    private boolean onlyOnceQuest = false;
    private Button btn_apply_closing, button_agree_closing, button_not_agree_closing;
    /**
     * REQUEST_FREIGHT, REQUEST_DEALLOG and the code 1 used by several screens all reach the reload
     * branch of onActivityResult.
     */
    private static final int REQUEST_FREIGHT = 10;
    private static final int REQUEST_USER_ACTION = 11;
    private static final int REQUEST_UPDATE_ORDER_STATUS = 12;
    private static final int REQUEST_SETTLE = 13;
    private static final int REQUEST_EVALUATE_COMPLAINT = 14;
    private static final int REQUEST_DEALLOG = 15;
    /**
     * Used for the collection-person screen. A RESULT_OK with this code only refreshes the 7100
     * collection data.
     */
    private final int ACTIVITY_RESULT_CODE = 2;
    /**
     * Filled by the 7100 reply and passed unchanged to the collection-person screen. It can be
     * null if no reply has arrived yet.
     */
    OrderChargeCollectionInfo orderChargeCollectionInfo;
    /**
     * Set by the 7090 reply and opened by the contract_detail click.
     */
    String econtractUrl;
    /**
     * Tells the next order reply to open the rating screen when the order has reached one of the
     * five closing statuses. The 506 branch sets it and a 504 reply clears it after the check.
     */
    private boolean changeOrderState = false, clickFooter = false;
    /**
     * These fields are the query parameters for 906. Only recordID is assigned (from the order
     * ID). The others keep their initial values.
     */
    private String ratingTargetID = null;
    private int ratingType = 0;
    private int busiType = 1;
    private String recordID = null;
    private String beforeTime = null;
    private String afterTime = null;
    /**
     * Zero-based page number for the rating query. The footer click increments it and a returning
     * rating screen resets it to 0.
     */
    private int pageIndex = 0;
    /**
     * Number of ratings asked for per page.
     */
    private int pageSize = 5;
    /**
     * Set when a footer-triggered page comes back empty. After that, footer clicks do nothing
     * until a returning rating screen clears it.
     */
    private boolean noMoreData;
    /**
     * The footer and its text and progress bar are created once, when the first non-empty rating
     * page arrives.
     */
    private View mFooterView;
    private TextView mFooterText;
    private ProgressBar mFooterProgressBar;
    MiniListView mlvQuote;
    private NiuAdapter _niuAdapter;
    /**
     * Addresses and portrait URL saved by pullDataToView for the share action.
     */
    private String fromCity = null;
    private String toCity = null;
    private String imgUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail2);
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        TextView activity_title = (TextView) findViewById(R.id.activity_title);
        activity_title.setText(getTitle());
        charge_collection_person = (NiuItem) findViewById(R.id.charge_collection_person);
        charge_collection_person.setOnClickListener(this);
        charge_collection_person.setVisibility(View.GONE);
        // The order ID is read from the launching intent on each reload, so it must be present as
        // the "orderID" extra.
        getOrderDetailInfo();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled sub-screen leaves the screen as
        // it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == ACTIVITY_RESULT_CODE) {
                orderChargeCollectionDtlQry();
            } else if (requestCode == REQUEST_EVALUATE_COMPLAINT) {
                noMoreData = false;
                pageIndex = 0;
                getEvaluateComplaintList();
            } else {
                isModifySettle = true;
                getOrderDetailInfo();
            }
        }
    }

    /**
     * Takes a position in _listData that must hold a RatingInfo, and opens the rating screen for
     * that existing rating. The rating screen returns with REQUEST_EVALUATE_COMPLAINT, which
     * reloads the list.
     */
    public void notifyDataSetChanged(int mPosition, String ratingID) {
        RatingInfo ratingInfo = (RatingInfo) _listData.get(mPosition);
        Intent intent = new Intent(OrderDetailActivity.this, UserActionSelectorActivity.class);
        intent.putExtra("busiType", 1);
        // isDriver is only added for the trustor, and only when the carrier company type equals
        // 2541030, the same code the 215 branch tests.
        if (isHuoZhu) {
            if (_orderInfo.getCarrierInfo() != null && _orderInfo.getCarrierInfo().getCompanyInfo() != null && !TextUtils.isEmpty(_orderInfo.getCarrierInfo().getCompanyInfo().getCompanyType()) && _orderInfo.getCarrierInfo().getCompanyInfo().getCompanyType().equals("2541030"))
                intent.putExtra("isDriver", true);
        }
        intent.putExtra("RatingInfo", ratingInfo);
        startActivityForResult(intent, REQUEST_EVALUATE_COMPLAINT);
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
    }

    @SuppressWarnings("unchecked")
    public void setResultJsonData(JsonObject resultData, int nService) {
        // A null reply returns without any change, so a container hidden by a pending request
        // stays hidden.
        if (resultData == null)
            return;
        // Expects a "body" object with an integer "code". A non-negative code takes the success
        // path. A negative code shows the body through ViewUtils.alertMessage.
        JsonObject jsonBody = (JsonObject) resultData.get("body");
        int nCode = jsonBody.get("code").getAsInt();
        if (nCode >= 0) {
            // Any successful reply makes the main container visible again, even one that only
            // updates a single item.
            findViewById(R.id.order_details2_container_rsl).setVisibility(View.VISIBLE);
            // Rating page reply. It updates the list and returns before the order parsing step, so
            // a rating reply never replaces _orderInfo.
            if (nService == 906) {
                JsonObject jsonHeader = (JsonObject) resultData.get("header");
                JsonObject jsonContent = null;
                if (!(jsonBody.get("content") instanceof JsonNull)) {
                    jsonContent = (jsonBody.get("content") instanceof JsonNull) ? null : (JsonObject) jsonBody.get("content");

                    if (jsonContent == null)
                        return;

                    // Converts "arrRatingInfo" into RatingInfo objects with Gson, using the type
                    // token so the list elements have the right class.
                    ArrayList<RatingInfo> listTmp = (ArrayList<RatingInfo>) Utils.getListFromJson((JsonArray) jsonContent.get("arrRatingInfo"), new TypeToken<ArrayList<RatingInfo>>() {
                    }.getType());
                    // An empty page after a footer click updates the footer and ends paging.
                    // Nothing is appended and pageIndex stays where the click moved it.
                    if (clickFooter && listTmp.size() == 0) {
                        noMoreData = true;
                        Log.e("displayFooterText", clickFooter + "  " + listTmp.size());
                        ViewUtils.displayFooterText(2, mFooterText);
                        mFooterProgressBar.setVisibility(View.GONE);
                    }
                    if (listTmp.size() > 0) {
                        // drop ratings already listed before appending the new page
                        for (int i = 0; i < listTmp.size(); i++) {
                            for (int j = 0; j < _listData.size(); j++) {
                                if (listTmp.get(i).getRatingID().equalsIgnoreCase(((RatingInfo) _listData.get(j)).getRatingID())) {
                                    _listData.remove(j);
                                }
                            }
                        }
                        // New ratings go at the end, so after a reload a rating whose ID was
                        // already listed moves to the end.
                        _listData.addAll(listTmp);
                        // The list view and footer are set up only on the first non-empty page.
                        // Later pages reuse them.
                        if (mlvQuote == null) {
                            mlvQuote = (MiniListView) findViewById(R.id.com_biz_list);
                            mlvQuote.setDivider(new ColorDrawable(Color.TRANSPARENT));
                            mlvQuote.setDividerHeight((int) getResources().getDimension(R.dimen.list_margin));
                            mlvQuote.setVisibility(View.VISIBLE);
                            mFooterView = LayoutInflater.from(this).inflate(R.layout.layout_list_view_footer, null);
                            mlvQuote.addFooterView(mFooterView);
                            mFooterText = (TextView) mFooterView.findViewById(R.id.tv_footer);
                            mFooterProgressBar = (ProgressBar) mFooterView.findViewById(R.id.pb_footer);
                        }

                        // A page with fewer than two ratings hides the footer, so paging stops.
                        // With pageSize 5, a page of 1 hides it. A page of 3 keeps it with text
                        // state 5, and the next tap returns 0, which the empty-page case above
                        // turns into the end state.
                        if (listTmp.size() < 2) {

                            Log.e("<2", clickFooter + "  " + listTmp.size());
                            ViewUtils.displayFooterText(2, mFooterText);
                            mFooterView.setVisibility(View.GONE);
                            mFooterProgressBar.setVisibility(View.GONE);
                        } else {
                            Log.e(">=2", clickFooter + "  " + listTmp.size());
                            ViewUtils.displayFooterText(5, mFooterText);
                            mFooterProgressBar.setVisibility(View.GONE);
                        }
                        // A new adapter over the whole _listData is set on each page, so every
                        // rating received so far is redrawn.
                        _niuAdapter = new NiuAdapter(nService, _listData, this);
                        mlvQuote.setAdapter(_niuAdapter);

                        // The listener is replaced on each page. It moves pageIndex forward before
                        // the request, so the reply is for the next page.
                        mFooterView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!noMoreData) {
                                    clickFooter = true;
                                    pageIndex++;
                                    ViewUtils.displayFooterText(1, mFooterText);
                                    mFooterProgressBar.setVisibility(View.VISIBLE);

                                    getEvaluateComplaintList();
                                }
                            }
                        });
                    }
                }
                return;
            } else if (nService == 912) {
                return;
            } else if (nService == 7100) {
                JsonObject jsonContent = null;
                if (!(jsonBody.get("content") instanceof JsonNull)) {
                    jsonContent = (jsonBody.get("content") instanceof JsonNull) ? null : (JsonObject) jsonBody.get("content");
                    if (jsonContent != null) {
                        JsonObject jsonOrderChargeCollectionInfo = (JsonObject) jsonContent
                                .get("orderChargeCollectionInfo");
                        orderChargeCollectionInfo = Utils.getObjectFromJson(
                                jsonOrderChargeCollectionInfo, OrderChargeCollectionInfo.class);
                        if (orderChargeCollectionInfo != null) {
                            if (!TextUtils.isEmpty(orderChargeCollectionInfo.getCollectionAccountType())) {
                                if (orderChargeCollectionInfo.getCollectionAccountType().equals("4500010")) {
                                    if (!TextUtils.isEmpty(orderChargeCollectionInfo.getCollectionUserName()))
                                        charge_collection_person.setExtContent(orderChargeCollectionInfo.getCollectionUserName());
                                } else {
                                    if (!TextUtils.isEmpty(orderChargeCollectionInfo.getCollectionCompanyName()))
                                        charge_collection_person.setExtContent(orderChargeCollectionInfo.getCollectionCompanyName());
                                }
                            }
                        }
                    } else {
                        charge_collection_person.setExtContent("");
                    }
                } else {
                    charge_collection_person.setExtContent("");
                }
                return;
            } else if (nService == 7090) {
                JsonObject jsonContent = null;
                if (!(jsonBody.get("content") instanceof JsonNull)) {
                    jsonContent = (jsonBody.get("content") instanceof JsonNull) ? null : (JsonObject) jsonBody.get("content");
                    // Assumes content is a JSON object here, since only JsonNull was excluded.
                    if (jsonContent.get("econtractUrl") == null || jsonContent.get("econtractUrl") instanceof JsonNull || TextUtils.isEmpty(jsonContent.get("econtractUrl").getAsString()))
                        findViewById(R.id.contract_detail).setVisibility(View.GONE);
                    else {
                        econtractUrl = jsonContent.get("econtractUrl").getAsString();
                        if (isCarrier || isHuoZhu) {
                            findViewById(R.id.contract_detail).setVisibility(View.VISIBLE);
                            findViewById(R.id.contract_detail).setOnClickListener(this);
                        } else
                            findViewById(R.id.contract_detail).setVisibility(View.GONE);
                    }
                } else
                    findViewById(R.id.contract_detail).setVisibility(View.GONE);
                return;
            } else if (nService == 215) {
                JsonObject jsonContent = null;
                if (!(jsonBody.get("content") instanceof JsonNull))
                    jsonContent = (JsonObject) jsonBody.get("content");
                if (jsonContent != null) {
                    CompanySettingInfo companySet = Utils.getObjectFromJson(jsonContent.get("companySettingInfo"), CompanySettingInfo.class);
                    // The item is shown only when all of these hold: businessAudit is null or "0",
                    // the freight settle switch is "1", the current company and the carrier
                    // company both have type 2541030, and the carrier company ID equals the
                    // current user's company ID. Because && binds tighter than ||, the first
                    // clause means "businessAudit is non-null and not 0".
                    if (_orderInfo.getBusinessAudit() != null && !_orderInfo.getBusinessAudit().equals("0") || companySet == null || TextUtils.isEmpty(companySet.getFreightSettleSwitch()) || !companySet.getFreightSettleSwitch().equals("1") || NiuApplication.getInstance().getCompanyInfo() == null || !NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541030") || _orderInfo.getCarrierInfo() == null || TextUtils.isEmpty(_orderInfo.getCarrierInfo().getCompanyInfo().getCompanyID()) || TextUtils.isEmpty(_orderInfo.getCarrierInfo().getCompanyInfo().getCompanyType()) || !_orderInfo.getCarrierInfo().getCompanyInfo().getCompanyType().equals("2541030") || !_orderInfo.getCarrierInfo().getCompanyInfo().getCompanyID().equals(NiuApplication.getInstance().getCurrentUserCompanyID())) {
                        charge_collection_person.setVisibility(View.GONE);
                        findViewById(R.id.charge_collection_person_RoundRectLayout).setVisibility(View.GONE);
                    } else {
                        charge_collection_person.setVisibility(View.VISIBLE);
                        findViewById(R.id.charge_collection_person_RoundRectLayout).setVisibility(View.VISIBLE);
                    }
                }
                return;
            } else if (nService == 506) {
                isUpdate = false;
                if (_orderInfo.getOrderStatusInfo().getOrderStatus()
                        .equalsIgnoreCase("1121050")
                        || _orderInfo.getOrderStatusInfo().getOrderStatus()
                        .equalsIgnoreCase("1121030")
                        || _orderInfo.getOrderStatusInfo().getOrderStatus()
                        .equalsIgnoreCase("1121040")
                        || _orderInfo.getOrderStatusInfo().getOrderStatus()
                        .equalsIgnoreCase("1121060")
                        || _orderInfo.getOrderStatusInfo().getOrderStatus()
                        .equalsIgnoreCase("1121065")) {
                    // The dialog only informs the user. Its OK handler marks isUpdate and closes
                    // the dialog without reloading.
                    niuDialog = ViewUtils.showNiuDialog(this,
                            getResources().getString(R.string.title_dialog),
                            getResources().getString(R.string.msg_order_status_update), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isUpdate = true;
                                    niuDialog.dismiss();
                                }
                            }, this.getResources().getString(R.string.msg_btn_ok), null, null, false);
                } else {
                    isUpdate = true;
                    changeOrderState = true;
                    getOrderDetailInfo();
                }
            } else if (nService == 1219) {
                // Urge reply. It shows a fixed toast and then also reaches the order parsing step.
                Toast.makeText(this, "已发送催促短信至承运人，请耐心等待！", Toast.LENGTH_LONG).show();
            }
            // Every successful reply that was not returned above and has non-null content is
            // parsed as an OrderInfo and replaces _orderInfo. This includes 504, 506 and 1219.
            if (!(jsonBody.get("content") instanceof JsonNull)) {
                _orderInfo = Utils.getObjectFromJson(
                        (JsonObject) jsonBody.get("content"), OrderInfo.class);
                // changeOrderState can already be true from the 506 branch earlier in this same
                // call, so a 506 reply that carries order content can also open the rating screen.
                if (changeOrderState && (_orderInfo.getOrderStatusInfo().getOrderStatus().equalsIgnoreCase("1121050") || _orderInfo.getOrderStatusInfo().getOrderStatus().equalsIgnoreCase("1121030") || _orderInfo.getOrderStatusInfo().getOrderStatus().equalsIgnoreCase("1121040") || _orderInfo.getOrderStatusInfo().getOrderStatus().equalsIgnoreCase("1121060") || _orderInfo.getOrderStatusInfo().getOrderStatus().equalsIgnoreCase("1121065"))) {
                    Intent intent = new Intent(OrderDetailActivity.this, UserActionSelectorActivity.class);
                    intent.putExtra("busiType", 1);
                    intent.putExtra("recordID", _orderInfo.getOrderID());
                    // The rating target is the other party: the trustor company when this company
                    // carries the order, and the carrier company when it is the trustor.
                    if (isCarrier) {
                        intent.putExtra("ratingTargetID", _orderInfo.getTrustorInfo().getCompanyInfo().getCompanyID());
                        Log.e("========", "isCarrier" + _orderInfo.getCarrierInfo().getCompanyInfo().getCompanyID());
                    }
                    if (isHuoZhu) {
                        intent.putExtra("ratingTargetID", _orderInfo.getCarrierInfo().getCompanyInfo().getCompanyID());
                        if (_orderInfo.getCarrierInfo() != null && _orderInfo.getCarrierInfo().getCompanyInfo() != null && !TextUtils.isEmpty(_orderInfo.getCarrierInfo().getCompanyInfo().getCompanyType()) && _orderInfo.getCarrierInfo().getCompanyInfo().getCompanyType().equals("2541030"))
                            intent.putExtra("isDriver", true);
                    }
                    startActivityForResult(intent, REQUEST_EVALUATE_COMPLAINT);
                    overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                }
                // Only an order detail reply clears the flag, after the check above has used it.
                if (nService == 504)
                    changeOrderState = false;
                // onlyOnceQuest is set only by a 504 reply outside a modify-settle reload, and it
                // is never cleared.
                if (nService == 504 && !isModifySettle)
                    onlyOnceQuest = true;
                // pullDataToView must run first. It sets isCarrier and isHuoZhu, which the 7090
                // branch reads, and the three requests below read the newly parsed order.
                pullDataToView(onlyOnceQuest);
                getContractDetail();
                orderChargeCollectionDtlQry();
                getPlatformCompanySettingInfo();
            }
        } else {
            // The container is shown again so the alert is not shown over an empty screen.
            findViewById(R.id.order_details2_container_rsl).setVisibility(View.VISIBLE);
            ViewUtils.alertMessage(this, jsonBody);
        }
    }

    private void getOrderDetailInfo() {
        // Hides the details until the reply arrives. The success path of setResultJsonData shows
        // them again.
        findViewById(R.id.order_details2_container_rsl).setVisibility(View.GONE);
        _niuDataParser = new NiuDataParser(504);
        _niuDataParser.setData("orderID", getIntent().getStringExtra("orderID"));
        new NiuAsyncHttp(504, this).doCommunicate(_niuDataParser.getData());
    }

    /**
     * Needs _orderInfo to be loaded, because the order ID is the recordID of the query. pageIndex
     * decides which page comes back.
     */
    private void getEvaluateComplaintList() {
        _niuDataParser = new NiuDataParser(906);
        recordID = _orderInfo.getOrderID();
        _niuDataParser.setData("ratingTargetID", ratingTargetID);
        _niuDataParser.setData("ratingType", ratingType);
        _niuDataParser.setData("busiType", busiType);
        _niuDataParser.setData("recordID", recordID);
        _niuDataParser.setData("beforeTime", beforeTime);
        _niuDataParser.setData("afterTime", afterTime);
        _niuDataParser.setData("pageIndex", pageIndex);
        _niuDataParser.setData("pageSize", pageSize);
        new NiuAsyncHttp(906, this)
                .doCommunicate(_niuDataParser.getData());
    }

    /**
     * Rebuilds every part of the details from _orderInfo. It is called again on each reload, so
     * every item is set explicitly rather than relying on its earlier state. The parameter has the
     * same name as the field and takes its value.
     */
    private void pullDataToView(boolean onlyOnceQuest) {
        // The container and the more button are made visible before the null check. buttonStatus
        // may hide the more button again.
        findViewById(R.id.order_details2_container_rsl).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
        if (_orderInfo == null)
            return;
        carrier_menu_layout = (LinearLayout) findViewById(R.id.carrier_menu_layout);
        consignor_menu_layout = (LinearLayout) findViewById(R.id.consignor_menu_layout);
        btn_apply_closing = (Button) findViewById(R.id.btn_apply_closing);
        button_agree_closing = (Button) findViewById(R.id.btn_agree_closing);
        button_not_agree_closing = (Button) findViewById(R.id.btn_not_agree_closing);
        String myCompanyId = NiuApplication.getInstance().getCompanyInfo().getCompanyID();
        String carrierCompanyId = _orderInfo.getCarrierInfo().getCompanyInfo().getCompanyID();
        // isCarrier stays false when either company ID is empty. isHuoZhu below has no such check.
        if (!TextUtils.isEmpty(myCompanyId) && !TextUtils.isEmpty(carrierCompanyId))
            isCarrier = myCompanyId.equalsIgnoreCase(carrierCompanyId);
        else
            isCarrier = false;
        isHuoZhu = NiuApplication.getInstance().getCompanyInfo().getCompanyID().equalsIgnoreCase(_orderInfo.getTrustorInfo().getCompanyInfo().getCompanyID());
        Log.e("isCarrier", NiuApplication.getInstance().getCompanyInfo().getCompanyID() + "===" + _orderInfo.getCarrierInfo().getCompanyInfo().getCompanyID());
        Log.e("isHuoZhu", NiuApplication.getInstance().getCompanyInfo().getCompanyID() + "===" + _orderInfo.getTrustorInfo().getCompanyInfo().getCompanyID());
        // Unless the branch version is 4, a pending notice for this order is cleared and isUpdate
        // is set, so the back button reports RESULT_OK.
        if (NiuApplication.getInstance().getBranchVersion() != 4) {
            if (NiuApplication.getInstance().getmNotice().getOrderNotice(_orderInfo.getOrderID()) > 0) {
                Utils.updateNotice(_orderInfo.getOrderID());
                isUpdate = true;
            }
        }
        charge_collection_person.setOnClickListener(this);
        // Audit status 2522200 disables editing of the collection person. Any other value,
        // including none, enables it.
        if (!TextUtils.isEmpty(_orderInfo.getBusiAuditStatus()) && _orderInfo.getBusiAuditStatus().equals("2522200"))
            charge_collection_person.setEditEnabled(false);
        else
            charge_collection_person.setEditEnabled(true);
        TextView tvExamine = (TextView) findViewById(R.id.tvExamine);
        // Audit status 2522201 shows the audit description, or a placeholder when the description
        // is empty.
        if (!TextUtils.isEmpty(_orderInfo.getBusiAuditStatus()) && _orderInfo.getBusiAuditStatus().equals("2522201")) {
            tvExamine.setVisibility(View.VISIBLE);
            tvExamine.setText("业务审核不通过，原因：" + (!TextUtils.isEmpty(_orderInfo.getBusiAuditDesc()) ? _orderInfo.getBusiAuditDesc() : "无") + "，请及时处理。");
        } else
            tvExamine.setVisibility(View.GONE);
        ArrayList<CargoInfo> listCargo = _orderInfo.getArrCargoInfo();
        String invoiceRequest = _orderInfo.getInvoiceRequest();
        String invoiceRequestDesc = _orderInfo.getInvoiceRequestDesc();
        String transportModeDesc = _orderInfo.getTransportModeDesc();
        ((TextView) findViewById(R.id.OrderCode)).setText(_orderInfo.getOrderCode());
        ViewUtils.displayOrderStatus(findViewById(R.id.com_biz_state), _orderInfo.getOrderStatusInfo().getOrderStatus());
        ((NiuItem) findViewById(R.id.niTransportMode)).setExtContent(
                TextUtils.isEmpty(transportModeDesc) ? "" : transportModeDesc);
        ((TextView)((NiuItem) findViewById(R.id.Trace))._desc).setTextColor(getResources().getColor(R.color.g1));
        // Status 1121010 shows one label with the update time. Every other status shows another
        // label with the sales time.
        if (_orderInfo.getOrderStatusInfo().getOrderStatus().equalsIgnoreCase("1121010")) {
            ((NiuItem) findViewById(R.id.Trace)).setDesc(this.getResources().getString(R.string.desc_xiadanshijian));
            ((NiuItem) findViewById(R.id.Trace)).setContents(DateUtils.getStringByDateYYMMDDHHMM(_orderInfo.getUpdateTime()), false);
        } else {
            ((NiuItem) findViewById(R.id.Trace)).setDesc(this.getResources().getString(R.string.desc_qianshushijian));
            ((NiuItem) findViewById(R.id.Trace)).setContents(DateUtils.getStringByDateYYMMDDHHMM(_orderInfo.getSalesTime()), false);
        }
        ConsignorLayout1 = (LinearLayout) findViewById(R.id.ConsignorLayout1);
        ConsignorLayout2 = (LinearLayout) findViewById(R.id.ConsignorLayout2);
        ConsigneeLayout1 = (LinearLayout) findViewById(R.id.ConsigneeLayout1);
        ConsigneeLayout2 = (LinearLayout) findViewById(R.id.ConsigneeLayout2);
        CargoNameLL = (LinearLayout) findViewById(R.id.CargoNameLL);
        CargoDtlInfo = (LinearLayout) findViewById(R.id.CargoDtlInfo);
        // match the height of the left column to the measured right column once
        ViewTreeObserver vtoContentLeft = ConsignorLayout2.getViewTreeObserver();
        vtoContentLeft.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured) {
                    int mConsignorLayout2Height = ConsignorLayout2.getMeasuredHeight();
                    ViewGroup.LayoutParams mConsignorLayout1Params = ConsignorLayout1.getLayoutParams();
                    mConsignorLayout1Params.height = mConsignorLayout2Height;
                    ConsignorLayout1.requestLayout();
                    hasMeasured = true;
                }
                return true;
            }
        });
        ViewTreeObserver vtoContentLeft2 = ConsigneeLayout2.getViewTreeObserver();
        vtoContentLeft2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasMeasured2) {
                    int mConsigneeLayout2Height = ConsigneeLayout2.getMeasuredHeight();
                    ViewGroup.LayoutParams mConsigneeLayout1Params = ConsigneeLayout1.getLayoutParams();
                    mConsigneeLayout1Params.height = mConsigneeLayout2Height;
                    ConsigneeLayout1.requestLayout();
                    hasMeasured2 = true;
                }
                return true;
            }
        });
        String deliveryDate = _orderInfo.getDeliveryDate();
        String arrivalDate = _orderInfo.getArrivalDate();
        // The divider is shown when either date exists. It is not hidden again here.
        if (!TextUtils.isEmpty(deliveryDate) || !TextUtils.isEmpty(arrivalDate))
            findViewById(R.id.line_view).setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(deliveryDate))
            ((NiuItem) findViewById(R.id.delivery_time)).setVisibility(View.GONE);
        else {
            ((NiuItem) findViewById(R.id.delivery_time)).setVisibility(View.VISIBLE);
            ((NiuItem) findViewById(R.id.delivery_time)).setExtContent(
                    TextUtils.isEmpty(deliveryDate) ? "" : DateUtils.getStringByDateYYMMDDHHMM(deliveryDate));
        }
        // Without an arrival date, the receiving row is hidden and the delivery row loses its
        // separator line.
        if (TextUtils.isEmpty(arrivalDate)) {
            ((NiuItem) findViewById(R.id.delivery_time)).setLineVisibility(View.GONE);
            ((NiuItem) findViewById(R.id.receiving_time)).setVisibility(View.GONE);
        } else {
            ((NiuItem) findViewById(R.id.delivery_time)).setLineVisibility(View.VISIBLE);
            ((NiuItem) findViewById(R.id.receiving_time)).setVisibility(View.VISIBLE);
            ((NiuItem) findViewById(R.id.receiving_time)).setExtContent(TextUtils.isEmpty(arrivalDate) ? "" : DateUtils
                    .getStringByDateYYMMDDHHMM(arrivalDate));
        }
        String loadingNeeds = _orderInfo.getLoadingNeeds();
        // The loading needs section is only made visible. An order without loading needs leaves
        // the section in its previous state.
        if (!TextUtils.isEmpty(loadingNeeds)) {
            findViewById(R.id.loading_needs_layout).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.loading_needs)).setText(loadingNeeds);
        }

        ((NiuItem) findViewById(R.id.TrustorCompany)).setExtContent(_orderInfo.getTrustorInfo().getCompanyInfo()
                .getAnyCompanyName());
        // The trustor shows the user name if there is one. Otherwise it shows the mobile with a
        // phone icon, or a placeholder with no icon (-1).
        if (TextUtils.isEmpty(_orderInfo.getTrustorInfo().getUserName())) {
            String trustorMobile = _orderInfo.getTrustorInfo().getMobile();
            if (TextUtils.isEmpty(trustorMobile)) {
                ((NiuItem) findViewById(R.id.TrustorName)).setOperationIcon(-1);
                ((NiuItem) findViewById(R.id.TrustorName)).setExtContent("未填写");
            } else {
                ((NiuItem) findViewById(R.id.TrustorName)).setOperationIcon(R.drawable.phone_blue);
                ((NiuItem) findViewById(R.id.TrustorName)).setExtContent(trustorMobile);
            }
        } else {
            ((NiuItem) findViewById(R.id.TrustorName)).setExtContent(_orderInfo.getTrustorInfo().getUserName());
        }
        ((NiuItem) findViewById(R.id.TrustorName))._operationIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed. The number is read when the icon is tapped, so it comes
                // from the current order.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                        + _orderInfo.getTrustorInfo().getMobile()));
                startActivity(intent);
            }
        });
        ((NiuItem) findViewById(R.id.CarrierCompany)).setExtContent(_orderInfo.getCarrierInfo().getCompanyInfo()
                .getAnyCompanyName());
        // Same fallback as for the trustor: user name, then mobile with a phone icon, then a
        // placeholder.
        if (TextUtils.isEmpty(_orderInfo.getCarrierInfo().getUserName())) {
            String carrierMobile = _orderInfo.getCarrierInfo().getMobile();
            if (TextUtils.isEmpty(carrierMobile)) {
                ((NiuItem) findViewById(R.id.CarrierName)).setOperationIcon(-1);
                ((NiuItem) findViewById(R.id.CarrierName)).setExtContent("未填写");
            } else {
                ((NiuItem) findViewById(R.id.CarrierName)).setOperationIcon(R.drawable.phone_blue);
                ((NiuItem) findViewById(R.id.CarrierName)).setExtContent(carrierMobile);
            }
        } else {
            ((NiuItem) findViewById(R.id.CarrierName)).setExtContent(_orderInfo.getCarrierInfo().getUserName());
        }
        ((NiuItem) findViewById(R.id.CarrierName))._operationIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                        + _orderInfo.getCarrierInfo().getMobile()));
                startActivity(intent);
            }
        });
        // Full addresses are shown in the consignor and consignee columns and kept for the share
        // action.
        fromCity = _orderInfo.getConsignorInfo().getAddressInfo()
                .getFullAddress();
        toCity = _orderInfo.getConsigneeInfo().getAddressInfo()
                .getFullAddress();
        imgUrl = _orderInfo.getTrustorInfo().getPortraitPhotoUrl();
        ((TextView) findViewById(R.id.ConsignorAddress)).setText(fromCity);
        // The phone icon depends on whether a consignor name exists, not on whether a mobile
        // exists.
        if (TextUtils.isEmpty(_orderInfo.getConsignorInfo().getName())) {
            ((NiuItem) findViewById(R.id.Consignor_info)).setOperationIcon(-1);
            ((NiuItem) findViewById(R.id.Consignor_info)).setExtContent("未提供发货人信息");
        } else {
            ((NiuItem) findViewById(R.id.Consignor_info)).setOperationIcon(R.drawable.phone_blue);
            ((NiuItem) findViewById(R.id.Consignor_info)).setExtContent(_orderInfo.getConsignorInfo().getName());
        }
        ((NiuItem) findViewById(R.id.Consignor_info))._operationIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                        + _orderInfo.getConsignorInfo().getMobile()));
                startActivity(intent);
            }
        });
        // The company-name row is shown only when a name exists, and is hidden otherwise.
        String ConsignorCompanyName = _orderInfo.getConsignorInfo().getCompanyName();
        if(!TextUtils.isEmpty(ConsignorCompanyName)){
            findViewById(R.id.ConsignorCompanyNameLayout).setVisibility(View.VISIBLE);
            ((NiuItem) findViewById(R.id.ConsignorCompanyName)).setExtContent(ConsignorCompanyName);
        }else
            findViewById(R.id.ConsignorCompanyNameLayout).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.ConsigneeAddress)).setText(toCity);
        if (TextUtils.isEmpty(_orderInfo.getConsigneeInfo().getName())) {
            ((NiuItem) findViewById(R.id.consignee_info)).setOperationIcon(-1);
            ((NiuItem) findViewById(R.id.consignee_info)).setExtContent("未提供收货人信息");
        } else {
            ((NiuItem) findViewById(R.id.consignee_info)).setOperationIcon(R.drawable.phone_blue);
            ((NiuItem) findViewById(R.id.consignee_info)).setExtContent(_orderInfo.getConsigneeInfo().getName());
        }
        String ConsigneeCompanyName = _orderInfo.getConsigneeInfo().getCompanyName();
        if(!TextUtils.isEmpty(ConsigneeCompanyName)){
            findViewById(R.id.ConsigneeCompanyNameLayout).setVisibility(View.VISIBLE);
            ((NiuItem) findViewById(R.id.ConsigneeCompanyName)).setExtContent(ConsigneeCompanyName);
        }else
            findViewById(R.id.ConsigneeCompanyNameLayout).setVisibility(View.GONE);
        ((NiuItem) findViewById(R.id.consignee_info))._operationIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                        + _orderInfo.getConsigneeInfo().getMobile()));
                startActivity(intent);
            }
        });
        // The delivery mode code is turned into text by its own DeliveryModeInfo.
        DeliveryModeInfo deliveryModeInfo = _orderInfo.getDeliveryMode();
        String deliveryMode = deliveryModeInfo.getDeliveryModeDesc(deliveryModeInfo.getDeliveryMode());
        ((NiuItem) findViewById(R.id.DeliveryMode)).setExtContent(deliveryMode);
        // Four cargo summaries come from the same cargo list, each chosen by the type and format
        // arguments passed to getAmountDesc.
        String CargoName = DisplayUtils.getAmountDesc(listCargo, -1, 1, false);
        String CargoAmount = DisplayUtils.getAmountDesc(listCargo, 2, 2, false);
        String CargoQuantity = DisplayUtils.getAmountDesc(listCargo, 7, 2, false);
        String CargoSign = DisplayUtils.getAmountDesc(listCargo, 8, 2, false);
        ((TextView) findViewById(R.id.CargoName)).setText(TextUtils.isEmpty(CargoName) ? "" : CargoName);
        NiuItem CargoSignNiuItem = ((NiuItem) findViewById(R.id.CargoSign));
        NiuItem CargoLoadingNiuItem = ((NiuItem) findViewById(R.id.CargoLoading));
        NiuItem CargoAmountNiuItem = ((NiuItem) findViewById(R.id.CargoAmount));
        // long descriptions are split over two lines
        if(!TextUtils.isEmpty(CargoAmount) && CargoAmount.length()>20){
            ((TextView)CargoAmountNiuItem._extContent).setSingleLine(false);
            // For a 25-character text, the first 10 characters form the first line and the other
            // 15 the second. Single-line mode is turned off so the break is displayed.
            CargoAmountNiuItem.setExtContent(CargoAmount.substring(0,10)+"\n" + CargoAmount.substring(10, CargoAmount.length()));
        }else
            CargoAmountNiuItem.setExtContent(!TextUtils.isEmpty(CargoAmount) ? CargoAmount : "");
        if(!TextUtils.isEmpty(CargoQuantity) && CargoQuantity.length()>20){
            ((TextView)CargoLoadingNiuItem._extContent).setSingleLine(false);
            CargoLoadingNiuItem.setExtContent(CargoQuantity.substring(0,10)+"\n" + CargoQuantity.substring(10, CargoQuantity.length()));
        }else
            CargoLoadingNiuItem.setExtContent(!TextUtils.isEmpty(CargoQuantity) ? CargoQuantity : "");
        if(!TextUtils.isEmpty(CargoSign) && CargoSign.length()>20){
            ((TextView)CargoSignNiuItem._extContent).setSingleLine(false);
            CargoSignNiuItem.setExtContent(CargoSign.substring(0,10)+"\n" + CargoSign.substring(10, CargoSign.length()));
        }else
            CargoSignNiuItem.setExtContent(!TextUtils.isEmpty(CargoSign) ? CargoSign : "");
        // The detail entry appears only for more than one cargo and shows their count, for example
        // "3".
        if (listCargo.size() > 1) {
            ((NiuItem) findViewById(R.id.show_cargo_detail)).setExtContent(listCargo.size() + "");
            ((NiuItem) findViewById(R.id.show_cargo_detail)).setVisibility(View.VISIBLE);
            ((NiuItem) findViewById(R.id.show_cargo_detail)).setClickable(true);
            ((NiuItem) findViewById(R.id.show_cargo_detail)).setOnClickListener(this);
        } else {
            ((NiuItem) findViewById(R.id.show_cargo_detail)).setVisibility(View.GONE);
            ((NiuItem) findViewById(R.id.show_cargo_detail)).setClickable(false);
        }
        View ll = findViewById(R.id.CargoAmount);
        // The loop runs once for each entry of getArrAmountType after index 0. Each pass restyles
        // the same CargoAmount item with the g1 and g3 colours, and getAmountDesc is only called
        // when listCargo has entries.
        for (int nAmountType = 1; nAmountType < DisplayUtils
                .getArrAmountType().length; nAmountType++) {
            if (listCargo != null && listCargo.size() > 0)
                DisplayUtils.getAmountDesc(listCargo, DisplayUtils.getArrAmountType()[nAmountType], 2, false);

            ((NiuItem) ll).setDescTextColor(R.color.g1);
            ((TextView)((NiuItem) ll)._extContent).setTextColor(this.getResources().getColor(R.color.g3));
        }
        // The dispatch count row is shown only for a count above 0. It is not hidden again here.
        if (_orderInfo.getDispatchCount() > 0) {
            findViewById(R.id.DispatchCount).setVisibility(View.VISIBLE);
            ((NiuItem) findViewById(R.id.DispatchCount)).setExtContent(_orderInfo.getDispatchCount() + "");
        }
        ArrayList<PodType> listPodType = _orderInfo.getArrPodType();
        StringBuffer podTypeBuffer = new StringBuffer();
        // Proof-of-delivery names are joined with "、" and the last separator is cut. Names A and B
        // give "A、B、", the last "、" is at index 3, and the result is "A、B".
        if (listPodType.size() > 0) {
            for (int i = 0, size = listPodType.size(); i < size; i++) {
                podTypeBuffer.append(listPodType.get(i).getName()).append("、");
            }
            int index = podTypeBuffer.lastIndexOf("、");
            String podType = podTypeBuffer.substring(0, index).toString();
            ((NiuItem) findViewById(R.id.PodType)).setVisibility(View.VISIBLE);
            ((NiuItem) findViewById(R.id.PodType)).setExtContent(podType);
        } else {
            ((NiuItem) findViewById(R.id.PodType)).setVisibility(View.GONE);
        }
        // The execution result row is shown only when its description is non-empty.
        String execResultTypeDesc = _orderInfo.getExcuResultInfo().getExecResultTypeDesc();
        if (TextUtils.isEmpty(execResultTypeDesc))
            findViewById(R.id.ExecResultDesc).setVisibility(View.GONE);
        else {
            findViewById(R.id.ExecResultDesc).setVisibility(View.VISIBLE);
            ((NiuItem) findViewById(R.id.ExecResultDesc))
                    .setExtContent(execResultTypeDesc);
        }
        // A freight row is shown only when its freight info exists, with the total formatted for
        // display.
        if (_orderInfo.getContractFreightInfo() != null) {
            findViewById(R.id.ContractFreight).setVisibility(View.VISIBLE);
            ((NiuItem) findViewById(R.id.ContractFreight)).setExtContentMoney(DisplayUtils.getDecimalFormatStrDisplay(_orderInfo.getContractFreightInfo().getTotal()));
        } else {
            findViewById(R.id.ContractFreight).setVisibility(View.GONE);
        }
        if (_orderInfo.getSettlementFreightInfo() != null) {
            findViewById(R.id.SettlementFreight).setVisibility(View.VISIBLE);
            ((NiuItem) findViewById(R.id.SettlementFreight)).setExtContentMoney(DisplayUtils.getDecimalFormatStrDisplay(_orderInfo.getSettlementFreightInfo()
                    .getTotal()));
        } else {
            findViewById(R.id.SettlementFreight).setVisibility(View.GONE);
        }
        // Only invoice codes 1031000 and 1031010 set the invoice text. Other codes leave it as it
        // was.
        if (!TextUtils.isEmpty(invoiceRequest))
            switch (invoiceRequest) {
                case "1031000":
                    ((NiuItem) findViewById(R.id.Invoice)).setExtContent(this.getResources()
                            .getString(R.string.desc_no_invoice));
                    break;
                case "1031010":
                    ((NiuItem) findViewById(R.id.Invoice)).setExtContent(this.getResources()
                            .getString(R.string.desc_open_invoice));
                    break;
            }
        String admin = NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID();
        String carrier = _orderInfo.getCarrierInfo().getCompanyInfo().getCompanyID();
        admin.equalsIgnoreCase(carrier);

        // Cleared first so that a reload does not add the expansion items a second time.
        ViewGroup expansionFieldLayout = (ViewGroup) findViewById(R.id.expansionField_layout);
        expansionFieldLayout.removeAllViews();
        ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn = _orderInfo.getArrExpansionFieldColumn();
        int expansionSize = arrExpansionFieldColumn.size();
        if (expansionSize > 0 && !arrExpansionFieldColumn.isEmpty()) {
            expansionFieldLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.expansionField_RoundRectLayout).setVisibility(View.VISIBLE);
            // consecutive check box columns are joined into one item
            boolean mCheckBoxGroup = false;
            String mCheckBoxGroupValue = "";
            // Each column type must be a numeric string, because Integer.parseInt throws
            // otherwise. A check box column (2521007) adds its value to the pending group. The
            // group becomes one item when a later non-check-box column arrives, or after the loop.
            for (int i = 0; i < expansionSize; i++) {
                if ((Integer.parseInt(arrExpansionFieldColumn.get(i).getType()) == 2521007))
                    mCheckBoxGroup = true;
                else
                    mCheckBoxGroup = false;
                // This step is entered for a check box column, or when a group value is waiting to
                // be written.
                if ((Integer.parseInt(arrExpansionFieldColumn.get(i).getType()) == 2521007) || mCheckBoxGroup || !mCheckBoxGroupValue.equals("")) {
                    if (arrExpansionFieldColumn.get(i).getColumnValue() != null) {
                        if (mCheckBoxGroup) {
                            if (mCheckBoxGroupValue.equals(""))
                                mCheckBoxGroupValue = arrExpansionFieldColumn.get(i).getColumnValue();
                            else
                                mCheckBoxGroupValue = mCheckBoxGroupValue + "," + arrExpansionFieldColumn.get(i).getColumnValue();
                        }
                        // A non-check-box column ends the group. The group item takes the name of
                        // the column before it, which is the last check box column. For values x,
                        // y and then a text column z, this adds an item named after the second
                        // column with "x,y", and then the text item for z.
                        if (!mCheckBoxGroup && !mCheckBoxGroupValue.equals("")) {
                            NiuItem niuItem = new NiuItem(this);
                            String columnName = arrExpansionFieldColumn.get(i - 1).getColumnName();
                            expansionFieldLayout.addView(niuItem);
                            niuItem.setDesc(TextUtils.isEmpty(columnName) ? "" : columnName);
                            ((TextView)niuItem._desc).setTextColor(getResources().getColor(R.color.g1));
                            ((TextView)niuItem._extContent).setTextColor(getResources().getColor(R.color.g3));
                            niuItem.setVisibility(View.VISIBLE);
                            if (i == arrExpansionFieldColumn.size())
                                niuItem.setLineVisibility(View.GONE);
                            niuItem.setExtContent(TextUtils.isEmpty(mCheckBoxGroupValue) ? "" : mCheckBoxGroupValue);
                            mCheckBoxGroupValue = "";
                        }
                    } else {
                        NiuItem niuItem = new NiuItem(this);
                        String columnName = arrExpansionFieldColumn.get(i).getColumnName();
                        String extValueStr = arrExpansionFieldColumn.get(i).getColumnValue();
                        expansionFieldLayout.addView(niuItem);
                        niuItem.setDesc(TextUtils.isEmpty(columnName) ? "" : columnName);
                        ((TextView)niuItem._desc).setTextColor(getResources().getColor(R.color.g1));
                        ((TextView)niuItem._extContent).setTextColor(getResources().getColor(R.color.g3));
                        niuItem.setVisibility(View.VISIBLE);
                        if (i == arrExpansionFieldColumn.size())
                            niuItem.setLineVisibility(View.GONE);
                        niuItem.setExtContent(TextUtils.isEmpty(extValueStr) ? "" : extValueStr);
                        mCheckBoxGroupValue = "";
                    }
                }

                // Image field. The item shows the loaded image and opens the full-size viewer when
                // tapped.
                if (Integer.parseInt(arrExpansionFieldColumn.get(i).getType()) == 2521006) {
                    NiuImageItem niuImageItem = new NiuImageItem(this);
                    String columnName = arrExpansionFieldColumn.get(i).getColumnName();
                    final String extValueStr = arrExpansionFieldColumn.get(i).getColumnValue();
                    expansionFieldLayout.addView(niuImageItem);
                    niuImageItem.setDesc(TextUtils.isEmpty(columnName) ? "" : columnName);
                    ((TextView)niuImageItem._desc).setTextColor(getResources().getColor(R.color.g1));
                    ((TextView)niuImageItem._extContent).setTextColor(getResources().getColor(R.color.g3));
                    niuImageItem.setVisibility(View.VISIBLE);
                    if (i == arrExpansionFieldColumn.size())
                        niuImageItem.setLineVisibility(View.GONE);
                    // An empty string skips loading, so the image view keeps its default
                    // visibility.
                    if (!"".equals(extValueStr)) {
                        _imageLoader.displayImage(extValueStr, niuImageItem.getImageView());
                        niuImageItem.getImageView().setVisibility(View.VISIBLE);
                    }
                    niuImageItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailActivity.this,ViewPagerImageShower.class);
                            intent.putExtra("BigImgUrlID",0);
                            // The viewer gets a one-element list with start index 0, so only this
                            // image can be browsed.
                            intent.putStringArrayListExtra("BigImgUrlList",new ArrayList<String>(Arrays.asList(extValueStr)));
                            startActivity(intent);
                        }
                    });
                }
                // Columns that are neither image nor check box get a plain text item. This also
                // happens after a pending group was written above.
                if (Integer.parseInt(arrExpansionFieldColumn.get(i).getType()) != 2521006 && Integer.parseInt(arrExpansionFieldColumn.get(i).getType()) != 2521007)
                {
                    NiuItem niuItem = new NiuItem(this);
                    String columnName = arrExpansionFieldColumn.get(i).getColumnName();
                    String extValueStr = arrExpansionFieldColumn.get(i).getColumnValue();
                    expansionFieldLayout.addView(niuItem);
                    niuItem.setDesc(TextUtils.isEmpty(columnName) ? "" : columnName);
                    ((TextView)niuItem._desc).setTextColor(getResources().getColor(R.color.g1));
                    ((TextView)niuItem._extContent).setTextColor(getResources().getColor(R.color.g3));
                    niuItem.setVisibility(View.VISIBLE);
                    if (i == arrExpansionFieldColumn.size())
                        niuItem.setLineVisibility(View.GONE);
                    niuItem.setExtContent(TextUtils.isEmpty(extValueStr) ? "" : extValueStr);
                }
            }
            // A group that runs to the last column is written after the loop, under the name of
            // the last column and with no separator line.
            if (!mCheckBoxGroupValue.equals("")) {
                NiuItem niuItem = new NiuItem(this);
                String columnName = arrExpansionFieldColumn.get(expansionSize - 1).getColumnName();
                expansionFieldLayout.addView(niuItem);
                niuItem.setDesc(TextUtils.isEmpty(columnName) ? "" : columnName);
                ((TextView)niuItem._desc).setTextColor(getResources().getColor(R.color.g1));
                ((TextView)niuItem._extContent).setTextColor(getResources().getColor(R.color.g3));
                niuItem.setVisibility(View.VISIBLE);
                niuItem.setLineVisibility(View.GONE);
                niuItem.setExtContent(mCheckBoxGroupValue);
            }
        } else {
            findViewById(R.id.expansionField_RoundRectLayout).setVisibility(View.GONE);
            expansionFieldLayout.setVisibility(View.GONE);
        }
        ((TextView) ((NiuItem) findViewById(R.id.Desc))._extContent).setSingleLine(false);
        // An empty or null description shows the no-remarks placeholder.
        if (_orderInfo.getDesc() != null && _orderInfo.getDesc().length() > 0)
            ((NiuItem) findViewById(R.id.Desc)).setExtContent(_orderInfo.getDesc());
        else
            ((NiuItem) findViewById(R.id.Desc)).setExtContent(this.getResources()
                    .getString(R.string.desc_beizhu_no));

        // Runs after isCarrier and isHuoZhu are set and after carrier_menu_layout is found, since
        // buttonStatus reads all three.
        buttonStatus();
        findViewById(R.id.Trace).setOnClickListener(this);
        findViewById(R.id.DispatchCount).setOnClickListener(this);
        findViewById(R.id.ContractFreight).setOnClickListener(this);
        findViewById(R.id.SettlementFreight).setOnClickListener(this);
        findViewById(R.id.logdeal).setOnClickListener(this);

        findViewById(R.id.btnFinish).setOnClickListener(this);
        findViewById(R.id.btnBreak).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnDispatch).setOnClickListener(this);

        findViewById(R.id.btn_back_activity).setOnClickListener(this);
        findViewById(R.id.btn_more).setOnClickListener(this);

        btn_apply_closing.setOnClickListener(this);
        button_agree_closing.setOnClickListener(this);
        button_not_agree_closing.setOnClickListener(this);

        String orderStatus = _orderInfo.getOrderStatusInfo().getOrderStatus();
        // The prompts below only apply while the order is not in one of the five closing statuses.
        if (!orderStatus.equalsIgnoreCase("1121050")
                && !orderStatus.equalsIgnoreCase("1121030")
                && !orderStatus.equalsIgnoreCase("1121040")
                && !orderStatus.equalsIgnoreCase("1121060")
                && !orderStatus.equalsIgnoreCase("1121065")) {
            // The trustor is offered an urge prompt when nothing has been dispatched yet, except
            // on a modify-settle reload.
            if (NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID().equalsIgnoreCase(_orderInfo
                    .getTrustorInfo().getCompanyInfo().getCompanyID())
                    && _orderInfo.getDispatchCount() == 0 && !isModifySettle)
                alertMessage(this.getResources().getString(R.string.desc_urge_carrier), true);
            // A carrier whose company is a natural person is offered a dispatch prompt when
            // nothing has been dispatched yet.
            if (NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID()
                    .equalsIgnoreCase(_orderInfo.getCarrierInfo().getCompanyInfo().getCompanyID())
                    && _orderInfo.getCarrierInfo().getCompanyInfo().getOrgType()
                    .equalsIgnoreCase(CompanyInfo.natural_person)
                    && _orderInfo.getDispatchCount() == 0)
                alertMessage(this.getResources().getString(R.string.desc_order_dispatch), false);
        }

        // Loads the first rating page once the view is built. Because onlyOnceQuest stays true,
        // every later reload asks for a page again.
        if (onlyOnceQuest)
            getEvaluateComplaintList();

    }

    /**
     * Only one such dialog can be open, because it is stored on NiuApplication and a call returns
     * early while one is stored. isValue true gives urge and cancel buttons and sends the urge
     * request. False gives yes and no buttons and opens the dispatch creator.
     */
    public void alertMessage(String strMessage, final boolean isValue) {
        if (NiuApplication.getInstance().getNiuDialog() != null)
            return;
        String yesStr = "";
        String noStr = "";
        if (!isValue) {
            yesStr = this.getResources().getString(R.string.msg_btn_yes);
            noStr = this.getResources().getString(R.string.msg_btn_no);
        } else {
            yesStr = this.getResources().getString(R.string.msg_btn_urge);
            noStr = this.getResources().getString(R.string.msg_btn_cancel);
        }
        NiuApplication.getInstance().setNiuDialog(
                ViewUtils.showNiuDialog(this,
                        this.getResources().getString(R.string.title_dialog),
                        strMessage,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The stored dialog is cleared before the action, so the next
                                // alertMessage call can show a new one.
                                NiuApplication.getInstance().getNiuDialog().dismiss();
                                NiuApplication.getInstance().setNiuDialog(null);
                                if (!isValue) {
                                    Intent intent = new Intent(OrderDetailActivity.this,
                                            DispatchCreatorActivity.class);
                                    // The dispatch screen gets a prepared 603 request, a fixed
                                    // count label, and the total computed below in "worv".
                                    intent.putExtra("ARR_NIU_DATA_PARSER", buildDispatchInfo());
                                    intent.putExtra("ACTIVITY_FROM",
                                            "OrderDetailActivity");
                                    intent.putExtra("count", "1票");
                                    String worv = "";
                                    ArrayList<CargoInfo> listCargoInfo = _orderInfo
                                            .getArrCargoInfo();
                                    double weight = 0;
                                    double volume = 0;
                                    long quantity = 0;
                                    double worV = 0;
                                    // A single cargo uses its figure from getCountDesc for the
                                    // matched valuation mode without unit conversion. An empty
                                    // figure counts as 0, and a non-numeric one makes
                                    // Double.valueOf throw.
                                    int count = listCargoInfo.size();
                                    if (count == 1) {
                                        CargoInfo tmpCargoInfo = listCargoInfo
                                                .get(0);
                                        worV = 0;
                                        String WVDesc = DisplayUtils.getCountDesc(
                                                tmpCargoInfo, 5,
                                                3, false,
                                                tmpCargoInfo.getValuationMode());
                                        String QuantityDesc = DisplayUtils.getCountDesc(
                                                tmpCargoInfo, 5,
                                                4, false,
                                                tmpCargoInfo.getValuationMode());
                                        String valuationMode = DisplayUtils.getValuationMode(
                                                tmpCargoInfo,
                                                tmpCargoInfo.getValuationMode());

                                        if (!TextUtils.isEmpty(valuationMode))
                                            if (valuationMode
                                                    .equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)) {
                                                worV = worV
                                                        + (TextUtils
                                                        .isEmpty(WVDesc) ? 0
                                                        : Double.valueOf(WVDesc));
                                                if (tmpCargoInfo.getArrAmountInfo()
                                                        .get(0).getVolumeUnitID()
                                                        .equalsIgnoreCase("1001000")) {
                                                    volume = volume
                                                            + (TextUtils
                                                            .isEmpty(WVDesc) ? 0
                                                            : Double.valueOf(WVDesc))
                                                            ;
                                                } else {
                                                    volume = volume
                                                            + (TextUtils
                                                            .isEmpty(WVDesc) ? 0
                                                            : Double.valueOf(WVDesc))
                                                    ;
                                                }
                                            } else if (valuationMode
                                                    .equalsIgnoreCase(CargoInfo.VALUATION_MODE_HEAVY)) {
                                                worV = worV
                                                        + (TextUtils
                                                        .isEmpty(WVDesc) ? 0
                                                        : Double.valueOf(WVDesc))
                                                ;
                                                if (tmpCargoInfo.getArrAmountInfo()
                                                        .get(0).getWeightUnitID()
                                                        .equalsIgnoreCase("1002010")) {
                                                    weight = weight
                                                            + (TextUtils
                                                            .isEmpty(WVDesc) ? 0
                                                            : Double.valueOf(WVDesc))
                                                            ;
                                                } else {
                                                    weight = weight
                                                            + (TextUtils
                                                            .isEmpty(WVDesc) ? 0
                                                            : Double.valueOf(WVDesc))
                                                    ;
                                                }
                                                worv += OrderDetailActivity.this
                                                        .getResources().getString(
                                                                R.string.desc_dun);
                                            } else if (valuationMode
                                                    .equalsIgnoreCase(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
                                                worV = worV
                                                        + (TextUtils
                                                        .isEmpty(WVDesc) ? 0
                                                        : Double.valueOf(WVDesc))
                                                ;
                                                if (tmpCargoInfo.getArrAmountInfo()
                                                        .get(0).getWeightUnitID()
                                                        .equalsIgnoreCase("1002010")) {
                                                    weight = weight
                                                            + (TextUtils
                                                            .isEmpty(WVDesc) ? 0
                                                            : Double.valueOf(WVDesc))
                                                            ;
                                                } else {
                                                    weight = weight
                                                            + (TextUtils
                                                            .isEmpty(WVDesc) ? 0
                                                            : Double.valueOf(WVDesc))
                                                    ;
                                                }
                                                worv += OrderDetailActivity.this
                                                        .getResources().getString(
                                                                R.string.desc_dun);
                                            }
                                        // Quantity is added with Long.valueOf, so the quantity
                                        // text must be an integer or empty.
                                        quantity = quantity
                                                + (TextUtils.isEmpty(QuantityDesc) ? 0
                                                : Long.valueOf(QuantityDesc))
                                        ;
                                    } else {
                                        // running total of the converted amounts of the previous cargos
                                        double amountTotal = 0;
                                        // Each cargo is added to amountTotal after conversion. A
                                        // light cargo whose volume unit ID is 1001000 is
                                        // multiplied by 1000. A heavy or deadweight cargo whose
                                        // weight unit ID is 1002010 is multiplied by 0.001.
                                        for (int i = 0, size = listCargoInfo.size(); i < size; i++) {
                                            CargoInfo tmpCargoInfo = listCargoInfo
                                                    .get(i);
                                            String WVDesc = DisplayUtils
                                                    .getCountDesc(
                                                            tmpCargoInfo,
                                                            5,
                                                            3,
                                                            false,
                                                            tmpCargoInfo
                                                                    .getValuationMode());
                                            String QuantityDesc = DisplayUtils
                                                    .getCountDesc(
                                                            tmpCargoInfo,
                                                            5,
                                                            4,
                                                            false,
                                                            tmpCargoInfo
                                                                    .getValuationMode());
                                            String valuationMode = DisplayUtils
                                                    .getValuationMode(
                                                            tmpCargoInfo,
                                                            tmpCargoInfo
                                                                    .getValuationMode());
                                            if (!TextUtils
                                                    .isEmpty(valuationMode)) {
                                                // worV is set again for each cargo with a valuation
                                                // mode. After the loop it is replaced by the
                                                // converted total of all the cargos.
                                                worV = amountTotal
                                                        + (TextUtils
                                                        .isEmpty(WVDesc) ? 0
                                                        : Double.valueOf(WVDesc));
                                                if (valuationMode
                                                        .equalsIgnoreCase(CargoInfo.VALUATION_MODE_LIGHT)) {
                                                    if (tmpCargoInfo
                                                            .getArrAmountInfo()
                                                            .get(0)
                                                            .getVolumeUnitID()
                                                            .equalsIgnoreCase(
                                                                    "1001000")) {
                                                        // For example, a light cargo with unit 1001000 and
                                                        // figure "2" adds 2000. A following heavy cargo with
                                                        // unit 1002010 and figure "500" adds 0.5, which
                                                        // makes the total 2000.5.
                                                        amountTotal = amountTotal
                                                                + (TextUtils
                                                                .isEmpty(WVDesc) ? 0
                                                                : Double.valueOf(WVDesc)) * 1000;
                                                    } else {
                                                        amountTotal = amountTotal
                                                                + (TextUtils
                                                                .isEmpty(WVDesc) ? 0
                                                                : Double.valueOf(WVDesc));
                                                    }
                                                    worv += OrderDetailActivity.this
                                                            .getResources().getString(
                                                                    R.string.desc_L);
                                                } else if (valuationMode
                                                        .equalsIgnoreCase(CargoInfo.VALUATION_MODE_HEAVY)) {
                                                    worV = amountTotal + (TextUtils.isEmpty(WVDesc) ? 0 : Double.valueOf(WVDesc));
                                                    if (tmpCargoInfo
                                                            .getArrAmountInfo()
                                                            .get(0)
                                                            .getWeightUnitID()
                                                            .equalsIgnoreCase(
                                                                    "1002010")) {
                                                        amountTotal = amountTotal
                                                                + (TextUtils
                                                                .isEmpty(WVDesc) ? 0
                                                                : Double.valueOf(WVDesc)) * 0.001;
                                                    } else {
                                                        amountTotal = amountTotal
                                                                + (TextUtils
                                                                .isEmpty(WVDesc) ? 0
                                                                : Double.valueOf(WVDesc));
                                                    }
                                                    worv += OrderDetailActivity.this
                                                            .getResources().getString(
                                                                    R.string.desc_dun);
                                                } else if (valuationMode
                                                        .equalsIgnoreCase(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
                                                    worV = amountTotal + (TextUtils.isEmpty(WVDesc) ? 0 : Double.valueOf(WVDesc));
                                                    if (tmpCargoInfo
                                                            .getArrAmountInfo()
                                                            .get(0)
                                                            .getWeightUnitID()
                                                            .equalsIgnoreCase(
                                                                    "1002010")) {
                                                        amountTotal = amountTotal
                                                                + (TextUtils
                                                                .isEmpty(WVDesc) ? 0
                                                                : Double.valueOf(WVDesc)) * 0.001;
                                                    } else {
                                                        amountTotal = amountTotal
                                                                + (TextUtils
                                                                .isEmpty(WVDesc) ? 0
                                                                : Double.valueOf(WVDesc));
                                                    }
                                                    worv += OrderDetailActivity.this
                                                            .getResources().getString(
                                                                    R.string.desc_dun);
                                                }
                                            }
                                            quantity = quantity
                                                    + (TextUtils
                                                    .isEmpty(QuantityDesc) ? 0
                                                    : Long.valueOf(QuantityDesc))
                                            ;
                                        }
                                        worV = amountTotal;
                                    }
                                    // The total is sent as text, with the unit string from
                                    // resources added after the number.
                                    intent.putExtra("worv", worV +OrderDetailActivity.this
                                            .getResources().getString(
                                                    R.string.desc_unit));
                                    OrderDetailActivity.this.startActivity(intent);
                                    OrderDetailActivity.this.overridePendingTransition(
                                            R.anim.slide_right_in, R.anim.slide_none);
                                } else {
                                    // The urge request sends business code 2000 and the order ID.
                                    // Its reply shows the toast in setResultJsonData.
                                    _niuDataParser = new NiuDataParser(1219);
                                    _niuDataParser.setData("businessCode", 2000);
                                    _niuDataParser.setData("recordID", _orderInfo.getOrderID());
                                    new NiuAsyncHttp(1219, OrderDetailActivity.this).doCommunicate(_niuDataParser.getData());
                                }
                            }
                        }, yesStr, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling also clears the stored dialog so later prompts can
                                // appear.
                                NiuApplication.getInstance().getNiuDialog().dismiss();
                                NiuApplication.getInstance().setNiuDialog(null);
                            }
                        }, noStr, true));
    }

    /**
     * Builds a 603 request with one dispatch plan that covers all of the order's cargo, for
     * DispatchCreatorActivity. The local parser hides the field of the same name, so the field is
     * not changed.
     */
    private NiuDataParser buildDispatchInfo() {
        NiuDataParser _niuDataParser = new NiuDataParser(603);
        ArrayList<Object> arrDispatchItemInfo = new ArrayList<Object>();
        DispatchPlanInfo dispatchItemInfo = new DispatchPlanInfo();
        // The Gson round trip builds new cargo objects, so the amount entries added below do not
        // change the cargo lists of _orderInfo.
        ArrayList<CargoInfo> listDispatchCargoInfoTmp = new Gson().fromJson(new Gson().toJson(_orderInfo.getArrCargoInfo()), new TypeToken<ArrayList<CargoInfo>>() {
        }.getType());
        for (int i = 0; i < listDispatchCargoInfoTmp.size(); i++) {
            ArrayList<AmountInfo> listAmountInfo = listDispatchCargoInfoTmp.get(i).getArrAmountInfo();
            // The loop bound is read on each pass, so appended entries are visited too. They have
            // biz type 6, so they are not copied again. For example, [type 2] becomes [type 2,
            // type 6].
            for (int j = 0; j < listAmountInfo.size(); j++) {
                AmountInfo amountInfo = listAmountInfo.get(j);
                if (amountInfo.getAmountBizType() == 2) {
                    AmountInfo amountInfo1 = new AmountInfo();
                    amountInfo1.setAmountBizType(6);
                    amountInfo1.setWeight(amountInfo.getWeight());
                    amountInfo1.setWeightUnit(amountInfo.getWeightUnit());
                    amountInfo1.setWeightUnitID(amountInfo.getWeightUnitID());
                    amountInfo1.setVolume(amountInfo.getVolume());
                    amountInfo1.setVolumeUnit(amountInfo.getVolumeUnit());
                    amountInfo1.setVolumeUnitID(amountInfo.getVolumeUnitID());
                    amountInfo1.setQuantity(amountInfo.getQuantity());
                    amountInfo1.setQuantityUnit(amountInfo.getQuantityUnit());
                    amountInfo1.setQuantityUnitID(amountInfo.getQuantityUnitID());
                    listAmountInfo.add(amountInfo1);
                }
            }
        }
        // No dispatch ID and no centres are set, so the plan starts from the order's own consignor
        // and consignee.
        dispatchItemInfo.setOrderID(_orderInfo.getOrderID());
        dispatchItemInfo.setDispatchID(null);
        dispatchItemInfo.setArrCargoInfo(listDispatchCargoInfoTmp);
        dispatchItemInfo.setConsignorInfo(_orderInfo.getConsignorInfo());
        dispatchItemInfo.setDeliveryCentre(false);
        dispatchItemInfo.setDeliveryCentreID(null);
        dispatchItemInfo.setConsigneeInfo(_orderInfo.getConsigneeInfo());
        dispatchItemInfo.setDestinationCentre(false);
        dispatchItemInfo.setDestinationCentreID(null);
        dispatchItemInfo.setValuationMode(_orderInfo.getValuationMode());
        arrDispatchItemInfo.add(dispatchItemInfo);
        _niuDataParser.setData("arrDispatchPlanInfo", arrDispatchItemInfo);

        return _niuDataParser;
    }

    /**
     * Rebuilds the entries of the more menu. Their drawable IDs match the cases in
     * onActionSheetItemSelected. The fixed buttons and the carrier menu are hidden first on every
     * call.
     */
    private void buttonStatus() {
        menu_tv.clear();
        menu_tv = new ArrayList<>();

        findViewById(R.id.btnDispatch).setVisibility(View.GONE);
        findViewById(R.id.btnBreak).setVisibility(View.GONE);
        findViewById(R.id.btnFinish).setVisibility(View.GONE);
        findViewById(R.id.btnCancel).setVisibility(View.GONE);
        carrier_menu_layout.setVisibility(View.GONE);
        // Only the carrier or the trustor gets the evaluate entry, and it is added whatever the
        // status is.
        if (isHuoZhu || isCarrier) {
            menu_tv.add(new MenuConfig.Builder(R.drawable.comment, getString(R.string.desc_evaluate)).build());
        }
        NiuApplication.getInstance().getBranchVersion();
        String orderStatus = _orderInfo.getOrderStatusInfo().getOrderStatus();
        if (orderStatus.equalsIgnoreCase("1121050")
                || orderStatus.equalsIgnoreCase("1121030")
                || orderStatus.equalsIgnoreCase("1121040")
                || orderStatus.equalsIgnoreCase("1121060")
                || orderStatus.equalsIgnoreCase("1121065")) {
            // In the five closing statuses, no entries other than evaluate are added.
            isEdit = false;
        } else {
            isEdit = true;

            String admin = ((NiuApplication) this.getApplication()).getUserInfo().getCompanyInfo().getCompanyID();
            String carrier = _orderInfo.getCarrierInfo().getCompanyInfo().getCompanyID();
            // The dispatch entry needs remaining undispatched cargo, the current company to be the
            // carrier, and permission Q020090.
            if (_orderInfo.getIsExistRemain() && admin.equalsIgnoreCase(carrier)) {
                if (Utils.isAuth("Q020090")) {
                    (findViewById(R.id.btnDispatch)).setVisibility(View.VISIBLE);
                    menu_tv.add(new MenuConfig.Builder(R.drawable.dispatch_icon, getString(R.string.dispatch_img_text)).build());
                } else {
                    findViewById(R.id.btnDispatch).setVisibility(View.GONE);

                }
            }
            // The cancel entry needs a status other than 1121050 and permission Q020044.
            if (!orderStatus.equalsIgnoreCase("1121050") && Utils.isAuth("Q020044")) {
                menu_tv.add(new MenuConfig.Builder(R.drawable.cancel_icon, getString(R.string.cancel_img_text)).build());
            } else {
                findViewById(R.id.btnCancel).setVisibility(View.GONE);
            }
            // The pay entry is only for the trustor company with permission Q081040 and
            // verification status 1134000. Order type 1191000 also needs receive-pay audit
            // 2522200. Type 1191010 needs carry-receive-pay audit 2522200.
            if (_orderInfo.getTrustorInfo() != null && _orderInfo.getTrustorInfo().getCompanyInfo() != null && !TextUtils.isEmpty(_orderInfo.getTrustorInfo().getCompanyInfo().getCompanyID()) && _orderInfo.getTrustorInfo().getCompanyInfo().getCompanyID().equals(NiuApplication.getInstance().getCurrentUserCompanyID()))
                if (Utils.isAuth("Q081040") && !TextUtils.isEmpty(_orderInfo.getVerificationStatus()) && _orderInfo.getVerificationStatus().equals("1134000") && !TextUtils.isEmpty(_orderInfo.getVerificationStatus()) && _orderInfo.getVerificationStatus().equals("1134000")) {
                    if (!TextUtils.isEmpty(_orderInfo.getOrderType()) && _orderInfo.getOrderType().equals("1191000") && !TextUtils.isEmpty(_orderInfo.getReceivePayAuditStatus()) && _orderInfo.getReceivePayAuditStatus().equals("2522200")) {
                        menu_tv.add(new MenuConfig.Builder(R.drawable.pay, getString(R.string.desc_pay)).build());
                    } else if (!TextUtils.isEmpty(_orderInfo.getOrderType()) && _orderInfo.getOrderType().equals("1191010")) {
                        if (!TextUtils.isEmpty(_orderInfo.getCarryReceivePayAuditStatus()) && _orderInfo.getCarryReceivePayAuditStatus().equals("2522200")) {
                            menu_tv.add(new MenuConfig.Builder(R.drawable.pay, getString(R.string.desc_pay)).build());
                        }
                    }
                }
        }
        // With no entries, the more button that pullDataToView showed is hidden again.
        if (menu_tv.size() == 0)
            findViewById(R.id.btn_more).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The dispatch list, dispatch add and reject screens use request code 1, so a RESULT_OK
        // from them reloads the order through onActivityResult.
        switch (v.getId()) {
            case R.id.ContractFreight:
                displayFreight(1);
                break;
            case R.id.DispatchCount:
                intent = new Intent(this, DispatchListActivity.class);
                intent.putExtra("orderID", _orderInfo.getOrderID());
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_left_out);
                break;
            case R.id.SettlementFreight:
                // Opening settlement freight from its row clears isShowBtn. The agree button sets
                // it before calling displayFreight.
                isShowBtn = false;
                displayFreight(2);
                break;
            case R.id.Trace:
                intent = new Intent(this, DispatchListActivity.class);
                intent.putExtra("BIZ", "TRACE");
                intent.putExtra("orderID", _orderInfo.getOrderID());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_left_out);
                break;
            case R.id.btnDispatch:
                intent = new Intent(this, DispatchAddActivity.class);
                intent.putExtra("ORDER_INFO", _orderInfo);
                intent.putExtra("ACTIVITY_FROM", "OrderListActivity");
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_left_out);
                break;
            case R.id.btn_back_activity:
                // Returns RESULT_OK with the original intent only when this screen marked the
                // order as updated.
                if (isUpdate)
                    setResult(RESULT_OK, getIntent());
                finish();
                overridePendingTransition(R.anim.slide_left_in,
                        R.anim.slide_right_out);
                break;
            case R.id.btn_apply_closing:
                isApplySettle = true;
                displayFreight(2);
                break;
            case R.id.btn_agree_closing:
                isShowBtn = true;
                displayFreight(2);
                break;
            case R.id.btn_not_agree_closing:
                intent = new Intent(this,
                        SettlementRejectActivity.class);
                intent.putExtra("orderID", _orderInfo.getOrderID());
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_left_out);
                break;
            case R.id.contract_detail:
                intent = new Intent(this, NewsActivity.class);
                intent.putExtra("url", econtractUrl);
                intent.putExtra("name", "合同详情");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.logdeal:
                goDealLog();
                break;
            // Returns with ACTIVITY_RESULT_CODE, so a change only refreshes the collection data.
            case R.id.charge_collection_person:
                intent = new Intent(this,
                        ChargeCollectionPersonSettingActivity.class);
                intent.putExtra("chargeCollectinTypeId", DriverChargeCollectionInfo.order_charge_collectioninfo);
                intent.putExtra("chargeCollect", orderChargeCollectionInfo);
                intent.putExtra("orderID", _orderInfo.getOrderID());
                startActivityForResult(intent, ACTIVITY_RESULT_CODE);
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_left_out);
                break;
            case R.id.show_cargo_detail:
                intent = new Intent(this, GoodsAccountActivity.class);
                intent.putExtra("GoodsAccounts", DisplayUtils
                        .BuilderGoodsAccountData(_orderInfo.getArrCargoInfo(), 2));
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                break;
            case R.id.btn_more:
                showGridViewMoreMenu();
                break;
        }
    }

    /**
     * The reply is read in the 7090 branch, which decides whether the contract entry is shown.
     */
    private void getContractDetail() {
        NiuDataParser _niuDataParser = new NiuDataParser(7090);
        _niuDataParser.setData("documentID", _orderInfo.getOrderID());
        _niuDataParser.setData("documentType", "1133000");
        new NiuAsyncHttp(7090, this).doCommunicate(_niuDataParser.getData());
    }

    /**
     * Type 1 opens the contract freight (amountType 1). Any other value opens the settlement
     * freight (amountType 2). Both are read-only, and the two settle flags are passed through.
     */
    private void displayFreight(int nType) {
        Intent intent = new Intent(this, FreightActivity.class);
        intent.putExtra("orderID", _orderInfo.getOrderID());
        if (nType == 1) {
            intent.putExtra("FreightInfo",
                    _orderInfo.getContractFreightInfo());
            intent.putExtra("amountType", 1);
            intent.putExtra("Readonly", true);
        } else {
            intent.putExtra("FreightInfo",
                    _orderInfo.getSettlementFreightInfo());
            intent.putExtra("amountType", 2);
            intent.putExtra("Readonly", true);
        }
        intent.putExtra("isShowBtn", isShowBtn);
        intent.putExtra("isApplySettle", isApplySettle);
        startActivityForResult(intent, REQUEST_FREIGHT);
        overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_left_out);
    }

    /**
     * Closes the stored dialog and hides the details while the 506 update runs. The 506 branch of
     * setResultJsonData continues from there.
     */
    private void updateOrderStatus(String orderStatus) {
        if (niuDialog != null)
            niuDialog.dismiss();
        findViewById(R.id.order_details2_container_rsl).setVisibility(View.GONE);
        NiuDataParser _niuDataParser = new NiuDataParser(506);
        _niuDataParser.setData("orderID", _orderInfo.getOrderID());
        _niuDataParser.setData("orderStatus", orderStatus);
        new NiuAsyncHttp(506, this).doCommunicate(_niuDataParser.getData());
    }

    @Override
    public void onActionSheetItemSelected(Activity activity, int whichButton) {
        // The cases are the drawable IDs given to the menu entries in buttonStatus.
        switch (whichButton) {
            case R.drawable.dispatch_icon:
                Intent intent = new Intent(this, DispatchAddActivity.class);
                intent.putExtra("ORDER_INFO", _orderInfo);
                intent.putExtra("ACTIVITY_FROM", "OrderListActivity");
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_left_out);
                break;
            // The cancel dialog is stored in niuDialog so that updateOrderStatus or the "no"
            // handler can close it.
            case R.drawable.cancel_icon:
                niuDialog = ViewUtils.showNiuDialog(this,
                        this.getResources().getString(R.string.title_dialog),
                        this.getResources().getString(R.string.msg_order_cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updateOrderStatus("1121050");
                            }
                        }, this.getResources().getString(R.string.msg_btn_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                niuDialog.dismiss();
                            }
                        }, this.getResources().getString(R.string.msg_btn_no), false);
                break;
            case R.drawable.pay:
                // The payment page URL is built from the order ID, order code and verification
                // amount. The page returns with code 1, and a "payOrder" event also reloads the
                // order.
                String mPrePayIds = "?documentId=" + _orderInfo.getOrderID();
                String mPrePayCodes = "documentCode=" + _orderInfo.getOrderCode();
                String mPrePayMsgs = "verificationAmount=" + _orderInfo.getVerificationAmount();
                intent = new Intent(this, NewsActivity.class);
                intent.putExtra("name", "notitle");
                intent.putExtra("url",
                        "https://www.freight.example//api/appApi/huaXiaBank/payment" + mPrePayIds + "&"+ mPrePayCodes + "&documentType=1133000&" + mPrePayMsgs
                );
                intent.putExtra("payType","order");
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_left_out);
                break;
            case R.drawable.comment:
                // only one rating per company is allowed
                boolean isEvalueteNotQued = true;
                ArrayList<Object> listDataTmp = _listData;

                // Any rating in _listData whose rating company ID equals the current company ID
                // blocks a new rating and shows a toast instead.
                if (listDataTmp != null && listDataTmp.size() > 0) {
                    for (int i = 0, size = listDataTmp.size(); i < size; i++) {
                        RatingInfo ratingInfo = (RatingInfo) listDataTmp.get(i);
                        if (ratingInfo.getRatingUserAbstractInfo() != null && ratingInfo.getRatingUserAbstractInfo().getCompanyAbstractInfo() != null
                                && NiuApplication.getInstance().getCompanyInfo().getCompanyID().equals(ratingInfo.getRatingUserAbstractInfo().getCompanyAbstractInfo().getCompanyID())) {
                            isEvalueteNotQued = false;
                            break;
                        }
                    }
                }
                if (isEvalueteNotQued) {
                    Intent intent1 = new Intent(OrderDetailActivity.this, UserActionSelectorActivity.class);
                    intent1.putExtra("busiType", 1);
                    intent1.putExtra("recordID", _orderInfo.getOrderID());
                    if (isCarrier) {
                        intent1.putExtra("ratingTargetID", _orderInfo.getTrustorInfo().getCompanyInfo().getCompanyID());
                        Log.e("========", "isCarrier" + _orderInfo.getCarrierInfo().getCompanyInfo().getCompanyID());
                    }
                    if (isHuoZhu) {
                        intent1.putExtra("ratingTargetID", _orderInfo.getCarrierInfo().getCompanyInfo().getCompanyID());
                        if (_orderInfo.getCarrierInfo() != null && _orderInfo.getCarrierInfo().getCompanyInfo() != null && !TextUtils.isEmpty(_orderInfo.getCarrierInfo().getCompanyInfo().getCompanyType()) && _orderInfo.getCarrierInfo().getCompanyInfo().getCompanyType().equals("2541030"))
                            intent1.putExtra("isDriver", true);
                    }
                    startActivityForResult(intent1, REQUEST_EVALUATE_COMPLAINT);
                    overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);

                } else
                    ToastUtils.showToast("已添加过评论");
                break;
            // The share screen receives the portrait URL and the two full addresses saved by
            // pullDataToView.
            case R.drawable.send_friend_icon:
                intent = new Intent(this, PickContactsActivity.class);
                intent.putExtra("is_share", true);
                intent.putExtra("type",2);
                intent.putExtra("portraitUrl", imgUrl);
                intent.putExtra("end",toCity);
                intent.putExtra("start",fromCity);
                intent.putExtra("id", _orderInfo.getOrderID());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                break;
        }
    }

    /**
     * Returns with REQUEST_DEALLOG, which reaches the reload branch of onActivityResult.
     */
    private void goDealLog() {
        Intent intent = new Intent(this, LogActivity.class);
        intent.putExtra("businessId", _orderInfo.getOrderID());
        intent.putExtra("bizType", 1133000);
        startActivityForResult(intent, REQUEST_DEALLOG);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * Returns null unless the invoice code is 1031010. For that code it returns the tax note
     * inside full-width parentheses.
     */
    public String getPriceDesc() {
        String desc = null;
        String invoiceRequest = _orderInfo.getInvoiceRequest();
        if (!TextUtils.isEmpty(invoiceRequest))
            switch (invoiceRequest) {
                case "1031010":
                    desc = "（"
                            + getResources().getString(
                            R.string.desc_price_includes_tax) + "）";
                    break;
            }
        return desc;
    }

    /**
     * Asks for the setting of the current user's company. The 215 branch compares it with the
     * order's carrier to decide on the collection person.
     */
    private void getPlatformCompanySettingInfo() {
        UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
        NiuDataParser mNiuDataParser = new NiuDataParser(215);
        mNiuDataParser.setData("companyId", userInfo.getCompanyInfo().getCompanyID());
        new NiuAsyncHttp(215, this).doCommunicate(mNiuDataParser.getData());
    }

    /**
     * Needs a loaded order, because the query is keyed by the order ID.
     */
    private void orderChargeCollectionDtlQry() {
        NiuDataParser niuDataParser = new NiuDataParser(7100);
        niuDataParser.setData("orderID", _orderInfo.getOrderID());
        new NiuAsyncHttp(7100, this).doCommunicate(niuDataParser.getData());
    }

    /**
     * Runs on the main thread, so reloading the order from here may touch views. Only the
     * "payOrder" message triggers the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventInfo messageEvent) {
        if (messageEvent.getMessage().equals("payOrder")) {
            getOrderDetailInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
