package com.pelvomex.xiaoniuandroid.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.pelvomex.xiaoniuandroid.activity.AddCircleMsgActivity;
import com.pelvomex.xiaoniuandroid.activity.CircleActivity;
import com.pelvomex.xiaoniuandroid.databinding.DialogAddCircleMsgBinding;

/**
 * Asks whether a new circle post is made under the user's name or anonymously, then opens the
 * post screen for a result (the circle list reloads when a post is sent).
 */
public class AddCircleMsgDialog extends Dialog {
	public AddCircleMsgDialog(final Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		DialogAddCircleMsgBinding binding = DialogAddCircleMsgBinding.inflate(LayoutInflater.from(context));
		binding.ivAutonym.setOnClickListener(v -> open(context, false));
		binding.ivAnonymity.setOnClickListener(v -> open(context, true));
		setContentView(binding.getRoot());
	}

	private void open(Context context, boolean isAnonymous) {
		dismiss();
		Intent intent = new Intent(context, AddCircleMsgActivity.class);
		intent.putExtra("isAnonymous", isAnonymous);
		((Activity) context).startActivityForResult(intent, CircleActivity.ACTIVITY_CIRCLE_ADD);
	}
}
