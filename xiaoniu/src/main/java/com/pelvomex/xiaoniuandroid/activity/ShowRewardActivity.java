package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databinding.ActivityShowRewardBinding;
import com.pelvomex.xiaoniuandroid.model.NiuDunInfo;

/**
 * 红包: the reward of the opened red packet (the NiuDunInfo of push 11000 / service 1205 kept by
 * NiuApplication): its amount and title, and sharing its content and link.
 */
public class ShowRewardActivity extends NiuBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityShowRewardBinding binding = ActivityShowRewardBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		final NiuDunInfo niuDunInfo = NiuApplication.getInstance().get_niuDunInfo();
		binding.btnMoreNiudun.setVisibility(View.GONE);
		if (niuDunInfo == null) {
			binding.btnShareWx.setVisibility(View.GONE);
			return;
		}
		binding.tvMoney.setText(niuDunInfo.getNiudun() == null ? "" : niuDunInfo.getNiudun().toPlainString());
		binding.tvMoneyDesc.setText(niuDunInfo.getShareTitle());
		binding.btnShareWx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.putExtra(Intent.EXTRA_SUBJECT, niuDunInfo.getShareTitle());
				share.putExtra(Intent.EXTRA_TEXT, niuDunInfo.getShareContent() + " " + niuDunInfo.getShareLink());
				startActivity(Intent.createChooser(share, niuDunInfo.getShareTitle()));
			}
		});
	}
}
