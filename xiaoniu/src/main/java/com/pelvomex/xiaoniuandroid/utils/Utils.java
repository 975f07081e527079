package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Editable;
import android.widget.EditText;

import cn.bertsir.zbar.QrConfig;

import com.pelvomex.xiaoniuandroid.activity.AddContactActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.NewsActivity;
import com.pelvomex.xiaoniuandroid.message.NiuMessageCenter;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.MessageInfo;
import com.pelvomex.xiaoniuandroid.model.NiuDunInfo;
import com.pelvomex.xiaoniuandroid.model.PaymentModeInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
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

	// ---------------- push, ALCT and notices ----------------

	/** Remembers whether this device is bound to the push service. */
	public static void setBind(Context context, boolean isBind) {
		context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("bind_flag", isBind).apply();
	}

	/** True when the user's company is a network freight broker, which works through ALCT. */
	public static boolean isContain() {
		Object setting = NiuApplication.getInstance().getSharedPreferencesUtils().getObject("companySettingInfo");
		return setting instanceof CompanySettingInfo && Boolean.TRUE.equals(((CompanySettingInfo) setting).getIsFregihtBroker());
	}

	/** Marks the unread messages about a document as read and recounts the notices. */
	public static void updateNotice(String documentID) {
		NiuApplication.getInstance().getmDatabaseHelper().getWritableDatabase().execSQL(
				"UPDATE niu_message SET message_status = 1 WHERE message_status = 0 AND message_params LIKE ?",
				new Object[]{"%\"" + documentID + "\"%"});
		NiuMessageCenter.addNoticeToQueue();
	}

	/** Keeps a message in the local message table. */
	public static void saveMsg(MessageInfo messageInfo) {
		new NiuMessageCenter().addMsgToQueue(messageInfo.getType() == null ? 0 : messageInfo.getType(),
				messageInfo.getCode() == null ? 0 : messageInfo.getCode(), messageInfo.getContent(),
				messageInfo.getParams(), messageInfo.getCreateTime(), NiuApplication.getInstance().getCurrentUserID(), 0);
	}

	/**
	 * Acts on a scanned code: the dispatch batch page, a dispatch hand-over code (AddContactActivity
	 * sends it on), a web page, or shows the text.
	 */
	public static void dealwithmessage(String content, Activity activity) {
		if (content.contains("/api/appApi/route/batch?type=app")) {
			Intent intent = new Intent(activity, DispatchListActivity.class);
			intent.putExtra("dispatchStatus", "1141010");
			activity.startActivity(intent);
		} else if (content.contains("optType")) {
			Intent intent = new Intent(activity, AddContactActivity.class);
			intent.putExtra("fromActivity", activity.getClass().getSimpleName());
			intent.putExtra("scanResult", content);
			activity.startActivity(intent);
		} else if (content.startsWith("http")) {
			Intent intent = new Intent(activity, NewsActivity.class);
			intent.putExtra("url", content);
			intent.putExtra("name", "notitle");
			activity.startActivity(intent);
		} else {
			showToast(activity, content);
		}
	}

	public static QrConfig initQrConfig() {
		return new QrConfig.Builder().setTitleText("扫描二维码").setScanType(1).setScanViewType(1).setShowAlbum(true).create();
	}

	/** Shares the red packet page to WeChat friends (0) or moments (1) through the system share. */
	public static void shareToWXFriends(Activity activity, NiuDunInfo info, int scene) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, info.getShareTitle());
		intent.putExtra(Intent.EXTRA_TEXT, info.getShareContent() + " " + info.getShareLink());
		activity.startActivity(Intent.createChooser(intent, info.getShareTitle()));
	}

	/** Opens the map at a city. */
	public static void jumpMap(Activity activity, String city) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(city))));
	}

	// ---------------- local dictionaries and addresses ----------------

	/** The name of a code in a local dictionary module, or the code when it is not there. */
	public static String returnDictionaryName(String dictModule, String dictCode) {
		Cursor cursor = NiuApplication.getInstance().getmDatabaseHelper().getReadableDatabase().rawQuery(
				"SELECT dict_name FROM niu_dict WHERE dict_module = ? AND dict_code = ?", new String[]{dictModule, String.valueOf(dictCode)});
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : dictCode;
		} finally {
			cursor.close();
		}
	}

	/** Keeps an address the user entered (type "1" consignee, "2" consignor) for later choice. */
	public static void addAddressToLocal(String cityCode, String cityName, String address, String type) {
		ContentValues values = new ContentValues();
		values.put("history_address_id", cityCode + "|" + address + "|" + type);
		values.put("history_city_code", cityCode);
		values.put("history_city_name", cityName);
		values.put("history_address_desc", address);
		values.put("history_address_from", type);
		NiuApplication.getInstance().getmDatabaseHelper().getWritableDatabase().replace("niu_history_address", null, values);
	}

	/** The name of the list entry whose code (count) is the given one. */
	public static String returnCodeName(List<DeskItem> list, String code) {
		for (DeskItem item : list) {
			if (item.getCount() != null && item.getCount().equals(code)) {
				return item.getName();
			}
		}
		return "";
	}

	private static DeskItem codeItem(String name, String code) {
		DeskItem item = new DeskItem(name, 0, 0);
		item.setCount(code);
		return item;
	}

	/** Cargo kinds. */
	public static List<DeskItem> getGoodType() {
		return new ArrayList<DeskItem>(Arrays.asList(codeItem("普货", "2561010"), codeItem("危险品", "2561020"),
				codeItem("冷藏品", "2561030"), codeItem("大件", "2561040")));
	}

	/** Payment modes of goods. */
	public static List<DeskItem> getPayModeList() {
		return new ArrayList<DeskItem>(Arrays.asList(codeItem("现付", PaymentModeInfo.principal_cash_payment),
				codeItem("到付", PaymentModeInfo.arrived_payment), codeItem("月结", PaymentModeInfo.monthly_statement_payment),
				codeItem("收货人现付", PaymentModeInfo.consignee_cash_panyment)));
	}

	/** Driving licence classes; the id is the class's code. */
	public static List<DeskItem> getJszType() {
		String[] classes = {"A1", "A2", "A3", "B1", "B2", "C1", "C2"};
		List<DeskItem> list = new ArrayList<DeskItem>();
		for (int i = 0; i < classes.length; i++) {
			list.add(new DeskItem(classes[i], 0, i + 1));
		}
		return list;
	}

	/** Insurance products. */
	public static List<DeskItem> getInsuranceGoodName() {
		return new ArrayList<DeskItem>(Arrays.asList(codeItem("货物运输险", "4001000"), codeItem("航次险", "4002000")));
	}

	/** Insurance invoice types: plain (1031050, no bank details needed) or VAT special. */
	public static List<DeskItem> getInsuranceInvoiceType() {
		return new ArrayList<DeskItem>(Arrays.asList(codeItem("增值税普通发票", "1031050"), codeItem("增值税专用发票", "1031060")));
	}

	/** Insurance policy states as dictionary rows (dict_code, dict_name). */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static ArrayList<HashMap> getHashInsuranceType() {
		String[][] states = {{"2942010", "待核保"}, {"2942020", "待支付"}, {"2942030", "已承保"}, {"2942040", "已退保"}, {"2942050", "异常"}};
		ArrayList<HashMap> list = new ArrayList<HashMap>();
		for (String[] state : states) {
			HashMap map = new HashMap();
			map.put("dict_code", state[0]);
			map.put("dict_name", state[1]);
			list.add(map);
		}
		return list;
	}

	/** The picture slots of a driver's certification, in screen order. */
	public static List<DeskItem> getPicList() {
		return new ArrayList<DeskItem>(Arrays.asList(
				new DeskItem("idFrontPhotoFileID", true, "*身份证正面", true, ""),
				new DeskItem("idBackPhotoFileID", true, "*身份证反面", true, ""),
				new DeskItem("licensePhotoFileID", true, "*驾驶证", true, ""),
				new DeskItem("qualificationCertificateFileID", true, "从业资格证", false, ""),
				new DeskItem("bankCardFrontPhotoFileID", true, "银行卡正面", false, ""),
				new DeskItem("arrOtherPhotoInfo", true, "其他照片", false, "")));
	}

	/** The picture slots of a vehicle, in the fixed order the vehicle screen fills them. */
	public static List<DeskItem> getVehiclePicList() {
		return new ArrayList<DeskItem>(Arrays.asList(
				new DeskItem("driveringLicensePhotoID", true, "*行驶证", true, ""),
				new DeskItem("driveringLicenseFrontID", true, "行驶证正面", false, ""),
				new DeskItem("driveringLicenseBackID", true, "行驶证副页", false, ""),
				new DeskItem("roadTransportCertificatePhotoID", true, "*道路运输证", true, ""),
				new DeskItem("registraterCertificateID", true, "登记证书", false, ""),
				new DeskItem("inspectionCertificateID", true, "检验合格证", false, ""),
				new DeskItem("purchaseTaxID", true, "购置税证明", false, ""),
				new DeskItem("purchaseInvoiceID", true, "购车发票", false, ""),
				new DeskItem("alignmentProtocolPhotoID", true, "挂靠协议", false, ""),
				new DeskItem("manVehiclePhotoID", true, "人车合照", false, ""),
				new DeskItem("ownerStatementPhotoID", true, "车主声明", false, ""),
				new DeskItem("attachStatementPhotoID", true, "挂靠声明", false, ""),
				new DeskItem("ownerRoadTransportOperationPermitPhotoID", true, "车主道路运输经营许可证", false, ""),
				new DeskItem("arrOtherPhotoInfo", true, "其他照片", false, "")));
	}

	/** Drops the picture slots that are not shown. */
	public static void removeDate(List<DeskItem> picList) {
		Iterator<DeskItem> it = picList.iterator();
		while (it.hasNext()) {
			if (!it.next().isShowDel()) {
				it.remove();
			}
		}
	}

	// ---------------- amounts, pictures, input ----------------

	/** An amount as "weight unit/volume unit/quantity unit", leaving out the empty parts. */
	public static String showAmountInfo(AmountInfo amountInfo) {
		if (amountInfo == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		if (amountInfo.getWeight() != null && amountInfo.getWeight() != 0) {
			sb.append(amountInfo.getWeight()).append(checkString(amountInfo.getWeightUnit()));
		}
		if (amountInfo.getVolume() != null && amountInfo.getVolume() != 0) {
			sb.append(sb.length() > 0 ? "/" : "").append(amountInfo.getVolume()).append(checkString(amountInfo.getVolumeUnit()));
		}
		if (amountInfo.getQuantity() != null && amountInfo.getQuantity() != 0) {
			sb.append(sb.length() > 0 ? "/" : "").append(amountInfo.getQuantity()).append(checkString(amountInfo.getQuantityUnit()));
		}
		return sb.toString();
	}

	/** The picture file as JPEG bytes. */
	public static byte[] decodeBitmap(String path) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		BitmapFactory.decodeFile(path).compress(Bitmap.CompressFormat.JPEG, 80, bos);
		return bos.toByteArray();
	}

	/** Writes the time and the user's name on the picture and saves it beside it; returns the new path. */
	public static String picAddWaterMark(String path, Activity activity) {
		Bitmap source = BitmapFactory.decodeFile(path);
		Bitmap marked = source.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(marked);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setTextSize(Math.max(24, marked.getWidth() / 30f));
		String text = getNowTime(System.currentTimeMillis()) + " " + checkString(NiuApplication.getInstance().getCurrentUserName());
		canvas.drawText(text, 20, marked.getHeight() - 20, paint);
		String newPath = path.replaceFirst("(\\.\\w+)?$", "_wm.jpg");
		return FileUtils.bitmapToFile(marked, newPath) ? newPath : path;
	}

	/** Groups a bank card number in fours while it is typed. */
	public static void bankCardInput(final EditText editText) {
		editText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				String digits = s.toString().replace(" ", "");
				StringBuilder grouped = new StringBuilder();
				for (int i = 0; i < digits.length(); i++) {
					if (i > 0 && i % 4 == 0) {
						grouped.append(' ');
					}
					grouped.append(digits.charAt(i));
				}
				if (!grouped.toString().equals(s.toString())) {
					editText.removeTextChangedListener(this);
					editText.setText(grouped);
					editText.setSelection(grouped.length());
					editText.addTextChangedListener(this);
				}
			}
		});
	}
}
