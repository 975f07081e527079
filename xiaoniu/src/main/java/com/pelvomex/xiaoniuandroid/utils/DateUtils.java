package com.pelvomex.xiaoniuandroid.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期转换工具类
 * 
 */

public class DateUtils {

	/**
	 * 获取数字
	 * 
	 * @param content
	 * @return
	 */
	public static String getDigit(String content) {
		// Removes every non-digit character. For example, "2021年03月05日" gives "20210305".
		Pattern p = Pattern.compile("[^0-9]");
		Matcher m = p.matcher(content);
		return m.replaceAll("").trim();
	}

	/**
	 * 日期是否正确
	 * 
	 * @param str
	 * @return
	 */
	public static String getCorrectDate(String str) {
		if (str != null && str != "") {
			String strNumber = "";
			strNumber = getDigit(str);
			// Exactly eight digits are required, read as yyyyMMdd. "2021-3-5" leaves six digits
			// and returns "".
			if (strNumber != null && strNumber != "" && strNumber.length() == 8) {
				int year = Integer.parseInt(strNumber.substring(0, 4));
				// Years up to and including 1950 are rejected.
				if (year > 1950) {
					int month = Integer.parseInt(strNumber.substring(4, 6));
					int day = Integer.parseInt(strNumber.substring(6, 8));
					if (month > 0 && month <= 12) {
						// The day is bounded by the real month length: February 2020 allows 29 and
						// February 2021 allows 28.
						int correctday = getCorrectYearMonthDay(year, month);
						if (day > 0 && day <= correctday) {
							return strNumber.substring(0, 4) + "-"
									+ strNumber.substring(4, 6) + "-"
									+ strNumber.substring(6, 8);
						} else {
							return "";
						}
					} else {
						return "";
					}
				} else {
					return "";
				}
			} else {
				return "";
			}
		} else {
			return "";
		}
	}

	/**
	 * 获取正确的 年月日
	 * 
	 * @param year
	 * @param month
	 * @return
	 */
	public static int getCorrectYearMonthDay(int year, int month) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.set(Calendar.YEAR, year);
		// Calendar months are zero-based, hence month - 1.
		c.set(Calendar.MONTH, month - 1);
		return c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 将String类型的日期时间转化为时间（小时：分）
	 * 
	 * @param strDateTime
	 *            String 型的日期
	 * @return String 时间
	 */
	public static String getHourAndMinute(String strDateTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		// getDateByString returns null for unparsable input, and formatting null throws. Input
		// must parse as yy-MM-dd HH:mm:ss.
		Date date = getDateByString(strDateTime);
		return sdf.format(date);
	}

	/**
	 * 获取 月日 时:分
	 * 
	 * @param strDateTime
	 * @return
	 */
	public static String getMMDDHHMMtime(String strDateTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
		Date date = getDateByString(strDateTime);
		return sdf.format(date);
	}

	/**
	 * 将String类型的日期时间转化为时间（小时：分：秒）
	 * 
	 * @param strDateTime
	 *            String 型的日期
	 * @return String 时间
	 */
	public static String getHourAndMinuteAndSecond(String strDateTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		Date date = getDateByString(strDateTime);
		return sdf.format(date);
	}

	/**
	 * 将String类型的日期时间转换为日期格式（月-日）
	 * 
	 * @param strDateTime
	 *            String 型的日期时间
	 * @return
	 */
	public static String getMonthAndDay(String strDateTime) {
		// dateDiff counts calendar days between the dates, so 1 or -1 means adjacent days,
		// also across a month boundary.
		long day = dateDiff(getDateByString(strDateTime), new Date());
		if (day == 0) {
			return "今天";
		} else if (day == 1) {
			return "昨天";
		} else if (day == -1) {
			return "明天";
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
			return sdf.format(getDateByString(strDateTime));

		}
	}

	/**
	 * 得到日期+时间 格式 yyyy-MM-dd HH:mm:ss
	 * 
	 * @param date
	 * @return
	 */
	public static String getStringByDateYYMMDDHHMMSS(String date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(getDateByString(date));
	}

	/**
	 * 得到日期+时间 格式 yyyy-MM-dd HH:mm
	 * 
	 * @param date
	 * @return
	 */
	public static String getStringByDateYYMMDDHHMM(String date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			
			// For unparsable input, formatting null throws, and that is turned into "".
			return format.format(getDateByString(date));
		} catch (Exception e) {
			
			return "";
		}
	}

	/**
	 * 得到日期+时间 格式 yyyy-MM-dd HH
	 * 
	 * @param date
	 * @return
	 */
	public static String getStringByDateYYMMDDHH(String date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
		return format.format(getDateByString(date));
	}

	/**
	 * 没有时间
	 * 
	 * @param date
	 * @return
	 */
	public static String getStringByDateMMDD(String date) {
		if (dateDiff(getDateByString(date), new Date()) == 0) {
			return "今天";
		}
		SimpleDateFormat format = new SimpleDateFormat("MM-dd");
		return format.format(getDateByString(date));
	}

	/**
	 * 非今年显示年月日 时:分，今天显示"今天 时:分"，否则显示月日 时:分
	 * 
	 * @param date
	 * @return
	 */
	public static String getStringByDateMMDDHHMM(String date) {
		if (TextUtils.isEmpty(date)) {
			return "";
		}
		// compareYear returns -1 when either year cannot be parsed, so such input takes the
		// full-date path.
		if (compareYear(date, DateUtils.getCurrentDateTime()) != 0) {
			return getDateYYMMDDHHMM(date);
		}
		if (dateDiff(getDateByString(date), new Date()) == 0) {
			return "今天" + " " + getHourAndMinute(date);
		}
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
		return format.format(getDateByString(date));
	}

	/**
	 * 日期相减
	 * 
	 * @param fromDate
	 * @param toDate
	 * @return
	 */
	public static int dateDiff(Date fromDate, Date toDate) {
		// Both dates are truncated to local midnight and the calendar days between them are
		// counted. For example, 2024-03-15 minus 2024-03-12 = 3. A null date throws.
		Calendar to = Calendar.getInstance();
		to.setTime(toDate);
		to.set(to.get(Calendar.YEAR), to.get(Calendar.MONTH), to.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		to.set(Calendar.MILLISECOND, 0);
		Calendar from = Calendar.getInstance();
		from.setTime(fromDate);
		from.set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		from.set(Calendar.MILLISECOND, 0);
		return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000.0);
	}

	/**
	 * 日期相减
	 * 
	 * @param strDate
	 * @return
	 */
	public static long dateDiff(String strDate) {
		// Gives milliseconds; the result is positive when strDate lies in the past.
		Date date = new Date();
		Date parsedDate = getDateByString(strDate);
		return date.getTime() - parsedDate.getTime();

	}
	/**
	 * 两个时间相差的毫秒数
	 * @param fromtime
	 * @param totime
	 * @return
	 */
	public static long dateDiff(String fromtime, String totime) {
		// The result is positive when totime is later than fromtime.
		Date date2 = getDateByString(totime);
		Date date1 = getDateByString(fromtime);
		return date2.getTime()- date1.getTime();
	}

	/**
	 * 剩余时间 时:分:秒
	 * @param different 秒数
	 * @return
	 */
	public static String getClosingTime(long different){
		// different is in seconds. 3725 gives 1 h with 125 s remaining, then 2 min 5 s, so "剩余
		// 01:02:05". Hours are not capped at 24.
		long hours = different / 3600;
		
		long remaining = different - hours * 3600;

		long mins = remaining / 60;
		
		long seconds = remaining % 60;
		
		return "剩余 "+(hours >= 10 ? hours : "0" + hours)+":"+(mins >= 10 ? mins : "0" + mins)+":"+(seconds >= 10 ? seconds : "0" + seconds);
	}

	/**
	 * 将String类型的日期时间转化为Date型
	 * 
	 * @param strDateTime
	 *            String 型的日期时间
	 * @return Date型的日期时间
	 */
	public static Date getDateByString(String strDateTime) {
		// With "yy", a four-digit year such as 2024 is taken literally, so both "24-..." and
		// "2024-..." parse. Failure yields null silently.
		SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
		Date date = null;
		try {
			date = sdf.parse(strDateTime);
		} catch (Exception e) {
			
		}
		return date;
	}

	/**
	 * 获得date date构造yyyy-MM-dd HH:mm:ss
	 * 
	 * @param strDateTime
	 * @return
	 */
	public static Date getDateByStringYYMMDDHHMMSS(String strDateTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		try {
			date = sdf.parse(strDateTime);
			return date;
		} catch (Exception e) {
			return null;
		}

	}



	/**
	 * 获得date date格式 yyyy-MM-dd
	 * @param strDateTime
	 * @return
	 */
	public static Date getDateByStringYYMMDDHH(String strDateTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = null;
		try {
			date = sdf.parse(strDateTime);
			return date;
		} catch (Exception e) {
			return null;
		}

	}

	/**
	 * 格式 yyyy-MM-dd HH:mm
	 * 
	 * @param date
	 * @return
	 */
	public static String getDateYYMMDDHHMM(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// Tries the full timestamp first, then the date-only form. If both fail, formatting null
		// throws.
		Date date1 = getDateByStringYYMMDDHHMMSS(date);
		if (date1 != null) {
			return sdf.format(date1);
		} else {
			return sdf.format(getDateByStringYYMMDDHH(date));
		}
	}

	/**
	 * 将Date型日期时间转化为String型
	 * 
	 * @param date
	 *            Date 型的日期时间
	 * @return String型的日期时间 格式 yyyy-MM-dd HH:mm:ss
	 */
	public static String getStringByDate(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);
	}

	public static String getStringByDateYYMMDD(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(getDateByString(date));
	}

	/**
	 * 将Long类型的时间戳转化为String型
	 * 
	 * @param strTimestamp
	 *            String型的时间戳
	 * @return String型的日期时间 格式 yyyy-MM-dd HH:mm:ss
	 */
	public static String getStringByTimestamp(String strTimestamp) {
		// strTimestamp is epoch milliseconds. Non-numeric text throws NumberFormatException.
		Date date = new Date(Long.valueOf(strTimestamp));
		return DateUtils.getStringByDate(date);
	}

	/**
	 * 计算此刻距离上一次执行时间的差值
	 * 
	 * @param dateLast
	 *            上一次时间(String 格式 "yy-MM-dd HH:mm:ss")
	 * @return 此刻距离上一次执行的差值 格式：**分钟前 或者 **小时前 或者 **天前 或者 刚刚
	 */
	public static String convertTimeToFormat(String dateLast) {
		// A future date makes diff negative, and that falls through to 刚刚. Months count as 30 days
		// and years as 360.
		long diff = DateUtils.dateDiff(dateLast);
		long sec = diff / 1000;
		if (sec < 60 && sec >= 0) {
			return "刚刚";
		} else if (sec >= 60 && sec < 60 * 60) {
			return (sec / 60) + "分钟前";
		} else if (sec >= 60 * 60 && sec < 60 * 60 * 24) {
			return (sec / 60 / 60) + "小时前";
		} else if (sec >= 60 * 60 * 24 && sec < 60 * 60 * 24 * 30) {
			return (sec / 60 / 60 / 24) + "天前";
		} else if (sec >= 60 * 60 * 24 * 30 && sec < 60 * 60 * 24 * 30 * 12) {
			return (sec / 60 / 60 / 24 / 30) + "个月前";
		} else if (sec >= 60 * 60 * 24 * 30 * 12) {
			return (sec / 60 / 60 / 24 / 30 / 12) + "年前";
		} else {
			return "刚刚";
		}

	}
	
	/**
	 * <li>函数名 ：compare_date
	 * <li>功能说明：比较日期时间
	 * @param DATE1
	 * @param DATE2
	 * @return
	 */
	public static int compare_date(String DATE1, String DATE2) {

		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date dt1 = df.parse(DATE1);
			Date dt2 = df.parse(DATE2);
			if (dt1.getTime() > dt2.getTime()) {
				return 1;
			} else if (dt1.getTime() < dt2.getTime()) {
				return -1;
			} else {
				return 0;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// A parse failure also returns 0, which cannot be told apart from equal times.
		return 0;
	}
	
	/**
	 * <li>函数名 ：compareYear
	 * <li>功能说明：比较年份
	 * @param DATE1
	 * @param DATE2
	 * @return
	 */
	public static int compareYear(String DATE1, String DATE2) {

		// Only the leading year digits are parsed, so full timestamps compare by year alone.
		DateFormat df = new SimpleDateFormat("yyyy");
		try {
			Date dt1 = df.parse(DATE1);
			Date dt2 = df.parse(DATE2);
			if (dt1.getTime() > dt2.getTime()) {
				return 1;
			} else if (dt1.getTime() < dt2.getTime()) {
				return -1;
			} else {
				return 0;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * 当前系统时间
	 * 
	 * @return
	 */
	public static String getCurrentDateTime() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.getDefault());
		String date = df.format(new Date());
		return date;
	}
}
