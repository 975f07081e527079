package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.TraceDetailActivity;
import com.pelvomex.xiaoniuandroid.databinding.FragmentTraceMapBinding;
import com.pelvomex.xiaoniuandroid.map.NiuMapAsync;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.LocationInfo;
import com.pelvomex.xiaoniuandroid.model.TrajectoryInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The map page of TraceDetailActivity: asks for the dispatch's recorded positions (902), lets
 * NiuMapAsync geocode the consignor, consignee and current position, then draws the track and
 * hands the current position and remaining distance to the list page.
 */
public class TraceMapFragment extends Fragment {
	private FragmentTraceMapBinding mBinding;
	private AMap mAMap;
	private DispatchAbstractInfo2 _dispatchAbstractInfo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = FragmentTraceMapBinding.inflate(inflater, container, false);
		mBinding.map.onCreate(savedInstanceState);
		mAMap = mBinding.map.getMap();

		// The host must be TraceDetailActivity, as for the list page.
		_dispatchAbstractInfo = ((TraceDetailActivity) getActivity()).getDispatchInfo();
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("dispatchID", _dispatchAbstractInfo.getDispatchID());
		new NiuAsyncHttp(902, this).doCommunicate(data);
		return mBinding.getRoot();
	}

	public void setResultJsonData(JsonObject resultData) {
		JsonObject body = resultData == null ? null : (JsonObject) resultData.get("body");
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		ArrayList<LocationInfo> arrLocationInfo = null;
		JsonElement content = body.get("content");
		if (content != null && !(content instanceof JsonNull)) {
			JsonElement arr = ((JsonObject) content).get("arrLocationInfo");
			if (arr instanceof JsonArray && ((JsonArray) arr).size() > 0) {
				arrLocationInfo = Utils.getListFromJson((JsonArray) arr, new TypeToken<ArrayList<LocationInfo>>() {}.getType());
			}
		}
		if (arrLocationInfo == null) {
			((TraceDetailActivity) getActivity()).setCurrentPointIsNull();
		}
		new NiuMapAsync(getActivity(), this, _dispatchAbstractInfo, arrLocationInfo,
				getResources().getColor(R.color.blue)).execute(NiuMapAsync.SERVICE_TraceMapFragment);
	}

	/**
	 * Only the consignor and consignee were found: a line between them.
	 */
	public void drawStartAndEndUI(HashMap returnMaps) {
		LatLng start = (LatLng) returnMaps.get("DELIVERY_ADDRESS_POINT");
		LatLng end = (LatLng) returnMaps.get("DESTINATION_ADDRESS_POINT");
		PolylineOptions options = new PolylineOptions().color(getResources().getColor(R.color.blue)).width(5f);
		if (start != null) {
			options.add(start);
		}
		if (end != null) {
			options.add(end);
		}
		mAMap.addPolyline(options);
	}

	/**
	 * The recorded track; while the dispatch has not arrived, the current position and the
	 * driving distance left go to the list page.
	 */
	public void drawMapUI(HashMap returnMaps) {
		List<LatLng> track = new ArrayList<LatLng>();
		for (Object point : (List) returnMaps.get("LATLON_OPTIONS")) {
			track.add(new LatLng(((LatLonPoint) point).getLatitude(), ((LatLonPoint) point).getLongitude()));
		}
		mAMap.addPolyline(new PolylineOptions().addAll(track).color((Integer) returnMaps.get("color")).width(5f));

		if (returnMaps.get("CURRENT_ADDRESS") != null) {
			JsonObject trajectory = new JsonObject();
			trajectory.addProperty("currentAddress", returnMaps.get("CURRENT_ADDRESS").toString());
			float metres = (Float) returnMaps.get("CURRENT_TO_DESTINATION_DISTANCE");
			trajectory.addProperty("c2dDistance", metres < 0 ? "-" : String.valueOf(Math.round(metres / 1000)));
			trajectory.addProperty("destinationTime", "");
			((TraceDetailActivity) getActivity()).setTraceInfo(Utils.getObjectFromJson(trajectory, TrajectoryInfo.class));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mBinding.map.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mBinding.map.onPause();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mBinding.map.onDestroy();
	}
}
