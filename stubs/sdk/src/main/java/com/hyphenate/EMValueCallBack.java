// Stand-in for the EaseMob/Hyphenate chat SDK: EMValueCallBack.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
