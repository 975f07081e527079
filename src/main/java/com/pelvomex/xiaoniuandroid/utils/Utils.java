package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.CityInfo;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Shared helpers: JSON to beans, request signing, function codes, dialogs, text and dates.
 */
public class Utils {
	/** Whether the ALCT (anlian) account of the current user is bound. */
	public static boolean bindLian = false;

	private static long lastClickTime;
	private static int lastClickId;

	// ---------------- JSON ----------------

	public static <T> T getObjectFromJson(JsonElement jsonElement, Class<T> cls) {
		if (jsonElement == null || jsonElement instanceof JsonNull) {
			return null;
		}
		return new Gson().fromJson(jsonElement, cls);
	}

	public static <T> T getListFromJson(JsonArray jsonArray, Type type) {
		if (jsonArray == null) {
			return null;
		}
		return new Gson().fromJson(jsonArray, type);
	}

	public static <T> T getListFromJson(String json, Type type) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		return new Gson().fromJson(json, type);
	}

	// ---------------- signing ----------------

	/** MD5 of the text as 32 lower-case hex digits. */
	public static String encryption32(String plainText) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(plainText.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/** SHA1 fingerprint of the app's signing certificate, as colon-separated hex. */
	public static String sHA1(Context context) {
		try {
			byte[] cert = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
			byte[] digest = MessageDigest.getInstance("SHA1").digest(cert);
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < digest.length; i++) {
				if (i > 0) {
					sb.append(':');
				}
				sb.append(String.format("%02X", digest[i] & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
	}

	// ---------------- function codes and user ----------------

	/** True when the current user has the function (permission) code. */
	public static boolean isAuth(String code) {
		return !TextUtils.isEmpty(NiuApplication.getInstance().getProperty(code));
	}

	public static Integer getCertificationStatus() {
		return NiuApplication.getInstance().getCompanyInfo().getCertificationStatus();
	}

	// ---------------- dialogs and toasts ----------------

	public static LCProgressFlower showLoadingDialog(String message, Context context) {
		LCProgressFlower dialog = new LCProgressFlower(context);
		dialog.setTitle(message);
		return dialog;
	}

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/** True when the same button is clicked again within 1 s. */
	public static boolean isFastDoubleClick(int viewId) {
		long time = System.currentTimeMillis();
		boolean isFast = viewId == lastClickId && time - lastClickTime < 1000;
		lastClickTime = time;
		lastClickId = viewId;
		return isFast;
	}

	// ---------------- text ----------------

	public static String checkString(String str) {
		return str == null ? "" : str;
	}

	public static boolean isNull(String str) {
		return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
	}

	/** The text without spaces, dashes and the +86 prefix (phone numbers). */
	public static String trim(String str) {
		if (str == null) {
			return null;
		}
		String s = str.replace(" ", "").replace("-", "");
		return s.startsWith("+86") ? s.substring(3) : s;
	}

	public static boolean isNumeric(String str) {
		return str != null && Pattern.matches("[0-9]+", str);
	}

	/** The digits of the text. */
	public static String getNumeric(String str) {
		return str == null ? "" : str.replaceAll("[^0-9]", "");
	}

	public static boolean isMobilePhoneNumber(String mobile) {
		return mobile != null && Pattern.matches("1[0-9]{10}", mobile);
	}

	/** An 18-character unified social credit code (digits and upper-case letters). */
	public static boolean isUnifiedSocialCreditIdentifier(String code) {
		return code != null && Pattern.matches("[0-9A-HJ-NPQRTUWXY]{2}[0-9]{6}[0-9A-HJ-NPQRTUWXY]{10}", code);
	}

	/** The text without characters other than letters, digits and CJK. */
	public static String isSpecialChardelete(String str) {
		return str == null ? "" : str.replaceAll("[^a-zA-Z0-9\\u4e00-\\u9fa5]", "");
	}

	/** A money amount with thousands separators and two decimals. */
	public static String showMoneyNumber(String number) {
		if (TextUtils.isEmpty(number)) {
			return "0.00";
		}
		return new DecimalFormat("#,##0.00").format(new BigDecimal(number));
	}

	public static Double DoubleValueOf(String str) {
		return TextUtils.isEmpty(str) ? 0d : Double.valueOf(str);
	}

	/** Colours the characters from start to end (exclusive) red. */
	public static void textViewchangeColor(TextView textView, String text, int start, int end) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(builder);
	}

	public static void setViewInfo(View view, String text) {
		((TextView) view).setText(text);
	}

	/** The city short name and the address. */
	public static String getAddressText(AddressInfo addressInfo, Context context) {
		if (addressInfo == null) {
			return "";
		}
		return checkString(addressInfo.getCityShortName()) + checkString(addressInfo.getAddress());
	}

	/** The city's name. */
	public static String getAddressText2(CityInfo cityInfo, Context context) {
		return cityInfo == null ? "" : checkString(cityInfo.getCityName());
	}

	/** The number of different ids in the list. */
	public static int getNewList(List<String> list) {
		return new HashSet<String>(list).size();
	}

	/** The file extension of a path, without the dot. */
	public static String getType(String path) {
		return path.substring(path.lastIndexOf('.') + 1);
	}

	public static String fileToBase64(File file) {
		try (FileInputStream fis = new FileInputStream(file)) {
			byte[] data = new byte[(int) file.length()];
			int read = 0;
			while (read < data.length) {
				int n = fis.read(data, read, data.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
			return Base64.encodeToString(data, Base64.NO_WRAP);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	// ---------------- dates ----------------

	/** "yyyyMMdd" (as OCR reads it) to "yyyy-MM-dd"; other text is returned as it is. */
	public static String getCurrentTime(String words) {
		if (words != null && Pattern.matches("[0-9]{8}", words)) {
			return words.substring(0, 4) + "-" + words.substring(4, 6) + "-" + words.substring(6, 8);
		}
		return words;
	}

	/** The expiry date ("yyyy-MM-dd") from the digits of a date. */
	public static String getCurrentExpiryDate(String digits) {
		return getCurrentTime(digits);
	}

	public static String getNowTime(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
	}

	/** The date ("yyyy-MM-dd") a number of years after the given one, or "" when it is no date. */
	public static String getAddYearTime(String date, String years) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(format.parse(date));
			calendar.add(Calendar.YEAR, Integer.parseInt(years));
			return format.format(calendar.getTime());
		} catch (ParseException | NumberFormatException | NullPointerException e) {
			return "";
		}
	}

	/** True when the first date ("yyyy-MM-dd") is before the second. */
	public static boolean compare(String start, String end) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		return format.parse(start).before(format.parse(end));
	}

	/** True when the first time ("yyyy-MM-dd HH:mm") is before the second. */
	public static boolean compareYMDHM(String start, String end) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		try {
			return format.parse(start).before(format.parse(end));
		} catch (ParseException e) {
			return false;
		}
	}

	public static String getAppVersionName(Context context) {
		return NiuApplication.getInstance().getPackageInfo().versionName;
	}
}
