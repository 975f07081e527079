package com.pelvomex.xiaoniuandroid.interfaces;

import com.google.gson.JsonObject;

/**
 * 投诉页面: gets the reply of 905/907 from ComplaintPresenter.
 */
public interface ComplaintViewInterface extends NetWorkInterface<JsonObject> {
}
