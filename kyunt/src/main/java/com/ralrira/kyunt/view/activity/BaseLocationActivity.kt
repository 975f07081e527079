/*
 * Adds location handling to the permission base activity, with a one-shot fix path and a
 * background upload path. startLocationMode sets locationMode to "location" and asks for
 * foreground location permission. Once it is granted, handlePermissionFlag builds an AMap client
 * from createLocationOption and starts it, and onLocationChanged keeps the first good fix and then
 * releases the client through stopLocation. In "service" mode, handlePermissionFlag moves up to
 * background location on Android Q and later before startLocationService launches
 * LocationUploadService with the waybill. When GPS is off, either path opens the system location
 * settings, and onActivityResult re-enters startLocationMode once GPS is on.
 */
package com.ralrira.kyunt.view.activity

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.ralrira.kyunt.model.response.WaybillBean
import com.ralrira.kyunt.view.service.LocationUploadService
import common.PermissionGroups
import location.AMapLocationHolder
import util.ToastUtils
import permissions.dispatcher.PermissionUtils

open class BaseLocationActivity : BasePermissionActivity(),
    AMapLocationListener {
    /**
     * Request code for the location settings screen; onActivityResult matches on it.
     */
    private val REQUEST_LOCATION = 100

    /**
     * Non-null only between client creation in handlePermissionFlag and stopLocation.
     */
    var locationClient: AMapLocationClient? = null
    var lastLocation: AMapLocation? = null
    /**
     * Read only in "service" mode; when it is null the permission callbacks start no service.
     */
    var waybill: WaybillBean? = null

    /**
     * Selects the branch in handlePermissionFlag; with any value other than "location" or
     * "service", that method does nothing.
     */
    var locationMode = ""

    fun startLocationMode() {
        locationMode = "location"
        requestLocationPermission()
    }

    /**
     *开启后台定位
     */
    fun startLocationService(waybill: WaybillBean) {
        // Only the GPS provider is checked, so a device with network location alone still gets
        // sent to settings.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val intent = Intent(this, LocationUploadService::class.java)
            intent.putExtra("waybillBean", waybill)
            // From Android O on, a service started this way must call startForeground promptly or
            // the system stops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        } else {
            ToastUtils.showToast("请打开手机定位")
            //返回开启GPS导航设置界面
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // The user's return from settings arrives in onActivityResult with REQUEST_LOCATION.
            startActivityForResult(intent, REQUEST_LOCATION)
        }
    }

    /**
     * The client is nulled after onDestroy, so a second call finds null and does nothing.
     */
    fun stopLocation() {//清理资源
        if (locationClient != null) {
            locationClient?.stopLocation()
            locationClient?.onDestroy()
            locationClient = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked; GPS state is read again instead, and a match always
        // re-enters the "location" path, whatever locationMode was before.
        if (requestCode == REQUEST_LOCATION
            && (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            this.startLocationMode()
        }
    }

    /**
     * Releases the location client along with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopLocation()
    }

    //异步获取定位结果
    final override fun onLocationChanged(location: AMapLocation?) {
        // errorCode 0 is treated as success; any other code is a failure.
        if (location != null) {
            var msg = ""
            if (location.errorCode == 0) {
                lastLocation = location
                AMapLocationHolder.location = location
                // This is always true right after the assignment, so the first successful fix
                // stops the client, even though the option asks for continuous updates.
                if (lastLocation != null) {
                    stopLocation()
                }
            } else {
                location.errorInfo.also { msg = it }
                // Failed results are kept in lastLocation too, so it may hold an error. The client
                // keeps running and shows a toast on each failed attempt, about every 1000 ms.
                lastLocation = location
                msg = "定位失败:$msg"
                ToastUtils.showToast(msg)
            }
        } else {
            ToastUtils.showToast("定位失败:")
        }
    }

    //此处监听返回的权限flag
    final override fun handlePermissionFlag(flag: String) {
        // In this mode the flag value is ignored; any permission callback starts location.
        if (locationMode == "location") {//定位
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                // The AMap SDK requires the privacy show and agree calls before a client is built,
                // and the constructor can throw, hence the try block.
                AMapLocationClient.updatePrivacyShow(this, true, true)
                AMapLocationClient.updatePrivacyAgree(this, true)
                try {
                    locationClient = null
                    // The listener is this activity, so results arrive in onLocationChanged.
                    locationClient = AMapLocationClient(this)
                    //设置定位参数
                    val locationOption = createLocationOption()
                    locationClient?.setLocationOption(locationOption)
                    // 设置定位监听
                    locationClient?.setLocationListener(this)
                    // 启动定位
                    locationClient?.startLocation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ToastUtils.showToast("请打开手机定位")
                val intent = Intent()
                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                startActivityForResult(intent, REQUEST_LOCATION)
            }
        } else if (locationMode == "service") {//定位服务

            // "locationBack" comes either from request code 1 in BasePermissionActivity or from
            // the direct call below when the permission is already held.
            if (flag == "locationBack") {//若是申请后台定位后的回调则直接开启服务
                waybill?.let { startLocationService(waybill = it) }
            } else {//若是其余权限回调则更新前台权限后去申请后台权限
                // Android Q added a separate background location permission; below Q the
                // foreground grant is enough.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    //更新回调值为后台定位
                    pendingFlag = locationBackFlag
                    val locationGroup = PermissionGroups.locationBackGroup

                    if (PermissionUtils.hasSelfPermissions(this,*locationGroup)) {
                        //若后台定位权限已获取，则直接调用权限管理中的回调方法
                        handlePermissionFlag(locationBackFlag)
                    } else {
                        // Request code 1 sends the result to case 1 of BasePermissionActivity,
                        // which calls back here with locationBackFlag on a grant.
                        ActivityCompat.requestPermissions(this, locationGroup, 1)
                    }
                } else {
                    waybill?.let { startLocationService(waybill = it) }
                }
            }

        }
    }

    /**
     * 创建配置
     */
    fun createLocationOption(): AMapLocationClientOption? {
        //初始化定位参数
        val locationOption = AMapLocationClientOption()

        // The settings below give continuous updates every 1000 ms and a network timeout of 60000
        // ms (60 s). The protocol setter is static, so it applies to every client in the process
        // and not just this option.
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        //可选，设置是否返回逆地理地址信息
        locationOption.isNeedAddress = true
        //可选，设置是否单次定位
        locationOption.isOnceLocation = false
        //可选，设置是否等待wifi刷新
        locationOption.isOnceLocationLatest = false
        //可选，设置网络请求超时时间
        locationOption.httpTimeOut = 60000
        //可选，设置是否开启wifi扫描
        locationOption.isWifiScan = true
        //可选，设置是否使用缓存定位
        locationOption.isLocationCacheEnable = true
        //可选，设置是否使用传感器
        locationOption.isSensorEnable = false
        //可选，设置逆地理信息的语言
        locationOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        //可选，设置定位间隔
        locationOption.interval = 1000
        //可选，设置定位请求协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        //可选，设置是否gps优先
        locationOption.isGpsFirst = false
        // Mock locations are not accepted.
        locationOption.isMockEnable = false

        // Always returns a new option, never null, despite the nullable type.
        return locationOption
    }

    /**
     * Marked final so subclasses cannot override it; the request-code dispatch in
     * BasePermissionActivity stays in effect.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
