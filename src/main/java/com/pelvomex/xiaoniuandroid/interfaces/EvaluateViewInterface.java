package com.pelvomex.xiaoniuandroid.interfaces;

import com.google.gson.JsonObject;

/**
 * 评价页面: gets the reply of 905/907 from EvaluatePresenter.
 */
public interface EvaluateViewInterface extends NetWorkInterface<JsonObject> {
}
