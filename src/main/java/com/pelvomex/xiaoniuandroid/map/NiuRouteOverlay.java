package com.pelvomex.xiaoniuandroid.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线图层基类: a route drawn on an AMap as polylines, kept in allPolyLines.
 */
public abstract class NiuRouteOverlay {
	protected final Context mContext;
	protected AMap mAMap;
	protected LatLng startPoint;
	protected LatLng endPoint;
	protected List<Polyline> allPolyLines = new ArrayList<Polyline>();

	public NiuRouteOverlay(Context context) {
		this.mContext = context;
	}

	/**
	 * Draws the route on mAMap.
	 */
	public abstract void addToMap();

	/**
	 * The colour of a driving route's lines.
	 */
	protected int getDriveColor() {
		return Color.parseColor("#537EDC");
	}
}
