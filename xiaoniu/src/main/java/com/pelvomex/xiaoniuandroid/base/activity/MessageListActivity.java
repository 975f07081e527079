/*
 * Shows a paged, pull-to-refresh list of messages loaded through MessageListViewModel, with a
 * search box that filters the visible rows by text. onCreate inflates the binding, then sets up
 * the view model, builds the views (which sends the first request), and finally observes the view
 * model's list and message LiveData. The page number lives both in _nDownCurPageIndex and in the
 * view model's parser under "pageIndex". Refresh and retry reset both to 0, and load-more advances
 * both. Tapping a row opens a goods, order or dispatch detail screen chosen from the message's
 * service name.
 */
package com.pelvomex.xiaoniuandroid.base.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.DispatchDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderDetailActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.adapter.MessageListAdapter;
import com.pelvomex.xiaoniuandroid.base.model.MessageCentralQryInfo;
import com.pelvomex.xiaoniuandroid.base.viewmodel.MessageListViewModel;
import com.pelvomex.xiaoniuandroid.databinding.ActivityMessageListBinding;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class MessageListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    ActivityMessageListBinding mBinding;
    private MessageListViewModel viewModel;
    private MessageListAdapter adapter;
    /**
     * Zero-based page counter kept equal to the parser's "pageIndex" value.
     */
    private int _nDownCurPageIndex = 0;
    /**
     * Request code passed with each detail screen started from a row tap.
     */
    private static final int ACTIVITY_RESULT_CODE = 88999;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMessageListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The header title comes from the activity's label.
        mBinding.activityHeadTitleCommonInclude.comTvTitleLayout.activityTitle.setText(getTitle());
        // initData must run first, because initView reads the view model's list to build the
        // adapter and sends the first request.
        initData();
        initView();
        observeData();
    }

    private void initData() {
        // The provider is scoped to this activity, so the same view model is returned across
        // configuration changes; buildRequestData runs once, before any requestData call.
        viewModel = new ViewModelProvider(this).get(MessageListViewModel.class);
        viewModel.buildRequestData();
    }
    private void initView() {
        // The shared header's add button has no use on this screen.
        mBinding.activityHeadTitleCommonInclude.comBtnAddInclude.btnAddActivity.setVisibility(View.GONE);
        mBinding.activityHeadTitleCommonInclude.comBtnBackLayout.btnBackActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageListActivity.this.finish();
                // The slide transition is set right after finish so the closing screen slides out
                // to the right.
                MessageListActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });

        // Retry on the error layout: both page counters go back to 0 and a loading state shows
        // before the first page is requested again.
        mBinding.errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getNiuDataParser().setData("pageIndex",0);
                _nDownCurPageIndex = 0;
                mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                viewModel.requestData(true);
            }
        });

        mBinding.pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<MessageCentralQryInfo> msgInfoList = viewModel.getListData().getValue();
                // Positions are shifted by one: tapping position 3 reads index 2 of the view
                // model's list.
                MessageCentralQryInfo defaultMsgInfo = msgInfoList.get(position - 1);
                // A tap does nothing unless both service name and business id are non-empty. Names
                // are matched by substring in the order goods, order, dispatch; the first match
                // wins, and a name matching none does nothing.
                if (!TextUtils.isEmpty(defaultMsgInfo.getServiceName()) && !TextUtils.isEmpty(defaultMsgInfo.getBusiId())){
                    if (defaultMsgInfo.getServiceName().contains("GoodsDetailActivity")) {
                        Intent itDetail = new Intent(MessageListActivity.this, GoodsDetailActivity.class);
                        itDetail.putExtra("goodsID", defaultMsgInfo.getBusiId());
                        startActivityForResult(itDetail, ACTIVITY_RESULT_CODE);
                        overridePendingTransition(R.anim.slide_down_in,R.anim.slide_none);
                    } else if (defaultMsgInfo.getServiceName().contains("OrderDetailActivity")) {
                        Intent itDetail = new Intent(MessageListActivity.this, OrderDetailActivity.class);
                        itDetail.putExtra("orderID", defaultMsgInfo.getBusiId());
                        startActivityForResult(itDetail, ACTIVITY_RESULT_CODE);
                        overridePendingTransition(R.anim.slide_down_in,R.anim.slide_none);
                    } else if (defaultMsgInfo.getServiceName().contains("DispatchDetailActivity")) {
                        Intent itDetail = new Intent(MessageListActivity.this, DispatchDetailActivity.class);
                        itDetail.putExtra("dispatchID", defaultMsgInfo.getBusiId());
                        startActivityForResult(itDetail, ACTIVITY_RESULT_CODE);
                        overridePendingTransition(R.anim.slide_down_in,R.anim.slide_none);
                    }
                }

            }
        });

        // BOTH enables pull-down refresh and pull-up loading of the next page; the list stays
        // hidden until the first non-empty data arrives.
        mBinding.pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mBinding.pullToRefreshListView.setVisibility(View.GONE);
        // Rows are split by a g5-coloured divider 1dp high, converted to pixels for this screen's
        // density.
        mBinding.pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
        mBinding.pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 1.0F));
        // This lets setFilterText in onQueryTextChange run the adapter's Filter.
        mBinding.pullToRefreshListView.getRefreshableView().setTextFilterEnabled(true);

        // 设置该SearchView默认不自动缩小为图标
        mBinding.searchView.setIconifiedByDefault(false);
        mBinding.searchView.setOnQueryTextListener(this);
        // 设置该SearchView不显示提交按钮
        mBinding.searchView.setSubmitButtonEnabled(false);

        // The adapter starts with the current LiveData value, which may be null; the observer
        // later replaces it through updateListData.
        adapter = new MessageListAdapter(viewModel.getListData().getValue(), this);
        mBinding.pullToRefreshListView.setAdapter(adapter);
        // The first page uses the same true flag as refresh and retry; only load-more passes
        // false.
        viewModel.requestData(true);//请求网络
    }

    protected void observeData() {
        viewModel.getListData().observe(this, datas -> {
            // A non-empty result hides the error layout, shows the list and hands the new data to
            // the adapter.
            if (CollectionUtils.isNotEmpty(datas)) {
                Log.e("委托运输", "observeData: 124");
                mBinding.errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                mBinding.pullToRefreshListView.setVisibility(View.VISIBLE);
                adapter.updateListData(datas);
                //停止刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.pullToRefreshListView.onRefreshComplete();
                    }
                }, 2000L);
                // 更新数据源后，将列表项条目标记为已读
                viewModel.buildReadMsgRequestData();
            } else {
                // For an empty or null result the indicator stops at once. The no-data view is
                // shown only when "pageIndex" is 0, so an empty later page leaves the rows already
                // loaded.
                mBinding.pullToRefreshListView.onRefreshComplete();
                if (viewModel.getNiuDataParser().getDataByKey("pageIndex").toString().equals("0")) {
                    mBinding.errorLayout.setNoDataContent(NiuApplication.getInstance().getResources().getString(R.string.desc_no_matching_data));
                    mBinding.errorLayout.setErrorType(EmptyLayout.NODATA);
                }
            }

        });

        // On a message from the view model, refreshing stops and the error layout shows that text
        // with error type 5.
        viewModel.toastMessage.observe(this, state -> {
            mBinding.pullToRefreshListView.onRefreshComplete();
            mBinding.errorLayout.setNoDataContent(state.getMessage());
            mBinding.errorLayout.setErrorType(5);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is set again each time the activity starts, replacing the previous one.
        mBinding.pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down clears the current list in place and resets both counters before
                // asking for page 0.
                _nDownCurPageIndex = 0;
                if (CollectionUtils.isNotEmpty(viewModel.getListData().getValue())) {
                    viewModel.getListData().getValue().clear();
                }
                viewModel.getNiuDataParser().setData("pageIndex", 0);
                viewModel.requestData(true);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up advances both counters; starting from 0, two pull-ups request page 2.
                _nDownCurPageIndex = _nDownCurPageIndex + 1;
                viewModel.getNiuDataParser().setData("pageIndex", _nDownCurPageIndex);
                viewModel.requestData(false);

            }
        });
    }

    /**
     * searchView增加监听器-monitor the values of the search string
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text removes the filter; other text goes to the ListView, which passes it to the
        // adapter's Filter.
        if (TextUtils.isEmpty(newText)) {
            mBinding.pullToRefreshListView.getRefreshableView().clearTextFilter();
        } else {
            mBinding.pullToRefreshListView.getRefreshableView().setFilterText(newText);
        }
        return false;
    }

    /**
     * searchView的提交回调，当用户点击虚拟键盘上搜索时回调，query是编辑框最终的值
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit action to SearchView's default handling.
        return false;
    }
}
