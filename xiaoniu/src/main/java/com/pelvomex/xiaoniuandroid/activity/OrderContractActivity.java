package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.widget.TextView;

/**
 * The contract terms of a new order for the given amount ("weightOrVolume"); back accepts them
 * (RESULT_OK).
 */
public class OrderContractActivity extends NiuBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView content = new TextView(this);
		content.setText(getTitle() + " " + getIntent().getStringExtra("weightOrVolume"));
		setContentView(content);
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_OK, getIntent());
		super.onBackPressed();
	}
}
