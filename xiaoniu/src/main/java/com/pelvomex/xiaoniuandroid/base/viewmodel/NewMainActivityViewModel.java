package com.pelvomex.xiaoniuandroid.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Constant;

/**
 * The main screen's view model: the unread message count shown on the "Me" tab.
 */
public class NewMainActivityViewModel extends ViewModel {
	private final MutableLiveData<Integer> countMessage = new MutableLiveData<>();

	public MutableLiveData<Integer> getCountMessage() {
		return countMessage;
	}

	public void setCountMessage(int count) {
		countMessage.setValue(count);
	}

	public void requestCountMessage() {
		new NiuAsyncHttp(Constant.countMessage, this).doCommunicate(new java.util.HashMap<String, Object>());
	}

	public void setResultJsonData(JsonObject jsonData, int nService) {
		JsonObject jsonBody = jsonData != null ? (JsonObject) jsonData.get("body") : null;
		if (jsonBody != null && jsonBody.get("code").getAsInt() >= 0 && !(jsonBody.get("content") instanceof JsonNull)) {
			countMessage.setValue(jsonBody.get("content").getAsInt());
		}
	}
}
