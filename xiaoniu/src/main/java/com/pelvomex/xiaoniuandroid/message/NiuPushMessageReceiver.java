package com.pelvomex.xiaoniuandroid.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.activity.MessageListActivity;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.MessageInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.SharedPreferencesUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 百度推送消息接收器
 */
public class NiuPushMessageReceiver extends PushMessageReceiver {

    public static final String TAG = "NiuPushMessageReceiver";
    // 通知类型
    public static final int NOTIFY_ID = 0;
    /**
     * 记录消息条数
     */
    public static int mNewNum = 0;

    /**
     * 调用PushManager.startWork后，sdk将对push
     * server发起绑定请求，这个过程是异步的。绑定请求的结果通过onBind返回。 如果您需要用单播推送，需要把这里获取的channel
     * id和user id上传到应用server中，再调用server接口用channel id和user id给单个手机或者用户推送。
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值，0 - 成功
     * @param appid     应用id。errorCode非0时为null
     * @param userId    应用user id。errorCode非0时为null
     * @param channelId 应用channel
     *                  id。errorCode非0时为null
     * @param requestId 向服务端发起的请求id。在追查问题时有用；
     */
    @Override
    public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
        LogUtils.printLog(NiuPushMessageReceiver.class, "onBind errorCode=" + errorCode + " appid=" + appid + " userId=" + userId + " channelId=" + channelId + " requestId=" + requestId);
        // Only errorCode 0 sets the bind flag. A failed bind does not clear a flag that was set
        // earlier.
        if (errorCode == 0) {// 绑定成功
            //设置绑定标志
            Utils.setBind(context, true);
        }
        // 上传channel id和user id
        NiuDataParser onBind = new NiuDataParser(908);
        onBind.setData("thirdChannelID", channelId);
        onBind.setData("thirdUserID", userId);
        // The upload runs only when errorCode is 0.
        if (errorCode == 0) {
            new NiuAsyncHttp(908, context).doCommunicate(onBind.getData());
        }
    }

    /**
     * 接收透传消息的函数。
     *
     * @param context               上下文
     * @param message               推送的消息
     * @param customContentString   自定义内容,为空或者json字符串
     */
    @Override
    public void onMessage(Context context, String message, String customContentString) {
        String messageString = "透传消息 message=\"" + message + "\" customContentString=" + customContentString;
        LogUtils.printLog(NiuPushMessageReceiver.class, messageString);
        // An empty message does nothing. customContentString is only logged.
        if (!TextUtils.isEmpty(message)) {
            try {
                JsonParser parser = new JsonParser();
                // The cast throws ClassCastException when the message is a JSON array or a
                // primitive. The catch below then ignores the message. Malformed JSON ends there
                // in the same way.
                JsonObject object = (JsonObject) parser.parse(message);
                MessageInfo info = Utils.getObjectFromJson(object, MessageInfo.class);
                // Only message type 5 carries commands. All other types are shown as a
                // notification that opens the message list.
                if (info.getMessageType() != 5) {
                    showNotify(info);
                } else {
                    Gson gson = new Gson();
                    // Values are read as String. Any numeric JSON value comes back from Gson as
                    // Double, so its cast throws and the whole command is ignored.
                    HashMap<String, String> map = gson.fromJson(info.getParams(), HashMap.class);
                    switch (info.getCode()) {
                        case NiuMessageCenter.SERVER_COMMAND_LOCATE:
                            // 服务器指令
                            if (!map.isEmpty()) {
                                SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(context, AppConfig.NIU_DATA_BETWEEN_SERVICE);
                                Long currentTs = sharedPreferencesUtils.loadLongSharedPreference("ts");
                                String ts = map.get("ts");
                                if (!Utils.isNull(ts)) {
                                    Long willGetTs = Long.valueOf(ts);
                                    // An equal ts is accepted and re-applies the settings. Only a
                                    // strictly older ts drops the command. A missing or empty ts
                                    // skips this check and leaves the stored ts unchanged.
                                    if (willGetTs < currentTs) {
                                        //时间戳小于已保存的时间戳时忽略该服务器指令
                                        break;
                                    }
                                    sharedPreferencesUtils.saveSharedPreferences("ts", willGetTs);
                                }
                                // interval and precision are required. If either is missing,
                                // Long.valueOf(null) throws NumberFormatException, which the catch
                                // below swallows. By then the new ts may already have been saved.
                                sharedPreferencesUtils.saveSharedPreferences("interval", Long.valueOf(map.get("interval")));
                                sharedPreferencesUtils.saveSharedPreferences("precision", Long.valueOf(map.get("precision")));
                                sharedPreferencesUtils.saveSharedPreferences("mobile", NiuApplication.getInstance().getUserInfo().getMobile());
                            }
                            break;
                        case NiuMessageCenter.SERVER_SHOW_EGG:
                            // 小蛋
                            String activityCode = map.get("id");
                            // The 1205 request is sent only when the id is non-empty. Otherwise
                            // the egg command does nothing.
                            if (!TextUtils.isEmpty(activityCode)) {
                                NiuDataParser getActivity = new NiuDataParser(1205);
                                getActivity.setData("activityCode", activityCode);
                                new NiuAsyncHttp(1205, context).doCommunicate(getActivity.getData());
                            }
                            break;
                        case NiuMessageCenter.SERVER_SHOW_AD:
                            // 广告

                            String advId = map.get("id");
                            String localAdvId = NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("advID");
                            boolean isAdvIdEmpty = TextUtils.isEmpty(advId);
                            boolean isLocalAdvIdEmpty = TextUtils.isEmpty(localAdvId);
                            // flag is true only when both ids are non-empty and equal after
                            // trimming. The new id is saved before the 1204 request is sent. If
                            // the same id is pushed again, no new query is made, even if the
                            // earlier request failed.
                            boolean flag = isAdvIdEmpty || isLocalAdvIdEmpty ? false : advId.trim().equals(localAdvId.trim());
                            if (!isAdvIdEmpty && !flag) {
                                // 保存新的广告id
                                NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("advID", advId);
                                // 广告id发生了变化,查询新的广告
                                NiuDataParser getadverts = new NiuDataParser(1204);
                                // 广告业务区段
                                getadverts.setData("branchType", 3);
                                // 广告类型
                                getadverts.setData("advType", 1);
                                // 经度
                                getadverts.setData("longitude", NiuApplication.getInstance().getLongitude() == 0 ? null : NiuApplication.getInstance().getLongitude());
                                // 纬度
                                getadverts.setData("latitude", NiuApplication.getInstance().getLatitude() == 0 ? null : NiuApplication.getInstance().getLatitude());
                                new NiuAsyncHttp(1204, context).doCommunicate(getadverts.getData());
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                // 忽略无法处理的透传消息
            }
        }
    }

    /**
     * mNewNum goes up on every call and is never reset in this class. NOTIFY_ID is fixed, so each
     * new notification replaces the one before it instead of stacking.
     */
    private void showNotify(MessageInfo info) {
        mNewNum++;
        NiuApplication application = NiuApplication.getInstance();
        String ticker = info.getContent();
        long when = System.currentTimeMillis();
        Intent intent = new Intent(application.getApplicationContext(), MessageListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(application.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(application.getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            application.getNotificationManager().createNotificationChannel(new NotificationChannel(TAG, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(TAG);
        }
        Notification notification = builder
                .setSmallIcon(R.drawable.logo)
                .setTicker(ticker)
                .setWhen(when)
                .setContentTitle("您有新的消息")
                .setContentText(ticker)
                .setAutoCancel(true)
                .setContentIntent(contentIntent).build();
        application.getNotificationManager().notify(NOTIFY_ID, notification);
    }

    /**
     * 接收通知点击的函数。
     * @param context       上下文
     * @param title         推送的通知的标题
     * @param description   推送的通知的描述
     * @param customContentString   自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(Context context, String title, String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\"" + description + "\" customContent=" + customContentString;
        LogUtils.printLog(NiuPushMessageReceiver.class, notifyString);
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson = null;
            try {
                customJson = new JSONObject(customContentString);
                String myKey = "";
                if (!customJson.isNull("mykey")) {
                    myKey = customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开发者调用setTags(List<String> tags)或者
     * setTags(ArrayList<String> tags)成功后，回调onSetTags函数，
     * 开发者可以检查本次操作的结果。 如果成功，successTags是成功设置的tag。
     * failTags是没有设置成功的tag。
     *
     * @param context     上下文
     * @param errorCode   错误码。0表示某些tag已经设置成功；非0表示所有tag的设置均失败。
     * @param sucessTags  设置成功的tag
     * @param failTags    设置失败的tag
     * @param requestId   分配给对云推送的请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode, List<String> sucessTags,
            List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode + " sucessTags="
                + sucessTags + " failTags=" + failTags + " requestId="
                + requestId;
        LogUtils.printLog(NiuPushMessageReceiver.class, responseString);

    }

    /**
     * delTags(List<String> tags)或者delTags(ArrayList<String> tags)
     * 成功后，回调此函数，开发者可以检查本次操作的结果。 如果成功，successTags是成功设置的tag。failTags是没有成功的tag。
     * @param context       上下文
     * @param errorCode     错误码。0表示某些tag已经设置成功；非0表示所有tag的设置均失败。
     * @param sucessTags    成功删除的tag
     * @param failTags      删除失败的tag
     * @param requestId     分配给对云推送的请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode, List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode + " sucessTags=" + sucessTags + " failTags=" + failTags + " requestId=" + requestId;
        LogUtils.printLog(NiuPushMessageReceiver.class, responseString);
    }

    /**
     * listTags()方法成功后，回调此函数， 开发者可以检查本次操作的结果。 如果成功，tags是设置成功的tag。
     *
     * @param context       上下文
     * @param errorCode     错误码。0表示获取成功
     * @param tags          当前应用的所有标签。
     * @param requestId     分配给对云推送的请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags=" + tags;
        LogUtils.printLog(NiuPushMessageReceiver.class, responseString);
    }

    /**
     * PushManager.stopWork() 成功后，回调此函数， 开发者可以检查本次操作的结果。
     *
     * @param context       上下文
     * @param errorCode     错误码。0表示从云推送解绑定成功；非0表示失败。
     * @param requestId     分配给对云推送的请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        LogUtils.printLog(NiuPushMessageReceiver.class, "onUnbind" + " errorCode=" + errorCode + " requestId = " + requestId);
        // The flag is cleared only on a successful unbind. A failed unbind leaves it set.
        if (errorCode == 0) {// 解绑定成功
            //设置绑定标志
            Utils.setBind(context, false);
        }
    }

    /**
     * 接收通知到的函数。
     * @param context       上下文
     * @param title         推送的通知的标题
     * @param description   推送的通知的描述
     * @param customContentString   自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationArrived(Context context, String title, String description, String customContentString) {
    }
}
