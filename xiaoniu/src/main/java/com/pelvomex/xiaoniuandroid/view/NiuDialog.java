package com.pelvomex.xiaoniuandroid.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.pelvomex.xiaoniuandroid.databinding.ComNiuDialogBinding;

/**
 * The app's dialog: a title, a body view and up to two buttons (a button without text is
 * hidden). The value typed in an editable body is kept with setEditText.
 */
public class NiuDialog extends Dialog {
	private String editText;

	public NiuDialog(Context context, String title, View content, View.OnClickListener onOkClickEvent,
					 View.OnClickListener onCancelClickEvent, String okBtnText, String cancelBtnText) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ComNiuDialogBinding binding = ComNiuDialogBinding.inflate(LayoutInflater.from(context));
		binding.textvTitle.setText(title);
		if (content != null) {
			binding.relayoutAddview.addView(content);
		}
		setButton(binding.btnConfir, okBtnText, onOkClickEvent);
		setButton(binding.btnCancel, cancelBtnText, onCancelClickEvent);
		if (okBtnText == null || cancelBtnText == null) {
			binding.lineDialogBtn.setVisibility(View.GONE);
		}
		setContentView(binding.getRoot());
	}

	private void setButton(android.widget.Button button, String text, View.OnClickListener listener) {
		if (text == null) {
			button.setVisibility(View.GONE);
			return;
		}
		button.setText(text);
		button.setOnClickListener(listener != null ? listener : v -> dismiss());
	}

	public void setEditText(String editText) {
		this.editText = editText;
	}

	public String getEditText() {
		return editText;
	}
}
