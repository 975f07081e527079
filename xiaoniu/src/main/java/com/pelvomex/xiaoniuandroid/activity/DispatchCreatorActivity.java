/*
 * Creates a dispatch from the dispatch plans passed in the launching intent. It shows one editable
 * time row per distinct loading city and per distinct unloading city, and lets the user pick a
 * main vehicle, a driver, a settlement target and extra vehicle-driver rows. A running total is
 * kept of four payment amounts, and on commit the input is checked and the enriched parser data is
 * sent with service 603. Picker screens are started for results, and each answer is routed through
 * onActivityResult by request code. The intent's NiuDataParser is read in initTimeComponents and
 * read again in doCommit, because requestData1 replaces the field with a fresh request parser.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.ListViewVehicleAndDriverAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchPlanInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchVehicleInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.DriverInfo2;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.PaymentModeInfo;
import com.pelvomex.xiaoniuandroid.model.SettlemtTargetInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.VehicleAndDriverInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleTeamInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.MiniListView;
import com.pelvomex.xiaoniuandroid.widgets.NoUnderlineSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 创建调度
 */
public class DispatchCreatorActivity extends NiuBaseActivity implements View.OnClickListener {
    /**
     * 请求码
     */
    private static final int REQUEST_CODE_VEHICLE_SELECTOR = 1; // 车辆选择
    private static final int REQUEST_CODE_DRIVER_SELECTOR = 2; // 司机选择

    /**
     * These codes differ from 1 and 2 so that onActivityResult writes a picked vehicle or driver
     * into a row of _toVehicleAndDriverList instead of into the main selectors.
     */
    private static final int REQUEST_CODE_VEHICLE_SELECTOR_FORLIST = 3; // 车辆选择
    private static final int REQUEST_CODE_DRIVER_SELECTOR_FORLIST = 4; // 司机选择
    /**
     * 结算对象
     */
    private static final int REQUEST_CODE_SETTLE_SELECTOR = 5; // 结算对象

    /**
     * After onCreate this holds the intent's parser, but requestData1 swaps in a new service-2020
     * parser. doCommit therefore reloads the intent's parser instead of using whatever this field
     * holds at that point.
     */
    private NiuDataParser _niuDataParser = null;

    /**
     * Set only by the settlement picker result. It stays null when the settlement came from the
     * vehicle picker, and doCommit stores it under settlemtTargetInfo either way.
     */
    private SettlemtTargetInfo settlemtTargetInfo;

    /**
     * Main driver and vehicle. They are filled by the pickers or by the 2020 response, and the
     * driver can also come from the vehicle's default driver. doCommit reads IDs from both, so
     * both are expected to be set before a commit gets past the payment check.
     */
    private DriverAbstractInfo _driverAbstractInfo = null;
    private VehicleAbstractInfo2 _vehicleAbstractInfo = null;

    /**
     * 结算
     */
    public NiuItem vCOD_payment, vReceipt_payment, vArrived_payment, vMonth_payment;
    public NiuItem niAddVehicleAndDriver;
    private TextView vTotal;
    private String _strDeliveryTime = null; // 提货时间
    /**
     * One map per distinct loading city, with keys cityCode and cityName, in first-seen order. The
     * index of an entry equals its row position in _deliveryListView, and getDate depends on that
     * match.
     */
    private ArrayList<HashMap<String, String>> _arrDeliveryTime = new ArrayList<HashMap<String, String>>();
    /**
     * Same layout as _arrDeliveryTime, but for consignee cities; its indexes line up with the rows
     * of _destinationListview.
     */
    private ArrayList<HashMap<String, String>> _arrDestinationTime = new ArrayList<HashMap<String, String>>();

    private MiniListView _deliveryListView = null;
    private MiniListView _destinationListview = null;

    /**
     * Sum of the four payment fields. Whichever field's watcher fired last recomputes it, and it
     * is only used to fill vTotal.
     */
    private double _dFreightSubTotal;

    private NiuItem settlementSelector = null;
    /**
     * 车辆司机组（Listview）
     */
    private MiniListView _vehicleAndDriverListView = null;
    /**
     * The adapter is built over _toVehicleAndDriverList itself, so every add or change to that
     * list is followed by notifyDataSetChanged to redraw the rows.
     */
    ListViewVehicleAndDriverAdapter adapter = null;

    /**
     * This starting value matches neither the team nor the vehicle branch in the vehicle result
     * handler. A vehicle pick that carries no settlement type extra therefore falls to the
     * default-driver branch.
     */
    String waybillSettlementTargetType = "2741010";
    /**
     * Sent as the settlement object of the dispatch vehicle. It is filled from the first vehicle
     * team, the vehicle ID, the default driver ID or the settlement picker, depending on which
     * path ran last.
     */
    String settlementId = null;
    /**
     * Extra vehicle-driver rows. Each starts empty and is filled through setClickItemPosition and
     * the FORLIST results. At commit the rows only contribute the desp text.
     */
    private ArrayList<VehicleAndDriverInfo> _toVehicleAndDriverList = new ArrayList<VehicleAndDriverInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_creator);
        findViewById(R.id.dispatch_amount_tv).setVisibility(View.VISIBLE);
        String どこから来たか = getIntent().getStringExtra("ACTIVITY_FROM");
        settlementSelector = (NiuItem) findViewById(R.id.settlement_selector);

        TextView vActivityTitle = null;

        // Only the value OrderDetailActivity, compared ignoring case and outer spaces, shows the
        // back-arrow header and wires btn_back_activity. Any other or missing value shows the
        // cancel/next header.
        if (!TextUtils.isEmpty(どこから来たか) && どこから来たか.trim().equalsIgnoreCase("OrderDetailActivity")) {
            findViewById(R.id.header_back_title).setVisibility(View.VISIBLE);
            findViewById(R.id.header_cancel_title_next).setVisibility(View.GONE);

            vActivityTitle = (TextView) findViewById(R.id.header_back_title).findViewById(R.id.activity_title);
            findViewById(R.id.btn_back_activity).setOnClickListener(this);
        } else {
            findViewById(R.id.header_cancel_title_next).setVisibility(View.VISIBLE);
            findViewById(R.id.header_back_title).setVisibility(View.GONE);

            vActivityTitle = (TextView) findViewById(R.id.header_cancel_title_next).findViewById(R.id.activity_title);
        }

        niAddVehicleAndDriver = (NiuItem) findViewById(R.id.niAddVehicleAndDriver);
        _vehicleAndDriverListView = (MiniListView) findViewById(R.id.vehicleAndDriverlistView);
         
        // The adapter gets this activity as context, which lets rows call back into
        // setClickItemPosition with their position.
        adapter = new ListViewVehicleAndDriverAdapter(this, _toVehicleAndDriverList);
        _vehicleAndDriverListView.setAdapter(adapter);

        vActivityTitle.setVisibility(View.VISIBLE);
        vActivityTitle.setText(R.string.title_dispatch_creator);

        // This must run before initTimeComponents, which reads arrDispatchPlanInfo from this
        // parser and expects the extra to be present.
        _niuDataParser = (NiuDataParser) getIntent().getSerializableExtra("ARR_NIU_DATA_PARSER");

        initTimeComponents();

        niAddVehicleAndDriver.setOnClickListener(this);
        findViewById(R.id.vehicle_selector).setOnClickListener(this);
        findViewById(R.id.driver_selector).setOnClickListener(this);
        findViewById(R.id.settlement_selector).setOnClickListener(this);
        findViewById(R.id.btnCreateDispatch).setOnClickListener(this);
        findViewById(R.id.btn_forward_activity).setOnClickListener(this);
        findViewById(R.id.btn_backward_activity).setOnClickListener(this);

        // When the company type equals 2541030 and the user has a driver ID, the user's own
        // vehicle is requested at once. This step comes after initTimeComponents because
        // requestData1 replaces _niuDataParser.
        if (NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541030") && NiuApplication.getInstance().getUserInfo().getDriverID() != null) {

            String driverID = NiuApplication.getInstance().getUserInfo().getDriverID();
            requestData1(driverID);
        }
    }

    /**
     * Builds a service-2020 request for the given driver, with isMyVehicle set to true, and sends
     * it. The 2020 branch of setResultJsonData(JsonObject, int) then parses
     * arrVehicleAbstractInfo. This method also overwrites _niuDataParser as a side effect.
     */
    private void requestData1(String driverID) {
        int serviceID = 2020;
        NiuAsyncHttp httpGetVehicelAbstractInfo = new NiuAsyncHttp(serviceID, this);

        _niuDataParser = new NiuDataParser(serviceID);
        _niuDataParser.setData("driverID", driverID);
        _niuDataParser.setData("isMyVehicle", true);
        httpGetVehicelAbstractInfo.doCommunicate(_niuDataParser.getData());
    }

    /**
     * Plans taken from the intent parser in initTimeComponents. getPlanOfCity later searches them
     * to give each adapter row its starting date.
     */
    ArrayList<DispatchPlanInfo> arrData;

    /**
     * Wires the payment fields and the two city time lists. Both lists are built from arrData
     * before their counts are shown. Each payment field gets a focus listener that formats the
     * amount and a watcher that recomputes the total.
     */
    private void initTimeComponents() {
        vCOD_payment = (NiuItem) findViewById(R.id.COD_payment);
        vReceipt_payment = (NiuItem) findViewById(R.id.receipt_payment);
        vArrived_payment = (NiuItem) findViewById(R.id.arrived_payment);
        vMonth_payment = (NiuItem) findViewById(R.id.month_payment);

        vTotal = (TextView) findViewById(R.id.total_tv);

        arrData = (ArrayList<DispatchPlanInfo>) _niuDataParser.getDataByKey("arrDispatchPlanInfo");
        // Takes the first cargo of the first plan, so at least one plan with at least one cargo is
        // required here.
        CargoInfo cargoInfo = arrData.get(0).getArrCargoInfo().get(0);

        //提货量
        DisplayUtils.getCountDesc(cargoInfo, 6, 2, false, arrData.get(0).getValuationMode());

        //当前要创建调度的数量
        TextView textView = (TextView) findViewById(R.id.dispatch_amount_tv);
        // The heading text above the form comes unchanged from the textHeadShow intent extra.
        String textHeadShow = getIntent().getStringExtra("textHeadShow");

        textView.setText(textHeadShow);

        //装货地
        _deliveryListView = (MiniListView) findViewById(R.id.loadinglistView);
        DeliveryAdapter deliveryAdapter = new DeliveryAdapter(this);
        _deliveryListView.setAdapter(deliveryAdapter);

        _deliveryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                     @Override
                                                     public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                                         // The row's current content is the picker's starting
                                                         // value, and the position is final so the callback
                                                         // updates the same row. The chosen value goes into
                                                         // the row's extended content, which getDate reads at
                                                         // commit.
                                                         String time = ((NiuItem) _deliveryListView.getChildAt(position)).getContentText();
                                                         View v = findViewById(R.id.container);
                                                         new SelectDateTimePopWin(DispatchCreatorActivity.this, time, v, "yyyy-MM-dd HH:mm") {
                                                             @Override
                                                             public void returnDate(String value) {
                                                                 ((NiuItem) _deliveryListView.getChildAt(position)).setExtContent(value);
 
                                                             }

                                                         };

                                                     }
                                                 }
        );
        
        //卸货地
        _destinationListview = (MiniListView) findViewById(R.id.unloadlistView);
        DestinationAdapter destinationAdapter = new DestinationAdapter(this);
        _destinationListview.setAdapter(destinationAdapter);

        _destinationListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                                          // Works the same as the loading listener, but for
                                                          // unloading rows. The value chosen here ends up as
                                                          // the plan's destination date in doCommit.
                                                          String time = ((NiuItem) _destinationListview.getChildAt(position)).getContentText();
                                                            View v = findViewById(R.id.container);
                                                            new SelectDateTimePopWin(DispatchCreatorActivity.this, time, v, "yyyy-MM-dd HH:mm") {
                                                                @Override
                                                                public void returnDate(String value) {
                                                                    ((NiuItem) _destinationListview.getChildAt(position)).setExtContent(value);
                                                                }

                                                            };
                                                        }
                                                    }
        );

        // Walks every plan so that each distinct consignor city and each distinct consignee city
        // gets exactly one row. For example, plans with loading cities X, Y, X give two loading
        // rows, X then Y.
        for (int i = 0; i < arrData.size(); i++) {
            setArrTimes(arrData.get(i).getConsignorInfo().getAddressInfo(), _arrDeliveryTime);
            setArrTimes(arrData.get(i).getConsigneeInfo().getAddressInfo(), _arrDestinationTime);
        }

        //总装货地数量
        int deliveryNumber = _arrDeliveryTime.size();
        // The count is added to the section label only when at least one city exists; otherwise
        // the layout's own label stays.
        if (deliveryNumber > 0) {
            ((NiuItem) findViewById(R.id.niPlace_of_loading)).setDesc("装货地（" + deliveryNumber + "）");
        }

        //总卸货地数量
        int destinationNumber = _arrDestinationTime.size();
        if (destinationNumber > 0) {
            ((NiuItem) findViewById(R.id.niLanding_place)).setDesc("卸货地（" + destinationNumber + "）");
        }

        ((EditText) vCOD_payment._edit).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // When the field loses focus, non-blank text is rewritten by DisplayUtils with 2
                // decimals. Blank text is left alone, so an empty field still counts as no payment
                // of that kind.
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(vCOD_payment.getEditContent().trim())) {
                        vCOD_payment.setEditContent(DisplayUtils.getDecimalFormatStr(vCOD_payment.getEditContent().trim(), 2));
                    }
                }
            }
        });
        ((EditText) vArrived_payment._edit).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(vArrived_payment.getEditContent().trim())) {
                        vArrived_payment.setEditContent(DisplayUtils.getDecimalFormatStr(vArrived_payment.getEditContent().trim(), 2));
                    }
                }
            }
        });
        ((EditText) vMonth_payment._edit).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(vMonth_payment.getEditContent().trim())) {
                        vMonth_payment.setEditContent(DisplayUtils.getDecimalFormatStr(vMonth_payment.getEditContent().trim(), 2));
                    }
                }
            }
        });

        ((EditText)vReceipt_payment._edit).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(vReceipt_payment.getEditContent().trim())) {
                        vReceipt_payment.setEditContent(DisplayUtils.getDecimalFormatStr(vReceipt_payment.getEditContent().trim(), 2));
                    }
                }
            }
        });

        ((EditText)vCOD_payment._edit).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lone "." is ignored so the partial input never reaches Double.valueOf;
                // substring(0) is just the whole trimmed text.
                if (editable.toString().trim().substring(0).equals(".")) {
                    return;
                }
                // Text such as "05" starts with 0, is longer than one character and has no "." in
                // second place, so the total is not updated. "0.5" and a single "0" pass through.
                if (editable.toString().startsWith("0") && editable.toString().trim().length() > 1) {

                    if (!editable.toString().substring(1, 2).equals(".")) {
                        return;
                    }
                }
                // The other three fields are read fresh each time, and empty or null text counts
                // as 0. For example, COD 100, receipt empty, arrived 20.5 and month empty give a
                // total of 120.5.
                String tReceipt_payment = vReceipt_payment.getEditContent();
                String tArrived_payment = vArrived_payment.getEditContent();
                String tmMonth_payment = vMonth_payment.getEditContent();

                Double tFReceipt = Double.valueOf((tReceipt_payment == null || tReceipt_payment.length() <= 0) ? "0" : tReceipt_payment);
                Double dFArrived = Double.valueOf((tArrived_payment == null || tArrived_payment.length() <= 0) ? "0" : tArrived_payment);
                Double dFMonth_payment = Double.valueOf((tmMonth_payment == null || tmMonth_payment.length() <= 0) ? "0" : tmMonth_payment);

                Double dFCOD = Double.valueOf(editable.toString().length() > 0 ? editable.toString() : "0");

                // The edited field's text comes from the Editable, not from getEditContent, so the
                // new value is used even mid-edit.
                _dFreightSubTotal = dFCOD +  tFReceipt + dFArrived +  dFMonth_payment;

                vTotal.setText(DisplayUtils.getDecimalFormatStrDisplay(_dFreightSubTotal));
            }
        });


        ((EditText)vArrived_payment._edit).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same guards as the COD watcher: a lone "." or a leading zero not followed by "."
                // leaves the total unchanged.
                if (editable.toString().trim().substring(0).equals(".")) {
                    return;
                }
                if (editable.toString().startsWith("0") && editable.toString().trim().length() > 1) {

                    if (!editable.toString().substring(1, 2).equals(".")) {
                        return;
                    }
                }
                // Here the arrived field's text takes the place of the COD text in the sum; the
                // other three fields are read from their items.
                String tReceipt_payment = vReceipt_payment.getEditContent();
                String tCOD_payment = vCOD_payment.getEditContent();
                String tmMonth_payment = vMonth_payment.getEditContent();

                Double dFReceipt = Double.valueOf((tReceipt_payment == null || tReceipt_payment.length() <= 0) ? "0" : tReceipt_payment);
                Double FCOD = Double.valueOf((tCOD_payment == null || tCOD_payment.length() <= 0) ? "0" : tCOD_payment);
                Double dFMonth_payment = Double.valueOf((tmMonth_payment == null || tmMonth_payment.length() <= 0) ? "0" : tmMonth_payment);

                Double dFArrived = Double.valueOf(editable.toString().length() > 0 ? editable.toString() : "0");
                _dFreightSubTotal = FCOD + dFReceipt  + dFArrived + dFMonth_payment;
                vTotal.setText(DisplayUtils.getDecimalFormatStrDisplay(_dFreightSubTotal));
            }
        });

        ((EditText)vMonth_payment._edit).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same guards and sum as the other watchers, with the monthly field's Editable
                // supplying its own amount.
                if (editable.toString().trim().substring(0).equals(".")) {
                    return;
                }
                if (editable.toString().startsWith("0") && editable.toString().trim().length() > 1) {

                    if (!editable.toString().substring(1, 2).equals(".")) {
                        return;
                    }
                }
                String tReceipt_payment = vReceipt_payment.getEditContent();
                String tArrived_payment = vArrived_payment.getEditContent();
                String tCOD_payment = vCOD_payment.getEditContent();

                Double dFReceipt = Double.valueOf((tReceipt_payment == null || tReceipt_payment.length() <= 0) ? "0" : tReceipt_payment);
                Double FArrived = Double.valueOf((tArrived_payment == null || tArrived_payment.length() <= 0) ? "0" : tArrived_payment);
                Double dFCOD= Double.valueOf((tCOD_payment == null || tCOD_payment.length() <= 0) ? "0" : tCOD_payment);

                Double dFMonth_payment = Double.valueOf(editable.toString().length() > 0 ? editable.toString() : "0");

                _dFreightSubTotal = dFCOD + dFReceipt + FArrived + dFMonth_payment;
                vTotal.setText(DisplayUtils.getDecimalFormatStrDisplay(_dFreightSubTotal));
            }
        });

        ((EditText)vReceipt_payment._edit).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The receipt watcher repeats the same checks. Because all four watchers add the
                // same four values, the total does not depend on which field changed.
                if (editable.toString().trim().substring(0).equals(".")) {
                    return;
                }
                if (editable.toString().startsWith("0") && editable.toString().trim().length() > 1) {

                    if (!editable.toString().substring(1, 2).equals(".")) {
                        return;
                    }
                }

                String tCOD_payment = vCOD_payment.getEditContent();
                String tArrived_payment = vArrived_payment.getEditContent();
                String tmMonth_payment = vMonth_payment.getEditContent();

                Double tFCOD = Double.valueOf((tCOD_payment == null || tCOD_payment.length() <= 0) ? "0" : tCOD_payment);
                Double dFArrived = Double.valueOf((tArrived_payment == null || tArrived_payment.length() <= 0) ? "0" : tArrived_payment);
                Double dFMonth_payment = Double.valueOf((tmMonth_payment == null || tmMonth_payment.length() <= 0) ? "0" : tmMonth_payment);

                Double  FReceipt = Double.valueOf(editable.toString().length() > 0 ? editable.toString() : "0");

                _dFreightSubTotal =FReceipt + tFCOD + dFMonth_payment + dFArrived;

                vTotal.setText(DisplayUtils.getDecimalFormatStrDisplay(_dFreightSubTotal));
            }
        });
    }


    /**
     * Adds an entry only when no existing entry has the same cityCode, ignoring case, so the list
     * holds one entry per city in first-seen order. cityName is the short name that DisplayUtils
     * derives from the address.
     */
    private void setArrTimes(AddressInfo addressInfo, ArrayList<HashMap<String, String>> arrTimes) {
        boolean isExit = false;
        for (int i = 0; i < arrTimes.size(); i++) {
            if (arrTimes.get(i).get("cityCode").equalsIgnoreCase(addressInfo.getCityCode())) {
                isExit = true;
                break;
            }
        }
        if (!isExit) {
            HashMap<String, String> placeOfLoading = new HashMap<String, String>();
            placeOfLoading.put("cityCode", addressInfo.getCityCode());
            placeOfLoading.put("cityName", DisplayUtils.getCityShortName(addressInfo.getCityShortName()));
            arrTimes.add(placeOfLoading);
        }
    }

    /**
     * 设置结果数据接口
     */
    public void setResultJsonData(JsonObject resultData) {
        // A non-null body with a code of zero or more counts as success. Any other outcome,
        // including a null body, goes to ViewUtils.alertMessage.
        JsonObject body = null;
        if (resultData != null) {
            body = (JsonObject) resultData.get("body");
        }

        if (body != null && body.get("code").getAsInt() >= 0) {
            JsonObject content = null;
            // A JsonNull content leaves content null, and in that case no dispatchBatchID is read.
            if (!(body.get("content") instanceof JsonNull)) {
                content = (JsonObject) body.get("content");
            }
            String dispatchBatchID = content == null ? null : content.get("dispatchBatchID").getAsString();


            // On success the dispatch list opens first, DispatchAddActivity is then removed
            // through the app's activity manager, and this screen finishes last with its own
            // slide-down transition.
            Intent intent = new Intent(DispatchCreatorActivity.this, DispatchListActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);

            NiuApplication.getInstance().getActivityManager().popActivity(DispatchAddActivity.class);
            finish();
            overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);

        } else {
            ViewUtils.alertMessage(this, body);
        }
    }

    public void setResultJsonData(JsonObject resultData, int _nService) {

        // Handles replies by service number. A code of zero or more is parsed per service, and a
        // JsonNull content is skipped without any message.
        JsonObject body = null;
        if (resultData != null) {
            body = (JsonObject) resultData.get("body");
        }

        if (body != null && body.get("code").getAsInt() >= 0) {
            try {
                if (!(body.get("content") instanceof JsonNull)) {
                    JsonObject content = (JsonObject) body.get("content");

                    // Service 2080 is only a step in a chain: the first driver's ID is fed to
                    // requestData1, whose 2020 reply then fills the vehicle and driver.
                    if (_nService == 2080) {
                        ArrayList<DriverInfo2> arrDriverInfo = Utils.getListFromJson(
                                (JsonArray) content.get("arrDriverInfo"),
                                new TypeToken<ArrayList<DriverInfo2>>() {
                                }.getType());


                        if (arrDriverInfo != null && arrDriverInfo.size() != 0) {

                            String driverID = arrDriverInfo.get(0).getDriverID().toString();

                            requestData1(driverID);//通过司机id拿到,车辆信息
                        }


                    } else if (_nService == 2020) {
                        // Only the first matched vehicle is used. Its description fills the
                        // vehicle selector, and a default driver, when present, replaces the main
                        // driver and fills the driver selector with name and phone.
                        ArrayList<VehicleAbstractInfo2> matchedVehicleArr = Utils.getListFromJson((JsonArray) content.get("arrVehicleAbstractInfo"), new TypeToken<ArrayList<VehicleAbstractInfo2>>() {
                        }.getType());

                        if (matchedVehicleArr != null && matchedVehicleArr.size() != 0) {
                            _vehicleAbstractInfo = matchedVehicleArr.get(0);

                            NiuItem niuI = ((NiuItem) findViewById(R.id.vehicle_selector));
                            String vehicleDesc = DisplayUtils.getVehicleDesc2(_vehicleAbstractInfo);
                            niuI.setContents(vehicleDesc);

                            if (matchedVehicleArr.get(0).getDefaultDriverInfo() != null) {
                                //司机
                                _driverAbstractInfo = _vehicleAbstractInfo.getDefaultDriverInfo();
                                ((NiuItem) findViewById(R.id.driver_selector)).setContents(_driverAbstractInfo.getName());
                                ((NiuItem) findViewById(R.id.driver_selector)).setExtContentPhoneNumber(_driverAbstractInfo.getMobile());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A parse or cast failure is logged. The user only sees the message when the body
                // code is not 0.
                e.printStackTrace();
                if (body != null && body.get("code").getAsInt() != 0) {
                    ViewUtils.alertMessage(this, body);
                }

            }
        } else if (body != null && body.get("code").getAsInt() == -99) {

            // Among failure codes, only -99 is shown to the user. Other negative codes and a null
            // body pass silently.
            ViewUtils.alertMessage(this, body);
        }
    }

    /**
     * Index of the row in _toVehicleAndDriverList whose picker is open. It is set before the
     * picker starts and read when the FORLIST result arrives.
     */
    private int clickItemPosition = 0;

    /**
     * Records the row position, then opens the vehicle picker for 0 or the driver picker for 1;
     * any other value only stores the position. HIS_ID passes the main vehicle or driver ID, or an
     * empty string when none is set.
     */
    public void setClickItemPosition(int position, int requestWho) {
        clickItemPosition = position;
        Intent intent = null;
        switch (requestWho) {
            case 0:
            {

                intent = new Intent(this, VehicleSelectorActivity.class);
                intent.putExtra("HIS_ID", _vehicleAbstractInfo == null ? "" : _vehicleAbstractInfo.getVehicleID());
                intent.putExtra("fromActivity", "DispatchCreatorActivity");
                startActivityForResult(intent, REQUEST_CODE_VEHICLE_SELECTOR_FORLIST);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
            }
                break;
            case 1:
            {

                intent = new Intent(this, DriverSelectorActivity.class);
                intent.putExtra("HIS_ID", _driverAbstractInfo == null ? "" : _driverAbstractInfo.getDriverID());
                intent.putExtra("fromActivity", "DispatchCreatorActivity");
                startActivityForResult(intent, REQUEST_CODE_DRIVER_SELECTOR_FORLIST);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
            }
                break;
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a missing data intent stops handling; resultCode is not checked, so any returned
        // intent is treated as a selection.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_VEHICLE_SELECTOR:{
                // Main vehicle result. The settlement type is replaced only when the picker sends
                // one, so the previous type, initially 2741010, is kept otherwise.
                _vehicleAbstractInfo = (VehicleAbstractInfo2) data.getSerializableExtra("VEHICLE");
                if (data.getStringExtra("waybillSettlementTargetType") != null) {
                    waybillSettlementTargetType = data.getStringExtra("waybillSettlementTargetType");
                }
                // A vehicle with a default driver replaces any driver picked earlier; a vehicle
                // without one leaves the current driver.
                if (_vehicleAbstractInfo.getDefaultDriverInfo() != null) {
                    _driverAbstractInfo = _vehicleAbstractInfo.getDefaultDriverInfo();
                    ((NiuItem) findViewById(R.id.driver_selector)).setContents(_driverAbstractInfo.getName());
                    ((NiuItem) findViewById(R.id.driver_selector)).setExtContentPhoneNumber(_driverAbstractInfo.getMobile());
                }
                ((NiuItem) (findViewById(R.id.vehicle_selector))).setContents(DisplayUtils.getVehicleDesc2(_vehicleAbstractInfo));
                // The settlement type decides which branch fills the settlement text and
                // settlementId; any type other than the team and vehicle codes uses the default
                // driver.
                if (waybillSettlementTargetType != null) {
                    if (waybillSettlementTargetType.equals("2741030")) {
                        //结算对象：车队
                        if (_vehicleAbstractInfo.getArrVehicleTeamInfo() != null && _vehicleAbstractInfo.getArrVehicleTeamInfo().size() > 0) {
                            if (!TextUtils.isEmpty(((VehicleTeamInfo) _vehicleAbstractInfo.getArrVehicleTeamInfo().get(0)).getTeamName())) {
                                settlementSelector.setContents("车队：" + ((VehicleTeamInfo) _vehicleAbstractInfo.getArrVehicleTeamInfo().get(0)).getTeamName());
                            }
                            if (!TextUtils.isEmpty(((VehicleTeamInfo) _vehicleAbstractInfo.getArrVehicleTeamInfo().get(0)).getTeamID())) {
                                settlementId = ((VehicleTeamInfo) _vehicleAbstractInfo.getArrVehicleTeamInfo().get(0)).getTeamID();
                            }
                        }
                    } else if (waybillSettlementTargetType.equals("2741020")) {
                        //结算对象：车辆
                        if (!TextUtils.isEmpty(_vehicleAbstractInfo.getSettleCompanyName())) {
                            settlementSelector.setContents("车辆：" + _vehicleAbstractInfo.getSettleCompanyName());
                        }
                        if (!TextUtils.isEmpty(_vehicleAbstractInfo.getVehicleID())) {
                            settlementId = _vehicleAbstractInfo.getVehicleID();
                        }

                    } else {
                        //结算对象：司机
                        if (_vehicleAbstractInfo.getDefaultDriverInfo() != null) {
                            if (!TextUtils.isEmpty(_vehicleAbstractInfo.getDefaultDriverInfo().getName())) {
                                settlementSelector.setContents("主驾驶：" + _vehicleAbstractInfo.getDefaultDriverInfo().getName());
                            }
                            if (!TextUtils.isEmpty(_vehicleAbstractInfo.getDefaultDriverInfo().getDriverID())) {
                                settlementId = _vehicleAbstractInfo.getDefaultDriverInfo().getDriverID();
                            }
                        }
                    }
                }

            }
                break;
            case REQUEST_CODE_VEHICLE_SELECTOR_FORLIST:{
                // The row's vehicle is replaced, and its driver is set to that vehicle's default
                // driver, which may be null, so a driver picked earlier for the row is dropped.
                VehicleAndDriverInfo info =  _toVehicleAndDriverList.get(clickItemPosition);
                VehicleAbstractInfo2 vehicleAbstractInfo2 = (VehicleAbstractInfo2) data.getSerializableExtra("VEHICLE");
                info.setVehicleAbstractInfo2(vehicleAbstractInfo2);
                info.setDriverAbstractInfo(vehicleAbstractInfo2.getDefaultDriverInfo());
                _toVehicleAndDriverList.set(clickItemPosition,info);

                adapter.notifyDataSetChanged();

            }
                break;
            case REQUEST_CODE_DRIVER_SELECTOR:{
                // Unlike the vehicle path, picking a driver changes neither the settlement target
                // nor its ID.
                _driverAbstractInfo = (DriverAbstractInfo) data.getSerializableExtra("DRIVER");
                ((NiuItem) findViewById(R.id.driver_selector)).setContents(_driverAbstractInfo.getName());
                ((NiuItem) findViewById(R.id.driver_selector)).setExtContentPhoneNumber(_driverAbstractInfo.getMobile());
                // NoUnderlineSpan is applied over the full phone text, from 0 to its length, only
                // when that text is Spannable; other text is left as set.
                NoUnderlineSpan span = new NoUnderlineSpan();
                if (((TextView) (((NiuItem) findViewById(R.id.driver_selector))._extContent)).getText() instanceof Spannable) {
                    Spannable text = (Spannable) ((TextView) (((NiuItem) findViewById(R.id.driver_selector))._extContent)).getText();
                    text.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
                break;
            case REQUEST_CODE_DRIVER_SELECTOR_FORLIST:{
                // Only the row's driver changes here; the row's vehicle stays as it was.
                VehicleAndDriverInfo info =  _toVehicleAndDriverList.get(clickItemPosition);
                DriverAbstractInfo driverAbstractInfo1 = (DriverAbstractInfo) data.getSerializableExtra("DRIVER");
                info.setDriverAbstractInfo(driverAbstractInfo1);
                _toVehicleAndDriverList.set(clickItemPosition,info);
                adapter.notifyDataSetChanged();
            }
                break;

            case REQUEST_CODE_SETTLE_SELECTOR:{
                // The picker returns a map whose dict_id entry is the chosen SettlemtTargetInfo.
                // Its name, type and ID then replace the label, waybillSettlementTargetType and
                // settlementId together.
                HashMap<String, Object> selected = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                settlemtTargetInfo = (SettlemtTargetInfo) selected.get("dict_id");

                settlementSelector.setContents(settlemtTargetInfo.getSettlementTargetName());
                waybillSettlementTargetType = settlemtTargetInfo.getSettlementTargetType();
                settlementId = settlemtTargetInfo.getSettlementTargetID();
            }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.btnCreateDispatch: {

                // Repeated taps within the isFastDoubleClick window are dropped for this button;
                // the forward button below calls doCommit directly.
                if (!Utils.isFastDoubleClick(R.id.btnCreateDispatch)) { // 防止重复点击

                    doCommit();
                }
            }
            break;
            case R.id.driver_selector: {
                // The driver and vehicle buttons open the create-or-choose screens, whose results
                // use the main request codes 2 and 1.
                intent = new Intent(this, DriverCreateOrChooseActivity.class);
                startActivityForResult(intent, REQUEST_CODE_DRIVER_SELECTOR);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
            }
            break;
            // 跳到车辆选择页面
            case R.id.vehicle_selector: {
                intent = new Intent(this, VehicleCreateOrChooseActivity.class);
                startActivityForResult(intent, REQUEST_CODE_VEHICLE_SELECTOR);
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
            }
            break;
            case R.id.niAddVehicleAndDriver:{
               // The first add reveals the hidden list; every tap then appends an empty row to be
               // filled by the row pickers.
               if(_vehicleAndDriverListView.getVisibility() == View.GONE){
                   _vehicleAndDriverListView.setVisibility(View.VISIBLE);
               }
                VehicleAndDriverInfo info = new VehicleAndDriverInfo();
                _toVehicleAndDriverList.add(info);
                adapter.notifyDataSetChanged();


            }
                break;
            case R.id.settlement_selector:{
           //是否添加了车辆和司机
                if(_driverAbstractInfo == null  && _vehicleAbstractInfo == null){
                    ToastUtils.showToast("请选择载具或者司机");
                    break;
                }
                ArrayList<HashMap<String, Object>> arrPreSelected = new ArrayList<HashMap<String, Object>>();
                HashMap<String, Object> preSelected = new HashMap<String, Object>();

                // Pre-selection passes the vehicle ID and a chief driver ID. The main driver is
                // put last, so it overrides the vehicle's default driver under chiefDriverID.
                if (_vehicleAbstractInfo != null) {
                    preSelected.put("vehiclesID", _vehicleAbstractInfo.getVehicleID());
                    if(_vehicleAbstractInfo.getDefaultDriverInfo() != null){
                        preSelected.put("chiefDriverID",_vehicleAbstractInfo.getDefaultDriverInfo().getDriverID());
                    }
                }
            if(_driverAbstractInfo != null){
                preSelected.put("chiefDriverID",_driverAbstractInfo.getDriverID());
            }
                arrPreSelected.add(preSelected);

                // The network dictionary picker for settle_select answers under
                // REQUEST_CODE_SETTLE_SELECTOR, which onActivityResult handles.
                NiuApplication.getInstance().getDictSelectedItemByNetwork(
                        DispatchCreatorActivity.this,
                        true,
                        "settle_select",
                        arrPreSelected,
                        "",
                        REQUEST_CODE_SETTLE_SELECTOR
                );
            }
                break;
            case R.id.btn_forward_activity:
                //下一步
                doCommit();
                break;
            case R.id.btn_backward_activity:
            // Both the backward button and the back arrow finish this screen without keeping any
            // input.
            case R.id.btn_back_activity:
                // 上一步
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
        }

    }

    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private NiuDialog niuDialog = null;

    /**
     * Each flag starts true and, once cleared, stays cleared for the life of this activity, so its
     * warning is shown at most until it is cleared.
     */
    private Boolean showIsFreeTip = true;
    private Boolean showIsOversizeTip = true;

    /**
     * Runs the checks in a fixed order: form check, at least one payment, vehicle-busy warning,
     * dates per plan with total weight, then the tonnage warning. After that it adds payment modes
     * and row text, and sends with service 603 only if the date loop ended without a failure. The
     * warnings return early and need another commit.
     */
    private void doCommit() {
        if (!ViewUtils.doVerify(this))
        {
            return;
        }

        // At least one of the four payment amounts must be non-empty, whether or not the item is
        // visible.
        if(TextUtils.isEmpty(vCOD_payment.getEditContent())&& TextUtils.isEmpty(vReceipt_payment.getEditContent()) && TextUtils.isEmpty((vArrived_payment.getEditContent())) && TextUtils.isEmpty(vMonth_payment.getEditContent())){

            Toast.makeText(this, "请输入必要的信息，付款方式-金额", Toast.LENGTH_LONG).show();
            return;
        }
        // For a vehicle that is not free, the dialog shows while the flag is set. The first
        // listener clears the flag, so the next commit gets past this check, while the second only
        // dismisses.
        if((showIsFreeTip && !_vehicleAbstractInfo.isFree())) {
            niuDialog = ViewUtils.showNiuDialog(
                    this,
                    getResources().getString(R.string.title_dialog),
                    "有满载车辆，是否继续调度？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showIsFreeTip = false;
                            niuDialog.dismiss();
                        }
                    },
                    getResources().getString(R.string.msg_btn_ok),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            niuDialog.dismiss();
                        }
                    },
                    null,
                    false
            );
            return;
        }

        _niuDataParser = null;
        // The intent's parser is read again because requestData1 may have replaced the field; all
        // commit data is then written onto it.
        _niuDataParser = (NiuDataParser) getIntent().getSerializableExtra("ARR_NIU_DATA_PARSER");

        ArrayList<DispatchPlanInfo> arrDispatchPlanInfo = (ArrayList<DispatchPlanInfo>) _niuDataParser.getDataByKey("arrDispatchPlanInfo");
        _niuDataParser.setData("settlemtTargetInfo", settlemtTargetInfo);
        _niuDataParser.setData("vehicleID", _vehicleAbstractInfo.getVehicleID());
        _niuDataParser.setData("chiefDriverID", _driverAbstractInfo.getDriverID());

        // Exactly one DispatchVehicleInfo is built, from the main vehicle, the main driver and the
        // chosen settlement. Extra rows reach the request only through desp.
        ArrayList<DispatchVehicleInfo> arrDispatchVehicleInfo = new ArrayList<DispatchVehicleInfo>();
        DispatchVehicleInfo dispatchVehicleInfo = new DispatchVehicleInfo();
        dispatchVehicleInfo.setChiefDriverID( _driverAbstractInfo.getDriverID());
        dispatchVehicleInfo.setVehicleID(_vehicleAbstractInfo.getVehicleID());
        dispatchVehicleInfo.setSettlementObject(settlementId);
        dispatchVehicleInfo.setSettlementType(waybillSettlementTargetType);

        arrDispatchVehicleInfo.add(dispatchVehicleInfo);
        _niuDataParser.setData("arrDispatchVehicleInfo",arrDispatchVehicleInfo);
        // 未成功校验任何计划前不提交
        boolean isTrue = true;
        // Trace: a delivery failure sets isTrue and breaks, and an unloading failure sets isTrue1
        // and breaks. Each plan passing both checks clears both. With plans A and B both passing,
        // both end false and the request is sent.
        boolean isTrue1 = false;
        double totalWeight = 0;
        for (int i = 0; i < arrDispatchPlanInfo.size(); i++)
        {
            DispatchPlanInfo dispatchPlanInfo = arrDispatchPlanInfo.get(i);

            LinkmanInfo consignorInfo = arrDispatchPlanInfo.get(i).getConsignorInfo();
            // getDate appends ":00", so a found city never gives empty text; only a city with no
            // row returns null and triggers the warning.
            if(TextUtils.isEmpty(getDate(consignorInfo.getAddressInfo().getCityCode(),_arrDeliveryTime,_deliveryListView)))
            {
                ((NiuItem)_deliveryListView.getChildAt(i)).showInputWarn();
                Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
                isTrue1 = false;
                isTrue =true;

                break;
            }else {

                if((i != arrDispatchPlanInfo.size()))
                {
                    if(i <_arrDeliveryTime.size())
                    ((NiuItem)_deliveryListView.getChildAt(i)).showInputOK();
                }
            }
            for(int j = 0;j<dispatchPlanInfo.getArrCargoInfo().size();j++){

                // When the description call with 5 returns "吨", the value from the call with 3 is
                // added as is; otherwise it is divided by 1000, so 2500 adds 2.5.
                if((DisplayUtils.getCountDesc((CargoInfo) dispatchPlanInfo.getArrCargoInfo().get(j), 6, 5, false, CargoInfo.VALUATION_MODE_HEAVY)) != null&&"吨".equals(DisplayUtils.getCountDesc((CargoInfo) dispatchPlanInfo.getArrCargoInfo().get(j), 6, 5, false, CargoInfo.VALUATION_MODE_HEAVY))){
                    totalWeight += Double.parseDouble(DisplayUtils.getCountDesc((CargoInfo) dispatchPlanInfo.getArrCargoInfo().get(j), 6, 3, false, CargoInfo.VALUATION_MODE_HEAVY));
                }else {
                    totalWeight += Double.parseDouble(DisplayUtils.getCountDesc((CargoInfo) dispatchPlanInfo.getArrCargoInfo().get(j), 6, 3, false, CargoInfo.VALUATION_MODE_HEAVY)) / 1000;
                }
            }

            LinkmanInfo consigneeInfo = arrDispatchPlanInfo.get(i).getConsigneeInfo();
            if(TextUtils.isEmpty(getDate(consigneeInfo.getAddressInfo().getCityCode(),_arrDestinationTime,_destinationListview)))
            {
                ((NiuItem)_destinationListview.getChildAt(i)).showInputWarn();
                Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
                isTrue =false;
                isTrue1 = true;
                break;
            }else {
                if((i != arrDispatchPlanInfo.size()))
                {
                    if(i < _arrDestinationTime.size())
                    ((NiuItem)_destinationListview.getChildAt(i)).showInputOK();
                }

                // Both dates are written into the plan only after both cities have rows; they
                // carry seconds as ":00" from getDate.
                arrDispatchPlanInfo.get(i).setDeliveryDate(getDate(consignorInfo.getAddressInfo().getCityCode(),_arrDeliveryTime,_deliveryListView));
                arrDispatchPlanInfo.get(i).setDestinationDate(getDate(consigneeInfo.getAddressInfo().getCityCode(),_arrDestinationTime,_destinationListview));
                isTrue = false;
                isTrue1 = false;
            }
        }

        // With a vehicle tonnage of "10" and a total weight of 12.5, the dialog appears. The flag
        // is cleared before showing it, so the next commit skips this check, and both buttons only
        // dismiss.
        if(showIsOversizeTip && _vehicleAbstractInfo.getCarInfo2() != null && !TextUtils.isEmpty(_vehicleAbstractInfo.getCarInfo2().getTonnage()) && Double.parseDouble(_vehicleAbstractInfo.getCarInfo2().getTonnage()) < totalWeight ){
            showIsOversizeTip = false;
            niuDialog = ViewUtils.showNiuDialog(
                    this,
                    getResources().getString(R.string.title_dialog),
                    "当前车牌配载重量已超出核载吨位，是否继续配载？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            niuDialog.dismiss();
                        }
                    },
                    getResources().getString(R.string.msg_btn_ok),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            niuDialog.dismiss();
                        }
                    },
                    null,
                    false
            );
            return;
        }


        // Payment modes are added in a fixed order: cash, arrived, monthly, receipt. Only visible
        // items with non-empty text are added.
        ArrayList<PaymentModeInfo> arrPaymentModeInfo = new ArrayList<>();
        if(vCOD_payment.getVisibility() == View.VISIBLE){
            String sCODAmount = vCOD_payment.getEditContent().toString();
        if (!TextUtils.isEmpty(sCODAmount))
        {
            PaymentModeInfo paymentModeInfoA = new PaymentModeInfo();
            paymentModeInfoA.setPaymentMode(PaymentModeInfo.principal_cash_payment);//现金付款
            // Amounts are cut to 2 decimals with ROUND_DOWN, so "12.345" becomes 12.34. Text that
            // BigDecimal cannot parse throws NumberFormatException.
            paymentModeInfoA.setMoney(new BigDecimal(sCODAmount).setScale(2, BigDecimal.ROUND_DOWN));
            paymentModeInfoA.setVoucherType(PaymentModeInfo.payment_type_readymoney);//中文 现金
            arrPaymentModeInfo.add(paymentModeInfoA);
         }
    }
        if(vArrived_payment.getVisibility() == View.VISIBLE){
            String sArrivedAmount = vArrived_payment.getEditContent().toString();
            if (!TextUtils.isEmpty(sArrivedAmount))
            {
                PaymentModeInfo paymentModeInfoA = new PaymentModeInfo();
                paymentModeInfoA.setPaymentMode(PaymentModeInfo.arrived_payment);//到付
                paymentModeInfoA.setMoney(new BigDecimal(sArrivedAmount).setScale(2, BigDecimal.ROUND_DOWN));
                paymentModeInfoA.setVoucherType(PaymentModeInfo.payment_type_readymoney);//中文 现金
                arrPaymentModeInfo.add(paymentModeInfoA);
            }
        }

        if(vMonth_payment.getVisibility() == View.VISIBLE){
            String sMonthAmount = vMonth_payment.getEditContent().toString();
            if (!TextUtils.isEmpty(sMonthAmount))
            {
                PaymentModeInfo paymentModeInfoA = new PaymentModeInfo();
                paymentModeInfoA.setPaymentMode(PaymentModeInfo.monthly_statement_payment);//月结付
                paymentModeInfoA.setMoney(new BigDecimal(sMonthAmount).setScale(2, BigDecimal.ROUND_DOWN));
                paymentModeInfoA.setVoucherType(PaymentModeInfo.payment_type_readymoney);//中文 现金
                arrPaymentModeInfo.add(paymentModeInfoA);
            }
        }

        if(vReceipt_payment.getVisibility() == View.VISIBLE){
            String sReceiptAmount = vReceipt_payment.getEditContent().toString();
            if (!TextUtils.isEmpty(sReceiptAmount))
            {
                PaymentModeInfo paymentModeInfoA = new PaymentModeInfo();
                paymentModeInfoA.setPaymentMode(PaymentModeInfo.consignee_cash_panyment);//回单付
                paymentModeInfoA.setMoney(new BigDecimal(sReceiptAmount).setScale(2, BigDecimal.ROUND_DOWN));
                paymentModeInfoA.setVoucherType(PaymentModeInfo.payment_type_readymoney);//中文 现金
                arrPaymentModeInfo.add(paymentModeInfoA);
            }

        }

        // When no payment mode was built, the key is not set at all.
        if(arrPaymentModeInfo.size()>0 && !arrPaymentModeInfo.isEmpty()){
            _niuDataParser.setData("arrPaymentModeInfo",arrPaymentModeInfo);
        }


        // desp stays null without rows. Each row adds a vehicle line and a driver line when
        // present, for example a vehicle description, then "司机 ：" followed by name and mobile,
        // each ending with a newline.
        String desp = null;
        if (_toVehicleAndDriverList != null && _toVehicleAndDriverList.size() > 0) {
            desp = "";
            for (int i = 0; i < _toVehicleAndDriverList.size(); i++) {
                VehicleAndDriverInfo vdi = _toVehicleAndDriverList.get(i);
                if (vdi.getVehicleAbstractInfo2() != null) {
                    desp = desp + DisplayUtils.getVehicleDesc2(vdi.getVehicleAbstractInfo2()) + "\n";
                }
                if (vdi.getDriverAbstractInfo() != null) {
                    desp += "司机 ：";
                    desp += TextUtils.isEmpty(vdi.getDriverAbstractInfo().getName()) ? "" : vdi.getDriverAbstractInfo().getName();
                    desp += TextUtils.isEmpty(vdi.getDriverAbstractInfo().getMobile()) ? "" : vdi.getDriverAbstractInfo().getMobile();
                    desp += "\n";
                }
            }

        }

        // An empty desp, for example rows with neither vehicle nor driver, is not stored.
        if(!TextUtils.isEmpty(desp)){
            _niuDataParser.setData("desp", desp);
        }

        // Only the date loop gates the send. The oversize dialog returns earlier, while the
        // payment and desp steps always run first.
        if(!isTrue && !isTrue1)
        {
            NiuAsyncHttp httpDispatchs = new NiuAsyncHttp(603, this);
            httpDispatchs.doCommunicate(_niuDataParser.getData());
        }
    }

    /**
     * Finds the city's index in arrTimes, case-insensitive, and reads that child row's extended
     * text plus ":00". This relies on child index i matching entry i, and it returns null when the
     * city is absent.
     */
    private String getDate(String strCityCode,ArrayList<HashMap<String, String>> arrTimes,ListView listview){
        for (int i = 0; i < arrTimes.size(); i++){
            if (arrTimes.get(i).get("cityCode").equalsIgnoreCase(strCityCode)){
                String findex = ((NiuItem)listview.getChildAt(i)).getExtContentText()+":00";
                return findex;
            }
        }
        return  null;
    }


    /**
     * Returns the first plan whose consignor city, or consignee city when isDelivery is false,
     * matches ignoring case, or null if none does.
     */
    private DispatchPlanInfo getPlanOfCity(String cityCode, boolean isDelivery) {
        for (int i = 0; i < arrData.size(); i++) {
            LinkmanInfo linkman = isDelivery ? arrData.get(i).getConsignorInfo() : arrData.get(i).getConsigneeInfo();
            if (cityCode.equalsIgnoreCase(linkman.getAddressInfo().getCityCode())) {
                return arrData.get(i);
            }
        }
        return null;
    }

    /**
     * Row count follows _arrDeliveryTime, so rows exist only for distinct loading cities found in
     * initTimeComponents.
     */
    private class DeliveryAdapter extends BaseAdapter {

        private Context context;
        public DeliveryAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return _arrDeliveryTime.size();
        }

        @Override
        public Object getItem(int arg0) {
            // Returns the position itself, not a data object, as the item id does.
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        /**
         * Builds a fresh NiuItem for each call and ignores the recycled view. Rows are per
         * distinct city, and each row takes its date from the first plan with that city.
         */
        @Override
        public View getView(final int position, View view, ViewGroup arg2) {
            NiuItem niuItem = new NiuItem(context);
            niuItem.setDesc(getResources().getString(R.string.desc_cong) + _arrDeliveryTime.get(position).get("cityName"));
            niuItem.setMust(true);
            niuItem.setOperationIcon(R.drawable.btn_detail_default);
            DispatchPlanInfo plan = getPlanOfCity(_arrDeliveryTime.get(position).get("cityCode"), true);
            // A plan with a delivery date shows it through DateUtils; otherwise the row starts at
            // the current time.
            if(plan != null && !TextUtils.isEmpty(plan.getDeliveryDate())){
                niuItem.setExtContent(DateUtils.getDateYYMMDDHHMM(plan.getDeliveryDate()));
            }else {
                niuItem.setExtContent(Utils.getNowTime(System.currentTimeMillis()));
            }

            return niuItem;
        }
    }

    /**
     * Mirrors DeliveryAdapter for unloading cities, reading consignee plans and destination dates,
     * and builds a fresh NiuItem per call.
     */
    private class DestinationAdapter extends BaseAdapter {

        private Context context;
        public DestinationAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return _arrDestinationTime.size();
        }

        @Override
        public Object getItem(int arg0) {
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup arg2) {
            NiuItem niuItem = new NiuItem(context);
            niuItem.setDesc(getResources().getString(R.string.desc_dao) + _arrDestinationTime.get(position).get("cityName"));
            niuItem.setMust(true);
            niuItem.setOperationIcon(R.drawable.btn_detail_default);
            DispatchPlanInfo plan = getPlanOfCity(_arrDestinationTime.get(position).get("cityCode"), false);
            if(plan != null && !TextUtils.isEmpty(plan.getDestinationDate())){
                niuItem.setExtContent(DateUtils.getDateYYMMDDHHMM(plan.getDestinationDate()));
            }else {
                // The default unloading time is 48 hours ahead: 48*60*60*1000 is 172,800,000 ms,
                // which fits in an int before it is added to the long.
                niuItem.setExtContent(Utils.getNowTime(System.currentTimeMillis()+48*60*60*1000));
            }
            return niuItem;
        }
    }
}
