// Stand-in for the ALCT MDP (logistics location collection) SDK: OnResultListener.
package com.alct.mdp.callback;

public interface OnResultListener {
    void onSuccess();

    void onFailure(String errorCode, String errorMsg);
}
