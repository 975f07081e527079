/*
 * Runs blocking AMap geocoding, reverse geocoding and driving-route searches off the UI thread and
 * collects the results in a string-keyed map. The constructor fixes _nService, which onPostExecute
 * uses to pick the handler, while doInBackground picks its work from the first Integer passed to
 * execute, so callers must pass the same code. The trace service geocodes the shipment's two
 * addresses, builds the track point list and distances, and hands the map to a TraceMapFragment;
 * the address service reverse-geocodes one location. With the (Context, Object) constructor
 * _nService stays -1 and onPostExecute does nothing.
 */
package com.pelvomex.xiaoniuandroid.map;

import android.content.Context;
import android.os.AsyncTask;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.pelvomex.xiaoniuandroid.activity.VehicleDetailActivity;
import com.pelvomex.xiaoniuandroid.fragment.TraceMapFragment;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.LocationInfo;
import com.pelvomex.xiaoniuandroid.utils.AMapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NiuMapAsync extends AsyncTask<Integer, Integer, HashMap<String, Object>> {
	
	DispatchAbstractInfo2 _dispatchAbstractInfo = null;	
	/**
	 * Service codes; SERVICE_NORMAL has no case in either switch, so it yields an empty map and no
	 * callback.
	 */
	public static final int SERVICE_TraceMapFragment = 100;
	public static final int SERVICE_GET_ADDRESS = 110;
	public static final int SERVICE_NORMAL = 200;	
	ArrayList<LocationInfo> _arrLocationInfo = null;
	LocationInfo _locationInfo = null;
	int _color;
	Context _context = null;
	private int _nService = -1;
	private Object _parentObject = null;
	private GeocodeSearch mGeocoderSearch = null;
	private RouteSearch mRouteSearch = null;	
	
	public NiuMapAsync(Context context, Object parentObject, DispatchAbstractInfo2 dispatchAbstractInfo, ArrayList arrLocationInfo, int color) {
		super();	
		_nService = SERVICE_TraceMapFragment;
		init(context, parentObject, dispatchAbstractInfo, arrLocationInfo, color);
	}
	
	
	/**
	 * Address lookup for one location; _parentObject stays null because this service's
	 * onPostExecute case does not use it.
	 */
	public NiuMapAsync(Context context, LocationInfo locationInfo) {
		super();	
		_nService = SERVICE_GET_ADDRESS;
		_locationInfo = locationInfo;
		_context = context;
		mGeocoderSearch = new GeocodeSearch(context);		
		mRouteSearch = new RouteSearch(context);
	}
	/**
	 * Leaves _nService at -1, so onPostExecute matches no case.
	 */
	public NiuMapAsync(Context context, Object parentObject) {
		init(context, parentObject, null, null, 0);
	}
	
	private void init(Context context, Object parentObject, DispatchAbstractInfo2 dispatchAbstractInfo, ArrayList arrLocationInfo, int color) {		
		_dispatchAbstractInfo = dispatchAbstractInfo;
		_arrLocationInfo = arrLocationInfo;
		_context = context;
		_parentObject = parentObject;
		_color = color;
		mGeocoderSearch = new GeocodeSearch(context);
		mRouteSearch = new RouteSearch(context);
	}
	
	@Override
	protected void onPreExecute() {		
	}

	@Override
	protected HashMap doInBackground(Integer... params) {		
		HashMap<String, Object> returnMaps = new HashMap<String, Object>();
		
		// execute must be given at least one Integer; this value, not _nService, selects the work.
		int currentService = params[0];

		switch (currentService) {
		case SERVICE_TraceMapFragment:
			DispatchAbstractInfo2 dispatchAbstractInfo = _dispatchAbstractInfo;
			boolean bNotArrived = _dispatchAbstractInfo.isNotArrived();
			String strDeliveryAddress = _dispatchAbstractInfo.getConsignorInfo().getAddressInfo().getFullAddress();
			String strDestinationAddress = _dispatchAbstractInfo.getConsigneeInfo().getAddressInfo().getFullAddress();
			
			// getLatLng gives null when geocoding fails, so either point may be null.
			returnMaps.put("DELIVERY_ADDRESS_POINT", getLatLng(strDeliveryAddress));
			returnMaps.put("DESTINATION_ADDRESS_POINT", getLatLng(strDestinationAddress));
			// Without a track, only start and end are drawn: the map is returned if at least one
			// address was found, and otherwise null, which onPostExecute ignores.
			if (_arrLocationInfo == null) {					
				if(returnMaps.get("DELIVERY_ADDRESS_POINT") != null || returnMaps.get("DESTINATION_ADDRESS_POINT") != null) {
					returnMaps.put("showStartAndEnd", "1");
					break;
				}else {
					return null;
				}
			}
			
			// From here the track must be non-empty; its last entry is taken as the current
			// position.
			returnMaps.put("showStartAndEnd", "0");
			// 加载 路段
			LocationInfo lastLocationInfo = _arrLocationInfo.get(_arrLocationInfo.size() - 1);
			// Coordinates are stored as strings and must parse as doubles; LatLng takes latitude
			// first.
			if (lastLocationInfo != null && bNotArrived) {
				returnMaps.put("CURRENT_ADDRESS_POINT", 
						new LatLng(Double.parseDouble(lastLocationInfo.getLatitude()), 
						Double.parseDouble(lastLocationInfo.getLongitude())));
				returnMaps.put("CURRENT_ADDRESS", getAddress((LatLng)returnMaps.get("CURRENT_ADDRESS_POINT")));
			}
			
			// getAddress returns an empty string, not null, when the lookup throws, so this
			// returns null when no current point was stored, such as when the last entry is null.
			if (returnMaps.get("CURRENT_ADDRESS") == null && bNotArrived) { // 获取当前地址
				return null;
			}
			
			List<LatLonPoint> latlonOptions = new ArrayList<LatLonPoint>();
			
			// 加载 坐标轨迹
			LatLng latLngTemp;
			// 起点不加入轨迹
			latLngTemp = (LatLng) returnMaps.get("DELIVERY_ADDRESS_POINT");
			
			// Every track entry is added in order, latitude first, to the list later stored as
			// LATLON_OPTIONS.
			for (int n = 0; n < _arrLocationInfo.size(); n++) {
				LocationInfo locationInfo = _arrLocationInfo.get(n);
				latlonOptions.add(new LatLonPoint(Double.parseDouble(locationInfo.getLatitude()), Double
						.parseDouble(locationInfo.getLongitude())));
			}
			
			// While not arrived, the current position is appended as the last point of the list.
			if (bNotArrived) {
				// 结束点
				latlonOptions.add(AMapUtils.convertToLatLonPoint((LatLng) returnMaps.get("CURRENT_ADDRESS_POINT")));
				if (returnMaps.get("DELIVERY_ADDRESS_POINT") != null) {
					// Driving distance from the route search, or -1 if it fails; the (float) 0.0
					// fallback keeps every stored distance a Float.
					returnMaps
					.put("DELIVERY_TO_CURRENT_DISTANCE", getDistance((LatLng)returnMaps.get("DELIVERY_ADDRESS_POINT"), 
							(LatLng)returnMaps.get("CURRENT_ADDRESS_POINT")));
				}else {
					returnMaps.put("DELIVERY_TO_CURRENT_DISTANCE", (float)0.0);
				}

				if (returnMaps.get("DESTINATION_ADDRESS_POINT") != null) {
					// Here the route is fetched first and then measured from its first path, again
					// giving -1 when no path is found.
					returnMaps
					.put("CURRENT_TO_DESTINATION_DISTANCE", getDistance(getDriveRoute((LatLng)returnMaps.get("CURRENT_ADDRESS_POINT"), 
							(LatLng)returnMaps.get("DESTINATION_ADDRESS_POINT"))));
				}else{
					returnMaps.put("CURRENT_TO_DESTINATION_DISTANCE", (float)0.0);
				}
				
				
			} else {
				if (dispatchAbstractInfo.getDispatchStatus().equalsIgnoreCase("1141030")) {
						latLngTemp = (LatLng) returnMaps.get("DESTINATION_ADDRESS_POINT");
				}
				
			}		
			// Stored only on the track path; the start-and-end-only result has no LATLON_OPTIONS
			// or color.
			returnMaps.put("LATLON_OPTIONS", latlonOptions);
			returnMaps.put("color", _color);		
			break;
			
		case SERVICE_GET_ADDRESS:
			// Any lookup failure gives an empty ADDRESS string.
			String strAddress = getAddress(new LatLonPoint(Double.valueOf(_locationInfo.getLatitude()),Double.valueOf(_locationInfo.getLongitude())));
			returnMaps.put("ADDRESS",strAddress);					
			break;

		default:
			break;
		}
		
		return returnMaps;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		
	}

	@Override
	protected void onPostExecute(HashMap returnMaps) {

		switch (_nService) {
		case SERVICE_TraceMapFragment:
			if (returnMaps != null) {
				// showStartAndEnd is present only when doInBackground ran the trace service;
				// _parentObject must be a TraceMapFragment for these casts.
				if (returnMaps.get("showStartAndEnd").toString().equalsIgnoreCase("1")) {
					((TraceMapFragment)_parentObject).drawStartAndEndUI(returnMaps);
				} else {
					((TraceMapFragment)_parentObject).drawMapUI(returnMaps);
				}
				
			}			
			
			break;
		case SERVICE_GET_ADDRESS:
			boolean bIsVehicleDetailActivity = _context instanceof VehicleDetailActivity;
			
			break;

		default:
			break;
		}

	}
	
	private DriveRouteResult getDriveRoute(LatLng latLngSrc, LatLng latLngDes) {
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
		AMapUtils.convertToLatLonPoint(latLngSrc), AMapUtils.convertToLatLonPoint(latLngDes));
		RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null,
				null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
		DriveRouteResult result = null;  
		try {  
			// calculateDriveRoute returns the result directly, blocking until the search
			// completes; any exception becomes null.
			result = mRouteSearch.calculateDriveRoute(query);  
	    } catch (Exception e1) {  
	       return null;  
	    }
		return result;
	}
	
	
	private float getDistance(DriveRouteResult driveRouteResult){  
		// 路线规划失败时返回-1
		if (driveRouteResult == null || driveRouteResult.getPaths() == null || driveRouteResult.getPaths().isEmpty()) {
			return -1;
		}
		// Only the first path's distance is used.
		return driveRouteResult.getPaths().get(0).getDistance();
	}
	/**
	 * 驾车距离
	 * @param latLngSrc
	 * @param latLngDes
	 * @return
	 */
	public float getDistance(LatLng latLngSrc, LatLng latLngDes){  
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
				AMapUtils.convertToLatLonPoint(latLngSrc), AMapUtils.convertToLatLonPoint(latLngDes));
		RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null,
				null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
		try {  
			DriveRouteResult result = mRouteSearch.calculateDriveRoute(query);  
			// Same query as getDriveRoute, but a null result or an empty path list is caught as an
			// exception and turned into -1.
			return result.getPaths().get(0).getDistance(); 
	    } catch (Exception e1) {  
	    	return -1;  
	    }  
	}
/**
 * 根据输入的地址得到坐标
 * @param strAddress
 * @return
 */
private LatLng getLatLng(String strAddress) {
	LatLng latLng = null;
	GeocodeQuery query = new GeocodeQuery(strAddress, "");
	try {
		// The first match is used; no result or a failed search throws into the catch and gives
		// null.
		List<GeocodeAddress> listAddress = mGeocoderSearch.getFromLocationName(query);
		latLng = AMapUtils.convertToLatLng(listAddress.get(0).getLatLonPoint());
	} catch (Exception e) {
		latLng = null;
	}
	
	return latLng;	
}

/**
 * 根据point得到地址
 * @param latlng
 * @return
 */
private String getAddress(LatLng latlng) {
	LatLonPoint latLonPoint = AMapUtils.convertToLatLonPoint(latlng);
	// Converts to the search library's point type and delegates.
	return getAddress(latLonPoint);
}

private String getAddress(LatLonPoint latLonPoint) {
	String strAddress = "";
	// 200 is passed as the search radius around the point, and GeocodeSearch.AMAP marks the point
	// as AMap coordinates; a failed lookup returns an empty string.
	RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
	GeocodeSearch.AMAP);
	try {
		RegeocodeAddress regeocodeAddress = mGeocoderSearch.getFromLocation(query);
		strAddress = regeocodeAddress.getFormatAddress();
	} catch (Exception e) {
		strAddress = "";
	}
	return strAddress;
}
	
}
