package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * Chooses the kind of freight charge-collection.
 */
public class ChargeCollectionTypeActivity extends NiuBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setText(getTitle());
		setContentView(title);
	}

	public void setResultJsonData(JsonObject jsonData, int nService) {
		JsonObject jsonBody = jsonData != null ? (JsonObject) jsonData.get("body") : null;
		if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, jsonBody);
		}
	}
}
