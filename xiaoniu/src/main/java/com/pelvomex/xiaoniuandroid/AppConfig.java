package com.pelvomex.xiaoniuandroid;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * App settings: paths, time-outs, and the properties file that keeps the function (permission)
 * codes of the current user.
 */
public class AppConfig {
	private static final String APP_CONFIG = "config";

	public static final boolean LOG = true;
	public static final int TIME_OUT = 30 * 1000;
	public static final int DECIMAL_COUNT = 2;
	public static boolean isHaveCollection = false;

	public static final String NIU_DATA_BETWEEN_SERVICE = "niu_data_between_service";
	public static final String APP_NIU_LOGO_URL = "https://www.server.example//api/appApi/logo.png";
	public static final String SHIJIAO = "https://www.server.example//api/appApi/trajectory?dispatchID=";

	public static final String NIU_ROOT_PATH = Environment.getExternalStorageDirectory() + File.separator + "xiaoniu";
	public static final String NIU_IMG_PATH = NIU_ROOT_PATH + File.separator + "img";
	public static final String NIU_AD_PATH = NIU_ROOT_PATH + File.separator + "ad";
	public static final String NIU_CIRCLE_IMG_PATH = NIU_ROOT_PATH + File.separator + "circle";
	public static final String NIU_LOG_PATH = NIU_ROOT_PATH + File.separator + "log";
	public static final File PHOTO_DIR = new File(NIU_ROOT_PATH + File.separator + "photo");

	private static AppConfig appConfig;
	private Context mContext;

	public static AppConfig getAppConfig(Context context) {
		if (appConfig == null) {
			appConfig = new AppConfig();
			appConfig.mContext = context.getApplicationContext();
		}
		return appConfig;
	}

	private File getPropFile() {
		return new File(mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE), APP_CONFIG);
	}

	private Properties get() {
		Properties props = new Properties();
		File file = getPropFile();
		if (file.exists()) {
			try (FileInputStream fis = new FileInputStream(file)) {
				props.load(fis);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return props;
	}

	public String get(String key) {
		return get().getProperty(key);
	}

	public void set(String key, String value) {
		Properties props = get();
		props.setProperty(key, value);
		try (FileOutputStream fos = new FileOutputStream(getPropFile())) {
			props.store(fos, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void deletePropFile() {
		getPropFile().delete();
	}
}
