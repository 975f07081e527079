/*
 * Lists logistics companies from service 7124 page by page, with search, pull-to-refresh and
 * load-more, and lets the user toggle rows on and off. The add button sends the checked company
 * IDs to service 1101. setResultJsonData takes a response together with its service number: it
 * fills the list for 7124 and, after a successful 1101, shows a dialog whose OK closes with
 * RESULT_OK. Paging state lives only in _niuDataParser under pageIndex. It is raised before a
 * load-more, reset by doCommit when index is 0, and rolled back when a 7124 request fails.
 * initNiuDataParser must run before any doCommit.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.pelvomex.xiaoniuandroid.databridge.GoodsCreatCompanyListActivityAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.RecycleViewDivider;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.Search.view.seach.KylinSearchView;
import com.pelvomex.xiaoniuandroid.view.Search.view.seach.OnSearchListener;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 物流商列表Activity
 */
public class GoodsCreatCompanyListActivity extends NiuBaseActivity implements View.OnClickListener {
    TextView tvTitle;
    ImageView add_img;
    GoodsCreatCompanyListActivityAdapter goodsCreatCompanyListActivityAdapter;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    KylinSearchView searchView;
    String searchContent = "";
    protected EmptyLayout mErrorLayout = null;
    private NiuDataParser _niuDataParser = null;
    NiuAsyncHttp niuAsyncHttp;
    /**
     * The same list object is handed to the adapter, so clear, addAll and the choose flags set
     * here are what setNewData redraws.
     */
    private ArrayList<CompanyInfo> _listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_creat_company_list);

        findViewById(R.id.ivBack).setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("添加物流商");

        add_img = (ImageView) findViewById(R.id.add_img);
        add_img.setVisibility(View.VISIBLE);
        add_img.setOnClickListener(this);
        add_img.setBackgroundResource(R.drawable.creat_button);

        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        mErrorLayout.setErrorType(8);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        searchView = (KylinSearchView) findViewById(R.id.searchView);

        // 设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // 设置分割线
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, (int) 20,
                getResources().getColor(R.color.g5)));

        // The adapter receives _listData itself rather than a copy, which is why every later
        // update only mutates the list and calls setNewData with it.
        goodsCreatCompanyListActivityAdapter = new GoodsCreatCompanyListActivityAdapter(R.layout.goods_select_add_company_item, _listData);
        recyclerView.setAdapter(goodsCreatCompanyListActivityAdapter);

        // 刷新列表
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised and stored before the request, and -1 is passed so
                // doCommit keeps it. For example, stored 2 becomes 3, page 3 is requested, and a
                // failed reply rolls it back to 2.
                int pageIndex = (int) _niuDataParser.getDataByKey("pageIndex");
                pageIndex += 1;
                _niuDataParser.setData("pageIndex", pageIndex);
                // Reads the current box text, so load-more and refresh keep whatever filter the
                // user last typed.
                String search = searchView.getSearchContent();
                if (!TextUtils.isEmpty(search))
                    doCommit(search, false, -1, false);
                else
                    doCommit(null, true, -1, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Passes index 0 so paging restarts from the first page; isNeedRefresh is false,
                // so the full-screen loading layout is not shown.
                if (!TextUtils.isEmpty(searchView.getSearchContent()))
                    doCommit(searchView.getSearchContent(), false, 0, false);
                else
                    doCommit(null, true, 0, false);
            }
        });

        goodsCreatCompanyListActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // 切换选中状态
                if (_listData.get(position).getChoose())
                    _listData.get(position).setChoose(false);
                else
                    _listData.get(position).setChoose(true);
                goodsCreatCompanyListActivityAdapter.setNewData(_listData);
            }
        });

        searchView.setOnSearchListener(new OnSearchListener() {
            @Override
            public void search(String content) {
                // A new search resets to page 0 and shows the loading layout; empty text sends a
                // null name with isMember true.
                if (!TextUtils.isEmpty(content))
                    doCommit(content, false, 0, true);
                else
                    doCommit(null, true, 0, true);
            }
        });
        initNiuDataParser();
    }

    private void initNiuDataParser() {
        // The parser holds the 7124 request fields; the page size is fixed at 10 and paging starts
        // at 0.
        _niuDataParser = new NiuDataParser(7124);
        _niuDataParser.setData("pageSize", 10);
        _niuDataParser.setData("pageIndex", 0);
        // This client is reused for every list request; add requests build their own client.
        niuAsyncHttp = new NiuAsyncHttp(7124, this);
    }

    /**
     * 获取物流商列表
     *
     * @param companyName  物流商名字
     * @param isMember     是否成员
     * @param index        0 时页码归零
     * @param isNeedRefresh 是否显示加载状态
     */
    public void doCommit(String companyName, boolean isMember, int index, boolean isNeedRefresh) {
        // isMember and companyName are overwritten on every call, so a search never leaks into a
        // later unfiltered query. Only index 0 resets the page, and any other value (load-more
        // passes -1) keeps the stored page.
        _niuDataParser.setData("isMember", isMember);
        _niuDataParser.setData("companyName", companyName);
        if (index == 0)
            _niuDataParser.setData("pageIndex", 0);
        if (isNeedRefresh)
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        niuAsyncHttp.doCommunicate(_niuDataParser.getData());
    }

    /**
     * 添加物流商
     */
    private void addCompanyMember() {
        // Covers an empty list; the check below covers a list where no row is checked.
        if (_listData == null || _listData.size() == 0) {
            ToastUtils.showToast("请选择要添加的物流商");
            return;
        }

        StringBuffer companyIds_sbf = new StringBuffer();

        ArrayList<CompanyInfo> finalList = new ArrayList<CompanyInfo>();
        for (int i = 0; i < _listData.size(); i++) {
            if (_listData.get(i).getChoose()) {
                finalList.add(_listData.get(i));
            }
        }
        if (finalList.size() == 0) {
            ToastUtils.showToast("请选择要添加的物流商");
            return;
        }
        // Joins the checked IDs with commas and no trailing comma, for example IDs A, B and C
        // become A,B,C.
        for (int i = 0; i < finalList.size(); i++) {
            if (i == finalList.size() - 1)
                companyIds_sbf.append(finalList.get(i).getCompanyID());
            else
                companyIds_sbf.append(finalList.get(i).getCompanyID()).append(",");
        }
        // A separate 1101 parser and client are used, so the add request leaves the 7124 paging
        // fields untouched.
        NiuDataParser niuDataParser = new NiuDataParser(1101);
        niuDataParser.setData("companyIDs", companyIds_sbf.toString());
        NiuAsyncHttp niuAsyncHttpLink = new NiuAsyncHttp(1101, this);
        niuAsyncHttpLink.doCommunicate(niuDataParser.getData());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.add_img) {
            {
                addCompanyMember();
            }
        }
    }

    public void setResultJsonData(JsonObject resultJsonObj, int nService) {
        // Runs for every response, success or failure, so both the loading layout and the refresh
        // and load-more spinners always stop.
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(true);

        JsonObject body = null;
        // A null response leaves body null, which sends control to the failure branch and passes
        // null to alertMessage.
        if (resultJsonObj != null)
            body = (JsonObject) resultJsonObj.get("body");
        // A code of 0 or above counts as success.
        if (body != null && body.get("code").getAsInt() >= 0) {
            // When the stored page is 0 the list is cleared before rows are added, so refresh and
            // a new search replace rows instead of appending to them.
            int pageIndex = (int) _niuDataParser.getDataByKey("pageIndex");
            if (pageIndex == 0)
                _listData.clear();

            JsonObject resultJson = null;
            // Rows are parsed only for service 7124 and only when content and arrCompanyInfo are
            // not JSON null.
            if (!(body.get("content") instanceof JsonNull) && nService == 7124) {
                if (!(body.get("content") instanceof JsonNull))
                    resultJson = (JsonObject) body.get("content");
                if (resultJson != null && !(resultJson.get("arrCompanyInfo") instanceof JsonNull)) {
                    JsonArray jsonarray = (JsonArray) resultJson.get("arrCompanyInfo");
                    Type p = new TypeToken<ArrayList<CompanyInfo>>() {
                    }.getType();
                    ArrayList<CompanyInfo> tempList = Utils.getListFromJson(jsonarray, p);
                    // An empty page after page 0 keeps the rows already shown; only an empty first
                    // page switches the error layout to the same type set in onCreate.
                    if (tempList != null && tempList.size() > 0) {
                        _listData.addAll(tempList);
                    } else {
                        if (pageIndex == 0)
                            mErrorLayout.setErrorType(8);
                    }
                    goodsCreatCompanyListActivityAdapter.setNewData(_listData);
                }
            }
            // A successful add shows a dialog; its OK button returns an empty RESULT_OK intent and
            // closes with the slide animation.
            if (nService == 1101) {
                ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_dialog),
                        getResources().getString(R.string.msg_company_member), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                            }
                        }, getResources().getString(R.string.msg_btn_ok), null, null, false);
            }
        } else {
            if (nService == 7124) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; it never goes below 0.
                int pageIndex = (int) _niuDataParser.getDataByKey("pageIndex");
                if (pageIndex > 0)
                    _niuDataParser.setData("pageIndex", pageIndex - 1);
            }
            // The response body, or null, is passed to alertMessage for every failed service,
            // including 1101.
            ViewUtils.alertMessage(this, body);
        }
    }
}
