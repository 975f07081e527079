// Stand-in for the Xiaomi MiPush SDK: com.xiaomi.mipush.sdk.PushAppInfo. The app id is the one kept under "appId" in the
// "mipush" preferences, where the SDK stores it on registration.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class PushAppInfo {

    private static PushAppInfo instance;
    private final Context context;

    private PushAppInfo(Context context) {
        this.context = context;
    }

    public static synchronized PushAppInfo getInstance(Context context) {
        if (instance == null) {
            instance = new PushAppInfo(context);
        }
        return instance;
    }

    public String getAppId() {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE).getString("appId", null);
    }
}
