package com.pelvomex.xiaoniuandroid.actionsheet;

/**
 * What ActionSheet4WeChat shows: one button per string, colours by position, an optional title
 * and image.
 */
public class ActionSheetConfig {
	public String[] actionSheetStrings;
	/** Text colour per button, by position; extra entries are not used. */
	public int[] colors;
	/** 1: layout widget_actionsheet_wechat_style_1, else widget_actionsheet_wechat_style. */
	public int actionsheetStyle;
	/** Whether a touch outside the sheet cancels it. */
	public boolean isDismissCancel;
	public String title;
	public boolean isShowImg;
	public int imgId;
}
