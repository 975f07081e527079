/*
 * Orders contacts by sort letter: "@" comes before any other value, "#" after any other, and the
 * rest use String.compareTo. Equal letters return 0 first, so "@" against "@" is not -1.
 */
package com.pelvomex.xiaoniuandroid.utils;

import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;

import java.util.Comparator;

/**
 * 拼音比较器
 */
public class PinyinComparator implements Comparator<LinkmanInfo> {

	@Override
	public int compare(LinkmanInfo o1, LinkmanInfo o2) {
		if (o1.getSortLetters().equals(o2.getSortLetters())) {
			return 0;
		}
		if (o1.getSortLetters().equals("@")
				|| o2.getSortLetters().equals("#")) {
			return -1;
		} else if (o1.getSortLetters().equals("#")
				|| o2.getSortLetters().equals("@")) {
			return 1;
		} else {
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
