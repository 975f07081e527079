/*
 * Loads the cargo lists that can be dispatched for an order, lets the user pick and adjust them,
 * and hands the picked ones to the dispatch creation screen. onCreate runs initView to set up the
 * list and its listeners, initDate to build the request for service 602, and initStart to send it.
 * setResultJsonData takes the response and fills _listData. That one list is shared: the adapter
 * shows it, item taps toggle its choose flags, amount edits replace its entries,
 * calculateTotalDisplay totals it and buildDispatchInfo turns the chosen entries into a 603
 * request. initView must run before any response arrives, because setResultJsonData uses
 * refreshLayout and mErrorLayout.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.DispatchAddAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchCargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchPlanInfo;
import com.pelvomex.xiaoniuandroid.model.OrderInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.RecycleViewDivider;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

/**
 * Screen for choosing cargo lists to put into a new dispatch order. Only the selection and the
 * summary text are kept here, and both are passed on when the user presses next.
 */
public class DispatchAddActivity extends NiuBaseActivity {
    @BindView(R.id.one_textView)
    TextView one_textView;
    @BindView(R.id.two_textView)
    TextView two_textView;
    @BindView(R.id.three_line)
    View three_line;
    @BindView(R.id.three_layout)
    LinearLayout three_layout;
    @BindView(R.id.three_textView)
    TextView three_textView;
    /**
     * Request parameters for service 602. setResultJsonData reads pageIndex back from here to
     * decide whether to clear the list.
     */
    private NiuDataParser _niuDataParser = null;
    private DispatchAddAdapter _niuAdapter = null;

    /**
     * The same list instance is given to the adapter, so every change is followed by
     * setNewData(_listData) to redraw it.
     */
    private ArrayList<DispatchCargoInfo> _listData = new ArrayList<DispatchCargoInfo>();
    protected EmptyLayout mErrorLayout = null;

    /**
     * Written only by buildDispatchInfo: it is true when at least one entry is chosen.
     */
    private boolean isDispatchCreateorNull;//是否能够新建调度单



     /**
      * Created in initDate for service 602 and used once, by initStart.
      */
     NiuAsyncHttp niuAsyncHttp;
     SmartRefreshLayout refreshLayout;



    RecyclerView recyclerView;

    /**
     * ButterKnife.bind must come before initView, which uses three_line and three_layout. initDate
     * must come before initStart, which sends the parser that initDate fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_add);
        ButterKnife.bind(this);
        initView();
        initDate();
        initStart();

    }

    private void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText(this.getTitle());
        findViewById(R.id.tv_next).setVisibility(View.VISIBLE);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Both paging and pull-to-refresh are turned off, so the list is loaded once, when the
        // screen opens.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setEnableRefresh(false);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        three_line.setVisibility(View.VISIBLE);
        three_layout.setVisibility(View.VISIBLE);
        three_textView.setText("更多");


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置RecyclerView 布局方式为竖向
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.g5)));

        // The adapter is built on _listData itself, not on a copy.
        this._niuAdapter = new DispatchAddAdapter(R.layout.dispatch_add_list_item, this._listData);
        recyclerView.setAdapter(this._niuAdapter);
        this.mErrorLayout = (EmptyLayout) this.findViewById(R.id.error_layout);
        // Shows the loading state until setResultJsonData hides it.
        this.mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        if (this.mErrorLayout != null) {
            this.mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }


        _niuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the changRl child open the amount editor. It gets the entry and its
                // position, and onActivityResult puts the edited entry back under
                // REQUEST_CODE_AMOUNT_UPDATE.
                if (view.getId() == R.id.changRl) {
                    Intent intent = new Intent(DispatchAddActivity.this, DispatchAmountActivity.class);
                    intent.putExtra("DispatchMaxCargoInfo", _listData.get(position));
                    intent.putExtra("POSITION", position);

                    startActivityForResult(intent, REQUEST_CODE_AMOUNT_UPDATE);
                    overridePendingTransition(R.anim.slide_right_in,
                            R.anim.slide_left_out);
                }
            }
        });

        _niuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row flips its choose flag, then redraws the list and recomputes the
                // totals at the bottom.
                _listData.get(position).setChoose(!_listData.get(position).isChoose());
                _niuAdapter.setNewData(_listData);
                calculateTotalDisplay();
            }
        });

    }


    private void initDate() {
        // pageIndex 0 marks a first page, which makes setResultJsonData clear the list before
        // adding.
        this._niuDataParser = new NiuDataParser(602);
        this._niuDataParser.setData("pageIndex", 0);
        Intent intent = this.getIntent();
        OrderInfo tmpOrderInfo = (OrderInfo) intent
                .getSerializableExtra("ORDER_INFO");
        // orderCode is sent only when the ORDER_INFO extra is present. Without it, the request
        // carries pageIndex alone.
        if (tmpOrderInfo != null) {
            this._niuDataParser.setData("orderCode", tmpOrderInfo.getOrderCode());
        }
        this.niuAsyncHttp = new NiuAsyncHttp(602, this);
       
    }

    private void initStart() {

        this.niuAsyncHttp.doCommunicate(this._niuDataParser.getData());
    }

    /**
     * Handles a response for nService. A body code of 0 or more counts as success and rebuilds the
     * list from content.arrDispatchCargoInfo. Any other code, or a missing body, goes to
     * ViewUtils.alertMessage.
     */
    public void setResultJsonData(JsonObject pJsonData, int nService) {
        JsonObject tmpContentObj = null;
        this.mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(true);
        JsonObject tmpBodyObj = null;
        if (pJsonData != null) {
            tmpBodyObj = (JsonObject) pJsonData.get("body");
        }

        // A null pJsonData leaves tmpBodyObj null, so it takes the alert branch with a null body.
        if (tmpBodyObj != null && tmpBodyObj.get("code").getAsInt() >= 0) {
            // pageIndex is only ever set to 0 in this class, so each successful response replaces
            // the list rather than adding to it.
            if (((Integer) this._niuDataParser.getDataByKey("pageIndex")) == 0) {
                this._listData.clear();
            }


            // A missing "content" key yields Java null, not JsonNull, so it passes this test. The
            // cast then gives null, and the tmpContentObj null check skips parsing.
            if (!(tmpBodyObj.get("content") instanceof JsonNull)
                    && nService == 602) {
                if (!(tmpBodyObj.get("content") instanceof JsonNull)) {
                    tmpContentObj = (JsonObject) tmpBodyObj.get("content");
                }
                JsonArray tmpArrJSONArr = null;

                if (tmpContentObj != null && !(tmpContentObj.get("arrDispatchCargoInfo") instanceof JsonNull)) {

                    tmpArrJSONArr = (JsonArray) tmpContentObj.get("arrDispatchCargoInfo");


                    ArrayList<DispatchCargoInfo> tmpList = Utils.getListFromJson(tmpArrJSONArr, new TypeToken<ArrayList<DispatchCargoInfo>>() {
                    }.getType());

                    if (tmpList != null && tmpList.size() > 0) {
                        for (DispatchCargoInfo info : tmpList) {
                            // Each entry must carry a non-null cargo list. The inner loop
                            // dereferences it directly.
                            ArrayList<CargoInfo> cargoInfos = info.getArrCargoInfo();

                            // fill the dispatchable amount (6) from the provided amount (5) when missing
                            for (CargoInfo cargoInfo : cargoInfos) {
                                if (!cargoInfo.haveAmountBizType(6)) {
                                    cargoInfo.copyAmount(5, 6);
                                }
                            }



                        }

                        // Entries are added only after every cargo has an amount of biz type 6.
                        // calculateTotalDisplay reads amount 6 alone.
                        _listData.addAll(tmpList);
                    }


                }

            }
            // The adapter is redrawn even when no content came back, so an earlier list is not
            // left on screen.
            _niuAdapter.setNewData(_listData);
            // An empty first page swaps the hidden layout for error type 8.
            if (((Integer) this._niuDataParser.getDataByKey("pageIndex")) == 0
                    && (_listData == null || _listData.size() == 0)) {
                mErrorLayout.setErrorType(8);
            }
        } else {
            ViewUtils.alertMessage(this, tmpBodyObj);
        }


    }


    /**
     * Counts the chosen entries and sums their amount-6 weight, volume and quantity. The sums go
     * into the tv_bottom text, and TotalContainer is shown only while at least one entry is
     * chosen.
     */
    public void calculateTotalDisplay() {
        double weight = 0, volume = 0, quantity = 0;
        int customerSize = 0;
        boolean hasValueVectorEntries = false;
        for (int i = 0; i < _listData.size(); i++) {
            if (_listData.get(i).isChoose()) {
                customerSize++;
                DispatchCargoInfo dispatchCargoInfo = _listData.get(i);
                ArrayList<CargoInfo> cargoList = dispatchCargoInfo.getArrCargoInfo();
                for (int m = 0; m < cargoList.size(); m++) {
                    CargoInfo cargoInfo = cargoList.get(m);
                    // Cargo whose valuation mode comes back empty adds nothing to any total,
                    // though its entry still counts toward customerSize.
                    String valuationMode = DisplayUtils.getValuationMode(cargoInfo, dispatchCargoInfo.getValuationMode());
                    // getAmountInfo(6, false) must return non-null here. setResultJsonData copies
                    // amount 5 into 6 when 6 is missing.
                    AmountInfo amountInfo = cargoInfo.getAmountInfo(6, false);

                    if (!TextUtils.isEmpty(valuationMode)) {
                        // Weight in unit "1002010" is added as is, and any other unit is
                        // multiplied by 1000. Later the total is divided by 1000. For example, 2
                        // in another unit adds 2000 and prints formatDouble(2.0) 吨, while 500 in
                        // "1002010" prints formatDouble(0.5) 吨.
                        if (!TextUtils.isEmpty(amountInfo.getWeightUnitID()) && amountInfo.getWeight() != 0) {
                            weight = weight + (amountInfo.getWeightUnitID().equals("1002010") ? amountInfo.getWeight()
                                    : amountInfo.getWeight() * 1000);
                        }

                        // Volume follows the same rule: unit "1001010" is added as is, any other
                        // unit ×1000, and the sum is divided by 1000 for display.
                        if (!TextUtils.isEmpty(amountInfo.getVolumeUnitID()) && amountInfo.getVolume() != 0) {
                            volume = volume + (amountInfo.getVolumeUnitID().equals("1001010") ? amountInfo.getVolume()
                                    : amountInfo.getVolume() * 1000);
                        }

                        // Quantity is summed with no unit conversion.
                        if (!TextUtils.isEmpty(amountInfo.getQuantityUnitID()) && amountInfo.getQuantity() != 0) {
                            quantity = quantity + amountInfo.getQuantity();
                        }

                    }

                }

                // Set for every chosen entry, whatever its amounts are. The container therefore
                // shows even when all three totals are zero.
                hasValueVectorEntries = true;
            }


        }

        if (hasValueVectorEntries) {
            findViewById(R.id.TotalContainer).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.TotalContainer).setVisibility(View.GONE);
        }
        TextView tvb = (TextView) findViewById(R.id.tv_bottom);
        // Parts that are zero are left out. Quantity is a double, so 3 prints as "3.0单位". With two
        // entries chosen and only a weight of 1500, the text is "选择2票：" followed by
        // formatDouble(1.5) and "吨".
        StringBuilder builder = new StringBuilder().append("选择").append(customerSize).append("票：")
                .append(weight == 0 ? "" : DisplayUtils.formatDouble(weight / 1000) + "吨")
                .append(volume == 0 ? "" : DisplayUtils.formatDouble(volume / 1000) + "立方米")
                .append(quantity != 0 ? quantity + "单位" : "");
        tvb.setText(builder.toString());

    }

    /**
     * Codes 2 and 3 go to getCity, but onActivityResult only handles REQUEST_CODE_AMOUNT_UPDATE.
     */
    public final static int REQUEST_CODE_AMOUNT_UPDATE = 1;
    public static final int REQUEST_CODE_CITY_FAHUOREN = 2;
    public static final int REQUEST_CODE_CITY_SHOUHUOREN = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent leaves the list as it was.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_AMOUNT_UPDATE: {
                // The editor must send POSITION back. With the -1 default, ArrayList.set would
                // throw IndexOutOfBoundsException.
                int position = data.getIntExtra("POSITION", -1);
                // The returned entry replaces the old one at that index, and the totals are
                // recomputed from it.
                _listData.set(position, (DispatchCargoInfo) data.getSerializableExtra("DispatchMaxCargoInfo"));
                _niuAdapter.setNewData(_listData);
                calculateTotalDisplay();
                break;
            }
        }

    }

    @OnClick({R.id.ivBack, R.id.tv_next, R.id.one_layout, R.id.two_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_next:
                // buildDispatchInfo runs first because it resets and sets isDispatchCreateorNull
                // from the current selection, which the check below reads.
                NiuDataParser tmpDataParser = buildDispatchInfo();
                if (!isDispatchCreateorNull) {
                    Toast toast = Toast.makeText(getApplicationContext(), "请点击选择要调度的货物", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    Intent intent = new Intent(this, DispatchCreatorActivity.class);
                    intent.putExtra("ARR_NIU_DATA_PARSER", tmpDataParser);
                    // The summary built by calculateTotalDisplay is passed on, so the next screen
                    // shows the same totals text.
                    intent.putExtra("textHeadShow", ((TextView) findViewById(R.id.tv_bottom)).getText());
                    // ACTIVITY_FROM from this screen's own intent is passed on unchanged.
                    String fromValue = getIntent().getStringExtra("ACTIVITY_FROM");
                    intent.putExtra("ACTIVITY_FROM", fromValue);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_right_in,
                            R.anim.slide_none);
                }
                break;
            case R.id.one_layout:
                NiuApplication.getInstance().getCity(this, 3,
                        false, REQUEST_CODE_CITY_FAHUOREN);
                break;
            case R.id.two_layout:
                NiuApplication.getInstance().getCity(this, 3,
                        false, REQUEST_CODE_CITY_SHOUHUOREN);
                break;
        }
    }

    /**
     * 选中创建调度单货源
     */
    private NiuDataParser buildDispatchInfo() {
        this.isDispatchCreateorNull = false;//每次更改重新判断一次
        // Builds a service 603 request holding one DispatchPlanInfo per chosen entry, in list
        // order. If nothing is chosen, the array is empty and isDispatchCreateorNull stays false.
        NiuDataParser dataParser = new NiuDataParser(603);
        ArrayList<DispatchPlanInfo> arrDispatchPlanInfo = new ArrayList<DispatchPlanInfo>();

        for (int i = 0; i < _listData.size(); i++) {
            if (_listData.get(i).isChoose()) {
                this.isDispatchCreateorNull = true;
                DispatchCargoInfo dispatchCargoInfo = _listData.get(i);
                DispatchPlanInfo dispatchPlanInfo = new DispatchPlanInfo();
                dispatchPlanInfo.setOrderID(dispatchCargoInfo.getOrderID());
                dispatchPlanInfo.setDispatchID(dispatchCargoInfo.getDispatchID());
                dispatchPlanInfo.setArrCargoInfo(dispatchCargoInfo.getArrCargoInfo());//货物列表
                dispatchPlanInfo.setConsignorInfo(dispatchCargoInfo.getConsignorInfo());
                dispatchPlanInfo.setDeliveryCentre(dispatchCargoInfo.isDeliveryCentre());
                dispatchPlanInfo.setDeliveryCentreID(dispatchCargoInfo.getDeliveryCentreID());
                dispatchPlanInfo.setConsigneeInfo(dispatchCargoInfo.getConsigneeInfo());
                dispatchPlanInfo.setDestinationCentre(dispatchCargoInfo.isDestinationCentre());
                dispatchPlanInfo.setDestinationCentreID(dispatchCargoInfo.getDestinationCentreID());
                dispatchPlanInfo.setValuationMode(dispatchCargoInfo.getValuationMode());//配载基准

                arrDispatchPlanInfo.add(dispatchPlanInfo);
            }

        }

        // The plan list goes under the arrDispatchPlanInfo key even when empty. The caller decides
        // whether to use it.
        dataParser.setData("arrDispatchPlanInfo", arrDispatchPlanInfo);
        return dataParser;
    }


}
