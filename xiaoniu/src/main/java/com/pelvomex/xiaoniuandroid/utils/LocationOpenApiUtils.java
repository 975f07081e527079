/*
 * Gathers the location-reporting glue: a single coordinate can be posted to the backend for a
 * waybill, the app can authorize with LocationOpenApi, an AMap location option can be prepared,
 * and a dispatch with start and end points can be turned into a ShippingNote. The static
 * locationInterval is shared state that is read whenever an option is built. Both the upload and
 * the option builder read the signed-in user from the NiuApplication singleton.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClientOption;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.model.ShippingNote;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;

import java.util.ArrayList;
import java.util.List;

public class LocationOpenApiUtils {
    public LocationOpenApiUtils() {
    }

    /**
     * getDefaultOption reads this each time it builds an option, so changing this static only
     * affects options built afterwards. The value 5000L gives a 5-second spacing, since the AMap
     * interval counts milliseconds.
     */
    public static Long locationInterval = 5000L;

    /**
     * Builds the payload under request code 903 and hands it to a NiuAsyncHttp created with the
     * same code. The device is identified by the signed-in user's mobile number, and no result or
     * failure is read here, so callers get no feedback.
     */
    public static void sendLocationToService(double longitude, double latitude, String dispatchNumber) {
        NiuDataParser locationHistoryDataParser = new NiuDataParser(903);
        locationHistoryDataParser.setData("locationMode", "1111000");
        locationHistoryDataParser.setData("deviceCode", NiuApplication.getInstance().getCurrentUserMobile());
        locationHistoryDataParser.setData("longitude", longitude);
        locationHistoryDataParser.setData("latitude", latitude);
        locationHistoryDataParser.setData("waybillNumber", dispatchNumber);
        NiuAsyncHttp http = new NiuAsyncHttp(903);
        http.doCommunicate(locationHistoryDataParser.getData());
    }

    /**
     * Starts LocationOpenApi authorization, but only logs the outcome. Callers that need to react
     * to success or failure should use auth1, which takes their own listener.
     */
    public static void auth(Context context, String appSecurity, String enterpriseCode) {
        Log.e("部平台auth", "enterpriseCode====>" + enterpriseCode);
        LocationOpenApi.auth(context, "YOUR_APP_ID", appSecurity, enterpriseCode, "debug", new OnResultListener() {
            @Override
            public void onFailure(String s, String s1) {
                Log.e("部平台初始化失败", s + "------" + s1);
            }

            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                Log.e("部平台初始化成功", "成功====> params" + JSON.toJSONString(list));
            }
        });
    }

    public static void auth1(Context context, String appSecurity, String enterpriseCode, OnResultListener listener) {
        Log.e("部平台auth", "enterpriseCode====>" + enterpriseCode);
        LocationOpenApi.auth(context, "YOUR_APP_ID", appSecurity, enterpriseCode, "debug", listener);
    }

    /**
     * NiuApplication's user info must be non-null, because getCompanyInfo is called on it
     * directly.
     */
    public static AMapLocationClientOption getDefaultOption(long httpTimeOut) {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        // Continuous locating is chosen only when the company info exists and its type equals
        // "2541030". Any other case, including a missing or empty type, gets a single fix.
        if (NiuApplication.getInstance().getUserInfo().getCompanyInfo() != null &&
                !TextUtils.isEmpty(NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType()) &&
                NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType().equals("2541030")) {
            mOption.setOnceLocation(false);
        } else {
            mOption.setOnceLocation(true);//设置是否单次定位
        }
        mOption.setMockEnable(false);//设置是否允许模拟位置
        mOption.setInterval(locationInterval);//设置定位间隔
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(httpTimeOut);//设置网络请求超时时间
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This protocol setter is static, so it applies to every AMap option in the process, not
        // just mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * Wraps one ShippingNoteInfo, with serial number "0000" and interval 0, into a ShippingNote;
     * vehicle number and driver name are copied onto both objects. dispatchInfo, its vehicle info
     * and its chief-driver info must all be non-null, or this throws NullPointerException.
     */
    public static ShippingNote buildShippingNote(DispatchInfo2 dispatchInfo,
                                                 String startCountrySubdivisionCode, Double startLongitude,
                                                 Double startLatitude, String startLocationText,
                                                 String endCountrySubdivisionCode, Double endLongitude,
                                                 Double endLatitude, String endLocationText) {
        ShippingNote shippingNote = new ShippingNote();
        List<ShippingNoteInfo> shippingNoteInfos = new ArrayList<>();
        shippingNote.setVehicleNumber(dispatchInfo.getVehicleAbstractInfo().getVehicleCode());
        shippingNote.setDriverName(dispatchInfo.getChiefDriverAbstractInfo().getName());
        shippingNote.setRemark("");
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        shippingNoteInfo.setShippingNoteNumber(dispatchInfo.getDispatchBatchCode());
        shippingNoteInfo.setSerialNumber("0000");
        shippingNoteInfo.setStartCountrySubdivisionCode(startCountrySubdivisionCode);
        // End values fall back to start values. The subdivision code falls back when it is null or
        // empty; coordinates and text fall back only when null, so an empty end text is kept. For
        // example, endLongitude null with startLongitude 116.4 yields an end longitude of 116.4.
        shippingNoteInfo.setEndCountrySubdivisionCode(!TextUtils.isEmpty(endCountrySubdivisionCode) ? endCountrySubdivisionCode : startCountrySubdivisionCode);
        shippingNoteInfo.setStartLongitude(startLongitude);
        shippingNoteInfo.setEndLongitude(endLongitude != null ? endLongitude : startLongitude);
        shippingNoteInfo.setStartLatitude(startLatitude);
        shippingNoteInfo.setEndLatitude(endLatitude != null ? endLatitude : startLatitude);
        shippingNoteInfo.setStartLocationText(startLocationText);
        shippingNoteInfo.setEndLocationText(endLocationText != null ? endLocationText : startLocationText);
        shippingNoteInfo.setVehicleNumber(dispatchInfo.getVehicleAbstractInfo().getVehicleCode());
        shippingNoteInfo.setDriverName(dispatchInfo.getChiefDriverAbstractInfo().getName());
        shippingNoteInfo.setInterval(0L);
        shippingNoteInfos.add(shippingNoteInfo);
        shippingNote.setShippingNoteInfos(shippingNoteInfos);
        Log.e("shippingNote", JSON.toJSONString(shippingNote));
        return shippingNote;
    }
}
