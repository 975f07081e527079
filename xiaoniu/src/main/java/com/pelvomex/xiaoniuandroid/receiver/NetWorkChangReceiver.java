/*
 * Listens for connectivity-change broadcasts and reports to one callback whether the active
 * network is connected, along with its type name. register builds a receiver and registers it for
 * CONNECTIVITY_ACTION on the given context. unregister removes it from that same context and drops
 * the callback.
 */
package com.pelvomex.xiaoniuandroid.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkChangReceiver extends BroadcastReceiver {
    private onNetworkChangedCallback mOnNetworkChangedCallback;

    public NetWorkChangReceiver(onNetworkChangedCallback onNetworkChangedCallback) {
        mOnNetworkChangedCallback = onNetworkChangedCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // A missing active network counts as disconnected, and its type is reported as "none".
        boolean isNetConnected = activeNetInfo != null && activeNetInfo.isConnected();
        String netInfoName = activeNetInfo != null ? activeNetInfo.getTypeName() : "none";

        // The callback is null after unregister, so a broadcast that arrives late does nothing.
        if (mOnNetworkChangedCallback != null) {
            mOnNetworkChangedCallback.onNetworkChanged(isNetConnected, netInfoName);
        }
    }

    public interface onNetworkChangedCallback {
        void onNetworkChanged(boolean connected, String type);
    }

    public static NetWorkChangReceiver register(Context context,
                                                onNetworkChangedCallback callback) {
        NetWorkChangReceiver receiver = new NetWorkChangReceiver(callback);

        context.registerReceiver(receiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));

        return receiver;
    }

    public static void unregister(Context context,
                                  NetWorkChangReceiver receiver) {
        context.unregisterReceiver(receiver);
        // Clearing the callback means the receiver no longer holds a reference to it.
        receiver.mOnNetworkChangedCallback = null;
    }
}
