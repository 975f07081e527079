/*
 * Shows one paged, pull-to-refresh list whose layout, request filters, permission check, parsing
 * and duplicate check all depend on the integer service code read from the bundle in onCreate.
 * onCreate fills a NiuDataParser with filter values, binds a NiuAdapter to the shared _listData
 * list and calls requestData, which sends the parser's data through NiuAsyncHttp tagged as a
 * reload or a further-page load. setResultJsonData(JsonObject) takes a list response, clears the
 * rows when pageIndex is 0, merges the parsed page and hands off to onRefreshComplete, which
 * switches the empty/error layout. Pull gestures, search results, EventBus messages and delete
 * confirmations all reset or advance pageIndex and call requestData again; subclasses supply only
 * onListItemClick.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CentreAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySupplyInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsAbstractInfo4;
import com.pelvomex.xiaoniuandroid.model.LineAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.MessageEventInfo;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.PolicyInfo;
import com.pelvomex.xiaoniuandroid.model.RouteInfo;
import com.pelvomex.xiaoniuandroid.model.UserAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class NiuListActivity extends NiuBaseActivity implements View.OnClickListener {
    /**
     * Request codes checked in onActivityResult; a RESULT_OK for ACTIVITY_ORDER_DISPATCH returns
     * before anything is reloaded, while ACTIVITY_DISPATCH_SEARCH is handled like the other search
     * codes.
     */
    public final static int ACTIVITY_ORDER_DISPATCH = 2;
    public final static int ACTIVITY_DISPATCH_SEARCH = 11;
    public final static int ACTIVITY_DISPATCH_REFASH = 18;
    public static final int ACTIVITY_RESULT_CODE = 1;
    /**
     * Search request codes: on RESULT_OK each of the six below, plus ACTIVITY_DISPATCH_SEARCH,
     * makes onActivityResult replace the whole parser with the CONDITIONS extra and reload from
     * page 0.
     */
    final int ACTIVITY_ORDER_SEARCH = 10;
    final int ACTIVITY_VEHICLE_SEARCH = 21;
    final int ACTIVITY_DRIVER_SEARCH = 13;
    final int ACTIVITY_CENTRE_SEARCH = 14;
    final int ACTIVITY_GOODS_SEARCH = 15;
    final int ACTIVITY_LINE_SEARCH = 16;
    /**
     * Not among the cases in onActivityResult, so a RESULT_OK with this code takes the default
     * branch, which reloads only for service 2020.
     */
    final int ACTIVITY_VEHICLE_CREATE = 20;
    /**
     * City picker request codes; the CITY_CODE and CITES_NAME extras of the result become the
     * delivery (FROM) or destination (TO) filter. REQUEST_CODE_MORE_CODE has no case of its own
     * and falls to the default branch.
     */
    final int REQUEST_CODE_CITY_FROM = 110001;
    final int REQUEST_CODE_CITY_TO = 110002;
    final int REQUEST_CODE_MORE_CODE = 110003;
    private static final int REQUEST_CODE_PROCESS = 1;
    /**
     * Passed by requestData as the extra argument of doCommunicate to mark a reload (first page)
     * versus a further-page load.
     */
    private static final String PRIVATE_LOAD_NEW_DATA = "LOAD_NEW_DATA";
    private static final String PRIVATE_LOAD_HIS_DATA = "LOAD_HIS_DATA";
    private NiuDialog niuDialog = null;
    /**
     * Service code for this screen; -1 until onCreate reads it, after which nearly every method
     * branches on it.
     */
    private int _nService = -1;
    /**
     * Sent as the queryType filter only when positive; for service 116 it also picks the layout (1
     * to 3) and the empty text, and value 2 changes the failure prompt.
     */
    private int _queryType = -1;
    private PullToRefreshListView _pullToRefreshListView = null;
    private NiuAdapter _niuAdapter = null;
    /**
     * Rows shown by the list; handed to the NiuAdapter constructor, and after changing it
     * onRefreshComplete only calls notifyDataSetChanged. Cleared on reloads and appended to on
     * further pages.
     */
    ArrayList<Object> _listData = new ArrayList<Object>();
    private View _progressBar = null;
    /**
     * Page counter for pull-up loads; set to 0 on pull-down and on the CreateNewOrderActivity and
     * payDispatch events, and incremented before each pull-up request.
     */
    private int _nDownCurPageIndex = 0;
    private String _strFirstUpdateTime = null;
    /**
     * Holds the server timestamp of the last successful response, or the local time of the last
     * pull-down.
     */
    private String _strLastUpdateTime = null;
    /**
     * Holds the request parameters; its pageIndex, not _nDownCurPageIndex, decides whether
     * setResultJsonData clears the rows. onActivityResult can swap it for the parser returned by a
     * search screen.
     */
    private NiuDataParser _niuDataParser = null;
    protected EmptyLayout mErrorLayout = null;
    /**
     * When a subclass sets this to something other than -1, it replaces the loading state on the
     * error layout right after the first request is sent.
     */
    protected int mStoreEmptyState = -1;
    private String teamID;
    private String titleName;
    private String fromActivity;
    TextView activity_title;
    String type;
    private DispatchBatchInfo clickDispatchBatchInfo;

    public ArrayList<Object> getListData() {
        return _listData;
    }

    /**
     * Reads every setting from the Bundle passed in (service, query type, team, title, type,
     * caller name, list view id), so that bundle must be non-null and carry these keys; a missing
     * int key reads as 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so Event receives MessageEventInfo posts
        // while the screen exists.
        EventBus.getDefault().register(this);
        _nService = savedInstanceState.getInt("SERVICE");
        _queryType = savedInstanceState.getInt("QUERYTYPE");
        teamID = savedInstanceState.getString("TEAM_ID");
        titleName = savedInstanceState.getString("CHECKED_TEAM_NAME");
        type = savedInstanceState.getString("type");
        fromActivity = savedInstanceState.getString("ACTIVITY_FROM");
        int listViewResourceId = savedInstanceState.getInt("LIST_VIEW_ID");

        // Must run before any findViewById, since the layout holding activity_title, error_layout
        // and the list is chosen by the service code; for a code with no case (or service 116 with
        // queryType outside 1 to 3) no layout is set.
        setContentViewByService();
        activity_title = findViewById(R.id.activity_title);
        // The parser uses the same service code as the HTTP client built in requestData, and every
        // screen starts at page 0.
        _niuDataParser = new NiuDataParser(_nService);
        _niuDataParser.setData("pageIndex", 0);
        // A caller named InsurancePolicyListActivity adds a fixed dispatchStatus; for service 612
        // buildDefaultCondition later overwrites it with the bundle's dispatchStatus, even when
        // that is null.
        if (!TextUtils.isEmpty(fromActivity) && fromActivity.equals("InsurancePolicyListActivity")) {
            _niuDataParser.setData("dispatchStatus", "1141000");
        }
        // Service 4000 always shows the passed team name as title, and service 802 shows it only
        // when it is non-empty; every other service shows the activity's own title.
        if (4000 == (_nService)) {
            activity_title.setText(titleName);
        } else {
            activity_title.setText(getTitle());
        }
        if (802 == (_nService)) {
            if (TextUtils.isEmpty(titleName)) {
                activity_title.setText(getTitle());
            } else {
                activity_title.setText(titleName);
            }
        }
        // goodsStatus is added only when present and non-empty, so no empty filter is sent.
        if (savedInstanceState.getString("goodsStatus") != null && !"".equals(savedInstanceState.getString("goodsStatus"))) {
            _niuDataParser.setData("goodsStatus", savedInstanceState.getString("goodsStatus"));
        }
        // A zero or negative queryType, including 0 from a missing key, leaves the filter out.
        if (_queryType > 0) {
            _niuDataParser.setData("queryType", _queryType);
        }
        // A type of chooseDriver adds isPlatForm "1" to the request.
        if (type != null && type.equals("chooseDriver")) {
            _niuDataParser.setData("isPlatForm", "1");
        }

        // Runs after the generic filters above, so a per-service value set there wins over them.
        buildDefaultCondition(savedInstanceState);
        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        // Tapping the error layout is the retry path: page 0, no time window, loading state, then
        // a reload.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                _niuDataParser.setData("pageIndex", 0);
                _niuDataParser.setData("afterTime", null);
                _niuDataParser.setData("beforeTime", null);
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                requestData(true);
            }
        });

        // The list id comes from the bundle, so the chosen layout must contain a
        // PullToRefreshListView with that id. Mode BOTH enables pull-down reload and pull-up next
        // page; the list stays hidden until onRefreshComplete shows it.
        _pullToRefreshListView = (PullToRefreshListView) findViewById(listViewResourceId);
        _pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        _pullToRefreshListView.setVisibility(View.GONE);
        _niuAdapter = new NiuAdapter(_nService, _listData, this, fromActivity);
        _pullToRefreshListView.setAdapter(_niuAdapter);

        // A transparent selector removes the press highlight on rows; the divider uses the
        // background color.
        Drawable d = getResources().getDrawable(R.color.transparent);
        _pullToRefreshListView.getRefreshableView().setSelector(d);
        _pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.colorBackground)));

        // All three branches use a 15dp divider; service 612 alone gets no item click listener and
        // is marked not clickable, so onListItemClick never fires for it.
        if (_nService == 612) {
            _pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 15f));
            _pullToRefreshListView.setClickable(false);
        } else if (_nService == 503 || _nService == 203) {
            _pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 15f));
            _pullToRefreshListView.setClickable(true);
            _pullToRefreshListView.getRefreshableView().setOnItemClickListener(
                    new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            onListItemClick(adapterView, view, position, id);
                        }
                    });
        } else {
            _pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 15f));
            _pullToRefreshListView.setClickable(true);
            _pullToRefreshListView.getRefreshableView().setOnItemClickListener(
                    new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            onListItemClick(adapterView, view, position, id);
                        }
                    });
        }
        // A transparent cache color hint avoids a colored flash behind rows while scrolling.
        _pullToRefreshListView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);

        if (mErrorLayout != null) {
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        // The first load; the error layout shows loading until onRefreshComplete hides it.
        requestData(true);

        if (mStoreEmptyState != -1) {
            mErrorLayout.setErrorType(mStoreEmptyState);
        }
        int nService = _nService;
        // Only the driver list (802) and the vehicle list (2020) get the long-press delete.
        if (nService == 802 || nService == 2020) {
            delInfo();
        }
    }

    // Long click on a driver or vehicle row offers to delete it
    private void delInfo() {
        // The long press is always consumed by returning true, even when the permission check
        // fails and no dialog appears.
        _pullToRefreshListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Driver rows need the Q070080 permission; vehicle rows below need Q070120.
                if (_nService == 802 && Utils.isAuth("Q070080")) {
                    niuDialog = ViewUtils.showNiuDialog(
                            NiuListActivity.this,
                            getResources().getString(R.string.title_dialog),
                            getResources().getString(R.string.desc_dialog_del),
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // The list position is one ahead of _listData, so a long press
                                    // at position 3 deletes _listData.get(2).
                                    DriverAbstractInfo driverInfo = (DriverAbstractInfo) _listData.get(position - 1);
                                    // The delete goes out as service 801 with only the driverID; a
                                    // reply for service 801 is handled in
                                    // setResultJsonData(JsonObject, int), which reloads page 0
                                    // once the user confirms.
                                    NiuDataParser mNiuDataParser = new NiuDataParser(801);
                                    NiuAsyncHttp mNiuAsyncHttp = new NiuAsyncHttp(801, NiuListActivity.this);
                                    mNiuDataParser.setData("driverID", driverInfo.getDriverID());
                                    mNiuAsyncHttp.doCommunicate(mNiuDataParser.getData());
                                    // The dialog closes right after the request is sent, without
                                    // waiting for the reply.
                                    niuDialog.dismiss();
                                }
                            }, null,

                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    niuDialog.dismiss();
                                }
                            }, null, false);
                } else if (_nService == 2020 && Utils.isAuth("Q070120")) {
                    niuDialog = ViewUtils.showNiuDialog(
                            NiuListActivity.this,
                            getResources().getString(R.string.title_dialog),
                            getResources().getString(R.string.desc_dialog_del),
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Same offset as for drivers: position minus one indexes
                                    // _listData.
                                    VehicleAbstractInfo2 vehicleInfo = (VehicleAbstractInfo2) _listData.get(position - 1);
                                    // Vehicle deletes use service 7110 with only the vehicleID;
                                    // 7110 replies share the 801 handling in
                                    // setResultJsonData(JsonObject, int).
                                    NiuDataParser mNiuDataParser = new NiuDataParser(7110);
                                    NiuAsyncHttp mNiuAsyncHttp = new NiuAsyncHttp(7110, NiuListActivity.this);
                                    mNiuDataParser.setData("vehicleID", vehicleInfo.getVehicleID());
                                    mNiuAsyncHttp.doCommunicate(mNiuDataParser.getData());
                                    niuDialog.dismiss();
                                }
                            }, null,

                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    niuDialog.dismiss();
                                }
                            }, null, false);
                }

                return true;
            }
        });
    }

    /**
     * Sends the current parser data as service _nService. pageSize is written on every call (5 for
     * service 612, 10 otherwise), so it replaces the -1 that buildDefaultCondition sets for 612
     * with an order id. When isAuth fails nothing is sent and the error layout shows the
     * no-permission text with error type 5.
     */
    protected void requestData(boolean isLoadNewData) {
        // isAuth must run before the data is read, because for services 403, 2020 and 802 it also
        // writes teamID into the parser.
        if (isAuth()) {
            NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(_nService, this);
            if (_nService == 612) {
                _niuDataParser.setData("pageSize", 5);
            } else {
                _niuDataParser.setData("pageSize", 10);
            }
            System.out.println("requestData" + isLoadNewData);
            // The tag marks a reload (pull-down, retry, search) apart from a pull-up history page.
            if (isLoadNewData) {
                niuAsyncHttp.doCommunicate(_niuDataParser.getData(), PRIVATE_LOAD_NEW_DATA);
            } else {
                niuAsyncHttp.doCommunicate(_niuDataParser.getData(), PRIVATE_LOAD_HIS_DATA);
            }
        } else {
            mErrorLayout.setNoDataContent(getString(R.string.desc_no_auth));
            mErrorLayout.setErrorType(5);

        }
    }

    // Checks the permission property for the list service; some services also get the team filter
    private boolean isAuth() {
        // A permission counts as granted when its property is a non-empty string; services with no
        // case are always allowed.
        switch (_nService) {
            case 203:
                return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q010010"));
            case 503:
                return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q020010"));
            case 612:
                return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q040010"));
            case 403:
            case 2020:
                _niuDataParser.setData("teamID", teamID);
                return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q070090"));
            case 802:
                _niuDataParser.setData("teamID", teamID);
                return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q070050"));
            default:
                return true;
        }
    }

    /**
     * Only service 612 reacts: it clears the rows, filters by the given dispatch batch id and
     * reloads. pageIndex is left as it is, so the rows from the reply are appended to the now
     * empty list.
     */
    public void refreshList(String dispatchBatchID) {
        if (_nService == 612) {
            _listData.clear();
            _niuDataParser.setData("dispatchBatchID", dispatchBatchID);
            if (mErrorLayout != null) {
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            }
            requestData(true);
        }

    }

    /**
     * Sets the starting filters for each service from the bundle and the application state;
     * services not listed here get none.
     */
    private void buildDefaultCondition(Bundle savedInstanceState) {
        String strTemp = null;

        if (_nService == 612) {
            // With an order id the page size is set to -1, though requestData writes its own
            // pageSize before each send.
            strTemp = savedInstanceState.getString("ORDER_ID");
            if (!TextUtils.isEmpty(strTemp)) {
                _niuDataParser.setData("orderID", strTemp);
                _niuDataParser.setData("pageSize", -1);
            }
            // Written even when the key is absent, so a missing dispatchStatus sets the filter to
            // null.
            strTemp = savedInstanceState.getString("dispatchStatus");
            _niuDataParser.setData("dispatchStatus", strTemp);
        } else if (_nService == 2020) {
            _niuDataParser.setData("isMyVehicle", true);
        } else if (_nService == 503) {
            strTemp = savedInstanceState.getString("orderStatus");
            if (!TextUtils.isEmpty(strTemp)) {
                _niuDataParser.setData("orderStatus", strTemp);
            }
        } else if (_nService == 203) {
            // isMyGoods is sent as true or cleared to null, never as false.
            if (savedInstanceState.getBoolean("isMyGoods", false)) {
                _niuDataParser.setData("isMyGoods", true);
            } else {
                _niuDataParser.setData("isMyGoods", null);
            }
        } else if (_nService == 6020) {
            // Service 6020 needs a logged-in user with company info; it sends the company id, the
            // stored location and a fixed supplyType.
            _niuDataParser.setData("companyID", NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID());
            _niuDataParser.setData("longitude", NiuApplication.getInstance().getLongitude());
            _niuDataParser.setData("latitude", NiuApplication.getInstance().getLatitude());
            _niuDataParser.setData("supplyType", "2531030");
        }
    }

    /**
     * Maps the service code to a layout; 7105 shares the order list layout, and 612, 4000 and 6020
     * share the dispatch list layout.
     */
    private void setContentViewByService() {
        switch (_nService) {
            case 116:
                switch (_queryType) {
                    case 1:
                        setContentView(R.layout.activity_colleagues);
                        break;
                    case 2:
                        setContentView(R.layout.activity_paisans);
                        break;
                    case 3:
                        setContentView(R.layout.activity_trade_purviews);
                        break;
                    default:
                        break;
                }
                break;
            case 203:
                setContentView(R.layout.activity_goods_list);
                break;
            case 303:
                setContentView(R.layout.activity_line_list);
                break;
            case 403:
                setContentView(R.layout.activity_vehicle_list);
                break;
            case 503:
                setContentView(R.layout.activity_order_list);
                break;
            case 612:
            case 4000:
            case 6020:
                setContentView(R.layout.activity_dispatch_list);
                break;
            case 703:
                setContentView(R.layout.activity_centre_list);
                break;
            case 802:
                setContentView(R.layout.activity_driver_list);
                break;
            case 2020:
                setContentView(R.layout.activity_my_vehicle_list);
                break;
            case 7105:
                setContentView(R.layout.activity_order_list);
                break;
            case 7106:
                setContentView(R.layout.activity_dispatch_choose_driver);
                break;
            case 7111:
                setContentView(R.layout.activity_dispatch_creat_vehicle_choose);
                break;
            default:
                break;
        }
    }

    // Parses the list response and merges it into the current list data
    public void setResultJsonData(JsonObject jobjResultData) {
        // pageIndex 0 marks a reload, so the old rows go; for later pages they stay and the new
        // page is appended. It is compared by its string form, so the boxed 0 set elsewhere reads
        // as "0".
        if (_niuDataParser.getDataByKey("pageIndex").toString().equals("0")) {
            _listData.clear();

        }
        JsonObject jobjBody = null;
        ArrayList<Object> list = null;
        String strOperationFlag = null;
        String strServerTimestamp = null;

        if (jobjResultData != null) {
            jobjBody = (JsonObject) jobjResultData.get("body");
        }

        // A code of 0 or more counts as success, -99 shows the server message, and anything else,
        // including a missing body, ends as a prompted network error.
        if (jobjBody != null && jobjBody.get("code").getAsInt() >= 0) {
            JsonObject jobjHeader = null;
            JsonObject jobjContent = null;

            try {
                jobjHeader = (JsonObject) jobjResultData.get("header");
                // If the header or its timestamp is missing, the outer catch reports a failure
                // without a prompt and shows the server message only for a non-zero code.
                strServerTimestamp = DateUtils.getStringByTimestamp(jobjHeader.get("timestamp").getAsString());

                try {
                    // privateField is optional; without it the operation flag stays null.
                    strOperationFlag = jobjHeader.get("privateField").getAsString();
                } catch (Exception eTemp) {
                }

                // A JSON null content skips parsing but still reports success, so a reload with no
                // content ends in the no-data state.
                if (!(jobjBody.get("content") instanceof JsonNull)) {
                    jobjContent = jobjBody.get("content") instanceof JsonNull ? null : (JsonObject) jobjBody.get("content");
                    // For 7105 the title is rebuilt around the totalCount value whenever that
                    // field is not JSON null.
                    if (_nService == 7105 && !(jobjContent.get("totalCount") instanceof JsonNull))
                        activity_title.setText("\u5168\u90e8\u8def\u7ebf" + "\uff08" + jobjContent.get("totalCount").getAsString() + "\uff09");
                    // Each service reads its own array key and element type; 403/2020 and 7111
                    // share the vehicle type, and 802 and 7106 share the driver type. A service
                    // with no case leaves list null.
                    switch (_nService) {
                        case 116:
                            list = Utils.getListFromJson((JsonArray) jobjContent.get("arrUserAbstractInfo"), new TypeToken<ArrayList<UserAbstractInfo>>() {}.getType());
                            break;
                        case 203:
                            list = Utils.getListFromJson((JsonArray) jobjContent.get("arrGoodsAbstractInfo"), new TypeToken<ArrayList<GoodsAbstractInfo4>>() {}.getType());
                            break;
                        case 303:
                            list = Utils.getListFromJson((JsonArray) jobjContent.get("arrLineAbstractInfo"), new TypeToken<ArrayList<LineAbstractInfo>>() {}.getType());
                            break;
                        case 403:
                        case 2020:
                            list = Utils.getListFromJson((JsonArray) jobjContent.get("arrVehicleAbstractInfo"), new TypeToken<ArrayList<VehicleAbstractInfo2>>() {}.getType());
                            break;
                        case 503:
                            list = Utils.getListFromJson((JsonArray) jobjContent.get("arrOrderAbstractInfo"), new TypeToken<ArrayList<OrderAbstractInfo>>() {}.getType());
                            break;
                        case 612:
                            // a failure here leaves the list empty instead of failing the refresh
                            try {
                                list = Utils.getListFromJson((JsonArray) jobjContent.get("arrDispatchBatchInfo"), new TypeToken<ArrayList<DispatchBatchInfo>>() {}.getType());
                            } catch (Exception eTemp) {
                            }
                            break;
                        case 703:
                            list = Utils.getListFromJson((JsonArray) jobjContent.get("arrCentreAbstractInfo"), new TypeToken<ArrayList<CentreAbstractInfo>>() {}.getType());
                            break;
                        case 802:
                        case 7106:
                            list = Utils.getListFromJson((JsonArray) jobjContent.get("arrDriverInfo"), new TypeToken<ArrayList<DriverAbstractInfo>>() {}.getType());
                            break;
                        case 4000:
                            // A missing arrPolicyInfo leaves list null instead of failing the
                            // cast.
                            JsonArray jsonArray = (JsonArray) jobjContent.get("arrPolicyInfo");
                            if (jsonArray != null)
                                list = Utils.getListFromJson(jsonArray, new TypeToken<ArrayList<PolicyInfo>>() {}.getType());
                            break;
                        case 6020:
                            list = Utils.getListFromJson((JsonArray) jobjContent.get("arrCompanySupplyInfo"), new TypeToken<ArrayList<CompanySupplyInfo>>() {}.getType());
                            break;
                        case 7105:
                            list = Utils.getListFromJson((JsonArray) jobjContent.get("routeInfoList"), new TypeToken<ArrayList<RouteInfo>>() {}.getType());
                            break;
                        case 7111:
                            list = Utils.getListFromJson((JsonArray) jobjContent.get("arrVehicleAbstractInfo"), new TypeToken<ArrayList<VehicleAbstractInfo2>>() {}.getType());
                            break;
                        default:
                            break;
                    }

                    Log.e("\u6570\u91cf---a----", getListData().size() + "--------");
                    try {// drop entries already in the list that come again with the new page
                        // A null list (no case, a missing array, or a swallowed parse failure)
                        // throws here and the catch skips the merge, so the rows already in
                        // _listData stay; an empty page adds nothing.
                        if (list.size() > 0) {
                            int size = list.size();
                            String newId = null, oldId = null;
                            // Each new item is compared with each current row by the id chosen for
                            // the service, and a current row with the same id (ignoring case) is
                            // removed so the newer copy is appended at the end. Example: rows A,
                            // B, C and a new page C, D give A, B, C, D. Services without a case
                            // here (703, 6020, 7105, 7111) keep newId null, so nothing is removed
                            // for them.
                            for (int i = 0; i < size; i++) {
                                for (int j = 0; j < getListData().size(); j++) {
                                    switch (_nService) {
                                        case 802:
                                            newId = ((DriverAbstractInfo) list.get(i)).getDriverID();
                                            oldId = ((DriverAbstractInfo) getListData().get(j)).getDriverID();
                                            break;
                                        case 403:
                                        case 2020:
                                            newId = ((VehicleAbstractInfo2) list.get(i)).getVehicleID();
                                            oldId = ((VehicleAbstractInfo2) getListData().get(j)).getVehicleID();
                                            break;
                                        case 503:
                                            newId = ((OrderAbstractInfo) list.get(i)).getOrderID();
                                            oldId = ((OrderAbstractInfo) getListData().get(j)).getOrderID();
                                            break;
                                        case 612:
                                            newId = ((DispatchBatchInfo) list.get(i)).getDispatchBatchID();
                                            oldId = ((DispatchBatchInfo) getListData().get(j)).getDispatchBatchID();
                                            break;
                                        case 203:
                                            newId = ((GoodsAbstractInfo4) list.get(i)).getGoodsID();
                                            oldId = ((GoodsAbstractInfo4) getListData().get(j)).getGoodsID();
                                            break;
                                        case 303:
                                            newId = ((LineAbstractInfo) list.get(i)).getLineID();
                                            oldId = ((LineAbstractInfo) getListData().get(j)).getLineID();
                                            break;
                                        case 116:
                                            newId = ((UserAbstractInfo) list.get(i)).getUserID();
                                            oldId = ((UserAbstractInfo) getListData().get(j)).getUserID();
                                            break;
                                        case 4000:
                                            newId = ((PolicyInfo) list.get(i)).getDispatchBatchID();
                                            oldId = ((PolicyInfo) getListData().get(j)).getDispatchBatchID();
                                            break;
                                        case 7106:
                                            newId = ((DriverAbstractInfo) list.get(i)).getDriverID();
                                            oldId = ((DriverAbstractInfo) getListData().get(j)).getDriverID();
                                            break;
                                    }
                                    // Empty or null new ids never match, so such rows are never
                                    // removed.
                                    if (!TextUtils.isEmpty(newId) && newId.equalsIgnoreCase(oldId)) {
                                        getListData().remove(j);
                                    }

                                }
                            }
                            Log.e("\u6570\u91cf---b----", getListData().size() + "--------");
                            // Appended after the duplicate check, keeping server order within the
                            // page.
                            getListData().addAll(list);
                        }
                    } catch (Exception exception) {
                    }
                }
                // Reached even when the merge was skipped, so the load still ends as a success.
                onRefreshComplete(true, strOperationFlag, strServerTimestamp, false);
            } catch (Exception eTemp) {
                eTemp.printStackTrace();
                onRefreshComplete(false, null, null, false);
                // Code 0 means the failure came from local parsing, so no server message is shown
                // for it.
                if (jobjBody.get("code").getAsInt() != 0) {
                    ViewUtils.alertMessage(this, jobjBody);
                }
            }
        } else if (jobjBody != null && jobjBody.get("code").getAsInt() == -99) {
            onRefreshComplete(false, null, null, false);
            ViewUtils.alertMessage(this, jobjBody);
        } else {
            // Covers a missing body and negative codes other than -99; isPrompt true makes
            // onRefreshComplete show the network error.
            onRefreshComplete(false, null, null, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK leads to a reload; cancelled and other results leave the list untouched.
        switch (resultCode) {
            case Activity.RESULT_OK:
                // A dispatch result returns before the loading state is shown, leaving the list as
                // it is.
                if (requestCode == ACTIVITY_ORDER_DISPATCH) return;
                if (null != _progressBar && _progressBar.getVisibility() != View.VISIBLE) {
                    _progressBar.setVisibility(View.VISIBLE);
                }
                if (mErrorLayout != null) {
                    mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                }

                switch (requestCode) {
                    case ACTIVITY_ORDER_SEARCH:
                    case ACTIVITY_DISPATCH_SEARCH:
                    case ACTIVITY_VEHICLE_SEARCH:
                    case ACTIVITY_DRIVER_SEARCH:
                    case ACTIVITY_CENTRE_SEARCH:
                    case ACTIVITY_GOODS_SEARCH:
                    case ACTIVITY_LINE_SEARCH:
                        // The search screen returns a whole serialized NiuDataParser, which
                        // replaces the current one; pageIndex and the time window are reset so the
                        // search starts from page 0.
                        _niuDataParser = (NiuDataParser) intent.getSerializableExtra("CONDITIONS");
                        _niuDataParser.setData("pageIndex", 0);
                        _niuDataParser.setData("afterTime", null);
                        _niuDataParser.setData("beforeTime", null);
                        _listData.clear();
                        requestData(true);
                        break;
                    case REQUEST_CODE_CITY_FROM:
                        // The name is read from the CITES_NAME extra as spelled there; its short
                        // form goes both into the filter and onto one_textView, which the current
                        // layout must contain.
                        String cityCode = intent.getStringExtra("CITY_CODE");
                        String cityName = intent.getStringExtra("CITES_NAME");
                        getNiuDataParser().setData("deliveryCityCode", cityCode);
                        getNiuDataParser().setData("deliveryCity", DisplayUtils.getCityShortName(cityName));
                        ((TextView) findViewById(R.id.one_textView)).setText(DisplayUtils.getCityShortName(cityName));
                        _listData.clear();
                        requestData(true);
                        break;
                    case REQUEST_CODE_CITY_TO:
                        // Mirrors the FROM case for the destination, writing to two_textView.
                        String cityCodeGo = intent.getStringExtra("CITY_CODE");
                        String cityNameGo = intent.getStringExtra("CITES_NAME");
                        getNiuDataParser().setData("destinationCityCode", cityCodeGo);
                        getNiuDataParser().setData("destinationCity", DisplayUtils.getCityShortName(cityNameGo));
                        ((TextView) findViewById(R.id.two_textView)).setText(DisplayUtils.getCityShortName(cityNameGo));
                        _listData.clear();
                        requestData(true);
                        break;
                    default:
                        // Other request codes call buildData on the parser; only service 2020 then
                        // sets isMyVehicle again, clears the rows and reloads.
                        _niuDataParser.buildData();
                        if (_nService == 2020) {
                            _niuDataParser.setData("isMyVehicle", true);
                            _listData.clear();
                            requestData(true);
                        }
                        break;
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    public NiuDataParser getNiuDataParser() {
        return _niuDataParser;
    }


    /**
     * Always hides the loading layout and shows the list first, then may show the no-data or error
     * layout over it. Success with no rows gives NODATA; failure with isPrompt gives NETWORK_ERROR
     * plus a message; failure without it gives NODATA only on page 0, so a failed further page
     * keeps the current rows visible.
     */
    public void onRefreshComplete(boolean isSuccess, String strOperationFlag, String strServerTimestamp, boolean isPrompt) {
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);

        _pullToRefreshListView.setVisibility(View.VISIBLE);
        if (isSuccess) {
            // The adapter is set in onCreate, so normally only the else branch runs and notifies
            // it.
            if (_niuAdapter == null) {

                _strLastUpdateTime = strServerTimestamp;

                _niuAdapter = new NiuAdapter(_nService, _listData, this, fromActivity);
                _pullToRefreshListView.setAdapter(_niuAdapter);
            } else {
                _strLastUpdateTime = strServerTimestamp;
                _niuAdapter.notifyDataSetChanged();
            }

            if (_listData == null || _listData.size() == 0) {
                // Service 116 uses its own empty text when queryType is 1 and also calls
                // showNiuMoreMenu.
                if (_nService == 116) {
                    String strBottomContent = null;
                    if (_queryType == 1) {
                        strBottomContent = getResources().getString(R.string.desc_no_colleague_data);
                    } else {
                        strBottomContent = getResources().getString(R.string.desc_no_matching_data);
                    }
                    mErrorLayout.setNoDataContent(strBottomContent);
                    showNiuMoreMenu();
                } else {
                    mErrorLayout.setNoDataContent(getResources().getString(R.string.desc_no_matching_data));
                }
                mErrorLayout.setErrorType(EmptyLayout.NODATA);
            }
        } else {
            if (isPrompt) {
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                // queryType 2 shows an alert dialog; other failures queue an error message in the
                // application with the current date and user id.
                if (_queryType == 2) {
                    ViewUtils.alertMessage(this, getString(R.string.desc_idcard_info), 1, false);
                } else {
                    ((NiuApplication) getApplication()).addMsgToQueue(4, -1, getResources().getString(R.string.desc_unknow_error),
                            null, DateUtils.getStringByDate(new Date()), NiuApplication.getInstance().getCurrentUserID(), 0);
                }
            } else {
                // Only a failed reload falls back to the no-data layout.
                if (_niuDataParser.getDataByKey("pageIndex").toString().equals("0")) {
                    mErrorLayout.setNoDataContent(getResources().getString(R.string.desc_no_matching_data));
                    mErrorLayout.setErrorType(EmptyLayout.NODATA);
                }
            }

        }
        // The pull indicator is stopped two seconds later, not at once; the no-argument Handler
        // uses the calling thread's Looper, so this must run on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                _pullToRefreshListView.onRefreshComplete();
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onCreate so events stop reaching this activity after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Runs on the main thread because it touches views and list data. CreateNewOrderActivity
     * clears the rows and reloads from page 0; payDispatch shows loading and reloads from page 0
     * without clearing first, leaving the clear to setResultJsonData. Other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventInfo messageEvent) {
        if (messageEvent.getMessage().equals("CreateNewOrderActivity")) {
            _nDownCurPageIndex = 0;
            getListData().clear();
            _niuDataParser.setData("pageIndex", 0);
            requestData(true);
        } else if (messageEvent.getMessage().equals("payDispatch")) {
            if (mErrorLayout != null) {
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            }
            _nDownCurPageIndex = 0;
            _niuDataParser.setData("pageIndex", 0);
            requestData(true);
        }
    }

    /**
     * Called for row taps on every service except 612; position comes from the list view and is
     * one ahead of _listData, as in the long-press handler.
     */
    public abstract void onListItemClick(AdapterView<?> adapterView, View view, int position, long id);

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start, so the listener is replaced rather than added twice.
        _pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            // Pull-down resets the counter and pageIndex to 0, clears the rows at once, stamps the
            // local time as the last update and sends a reload.
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                _nDownCurPageIndex = 0;
                getListData().clear();
                _niuDataParser.setData("pageIndex", _nDownCurPageIndex);
                _niuDataParser.setData("afterTime", null);
                _niuDataParser.setData("beforeTime", null);

                Date date = new Date(System.currentTimeMillis());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                _strLastUpdateTime = format.format(date);
                requestData(true);
            }

            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up increments the counter, e.g. from 0 to 1 for the second page, and sends
                // it as pageIndex; since that is not 0, setResultJsonData keeps the current rows
                // and appends.
                _nDownCurPageIndex += 1;

                _niuDataParser.setData("pageIndex", _nDownCurPageIndex);
                _niuDataParser.setData("beforeTime", null);
                _niuDataParser.setData("afterTime", null);

                requestData(false);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Handles replies to action services rather than list pages: a code of 0 or more runs the
     * follow-up for that service, and anything else, including a missing body, shows the server
     * message.
     */
    public void setResultJsonData(JsonObject jobjResultData, int nService) {
        JsonObject jobjBody = null;

        if (jobjResultData != null) {
            jobjBody = (JsonObject) jobjResultData.get("body");
        }

        if (jobjBody != null && jobjBody.get("code").getAsInt() >= 0) {
            switch (nService) {
                // 611 shows a success dialog whose OK button reloads; pageIndex and the rows are
                // not reset first.
                case 611:
                    niuDialog = ViewUtils.showNiuDialog(
                            this,
                            getResources().getString(R.string.title_dialog),
                            getResources().getString(R.string.desc_dialog_message_dispatch_succ),
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    requestData(true);
                                    niuDialog.dismiss();
                                }
                            }, getResources().getString(R.string.msg_btn_ok), null, null, false);
                    break;
                // After a driver or vehicle delete, OK clears the rows and reloads page 0, so the
                // removed entry disappears.
                case 801:
                case 7110:
                    niuDialog = ViewUtils.showNiuDialog(
                            NiuListActivity.this,
                            getResources().getString(R.string.title_dialog),
                            getResources().getString(R.string.desc_shanchu_success),
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    _listData.clear();
                                    _niuDataParser.setData("pageIndex", 0);
                                    requestData(true);
                                    niuDialog.dismiss();
                                }
                            }, getResources().getString(R.string.msg_btn_ok), null, null, false);
                    break;
                // 607 and 5000 reload page 0 straight away with the loading state and no dialog.
                case 607:
                    _niuDataParser.setData("pageIndex", 0);
                    mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    requestData(true);
                    break;
                case 5000:
                    _niuDataParser.setData("pageIndex", 0);
                    mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    requestData(true);
                    break;
            }
        } else {
            ViewUtils.alertMessage(this, jobjBody);
        }
    }

    /**
     * Stores the given batch in clickDispatchBatchInfo; it returns nothing.
     */
    public void getClickDispatchBatchInfo(DispatchBatchInfo clickDispatchBatchInfo) {
        this.clickDispatchBatchInfo = clickDispatchBatchInfo;
    }

    /**
     * Full reload for callers outside this class: clear the rows, page 0, loading state, then
     * request.
     */
    public void doService(){
        _listData.clear();
        getNiuDataParser().setData("pageIndex", 0);
        if (mErrorLayout != null) {
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        requestData(true);
    }
}
