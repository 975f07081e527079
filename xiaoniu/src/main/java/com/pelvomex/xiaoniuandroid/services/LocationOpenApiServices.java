/*
 * Runs as a started Android service that takes AMap location fixes and, once enough time has
 * passed since the last report, sends the current position for each dispatched shipping note
 * through LocationOpenApi and LocationOpenApiUtils.sendLocationToService. onStartCommand loads the
 * two dispatch lists and the interval from the intent, builds the location client once and
 * restarts locating. Each successful fix in onLocationChanged updates the shared position fields,
 * and the two builder methods read those fields. The send time and the interval together decide
 * when the next report goes out. A successful send replaces the interval with the value returned
 * for the first note.
 */
package com.pelvomex.xiaoniuandroid.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnSendResultListener;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.model.ShippingNote;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.utils.LocationOpenApiUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Registers itself as the client's listener in initLocation, so every fix arrives in
 * onLocationChanged on this same instance.
 */
public class LocationOpenApiServices extends Service implements AMapLocationListener {

    /**
     * Milliseconds between reports: the starter's "interval" extra, else 250000, i.e. 250 s. A
     * successful send replaces it with the interval returned for the first note.
     */
    private long interval = 250000;
    /**
     * Time of the last report attempt, first set when the service instance is created, so the
     * first report waits a full interval after creation even if fixes arrive sooner.
     */
    private long sendTime = System.currentTimeMillis();
    /**
     * Dispatch records for the first send block, replaced on each start command that carries an
     * intent.
     */
    private List<DispatchInfo2> dispatchInfo2List;
    /**
     * The area code, coordinates and address below all come from the latest fix with error code 0,
     * and both builders read them. Both send blocks run only after these have been assigned in the
     * same call.
     */
    private String countrySubdivisionCode;
    private Double longitude;
    private Double latitude;
    private String locationText;
    /**
     * Dispatch records for the second send block, also replaced by each start command with an
     * intent.
     */
    List<DispatchBatchInfo> dispatchBatchInfoList;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is driven only through start
        // commands.
        return null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // A non-zero error code only logs the code and leaves the stored position and send
            // time unchanged.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                StringBuffer sb = new StringBuffer();
                sb.append("定位成功\n");
                sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
                sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
                sb.append("区域 码   : " + amapLocation.getAdCode() + "\n");
                Log.e("LocationOpenApiServices", sb.toString());
                countrySubdivisionCode = amapLocation.getAdCode();
                longitude = amapLocation.getLongitude();
                latitude = amapLocation.getLatitude();
                locationText = amapLocation.getAddress();
                // Example: with interval 250000 and sendTime T, a fix at T+200000 sends nothing,
                // and a fix at T+260000 sends if the list has entries.
                if (System.currentTimeMillis() > sendTime + interval && CollectionUtils.isNotEmpty(dispatchInfo2List)) {
                    ShippingNote params = buildShippingNote();
                    // The notes list is copied into an array because the send call takes
                    // ShippingNoteInfo varargs in an array form.
                    LocationOpenApi.send(getApplicationContext(), params.getVehicleNumber(), params.getDriverName(), params.getRemark(), params.getShippingNoteInfos().toArray(new ShippingNoteInfo[params.getShippingNoteInfos().size()]), new OnSendResultListener() {
                        @Override
                        public void onFailure(String errorCode, String errorMessage, List<ShippingNoteInfo> templateMessage) {
                            Log.e("部平台send失败", errorCode + "------" + errorMessage);
                        }

                        @Override
                        public void onSuccess(List<ShippingNoteInfo> individualMessage) {
                            // The interval returned for the first note becomes the gap before the
                            // next report and also the interval written into later notes.
                            interval = individualMessage.get(0).getInterval();
                            Log.e("部平台send成功", "send成功====> params" + JSON.toJSONString(individualMessage));
                        }
                    });
                    // sendTime is reset as soon as the request is handed off, not when a result
                    // comes back, so a failed send also waits a full interval before the next try.
                    sendTime = System.currentTimeMillis();
                    // get(0) has an element here because the builder adds one note for each entry
                    // in the non-empty list.
                    LocationOpenApiUtils.sendLocationToService(longitude, latitude, params.getShippingNoteInfos().get(0).getShippingNoteNumber());
                }
                // sendTime was just reset if the block above sent, so this only runs when it did not
                if (System.currentTimeMillis() > sendTime + interval && CollectionUtils.isNotEmpty(dispatchBatchInfoList)) {
                    // Builds notes from the batch list instead, with the driver-name fallback
                    // applied in build2ShippingNote.
                    ShippingNote params = build2ShippingNote();
                    LocationOpenApi.send(getApplicationContext(), params.getVehicleNumber(), params.getDriverName(), params.getRemark(), params.getShippingNoteInfos().toArray(new ShippingNoteInfo[params.getShippingNoteInfos().size()]), new OnSendResultListener() {
                        @Override
                        public void onFailure(String errorCode, String errorMessage, List<ShippingNoteInfo> templateMessage) {
                            Log.e("部平台send列表失败", errorCode + "------" + errorMessage);
                        }

                        @Override
                        public void onSuccess(List<ShippingNoteInfo> individualMessage) {
                            interval = individualMessage.get(0).getInterval();
                            Log.e("部平台send列表成功", "send成功====> params" + JSON.toJSONString(individualMessage));
                        }
                    });
                    // As in the first block, the timer restarts when the request is handed off,
                    // whatever its result.
                    sendTime = System.currentTimeMillis();
                    LocationOpenApiUtils.sendLocationToService(longitude, latitude, params.getShippingNoteInfos().get(0).getShippingNoteNumber());
                }
            } else {
                //显示错误码
                Log.e("NiuServices", "发现错误！【" + amapLocation.getErrorCode() + "】");
            }
        }
    }

    // 声明mLocationClient对象
    private AMapLocationClient mLocationClient = null;
    // 声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void initLocation() {
        try {
            // If creating the client throws, the catch logs the exception and mLocationClient
            // stays null, so onStartCommand skips starting location and tries initLocation again
            // on the next start command.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationOption = LocationOpenApiUtils.getDefaultOption(3000);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.setLocationListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command with an intent replaces both lists. A missing extra leaves that list
        // null, and isNotEmpty then skips its send block.
        if (intent != null) {
            dispatchInfo2List = (List<DispatchInfo2>) intent.getSerializableExtra("data");
            dispatchBatchInfoList = (List<DispatchBatchInfo>) intent.getSerializableExtra("data_send");
            interval = intent.getLongExtra("interval", interval);
        }
        // The client is built once and reused by later start commands, and stop then start begins
        // locating with the option set in initLocation.
        if (mLocationClient == null) {
            // Called only when no client exists, so later start commands reuse the first client
            // and its option.
            initLocation();
        }
        if (mLocationClient != null) {
            // Stopping before starting means a repeated start command restarts an already running
            // client instead of leaving it as it was.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Stops and releases the client, then clears the field so no later code uses a destroyed
        // client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * 生成对象
     */
    private ShippingNote buildShippingNote() {
        ShippingNote shippingNote = new ShippingNote();// 对象接口
        List<ShippingNoteInfo> shippingNoteInfos = new ArrayList<>();// 集合
        // The vehicle number and driver name on the outer note are overwritten on each pass, so
        // the last entry wins. For example, entries with vehicles A then B leave B on the note,
        // while each inner note keeps its own vehicle.
        for (DispatchInfo2 dispatchInfo : dispatchInfo2List) {
            shippingNote.setVehicleNumber(dispatchInfo.getVehicleAbstractInfo().getVehicleCode());// 车牌号码
            shippingNote.setDriverName(dispatchInfo.getChiefDriverAbstractInfo().getName());// 驾驶员名称
            shippingNote.setRemark("");// 备注

            ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
            shippingNoteInfo.setShippingNoteNumber(dispatchInfo.getDispatchBatchCode());// 运单号
            shippingNoteInfo.setSerialNumber("0000");// 序号
            // Start and end are both filled from the single latest fix, so every note sent carries
            // the same point as both ends.
            shippingNoteInfo.setStartCountrySubdivisionCode(countrySubdivisionCode);// 运输起点地址区域代码，以当前地址来设定
            shippingNoteInfo.setEndCountrySubdivisionCode(countrySubdivisionCode);// 运输终点地址区域代码，以当前地址来设定
            shippingNoteInfo.setStartLongitude(longitude);// 起点经度
            shippingNoteInfo.setEndLongitude(longitude);// 终点经度
            shippingNoteInfo.setStartLatitude(latitude);// 起点纬度
            shippingNoteInfo.setEndLatitude(latitude);// 终点纬度
            shippingNoteInfo.setStartLocationText(locationText);// 起点位置文本描述
            shippingNoteInfo.setEndLocationText(locationText);// 终点位置文本描述
            shippingNoteInfo.setVehicleNumber(dispatchInfo.getVehicleAbstractInfo().getVehicleCode());// 车辆号牌
            shippingNoteInfo.setDriverName(dispatchInfo.getChiefDriverAbstractInfo().getName());// 驾驶员名称
            // Copies the interval in force when the note is built, which may already be one
            // returned by an earlier successful send.
            shippingNoteInfo.setInterval(interval);// 定位间隔（单位毫秒）
            shippingNoteInfos.add(shippingNoteInfo);
        }

        shippingNote.setShippingNoteInfos(shippingNoteInfos);
        return shippingNote;
    }

    /**
     * 生成对象
     */
    private ShippingNote build2ShippingNote() {
        ShippingNote shippingNote = new ShippingNote();// 对象接口
        List<ShippingNoteInfo> shippingNoteInfos = new ArrayList<>();// 集合
        for (DispatchBatchInfo dispatchInfo : dispatchBatchInfoList) {
            shippingNote.setVehicleNumber(dispatchInfo.getVehicleAbstractInfo().getVehicleCode());// 车牌号码
            // Uses the chief driver's name when a chief driver is present and the name is
            // non-empty. Otherwise it falls back to the logged-in user's name from NiuApplication.
            // For example, a batch with no chief driver is reported under the current user.
            String driverName = (dispatchInfo.getChiefDriverAbstractInfo() == null || TextUtils.isEmpty(dispatchInfo.getChiefDriverAbstractInfo().getName())) ? NiuApplication.getInstance().getUserInfo().getUserName() : dispatchInfo.getChiefDriverAbstractInfo().getName();
            shippingNote.setDriverName(driverName);// 驾驶员名称
            shippingNote.setRemark("");// 备注

            ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
            shippingNoteInfo.setShippingNoteNumber(dispatchInfo.getDispatchBatchCode());// 运单号
            shippingNoteInfo.setSerialNumber("0000");// 序号
            shippingNoteInfo.setStartCountrySubdivisionCode(countrySubdivisionCode);// 运输起点地址区域代码，以当前地址来设定
            shippingNoteInfo.setEndCountrySubdivisionCode(countrySubdivisionCode);// 运输终点地址区域代码，以当前地址来设定
            shippingNoteInfo.setStartLongitude(longitude);// 起点经度
            shippingNoteInfo.setEndLongitude(longitude);// 终点经度
            shippingNoteInfo.setStartLatitude(latitude);// 起点纬度
            shippingNoteInfo.setEndLatitude(latitude);// 终点纬度
            shippingNoteInfo.setStartLocationText(locationText);// 起点位置文本描述
            shippingNoteInfo.setEndLocationText(locationText);// 终点位置文本描述
            shippingNoteInfo.setVehicleNumber(dispatchInfo.getVehicleAbstractInfo().getVehicleCode());// 车辆号牌
            shippingNoteInfo.setDriverName(driverName);// 驾驶员名称
            shippingNoteInfo.setInterval(interval);// 定位间隔（单位毫秒）
            shippingNoteInfos.add(shippingNoteInfo);
        }

        shippingNote.setShippingNoteInfos(shippingNoteInfos);
        return shippingNote;
    }
}
