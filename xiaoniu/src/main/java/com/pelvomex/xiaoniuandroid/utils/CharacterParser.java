package com.pelvomex.xiaoniuandroid.utils;

import android.icu.text.Transliterator;

/**
 * Chinese characters to pinyin, for sorting contacts by letter.
 */
public class CharacterParser {
	private static final CharacterParser instance = new CharacterParser();
	private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

	public static CharacterParser getInstance() {
		return instance;
	}

	/** The pinyin of the text in lower case, without tone marks or spaces. */
	public String getSelling(String chs) {
		if (chs == null) {
			return "";
		}
		return transliterator.transliterate(chs).replace(" ", "").toLowerCase();
	}
}
