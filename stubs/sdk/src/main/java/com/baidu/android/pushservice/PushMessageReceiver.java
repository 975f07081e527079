// Stand-in for the Baidu Cloud Push SDK (com.baidu.android.pushservice): PushMessageReceiver. Turns the SDK's broadcasts (bind results,
// pass-through messages, notifications and their taps) into the callbacks; a pushed notification is shown as the SDK shows it.
package com.baidu.android.pushservice;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;
import java.util.Objects;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    private static final String CHANNEL = "baidu_push";
    private static int notificationId;

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("notification_title");
        String description = intent.getStringExtra("notification_content");
        String customContent = Objects.toString(intent.getStringExtra("custom_content_string"), "");
        if (PushManager.ACTION_NOTIFICATION_CLICK.equals(intent.getAction())) {
            onNotificationClicked(context, title, description, customContent);
            return;
        }
        if (PushManager.ACTION_MESSAGE.equals(intent.getAction()) && title != null) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("推送").build());
            Intent click = new Intent(PushManager.ACTION_NOTIFICATION_CLICK).setPackage(context.getPackageName()).putExtras(intent);
            int icon = context.getApplicationInfo().icon;
            manager.notify(++notificationId, new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle(title)
                    .setContentText(description)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getBroadcast(context, notificationId, click, PendingIntent.FLAG_IMMUTABLE))
                    .build());
            onNotificationArrived(context, title, description, customContent);
            return;
        }
        if (PushManager.ACTION_MESSAGE.equals(intent.getAction())) {
            onMessage(context, intent.getStringExtra("message_string"), customContent);
            return;
        }
        if (!PushManager.ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        String method = intent.getStringExtra(PushManager.EXTRA_METHOD);
        int errorCode = intent.getIntExtra("error_msg", 0);
        String requestId = intent.getStringExtra("request_id");
        if (PushManager.METHOD_BIND.equals(method)) {
            onBind(context, errorCode, intent.getStringExtra("app_id"), intent.getStringExtra("user_id"),
                    intent.getStringExtra("channel_id"), requestId);
        } else if (PushManager.METHOD_UNBIND.equals(method)) {
            onUnbind(context, errorCode, requestId);
        }
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

    public void onMessage(Context context, String message, String customContentString) {
    }

    public void onMessage(Context context, String message, String customContentString, int notifyId, int source) {
        onMessage(context, message, customContentString);
    }

    public abstract void onNotificationClicked(Context context, String title, String description, String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description, String customContentString);
}
