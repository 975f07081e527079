// Stand-in for the Baidu techain (push channel) SDK: com.baidu.techain.ac.TH. No push service here: it answers the push
// calls plainly from a small in-memory state (a push uid generated once, the alias and tags set); callbacks run on a
// worker thread as in the real SDK.
package com.baidu.techain.ac;

import android.util.Pair;


import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class TH {

    private static final String PUSH_UID = UUID.randomUUID().toString().replace("-", "");
    private static String alias;
    private static final Set<String> TAGS = new LinkedHashSet<>();

    private TH() {
    }

    public static Object tinvokeSync(int pluginId, String method) {
        if ("isPushEnabled".equals(method)) {
            return new Pair<>(0, Boolean.TRUE);
        }
        return null;
    }

    public static void tinvoke(int pluginId, String method, Callback callback) {
        tinvoke(pluginId, method, callback, new Class<?>[0]);
    }

    public static void tinvoke(int pluginId, String method, Callback callback, Class<?>[] types, Object... args) {
        new Thread(() -> {
            synchronized (TH.class) {
                switch (method) {
                    case "getPushUid":
                        callback.onEnd(PUSH_UID);
                        break;
                    case "setAlias":
                        alias = (String) args[0];
                        callback.onEnd(0);
                        break;
                    case "getAlias":
                        callback.onEnd(alias);
                        break;
                    case "addTags":
                        TAGS.addAll(Arrays.asList((String[]) args[0]));
                        callback.onEnd(0);
                        break;
                    default:
                        callback.onError(-1);
                        break;
                }
            }
        }, "techain").start();
    }
}
