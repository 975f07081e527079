package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * A chat with one user (extra "userId"). The open chat is kept in activityInstance.
 */
public class ChatActivity extends NiuBaseActivity {
	public static ChatActivity activityInstance;
	private String toChatUsername;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityInstance = this;
		toChatUsername = getIntent().getStringExtra("userId");
		TextView title = new TextView(this);
		title.setText(toChatUsername);
		setContentView(title);
	}

	public String getToChatUsername() {
		return toChatUsername;
	}

	@Override
	public void onDestroy() {
		if (activityInstance == this) {
			activityInstance = null;
		}
		super.onDestroy();
	}

	public void setResultJsonData(JsonObject jsonData, int nService) {
		JsonObject jsonBody = jsonData != null ? (JsonObject) jsonData.get("body") : null;
		if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, jsonBody);
		}
	}
}
