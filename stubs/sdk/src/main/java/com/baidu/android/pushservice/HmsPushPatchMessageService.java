// Stand-in for the Baidu Cloud Push SDK (com.baidu.android.pushservice): HmsPushPatchMessageService (Huawei proxy token service).
package com.baidu.android.pushservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsPushPatchMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }
}
