package com.pelvomex.xiaoniuandroid.interfaces;

import com.google.gson.JsonObject;

/**
 * The rating page, fed by EvaluatePresenter.
 */
public interface EvaluateViewInterface extends NetWorkInterface<JsonObject> {
}
