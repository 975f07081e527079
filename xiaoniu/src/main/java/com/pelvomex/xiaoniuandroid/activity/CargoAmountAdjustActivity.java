/*
 * Shows one editable row per cargo item of the dispatch passed in the intent, prefilled with
 * amounts for the chosen status. It checks the required fields for each cargo's valuation mode and
 * sends one adjustment record per cargo under the intent's service code. On success it returns
 * RESULT_OK. The service and status fields set in onCreate drive the layout, the checks and the
 * commit. Child i of ll must stay paired with cargo i of cargoInfoArrayList, because doVerify
 * reads the inputs back by index.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CargoAmountAdjustInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.List;

public class CargoAmountAdjustActivity extends NiuBaseActivity implements View.OnClickListener {

    /**
     * Holds one inflated row per cargo, added in list order, so child index i maps to
     * cargoInfoArrayList index i.
     */
    LinearLayout ll;
    LayoutInflater inflater;
    DispatchInfo2 dispatchInfo2;
    private int service;
    ArrayList<CargoInfo> cargoInfoArrayList;

	/**
	 * Either 7 or 8, derived from service. It is passed to every CargoInfo amount getter and
	 * decides whether doCommit adds top-level IDs.
	 */
	private int status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cargo_amount_adjust);
        // creatLayout reads the cargo list from this object, so the activity expects the
        // dispatchInfo extra to be present.
        dispatchInfo2 = (DispatchInfo2) getIntent().getSerializableExtra("dispatchInfo");
        inflater = LayoutInflater.from(this);
        TextView title = (TextView) findViewById(R.id.activity_title);
        ll = (LinearLayout) findViewById(R.id.ll);
        service = getIntent().getIntExtra("service",0);
        // For example, a service of 7107 gives the carrying-amount title and status 7. Any other
        // value, including the default 0 when the extra is absent, gives the sign-off title and
        // status 8.
        if (service==7107){
            title.setText("修改运载量");
            status = 7;
        }else {
            title.setText("修改签收量");
            status = 8;
        }

        cargoInfoArrayList = dispatchInfo2.getArrCargoInfo();
        // The rows are built before the buttons are wired, so doVerify finds a row for each cargo.
        creatLayout(cargoInfoArrayList);

        findViewById(R.id.btn_cancel_activity).setOnClickListener(this);
        findViewById(R.id.btn_text_activity).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_activity:
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case R.id.btn_text_activity:
                doVerify();
                break;
        }
    }

    /**
     * Inflates one row per cargo. Each row has a weight field that is always shown, plus volume
     * and quantity fields that are hidden when their unit for this status is an empty string.
     */
    private void creatLayout(ArrayList<CargoInfo> cargoInfoArrayList){
        for (int i = 0; i < cargoInfoArrayList.size(); i++) {
            View view = inflater.inflate(R.layout.dispatch_amount_ll, null);
            ((TextView) view.findViewById(R.id.CargoName)).setText(cargoInfoArrayList.get(i).getCargoName());
            ((NiuItem) view.findViewById(R.id.WeightOrVolume)).setHintText("重量（待配" + cargoInfoArrayList.get(i).getAmountWorV(status, CargoInfo.VALUATION_MODE_HEAVY)+")");
            ((NiuItem) view.findViewById(R.id.WeightOrVolume)).setEditContent(cargoInfoArrayList.get(i).getAmountWorV(status, CargoInfo.VALUATION_MODE_HEAVY));
            ((NiuItem) view.findViewById(R.id.WeightOrVolume)).setExtContent(cargoInfoArrayList.get(i).getAmountWorVUnit(status, CargoInfo.VALUATION_MODE_HEAVY));

            // Marking volume or quantity as required here mirrors the checks doVerify makes for
            // the same valuation modes.
            if (cargoInfoArrayList.get(i).getValuationMode() != null && cargoInfoArrayList.get(i).getValuationMode().equals(CargoInfo.VALUATION_MODE_LIGHT)){
                ((NiuItem) view.findViewById(R.id.volume)).setMust(true);
            }
            if (cargoInfoArrayList.get(i).getValuationMode() != null && cargoInfoArrayList.get(i).getValuationMode().equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)){
                ((NiuItem) view.findViewById(R.id.Quantity)).setMust(true);
            }

            // A hidden field still stays in the row, so doVerify can look it up by id and read its
            // content.
            if ("".equals(cargoInfoArrayList.get(i).getAmountWorVUnit(status, CargoInfo.VALUATION_MODE_LIGHT))) {
                ((NiuItem) view.findViewById(R.id.volume)).setVisibility(View.GONE);
            }else {
                ((NiuItem) view.findViewById(R.id.volume)).setHintText("体积（待配" + cargoInfoArrayList.get(i).getAmountWorV(status, CargoInfo.VALUATION_MODE_LIGHT)+")");
                ((NiuItem) view.findViewById(R.id.volume)).setEditContent(cargoInfoArrayList.get(i).getAmountWorV(status, CargoInfo.VALUATION_MODE_LIGHT));
                ((NiuItem) view.findViewById(R.id.volume)).setExtContent(cargoInfoArrayList.get(i).getAmountWorVUnit(status, CargoInfo.VALUATION_MODE_LIGHT));
            }
            if ("".equals(cargoInfoArrayList.get(i).getDisplayQuantityUnit(status))) {
                ((NiuItem) view.findViewById(R.id.Quantity)).setVisibility(View.GONE);
            }else {
                ((NiuItem) view.findViewById(R.id.Quantity)).setHintText("数量(待配" + cargoInfoArrayList.get(i).getDisplayQuantity(status)+")");
                ((NiuItem) view.findViewById(R.id.Quantity)).setEditContent(cargoInfoArrayList.get(i).getDisplayQuantity(status));
                ((NiuItem) view.findViewById(R.id.Quantity)).setExtContent(cargoInfoArrayList.get(i).getDisplayQuantityUnit(status));
            }
            // Rows are appended in list order, which keeps index pairing with cargoInfoArrayList.
            ll.addView(view);
        }
    }

    /**
     * Works in two passes. The first pass stops at the first invalid row and shows one toast, so
     * nothing is sent unless every row passes. The second pass builds the records.
     */
    private void doVerify() {
        //首先非空校验
        for (int i = 0; i < cargoInfoArrayList.size(); i++) {
            String WorV = ((NiuItem) ll.getChildAt(i).findViewById(R.id.WeightOrVolume)).getEditContent();
            String volume = ((NiuItem) ll.getChildAt(i).findViewById(R.id.volume)).getEditContent();
            String quantity = ((NiuItem) ll.getChildAt(i).findViewById(R.id.Quantity)).getEditContent();
            // The weight field is required for every cargo, whatever its valuation mode.
            if (TextUtils.isEmpty(WorV)){
                Toast.makeText(CargoAmountAdjustActivity.this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
                return;
            }
            if (cargoInfoArrayList.get(i).getValuationMode() != null && cargoInfoArrayList.get(i).getValuationMode().equals(CargoInfo.VALUATION_MODE_LIGHT) && TextUtils.isEmpty(volume)){
                Toast.makeText(CargoAmountAdjustActivity.this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
                return;
            }
            if (cargoInfoArrayList.get(i).getValuationMode() != null && cargoInfoArrayList.get(i).getValuationMode().equals(CargoInfo.VALUATION_MODE_DEADWEIGHT) && TextUtils.isEmpty(quantity)){
                Toast.makeText(CargoAmountAdjustActivity.this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // Builds one record per cargo carrying the dispatch's order and dispatch IDs plus the
        // cargo's own ID.
        List<CargoAmountAdjustInfo> list = new ArrayList<>();
        for (int i = 0; i < cargoInfoArrayList.size(); i++) {
            CargoAmountAdjustInfo info = new CargoAmountAdjustInfo();
            info.setOrderID(dispatchInfo2.getOrderID());
            info.setDispatchID(dispatchInfo2.getDispatchID());
            info.setCargoID(cargoInfoArrayList.get(i).getCargoID());
            // The settle-price adjustment flag is set to true on every record.
            info.setAdjustSettlePrice(true);
            String WorV = ((NiuItem) ll.getChildAt(i).findViewById(R.id.WeightOrVolume)).getEditContent();
            String volume = ((NiuItem) ll.getChildAt(i).findViewById(R.id.volume)).getEditContent();
            String quantity = ((NiuItem) ll.getChildAt(i).findViewById(R.id.Quantity)).getEditContent();

            // Empty inputs are sent as null rather than as empty strings. This mostly affects
            // hidden volume or quantity fields.
            info.setWeight(TextUtils.isEmpty(WorV)?null:WorV);
            info.setVolume(TextUtils.isEmpty(volume)?null:volume);
            info.setQuantity(TextUtils.isEmpty(quantity)?null:quantity);

            list.add(info);
        }
        doCommit(list);
    }

    /**
     * Sends the list under the same service code that the parser was created with.
     */
    private void doCommit(List<CargoAmountAdjustInfo> list){
        NiuDataParser niuDataParser = new NiuDataParser(service);
        niuDataParser.setData("arrCargoAmountAdjustInfo",list);
        // Only status 8 also puts dispatchID and orderID at the top level of the request. Status 7
        // sends just the list.
        if (status == 8){
            niuDataParser.setData("dispatchID",dispatchInfo2.getDispatchID());
            niuDataParser.setData("orderID",dispatchInfo2.getOrderID());
        }

        new NiuAsyncHttp(service,this).doCommunicate(niuDataParser.getData());
    }
    /**
     * Counts as success only when the reply has a body whose integer code is 0 or greater. On
     * success it returns RESULT_OK with an empty intent. Otherwise the body, which may be null,
     * goes to ViewUtils.alertMessage and the activity stays open.
     */
    public void setResultJsonData(JsonObject mResultJsonData, int service) {
        JsonObject jsonBody = null;
        if (mResultJsonData != null) {
            jsonBody = (JsonObject) mResultJsonData.get("body");
        }
        if (jsonBody != null && jsonBody.get("code").getAsInt() >= 0) {
            setResult(RESULT_OK, new Intent());
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        } else {
            ViewUtils.alertMessage(this, jsonBody);
        }
    }
}
