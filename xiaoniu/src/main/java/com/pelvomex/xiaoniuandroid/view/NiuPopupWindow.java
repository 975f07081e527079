package com.pelvomex.xiaoniuandroid.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small pop-up over a text field that pastes the clipboard's text into it.
 */
public class NiuPopupWindow extends PopupWindow {
	private final Context context;

	public NiuPopupWindow(Context context) {
		super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.context = context;
		setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
		setOutsideTouchable(true);
		setFocusable(true);
	}

	public void show(final View anchor) {
		TextView paste = new TextView(context);
		paste.setText("粘贴");
		paste.setTextColor(Color.WHITE);
		paste.setPadding(24, 12, 24, 12);
		paste.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				if (anchor instanceof EditText && clipboard.hasPrimaryClip()) {
					((EditText) anchor).setText(clipboard.getPrimaryClip().getItemAt(0).coerceToText(context));
				}
				dismiss();
			}
		});
		setContentView(paste);
		showAsDropDown(anchor);
	}
}
