/*
 * Draws one driving route onto an AMap as polylines: each step's own line, plus connectors closing
 * gaps between consecutive steps and from the final step to the end point. Every line is added to
 * the inherited allPolyLines list and drawn with getDriveColor and getBuslineWidth.
 */
package com.pelvomex.xiaoniuandroid.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.pelvomex.xiaoniuandroid.utils.AMapUtils;

import java.util.List;

/**
 * 驾车构建路线图层类。
 * 
 *
 */
public class NiuDrivingRouteOverlay extends NiuRouteOverlay {

	private DrivePath drivePath;

	/**
	 * 通过此构造函数创建驾车路线图层。
	 * 
	 * @param context
	 *            当前activity。
	 * @param amap
	 *            地图对象。
	 * @param drivePath
	 *            驾车路线规划的一条路线 {@link DrivePath}
	 * @param start
	 *            起点。
	 * @param end
	 *            终点。
	 */
	public NiuDrivingRouteOverlay(Context context, AMap amap,
			DrivePath drivePath, LatLonPoint start, LatLonPoint end) {
		super(context);
		this.mAMap = amap;
		this.drivePath = drivePath;
		// Start and end are converted from search-result points to map LatLng; addToMap draws its
		// last connector to endPoint.
		this.startPoint = AMapUtils.convertToLatLng(start);
		this.endPoint = AMapUtils.convertToLatLng(end);
	}
	
	@Override
	public void addToMap() {
		List<DriveStep> drivePaths = drivePath.getSteps();
		// An empty step list draws nothing; each step needs at least one polyline point, since its
		// first and last points are read by index.
		for (int i = 0; i < drivePaths.size(); i++) {
			DriveStep driveStep = drivePaths.get(i);
			AMapUtils.convertToLatLng(driveStep.getPolyline().get(0));
			
			// 连线路段与路段
			if(i<drivePaths.size()-1) {
				LatLng lastllt = AMapUtils.convertToLatLng(driveStep.getPolyline().get(driveStep.getPolyline().size() - 1));
				LatLng firstlt = AMapUtils.convertToLatLng(drivePaths.get(i+1).getPolyline().get(0));
				// A connector is drawn only where one step's last point differs from the next
				// step's first point.
				if(!lastllt.equals(firstlt)) {
					Polyline polyline = mAMap.addPolyline(new PolylineOptions()
					.add(lastllt, firstlt).color(getDriveColor())
							.width(getBuslineWidth()));

					allPolyLines.add(polyline);
				}
			}else{
				// 连接终点
				LatLng lastllt = AMapUtils.convertToLatLng(driveStep.getPolyline().get(driveStep.getPolyline().size() - 1));
				// For the final step a connector is always drawn from its last point to endPoint.
				Polyline polyline = mAMap.addPolyline(new PolylineOptions()
				.add(lastllt, endPoint).color(getDriveColor())
						.width(getBuslineWidth()));

				allPolyLines.add(polyline);
			}
			
			// 路段
			Polyline polyline = mAMap.addPolyline(new PolylineOptions()
					.addAll(
							AMapUtils.convertArrList(driveStep
									.getPolyline())).color(getDriveColor())
					.width(getBuslineWidth()));

			allPolyLines.add(polyline);
		}
	}

	/**
	 * Width 5 for every line drawn here; a subclass can override it.
	 */
	protected float getBuslineWidth() {
		return 5f;
	}

}
