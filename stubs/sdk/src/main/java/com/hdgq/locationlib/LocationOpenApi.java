// Stand-in for the hdgq locationlib (national freight platform location-reporting SDK): LocationOpenApi. The platform is
// not rebuilt: auth is remembered, and start/send/stop answer plainly with the notes they were given (each with the
// reporting interval, 250000 ms where a note names none); without auth they fail as the SDK does. Answers come on the
// main thread.
package com.hdgq.locationlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationOpenApi {

    private static final long DEFAULT_INTERVAL = 250000L;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean authorised;

    private LocationOpenApi() {
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseCode, String environment,
                            OnResultListener listener) {
        if (appId == null || appId.isEmpty() || appSecurity == null || appSecurity.isEmpty()) {
            MAIN.post(() -> listener.onFailure("100001", "appId/appSecurity missing"));
            return;
        }
        authorised = true;
        MAIN.post(() -> listener.onSuccess(new ArrayList<>()));
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] notes, OnResultListener listener) {
        answer(notes, listener);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnResultListener listener) {
        answer(notes, listener);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] notes, OnSendResultListener listener) {
        List<ShippingNoteInfo> list = withIntervals(notes);
        if (!authorised) {
            MAIN.post(() -> listener.onFailure("100002", "not authorised", list));
        } else {
            MAIN.post(() -> listener.onSuccess(list));
        }
    }

    private static void answer(ShippingNoteInfo[] notes, OnResultListener listener) {
        List<ShippingNoteInfo> list = withIntervals(notes);
        if (!authorised) {
            MAIN.post(() -> listener.onFailure("100002", "not authorised"));
        } else {
            MAIN.post(() -> listener.onSuccess(list));
        }
    }

    private static List<ShippingNoteInfo> withIntervals(ShippingNoteInfo[] notes) {
        List<ShippingNoteInfo> list = new ArrayList<>(Arrays.asList(notes == null ? new ShippingNoteInfo[0] : notes));
        for (ShippingNoteInfo note : list) {
            if (note.getInterval() <= 0) {
                note.setInterval(DEFAULT_INTERVAL);
            }
        }
        return list;
    }
}
