package com.pelvomex.xiaoniuandroid.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads pictures from files at a reduced size for previews.
 */
public class BitmapUtils {

	/**
	 * The picture at path, subsampled by a power of two so that it is not much larger than
	 * width x height; null when the file cannot be decoded.
	 */
	public static Bitmap getBitmapBySize(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int inSampleSize = 1;
		while (options.outWidth / (inSampleSize * 2) >= width && options.outHeight / (inSampleSize * 2) >= height) {
			inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = inSampleSize;
		return BitmapFactory.decodeFile(path, options);
	}
}
