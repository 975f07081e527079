package com.pelvomex.xiaoniuandroid.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.databinding.DialogMyQrCodeBinding;

/**
 * Shows the user's QR code picture (its address).
 */
public class MyQrodeDialog extends Dialog {
	public MyQrodeDialog(Context context, String qrCodeUrl) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		DialogMyQrCodeBinding binding = DialogMyQrCodeBinding.inflate(LayoutInflater.from(context));
		ImageLoader.getInstance().displayImage(qrCodeUrl, binding.ivQrCode);
		setContentView(binding.getRoot());
		setCanceledOnTouchOutside(true);
	}
}
