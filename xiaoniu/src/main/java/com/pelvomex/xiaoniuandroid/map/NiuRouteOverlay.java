package com.pelvomex.xiaoniuandroid.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a route drawn on the map: the map, the route's lines and its end point.
 */
public class NiuRouteOverlay {
	protected final Context mContext;
	protected AMap mAMap;
	protected LatLng startPoint;
	protected LatLng endPoint;
	protected List<Polyline> allPolyLines = new ArrayList<Polyline>();

	public NiuRouteOverlay(Context context) {
		mContext = context;
	}

	/** Draws the route on the map. */
	public void addToMap() {
	}

	/** The colour of a driving route line. */
	protected int getDriveColor() {
		return Color.parseColor("#537edc");
	}

}
