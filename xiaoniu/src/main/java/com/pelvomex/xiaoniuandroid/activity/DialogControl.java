package com.pelvomex.xiaoniuandroid.activity;

import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

/**
 * A screen that shows and hides the wait dialog.
 */
public interface DialogControl {
	void hideWaitDialog();

	LCProgressFlower showWaitDialog();

	LCProgressFlower showWaitDialog(int resid);

	LCProgressFlower showWaitDialog(String message);
}
