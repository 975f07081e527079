package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * The chat conversations tab of the old main screen: a title, a connection-error bar and the
 * conversations.
 */
public class MsgFragment extends NiuBaseFragment {
	public TextView topTitle;
	public View errorItem;
	public TextView errorText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		topTitle = new TextView(getActivity());
		errorText = new TextView(getActivity());
		errorItem = errorText;
		errorItem.setVisibility(View.GONE);
		root.addView(topTitle);
		root.addView(errorItem);
		return root;
	}

	/** Reloads the conversations. */
	public void refresh() {
	}

	public void setResultJsonData(JsonObject jsonData, int nService) {
		JsonObject jsonBody = jsonData != null ? (JsonObject) jsonData.get("body") : null;
		if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, jsonBody);
		}
	}
}
