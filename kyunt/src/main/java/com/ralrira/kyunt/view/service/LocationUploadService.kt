package com.ralrira.kyunt.view.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.amap.api.location.AMapLocation
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.LocationRequest
import com.ralrira.kyunt.model.response.WaybillBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 运输中运单的后台定位：前台通知常驻，每次定位结果上传到运单轨迹。
 */
class LocationUploadService : BaseMapService() {
    val notificationId = 1001
    private var waybill: WaybillBean? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        (intent?.getSerializableExtra("waybillBean") as? WaybillBean)?.let { waybill = it }
        startForegroundNotification()
        return Service.START_STICKY
    }

    override fun buildNotification(): Notification =
        NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_placeholder)
            .setContentTitle(channelName)
            .setContentText("运单${waybill?.dispatchBatchCode ?: ""}运输中")
            .setOngoing(true)
            .build()

    override fun onForegroundStarted() {
    }

    override fun onLocationChanged(location: AMapLocation?) {
        val bean = waybill ?: return
        if (location == null || location.errorCode != 0) return
        val request = LocationRequest(bean.dispatchBatchCode, bean.id, location.latitude, location.longitude)
        scope.launch {
            NetWorkRepository.uploadLocation(request).catch { }.collect { }
        }
    }
}
