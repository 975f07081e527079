/*
 * Unless the service is disabled, and when an IMEI exists or stored client info has changed, sends
 * a client-info update notification carrying the IMEI's MD5 (plus MEID) and any non-negative space
 * id.
 */
package com.xiaomi.mipush.sdk;

import android.text.TextUtils;

import com.xiaomi.push.ClientInfoStore;
import com.xiaomi.push.CommandType;
import com.xiaomi.push.CryptoUtils;
import com.xiaomi.push.DeviceInfo;
import com.xiaomi.push.MessageType;
import com.xiaomi.push.PushMessage;
import com.xiaomi.push.ServiceStatus;
import com.xiaomi.push.service.MessageIds;

import java.util.HashMap;

/**
 * 用于向服务器同步客户端信息（IMEI摘要等）的任务
 */
final class ClientInfoUpdateTask implements Runnable {
    @Override
    public void run() {
        if (ServiceStatus.isDisabled()) return;
        if (DeviceInfo.getImei(MiPushClient.sContext) != null || ClientInfoStore.getInstance(MiPushClient.sContext).hasChanged()) {
            PushMessage pushMessage = new PushMessage();
            pushMessage.setAppId(PushAppInfo.getInstance(MiPushClient.sContext).getAppId());
            pushMessage.setCommand(CommandType.ClientInfoUpdate.value);
            pushMessage.setId(MessageIds.newId());
            pushMessage.setExtra(new HashMap<>());
            String id = "";
            String imei = DeviceInfo.getImei(MiPushClient.sContext);
            if (!TextUtils.isEmpty(imei)) {
                id = new StringBuilder("").append(CryptoUtils.md5(imei)).toString();
            }
            String meid = DeviceInfo.getMeid(MiPushClient.sContext);
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(meid)) {
                id = id + "," + meid;
            }
            if (!TextUtils.isEmpty(id)) {
                pushMessage.getExtra().put("imei_md5", id);
            }

            ClientInfoStore.getInstance(MiPushClient.sContext).save(pushMessage.getExtra());

            int spaceId = DeviceInfo.getSpaceId();
            if (spaceId >= 0) {
                pushMessage.getExtra().put("space_id", Integer.toString(spaceId));
            }
            PushPacketSender.getInstance(MiPushClient.sContext).send(pushMessage, MessageType.Notification, false, null);
        }
    }
}
