package com.pelvomex.xiaoniuandroid.widgets.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks that a text is a date in a pattern.
 */
public class JudgeDate {
	public static boolean isDate(String date, String pattern) {
		if (date == null) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
		format.setLenient(false);
		try {
			format.parse(date);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}
}
