/*
 * Shows a paged, searchable list of companies fetched from a remote service and lets the user
 * toggle each one as chosen. initView builds the list, wires pull-to-refresh, load-more and item
 * clicks, then sends the first request. doCommit writes the search name and paging values into the
 * shared NiuDataParser and sends it through NiuAsyncHttp. setResultJsonData merges each response
 * into _listData, which the adapter displays and getListDate exposes. The parser's "pageIndex"
 * acts as the paging cursor: load-more advances it, refresh resets it to 0, and a failed response
 * steps it back.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.pelvomex.xiaoniuandroid.activity.GoodsCreatCompanyListActivity;
import com.pelvomex.xiaoniuandroid.databridge.GoodsSelectCompanyFragmentAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.interfaces.SendMessageCommunitor;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.RecycleViewDivider;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

public class GoodsSelectCompanyFragment extends NiuBaseFragment {
    private String mTitle;
    private View view = null;
    protected EmptyLayout mErrorLayout = null;

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    GoodsSelectCompanyFragmentAdapter goodsSelectCompanyFragmentAdapter;

    NiuAsyncHttp niuAsyncHttp;
    private NiuDataParser _niuDataParser = null;
    /**
     * Backing list shared with the adapter and handed out by getListDate, so it is always changed
     * in place and never replaced.
     */
    private ArrayList<CompanyInfo> _listData = new ArrayList<>();
    /**
     * Host activity, cast in onAttach; told after every selection toggle.
     */
    private SendMessageCommunitor sendMessage;
    /**
     * Request code for the add-company screen; onActivityResult reloads the list only for this
     * code.
     */
    public static final int REQUEST_CODE_ADD = 100;

    /**
     * The title is kept only in the field, not in the fragment's arguments.
     */
    public static GoodsSelectCompanyFragment getInstance(String title) {
        GoodsSelectCompanyFragment goodsSelectCompanyFragment = new GoodsSelectCompanyFragment();
        goodsSelectCompanyFragment.mTitle = title;
        return goodsSelectCompanyFragment;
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
        view = inflater.inflate(R.layout.goods_select_company_fragment,null);
        initView();
        return view;
    }

    private void initView() {
        mErrorLayout = view.findViewById(R.id.error_layout);
        // The loading state stays up until the first response reaches setResultJsonData.
        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.g5)));
        goodsSelectCompanyFragmentAdapter = new GoodsSelectCompanyFragmentAdapter(R.layout.goods_select_driver_item, _listData);
        recyclerView.setAdapter(goodsSelectCompanyFragmentAdapter);


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the cursor before sending, e.g. 0 becomes 1;
                // setResultJsonData undoes this if the request fails.
                int pageIndex = (int)_niuDataParser.getDataByKey("pageIndex") + 1;
                _niuDataParser.setData("pageIndex",pageIndex);
                // A search text sends that name with isMember false; an empty search sends a null
                // name with isMember true.
                String name = ((GoodsCompanySelectActivity)getActivity()).getSearchContent();
                if(!TextUtils.isEmpty(name)){
                    doCommit(name,false,-1,false);
                }else{
                    doCommit(null,true,-1,false);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                String name = ((GoodsCompanySelectActivity)getActivity()).getSearchContent();
                if(!TextUtils.isEmpty(name)){
                    // Position 0 makes doCommit reset pageIndex to 0, so the response replaces the
                    // list instead of appending to it.
                    doCommit(name,false,0,false);
                }else{
                    doCommit(null,true,0,false);
                }
            }
        });

        goodsSelectCompanyFragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the item's chosen flag, tells the host, then hands the same list back to
                // the adapter so the row redraws.
                if(_listData.get(position).getChoose())
                    _listData.get(position).setChoose(false);
                else
                    _listData.get(position).setChoose(true);
                sendMessage.sendMessage();
                goodsSelectCompanyFragmentAdapter.setNewData(_listData);
            }
        });

        // Must run before doCommit, which uses both the parser and the HTTP client created here.
        initNiuDataParser();
        // First load; createNew true shows the loading layout.
        doCommit(null,true,-1,true);

        view.findViewById(R.id.AddNewMember).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GoodsCreatCompanyListActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ADD);
                getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
            }
        });
    }

    private void initNiuDataParser(){
        // The parser and the client share one service id, and setResultJsonData only parses a
        // response carrying that id.
        _niuDataParser = new NiuDataParser(7124);
        _niuDataParser.setData("pageSize", 10);
        _niuDataParser.setData("pageIndex",0);

        niuAsyncHttp = new NiuAsyncHttp(7124, this);
    }

    /**
     * Position 0 restarts from the first page; any other value keeps the current pageIndex, such
     * as one load-more just advanced. Only createNew shows the loading layout.
     */
    public void doCommit(String name, boolean isMember, int position, boolean createNew){

        _niuDataParser.setData("isMember", isMember);
        _niuDataParser.setData("companyName", name);
        if(position == 0)
            _niuDataParser.setData("pageIndex", 0);


        if(createNew){
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        niuAsyncHttp.doCommunicate(_niuDataParser.getData());
    }

    /**
     * Returns the live list, including each item's chosen flag, not a copy.
     */
    public ArrayList<CompanyInfo> getListDate(){
        return _listData;
    }

    public void setResultJsonData(JsonObject result, int nServiceId) {

        // Hides the loading layout and stops both refresh indicators whatever the outcome.
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(true);

        JsonObject body=null;

        if (result != null)
            body = (JsonObject) result.get("body");

        // A missing body or a negative code goes to the failure branch.
        if (body != null && body.get("code").getAsInt() >= 0) {
            // Page 0 means a fresh query, so earlier rows are dropped before new ones are added.
            if((int)_niuDataParser.getDataByKey("pageIndex") == 0) {
                _listData.clear();
                goodsSelectCompanyFragmentAdapter.notifyDataSetChanged();
            }

            if (body.get("content") instanceof JsonNull)
                return;
            if (nServiceId == 7124) {
                if (body.get("content") instanceof JsonNull)
                    return;
                JsonObject dataJson = (JsonObject) body.get("content");
                if (dataJson == null) return;
                if (dataJson.get("arrCompanyInfo") instanceof JsonNull)
                    return;
                JsonArray jaArrCompanies = (JsonArray) dataJson.get("arrCompanyInfo");
                ArrayList<CompanyInfo> arrCompanyInfo = Utils.getListFromJson(jaArrCompanies, new TypeToken<ArrayList<CompanyInfo>>() {
                }.getType());
                // Moves the last-item flag to the new end. For example, with 10 rows and 10 more
                // arriving, row 9 is cleared and row 19 is set.
                if(arrCompanyInfo != null && arrCompanyInfo.size() > 0){
                    // only the last item of the list is flagged as last
                    if(_listData != null && _listData.size() > 0)
                        _listData.get(_listData.size() -1).setLoastOne(false);
                    _listData.addAll(arrCompanyInfo);
                    _listData.get(_listData.size() - 1).setLoastOne(true);
                }else{
                    // An empty first page switches the layout to state 8; an empty later page
                    // leaves the existing rows as they are.
                    if ((int)_niuDataParser.getDataByKey("pageIndex") == 0)
                        mErrorLayout.setErrorType(8);
                }

                goodsSelectCompanyFragmentAdapter.setNewData(_listData);

            }
        }else {
            // Steps back the cursor that load-more advanced, e.g. 2 becomes 1, so the next
            // load-more asks for page 2 again.
            int pageIndex = (int) _niuDataParser.getDataByKey("pageIndex");
            if (pageIndex > 0)
                _niuDataParser.setData("pageIndex", pageIndex - 1);
            ViewUtils.alertMessage(this,body);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result intent means nothing was added, so the list is not reloaded.
        if (data == null) {
            return;
        }
        if(requestCode == REQUEST_CODE_ADD){
            String name = ((GoodsCompanySelectActivity)getActivity()).getSearchContent();
            if(!TextUtils.isEmpty(name)){
                // Reloads from the first page with the current search so a newly added company can
                // appear.
                doCommit(name,false,0,false);
            }else{
                doCommit(null,true,0,false);
            }
        }


    }
}
