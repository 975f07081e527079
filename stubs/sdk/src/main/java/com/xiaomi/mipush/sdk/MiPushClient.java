// Stand-in for the Xiaomi MiPush SDK: com.xiaomi.mipush.sdk.MiPushClient (only the context it keeps).
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static Context sContext;

    private MiPushClient() {
    }
}
