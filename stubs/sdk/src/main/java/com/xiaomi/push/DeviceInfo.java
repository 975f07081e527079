// Stand-in for the Xiaomi MiPush SDK: com.xiaomi.push.DeviceInfo. Apps may not read the IMEI/MEID here, so they come from the
// settings (system properties) mipush.imei and mipush.meid, and are null without them; the space id is the Android user id.
package com.xiaomi.push;

import android.content.Context;
import android.os.Process;

public class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getImei(Context context) {
        return System.getProperty("mipush.imei");
    }

    public static String getMeid(Context context) {
        return System.getProperty("mipush.meid");
    }

    public static int getSpaceId() {
        return Process.myUid() / 100000;
    }
}
