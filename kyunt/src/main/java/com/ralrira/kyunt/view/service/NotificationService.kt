/*
 * Base service that puts itself in the foreground with a notification built by its subclass, on a
 * channel it creates on Android 8 and later. A subclass calls startForegroundNotification, which
 * creates the channel, builds the notification, calls startForeground and then calls the
 * onForegroundStarted hook.
 */
package com.ralrira.kyunt.view.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

abstract class NotificationService : Service() {
    abstract fun buildNotification(): Notification
    var notificationManager: NotificationManager? = null
    val channelId = "keyuntong"
    val channelName = "示例运单状态"
    final override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    abstract fun onForegroundStarted()
    fun startForegroundNotification() {
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置锁屏可见 VISIBILITY_PUBLIC=Show
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // On API 26 and later the channel must exist before startForeground. Creating a
            // channel whose id already exists keeps the existing one.
            notificationManager?.createNotificationChannel(channel)
        }
        val notification = buildNotification()
        startForeground((this as LocationUploadService).notificationId, notification)
        onForegroundStarted()
    }
}
