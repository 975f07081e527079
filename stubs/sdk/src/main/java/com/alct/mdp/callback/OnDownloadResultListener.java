// Stand-in for the ALCT MDP (logistics location collection) SDK: OnDownloadResultListener.
package com.alct.mdp.callback;

public interface OnDownloadResultListener {
    void onSuccess(Object result);

    void onFailure(String errorCode, String errorMsg);
}
