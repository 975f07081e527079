package com.pelvomex.xiaoniuandroid.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between the map's and the search service's point types.
 */
public class AMapUtils {
	public static LatLng convertToLatLng(LatLonPoint point) {
		return new LatLng(point.getLatitude(), point.getLongitude());
	}

	public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
		return new LatLonPoint(latLng.latitude, latLng.longitude);
	}

	public static ArrayList<LatLng> convertArrList(List<LatLonPoint> points) {
		ArrayList<LatLng> list = new ArrayList<LatLng>();
		for (LatLonPoint point : points) {
			list.add(convertToLatLng(point));
		}
		return list;
	}
}
