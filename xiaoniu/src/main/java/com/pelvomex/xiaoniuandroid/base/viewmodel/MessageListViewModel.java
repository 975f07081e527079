package com.pelvomex.xiaoniuandroid.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.base.model.MessageCentralQryInfo;
import com.pelvomex.xiaoniuandroid.base.model.ResultState;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Constant;
import com.pelvomex.xiaoniuandroid.utils.Utils;

import java.util.ArrayList;

/**
 * The message centre's view model: pages of messages (333357) and marking the shown ones read
 * (333363).
 */
public class MessageListViewModel extends ViewModel {
	private static final String PRIVATE_LOAD_HIS_DATA = "LOAD_HIS_DATA";
	private static final String PRIVATE_LOAD_NEW_DATA = "LOAD_NEW_DATA";

	public MutableLiveData<ResultState<?>> toastMessage = new MutableLiveData<>();
	private final MutableLiveData<ArrayList<MessageCentralQryInfo>> listData = new MutableLiveData<>(new ArrayList<MessageCentralQryInfo>());
	private final NiuDataParser _niuDataParser = new NiuDataParser(Constant.messageList);

	public MutableLiveData<ArrayList<MessageCentralQryInfo>> getListData() {
		return listData;
	}

	public NiuDataParser getNiuDataParser() {
		return _niuDataParser;
	}

	public void buildRequestData() {
		_niuDataParser.setData("pageIndex", 0);
		_niuDataParser.setData("pageSize", 20);
	}

	public void requestData(boolean isRefresh) {
		new NiuAsyncHttp(Constant.messageList, this).doCommunicate(_niuDataParser.getData(),
				isRefresh ? PRIVATE_LOAD_NEW_DATA : PRIVATE_LOAD_HIS_DATA);
	}

	/** Marks the messages in the list as read. */
	public void buildReadMsgRequestData() {
		ArrayList<String> arrBusiId = new ArrayList<String>();
		for (MessageCentralQryInfo info : listData.getValue()) {
			arrBusiId.add(info.getBusiId());
		}
		NiuDataParser parser = new NiuDataParser(Constant.batchRead);
		parser.setData("arrBusiId", arrBusiId);
		new NiuAsyncHttp(Constant.batchRead, this).doCommunicate(parser.getData());
	}

	public void setResultJsonData(JsonObject jsonData, int nService) {
		JsonObject jsonBody = jsonData != null ? (JsonObject) jsonData.get("body") : null;
		if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
			toastMessage.setValue(new ResultState<Object>(false, jsonBody != null ? jsonBody.get("desc").getAsString() : "网络或服务异常"));
			return;
		}
		ArrayList<MessageCentralQryInfo> list = listData.getValue();
		if ("0".equals(String.valueOf(_niuDataParser.getDataByKey("pageIndex")))) {
			list.clear();
		}
		if (!(jsonBody.get("content") instanceof JsonNull)) {
			JsonArray jsonArray = (JsonArray) ((JsonObject) jsonBody.get("content")).get("arrMessageCentralQryInfo");
			ArrayList<MessageCentralQryInfo> page = Utils.getListFromJson(jsonArray,
					new TypeToken<ArrayList<MessageCentralQryInfo>>() {
					}.getType());
			if (page != null) {
				list.addAll(page);
			}
		}
		listData.setValue(list);
	}
}
