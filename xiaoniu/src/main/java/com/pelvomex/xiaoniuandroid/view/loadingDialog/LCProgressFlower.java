package com.pelvomex.xiaoniuandroid.view.loadingDialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The wait dialog: a progress dialog whose title is the message shown.
 */
public class LCProgressFlower extends ProgressDialog {
	public LCProgressFlower(Context context) {
		super(context);
		setCanceledOnTouchOutside(false);
	}

	@Override
	public void setTitle(CharSequence title) {
		setMessage(title);
	}
}
