package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.HashMap;

/**
 * The trace of a dispatch on the map (902).
 */
public class TraceMapFragment extends NiuBaseFragment {
	private MapView mapView;
	private HashMap<String, Object> lastPoints;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mapView = new MapView(getActivity());
		return mapView;
	}

	public void setResultJsonData(JsonObject jsonData) {
		JsonObject jsonBody = jsonData != null ? (JsonObject) jsonData.get("body") : null;
		if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, jsonBody);
		}
	}

	/** The points found for the route (start, end, current position). */
	public void drawMapUI(HashMap<String, Object> returnMaps) {
		lastPoints = returnMaps;
	}

	public void drawStartAndEndUI(HashMap<String, Object> returnMaps) {
		lastPoints = returnMaps;
	}
}
