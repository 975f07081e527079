// Stand-in for the Baidu Cloud Push SDK (com.baidu.android.pushservice): PushManager. No push server here: startWork binds at once with a
// channel id and user id generated on first use and kept in the app's preferences; the answers reach the app's
// PushMessageReceiver as the broadcast the real SDK sends (action com.baidu.android.pushservice.action.RECEIVE).
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.UUID;

public class PushManager {

    static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    /** A pass-through message as the push service hands it over: extras message_string and custom_content_string;
     *  a notification carries notification_title and notification_content instead of message_string. */
    static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    /** A tap on a shown notification, with the notification's extras. */
    static final String ACTION_NOTIFICATION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";
    static final String EXTRA_METHOD = "method";
    static final String METHOD_BIND = "method_bind";
    static final String METHOD_UNBIND = "method_unbind";
    private static final String PREFS = "baidu_push_stand_in";

    private PushManager() {
    }

    public static void startWork(Context context, int loginType, String apiKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String channelId = prefs.getString("channel_id", null);
        String userId = prefs.getString("user_id", null);
        if (channelId == null || userId == null) {
            SecureRandom random = new SecureRandom();
            channelId = String.valueOf(1000000000000000000L + (random.nextLong() & Long.MAX_VALUE) % 8000000000000000000L);
            userId = String.valueOf(100000000000000000L + (random.nextLong() & Long.MAX_VALUE) % 800000000000000000L);
            prefs.edit().putString("channel_id", channelId).putString("user_id", userId).apply();
        }
        context.sendBroadcast(new Intent(ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra(EXTRA_METHOD, METHOD_BIND)
                .putExtra("error_msg", 0)
                .putExtra("app_id", apiKey)
                .putExtra("user_id", userId)
                .putExtra("channel_id", channelId)
                .putExtra("request_id", UUID.randomUUID().toString()));
    }

    public static void stopWork(Context context) {
        context.sendBroadcast(new Intent(ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra(EXTRA_METHOD, METHOD_UNBIND)
                .putExtra("error_msg", 0)
                .putExtra("request_id", UUID.randomUUID().toString()));
    }

    public static void enableHuaweiProxy(Context context, boolean enable) {
    }

    public static void enableXiaomiProxy(Context context, boolean enable, String appId, String appKey) {
    }
}
