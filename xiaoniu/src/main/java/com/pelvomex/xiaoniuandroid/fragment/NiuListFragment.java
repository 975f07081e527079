/*
 * Shows a paged, pull-to-refresh list of rows for one numbered backend service and merges each
 * server response into a single backing list that its adapter displays. onCreate reads the
 * service, layout and list ids from its bundle, builds a NiuDataParser that holds the request
 * conditions, and inflates the view once; onCreateView reuses that view and starts the first load
 * when the list is empty. requestData sends the parser's data through NiuAsyncHttp with a load-new
 * or load-history flag. setResultJsonData receives a response whose header privateField carries
 * that flag back, decodes the service's array, drops duplicate rows and merges the rest, then
 * calls onRefreshComplete to refresh the adapter and the EmptyLayout. Pull-down, pull-up, retry,
 * search results and reloads all reset the parser's pageIndex, afterTime and beforeTime keys
 * before they request; subclasses handle item clicks.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.DriverAuthenticationActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterJoinCompanyActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterRealnameActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsAbstractInfo4;
import com.pelvomex.xiaoniuandroid.model.LineAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.MessageEventInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class NiuListFragment extends NiuBaseFragment {

    /**
     * Request codes that onActivityResult checks; for the goods search code it reloads even when
     * the result is not RESULT_OK.
     */
    private final int ACTIVITY_GOODS_SEARCH = 10;
    private final int ACTIVITY_LINE_SEARCH = 21;
    private final int ACTIVITY_VEHICLE_SEARCH = 31;
    public static final int ACTIVITY_RESULT_CODE = 1;
    /**
     * Flags sent with each request and read back from the response header; LOAD_NEW_DATA prepends
     * rows and rebuilds the adapter, and any other flag appends rows.
     */
    private static final String PRIVATE_LOAD_NEW_DATA = "LOAD_NEW_DATA";
    private static final String PRIVATE_LOAD_HIS_DATA = "LOAD_HIS_DATA";
    /**
     * Without arguments this stays 1; when arguments exist but lack the key, getInt's default sets
     * it to 0.
     */
    protected int mCatalog = 1;
    public static final String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";

    /**
     * EmptyLayout state that onDestroyView saves and onCreate re-applies; -1 means no state is
     * stored.
     */
    protected int mStoreEmptyState = -1;

    /**
     * Service number set in onCreate; it selects the JSON array key, the row type, the divider
     * height, the layout tweaks and the permission check.
     */
    private int _nService = -1;
    private PullToRefreshListView _pullToRefreshListView = null;
    private RadioGroup _radioGroup = null;
    private NiuAdapter _niuAdapter = null;
    /**
     * Backing list shared by reference with every NiuAdapter built here, so clearing or merging it
     * changes what the list shows after notifyDataSetChanged.
     */
    ArrayList<Object> _listData = new ArrayList<Object>();
    private View _progressBar = null;
    /**
     * Page counter for pull-up loads; only pull-down sets it back to 0, while the other reset
     * paths change only the parser's pageIndex.
     */
    private int _nDownCurPageIndex = 0;
    /**
     * Set from the first successful response only.
     */
    private String _strFirstUpdateTime = null;
    /**
     * Pull-down sets this from the local clock, and each successful load-new response replaces it
     * with the server timestamp.
     */
    private String _strLastUpdateTime = null;

    /**
     * Inflated once in onCreate and returned again by every onCreateView call.
     */
    private View _mainView;
    private NiuDialog _niuDialog;
    private NiuDataParser _niuDataParser = null;

    private EmptyLayout mErrorLayout;
    /**
     * Delete-confirmation dialog from the long-click handler, separate from _niuDialog, which
     * showDialog uses.
     */
    private NiuDialog niuDialog = null;

    /**
     * 加载列表前初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments that lack the key give 0 here, not the field's initial 1.
            mCatalog = bundle.getInt(BUNDLE_KEY_CATALOG, 0);
        }
        // The bundle passed to onCreate must carry SERVICE, FRAGMENT_RESOURCE_ID and LIST_VIEW_ID;
        // these choose the parser, the layout and the list view.
        _nService = savedInstanceState.getInt("SERVICE");
        int fragmentResourceId = savedInstanceState.getInt("FRAGMENT_RESOURCE_ID");
        int listViewId = savedInstanceState.getInt("LIST_VIEW_ID");
        _niuDataParser = new NiuDataParser(_nService);
        // A new parser starts at page 0, so the first response clears the list before it merges
        // rows.
        _niuDataParser.setData("pageIndex", 0);
        buildDefaultCondition(savedInstanceState);

        NiuApplication.getInstance().getActivityManager().pushActivity(getActivity());
        // Inflates against the pager for its layout params but with attachToRoot false;
        // onCreateView later detaches the view from any earlier parent before it is returned.
        _mainView = getActivity().getLayoutInflater().inflate(
                fragmentResourceId, (ViewGroup) getActivity().findViewById(R.id.vPager), false);
        mErrorLayout = (EmptyLayout) _mainView.findViewById(R.id.error_layout);
        // Retry from the error layout clears all three paging keys, so the request works like a
        // fresh first page.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _niuDataParser.setData("pageIndex", 0);
                _niuDataParser.setData("afterTime", null);
                _niuDataParser.setData("beforeTime", null);
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                // 标准请求
                requestData(true);
            }
        });
        _pullToRefreshListView = (PullToRefreshListView) _mainView.findViewById(listViewId);
        // BOTH turns on pull-down and pull-up, which go to the OnRefreshListener2 that onStart
        // installs.
        _pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // Stays hidden until onRefreshComplete makes it visible after the first response.
        _pullToRefreshListView.setVisibility(View.GONE);
        _niuAdapter = new NiuAdapter(_nService, _listData, getActivity());
        _pullToRefreshListView.setAdapter(_niuAdapter);

        // Both branches use the background color and a transparent cache hint; service 203 gets a
        // 15dp gap between rows and every other service gets 1dp.
        if (_nService == 203) {
            _pullToRefreshListView.getRefreshableView().setDivider(
                    new ColorDrawable(getResources().getColor(R.color.colorBackground)));
            _pullToRefreshListView.getRefreshableView().setDividerHeight(
                    ViewUtils.dip2px(getActivity(), 15));
            _pullToRefreshListView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
        } else {
            _pullToRefreshListView.getRefreshableView().setDivider(
                    new ColorDrawable(getResources().getColor(R.color.colorBackground)));
            _pullToRefreshListView.getRefreshableView().setDividerHeight(
                    ViewUtils.dip2px(getActivity(), 1));
            _pullToRefreshListView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
        }
        _pullToRefreshListView.getRefreshableView().setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                        onListItemClick(arg0, arg1, position, arg3);
                    }

                });
        _pullToRefreshListView.getRefreshableView().setOnItemLongClickListener(
                new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                        // 列表头占一个位置，只有货源条目可以删除
                        int index = i - 1;
                        // Position 0 is the header, so position 1 maps to index 0; out-of-range
                        // positions and rows other than GoodsAbstractInfo4 are consumed without
                        // any action.
                        if (index < 0 || index >= _listData.size()
                                || !(_listData.get(index) instanceof GoodsAbstractInfo4)) {
                            return true;
                        }
                        final GoodsAbstractInfo4 goodsAbstractInfo4 = (GoodsAbstractInfo4) _listData.get(index);
                        // The delete dialog appears only when the goods' trustor company ID equals
                        // the current user's company ID and Utils.isAuth("Q010017") passes.
                        if (goodsAbstractInfo4.getTrustorInfo() != null
                                && goodsAbstractInfo4.getTrustorInfo().getCompanyInfo() != null &&
                                goodsAbstractInfo4.getTrustorInfo().getCompanyInfo().getCompanyID().equals(NiuApplication
                                        .getInstance().getCurrentUserCompanyID()) && Utils.isAuth("Q010017")) {
                            niuDialog = ViewUtils.showNiuDialog(getActivity(), getResources().getString(R.string
                                            .title_dialog), getResources().getString(R.string.desc_dialog_del),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Sends a one-element ID list to service 7080 with
                                            // this fragment as the callback target; the row is not
                                            // removed from _listData here.
                                            ArrayList<String> arrGoodsID = new ArrayList<String>();
                                            arrGoodsID.add(goodsAbstractInfo4.getGoodsID());
                                            NiuDataParser niuDataParser = new NiuDataParser(7080);
                                            NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7080,
                                                    NiuListFragment.this);
                                            niuDataParser.setData("arrGoodsID", arrGoodsID);
                                            niuAsyncHttp.doCommunicate(niuDataParser.getData());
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
                        // Returning true consumes the long click, so no item click follows it.
                        return true;
                    }
                });
        // _niuAdapter was assigned above, so this branch runs and hides the error layout; a state
        // stored by onDestroyView then overrides it.
        if (_niuAdapter != null) {
            _pullToRefreshListView.setAdapter(_niuAdapter);
            mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        if (mStoreEmptyState != -1) {
            mErrorLayout.setErrorType(mStoreEmptyState);
        }
        // Registration delivers the sticky MessageEventInfo to Event; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Service 2020 starts with isMyVehicle set to true; onActivityResult sets it again after
     * buildData.
     */
    private void buildDefaultCondition(Bundle savedInstanceState) {
        if (_nService == 2020) {
            _niuDataParser.setData("isMyVehicle", true);
        }
    }

    /**
     * 分页显示数据
     *
     * @param jsonObject
     */
    public void setResultJsonData(JsonObject jsonObject) {
        // 如果是 初始化service 那么清斩listData
        String pageIndex = _niuDataParser.getDataByKey("pageIndex").toString();
        if (pageIndex.equals("0")) {
            _listData.clear();
        }
        JsonObject jsonBody = null;
        if (jsonObject != null) {

            jsonBody = jsonObject.get("body").getAsJsonObject();
        }
        // A body code of 0 or more is the success path, -99 shows the server message, and anything
        // else, including a null response, shows the network error layout and queues a message.
        if (jsonBody != null && jsonBody.get("code").getAsInt() >= 0) {
            try {
                JsonObject jsonHeader = jsonObject.get("header").getAsJsonObject();
                // The server timestamp is converted with DateUtils and later stored as the last or
                // first update time.
                String strServerTimestamp = jsonHeader.get("timestamp").getAsString();
                strServerTimestamp = DateUtils.getStringByTimestamp(strServerTimestamp);
                // privateField echoes the flag that requestData sent, which decides below whether
                // rows are prepended or appended.
                String strOperationFlag = jsonHeader.get("privateField").getAsString();
                // A JsonNull content skips the merge but still completes as a success, so an empty
                // list then shows NODATA.
                if (!(jsonBody.get("content") instanceof JsonNull)) {
                    mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    JsonObject jsonContent = jsonBody.get("content").getAsJsonObject();
                    ArrayList arrData = null;
                    // 根据sservice 不同 后台 json 节点名也不同
                    switch (_nService) {
                        case 203:
                            arrData = Utils.getListFromJson(
                                    jsonContent.getAsJsonArray("arrGoodsAbstractInfo"),
                                    new TypeToken<ArrayList<GoodsAbstractInfo4>>() {
                                    }.getType());
                            break;
                        case 303:
                            arrData = Utils.getListFromJson(
                                    jsonContent.getAsJsonArray("arrLineAbstractInfo"),
                                    new TypeToken<ArrayList<LineAbstractInfo>>() {
                                    }.getType());
                            break;
                        case 403:
                            arrData = Utils.getListFromJson(
                                    jsonContent.getAsJsonArray("arrVehicleAbstractInfo"),
                                    new TypeToken<ArrayList<VehicleAbstractInfo2>>() {
                                    }.getType());
                            break;
                        case 802:
                            arrData = Utils.getListFromJson(
                                    jsonContent.getAsJsonArray("arrDriverInfo"),
                                    new TypeToken<ArrayList<DriverAbstractInfo>>() {
                                    }.getType());
                            break;
                        case 2020:
                            arrData = Utils.getListFromJson(
                                    jsonContent.getAsJsonArray("arrVehicleAbstractInfo"),
                                    new TypeToken<ArrayList<VehicleAbstractInfo2>>() {
                                    }.getType());
                            break;
                        default:
                            break;
                    }
                    // For each new row, any existing row with the same ID (compared
                    // case-insensitively) is removed so the incoming copy wins; only services 203,
                    // 303 and 403 extract IDs, so for the others newDataID stays null and nothing
                    // is removed.
                    if (arrData.size() > 0) {
                        String newDataID = null;
                        String existDataID = null;
                        for (int i = 0; i < arrData.size(); i++) {
                            for (int j = 0; j < getListData().size(); j++) {
                                switch (_nService) {
                                    case 203:
                                        newDataID = ((GoodsAbstractInfo4) arrData.get(i)).getGoodsID();
                                        existDataID = ((GoodsAbstractInfo4) getListData().get(j)).getGoodsID();
                                        break;
                                    case 303:
                                        newDataID = ((LineAbstractInfo) arrData.get(i)).getLineID();
                                        existDataID = ((LineAbstractInfo) getListData().get(j)).getLineID();
                                        break;
                                    case 403:
                                        newDataID = ((VehicleAbstractInfo2) arrData.get(i)).getVehicleID();
                                        existDataID = ((VehicleAbstractInfo2) getListData().get(j)).getVehicleID();
                                        break;
                                    default:
                                        break;
                                }
                                if (newDataID != null && newDataID.equalsIgnoreCase(existDataID)) {
                                    getListData().remove(j);
                                }
                            }
                        }
                        // Example with existing [A, B] and a response of [B, C]: B is removed,
                        // giving [A]; a load-new flag gives [B, C, A] and a history flag gives [A,
                        // B, C].
                        if (strOperationFlag.equalsIgnoreCase(PRIVATE_LOAD_NEW_DATA)) {
                            getListData().addAll(0, arrData);
                        } else {
                            getListData().addAll(arrData);
                        }
                    }
                }
                // Reached after a merge or a null content; onRefreshComplete swaps the adapter
                // only for the load-new flag.
                onRefreshComplete(true, strOperationFlag, strServerTimestamp, false);
            } catch (Exception e) {
                e.printStackTrace();
                onRefreshComplete(false, null, null, false);
                if (jsonBody != null && jsonBody.get("code").getAsInt() != 0) {
                    ViewUtils.alertMessage(this, jsonBody);
                }
            }
        } else if (jsonBody != null && jsonBody.get("code").getAsInt() == -99) {
            // For -99, onRefreshComplete hides the error layout and shows the list before the
            // alert is shown.
            onRefreshComplete(false, null, null, false);
            ViewUtils.alertMessage(this, jsonBody);
        } else {
            onRefreshComplete(false, null, null, true);
        }
    }

    public ArrayList<Object> getListData() {
        return _listData;
    }

    /**
     * Full reload: clears the paging keys and empties the list at once so the old rows disappear
     * before the page-0 response comes back.
     */
    public void getNowData() {
        _niuDataParser.setData("pageIndex", 0);
        _niuDataParser.setData("afterTime", null);
        _niuDataParser.setData("beforeTime", null);
        _listData.clear();
        _niuAdapter.notifyDataSetChanged();
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        requestData(true);
    }

    /**
     * 加载视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // _mainView survives view destruction, so it must leave its old parent before it is
        // returned again.
        ViewGroup layout = (ViewGroup) _mainView.getParent();
        if (layout != null) {
            layout.removeView(_mainView);
        }
        initView(_mainView);
        setLayout();
        // Only an empty list starts a load here; a recreated view over kept rows shows them
        // without a request.
        if (_listData.size() == 0) {
            // For service 203, company type 2541010 sets goodsCondition "3", any other non-empty
            // type sets "1", and an empty type sets isMyGoods to null instead; the subclass hook
            // runs after.
            if (_nService == 203) {
                String strCompanyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();
                if (!TextUtils.isEmpty(strCompanyType)) {
                    if (strCompanyType.equalsIgnoreCase("2541010")) {
                        _niuDataParser.setData("goodsCondition", "3");
                    } else {
                        _niuDataParser.setData("goodsCondition", "1");
                    }
                } else {
                    _niuDataParser.setData("isMyGoods", null);
                }
                setRequestDataType();
            }
            if (mErrorLayout != null) {
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            }
            // 标准请求
            requestData(true);
        }
        return _mainView;
    }

    /**
     * Runs from onCreateView, from every refresh request and from the sticky event, so the banner
     * follows the latest company and certification data.
     */
    protected void setLayout() {
        switch (_nService) {
            case 203:
                // Only a non-empty company type changes the banner; other company types keep the
                // button's current visibility but still get the click listener.
                String strCompanyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();
                if (!TextUtils.isEmpty(strCompanyType)) {
                    Integer authStatus = Utils.getCertificationStatus();
                    boolean isNatural = NiuApplication.getInstance().getCompanyInfo().getOrgType()
                            .equalsIgnoreCase(CompanyInfo.natural_person);
                    // Example: type 2541020, not a natural person and status 1 hides the button; a
                    // natural person or any other status shows it with the certification text.
                    if (strCompanyType.equalsIgnoreCase("2541020")) {
                        if (!isNatural && authStatus == 1) {
                            _mainView.findViewById(R.id.company_auth_btn).setVisibility(View.GONE);
                        } else {
                            _mainView.findViewById(R.id.company_auth_btn).setVisibility(View.VISIBLE);
                            TextView textInfoDesc = (TextView) _mainView.findViewById(R.id.textInfoDesc);
                            textInfoDesc.setText(getString(R.string.desc_goods_renzheng));
                        }
                    } else if (strCompanyType.equalsIgnoreCase("2541010")
                            || strCompanyType.equalsIgnoreCase("2541030")) {
                        // Types 2541010 and 2541030 show the button only for status 0 or -1, with
                        // text chosen by type; other statuses hide it.
                        if (authStatus == 0 || authStatus == -1) {
                            _mainView.findViewById(R.id.company_auth_btn).setVisibility(View.VISIBLE);
                            if (strCompanyType.equalsIgnoreCase("2541030")) {
                                TextView textInfoDesc = (TextView) _mainView.findViewById(R.id.textInfoDesc);
                                textInfoDesc.setText(getString(R.string.desc_goods_driver));
                            } else {
                                TextView textInfoDesc = (TextView) _mainView.findViewById(R.id.textInfoDesc);
                                textInfoDesc.setText(getString(R.string.desc_goods_shipper));
                            }
                        } else {
                            _mainView.findViewById(R.id.company_auth_btn).setVisibility(View.GONE);
                        }
                    }
                    // A fresh listener replaces the old one on each call and captures the type,
                    // status and natural-person flag read during that call.
                    _mainView.findViewById(R.id.company_auth_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (strCompanyType.equalsIgnoreCase("2541020")) {
                                if (isNatural) {
                                    Intent intent = new Intent(getActivity(), UserCenterJoinCompanyActivity.class);
                                    intent.putExtra("FROM_ACTIVITY", "MainActivity");
                                    intent.putExtra(CompanyInfo.class.getSimpleName(),
                                            NiuApplication.getInstance().getCompanyInfo());
                                    intent.putExtra("showBackBtn", true);
                                    getActivity().startActivity(intent);
                                    getActivity().overridePendingTransition(
                                            R.anim.slide_down_in, R.anim.slide_none);
                                } else {
                                    // A company user with status 1 gets no action, matching the
                                    // hidden button for that case.
                                    if (authStatus != 1) {
                                        Intent intent = new Intent(getActivity(), UserCenterJoinCompanyActivity.class);
                                        intent.putExtra("FROM_ACTIVITY", "MainActivity");
                                        intent.putExtra(CompanyInfo.class.getSimpleName(),
                                                NiuApplication.getInstance().getCompanyInfo());
                                        intent.putExtra("showBackBtn", true);
                                        getActivity().startActivity(intent);
                                        getActivity().overridePendingTransition(
                                                R.anim.slide_down_in, R.anim.slide_none);
                                    }
                                }
                            } else if (strCompanyType.equalsIgnoreCase("2541010")) {
                                if (isNatural) {
                                    Intent intent = new Intent(getActivity(), UserCenterRealnameActivity.class);
                                    intent.putExtra("REALNAME_ONLY", true);
                                    getActivity().startActivity(intent);
                                    getActivity().overridePendingTransition(
                                            R.anim.slide_down_in, R.anim.slide_none);
                                } else {
                                    // Only the user whose mobile matches the company's linkman
                                    // mobile opens the join-company screen; other members get the
                                    // not-admin dialog.
                                    if (NiuApplication.getInstance().getCompanyInfo().getLinkmanMobile()
                                            .equalsIgnoreCase(NiuApplication.getInstance().getUserInfo().getMobile())) {
                                        Intent intent = new Intent(getActivity(), UserCenterJoinCompanyActivity.class);
                                        intent.putExtra("FROM_ACTIVITY", "MainActivity");
                                        intent.putExtra(CompanyInfo.class.getSimpleName(),
                                                NiuApplication.getInstance().getCompanyInfo());
                                        intent.putExtra("showBackBtn", true);
                                        getActivity().startActivity(intent);
                                        getActivity().overridePendingTransition(
                                                R.anim.slide_down_in, R.anim.slide_none);
                                    } else {
                                        showDialog();
                                    }
                                }
                            } else if (strCompanyType.equalsIgnoreCase("2541030")) {
                                // The driver screen gets a driverID extra only when the user has
                                // one.
                                if (authStatus == 0 || authStatus == -1) {
                                    Intent intent = new Intent(getActivity(), DriverAuthenticationActivity.class);
                                    intent.putExtra("FROMACTIVITY", "NiuListFragment");
                                    if (NiuApplication.getInstance().getUserInfo().getDriverID() != null) {
                                        intent.putExtra("driverID", NiuApplication.getInstance().getUserInfo
                                                ().getDriverID());
                                    }
                                    getActivity().startActivity(intent);
                                    getActivity().overridePendingTransition(
                                            R.anim.slide_down_in, R.anim.slide_none);
                                }
                            }
                        }
                    });
                }
                break;
            case 303:
                // Service 303 keeps its add button only for branch version 2, while service 403
                // hides it only for branch version 1.
                if (NiuApplication.getInstance().getBranchVersion() != 2) {
                    _mainView.findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
                }
                break;
            case 403:
                if (NiuApplication.getInstance().getBranchVersion() == 1) {
                    _mainView.findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Single-button dialog whose OK button only dismisses it.
     */
    private void showDialog() {
        _niuDialog = ViewUtils.showNiuDialog(getActivity(), getResources().getString(R.string
                .title_dialog), getResources().getString(R.string.msg_not_company_admin), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _niuDialog.dismiss();
            }
        }, getResources().getString(R.string.msg_btn_ok), null, null, true);
    }

    /**
     * true tags the request as load-new and re-runs setLayout first; false tags it as history so
     * the rows come back appended.
     */
    public void requestData(boolean doRefresh) {
        if (isAuth()) {
            NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(_nService, this);
            if (doRefresh) {
                setLayout();
                Log.e("刷新","refresh");
                niuAsyncHttp.doCommunicate(_niuDataParser.getData(), PRIVATE_LOAD_NEW_DATA);
            } else {
                Log.e("没有刷新","没有refresh");
                niuAsyncHttp.doCommunicate(_niuDataParser.getData(), PRIVATE_LOAD_HIS_DATA);
            }
        } else {
            // Without permission no request is sent and the error layout shows the no-permission
            // text with error type 5.
            mErrorLayout.setNoDataContent(getString(R.string.desc_no_auth));
            mErrorLayout.setErrorType(5);
        }
    }

    /**
     * Only service 203 is checked, and it needs a non-empty "Q010010" property; every other
     * service passes.
     */
    private boolean isAuth() {
        boolean isAuth = true;
        switch (_nService) {
            case 203:
                String property = NiuApplication.getInstance().getProperty("Q010010");
                if (TextUtils.isEmpty(property)) {
                    isAuth = false;
                }
                break;
            default:
                break;
        }
        return isAuth;
    }

    /**
     * Receives the list view's raw click arguments; implementations map position to _listData
     * themselves.
     */
    public abstract void onListItemClick(AdapterView<?> arg0, View arg1, int position, long arg3);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The goods search request code reloads even without Activity.RESULT_OK.
        // The three search codes replace the whole parser with the CONDITIONS extra
        // and restart from page 0. Any other code rebuilds the current parser's data.
        if (resultCode == Activity.RESULT_OK || requestCode == this.ACTIVITY_GOODS_SEARCH) {
            if (requestCode == this.ACTIVITY_GOODS_SEARCH || requestCode == this.ACTIVITY_LINE_SEARCH
                    || requestCode == ACTIVITY_VEHICLE_SEARCH) {
                // The replacement parser comes from the CONDITIONS extra, and its paging keys are
                // cleared so the search starts at page 0.
                _niuDataParser = (NiuDataParser) data.getSerializableExtra("CONDITIONS");
                _niuDataParser.setData("pageIndex", 0);
                _niuDataParser.setData("afterTime", null);
                _niuDataParser.setData("beforeTime", null);
            } else {
                // Rebuilds the current parser's data, then restores the 2020 default that
                // buildDefaultCondition first set.
                _niuDataParser.buildData();
                if (_nService == 2020) {
                    _niuDataParser.setData("isMyVehicle", true);
                }
            }
            // Clearing before the request shows the loading state over an empty list until the
            // page-0 response fills it.
            _listData.clear();
            _niuAdapter.notifyDataSetChanged();
            if (mErrorLayout != null) {
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            }
            // 标准请求
            requestData(true);
        }
    }

    public NiuDataParser getNiuDataParser() {
        return _niuDataParser;
    }

    /**
     * Requests that follow use the new parser's conditions and paging keys.
     */
    public void set_niuDataParser(NiuDataParser niuDataParser) {
        _niuDataParser = niuDataParser;
    }

    public void onRefreshComplete(boolean success, String strOperationFlag, String strServerTimestamp, boolean
            alertMessage) {
        // Every outcome first hides the error layout and shows the list, so a failure without an
        // alert leaves the old rows visible.
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        _pullToRefreshListView.setVisibility(View.VISIBLE);
        if (success) {
            if (_strFirstUpdateTime == null) {
                _strFirstUpdateTime = strServerTimestamp;
            }
            // A load-new response builds a new adapter over the same _listData and resets it on
            // the view, while history responses only notify the existing adapter.
            if (strOperationFlag != null && strOperationFlag.equalsIgnoreCase(PRIVATE_LOAD_NEW_DATA)) {
                _strLastUpdateTime = strServerTimestamp;
                _niuAdapter = new NiuAdapter(_nService, _listData, getActivity());
                _pullToRefreshListView.setAdapter(_niuAdapter);
                _niuAdapter.notifyDataSetChanged();
            } else {
                _niuAdapter.notifyDataSetChanged();
            }
            // A successful load that leaves no rows switches the error layout to NODATA.
            if (_listData == null || _listData.size() == 0) {
                mErrorLayout.setErrorType(EmptyLayout.NODATA);
            }
        } else {
            // Only the unexpected-response path passes true, which shows the network error layout
            // and queues a message for the current user.
            if (alertMessage) {
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                NiuApplication.getInstance().addMsgToQueue(4, -1, getResources().getString(R.string
                        .desc_unknow_error), null, DateUtils.getStringByDate(new Date()), NiuApplication
                        .getInstance().getCurrentUserID(), 0);
            }
        }
        // The no-argument Handler posts to the calling thread's looper, and the pull indicator
        // stops 2000 ms later whatever the outcome.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                _pullToRefreshListView.onRefreshComplete();
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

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
        // The listener is installed again on each start and maps pull gestures to paging.
        _pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts from page 0 with no time bounds and records the local time as
                // the last update before it requests.
                _nDownCurPageIndex = 0;
                _niuDataParser.setData("pageIndex", 0);
                _niuDataParser.setData("afterTime", null);
                _niuDataParser.setData("beforeTime", null);
                Date dt = new Date(System.currentTimeMillis());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                _strLastUpdateTime = sdf.format(dt);
                String strRequestContent = _niuDataParser.getData().toString();
                LogUtils.printLog(NiuListFragment.class, "onPullDownToRefresh---->" + strRequestContent);
                // 标准请求
                requestData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after a first page, the counter goes 0 to 1, so page 1 is requested
                // with the history flag and appended.
                _nDownCurPageIndex += 1;
                _niuDataParser.setData("pageIndex", _nDownCurPageIndex);
                _niuDataParser.setData("beforeTime", null);
                _niuDataParser.setData("afterTime", null);
                String strRequestContent = _niuDataParser.getData().toString();
                LogUtils.printLog(NiuListFragment.class, "onPullUpToRefresh----->" + strRequestContent);
                // 标准请求
                requestData(false);
            }
        });
    }

    /**
     * Resets only pageIndex, leaving afterTime and beforeTime as they were; the list is cleared
     * when the page-0 response arrives, not here.
     */
    public void doService() {
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        _niuDataParser.setData("pageIndex", 0);
        requestData(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Saves the current EmptyLayout state, which onCreate applies when it is not -1.
        mStoreEmptyState = mErrorLayout.getErrorState();
        super.onDestroyView();
    }

    /**
     * Being sticky, it also receives the last posted event right at registration; only the
     * "NiuListFragment" message re-runs setLayout.
     */
    @Subscribe(sticky = true)
    public void Event(MessageEventInfo msg) {
        if (msg.getMessage().equals("NiuListFragment")) {
            setLayout();
        }
    }

    /**
     * Hook that onCreateView calls for service 203 after goodsCondition is set; the default adds
     * no conditions.
     */
    protected void setRequestDataType() {
    }
}
