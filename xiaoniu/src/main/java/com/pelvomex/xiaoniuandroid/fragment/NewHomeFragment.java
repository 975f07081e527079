/*
 * Builds a home dashboard screen inside a pager: a grid of shortcut tiles chosen by the user's
 * company type, a recent dispatch list, a recent order list and a row of three summary counters.
 * onCreate inflates one root view and then runs initView, initDate and initStart in that order,
 * because each later step uses views or user data bound by the earlier ones. initStart sends up to
 * three requests, each gated by a permission check, and setResultJsonData sends each response, by
 * its service number, to the code that fills the matching section. Pull-to-refresh reruns
 * initStart, and each list request first clears its container so rows are not duplicated.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.CreateNewOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.DeskGoodsViewPagerActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodListActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsAddActivity;
import com.pelvomex.xiaoniuandroid.activity.MyVehicleListActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderListActivity;
import com.pelvomex.xiaoniuandroid.activity.SearchActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.MainTabAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.entrust.activity.EntrustTransportListActivity;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.DesktopStatisticsInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.SevenFishCache;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Constant;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.RoundRectLayout;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so the phone, scan and search views registered in initView share
 * one onClick handler that branches on view id.
 */
public class NewHomeFragment extends NiuBaseFragment implements View.OnClickListener {

    /**
     * Root view inflated once in onCreate and returned from every onCreateView. Every findViewById
     * in this class searches it, so it must exist before initView runs.
     */
    private View _mainView = null;
    /**
     * Scanner settings built by Utils.initQrConfig in initView and passed to QrManager on each
     * scan tap.
     */
    private QrConfig qrConfig;

    /**
     * Factory with no arguments. The fragment reads no Bundle, and all of its state comes from
     * NiuApplication and from network responses.
     */
    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in a field because creatNewDispatchList and creatNewOrderList reuse it later to
        // build rows.
        inflater = getActivity().getLayoutInflater();
        // Inflated here rather than in onCreateView. The pager is passed as parent only to resolve
        // layout parameters; attachToRoot is false, so the view is not added yet and onCreateView
        // hands it over later.
        _mainView = inflater.inflate(R.layout.activity_new_home_fragment, (ViewGroup) getActivity().findViewById(R.id.vPager), false);
        // initView must run first, because it binds the view fields, creates the dialog and loads
        // the userInfo that initDate and initStart read.
        initView();
        initDate();
        // The dialog created in initView is shown while the first requests are pending.
        // setResultJsonData dismisses it when the first response arrives.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        initStart();
    }

    /**
     * The view is built once in onCreate and reused across view recreations, so it may still be
     * attached to an old container. It must be detached before returning it, or adding it again
     * throws an IllegalStateException. Only this view is removed from that old parent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup parent = (ViewGroup) _mainView.getParent();
        if (parent != null) {
            parent.removeView(_mainView);
        }
        return _mainView;
    }

    /**
     * Binds every view field from _mainView, creates the loading dialog, registers the click and
     * refresh listeners, and decides from the company type whether the order section is shown.
     */
    private void initView() {
        String cs = "";
        if (!TextUtils.isEmpty(cs)) {
            YSFOptions options = SevenFishCache.ysfOptions;
        }
        qrConfig = Utils.initQrConfig();
        // Created here but shown only in onCreate, so a later pull-to-refresh does not show it
        // again.
        dialog = Utils.showLoadingDialog("正在加载中", getActivity());
        refreshView = _mainView.findViewById(R.id.refreshView);
        iv_phone = _mainView.findViewById(R.id.iv_phone);
        iv_phone.setBackgroundResource(R.drawable.customer_phone);
        iv_scan = _mainView.findViewById(R.id.iv_scan);
        iv_banner = _mainView.findViewById(R.id.iv_banner);
        search = _mainView.findViewById(R.id.search);
        roundRectLayout = _mainView.findViewById(R.id.roundRectLayout);
        topRecyclerView = _mainView.findViewById(R.id.topRecyclerView);
        tvDispatchTitle = _mainView.findViewById(R.id.tvDispatchTitle);
        tvOrderTitle = _mainView.findViewById(R.id.tvOrderTitle);
        newDispatchLl = _mainView.findViewById(R.id.newDispatchLl);
        newOrderLl = _mainView.findViewById(R.id.newOrderLl);
        counLl = _mainView.findViewById(R.id.counLl);
        tvOneCount = _mainView.findViewById(R.id.tvOneCount);
        tvTwoCount = _mainView.findViewById(R.id.tvTwoCount);
        tvThreeCount = _mainView.findViewById(R.id.tvThreeCount);
        tvOneName = _mainView.findViewById(R.id.tvOneName);
        tvTwoName = _mainView.findViewById(R.id.tvTwoName);
        tvThreeName = _mainView.findViewById(R.id.tvThreeName);
        iv_phone.setOnClickListener(this);
        iv_scan.setOnClickListener(this);
        search.setOnClickListener(this);
        // Pull-to-refresh reuses initStart. The spinner is stopped by the finishRefresh call in
        // setResultJsonData, which runs on every response.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initStart();
            }
        });
        // Loaded here so the company-type check below can use it; initDate reads it again.
        userInfo = NiuApplication.getInstance().getUserInfo();
        roundRectLayout.setOnClickListener(this);
        iv_banner.setImageResource(R.drawable.app_defautl_banner);

        // The order title and its status text are shown only when a company type is present and
        // differs from 2541030. A missing company or an empty type hides them. initStart and
        // setResultJsonData check tvOrderTitle's visibility later so that this choice is kept.
        if (userInfo.getCompanyInfo() != null && !TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType()) && !userInfo.getCompanyInfo().getCompanyType().equals("2541030")) {
            tvOrderTitle.setVisibility(View.VISIBLE);
            _mainView.findViewById(R.id.tvOrder).setVisibility(View.VISIBLE);
        } else {
            tvOrderTitle.setVisibility(View.GONE);
            _mainView.findViewById(R.id.tvOrder).setVisibility(View.GONE);
        }
    }

    LinearLayout newDispatchLl;
    LinearLayout counLl;
    TextView tvOneCount;
    TextView tvTwoCount;
    TextView tvThreeCount;
    TextView tvOneName;
    TextView tvTwoName;
    TextView tvThreeName;
    RecyclerView topRecyclerView;
    TextView tvDispatchTitle;
    TextView tvOrderTitle;
    ImageView iv_banner;
    ImageView iv_phone;
    ImageView iv_scan;
    LinearLayout newOrderLl;
    SmartRefreshLayout refreshView;
    RelativeLayout search;
    RoundRectLayout roundRectLayout;
    LayoutInflater inflater;
    LCProgressFlower dialog;
    UserInfo userInfo;
    /**
     * Tiles for the top grid. The list stays empty unless the company type is known. The adapter
     * receives this same list, so positions in the click handler index the tiles that are shown.
     */
    List<DeskItem> workList = new ArrayList<>();

    /**
     * Fills the top grid from the company type and maps each tile's id to the screen it opens.
     */
    private void initDate() {
        // Reads the current application user again, although initView has just set the same field.
        userInfo = NiuApplication.getInstance().getUserInfo();
        if (userInfo.getCompanyInfo() != null && !TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType())) {
            workList = Constant.getMainColume(userInfo.getCompanyInfo().getCompanyType());
        }
        // Four columns: six tiles, for example, fill one row of four and a second row of two.
        topRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        MainTabAdapter mainTabAdapter = new MainTabAdapter(R.layout.main_top_tab, workList);
        topRecyclerView.setAdapter(mainTabAdapter);
        mainTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Branches on the tile id, not on the position, so the tile order returned by
                // Constant.getMainColume does not affect which screen opens. Most ids check a
                // permission code with Utils.isAuth and show the authority error toast when it is
                // missing. Ids without a case do nothing.
                switch (workList.get(position).getId()) {
                    case 1:
                        if (Utils.isAuth("Q040010")) {
                            Intent intent = new Intent(getActivity(), DispatchListActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(NiuApplication.getInstance().getString(R.string.authority_error_desc));
                        }
                        break;
                    case 2:
                        if (Utils.isAuth("Q010010")) {
                            Intent intent = new Intent(getActivity(), DeskGoodsViewPagerActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(NiuApplication.getInstance().getString(R.string.authority_error_desc));
                        }
                        break;
                    case 3:
                        if (Utils.isAuth("Q020010")) {
                            Intent intent = new Intent(getActivity(), OrderListActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(NiuApplication.getInstance().getString(R.string.authority_error_desc));
                        }
                        break;
                    case 5:
                        if (Utils.isAuth("Q070090")) {
                            Intent intent = new Intent(getActivity(), MyVehicleListActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(NiuApplication.getInstance().getString(R.string.authority_error_desc));
                        }
                        break;
                    // The only tile that opens its screen without a permission check.
                    case 20: {
                        Intent intent = new Intent(getActivity(), EntrustTransportListActivity.class);
                        startActivity(intent);
                        break;
                    }
                    case 9:
                        if (Utils.isAuth("Q010020")) {
                            Intent intent = new Intent(getActivity(), GoodsAddActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(NiuApplication.getInstance().getString(R.string.authority_error_desc));
                        }
                        break;
                    case 10:
                        // All three permission codes are required. It opens the same
                        // OrderListActivity as tile 3, but with BIZ set to TRACE.
                        if (Utils.isAuth("Q050010") && Utils.isAuth("Q020010") && Utils.isAuth("Q040010")) {
                            Intent intent = new Intent(getActivity(), OrderListActivity.class);
                            intent.putExtra("BIZ", "TRACE");
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(NiuApplication.getInstance().getString(R.string.authority_error_desc));
                        }
                        break;
                    case 12:
                        if (Utils.isAuth("Q020020")) {
                            Intent intent = new Intent(getActivity(), CreateNewOrderActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(NiuApplication.getInstance().getString(R.string.authority_error_desc));
                        }
                        break;
                    case 13:
                        // Same permission as tile 3, but it passes a status filter extra to the
                        // order list.
                        if (Utils.isAuth("Q020010")) {
                            Intent intent1 = new Intent(getActivity(), OrderListActivity.class);
                            intent1.putExtra("status", "1121010");
                            startActivity(intent1);
                        } else {
                            ToastUtils.showToast(NiuApplication.getInstance().getString(R.string.authority_error_desc));
                        }
                        break;
                    case 14:
                        if (Utils.isAuth("Q010010")) {
                            Intent intent = new Intent(getActivity(), GoodListActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(NiuApplication.getInstance().getString(R.string.authority_error_desc));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sends the refresh request for each section the user may see; called from onCreate and from
     * pull-to-refresh. Before its response arrives, each list section's status text is set to the
     * loading message.
     */
    private void initStart() {
        if (Utils.isAuth("Q040010")) {
            getDispatchList();
            _mainView.findViewById(R.id.tvDispatch).setVisibility(View.VISIBLE);
            ((TextView) _mainView.findViewById(R.id.tvDispatch)).setText("加载中");
        }
        // The order list follows the same company-type rule as the order title in initView, plus
        // its own permission code.
        if (Utils.isAuth("Q020010") && userInfo.getCompanyInfo() != null) {
            if (!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType()) && !userInfo.getCompanyInfo().getCompanyType().equals("2541030")) {
                getOrderList();
                // This visibility check keeps the status text hidden when initView has hidden the
                // order section.
                if (View.GONE != tvOrderTitle.getVisibility()) {
                    _mainView.findViewById(R.id.tvOrder).setVisibility(View.VISIBLE);
                    ((TextView) _mainView.findViewById(R.id.tvOrder)).setText("加载中");
                }
            }
        }
        // Statistics need a company ID from the application. Without one, no statistics request is
        // sent.
        if (NiuApplication.getInstance().getCompanyInfo() != null && !TextUtils.isEmpty(NiuApplication.getInstance().getCompanyInfo().getCompanyID())) {
            desktopStatistics();
        }
    }

    /**
     * Removes rows from an earlier load and hides the container before requesting, so a refresh
     * never stacks a second set of rows. creatNewDispatchList shows the container again when data
     * arrives.
     */
    private void getDispatchList() {
        newDispatchLl.removeAllViews();
        newDispatchLl.setVisibility(View.GONE);
        // Service 605 is the number setResultJsonData matches to route this response. The request
        // asks for five dispatches with isMyDispatch false.
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(605, this);
        NiuDataParser niuDataParser = new NiuDataParser(605);
        niuDataParser.setData("isMyDispatch", false);
        niuDataParser.setData("pageSize", 5);
        niuAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    /**
     * Works like getDispatchList under service 503, but without the isMyDispatch flag.
     */
    private void getOrderList() {
        newOrderLl.removeAllViews();
        newOrderLl.setVisibility(View.GONE);
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(503, this);
        NiuDataParser niuDataParser = new NiuDataParser(503);
        niuDataParser.setData("pageSize", 5);
        niuAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    /**
     * Service 7118 request for the counter row. The body sends NiuApplication's current user
     * company ID, while initStart checked the ID on the application's company info.
     */
    private void desktopStatistics() {
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7118, this);
        NiuDataParser niuDataParser = new NiuDataParser(7118);
        niuDataParser.setData("companyID", NiuApplication.getInstance().getCurrentUserCompanyID());
        niuAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    /**
     * Handles responses for services 605, 503 and 7118 and updates the matching section. A body
     * code of zero or more counts as success. Otherwise, or when the body is missing,
     * ViewUtils.alertMessage receives the head value. Every call dismisses the dialog and stops
     * the refresh spinner, so the first of the parallel responses ends the loading state.
     */
    public void setResultJsonData(JsonObject jsonObject, int nService) {
        // Dismissing can throw, for example when the dialog's window is no longer attached. Such
        // errors are reported through CrashReport instead of crashing the callback.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            CrashReport.postCatchedException(e);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        refreshView.finishRefresh(true);
        JsonObject head;
        head = null;
        if (jsonObject != null) {
            // Despite its name, head holds the body object, which carries code and content.
            head = (JsonObject) jsonObject.get("body");
        }
        if (head != null && head.get("code").getAsInt() >= 0) {
            JsonObject content = null;
            // content stays null when the key holds a JSON null, and also when the key is missing,
            // because casting a missing value gives null.
            if (!(head.get("content") instanceof JsonNull))
                content = (JsonObject) head.get("content");

            // When there is no content, the list sections show their no-data text and return. A
            // statistics response with no content changes nothing.
            if (content == null) {
                if (nService == 605) {
                    _mainView.findViewById(R.id.tvDispatch).setVisibility(View.VISIBLE);
                    ((TextView) _mainView.findViewById(R.id.tvDispatch)).setText("暂无数据");
                } else if (nService == 503) {
                    _mainView.findViewById(R.id.tvOrder).setVisibility(View.VISIBLE);
                    ((TextView) _mainView.findViewById(R.id.tvOrder)).setText("暂无数据");
                }
                return;
            }
            if (nService == 7118) {
                DesktopStatisticsInfo desktopStatisticsInfo = Utils.getObjectFromJson(content, DesktopStatisticsInfo.class);
                showDesktopStatistics(desktopStatisticsInfo);
            } else if (nService == 605) {
                // A missing array shows the no-data text. The following null check skips parsing,
                // so no return is needed here.
                JsonArray addrJA = (JsonArray) content.get("arrDispatchAbstractInfo");
                if (addrJA == null) {
                    _mainView.findViewById(R.id.tvDispatch).setVisibility(View.VISIBLE);
                    ((TextView) _mainView.findViewById(R.id.tvDispatch)).setText("暂无数据");
                }
                if (addrJA != null) {
                    Type type = new TypeToken<ArrayList<DispatchAbstractInfo2>>() {
                    }.getType();
                    ArrayList<DispatchAbstractInfo2> dispatchAbstractInfos = Utils.getListFromJson(addrJA, type);
                    //展示调度列表
                    if (dispatchAbstractInfos != null && dispatchAbstractInfos.size() > 0) {
                        // The rows replace the placeholder text, so it is hidden before they are
                        // built.
                        _mainView.findViewById(R.id.tvDispatch).setVisibility(View.GONE);
                        creatNewDispatchList(dispatchAbstractInfos);
                    } else {
                        _mainView.findViewById(R.id.tvDispatch).setVisibility(View.VISIBLE);
                        ((TextView) _mainView.findViewById(R.id.tvDispatch)).setText("暂无数据");
                    }
                }
            } else if (nService == 503) {
                // Unlike the dispatch branch, the order no-data text appears only while the order
                // title is visible. This holds both for a missing array and for an empty one.
                JsonArray addrJA = (JsonArray) content.get("arrOrderAbstractInfo");
                if (addrJA == null) {
                    if (View.GONE != tvOrderTitle.getVisibility()) {
                        _mainView.findViewById(R.id.tvOrder).setVisibility(View.VISIBLE);
                        ((TextView) _mainView.findViewById(R.id.tvOrder)).setText("暂无数据");
                    }
                    return;
                }
                if (addrJA != null) {
                    Type type = new TypeToken<ArrayList<OrderAbstractInfo>>() {
                    }.getType();
                    ArrayList<OrderAbstractInfo> orderAbstractInfos = Utils.getListFromJson(addrJA, type);
                    if (orderAbstractInfos != null && orderAbstractInfos.size() > 0) {
                        _mainView.findViewById(R.id.tvOrder).setVisibility(View.GONE);
                        creatNewOrderList(orderAbstractInfos);
                    } else {
                        if (View.GONE != tvOrderTitle.getVisibility()) {
                            _mainView.findViewById(R.id.tvOrder).setVisibility(View.VISIBLE);
                            ((TextView) _mainView.findViewById(R.id.tvOrder)).setText("暂无数据");
                        }
                    }
                }
            }
        } else {
            ViewUtils.alertMessage(NewHomeFragment.this, head);
        }
    }

    /**
     * Fills the three counters with one of two sets of values. Company type 2541030 gets the
     * dispatch batch count plus the paid and unpaid amounts; any other type gets the vehicle
     * count, the dispatch batch count and the turnover. Empty counts show 0, and amounts pass
     * through Utils.showMoneyNumber with a ¥ prefix.
     */
    private void showDesktopStatistics(DesktopStatisticsInfo desktopStatisticsInfo) {
        counLl.setVisibility(View.VISIBLE);
        // Reads the company type from NiuApplication, not from userInfo as initView does.
        if ("2541030".equals(NiuApplication.getInstance().getCompanyInfo().getCompanyType())) {
            tvOneName.setText("车次数");
            tvTwoName.setText("已结算");
            tvThreeName.setText("待结算");
            tvOneCount.setText(!TextUtils.isEmpty(desktopStatisticsInfo.getDispatchBatchCount()) ? desktopStatisticsInfo.getDispatchBatchCount() : "0");
            tvTwoCount.setText("¥" + Utils.showMoneyNumber(desktopStatisticsInfo.getPaidAmount()));
            tvThreeCount.setText("¥" + Utils.showMoneyNumber(desktopStatisticsInfo.getUnpaidAmount()));
        } else {
            tvOneName.setText("车辆数");
            tvTwoName.setText("车次数");
            tvThreeName.setText("交易额");
            tvOneCount.setText(TextUtils.isEmpty(desktopStatisticsInfo.getVehicleCount()) ? "0" : desktopStatisticsInfo.getVehicleCount());
            tvTwoCount.setText(!TextUtils.isEmpty(desktopStatisticsInfo.getDispatchBatchCount()) ? desktopStatisticsInfo.getDispatchBatchCount() : "0");
            tvThreeCount.setText("¥" + Utils.showMoneyNumber(desktopStatisticsInfo.getTurnover()));
        }
    }

    /**
     * Adds one row per dispatch to newDispatchLl and ends with a footer that opens the full
     * dispatch list. For three items the container gets four children: a first row with the
     * top-corner background, two plain rows, then the footer.
     */
    private void creatNewDispatchList(final List<DispatchAbstractInfo2> dispatchAbstractInfos) {
        newDispatchLl.setVisibility(View.VISIBLE);
        for (int i = 0; i < dispatchAbstractInfos.size(); i++) {
            // Rows use the shared common_goods_list layout. Its pay fields are hidden further down
            // because dispatch rows show no amount.
            View view = inflater.inflate(R.layout.common_goods_list, null);
            View divierView = view.findViewById(R.id.divierView);
            TextView status = view.findViewById(R.id.status);
            TextView tv = view.findViewById(R.id.tv);
            TextView goodsCode = view.findViewById(R.id.goodsCode);
            TextView tvTime = view.findViewById(R.id.tvTime);
            TextView deliveryCity = view.findViewById(R.id.deliveryCity);
            TextView destinationCity = view.findViewById(R.id.destinationCity);
            TextView tvPayMoneyDesc = view.findViewById(R.id.tvPayMoneyDesc);
            TextView tvPayMoney = view.findViewById(R.id.tvPayMoney);
            tv.setText(NiuApplication.getInstance().getString(R.string.dispatch_code_desc));
            RelativeLayout rlContent = view.findViewById(R.id.rlContent);
            goodsCode.setText(dispatchAbstractInfos.get(i).getDispatchCode());
            status.setVisibility(View.VISIBLE);
            ViewUtils.displayDispatchStatusNew(status, dispatchAbstractInfos.get(i).getDispatchStatus());
            tvTime.setText(DateUtils.getStringByDateMMDDHHMM(dispatchAbstractInfos.get(i).getCreateTime()));
            // Each address is filled only when both the party info and its address are present.
            // Otherwise that field keeps its layout default.
            if (dispatchAbstractInfos.get(i).getConsignorInfo() != null && dispatchAbstractInfos.get(i).getConsignorInfo().getAddressInfo() != null) {
                Utils.setViewInfo(deliveryCity, Utils.getAddressText(dispatchAbstractInfos.get(i).getConsignorInfo().getAddressInfo(), NiuApplication.getInstance()));
            }
            if (dispatchAbstractInfos.get(i).getConsigneeInfo() != null && dispatchAbstractInfos.get(i).getConsigneeInfo().getAddressInfo() != null) {
                Utils.setViewInfo(destinationCity, Utils.getAddressText(dispatchAbstractInfos.get(i).getConsigneeInfo().getAddressInfo(), NiuApplication.getInstance()));
            }
            ArrayList<CargoInfo> cargoInfoList = dispatchAbstractInfos.get(i).getArrCargoInfo();
            if (cargoInfoList != null && cargoInfoList.size() > 0) {
                ViewUtils.displayCargoAmountNew(view, cargoInfoList, 6, true);
            }
            tvPayMoneyDesc.setVisibility(View.GONE);
            tvPayMoney.setVisibility(View.GONE);
            divierView.setVisibility(View.VISIBLE);
            // The row's data object is stored in the tag, so the listener reads the dispatch ID
            // from the clicked view instead of capturing the loop index.
            rlContent.setTag(dispatchAbstractInfos.get(i));
            // Only the first row uses the top-corner drawable; every later row uses the plain item
            // background.
            if (i == 0) {
                rlContent.setBackground(NiuApplication.getInstance().getResources().getDrawable(R.drawable.dispatch_top_corner));
            } else {
                rlContent.setBackground(NiuApplication.getInstance().getResources().getDrawable(R.drawable.mine_white_item));
            }
            rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DispatchDetailActivity.class);
                    // The detail screen receives fromActivity set to DispatchListActivity, even
                    // though it is opened from this fragment.
                    intent.putExtra("fromActivity", "DispatchListActivity");
                    intent.putExtra("dispatchID", ((DispatchAbstractInfo2) v.getTag()).getDispatchID());
                    startActivity(intent);
                }
            });
            newDispatchLl.addView(view);
        }
        //查看全部
        View view = inflater.inflate(R.layout.main_list_bottom, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DispatchListActivity.class);
                startActivity(intent);
            }
        });
        // The footer is added after the loop, so it always comes after every row.
        newDispatchLl.addView(view);
    }

    /**
     * Order version of creatNewDispatchList: the same row layout, first-row background, tag and
     * footer pattern, but each row shows a settle amount and opens OrderDetailActivity. The
     * parameter keeps the dispatch name while it holds orders.
     */
    private void creatNewOrderList(final List<OrderAbstractInfo> dispatchAbstractInfos) {
        newOrderLl.setVisibility(View.VISIBLE);
        for (int i = 0; i < dispatchAbstractInfos.size(); i++) {
            View view = inflater.inflate(R.layout.common_goods_list, null);
            View divierView = view.findViewById(R.id.divierView);
            TextView status = view.findViewById(R.id.status);
            TextView tv = view.findViewById(R.id.tv);
            TextView goodsCode = view.findViewById(R.id.goodsCode);
            TextView tvTime = view.findViewById(R.id.tvTime);
            TextView deliveryCity = view.findViewById(R.id.deliveryCity);
            TextView destinationCity = view.findViewById(R.id.destinationCity);
            TextView tvPayMoneyDesc = view.findViewById(R.id.tvPayMoneyDesc);
            TextView tvPayMoney = view.findViewById(R.id.tvPayMoney);
            tv.setText("订单号：");
            RelativeLayout rlContent = view.findViewById(R.id.rlContent);
            goodsCode.setText(dispatchAbstractInfos.get(i).getOrderCode());
            status.setVisibility(View.VISIBLE);
            ViewUtils.displayOrderStatusNew(status, dispatchAbstractInfos.get(i).getOrderStatus());
            tvTime.setText(DateUtils.getStringByDateMMDDHHMM(dispatchAbstractInfos.get(i).getCreateTime()));
            if (dispatchAbstractInfos.get(i).getConsignorInfo() != null && dispatchAbstractInfos.get(i).getConsignorInfo().getAddressInfo() != null) {
                Utils.setViewInfo(deliveryCity, Utils.getAddressText(dispatchAbstractInfos.get(i).getConsignorInfo().getAddressInfo(), NiuApplication.getInstance()));
            }
            if (dispatchAbstractInfos.get(i).getConsigneeInfo() != null && dispatchAbstractInfos.get(i).getConsigneeInfo().getAddressInfo() != null) {
                Utils.setViewInfo(destinationCity, Utils.getAddressText(dispatchAbstractInfos.get(i).getConsigneeInfo().getAddressInfo(), NiuApplication.getInstance()));
            }
            ArrayList<CargoInfo> cargoInfoList = dispatchAbstractInfos.get(i).getArrCargoInfo();
            if (cargoInfoList != null && cargoInfoList.size() > 0) {
                ViewUtils.displayCargoAmountNew(view, cargoInfoList, 2, true);
            }
            tvPayMoneyDesc.setText("结算金额 ");
            String settleMoney = "";
            // Null or a zero amount shows "无". compareTo ignores scale, so a 0.00 from the server
            // also counts as zero. Example: 12.345 rounds half-up to 12.35, shown as "12.35".
            if (dispatchAbstractInfos.get(i).getSettleMoney() != null) {
                if (dispatchAbstractInfos.get(i).getSettleMoney().compareTo(BigDecimal.ZERO) != 0)
                    settleMoney = String.valueOf(dispatchAbstractInfos.get(i).getSettleMoney().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            }
            // settleMoney stays empty for a null or zero amount, which selects the fallback text.
            // Otherwise it holds the rounded amount as a double string, so 5.50 becomes 5.5, and
            // that string goes to Utils.showMoneyNumber with a ¥ prefix.
            tvPayMoney.setText(settleMoney.equals("") ? "无" : "¥" + Utils.showMoneyNumber(settleMoney));
            divierView.setVisibility(View.VISIBLE);
            rlContent.setTag(dispatchAbstractInfos.get(i));
            if (i == 0) {
                rlContent.setBackground(NiuApplication.getInstance().getResources().getDrawable(R.drawable.dispatch_top_corner));
            } else {
                rlContent.setBackground(NiuApplication.getInstance().getResources().getDrawable(R.drawable.mine_white_item));
            }
            rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("orderID", ((OrderAbstractInfo) v.getTag()).getOrderID());
                    startActivity(intent);
                }
            });
            newOrderLl.addView(view);
        }
        //查看全部
        View view = inflater.inflate(R.layout.main_list_bottom, null);
        ((TextView) view.findViewById(R.id.tv)).setText("查看所有订单");
        // The footer text is replaced with the order wording before the footer is added. The
        // dispatch footer keeps the layout's own text.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OrderListActivity.class);
                startActivity(intent);
            }
        });
        newOrderLl.addView(view);
    }

    /**
     * Handles clicks for the top-bar views registered in initView, chosen by view id. Other ids
     * fall through and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_phone:
                //在线客服
                ViewUtils.showSevenDialog(getActivity());
                break;
            case R.id.iv_scan:
                //扫码
                QrManager.getInstance().init(qrConfig).startScan(getActivity(), new QrManager.OnScanResultCallback() {
                    @Override
                    public void onScanSuccess(ScanResult result) {
                        // Blank scan results are ignored. Any other content goes to
                        // Utils.dealwithmessage with the host activity.
                        if (!TextUtils.isEmpty(result.getContent())) {
                            Utils.dealwithmessage(result.getContent(), getActivity());
                        }
                    }
                });
                break;
            case R.id.search:
                //进入搜索
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
        }
    }

}
