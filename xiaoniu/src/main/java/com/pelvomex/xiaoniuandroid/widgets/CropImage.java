package com.pelvomex.xiaoniuandroid.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.widget.ImageView;

import com.pelvomex.xiaoniuandroid.utils.FileUtils;

import java.io.File;

/**
 * Rotates a picture in an image view and saves the result as a JPEG.
 */
public class CropImage {
	private final Context context;
	private final ImageView imageView;
	private final Handler handler;
	private Bitmap bitmap;

	public CropImage(Context context, ImageView imageView, Handler handler) {
		this.context = context;
		this.imageView = imageView;
		this.handler = handler;
	}

	public void crop(Bitmap bitmap) {
		this.bitmap = bitmap;
		imageView.setImageBitmap(bitmap);
	}

	public void startRotate(float degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		imageView.setImageBitmap(bitmap);
	}

	/** Saves the picture in the app's cache and returns its path, or null. */
	public String cropAndSave() {
		String path = new File(context.getCacheDir(), FileUtils.getImageFileTempName("jpg")).getAbsolutePath();
		return FileUtils.bitmapToFile(bitmap, path) ? path : null;
	}

	/** Copies the saved picture into the app's files and returns the copy's path, or null. */
	public String saveToLocal(String path) {
		if (path == null) {
			return null;
		}
		String local = new File(context.getFilesDir(), new File(path).getName()).getAbsolutePath();
		return FileUtils.bitmapToFile(bitmap, local) ? local : null;
	}
}
