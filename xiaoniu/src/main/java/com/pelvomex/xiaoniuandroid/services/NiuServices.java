package com.pelvomex.xiaoniuandroid.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.SharedPreferencesUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;

/**
 * Started service that caches each successful AMap fix in NiuApplication and reports it to the
 * server as request 903. It cannot be bound.
 */
public class NiuServices  extends Service implements AMapLocationListener {
	private SharedPreferencesUtils sharedPreferencesUtils = null;
    /**
     * 5 * 1000 * 60 = 300000 ms, which is five minutes between fixes in continuous mode.
     */
    private Long _locationInterval=5*1000*60L;
	private Long _locationPrecision=1L;
	private String _strMobile=null;
    private final Handler handler = new Handler();
    private Runnable runnable=null;
    private final Handler locationHandler = new Handler();
    private Runnable locationRunnable=null;
    @Override
	public IBinder onBind(Intent intent) {
		return null;
	}

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                double longitude = amapLocation.getLongitude();
                double latitude = amapLocation.getLatitude();
                Log.e("NiuServices", "监测到位置移动，正在向服务器报告……" + longitude + "----" + latitude);
                NiuDataParser dataParser = new NiuDataParser(903);
                dataParser.setData("locationMode", "1111000");
                dataParser.setData("deviceCode", NiuApplication.getInstance().getCurrentUserMobile());
                dataParser.setData("longitude", longitude);
                dataParser.setData("latitude", latitude);
                NiuApplication.getInstance().setLongitude(longitude);
                NiuApplication.getInstance().setLatitude(latitude);
                // A coordinate of exactly 0 counts as no fix. The values are still cached above,
                // but nothing is sent.
                if (longitude != 0 && latitude != 0) {
                    NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(903);
                    niuAsyncHttp.doCommunicate(dataParser.getData());
                }
            } else {
                //显示错误码
                Log.e("NiuServices","发现错误！【"+ amapLocation.getErrorCode()+"】");
            }
        }
    }
    // 声明mLocationClient对象
    private AMapLocationClient mLocationClient = null;
    // 声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
	@Override
	public void onCreate() {
		super.onCreate();
	}
    private void initLoc() {
        try{
            Log.e("----SHA1--------",Utils.sHA1(this));
            mLocationClient = new AMapLocationClient(getApplicationContext());
            // 设置定位回调监听
            mLocationClient.setLocationListener(this);
            // 初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            // Only company type "2541030" gets continuous updates every _locationInterval. All
            // others get one fix per start command, so any further report needs another start.
            if(NiuApplication.getInstance().getUserInfo().getCompanyInfo()!=null&&!TextUtils.isEmpty(NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType())&&NiuApplication.getInstance().getUserInfo().getCompanyInfo() .getCompanyType().equals("2541030")) {
                mLocationOption.setOnceLocation(false);
            }else{
                mLocationOption.setOnceLocation(true);
            }
            mLocationOption.setWifiActiveScan(true);
            // Mock locations are not accepted, so reports come only from real fixes.
            mLocationOption.setMockEnable(false);
            mLocationOption.setInterval(_locationInterval);
            // 给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }catch (Exception e){
            ToastUtils.showToast("定位初始化失败"+e.getMessage());
        }
    }
    @Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.e("NiuServices", "进来");
        // initLoc builds a new client on every start command before locating restarts, at the
        // interval the server's locate command left, if any.
        sharedPreferencesUtils = new SharedPreferencesUtils(this, AppConfig.NIU_DATA_BETWEEN_SERVICE);
        if (sharedPreferencesUtils.loadLongSharedPreference("interval") > 0) {
            _locationInterval = sharedPreferencesUtils.loadLongSharedPreference("interval");
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        initLoc();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        return super.onStartCommand(intent, flags, startId);
	}
	@Override
	public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        handler.removeCallbacks(runnable);
        super.onDestroy();
	}
}
