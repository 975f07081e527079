/*
 * Lists the driver's charge-collection entries for one collection type, owner or vehicle, paged
 * through service 7092, with search, deletion through service 7120, and navigation to add or edit
 * entries. initView chooses the title, hint and adapter from the type extra and stores the base
 * request fields on _niuDataParser. It then wires the refresh, search and click listeners and
 * issues the first request. The parser's pageIndex is shared state: pull-down, search, a finished
 * deletion and an OK child result reset it to 0, and pull-up increments it. setResultJsonData
 * clears the list only on page 0 and steps the index back when a page request fails. Responses
 * from both services arrive in setResultJsonData and are told apart by the service number.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.PlatformCompanySettedListQryAdapter;
import com.pelvomex.xiaoniuandroid.databridge.PlatformVehicleSettedListQryAdapter;
import com.pelvomex.xiaoniuandroid.model.DriverChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class ChargeCollectionListActivity extends NiuBaseActivity implements View.OnClickListener {
    private PullToRefreshListView _pullToRefreshListView = null;
    private NiuDataParser _niuDataParser = null;
    /**
     * Row that opens the add screen matching the collection type.
     */
    NiuItem AddNewMember;
    EditText search_view;
    String chargeCollectinTypeId;

    /**
     * Only one of the two adapters is built, chosen in initView by collection type;
     * setResultJsonData repeats the same test to notify whichever one exists.
     */
    private PlatformCompanySettedListQryAdapter platformCompanySettedListQryAdapter;
    private PlatformVehicleSettedListQryAdapter platformVehicleSettedListQryAdapter;
    private final int ACTIVITY_RESULT_CODE = 2;
    protected EmptyLayout mErrorLayout = null;
    /**
     * Shared with whichever adapter is built; page 0 responses replace its contents, and later
     * pages append to it.
     */
    private ArrayList<DriverChargeCollectionInfo> _listData = new ArrayList<DriverChargeCollectionInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_collection_list);
        this.initView();
    }

    private void initView() {
        // The type decides the title, hint, adapter, row layout and add screen; any value other
        // than ower_charge_collectioninfo is handled as the vehicle type.
        chargeCollectinTypeId = getIntent().getStringExtra("chargeCollectionType");
        _niuDataParser = new NiuDataParser(7092);
        // pageIndex is read back with an Integer cast in the refresh listener and in
        // setResultJsonData, so it must always be stored as an int.
        _niuDataParser.setData("pageIndex", 0);
        _niuDataParser.setData("chargeCollectionType", chargeCollectinTypeId);
        // Every list query is scoped to the logged-in driver held by the application.
        _niuDataParser.setData("driverID", NiuApplication.getInstance().getUserInfo().getDriverID());

        AddNewMember = (NiuItem) findViewById(R.id.AddNewMember);
        AddNewMember.setOnClickListener(this);

        search_view = (EditText) findViewById(R.id.search_view);
        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);

        findViewById(R.id.btn_back_activity).setOnClickListener(this);
        findViewById(R.id.btn_ok_activity).setVisibility(View.GONE);
        if (chargeCollectinTypeId.equals(DriverChargeCollectionInfo.ower_charge_collectioninfo)) {
            TextView title = (TextView) findViewById(R.id.activity_title);
            title.setText("根据货主设定运费代收");
            search_view.setHint("公司名称/货主姓名/货主手机号码");
            AddNewMember.setContents("添加新的货主代收人");

        } else {
            TextView title = (TextView) findViewById(R.id.activity_title);
            title.setText("根据车辆设定运费代收");
            AddNewMember.setContents("添加新的车辆代收人");
            search_view.setHint("车牌号码");
        }

        _pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.driver_list);
        // BOTH enables pull-down to reload page 0 and pull-up to fetch the next page, both handled
        // by the OnRefreshListener2 below.
        _pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        if (chargeCollectinTypeId.equals(DriverChargeCollectionInfo.ower_charge_collectioninfo)) {
            platformCompanySettedListQryAdapter = new PlatformCompanySettedListQryAdapter(this, R.layout.charge_collection_owner_item, _listData,
                    new PlatformCompanySettedListQryAdapter.OnItemClickListener() {
                        @Override
                        public void onButtonClicked(String collectionID) {
                            // The row's delete button passes its collectionID on to the 7120
                            // deletion request.
                            driverChargeCollectionDel(collectionID);
                        }
                    });
            _pullToRefreshListView.setAdapter(platformCompanySettedListQryAdapter);
        } else {
            platformVehicleSettedListQryAdapter = new PlatformVehicleSettedListQryAdapter(this, R.layout.charge_collection_vehicle_list,
                    _listData, new PlatformVehicleSettedListQryAdapter.OnItemClickListener() {
                @Override
                public void onButtonClicked(String collectionID) {
                    driverChargeCollectionDel(collectionID);
                }
            });

            _pullToRefreshListView.setAdapter(platformVehicleSettedListQryAdapter);
        }

        _pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
        _pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 20.0F));
        _pullToRefreshListView.setClickable(false);
        _pullToRefreshListView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
        if (mErrorLayout != null) {
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
        _pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新
                _niuDataParser.setData("pageIndex", 0);
                requestData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 上拉加载更多
                int pageIndex = (Integer) _niuDataParser.getDataByKey("pageIndex");
                _niuDataParser.setData("pageIndex", pageIndex + 1);
                requestData();
            }
        });
        search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!"".equals(search_view.getText().toString().trim())) {
                        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                        // The term goes into companyInfoQueryParam for both types, so in vehicle
                        // mode a plate number is sent under this key too.
                        _niuDataParser.setData("companyInfoQueryParam", search_view.getText().toString().trim());
                        // Resetting to page 0 makes the response replace the list instead of
                        // appending to it.
                        _niuDataParser.setData("pageIndex", 0);
                        requestData();
                    }
                }
                return false;
            }
        });

        search_view.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box reloads the unfiltered list
                if ("".equals(s.toString())) {
                    mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    // Clearing the term also resets paging, so the unfiltered list starts again
                    // from its first page.
                    _niuDataParser.setData("companyInfoQueryParam", null);
                    _niuDataParser.setData("pageIndex", 0);
                    requestData();
                }
            }
        });
        _pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view's first position is the pull-to-refresh header
                Intent intent = new Intent(ChargeCollectionListActivity.this, ChargeCollectionPersonSettingActivity.class);
                // Only the entry's collectionID is passed here, whereas the add screen passes a
                // whole company object to the same setting screen.
                intent.putExtra("collectionID", _listData.get(position - 1).getCollectionID());
                startActivityForResult(intent, ACTIVITY_RESULT_CODE);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        });

        requestData();
    }

    private void requestData() {
        NiuAsyncHttp serviceSendAsyncTask = new NiuAsyncHttp(7092, this);
        Map<String, Object> requestData = _niuDataParser.getData();
        serviceSendAsyncTask.doCommunicate(requestData);
    }

    /**
     * A separate parser keeps the deletion request from disturbing the list query's pageIndex and
     * search term.
     */
    private void driverChargeCollectionDel(String id) {
        NiuDataParser _currNiuDataParser = new NiuDataParser(7120);
        _currNiuDataParser.setData("collectionID", id);
        NiuAsyncHttp serviceSendAsyncTask = new NiuAsyncHttp(7120, this);
        Map<String, Object> requestData = _currNiuDataParser.getData();
        serviceSendAsyncTask.doCommunicate(requestData);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.AddNewMember) {
            // Owner entries are added by picking a company; other types open the vehicle search
            // screen. Both report back through onActivityResult.
            if (chargeCollectinTypeId.equals(DriverChargeCollectionInfo.ower_charge_collectioninfo)) {
                Intent intent = new Intent(this, ChargeCollectionAddListActivity.class);
                intent.putExtra("chargeCollectionType", chargeCollectinTypeId);
                this.startActivityForResult(intent, ACTIVITY_RESULT_CODE);
                this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            } else {
                Intent intent = new Intent(this, VehicleListSearchActivity.class);
                intent.putExtra("chargeCollectionType", chargeCollectinTypeId);
                this.startActivityForResult(intent, ACTIVITY_RESULT_CODE);
                this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        } else if (id == R.id.btn_back_activity) {
            finish();
        }
    }

    public void setResultJsonData(JsonObject contentVal, int pServiceName) {
        // The overlay and the refresh spinner are cleared for every response, including deletion
        // responses and failures.
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        _pullToRefreshListView.onRefreshComplete();
        JsonObject jsonBdy = null;
        if (contentVal != null)
            jsonBdy = (JsonObject) contentVal.get("body");
        // A body code of zero or more counts as success for both 7092 and 7120.
        if (jsonBdy != null && jsonBdy.get("code").getAsInt() >= 0) {
            if (pServiceName == 7092) {
                int pageIndex = (Integer) _niuDataParser.getDataByKey("pageIndex");
                // Page 0 replaces the list; later pages append. Example: page 0 returns 10 rows,
                // then a pull-up to page 1 returns 10 more, leaving 20 rows.
                if (pageIndex == 0) {
                    _listData.clear();
                }
                if (!(jsonBdy.get("content") instanceof JsonNull)) {
                    JsonObject content = null;
                    if (!(jsonBdy.get("content") instanceof JsonNull)) {
                        content = (JsonObject) jsonBdy.get("content");
                    }
                    // Only a JsonNull value is skipped here; any other value is cast to JsonArray.
                    if (content != null && !(content.get("arrDriverChargeCollectionInfo") instanceof JsonNull)) {
                        Type type = new TypeToken<ArrayList<DriverChargeCollectionInfo>>() {
                        }.getType();
                        ArrayList<DriverChargeCollectionInfo> list = Utils.getListFromJson((JsonArray) content.get("arrDriverChargeCollectionInfo"),
                                type);
                        if (list != null && list.size() > 0) {
                            _listData.addAll(list);
                        }
                    }
                }

                // Uses the same type test as initView, so it notifies the adapter that was
                // actually created.
                if (chargeCollectinTypeId.equals(DriverChargeCollectionInfo.ower_charge_collectioninfo)) {
                    platformCompanySettedListQryAdapter.notifyDataSetChanged();
                } else {
                    platformVehicleSettedListQryAdapter.notifyDataSetChanged();
                }
            } else if (pServiceName == 7120) {
                // Reload from the first page after a deletion
                mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                _niuDataParser.setData("pageIndex", 0);
                // The reload keeps the current search term, because only pageIndex is reset.
                requestData();
            }
        } else {
            ViewUtils.alertMessage(ChargeCollectionListActivity.this, jsonBdy);
            // A failed page request steps pageIndex back so the next pull-up asks for the same
            // page again; page 0 stays at 0, and a failed deletion only shows the alert.
            if (pServiceName == 7092) {
                int pageIndex = (Integer) _niuDataParser.getDataByKey("pageIndex");
                if (pageIndex > 0) {
                    _niuDataParser.setData("pageIndex", pageIndex - 1);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result from the add or setting screen reloads the first page; the request code is
        // not checked.
        if (resultCode == RESULT_OK) {
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            _niuDataParser.setData("pageIndex", 0);
            requestData();
        }
    }
}
