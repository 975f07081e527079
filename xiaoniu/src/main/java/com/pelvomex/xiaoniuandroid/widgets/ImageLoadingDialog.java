package com.pelvomex.xiaoniuandroid.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.pelvomex.xiaoniuandroid.databinding.DialogImageloadingBinding;

/**
 * A spinner shown while a picture loads.
 */
public class ImageLoadingDialog extends Dialog {
	public ImageLoadingDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(DialogImageloadingBinding.inflate(LayoutInflater.from(context)).getRoot());
	}
}
