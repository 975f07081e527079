package com.pelvomex.xiaoniuandroid.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

/**
 * A bottom sheet in the WeChat style: one button per ActionSheetConfig string. A button reports its
 * 1-based position; the cancel button and a touch outside (when isDismissCancel) run the cancel
 * listener.
 */
public class ActionSheet4WeChat {

	public void show(final Activity activity, ActionSheetConfig config,
			final ActionSheet.OnActionSheetItemSelected actionSheetItemSelected,
			final DialogInterface.OnCancelListener cancelListener) {
		final Dialog dialog = new Dialog(activity, R.style.menu_dialog);
		View view = activity.getLayoutInflater().inflate(config.actionsheetStyle == 1
				? R.layout.widget_actionsheet_wechat_style_1 : R.layout.widget_actionsheet_wechat_style, null);

		TextView tvTitle = (TextView) view.findViewById(R.id.tv);
		if (config.title != null && config.title.length() > 0) {
			tvTitle.setText(config.title);
		} else {
			tvTitle.setVisibility(View.GONE);
		}
		ImageView img = (ImageView) view.findViewById(R.id.img);
		View llImg = view.findViewById(R.id.ll_img);
		if (config.isShowImg && config.imgId != 0) {
			img.setImageResource(config.imgId);
		} else {
			img.setVisibility(View.GONE);
			llImg.setVisibility(View.GONE);
		}

		LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
		ll.setOrientation(LinearLayout.VERTICAL);
		String[] strings = config.actionSheetStrings == null ? new String[0] : config.actionSheetStrings;
		for (int i = 0; i < strings.length; i++) {
			final int which = i + 1;
			TextView button = new TextView(activity);
			button.setText(strings[i]);
			button.setGravity(Gravity.CENTER);
			int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
			button.setPadding(padding, padding, padding, padding);
			if (config.colors != null && i < config.colors.length) {
				button.setTextColor(config.colors[i]);
			}
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if (actionSheetItemSelected != null) {
						actionSheetItemSelected.onActionSheetItemSelected(activity, which);
					}
				}
			});
			ll.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}

		TextView cancel = (TextView) view.findViewById(R.id.cancel);
		cancel.setText(android.R.string.cancel);
		cancel.setGravity(Gravity.CENTER);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});

		if (cancelListener != null) {
			dialog.setOnCancelListener(cancelListener);
		}
		dialog.setCanceledOnTouchOutside(config.isDismissCancel);
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.show();
	}
}
