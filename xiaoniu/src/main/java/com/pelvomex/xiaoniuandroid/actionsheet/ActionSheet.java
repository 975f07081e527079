package com.pelvomex.xiaoniuandroid.actionsheet;

import android.app.Activity;

/**
 * The choice made on an action sheet or menu.
 */
public class ActionSheet {
	public interface OnActionSheetItemSelected {
		/** whichButton: 1 for the first option and so on, 0 for cancel (or a MenuConfig's idx). */
		void onActionSheetItemSelected(Activity activity, int whichButton);
	}
}
