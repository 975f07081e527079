package com.ralrira.kyunt.view.service;

import com.baidu.android.pushservice.HmsPushPatchMessageService;

import utils.ToastUtils;

import w2.h_2;

/**
 * Each new push token is shown on screen and then still passed to the parent push service.
 */
public class HWPushMessageService extends HmsPushPatchMessageService {
    @Override
    public final void onNewToken(String str) {
        h_2.f(str, "info");
        ToastUtils.show(str);
        super.onNewToken(str);
    }
}
