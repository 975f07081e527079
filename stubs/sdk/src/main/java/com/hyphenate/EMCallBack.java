// Stand-in for the EaseMob/Hyphenate chat SDK: EMCallBack.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
