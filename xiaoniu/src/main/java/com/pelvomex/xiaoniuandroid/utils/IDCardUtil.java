package com.pelvomex.xiaoniuandroid.utils;

import java.util.regex.Pattern;

/**
 * Checks a resident identity card number: 18 characters with a valid check digit.
 */
public class IDCardUtil {
	private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
	private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

	public static boolean isIDCard(String idCard) {
		if (idCard == null || !Pattern.matches("[0-9]{17}[0-9Xx]", idCard)) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
		}
		return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
	}
}
