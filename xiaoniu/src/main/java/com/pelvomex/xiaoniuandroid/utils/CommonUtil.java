package com.pelvomex.xiaoniuandroid.utils;

import android.widget.CheckBox;

import java.util.List;

/**
 * Helpers for groups of check boxes that act as one choice.
 */
public class CommonUtil {
	/** The tag (the code) of the checked box of the group, or null when none is checked. */
	public static String getOne(List<CheckBox> checkBoxes) {
		for (CheckBox checkBox : checkBoxes) {
			if (checkBox.isChecked()) {
				return checkBox.getTag() != null ? checkBox.getTag().toString() : checkBox.getText().toString();
			}
		}
		return null;
	}

	public static void unCheck(List<CheckBox> checkBoxes) {
		for (CheckBox checkBox : checkBoxes) {
			checkBox.setChecked(false);
		}
	}
}
