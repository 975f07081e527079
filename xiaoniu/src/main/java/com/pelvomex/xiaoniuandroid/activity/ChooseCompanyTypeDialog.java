package com.pelvomex.xiaoniuandroid.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvomex.xiaoniuandroid.databinding.ChooseCompanyTypeLinBinding;

/**
 * Asks a user without a company type to choose one: shipper, driver or logistics company. A
 * choice closes the dialog and goes to the listener with the chosen view.
 */
public class ChooseCompanyTypeDialog extends Dialog {
	private ChooseCompanyTypeDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private final Context context;
		private View.OnClickListener listener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setButton(View.OnClickListener listener) {
			this.listener = listener;
			return this;
		}

		public ChooseCompanyTypeDialog create() {
			final ChooseCompanyTypeDialog dialog = new ChooseCompanyTypeDialog(context);
			ChooseCompanyTypeLinBinding binding = ChooseCompanyTypeLinBinding.inflate(LayoutInflater.from(context));
			View.OnClickListener onClick = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					listener.onClick(v);
				}
			};
			binding.tvShipper.setOnClickListener(onClick);
			binding.tvDriver.setOnClickListener(onClick);
			binding.tvLogisticsComapny.setOnClickListener(onClick);
			dialog.setCancelable(false);
			dialog.setContentView(binding.getRoot());
			return dialog;
		}
	}
}
