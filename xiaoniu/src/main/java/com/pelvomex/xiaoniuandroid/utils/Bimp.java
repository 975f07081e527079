package com.pelvomex.xiaoniuandroid.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for a post: their paths and bitmaps, shared by the picker screens.
 */
public class Bimp {
	public static int max = 0;
	public static List<String> drr = new ArrayList<String>();
	public static List<Bitmap> bmp = new ArrayList<Bitmap>();

	public static void clearList() {
		drr.clear();
		bmp.clear();
		max = 0;
	}
}
