/*
 * Shows each new push token in a toast, then passes it on to the parent service. A null token
 * fails the Kotlin null check first.
 */
package com.ralrira.kyunt.view.service;

import com.baidu.android.pushservice.HmsPushPatchMessageService;

import util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public class HWPushMessageService extends HmsPushPatchMessageService {
    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "info");
        ToastUtils.show(token);
        super.onNewToken(token);
    }
}
