package com.pelvomex.xiaoniuandroid.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Bitmaps through the image loader.
 */
public class ImageUtils {
	/** The picture at the address, from the memory cache when it is there, else loaded now. */
	public static Bitmap getBitmapFromCache(String imageUrl, ImageLoader imageLoader) {
		for (String key : imageLoader.getMemoryCache().keys()) {
			if (key.startsWith(imageUrl)) {
				return imageLoader.getMemoryCache().get(key);
			}
		}
		return imageLoader.loadImageSync(imageUrl);
	}
}
