package com.pelvomex.xiaoniuandroid.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * File helpers for the image and advertisement caches.
 */
public class FileUtils {
	/** Deletes a file, or a folder with everything in it. */
	public static void deleteFile(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFile(child);
			}
		}
		file.delete();
	}

	/** The files in a folder, each as fileName and filePath; null when the folder is missing. */
	public static ArrayList<HashMap<String, String>> getFiles(String path) {
		File[] files = new File(path).listFiles();
		if (files == null) {
			return null;
		}
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		for (File file : files) {
			if (file.isFile()) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("fileName", file.getName());
				map.put("filePath", file.getAbsolutePath());
				list.add(map);
			}
		}
		return list;
	}

	/** Saves the bitmap as a JPEG; true when it was written. */
	public static boolean bitmapToFile(Bitmap bitmap, String path) {
		File file = new File(path);
		file.getParentFile().mkdirs();
		try (FileOutputStream fos = new FileOutputStream(file)) {
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/** A file name from the current time, such as IMG_20240101_120000.jpg. */
	public static String getImageFileTempName(String ext) {
		return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + "." + ext;
	}
}
