package com.pelvomex.xiaoniuandroid.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.utils.SynFileDownloader;

import java.io.File;

/**
 * Downloads the new app version from the address NiuApplication.getSoftUploadUrl holds (set after
 * service 1002), then stops.
 */
public class NiuServiceUpdate extends Service {
	public static final String APK_NAME = "xiaoniu.apk";

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final String url = NiuApplication.getInstance().getSoftUploadUrl();
		final File dir = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
		new Thread(new Runnable() {
			@Override
			public void run() {
				new SynFileDownloader(url, APK_NAME, dir.getAbsolutePath()).download();
				stopSelf();
			}
		}).start();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
