/*
 * Shows a paged, pull-to-refresh list of entrusted transport records held in
 * EntrustTransportListViewModel, with filters for transport status, audit status and bill number.
 * Each filter handler writes its value into the view model's request parser, and doService then
 * resets to page 0 and asks for the data again. The observers in observeData push each result into
 * the adapter, or switch the error layout to a no-data, loading or message state. The page counter
 * field is kept in step with the parser's "pageIndex" key on every path. Detail and add screens
 * open for a result, and the list reloads when they return.
 */
package com.pelvomex.xiaoniuandroid.entrust.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet4WeChat;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheetConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databinding.ActivityEntrustTransportListBinding;
import com.pelvomex.xiaoniuandroid.entrust.adapter.EntrustTransportListAdapter;
import com.pelvomex.xiaoniuandroid.entrust.model.EntrustInfo;
import com.pelvomex.xiaoniuandroid.entrust.viewmodel.EntrustTransportListViewModel;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

/**
 * @description: 委托运输列表
 */
public class EntrustTransportListActivity extends AppCompatActivity implements View.OnClickListener, ActionSheet.OnActionSheetItemSelected {
    /**
     * Request code for the detail screen; onActivityResult reloads only when that screen returns
     * RESULT_OK with the isRefresh extra set to true.
     */
    public static final int DETAIL_DATA = 354;
    /**
     * Request code for the add screen; any RESULT_OK return from it reloads the list from page 0.
     */
    public static final int ADD_DATA = 355;

    private ActivityEntrustTransportListBinding mBinding;
    private EntrustTransportListViewModel viewModel;
    /**
     * Built in initView over the view model's current list value; the list observer later hands it
     * new lists through updateListData.
     */
    private EntrustTransportListAdapter _adapter;
    ///////////////////////////////////////////列表/////////////////////////////////////////
    PullToRefreshListView _pullToRefreshListView = null;

    // 更多筛选请求码
    final int REQUEST_CODE_MORE_CODE = 110003;
    // 列表上拉页码
    private int _nDownCurPageIndex;
    ///////////////////////////////////////列表......end/////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEntrustTransportListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Order matters here. initData creates the view model, which initView needs for the
        // adapter and the first request. The observers attach after that first request is sent.
        initData();
        initView();
        observeData();
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(EntrustTransportListViewModel.class);
        // buildRequestData also runs in the 全部 and bill-number handlers, before they set new
        // filters on the parser.
        viewModel.buildRequestData();
        // ActionSheet
        _asc.isDismissCancel = true;
        // onActionSheetItemSelected matches these labels by position as whichButton 1 to 6, so 全部
        // is 1 and 已签收 is 6. The _asc field is declared at the bottom of the class, but field
        // initializers run at construction, so it is already non-null here.
        _asc.actionSheetStrings = new String[]{"全部","待执行", "执行中", "已装运", "已到达", "已签收"};
        // Gives one color per label, so this array must stay the same length as
        // actionSheetStrings.
        _asc.colors = new int[]{getResources().getColor(R.color.g3), getResources().getColor(R.color.g3), getResources().getColor(R.color.g3),getResources().getColor(R.color.g3),getResources().getColor(R.color.g3),getResources().getColor(R.color.g3)};
        _asc.actionsheetStyle = 1;

        // 审核状态
        _ascAudit.isDismissCancel = true;
        // These audit labels map to whichButton 1 to 6 in the listener returned by
        // onActionSheetItemSelectedAudit.
        _ascAudit.actionSheetStrings = new String[]{"全部","货主待审核", "平台待审核", "平台审核不通过", "申请开票", "已申请开票"};
        _ascAudit.colors = new int[]{getResources().getColor(R.color.g3), getResources().getColor(R.color.g3), getResources().getColor(R.color.g3),getResources().getColor(R.color.g3),getResources().getColor(R.color.g3),getResources().getColor(R.color.g3)};
        _ascAudit.actionsheetStyle = 1;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        _pullToRefreshListView = mBinding.entrustList;
        mBinding.layoutHead.comTvTitleLayout.activityTitle.setText(getTitle());
        mBinding.layoutHead.comBtnBackLayout.btnBackActivity.setOnClickListener(this);
        mBinding.topStatusSearchView.transportStatusLayout.setOnClickListener(this);
        mBinding.topStatusSearchView.auditStatusLayout.setOnClickListener(this);
        mBinding.topStatusSearchView.moreSearchLayout.setOnClickListener(this);
        mBinding.topStatusSearchView.tvAllLayout.setOnClickListener(this);
        mBinding.topSearchViewLayout1.btnSearchBillNo.setOnClickListener(this);
        mBinding.topStatusSearchView.moreSearchLayout.setOnClickListener(this);
        mBinding.layoutHead.comBtnAddLinearlayout.setOnClickListener(this);
        // Tapping the error layout retries from the first page. It resets both the counter and the
        // parser's pageIndex to 0, clears the time bounds, and shows the loading state before it
        // requests.
        mBinding.errorLayout.setOnLayoutClickListener(v -> {
            viewModel.getNiuDataParser().setData("pageIndex", 0);
            _nDownCurPageIndex = 0;
            viewModel.getNiuDataParser().setData("afterTime", null);
            viewModel.getNiuDataParser().setData("beforeTime", null);
            mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            viewModel.requestData(true);
        });
        _pullToRefreshListView.getRefreshableView().setOnItemClickListener((parent, view, position, id) -> {
            // The clicked position is one ahead of the data index, so the first data row arrives
            // as position 1 and reads element 0.
            EntrustInfo info = viewModel.getListData().getValue().get(position - 1);
            // Rows without an entrust ID open nothing.
            if (!TextUtils.isEmpty(info.getEntrustID())) {
                Intent intent = new Intent(this, EntrustTransportDetailActivity.class);
                intent.putExtra("entrustId", info.getEntrustID());
                startActivityForResult(intent, DETAIL_DATA);
                overridePendingTransition(R.anim.slide_down_in,
                        R.anim.slide_none);
            }
        });
        // BOTH enables pull-down and pull-up; the two gestures are handled by the listener that
        // setOnRefreshListener installs.
        _pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 默认隐藏
        _pullToRefreshListView.setVisibility(View.GONE);
        // The list stays hidden from here until the observer receives a non-empty list and makes
        // it visible.
        _adapter = new EntrustTransportListAdapter(viewModel.getListData().getValue(), this);
        _pullToRefreshListView.setAdapter(_adapter);
        Drawable drawable = getResources().getDrawable(R.color.transparent);
        _pullToRefreshListView.getRefreshableView().setSelector(drawable);
        // 设置Divider
        _pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources()
                .getColor(R.color.colorBackground)));
        _pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 15));
        _pullToRefreshListView.setClickable(true);
        _pullToRefreshListView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
        setOnRefreshListener();
        // Sends the first load; its result reaches the observers that observeData attaches right
        // after.
        viewModel.requestData(true);
    }

    /**
     * 观察数据变化
     *
     */
    protected void observeData() {
        viewModel.getListData().observe(this, details -> {
            // CollectionUtils.isNotEmpty treats null as empty, so a null list takes the else
            // branch.
            if (CollectionUtils.isNotEmpty(details)) {
                Log.e("委托运输","observeData: "+"124");
                mBinding.errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                _pullToRefreshListView.setVisibility(View.VISIBLE);
                _adapter.updateListData(details);
                // The refresh indicator stays for two seconds after data arrives, while the empty
                // branch below completes it at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        _pullToRefreshListView.onRefreshComplete();
                    }
                }, 2000);
            } else {
                _pullToRefreshListView.onRefreshComplete();
                // The no-data message only shows for page 0. An empty later page keeps the rows
                // already loaded and just stops the loader. For example, a pull-up that asks for
                // pageIndex 2 and gets nothing leaves pages 0 and 1 on screen.
                if(viewModel.getNiuDataParser().getDataByKey("pageIndex").toString().equals("0")) {
                    mBinding.errorLayout.setNoDataContent(NiuApplication.getInstance().getResources()
                            .getString(R.string.desc_no_matching_data));
                    mBinding.errorLayout.setErrorType(EmptyLayout.NODATA);
                }
            }
        });
        // A failure message from the view model stops the refresh indicator and is shown in the
        // error layout through setNoDataContent.
        viewModel.toastMessage.observe(EntrustTransportListActivity.this, model -> {
            _pullToRefreshListView.onRefreshComplete();
            mBinding.errorLayout.setNoDataContent(model.getMessage());
            mBinding.errorLayout.setErrorType(5);
        });
    }

    /**
     * 详情、新增返回后刷新列表
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled returns exit here, so data is only read from results marked RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == DETAIL_DATA) {
            boolean isRefresh = data.getBooleanExtra("isRefresh", false);
            if (isRefresh) {
                mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                viewModel.requestData(true);
            }
        }
        if (requestCode == ADD_DATA) {
            mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            viewModel.requestData(true);
        }
    }
    /**
     * 上拉、下拉事件
     */
    private void setOnRefreshListener() {
        _pullToRefreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // 设置下拉最初页码
                        _nDownCurPageIndex = 0;
                        // The current list is cleared in place before page 0 is requested.
                        if (CollectionUtils.isNotEmpty(viewModel.getListData().getValue())) {
                            viewModel.getListData().getValue().clear();
                        }
                        viewModel.getNiuDataParser().setData("pageIndex", 0);
                        viewModel.getNiuDataParser().setData("afterTime",null);
                        viewModel.getNiuDataParser().setData("beforeTime",null);
                        viewModel.requestData(true);
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Pull-up increments the counter and writes it as pageIndex. After any
                        // reset to 0, two pull-ups request page 2. Pull-down, the error-layout
                        // retry and doService all reset both the field and the parser key to 0,
                        // which keeps them in step.
                        _nDownCurPageIndex = _nDownCurPageIndex + 1;
                        viewModel.getNiuDataParser().setData("pageIndex", _nDownCurPageIndex);
                        viewModel.getNiuDataParser().setData("beforeTime", null);
                        viewModel.getNiuDataParser().setData("afterTime", null);
                        // Passes false, while every other request path in this class passes true.
                        viewModel.requestData(false);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back button closes the screen with a slide-out animation.
            case R.id.com_btn_back_layout:
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case R.id.tv_all_layout:
                // 全部
                viewModel.buildRequestData();
                viewModel.getNiuDataParser().setData(viewModel.getHmData());
                doService();
                llChangeShow(mBinding.topStatusSearchView.tvAllLayout);
                break;
            case R.id.transportStatus_layout:
                //// 运输状态
                _sheet.show(EntrustTransportListActivity.this, _asc, EntrustTransportListActivity.this, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mBinding.topStatusSearchView.transportStatus.setText("运输状态");
                        viewModel.getNiuDataParser().setData("dispatchBatchStatus", null);
                        doService();
                    }
                });
                llChangeShow(mBinding.topStatusSearchView.transportStatusLayout);
                break;
            case R.id.auditStatus_layout:
                ////   审核状态
                _sheetAudit.show(EntrustTransportListActivity.this, _ascAudit, onActionSheetItemSelectedAudit(), new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mBinding.topStatusSearchView.auditStatus.setText("审核状态");
                        viewModel.getNiuDataParser().setData("signAuditStatus", null);
                        doService();
                    }
                });
                llChangeShow(mBinding.topStatusSearchView.auditStatusLayout);
                break;
            case R.id.moreSearch_layout:
                //// 更多筛选
                ((NiuApplication)getApplication()).getMoreSearch(this,1111,REQUEST_CODE_MORE_CODE);
                break;
            case R.id.btnSearchBillNo:
                //// 单号检索
                viewModel.buildRequestData();
                viewModel.getNiuDataParser().setData("documentCode",mBinding.topSearchViewLayout1.editBillNo.getText().toString().trim());
                doService();
                llChangeShow(mBinding.topStatusSearchView.tvAllLayout);
                break;
            case R.id.com_btn_add_linearlayout:////新增
                // The add screen opens for a result, so a RESULT_OK return triggers a reload in
                // onActivityResult.
                Intent intent = new Intent(this, EntrustTransportAddActivity.class);
                startActivityForResult(intent, ADD_DATA);
                overridePendingTransition(R.anim.slide_down_in,
                        R.anim.slide_none);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActionSheetItemSelected(Activity activity, int whichButton) {
        // whichButton is the 1-based position of the picked label in _asc. Each case sets the tab
        // text, writes a code into dispatchBatchStatus (null for 全部, meaning no filter) and calls
        // doService. For example, picking 执行中, the third label, gives 3 and sends "1142010".
        switch (whichButton) {
            case 1:
                //全部
                mBinding.topStatusSearchView.transportStatus.setText("全部");
                viewModel.getNiuDataParser().setData("dispatchBatchStatus", null);
                doService();
                break;
            case 2:
                //待执行
                mBinding.topStatusSearchView.transportStatus.setText("待执行");
                viewModel.getNiuDataParser().setData("dispatchBatchStatus", "1142000");
                doService();
                break;
            case 3:
                //执行中
                mBinding.topStatusSearchView.transportStatus.setText("执行中");
                viewModel.getNiuDataParser().setData("dispatchBatchStatus", "1142010");
                doService();
                break;
            case 4:
                mBinding.topStatusSearchView.transportStatus.setText("已装运");
                viewModel.getNiuDataParser().setData("dispatchBatchStatus", "1142020");
                doService();
                break;
            case 5:
                mBinding.topStatusSearchView.transportStatus.setText("已到达");
                viewModel.getNiuDataParser().setData("dispatchBatchStatus", "1142030");
                doService();
                break;
            case 6:
                mBinding.topStatusSearchView.transportStatus.setText("已签收");
                viewModel.getNiuDataParser().setData("dispatchBatchStatus", "1142040");
                doService();
                break;
            default:
                break;
        }
    }

    /**
     * 审核状态
     */
    public ActionSheet.OnActionSheetItemSelected onActionSheetItemSelectedAudit () {
        return new ActionSheet.
                OnActionSheetItemSelected() {

            @Override
            public void onActionSheetItemSelected(
                    Activity activity, int whichButton) {
                // Works the same way for signAuditStatus, with 全部 writing null. This switch has no
                // default, so any value outside 1 to 6 does nothing.
                switch (whichButton) {
                    case 1:
                        mBinding.topStatusSearchView.auditStatus.setText("全部");
                        viewModel.getNiuDataParser().setData("signAuditStatus",null);
                        doService();
                        break;
                    case 2:
                      // 货主待审核
                        mBinding.topStatusSearchView.auditStatus.setText("货主待审核");
                        viewModel.getNiuDataParser().setData("signAuditStatus","1142000");
                        doService();
                        break;
                    case 3:
                        mBinding.topStatusSearchView.auditStatus.setText("平台待审核");
                        viewModel.getNiuDataParser().setData("signAuditStatus","1142010");
                        doService();
                        break;
                    case 4:
                        mBinding.topStatusSearchView.auditStatus.setText("平台审核不通过");
                        viewModel.getNiuDataParser().setData("signAuditStatus","1142020");
                        doService();
                        break;
                    case 5:
                        mBinding.topStatusSearchView.auditStatus.setText("申请开票");
                        viewModel.getNiuDataParser().setData("signAuditStatus","1142030");
                        doService();
                        break;
                    case 6:
                        mBinding.topStatusSearchView.auditStatus.setText("已申请开票");
                        viewModel.getNiuDataParser().setData("signAuditStatus","1142040");
                        doService();
                        break;
                }
            }
        };
    }
    /**
     * 列表查询
     */
    public void doService() {
        // Every filter change ends here. It clears the view model's virtual data list, resets the
        // page counter and pageIndex to 0, shows the loading state, then requests.
        viewModel.getVirtualData().getValue().clear();
        _nDownCurPageIndex = 0;
        viewModel.getNiuDataParser().setData("pageIndex", 0);
        mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        viewModel.requestData(true);
    }
    /**
     * 切换选中筛选项的背景
     */
    private void llChangeShow(LinearLayout ll) {
        // Resets all four filter tabs by setting the g2 color and then removing any background
        // resource.
        mBinding.topStatusSearchView.tvAllLayout.setBackgroundColor(getResources().getColor(R.color.g2));
        mBinding.topStatusSearchView.tvAllLayout.setBackgroundResource(0);
        mBinding.topStatusSearchView.transportStatusLayout.setBackgroundColor(getResources()
                .getColor(R.color.g2));
        mBinding.topStatusSearchView.transportStatusLayout.setBackgroundResource(0);
        mBinding.topStatusSearchView.auditStatusLayout.setBackgroundColor(getResources()
                .getColor(R.color.g2));
        mBinding.topStatusSearchView.auditStatusLayout.setBackgroundResource(0);
        mBinding.topStatusSearchView.moreSearchLayout.setBackgroundColor(getResources()
                .getColor(R.color.g2));
        mBinding.topStatusSearchView.moreSearchLayout.setBackgroundResource(0);
        // The selected tab gets the red color, then the textview_bottom_red drawable. Since
        // setBackground runs last, the drawable replaces the color.
        ll.setBackgroundColor(getResources()
                .getColor(R.color.colorSelectRed));
        ll.setBackground(getResources().getDrawable(R.drawable.textview_bottom_red));
    }

    /**
     * These sheet and config objects are created with the activity; initData fills the configs,
     * and onClick shows the sheets with them.
     */
    private final ActionSheet4WeChat _sheet = new ActionSheet4WeChat();
    private final ActionSheetConfig _asc = new ActionSheetConfig();

    private final ActionSheet4WeChat _sheetAudit = new ActionSheet4WeChat();
    private final ActionSheetConfig _ascAudit = new ActionSheetConfig();
}
