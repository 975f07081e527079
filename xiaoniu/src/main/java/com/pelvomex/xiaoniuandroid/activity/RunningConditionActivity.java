/*
 * Shows where a vehicle is now and who drives it. A web page for the selected vehicle fills the
 * AdvancedWebView, and two rows show the vehicle code and the driver. onCreate reads the company
 * type, prepares the driver row and calls requestData, which sends a service 2020 request.
 * setResultJsonData takes the first vehicle in the reply, loads its page and fills both rows. The
 * car row opens MyVehicleListActivity, and onActivityResult does the same work for the vehicle
 * picked there. Tapping the driver row dials the mobile number kept in that row's tag.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.DriverInfo2;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;

/**
 * 行车动态：显示车辆实时位置和当前司机
 */
public class RunningConditionActivity extends NiuBaseActivity implements View.OnClickListener {

    /**
     * Both rows keep data in their tags. tv_drive's tag holds the mobile number to dial, and
     * tv_car's tag holds the "vehicleID=<id>" part appended to url.
     */
    TextView tv_drive, tv_car;
    /**
     * Base of the live-page address. The "vehicleID=<id>" parameter kept in tv_car's tag is
     * appended to it. The Java system property xiaoniu.runningConditionUrl replaces it when set.
     */
    String url = System.getProperty("xiaoniu.runningConditionUrl", "http:192.168.1.41:808/test/nx/manage/drive/live/app?");
    AdvancedWebView wv_news;
    View layout_car;
    View layout_drive;
    LinearLayout progress_bar;

    /**
     * A new parser is built for every request, so this always holds the conditions of the most
     * recent one.
     */
    private NiuDataParser _niuDataParser = null;

    /**
     * 渲染PP群组车辆信息，需要区分企业类型和集团类型
     */
    String companyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_running_condition);

        progress_bar = (LinearLayout) findViewById(R.id.progress_bar);


        findViewById(R.id.btn_back_activity).setOnClickListener(this);

        ((TextView) findViewById(R.id.activity_title)).setText(this.getTitle());

        layout_car = findViewById(R.id.layout_car);
        layout_drive = findViewById(R.id.layout_drive);
        layout_car.setOnClickListener(this);
        layout_drive.setOnClickListener(this);

        ((TextView) layout_drive.findViewById(R.id.tv_left)).setText(this.getResources().getString(R.string.desc_driver_now));
        tv_drive = (TextView) layout_drive.findViewById(R.id.tv_right);
        tv_car = (TextView) layout_car.findViewById(R.id.tv_right);


        setDrawableLeft(tv_drive, R.drawable.phone_blue);
        setDrawableLeft(tv_car, R.drawable.btn_detail_selector);
        // The driver row starts hidden, so the GONE calls further down in onCreate change nothing.
        // It only becomes visible in the 2080 branch of setResultJsonData or in onActivityResult.
        tv_drive.setVisibility(View.GONE);
        companyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();

        if (!TextUtils.isEmpty(companyType)) {
            // For company type "2541030", the row's text and tag come from the logged-in user's
            // name and mobile, each set only when it is non-null.
            if (companyType.equalsIgnoreCase("2541030")) {

                if (NiuApplication.getInstance().getCurrentUserName() != null) {
                    tv_drive.setText(NiuApplication.getInstance().getCurrentUserName());
                } else {
                    tv_drive.setVisibility(View.GONE);
                }
                if (NiuApplication.getInstance().getCurrentUserMobile() != null) {
                    tv_drive.setTag(NiuApplication.getInstance().getCurrentUserMobile());
                } else {
                    tv_drive.setVisibility(View.GONE);
                }


            }
        } else {
            tv_drive.setVisibility(View.GONE);
        }
        // requestData branches on companyType, so it has to run after companyType is assigned
        // above.
        requestData();

        wv_news = (AdvancedWebView) findViewById(R.id.wv_webview);
        initSettings();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_back_activity:
                finish();
                break;
            case R.id.layout_car:

                Intent intent = new Intent();
                intent.setClass(this, MyVehicleListActivity.class);
                intent.putExtra("TRIGGER_EVENT", "CHOOSE_VEHICLE");
                startActivityForResult(intent, 1);
                break;

            case R.id.layout_drive:

                if (tv_drive.getVisibility() == View.VISIBLE) {
                    // An empty or missing number shows R.string.desc_driver_warm. Otherwise
                    // ACTION_DIAL opens the dialer with "tel:" plus the tag filled in, which needs
                    // no call permission.
                    if (tv_drive.getTag() == null || "".equals(tv_drive.getTag())) {
                        ViewUtils.alertMessage(this, getResources().getString(R.string.desc_driver_warm));
                    } else {
                        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_drive.getTag()));
                        startActivity(call);
                    }
                }

                break;

        }

    }

    /**
     * Despite its name, this places a 50x50 icon after the text, because the drawable goes into
     * the third (right) slot. setBounds is required because setCompoundDrawables uses the
     * drawable's own bounds.
     */
    private void setDrawableLeft(TextView attention, int Drawable) {
        Drawable drawable = getResources().getDrawable(Drawable);
        drawable.setBounds(0, 0, 50, 50);
        attention.setCompoundDrawables(null, null, drawable, null);
    }


    /**
     * For company type "2541030" it asks for the vehicles tied to the user's driver ID, and sends
     * nothing when that ID is null. Any other type, null included because the literal is the
     * receiver, asks service 2020 for a single record with pageSize 1.
     */
    private void requestData() {
        if ("2541030".equalsIgnoreCase(companyType)) {
            if (NiuApplication.getInstance().getUserInfo().getDriverID() != null) {
                requestData1(NiuApplication.getInstance().getUserInfo().getDriverID());
            }
        } else {
            NiuAsyncHttp _httpEngine = new NiuAsyncHttp(2020, this);
            _niuDataParser = new NiuDataParser(2020);
            _niuDataParser.setData("pageSize", 1);// 只获取最新的最新的
            _httpEngine.doCommunicate(_niuDataParser.getData());
        }
    }

    /**
     * Sends service 2020 with driverID and isMyVehicle set to true. It is called both from
     * requestData and from the 2080 reply branch.
     */
    private void requestData1(String driverId) {
        NiuAsyncHttp _httpEngine = new NiuAsyncHttp(2020, this);
        _niuDataParser = new NiuDataParser(2020);
        _niuDataParser.setData("driverID", driverId);
        _niuDataParser.setData("isMyVehicle", true);
        _httpEngine.doCommunicate(_niuDataParser.getData());
    }

    /**
     * Handles replies for services 2020 and 2080. A missing body or a negative code is silent,
     * except for code -99, which shows an alert. On success, content is parsed according to
     * _nService. Any exception during parsing is caught and logged, and it raises an alert only
     * when the code is not 0. For example, a parse failure with code 0 shows nothing, while the
     * same failure with code 1 alerts.
     */
    public void setResultJsonData(JsonObject data, int _nService) {

        JsonObject jsonObjeJsonObject = null;
        if (data != null) {
            jsonObjeJsonObject = (JsonObject) data.get("body");
        }

        if (jsonObjeJsonObject == null || jsonObjeJsonObject.get("code").getAsInt() < 0) {

            if (jsonObjeJsonObject != null && jsonObjeJsonObject.get("code").getAsInt() == -99) {
                ViewUtils.alertMessage(this, jsonObjeJsonObject);
            }

        } else {

            try {
                JsonObject content = null;
                if (!(jsonObjeJsonObject.get("content") instanceof JsonNull)) {
                    if (!(jsonObjeJsonObject.get("content") instanceof JsonNull))
                        content = (JsonObject) jsonObjeJsonObject.get("content");

                    if (_nService == 2020) {
                        JsonArray jsonArray = (JsonArray) content.get("arrVehicleAbstractInfo");
                        ArrayList<VehicleAbstractInfo2> arrList = Utils.getListFromJson(jsonArray, new TypeToken<ArrayList<VehicleAbstractInfo2>>() {
                        }.getType());
                        // Only the first vehicle is used. An empty or null list leaves the rows
                        // and the web view as they were.
                        if (arrList != null && arrList.size() != 0) {

                            VehicleAbstractInfo2 info = arrList.get(0);
                            tv_car.setText(info.getCarInfo().getVehicleCode());
                            // For example, vehicle ID 15 gives the tag "vehicleID=15", and the
                            // page loaded is url followed by that text.
                            tv_car.setTag("vehicleID=" + info.getVehicleID());
                            wv_news.loadUrl(url + tv_car.getTag());


                            // Unlike onActivityResult, this branch never changes the driver row's
                            // visibility. A vehicle with no default driver gets an empty name and
                            // an empty tag, which the row's click treats as having no number.
                            tv_drive.setText(info.getDefaultDriverInfo() == null ? "" : info.getDefaultDriverInfo().getName());
                            tv_drive.setTag(info.getDefaultDriverInfo() == null ? "" : info.getDefaultDriverInfo().getMobile());

                        }
                    } else if (_nService == 2080) {

                        // Takes the first driver and requests that driver's vehicles. The row is
                        // shown only when the driver has a mobile. An empty list makes get(0)
                        // throw, which ends in the catch block.
                        JsonArray jsonArray = (JsonArray) content.get("arrDriverInfo");
                        ArrayList<DriverInfo2> arrList = Utils.getListFromJson(jsonArray, new TypeToken<ArrayList<DriverInfo2>>() {
                        }.getType());
                        DriverInfo2 driverInfo = arrList.get(0);
                        requestData1(driverInfo.getDriverID().toString());
                        if (driverInfo.getMobile() != null) {
                            tv_drive.setVisibility(View.VISIBLE);
                        } else {
                            tv_drive.setVisibility(View.GONE);
                        }
                    }


                }
            } catch (Exception ex) {
                ex.printStackTrace();
                if (jsonObjeJsonObject != null && jsonObjeJsonObject.get("code").getAsInt() != 0)
                    ViewUtils.alertMessage(this, jsonObjeJsonObject);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the car-row launch. The picker must return a VehicleAbstractInfo2
        // under "vehicle", and the rows and page are then filled as in the 2020 reply.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            VehicleAbstractInfo2 info = (VehicleAbstractInfo2) data.getSerializableExtra("vehicle");
            tv_car.setText(info.getCarInfo().getVehicleCode());
            tv_car.setTag("vehicleID=" + info.getVehicleID());
            wv_news.loadUrl(url + tv_car.getTag());

            tv_drive.setText(info.getDefaultDriverInfo() == null ? "" : info.getDefaultDriverInfo().getName());
            tv_drive.setTag(info.getDefaultDriverInfo() == null ? "" : info.getDefaultDriverInfo().getMobile());
            // Here the driver row's visibility follows whether the picked vehicle has a default
            // driver.
            if (info.getDefaultDriverInfo() != null) {
                tv_drive.setVisibility(View.VISIBLE);
            } else {
                tv_drive.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Returns the text before the first comma. For example, "A123,blue" gives "A123", and a string
     * without a comma comes back whole.
     */
    private String getVehicleCode(String data) {
        String[] arrData = data.split(",");
        return arrData[0];
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings setting = wv_news.getSettings();

        // The live page runs with JavaScript and DOM storage enabled, and text falls back to UTF-8
        // when the page declares no encoding.
        setting.setJavaScriptEnabled(true);
        setting.setDefaultTextEncodingName("utf-8");
        setting.setSupportZoom(true); // 支持缩放
        setting.setBuiltInZoomControls(true); // 启用内置缩放装置
        setting.setDomStorageEnabled(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // These overrides only forward to super, so progress_bar is never shown or hidden by page
        // loading.
        wv_news.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }
        });

        wv_news.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is first given an empty document, then destroyed. The field is set to null
        // afterwards so that loadUrl does nothing later.
        wv_news.loadData("<a></a>", "text/html", "utf-8");
        if (wv_news != null) {
            wv_news.destroy();
            wv_news = null;
        }
        RunningConditionActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen, and super.onKeyDown still runs its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads any other address into the page, and does nothing once onDestroy has released the
     * view.
     */
    public void loadUrl(String url) {
        if (wv_news != null) {
            wv_news.loadUrl(url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The resume is forwarded to the web view so that its page state resumes together with the
        // screen.
        wv_news.onResume();
    }

}
