/*
 * Base for NotificationService subclasses that need continuous AMap positioning. onCreate accepts
 * the AMap privacy terms, builds a client from createLocationOption and starts updates sent to the
 * subclass's onLocationChanged. onDestroy stops and releases that client. Both lifecycle methods
 * are final, so subclasses cannot skip these steps.
 */
package com.ralrira.kyunt.view.service

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

abstract class BaseMapService : NotificationService(), AMapLocationListener {
    var locationClient: AMapLocationClient? = null
    fun createLocationOption(): AMapLocationClientOption? {
        return AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isNeedAddress = true
            isOnceLocation = false
            isMockEnable = false
            interval = 30000L
            isGpsFirst = false
            httpTimeOut = 60000L
            isOnceLocationLatest = false
            // This is a static setter, so it sets the protocol for every AMap client in the
            // process, not only for this option object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            isSensorEnable = false
            isWifiScan = true
            isLocationCacheEnable = true
            geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        }
    }
    final override fun onCreate() {
        super.onCreate()
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        // If the client constructor throws, the error is only logged and locationClient may stay
        // null, which the check in onDestroy allows for.
        try {
            locationClient = AMapLocationClient(this)
            val option = createLocationOption()
            locationClient?.setLocationOption(option)
            locationClient?.setLocationListener(this)
            locationClient?.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun onDestroy() {
        if (locationClient != null) {
            locationClient?.stopLocation()
            locationClient?.onDestroy()
        }
        super.onDestroy()
    }

}
