package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.databridge.NiuListBaseAdapter;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Map;

/**
 * A paged list with an optional header view above it. Subclasses give the adapter, the header and
 * the request; a reply's first array fills the list (page 0 replaces it) and a "userInfo" in the
 * reply is the header's detail data.
 */
public abstract class BaseHeaderListActivity<T> extends NiuBaseActivity implements AdapterView.OnItemClickListener {
	protected NiuListBaseAdapter<T> mAdapter;
	protected ListView mListView;
	protected EmptyLayout mErrorLayout;
	protected Button btn_Add_activity;
	protected int mCurrentPage = 0;
	protected boolean refresh = true;
	protected boolean isAfresh = true;
	protected boolean isResult = false;
	protected boolean isShowHeader = true;
	protected String _strFirstUpdateTime;
	protected String _strLastUpdateTime;
	protected float fTimes = 1f;
	protected String userID;
	protected UserInfo userInfo;
	protected String parentTopicID;
	protected String topicKey;

	protected abstract NiuListBaseAdapter<T> getListAdapter();

	protected abstract void sendRequestData();

	protected abstract View initHeaderView();

	protected abstract void fillDetailData(boolean requestResult);

	protected void requestDetailData() {
	}

	protected boolean isDetailfromNetwork() {
		return false;
	}

	protected boolean requestDataIfViewCreated() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		btn_Add_activity = new Button(this);
		root.addView(btn_Add_activity);
		mErrorLayout = new EmptyLayout(this);
		mListView = new ListView(this);
		root.addView(mErrorLayout);
		root.addView(mListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
		setContentView(root);
		isShowHeader = getIntent().getBooleanExtra("isShowHeader", isShowHeader);
		View header = initHeaderView();
		if (header != null && isShowHeader) {
			mListView.addHeaderView(header);
		}
		mAdapter = getListAdapter();
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);
		if (isDetailfromNetwork()) {
			requestDetailData();
		} else {
			fillDetailData(false);
		}
		if (requestDataIfViewCreated()) {
			sendRequestData();
		}
	}

	/** Reloads the list from the first page. */
	protected void onRefresh() {
		mCurrentPage = 0;
		sendRequestData();
	}

	@SuppressWarnings("unchecked")
	public void setResultJsonData(JsonObject jsonData, int nService) {
		JsonObject jsonBody = jsonData != null ? (JsonObject) jsonData.get("body") : null;
		if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, jsonBody);
			return;
		}
		if (jsonBody.get("content") instanceof JsonNull || !(jsonBody.get("content") instanceof JsonObject)) {
			return;
		}
		JsonObject content = (JsonObject) jsonBody.get("content");
		if (content.has("userInfo")) {
			userInfo = Utils.getObjectFromJson(content.get("userInfo"), UserInfo.class);
			fillDetailData(true);
			return;
		}
		Class<T> itemClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		ArrayList<Object> items = new ArrayList<Object>();
		for (Map.Entry<String, JsonElement> entry : content.entrySet()) {
			if (entry.getValue() instanceof JsonArray) {
				for (JsonElement element : (JsonArray) entry.getValue()) {
					items.add(new Gson().fromJson(element, itemClass));
				}
				break;
			}
		}
		if (mCurrentPage == 0) {
			mAdapter.clear();
		}
		mAdapter.addData(items);
		mErrorLayout.setErrorType(mAdapter.getDataSize() > 0 ? 4 : 3);
		mCurrentPage++;
	}
}
