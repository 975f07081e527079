/*
 * Runs an AMap location client that reports once a minute until the first successful fix, then
 * stores that fix and stops itself. The client is created and started in onCreate and torn down in
 * onDestroy. Since stopSelf leads to onDestroy, stopping the service also releases the client.
 */
package com.ralrira.kyunt.view.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import location.AMapLocationHolder

/**
 * One-shot locator: it stores the first successful fix in AMapLocationHolder and then stops itself.
 */
class LocationService : Service(), AMapLocationListener {
    var locationClient: AMapLocationClient? = null

    /**
     * Returning null means callers cannot bind, so this service runs by being started.
     */
    override fun onBind(intent: Intent?): IBinder? {
       return null
    }

    fun createLocationOption(): AMapLocationClientOption? {
        return AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isNeedAddress = true
            // Location is continuous rather than single-shot, so a failed attempt is retried at
            // the next interval. For example, a failure at 0 s and a success at 60 s store the
            // second result and stop the service.
            isOnceLocation = false
            isMockEnable = false
            interval = 60000L
            isGpsFirst = false
            httpTimeOut = 60000L
            isOnceLocationLatest = false
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            isSensorEnable = false
            isWifiScan = true
            isLocationCacheEnable = true
            geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        }
    }
    override fun onCreate() {
        super.onCreate()
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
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

    override fun onDestroy() {
        // The safe calls already handle null. This check only skips cleanup when client
        // construction threw in onCreate.
        if (locationClient != null) {
            locationClient?.stopLocation()
            locationClient?.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * A null or failed callback is ignored and the service keeps running; a successful result is
     * stored as it is.
     */
    override fun onLocationChanged(p0: AMapLocation?) {
       if (p0==null || p0.errorCode != AMapLocation.LOCATION_SUCCESS){
           return
       }
        AMapLocationHolder.location = p0
        stopSelf() // 关键：拿到值即停止服务
    }

}
