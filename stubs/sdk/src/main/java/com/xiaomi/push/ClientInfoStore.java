// Stand-in for the Xiaomi MiPush SDK: com.xiaomi.push.ClientInfoStore. Keeps the last client info sent in the app's preferences.
package com.xiaomi.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class ClientInfoStore {

    private static ClientInfoStore instance;
    private final SharedPreferences prefs;

    private ClientInfoStore(Context context) {
        prefs = context.getSharedPreferences("mipush_client_info", Context.MODE_PRIVATE);
    }

    public static synchronized ClientInfoStore getInstance(Context context) {
        if (instance == null) {
            instance = new ClientInfoStore(context.getApplicationContext() == null ? context : context.getApplicationContext());
        }
        return instance;
    }

    /** True until client info has been saved once. */
    public boolean hasChanged() {
        return !prefs.getBoolean("saved", false);
    }

    public void save(Map<String, String> info) {
        SharedPreferences.Editor editor = prefs.edit().clear().putBoolean("saved", true);
        for (Map.Entry<String, String> entry : info.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
