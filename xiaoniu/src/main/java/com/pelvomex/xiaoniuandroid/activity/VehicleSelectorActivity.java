/*
 * Lets the user pick one vehicle from a paged, searchable pull-to-refresh list and returns it to
 * the calling activity. On creation it first requests the company settings (request 215); that
 * reply is handled by the two-argument setResultJsonData, which stores the settings and then calls
 * doService to fetch a vehicle page. The vehicle-list reply is parsed by the one-argument
 * setResultJsonData, which fills _listData and hands off to onRefreshComplete. Pull gestures,
 * search submits and a clear of the search text all reset or advance _nDownCurPageIndex and call
 * doService again. The adapter decides each row's certification flag while rendering, and the
 * click handler later reads that flag.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.SingleChoiceComplexItem;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.io.Serializable;
import java.util.ArrayList;

public class VehicleSelectorActivity extends NiuBaseActivity implements SearchView.OnQueryTextListener {
    /**
     * Rebuilt in onRefreshComplete when the reply header carries LOAD_NEW_DATA; otherwise the same
     * instance is only notified.
     */
    private MyAdapter _niuAdapter;

    String fromActivity;
    /**
     * @Field:定义回传数据代码返回
     */
    public static final int ACTIVITY_RESULT_CODE = 1;
    private SearchView _searchView = null;
    /**
     * Rows shown by the adapter. It is cleared when page 0 arrives and appended to for later
     * pages, and the filter may swap it for a filtered list.
     */
    private ArrayList<VehicleAbstractInfo2> _listData = new ArrayList<>();
    /**
     * Snapshot of _listData taken on the first filter run. Later filters search this copy rather
     * than the already filtered list.
     */
    private ArrayList<VehicleAbstractInfo2> _listDataBak = null;
    private NiuDataParser _niuDataParser = null;
    private PullToRefreshListView _listview = null;
    /**
     * Sent as vehicleCode in each page request. It is null when no search is active.
     */
    private String searchViewText = null;

    /**
     * Zero-based page number sent with each request. onRefreshComplete steps it back after a
     * failure, so the next pull-up asks for the same page again.
     */
    private int _nDownCurPageIndex = 0;

    // 记录数据更新时间
    private String _strFirstUpdateTime = null;
    private String _strLastUpdateTime = null;
    LCProgressFlower dialog;
    /**
     * Stays null until the 215 reply supplies it. While null, every row is treated as needing
     * certification.
     */
    CompanySettingInfo companySettingInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_selector);
        // The loading dialog is dismissed by the first vehicle-list reply and shown again by the
        // 215 handler before it loads vehicles.
        dialog = Utils.showLoadingDialog("正在加载中", this);
        ((TextView) VehicleSelectorActivity.this.findViewById(R.id.activity_title)).setText(this.getTitle());
        findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });
        findViewById(R.id.btn_search_activity).setVisibility(View.GONE);
        final View btnAdd = findViewById(R.id.btn_add_activity);
        fromActivity = getIntent().getStringExtra("fromActivity");
        btnAdd.setVisibility(View.GONE);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VehicleSelectorActivity.this, VehicleAddActivity.class);
                startActivityForResult(intent, ACTIVITY_RESULT_CODE);
                overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
            }
        });
        _listview = (PullToRefreshListView) findViewById(R.id.vehicle_selector_list);
        _listview.setMode(PullToRefreshBase.Mode.BOTH);
        // Kept hidden until onRefreshComplete runs for the first reply, so no empty list flashes
        // while settings load.
        _listview.setVisibility(View.GONE);
        if (companySettingInfo != null) {
            _niuAdapter = new MyAdapter(VehicleSelectorActivity.this);
        } else {
            _niuAdapter = new MyAdapter(VehicleSelectorActivity.this);
        }
        // The adapter reads _listData directly, so later changes to that list only need
        // notifyDataSetChanged.
        _listview.setAdapter(_niuAdapter);
        _listview.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.g4)));
        // 两条item分割线的厚度
        _listview.getRefreshableView().setDividerHeight(ViewUtils.dip2px(VehicleSelectorActivity.this, 1));

        _listview.setClickable(true);
        //点击事件
        _listview.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Position 0 is the pull-to-refresh header, so row data sits at position - 1. Example:
			// the first vehicle arrives as position 1 and maps to _listData index 0.
			@Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表头部没有对应的数据
                if (position < 1) {
                    return;
                }
                // needCertification is not read from the server here; MyAdapter.getView set it
                // from the company settings when the row was drawn.
                if (_listData.get(position - 1).getNeedCertification()) {
                    if (_listData.get(position - 1).getIsCertification()) {
                        //点击行头List获取不到数据  暂时做特殊处理
                        if (position < 1) {
                            return;
                        } else {
                            Intent intent = getIntent();
                            // The caller's own intent is reused as the result carrier, with the
                            // chosen vehicle under the key VEHICLE.
                            intent.putExtra("VEHICLE", (Serializable) _listData.get(position - 1));
                            setResult(ACTIVITY_RESULT_CODE, intent);
                            finish();
                            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                        }
                    } else {
                        Toast.makeText(VehicleSelectorActivity.this, "请选择已经认证的车辆", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //点击行头List获取不到数据  暂时做特殊处理
                    if (position < 1) {
                        return;
                    } else {
                        Intent intent = getIntent();
                        intent.putExtra("VEHICLE", (Serializable) _listData.get(position - 1));
                        setResult(ACTIVITY_RESULT_CODE, intent);
                        finish();
                        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                    }
                }
            }

        });
        /** 颜色默认都是处于半透明黑色 */
        _listview.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);
        // Starts the chain settings reply, then doService, then vehicle reply. The first page is
        // therefore only requested after the settings call answers.
        getPlatformCompanySettingInfo();
        // 搜索框架
        _searchView = (SearchView) findViewById(R.id.search_view);
        _searchView.setIconifiedByDefault(false);
        _searchView.setOnQueryTextListener(VehicleSelectorActivity.this);
        _searchView.setSubmitButtonEnabled(false);
    }

    private void getPlatformCompanySettingInfo() {
        UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
        // Request code 215 must match the case in the two-argument setResultJsonData, which routes
        // the reply.
        NiuDataParser niuDataParser = new NiuDataParser(215);
        niuDataParser.setData("companyId", userInfo.getCompanyInfo().getCompanyID());
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(215, this);
        niuAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    /**
     * Builds a page query from the current search text and page index, with a page size of 10.
     * This method does not reset the index, so callers set _nDownCurPageIndex before calling.
     */
    private void doService() {
        // 设置查询条件
        _niuDataParser = new NiuDataParser(403);
        // isPlatForm is only sent when the company exists and its flag is non-null and true. A
        // null Boolean is checked first so unboxing cannot throw.
        if (NiuApplication.getInstance().getUserInfo().getCompanyInfo() != null && NiuApplication.getInstance().getUserInfo().getCompanyInfo().isNoCarCarrierPlatform() != null && NiuApplication.getInstance().getUserInfo().getCompanyInfo().isNoCarCarrierPlatform()) {
            _niuDataParser.setData("isPlatForm", "1");
        }
        _niuDataParser.setData("isMyVehicle", true);
        _niuDataParser.setData("vehicleCode", searchViewText);
        _niuDataParser.setData("pageIndex", _nDownCurPageIndex);
        _niuDataParser.setData("pageSize", 10);

        NiuAsyncHttp cntHttp = new NiuAsyncHttp(2050, this);
        cntHttp.doCommunicate(_niuDataParser.getData());

    }

    /**
     * Only a successful return from VehicleAddActivity reloads. The reload keeps the current page
     * index.
     */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ACTIVITY_RESULT_CODE: {
                doService();
            }
            break;
            default: {
                break;
            }
        }
    }

    /**
     * Handles a vehicle-page reply. A missing body or a negative code is treated as a failure with
     * no message.
     */
    public void setResultJsonData(JsonObject jsonDataResult) {
        if (dialog.isShowing())
            dialog.dismiss();
        JsonObject jsonBody = null;
        if (jsonDataResult != null) {
            jsonBody = (JsonObject) jsonDataResult.get("body");
        }
        if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
            onRefreshComplete(false, null, null, true);
            return;
        }
        try {
            // 取得包头信息
            JsonObject jsonHeader = (JsonObject) jsonDataResult.get("header");
            // The server timestamp is turned into a display string and is kept as the last update
            // time only on a LOAD_NEW_DATA reply.
            String nTimestamp = jsonHeader.get("timestamp").getAsString();
            nTimestamp = DateUtils.getStringByTimestamp(nTimestamp);
            String strOperationFlag = null;
            // privateField is optional. If it is absent, the flag stays null and the reply counts
            // as an ordinary page.
            try {
                strOperationFlag = jsonHeader.get("privateField").getAsString();
            } catch (Exception e) {
            }

            // 取得Content数据
            JsonObject jsonContent = (JsonObject) jsonBody.get("content");
            JsonArray jsonArray = (JsonArray) jsonContent.get("arrVehicleAbstractInfo");
            ArrayList<VehicleAbstractInfo2> arrData = Utils.getListFromJson(jsonArray,
                    new TypeToken<ArrayList<VehicleAbstractInfo2>>() {

                    }.getType());
            // Page 0 replaces the list and later pages append. An empty page 0 still clears the
            // list, so a search with no hits shows nothing.
            if (arrData.size() > 0) {
                if (_nDownCurPageIndex == 0) {
                    _listData.removeAll(_listData);
                }
                _listData.addAll(arrData);
                _niuAdapter.notifyDataSetChanged();
            } else {
                if (_nDownCurPageIndex == 0) {
                    _listData.removeAll(_listData);
                }
            }
            onRefreshComplete(true, strOperationFlag, nTimestamp, false);
        } catch (Exception e) {
            e.printStackTrace();

            onRefreshComplete(false, null, null, false);
        }
    }

    /**
     * Finishes any refresh attempt. On failure it undoes the page advance, for example: page 2,
     * pull up to 3, the request fails, and the index returns to 2.
     */
    public void onRefreshComplete(boolean bSuccess, String strOperationFlag, String strServerTimestamp,
                                  boolean bNoDispMsg) {
        if (!bSuccess && _nDownCurPageIndex > 0) {
            _nDownCurPageIndex--;
        }
        _listview.setVisibility(View.VISIBLE);
        if (bSuccess) {
            // Matched without regard to case. Any other flag, or none, just redraws the existing
            // adapter.
            if ((strOperationFlag != null) && strOperationFlag.equalsIgnoreCase("LOAD_NEW_DATA")) {
                _strLastUpdateTime = strServerTimestamp;
                if (companySettingInfo != null) {
                    _niuAdapter = new MyAdapter(VehicleSelectorActivity.this);
                } else {
                    _niuAdapter = new MyAdapter(VehicleSelectorActivity.this);
                }
                _listview.setAdapter(_niuAdapter);
            } else {
                _niuAdapter.notifyDataSetChanged();
            }
        }
        // 过两秒钟重置刷新列表提示
        new Handler().postDelayed(new Runnable() {

            public void run() {
                _listview.onRefreshComplete();
            }
        }, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // The listener is registered in onStart, so it is set again on each return to the
        // foreground, replacing the earlier one.
        _listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down reloads from page 0, and setResultJsonData then clears the list before
                // adding the new rows.
                _nDownCurPageIndex = 0;
                doService();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 加载下一页数据
                _nDownCurPageIndex++;
                doService();
            }

        });
    }

    /**
     * Routes replies by request code; only 215 is handled. Every branch ends in doService, so
     * vehicles load even when the settings call fails or returns no content.
     */
    public void setResultJsonData(JsonObject jsonDataResult, int nNiuCode) {
        JsonObject jsonBody = null;
        if (jsonDataResult != null) {
            jsonBody = (JsonObject) jsonDataResult.get("body");
        }
        switch (nNiuCode) {
            case 215:
                if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
                    ViewUtils.alertMessage(this, jsonBody);
                    doService();
                } else {
                    JsonObject jsonContent = null;
                    // A JSON null content is not cast, so the settings stay null and all rows will
                    // require certification.
                    if (!(jsonBody.get("content") instanceof JsonNull))
                        jsonContent = (JsonObject) jsonBody.get("content");
                    if (jsonContent == null) {
                        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                        dialog.show();
                        doService();
                        break;
                    }
                    JsonElement jsonObject = jsonContent.get("companySettingInfo");
                    companySettingInfo = Utils.getObjectFromJson(jsonObject, CompanySettingInfo.class);
                    dialog.show();
                    doService();
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Shows every entry of the outer _listData. getItem returns the position rather than the
     * vehicle.
     */
    class MyAdapter extends BaseAdapter implements Filterable {

        @Override
        public int getCount() {
            return _listData.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item view is built on every call instead of reusing convertView.
            SingleChoiceComplexItem v = new SingleChoiceComplexItem(2050, context, null);
            VehicleAbstractInfo2 data = _listData.get(position);
            // Sets each vehicle's certification flag while rendering: with no settings it is true;
            // with settings it is true only when the dispatch setting equals "1".
            if (companySettingInfo == null) {
                data.setNeedCertification(true);
            } else {
                if ("1".equals(companySettingInfo.getVehicleDispatchSetting())) {
                    data.setNeedCertification(true);
                } else {
                    data.setNeedCertification(false);
                }
            }
            v.getView(data);
            return v;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {

                @Override
                protected void publishResults(CharSequence constraint,
                                              FilterResults results) {
                    // Replaces the outer list reference, so later page loads add to the filtered
                    // list rather than to the backup.
                    _listData = (ArrayList<VehicleAbstractInfo2>) results.values;
                    notifyDataSetChanged();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    ArrayList<VehicleAbstractInfo2> FilteredArrList = new ArrayList<VehicleAbstractInfo2>();

                    // The backup is made only once, so entries that arrive after the first filter
                    // are not in it.
                    if (_listDataBak == null) {
                        _listDataBak = new ArrayList<VehicleAbstractInfo2>(_listData);
                    }

                    /**
                     * if constraint(CharSequence that is received) is null
                     * returns the _listDataBak(Original) values else does the
                     * Filtering and returns FilteredArrList(Filtered)
                     **/
                    if (constraint == null || constraint.length() == 0) {
                        results.count = _listDataBak.size();
                        results.values = _listDataBak;
                    } else {
                        constraint = constraint.toString().toLowerCase();
                        for (int i = 0; i < _listDataBak.size(); i++) {
                            VehicleAbstractInfo2 data = _listDataBak.get(i);
                            String vehicleCode = "";
                            // A mode of 1071000 takes the code from the car info, and any other
                            // mode takes it from the ship info.
                            if (data.getVehicleMode().equalsIgnoreCase("1071000")) {
                                vehicleCode = data.getCarInfo().getVehicleCode();
                            } else {
                                vehicleCode = data.getShipInfo().getVehicleCode();
                            }
                            String driver = null;
                            LinkmanInfo linkmanInfo = data.getLinkmanInfo();
                            if (linkmanInfo != null)
                                driver = linkmanInfo.getName();

                            // Matching is a case-insensitive substring test on the vehicle code or
                            // the linkman name. Example: "ab" matches code "XAB12".
                            if (vehicleCode.toLowerCase().indexOf(constraint.toString()) >= 0
                                    || (!TextUtils.isEmpty(driver) && driver.toLowerCase().indexOf(
                                    constraint.toString()) >= 0)) {
                                FilteredArrList.add(data);
                            }
                        }
                        results.count = FilteredArrList.size();
                        results.values = FilteredArrList;
                    }
                    return results;
                }
            };
        }
    }

    private void setItemCheckedByHistoryChoice() {
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone does not query the server. Only clearing the box resets the search and
        // reloads page 0.
        if (TextUtils.isEmpty(newText)) {
            searchViewText = null;
            _nDownCurPageIndex = 0;
            doService();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (TextUtils.isEmpty(query)) {
            searchViewText = null;
        } else {
            searchViewText = query;
        }
        _nDownCurPageIndex = 0;
        doService();
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }
}
