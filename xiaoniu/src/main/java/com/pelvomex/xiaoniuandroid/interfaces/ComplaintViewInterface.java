package com.pelvomex.xiaoniuandroid.interfaces;

import com.google.gson.JsonObject;

/**
 * The complaint page, fed by ComplaintPresenter.
 */
public interface ComplaintViewInterface extends NetWorkInterface<JsonObject> {
}
