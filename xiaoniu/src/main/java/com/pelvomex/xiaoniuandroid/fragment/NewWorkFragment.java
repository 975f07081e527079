/*
 * Builds the workspace tab: a two-column grid of desk items chosen by the user's company type, a
 * banner showing the newest notice, and header buttons for phone support and QR scanning. The
 * whole view is inflated once in onCreate, where initView binds the widgets, initDate fills the
 * grid and its click routing, and initStart shows the loading dialog and sends the notice request;
 * onCreateView only hands back that cached view. setResultJsonData handles the reply: it dismisses
 * the dialog and, for service 7000, shows the first notice. Many grid entries open their screen
 * only when Utils.isAuth passes for a permission code, and otherwise show a toast.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.CreateNewOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodListActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsAddActivity;
import com.pelvomex.xiaoniuandroid.activity.InvoiceListActivity;
import com.pelvomex.xiaoniuandroid.activity.MyVehicleListActivity;
import com.pelvomex.xiaoniuandroid.activity.NewsActivity;
import com.pelvomex.xiaoniuandroid.activity.NoticeListActivity;
import com.pelvomex.xiaoniuandroid.activity.OilGasActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderListActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleTeamListActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.WorkTabAdapter;
import com.pelvomex.xiaoniuandroid.entrust.activity.EntrustTransportListActivity;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.NoticeInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Constant;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.GridItemDecoration;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.util.ArrayList;
import java.util.List;

public class NewWorkFragment extends NiuBaseFragment implements View.OnClickListener {
    ImageView ivBack, add_img;
    TextView tvTitle,tvTime,tvContent,tvEmpty;
    RecyclerView recyclerView;
    /**
     * Starts as an empty list so the adapter and the empty check have a list when the company type
     * is empty and Constant.getWorkRv is never called.
     */
    List<DeskItem> workList = new ArrayList<>();
    LinearLayout noticeItem;

    public static NewWorkFragment newInstance() {
        NewWorkFragment fragment = new NewWorkFragment();

        return fragment;
    }

    LCProgressFlower dialog;
    UserInfo userInfo;

    /**
     * Built in onCreate, not onCreateView, so the widgets are bound, the grid is filled and the
     * notice request is sent once per fragment instance rather than on every view recreation.
     */
    private View _mainView = null;
    /**
     * Keeps the last parsed notice page; only element 0 is shown in the banner.
     */
    ArrayList<NoticeInfo> arrNoticeInfo=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity's R.id.vPager view is passed only so the root gets layout parameters;
        // attachToRoot false leaves it detached for onCreateView to return. getActivity() must be
        // non-null here.
        _mainView = (View) getActivity().getLayoutInflater().inflate(
                R.layout.fragment_new_work, (ViewGroup) getActivity()
                        .findViewById(R.id.vPager), false);
        // Order matters: initDate writes tvEmpty and recyclerView, and initStart shows the dialog,
        // and all of these are assigned in initView.
        initView();
        initDate();
        initStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The cached view may still sit in the container from an earlier onCreateView. Returning a
        // view that already has a parent makes the framework throw IllegalStateException when it
        // adds it. Only this view is removed from that parent.
        ViewGroup parent = (ViewGroup) _mainView.getParent();
        if (parent != null) {
            parent.removeView(_mainView);
        }
        return _mainView;
    }

    /**
     * 初始化资源
     **/
    private void initView() {
        // Created here but shown in initStart and dismissed in setResultJsonData once the notice
        // reply arrives.
        dialog = Utils.showLoadingDialog("正在加载中", getActivity());
        ivBack = (ImageView) _mainView.findViewById(R.id.ivBack);
        add_img = (ImageView) _mainView.findViewById(R.id.add_img);
        tvTitle = (TextView) _mainView.findViewById(R.id.tvTitle);
        recyclerView = (RecyclerView) _mainView.findViewById(R.id.recyclerView);
        noticeItem = (LinearLayout) _mainView.findViewById(R.id.noticeItem);
        tvContent = _mainView.findViewById(R.id.tvContent);
        tvTime = _mainView.findViewById(R.id.tvTime);
        tvEmpty=_mainView.findViewById(R.id.tvEmpty);
        add_img.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        add_img.setOnClickListener(this);
        noticeItem.setOnClickListener(this);
        tvTitle.setText(getResources().getString(R.string.workspace_desc));
        // ivBack is reused as the phone-support button; onClick routes R.id.ivBack to
        // ViewUtils.showSevenDialog.
        ivBack.setBackgroundResource(R.drawable.customer_phone);
        add_img.setBackgroundResource(R.drawable.iv_scan);
    }

    private QrConfig qrConfig;

    private void initDate() {

        // Kept in a field because the scan button in onClick passes it to QrManager on every tap.
        qrConfig = Utils.initQrConfig();
        userInfo = NiuApplication.getInstance().getUserInfo();
        // An empty company type skips Constant.getWorkRv, so workList stays the empty field value
        // and the no-permission message below is set.
        if(!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType())){
        workList = Constant.getWorkRv(userInfo.getCompanyInfo().getCompanyType()); }
        // Both a null list and an empty one count as having no desk items; the message ends with
        // ViewUtils.getCurrentMobile().
        if(workList==null||workList.size()==0){
            tvEmpty.setText("暂无权限配置，请联系管理员："+ViewUtils.getCurrentMobile());
        }
        // Two columns, so for example 5 items take 3 rows and the last row holds one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Both horizontal and vertical gaps use R.dimen.height_separator in the divider colour,
        // and setShowLastLine(false) turns off the last line.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(
                getActivity())
                .setHorizontalSpan(R.dimen.height_separator)
                .setVerticalSpan(R.dimen.height_separator)
                .setColorResource(R.color.colorDivider).setShowLastLine(false)
                .build();
        recyclerView.addItemDecoration(itemDecoration);
        WorkTabAdapter workTabAdapter = new WorkTabAdapter(R.layout.work_fragment_item,
                workList);
        recyclerView.setAdapter(workTabAdapter);

        // position indexes workList, the same list given to the adapter, so the clicked cell's
        // DeskItem id picks the destination.
        workTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // Ids that share a destination share a case (1 and 13, 2 and 4); an id with no
                // case does nothing because the switch has no default.
                int bizCode = workList.get(position).getId();
                switch (bizCode) {
                    case 1://调度管理
                    case 13://运单管理
                        if (Utils.isAuth("Q040010")) {
                            intent = new Intent(getActivity(),
                                    DispatchListActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils
                                    .showToast(getString(R.string.authority_error_desc));
                        }
                        break;
                    case 20://运输管理
                        intent = new Intent(getActivity(),
                                EntrustTransportListActivity.class);
                        startActivity(intent);
                        break;
                    case 2://货源管理
                    case 4://货源管理
                        if (Utils.isAuth("Q010010")) {
                            intent = new Intent(getActivity(),
                                    GoodListActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils
                                    .showToast(getString(R.string.authority_error_desc));
                        }

                        break;
                    case 10://运单跟踪
                        // All three permission codes are needed: a user holding only Q020010 and
                        // Q040010 gets the authority toast.
                        if (Utils.isAuth("Q050010") && Utils.isAuth("Q020010") && Utils.isAuth("Q040010")) {
                            intent = new Intent(getActivity(),
                                    OrderListActivity.class);
                            // Case 3 opens the same OrderListActivity without this extra; the
                            // BIZ=TRACE extra is what tells the two entries apart.
                            intent.putExtra("BIZ", "TRACE");// BIZ TRACE 为跟踪
                            startActivity(intent);

                        } else {
                            ToastUtils
                                    .showToast(getString(R.string.authority_error_desc));
                        }

                        break;
                    case 12://新建运单
                        intent = new Intent(getActivity(),
                                CreateNewOrderActivity.class);
                        startActivity(intent);
                        break;
                    case 3://货主订单
                        if (Utils.isAuth("Q020010")) {
                            intent = new Intent(getActivity(),
                                    OrderListActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils
                                    .showToast(getString(R.string.authority_error_desc));
                        }

                        break;
                    case 9:   //发布货源
                        if (Utils.isAuth("Q010020")) {
                            intent = new Intent(getActivity(),
                                    GoodsAddActivity.class);
                            startActivity(intent);

                        } else {
                            ToastUtils
                                    .showToast(getString(R.string.authority_error_desc));
                        }
                        break;
                    case 5: //车辆管理
                        if (Utils.isAuth("Q070090")) {
                            intent = new Intent(getActivity(),
                                    MyVehicleListActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils
                                    .showToast(getString(R.string.authority_error_desc));
                        }
                        break;
                    case 7://油气电
                        intent = new Intent(getActivity(),
                                OilGasActivity.class);
                        startActivity(intent);
                        break;
                    case 14: //车队管理
                        if (Utils.isAuth("Q070010")) {
                            intent = new Intent(getActivity(),
                                    VehicleTeamListActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils
                                    .showToast(getString(R.string.authority_error_desc));
                        }
                        break;
                    case 15: //判断是否支持链行,并且已经同步

                        // Both Utils.isContain() and Utils.bindLian must be true; if either is
                        // false the authority toast is shown instead.
                        if (!Utils.isContain() || !Utils.bindLian) {
                            ToastUtils
                                    .showToast(getString(R.string.authority_error_desc));
                        } else {
                            intent = new Intent(getActivity(),
                                    InvoiceListActivity.class);
                            startActivity(intent);
                        }

                        break;

                    case 6://老吕加油
                        if (!TextUtils.isEmpty("")) {
                            intent = new Intent(getActivity(), NewsActivity.class);
                            intent.putExtra("name", "老吕加油");
                            startActivity(intent);
                        } else {
                            ToastUtils
                                    .showToast(getString(R.string.authority_error_desc));
                        }
                        break;
                    case 8://承运人保险
                        ToastUtils.showToast(getString(R.string.desc_coming_soon));
                        break;
                    case 11:
                        ToastUtils.showToast("暂不开放");
                        break;
                }

            }

        });

    }

    private void initStart() {
        // The check stops show() from being called on a dialog that is already on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        getNotice();

    }

    private void getNotice() {
        // The same code 7000 goes to the parser and to NiuAsyncHttp, and setResultJsonData
        // switches on 7000; the request asks for page 0 with up to 10 notices.
        NiuDataParser dp = new NiuDataParser(7000);
        dp.setData("pageIndex", 0);
        dp.setData("pageSize", 10);
        NiuAsyncHttp na = new NiuAsyncHttp(7000, this);
        na.doCommunicate(dp.getData());

    }


    /**
     * The dialog is dismissed before anything is parsed, so it closes even when resultData or body
     * is null; an exception from dismiss is reported to CrashReport and not rethrown.
     */
    public void setResultJsonData(JsonObject resultData, int queryService) {


        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            CrashReport.postCatchedException(e);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
        JsonObject content = null;
        JsonObject body = null;
        // A null resultData, a missing body or a negative code changes nothing on screen and shows
        // no message.
        if (resultData != null) {
            body = (JsonObject) resultData.get("body");
        }

        if (body != null) {
            int code = body.get("code").getAsInt();
            if (code >= 0) {
                JsonElement ename = body.get("content");
                // A JSON null content leaves content null, so case 7000 finds no array and leaves
                // the banner as it was.
                if (!(ename instanceof JsonNull)) {
                    content = (JsonObject) body.get("content");
                }
                switch (queryService) {
                    case 7000://获取公告
                        JsonArray aryArrNoticeInfo = content == null ? null : (JsonArray) content.get("arrNoticeInfo");
                        if (aryArrNoticeInfo != null) {
                            arrNoticeInfo = Utils.getListFromJson(
                                    aryArrNoticeInfo,
                                    new TypeToken<ArrayList<NoticeInfo>>() {
                                    }.getType());

                            // An empty or null list hides the banner; otherwise only the newest
                            // entry, element 0, fills it.
                            if(arrNoticeInfo!=null&&arrNoticeInfo.size()>0){
                                noticeItem.setVisibility(View.VISIBLE);
                                // An empty issue time or content keeps whatever text that TextView
                                // already had instead of clearing it.
                                if(!TextUtils.isEmpty(arrNoticeInfo.get(0).getIssueTime())){
                                    tvTime.setText(DateUtils.getStringByDateMMDDHHMM(arrNoticeInfo.get(0).getIssueTime()));
                                }
                                if(!TextUtils.isEmpty(arrNoticeInfo.get(0).getContent())){
                                    tvContent.setText(arrNoticeInfo.get(0).getContent());
                                }
                            }
                            else
                            {
                                noticeItem.setVisibility(View.GONE);
                            }
                        }
                        break;

                    default:

                        break;
                }

            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack://电话客服
                ViewUtils.showSevenDialog(getActivity());
                break;
            case R.id.add_img://扫一扫
                // Each tap starts a scan with the stored qrConfig; only non-empty scan content
                // goes on to Utils.dealwithmessage with the host activity.
                QrManager.getInstance().init(qrConfig).startScan(
                        getActivity(), new QrManager.OnScanResultCallback() {
                            @Override
                            public void onScanSuccess(ScanResult result) {
                                if (!TextUtils.isEmpty(result.getContent())) {
                                    Utils.dealwithmessage(result.getContent(),getActivity());

                                }
                            }
                        });
                break;
            case R.id.noticeItem://公告列表
                // Tapping the banner opens the full notice list, whether or not a notice was
                // loaded.
                Intent intent22 = new Intent(getActivity(), NoticeListActivity.class);
                startActivity(intent22);
                break;
        }

    }
}
