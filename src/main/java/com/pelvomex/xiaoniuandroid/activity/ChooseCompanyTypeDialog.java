package com.pelvomex.xiaoniuandroid.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelvomex.xiaoniuandroid.databinding.ChooseCompanyTypeLinBinding;

/**
 * Asks a user without a company type whether they sign in as shipper (货主), driver (司机) or
 * logistics company (物流公司). A choice closes the dialog and goes to the Builder's listener,
 * which tells the three apart by the view id.
 */
public class ChooseCompanyTypeDialog extends Dialog {

	public ChooseCompanyTypeDialog(Context context) {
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
			ChooseCompanyTypeLinBinding binding = ChooseCompanyTypeLinBinding.inflate(dialog.getLayoutInflater());
			View.OnClickListener onChoice = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					listener.onClick(v);
				}
			};
			binding.tvShipper.setOnClickListener(onChoice);
			binding.tvDriver.setOnClickListener(onChoice);
			binding.tvLogisticsComapny.setOnClickListener(onChoice);
			dialog.setContentView(binding.getRoot());
			return dialog;
		}
	}
}
