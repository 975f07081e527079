// Stand-in for the Xiaomi MiPush SDK: com.xiaomi.mipush.sdk.PushPacketSender. No push server here: a packet is logged and
// dropped.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

import com.xiaomi.push.MessageType;
import com.xiaomi.push.PushMessage;

public class PushPacketSender {

    private static PushPacketSender instance;

    private PushPacketSender() {
    }

    public static synchronized PushPacketSender getInstance(Context context) {
        if (instance == null) {
            instance = new PushPacketSender();
        }
        return instance;
    }

    public void send(PushMessage message, MessageType type, boolean encrypt, Object metaInfo) {
        Log.i("MiPush", "send " + type + " " + message);
    }
}
