package com.pelvomex.xiaoniuandroid.actionsheet;

import android.app.Activity;

/**
 * The bottom sheets of the app (ActionSheet4WeChat, MenuDialog) report the chosen entry through
 * this callback.
 */
public class ActionSheet {

	public interface OnActionSheetItemSelected {
		/**
		 * @param whichButton for ActionSheet4WeChat the 1-based position in
		 *                    ActionSheetConfig.actionSheetStrings; for MenuDialog the MenuConfig's idx,
		 *                    0 for cancel
		 */
		void onActionSheetItemSelected(Activity activity, int whichButton);
	}
}
