package com.pelvomex.xiaoniuandroid.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows a picture from the phone's storage.
 */
public class LoadLocalImageUtil {
	private static final LoadLocalImageUtil instance = new LoadLocalImageUtil();

	public static LoadLocalImageUtil getInstance() {
		return instance;
	}

	public void displayFromSDCard(String path, ImageView imageView) {
		ImageLoader.getInstance().displayImage("file://" + path, imageView);
	}
}
