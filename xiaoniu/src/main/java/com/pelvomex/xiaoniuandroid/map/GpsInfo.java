/*
 * Converts WGS-84 coordinates to GCJ-02. Points outside a rectangular bounding box are returned
 * unchanged. Other points get latitude and longitude offsets from polynomial and sine series in
 * the distance from 105°E, 35°N, scaled into degrees at the point's latitude. Both input and
 * result are ordered longitude, then latitude.
 */
package com.pelvomex.xiaoniuandroid.map;

public class GpsInfo {

	private static double gcj_a = 6378245.0;
    private static double gcj_ee = 0.00669342162296594323;
    private static final double pi = 3.14159265358979324;
	
	/**
	 * 将GPS设备采集的原始GPS坐标转换成高德地图采用的GCj02坐标 <br>
	 * 原始GPS坐标 WGS-84
	 * @param baseLng
	 * @param baseLat
	 * @return
	 */
	public static double[] wgs84ToGcj02Gps(double baseLng, double baseLat){
			
        // Bounds test; e.g. lng 116.4, lat 39.9 lies inside, while lng -0.1 fails lon < 72.004 and
        // comes back unchanged.
        if (isOutOfChina(baseLat, baseLng)) {

        	return new double[]{baseLng, baseLat};

        }

        double googleLng, googleLat ;
        // The series inputs are offsets from 105°E, 35°N; for lng 116.4, lat 39.9 they are 11.4
        // and 4.9.
        double bassChinaOffSetLng = baseLng - 105.0;
        double bassChinaOffSetLat = baseLat - 35.0;
        double dLat = baseLatToGoogleLat( bassChinaOffSetLng, bassChinaOffSetLat );
        double dLon = baseLngToGoogleLng( bassChinaOffSetLng, bassChinaOffSetLat );
        double radLat = baseLat / 180.0 * pi;
        double magic = Math.sin( radLat );
        // magic becomes 1 − gcj_ee·sin²(lat), the factor shared by both latitude-dependent
        // divisors.
        magic = 1 - gcj_ee * magic * magic;
        double sqrtMagic = Math.sqrt( magic );
        // Each offset is divided by an arc-radius expression times pi/180, turning it into
        // degrees; the latitude divisor uses magic^1.5, and cos(lat) in the longitude divisor
        // makes the same series value give a larger longitude shift at higher latitudes.
        dLat = (dLat * 180.0) / ((gcj_a * (1 - gcj_ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (gcj_a / sqrtMagic * Math.cos( radLat ) * pi);
        googleLng = baseLng + dLon ;
        googleLat = baseLat + dLat ;

        return new double[]{googleLng, googleLat};
			
	}
	
	
	
	/**
	 * 基于国内墨卡托投影算法的转换  经度(Xi)
	 * @param baseLng 以北纬35度 东经105度 为基础坐标的转换后经度
	 * @param baseLat 以北纬35度 东经105度 为基础坐标的转换后纬度
	 * @return
	 */
	private static double baseLngToGoogleLng(double baseLng, double baseLat){
		
		// abs is taken before sqrt so that points west of 105°E, with a negative offset, stay
		// defined.
		double ret = 300.0 + baseLng + 2.0 * baseLat + 0.1 * baseLng * baseLng +
                0.1 * baseLng * baseLat + 0.1 * Math.sqrt( Math.abs( baseLng ) );
        ret += (20.0 * Math.sin( 6.0 * baseLng * pi ) + 20.0 * Math.sin( 2.0 * baseLng * pi )) * 2.0 / 3.0;
        ret += (20.0 * Math.sin( baseLng * pi ) + 40.0 * Math.sin( baseLng / 3.0 * pi )) * 2.0 / 3.0;
        ret += (150.0 * Math.sin( baseLng / 12.0 * pi ) + 300.0 * Math.sin( baseLng / 30.0 * pi )) * 2.0 / 3.0;
        
        return ret ;
		
	}
	
	
	/**
	 * 基于国内墨卡托投影算法的转换  纬度(Yi)
	 * @param baseLng 以北纬35度 东经105度 为基础坐标的转换后经度
	 * @param baseLat 以北纬35度 东经105度 为基础坐标的转换后纬度
	 * @return
	 */
	private static double baseLatToGoogleLat(double baseLng, double baseLat){
		
		// Unlike the longitude series, the last two sine groups use the y-offset and slightly
		// larger coefficients.
		double ret = -100.0 + 2.0 * baseLng + 3.0 * baseLat + 0.2 * baseLat * baseLat + 0.1 * baseLng * baseLat +
                0.2 * Math.sqrt( Math.abs( baseLng ) );
        ret += (20.0 * Math.sin( 6.0 * baseLng * pi ) + 20.0 * Math.sin( 2.0 * baseLng * pi )) * 2.0 / 3.0;
        ret += (20.0 * Math.sin( baseLat * pi ) + 40.0 * Math.sin( baseLat / 3.0 * pi )) * 2.0 / 3.0;
        ret += (160.0 * Math.sin( baseLat / 12.0 * pi ) + 320 * Math.sin( baseLat * pi / 30.0 )) * 2.0 / 3.0;
		
        return ret ;
		
	}
	
	
	private static boolean isOutOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

}
