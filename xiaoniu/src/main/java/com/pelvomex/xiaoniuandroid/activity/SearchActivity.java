/*
 * Searches documents by a code typed into the search view and shows the matches in a paged,
 * pull-to-refresh list. A single NiuDataParser keeps the request fields pageIndex, pageSize and
 * documentCode between calls. Each search or refresh resets pageIndex to 0, and each load-more
 * raises it by one; requestData then sends the parser's data through a new NiuAsyncHttp.
 * setResultJsonData takes the reply: it clears the list when the page was 0, appends the parsed
 * DocumentInfo items, and steps pageIndex back when a reply fails. Tapping certain rows opens the
 * order detail screen.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.MainSearchAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.DocumentInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.RecycleViewDivider;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.Search.view.seach.KylinSearchView;
import com.pelvomex.xiaoniuandroid.view.Search.view.seach.OnSearchListener;

import java.util.ArrayList;

public class SearchActivity extends NiuBaseActivity implements View.OnClickListener{
    KylinSearchView searchView;
    TextView search;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    protected EmptyLayout mErrorLayout = null;

    private NiuDataParser _niuDataParser = null;

    /**
     * Backing list shared with mainSearchAdapter; replies either clear it or append to it, and
     * then hand the whole list back to the adapter.
     */
    private ArrayList<DocumentInfo> _listData = new ArrayList<>();
    MainSearchAdapter mainSearchAdapter;
    NiuAsyncHttp niuAsyncHttp = null;

    /**
     * Request code used when OrderDetailActivity is opened for a result from a row tap.
     */
    public static final int ORDER_UPDATE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        initView();
        // Creates the parser that the listeners from initView read and write; those listeners only
        // fire on user action, after onCreate has returned.
        initDate();
    }

    private void initView(){
        search=findViewById(R.id.search);
        searchView=findViewById(R.id.SearchView);

        search.setOnClickListener(this);
        findViewById(R.id.ivBack).setOnClickListener(this);

        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT); //隐藏状态布局

        refreshLayout=findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(true);
        recyclerView=findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.g5)));
        mainSearchAdapter = new MainSearchAdapter(_listData);
        recyclerView.setAdapter(mainSearchAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only pages when there is search text; with none, both spinners are
                // stopped at once because no reply will come back to stop them.
                if(!TextUtils.isEmpty(searchView.getSearchContent())){
                    // Example: after the first page pageIndex is 0, so this asks for page 1; if
                    // that reply fails, setResultJsonData sets it back to 0.
                    int pageIndex = (int) _niuDataParser.getDataByKey("pageIndex");
                    _niuDataParser.setData("pageIndex", pageIndex + 1);
                    requestData(searchView.getSearchContent());
                }else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh(true);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout){
                if(!TextUtils.isEmpty(searchView.getSearchContent())) {
                    // Refresh restarts from page 0, so the reply clears the old rows before adding
                    // the new ones.
                    _niuDataParser.setData("pageIndex", 0);
                    requestData(searchView.getSearchContent());
                }else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh(true);
                }

            }
        });

        searchView.setOnSearchListener(new OnSearchListener() {
            @Override
            public void search(String text) {
                // Empty text is ignored, so no loading view is shown and no request is sent.
                if(!TextUtils.isEmpty(text)){
                    mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING); //显示加载数据动画
                    _niuDataParser.setData("pageIndex", 0);
                    requestData(text);
                }
            }
        });

        mainSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose documentType is 1133000 and that carry order abstract info open
                // a detail screen, and the order's ID goes along as the orderID extra; other rows
                // do nothing on tap.
                if(_listData.get(position).getDocumentType()==1133000
                        &&  _listData.get(position).getOrderAbstractInfo()!=null) {
                    Intent intent = new Intent(SearchActivity.this, OrderDetailActivity.class);
                    intent.putExtra("orderID", _listData.get(position).getOrderAbstractInfo().getOrderID());
                    startActivityForResult(intent, ORDER_UPDATE);
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                }
            }
        });
    }

    private void initDate(){
        // The same number 7115 is given to each NiuAsyncHttp in requestData, and setResultJsonData
        // only parses replies whose nService is 7115.
        _niuDataParser = new NiuDataParser(7115);
        _niuDataParser.setData("pageIndex", 0);
        // pageSize stays 10 for every request; only pageIndex and documentCode change afterwards.
        _niuDataParser.setData("pageSize", 10);
    }

    private void requestData(String documentCode){
        // A new NiuAsyncHttp is made per request and replaces the field; the parser carries the
        // current pageIndex, so one method serves both first and later pages.
        niuAsyncHttp = new NiuAsyncHttp(7115, this);
        _niuDataParser.setData("documentCode", documentCode);
        niuAsyncHttp.doCommunicate(_niuDataParser.getData());
    }

    public void setResultJsonData(JsonObject _jsonObject, int nService) {
        // The loading view and both spinners are cleared on every reply, whether it succeeded or
        // not.
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(true);

        JsonObject _jsonbody = null;
        if (_jsonObject != null) {
            _jsonbody = (JsonObject) _jsonObject.get("body");
        }

        // A reply counts as success when body is present and its code is zero or above.
        if (_jsonbody != null && _jsonbody.get("code").getAsInt() >= 0) {

            // Page 0 means a new search or refresh, so the old rows are dropped; later pages keep
            // them and add to the end.
            if ((int)_niuDataParser.getDataByKey("pageIndex") == 0) {
                _listData.clear();
            }

            if (!(_jsonbody.get("content") instanceof JsonNull)) {
                switch (nService) {
                    case 7115:
                        JsonObject _jContent = null;
                        if (!(_jsonbody.get("content") instanceof JsonNull)) {
                            _jContent = (JsonObject)  _jsonbody.get("content");
                        }

                        if(_jContent != null) {
                            if (!(_jContent.get("arrDocumentInfo") instanceof JsonNull)) {
                                ArrayList<DocumentInfo> _arrDocumentInfo = (ArrayList<DocumentInfo>) Utils.getListFromJson(
                                        (JsonArray) _jContent.get("arrDocumentInfo"),
                                        new TypeToken<ArrayList<DocumentInfo>>() {}.getType());

                                if (_arrDocumentInfo != null && _arrDocumentInfo.size() > 0) {
                                    _listData.addAll(_arrDocumentInfo); //数据累加
                                } else if ((int)_niuDataParser.getDataByKey("pageIndex") == 0) {
                                    mErrorLayout.setErrorType(8); //首页无数据
                                }

                                // The adapter is given the whole accumulated list each time, even
                                // when nothing new was parsed.
                                mainSearchAdapter.setNewData(_listData);
                            }
                        }
                        break;
                }
            }
        } else {
            // On failure, a page that load-more stepped forward is stepped back, e.g. 3 becomes 2,
            // so the next load-more asks for the same page again; page 0 stays 0.
            int pageIndex = (int) _niuDataParser.getDataByKey("pageIndex");
            if (pageIndex > 0) {
                _niuDataParser.setData("pageIndex", pageIndex - 1);
            }
            ViewUtils.alertMessage(SearchActivity.this, _jsonbody);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.search:
                // Same as the search listener: with text present, the button shows the loading
                // view and restarts from page 0.
                if(!TextUtils.isEmpty(searchView.getSearchContent())){
                    mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING); //显示加载数据动画
                    _niuDataParser.setData("pageIndex", 0);
                    requestData(searchView.getSearchContent());
                }
                break;
        }
    }
}
