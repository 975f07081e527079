/*
 * Shows a paged, searchable list of drivers from a remote service and lets the user toggle each
 * one as chosen. initView builds the list, sends the first request through doCommit, then wires
 * refresh, load-more and item clicks. The request is filtered by fixed parameters, including the
 * current user's company id as "excludeCompanyId". setResultJsonData merges each response into
 * _listData, the same list the adapter displays and getListDate returns. The parser's "pageIndex"
 * is the paging cursor: load-more raises it, refresh resets it and a failed response lowers it.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.pelvomex.xiaoniuandroid.activity.GoodsCompanySelectActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.GoodsSelectDriverFragmentAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.interfaces.SendMessageCommunitor;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.RecycleViewDivider;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

public class GoodsSelectDriverFragment extends NiuBaseFragment {
    private String mTitle;
    private View view = null;
    protected EmptyLayout mErrorLayout = null;

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    GoodsSelectDriverFragmentAdapter goodsSelectDriverFragmentAdapter;

    NiuAsyncHttp niuAsyncHttp;
    private NiuDataParser _niuDataParser = null;
    /**
     * Backing list shared with the adapter and getListDate; it is cleared and appended in place,
     * never reassigned.
     */
    private ArrayList<DriverAbstractInfo> _listData = new ArrayList<>();
    private SendMessageCommunitor sendMessage;
    public static GoodsSelectDriverFragment getInstance(String title) {
        GoodsSelectDriverFragment goodsSelectDriverFragment = new GoodsSelectDriverFragment();
        goodsSelectDriverFragment.mTitle = title;
        return goodsSelectDriverFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement SendMessageCommunitor.
        sendMessage = (SendMessageCommunitor) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_goods_select_driver_fragment,null);
        initView();
        return view;
    }

    private void initView() {
        mErrorLayout = view.findViewById(R.id.error_layout);
        // Starts hidden; the doCommit call below switches it to loading.
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.g5)));
        goodsSelectDriverFragmentAdapter = new GoodsSelectDriverFragmentAdapter(R.layout.goods_select_driver_item, _listData);
        recyclerView.setAdapter(goodsSelectDriverFragmentAdapter);
        // Must precede doCommit, which needs the parser and client created here.
        initNiuDataParser();
        // Initial load from page 0 with no name filter, showing the loading layout.
        doCommit(null,0,true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the cursor before sending, e.g. 0 becomes 1; setResultJsonData rolls it
                // back on failure.
                int pageIndex = (int)_niuDataParser.getDataByKey("pageIndex") + 1;
                _niuDataParser.setData("pageIndex",pageIndex);
                // An empty search sends a null name, so the request carries no name filter value.
                String name = ((GoodsCompanySelectActivity)getActivity()).getSearchContent();
                if(!TextUtils.isEmpty(name)){
                    doCommit(name,-1,false);
                }else{
                    doCommit(null,-1,false);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                String name = ((GoodsCompanySelectActivity)getActivity()).getSearchContent();
                if(!TextUtils.isEmpty(name)){
                    // Position 0 resets pageIndex, so the response replaces the list rather than
                    // extending it.
                    doCommit(name,0,false);
                }else{
                    doCommit(null,0,false);
                }
            }
        });

        goodsSelectDriverFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the chosen flag, notifies the host, then gives the same list back to the
                // adapter to redraw.
                if(_listData.get(position).getChoose())
                    _listData.get(position).setChoose(false);
                else
                    _listData.get(position).setChoose(true);
                sendMessage.sendMessage();
                goodsSelectDriverFragmentAdapter.setNewData(_listData);
            }
        });
    }

    private void initNiuDataParser(){
        // The same service id goes to the parser and the client, and setResultJsonData only parses
        // responses with this id.
        _niuDataParser = new NiuDataParser(7106);
        _niuDataParser.setData("transportCapacityOpen", "0");
        _niuDataParser.setData("pageSize", 10);
        _niuDataParser.setData("pageIndex",0);
        _niuDataParser.setData("relationType", "1");
        // Read once here, so every later page and search reuses this company id.
        _niuDataParser.setData("excludeCompanyId", NiuApplication.getInstance().getCurrentUserCompanyID());
        niuAsyncHttp = new NiuAsyncHttp(7106, this);
    }

    public ArrayList<DriverAbstractInfo> getListDate(){
        return _listData;
    }

    /**
     * Position 0 returns to the first page; other values keep the pageIndex set by load-more.
     * createNew only controls the loading layout.
     */
    public void doCommit(String name, int position, boolean createNew){

        _niuDataParser.setData("name", name);
        if(position == 0)
            _niuDataParser.setData("pageIndex", 0);
        if(createNew){
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        niuAsyncHttp.doCommunicate(_niuDataParser.getData());
    }

    public void setResultJsonData(JsonObject result, int nServiceId) {

        // Clears the loading layout and both refresh indicators before the body is checked.
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(true);

        JsonObject body=null;

        if (result != null)
            body = (JsonObject) result.get("body");

        // A null body or a negative code falls to the failure branch.
        if (body != null && body.get("code").getAsInt() >= 0) {
            // A first-page response replaces earlier rows instead of appending to them.
            if((int)_niuDataParser.getDataByKey("pageIndex") == 0) {
                _listData.clear();
                goodsSelectDriverFragmentAdapter.notifyDataSetChanged();
            }
            if (body.get("content") instanceof JsonNull)
                return;
            if (nServiceId == 7106) {
                if (body.get("content") instanceof JsonNull)
                    return;
                JsonObject dataJson = (JsonObject) body.get("content");
                if (dataJson == null) return;
                if (dataJson.get("arrDriverInfo") instanceof JsonNull)
                    return;
                JsonArray jaArrDriver = (JsonArray) dataJson.get("arrDriverInfo");
                ArrayList<DriverAbstractInfo> arrDriverInfo = Utils.getListFromJson(jaArrDriver, new TypeToken<ArrayList<DriverAbstractInfo>>() {
                }.getType());
                // Keeps the last-item flag only on the final row: with 10 rows plus 10 new, row 9
                // is cleared and row 19 set.
                if(arrDriverInfo != null && arrDriverInfo.size() > 0){
                    // only the last item of the list is flagged as last
                    if(_listData != null && _listData.size() > 0)
                        _listData.get(_listData.size() -1).setLoastOne(false);
                    _listData.addAll(arrDriverInfo);
                    _listData.get(_listData.size() - 1).setLoastOne(true);
                }else{
                    // Only an empty first page switches to state 8; an empty later page keeps the
                    // rows already shown.
                    if ((int)_niuDataParser.getDataByKey("pageIndex") == 0)
                        mErrorLayout.setErrorType(8);
                }

                goodsSelectDriverFragmentAdapter.setNewData(_listData);

            }
        }else {
            // Undoes load-more's increment, e.g. 3 back to 2, so retrying requests the same page.
            int pageIndex = (int) _niuDataParser.getDataByKey("pageIndex");
            if (pageIndex > 0)
                _niuDataParser.setData("pageIndex", pageIndex - 1);
            ViewUtils.alertMessage(this,body);
        }
    }

}
