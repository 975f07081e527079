package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;

import java.io.File;

/**
 * The file a camera or OCR picture is saved to.
 */
public class FileUtil {
	public static File getSaveFile(Context context) {
		return new File(context.getFilesDir(), "pic.jpg");
	}
}
