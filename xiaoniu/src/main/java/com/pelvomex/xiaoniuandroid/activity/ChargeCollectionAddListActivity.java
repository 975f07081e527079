/*
 * Shows a searchable list of companies returned by service 7101 and lets the user pick one to set
 * up charge collection for. initView reads the collection type from the intent, builds the request
 * parser and wires the search box, then initList attaches the adapter over _listData before the
 * first requestData. Each response arrives in setResultJsonData, which refills _listData in place
 * and refreshes the adapter. Tapping a row opens ChargeCollectionPersonSettingActivity, and an OK
 * result from it is passed back to this screen's caller before this screen closes.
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
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.PlatformCompanyListQryAdapter;
import com.pelvomex.xiaoniuandroid.model.CompanyQryParamInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public class ChargeCollectionAddListActivity  extends NiuBaseActivity implements View.OnClickListener {

    /**
     * Holds the 7101 request parameters; the search listeners set or null its "companyName" entry
     * before each requestData call.
     */
    private NiuDataParser _niuDataParser = null;
    protected EmptyLayout mErrorLayout = null;
    private PullToRefreshListView _pullToRefreshListView = null;
    /**
     * Backing list shared with the adapter, so setResultJsonData must change it in place rather
     * than replace it, then notify the adapter.
     */
    private ArrayList<CompanyQryParamInfo> _listData = new ArrayList<CompanyQryParamInfo>();
    PlatformCompanyListQryAdapter platformCompanyListQryAdapter;
    EditText search_view;

    /**
     * Request code for the setting screen; onActivityResult never checks it.
     */
    private final int ACTIVITY_RESULT_CODE = 2;
    String chargeCollectinTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_collection_add_list);
        this.initView();
    }

    private void initView() {
        // Read under the key "chargeCollectionType" but forwarded to the setting screen under the
        // differently spelled key "chargeCollectinTypeId".
        chargeCollectinTypeId = getIntent().getStringExtra("chargeCollectionType");
        _niuDataParser = new NiuDataParser(7101);
        search_view = (EditText) findViewById(R.id.search_view);

        findViewById(R.id.btn_back_activity).setOnClickListener(this);
        findViewById(R.id.btn_ok_activity).setVisibility(View.GONE);

        TextView title = (TextView) findViewById(R.id.activity_title);
        title.setText("根据货主设定运费代收");
        search_view.setHint("公司名称");

        search_view.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank or whitespace-only query sends nothing, so the previous results stay
                    // on screen.
                    if (!"".equals(search_view.getText().toString().trim())) {
                        // mErrorLayout is only assigned in initList, which runs later in initView
                        // but before any key press can reach this listener.
                        mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                        _niuDataParser.setData("companyName", search_view.getText().toString().trim());
                        requestData();
                    }
                }
                // Returning false leaves the editor action to the default handling as well.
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
                    _niuDataParser.setData("companyName", null);
                    requestData();
                }
            }
        });
        // initList must run before requestData, because setResultJsonData uses mErrorLayout and
        // the adapter it creates.
        this.initList();
        requestData();
    }
    private void initList() {
        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        _pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.driver_list);

        // Pull gestures are off: this screen loads a single response with no paging, so no refresh
        // listener is registered.
        _pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        platformCompanyListQryAdapter = new PlatformCompanyListQryAdapter(this, R.layout.charge_collection_owner_item, _listData);

        _pullToRefreshListView.setAdapter(platformCompanyListQryAdapter);

        _pullToRefreshListView.getRefreshableView().setDivider(new ColorDrawable(getResources().getColor(R.color.g5)));
        _pullToRefreshListView.getRefreshableView().setDividerHeight(ViewUtils.dip2px(this, 20.0F));
        _pullToRefreshListView.setClickable(false);
        _pullToRefreshListView.getRefreshableView().setCacheColorHint(Color.TRANSPARENT);

        if (mErrorLayout != null) {
            mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }

        _pullToRefreshListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view's first position is the pull-to-refresh header
                Intent intent = new Intent(ChargeCollectionAddListActivity.this, ChargeCollectionPersonSettingActivity.class);
                intent.putExtra("chargeCollectinTypeId", chargeCollectinTypeId);
                // The whole selected row goes to the setting screen.
                intent.putExtra("CompanyInfo", _listData.get(position - 1));
                // The setting screen's outcome comes back through onActivityResult.
                startActivityForResult(intent, ACTIVITY_RESULT_CODE);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        });
    }

    private void requestData() {
        NiuAsyncHttp serviceSendAsyncTask = new NiuAsyncHttp(7101, this);
        Map<String, Object> requestData = _niuDataParser.getData();
        serviceSendAsyncTask.doCommunicate(requestData);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back_activity) {
            finish();
        }
    }

    public void setResultJsonData(JsonObject contentVal, int pServiceName) {
        // The loading overlay is hidden for every response, whether it succeeded or failed.
        mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        JsonObject jsonBdy = null;
        if (contentVal != null)
            jsonBdy = (JsonObject) contentVal.get("body");
        // A body whose code is zero or more counts as success; a null contentVal or missing body
        // goes to the alert branch.
        if (jsonBdy != null && jsonBdy.get("code").getAsInt() >= 0) {
            // The list is cleared before the content is checked, so a successful response with
            // null content leaves it empty and shows the no-data message.
            _listData.clear();
            if (!(jsonBdy.get("content") instanceof JsonNull)) {
                if (pServiceName == 7101) {
                    JsonObject content = null;
                    if (!(jsonBdy.get("content") instanceof JsonNull)) {
                        content = (JsonObject) jsonBdy.get("content");
                    }
                    // Only a JSON array under arrCompanyQryParamInfo is parsed; a missing or
                    // differently typed value leaves the list empty.
                    if (content != null && content.get("arrCompanyQryParamInfo") instanceof JsonArray) {
                        Type type = new TypeToken<ArrayList<CompanyQryParamInfo>>() {}.getType();
                        ArrayList<CompanyQryParamInfo> list = Utils.getListFromJson((JsonArray) content.get("arrCompanyQryParamInfo"),
                                type);
                        if (list != null && list.size() > 0) {
                            _listData.addAll(list);
                        }
                    }
                }
            }

            platformCompanyListQryAdapter.notifyDataSetChanged();
            // An empty result, whether from a search with no match or from missing content,
            // replaces the list with an invitation message.
            if (_listData == null || _listData.size() == 0) {
                mErrorLayout.setNoDataContent("平台上没有找到该用户，您可以邀请TA来注册！");
                mErrorLayout.setErrorType(7);
            }

        } else {
            // jsonBdy can be null here when contentVal or its body was null; it is passed on
            // unchanged.
            ViewUtils.alertMessage(ChargeCollectionAddListActivity.this, jsonBdy);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result from the child is forwarded to this screen's caller with an empty intent,
        // and this screen closes so the caller can react.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            this.finish();
        }
    }

}
