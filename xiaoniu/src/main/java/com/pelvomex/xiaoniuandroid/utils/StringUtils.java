package com.pelvomex.xiaoniuandroid.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers for display and number input.
 */
public class StringUtils {
	/** The text of a value, "" for null. */
	public static String getString(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	/** The text of a value, or the default when it is null or empty. */
	public static String getString(Object obj, String defValue) {
		return obj == null || obj.toString().length() == 0 ? defValue : obj.toString();
	}

	/** The number in the text (digits and the decimal point only). */
	public static String getDecimal(String str) {
		return str == null ? null : str.replaceAll("[^0-9.]", "");
	}

	/** The leading number of a text such as "12.5吨". */
	public static String getNumbers(String str) {
		if (str == null) {
			return "";
		}
		Matcher matcher = Pattern.compile("^[0-9]+(\\.[0-9]+)?").matcher(str.trim());
		return matcher.find() ? matcher.group() : "";
	}

	public static boolean isDigit(String str) {
		return !TextUtils.isEmpty(str) && Pattern.matches("[0-9]+", str);
	}

	/** The last character of the text, "" when it is empty. */
	public static String getLastStr(String str) {
		return TextUtils.isEmpty(str) ? "" : str.substring(str.length() - 1);
	}

	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
	}

	public static Date toDate(String str, DateFormat format) {
		try {
			return format.parse(str);
		} catch (ParseException e) {
			return null;
		}
	}

	/** The text with every match of the pattern (such as #topic#) coloured. */
	public static SpannableString highlight(String text, String regex) {
		SpannableString spannable = new SpannableString(text);
		Matcher matcher = Pattern.compile(regex).matcher(text);
		while (matcher.find()) {
			spannable.setSpan(new ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannable;
	}
}
