package com.pelvomex.xiaoniuandroid.actionsheet;

/**
 * What an action sheet shows: options, their colours and icons, a title and the cancel rule.
 */
public class ActionSheetConfig {
	public String title;
	public String[] actionSheetStrings;
	public int[] colors;
	/** A picture shown above the options, when isShowImg is set. */
	public int imgId;
	public boolean isShowImg = false;
	public int actionsheetStyle = 0;
	/** When set, cancelling also reports button 0 to the listener. */
	public boolean isDismissCancel = false;
}
