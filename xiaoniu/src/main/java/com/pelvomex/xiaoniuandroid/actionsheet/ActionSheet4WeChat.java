package com.pelvomex.xiaoniuandroid.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of options at the bottom of the screen with a cancel button, in the style of WeChat.
 */
public class ActionSheet4WeChat {
	private Dialog dialog;

	public Dialog show(final Activity activity, final ActionSheetConfig config,
					   final ActionSheet.OnActionSheetItemSelected listener, final DialogInterface.OnCancelListener cancelListener) {
		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);
		if (config.title != null || (config.isShowImg && config.imgId != 0)) {
			layout.addView(newItem(activity, config.title != null ? config.title : "", Color.GRAY,
					config.isShowImg ? config.imgId : 0, null));
		}
		for (int i = 0; i < config.actionSheetStrings.length; i++) {
			final int which = i + 1;
			int color = config.colors != null && i < config.colors.length ? config.colors[i] : Color.BLACK;
			layout.addView(newItem(activity, config.actionSheetStrings[i], color, 0, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					listener.onActionSheetItemSelected(activity, which);
				}
			}));
		}
		layout.addView(newItem(activity, "取消", Color.BLACK, 0, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		}));
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				if (config.isDismissCancel) {
					listener.onActionSheetItemSelected(activity, 0);
				}
				if (cancelListener != null) {
					cancelListener.onCancel(d);
				}
			}
		});
		dialog.setContentView(layout);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		return dialog;
	}

	private TextView newItem(Activity activity, String text, int color, int img, View.OnClickListener onClick) {
		TextView item = new TextView(activity);
		item.setText(text);
		item.setTextColor(color);
		item.setTextSize(16);
		item.setGravity(Gravity.CENTER);
		int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
		item.setPadding(padding, padding, padding, padding);
		if (img != 0) {
			item.setCompoundDrawablesWithIntrinsicBounds(img, 0, 0, 0);
		}
		if (onClick != null) {
			item.setOnClickListener(onClick);
		}
		return item;
	}
}
