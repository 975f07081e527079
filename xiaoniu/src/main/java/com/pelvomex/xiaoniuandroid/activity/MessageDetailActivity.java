/*
 * Shows a message detail screen headed by the activity title; the back button closes it with a
 * slide animation.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

public class MessageDetailActivity extends NiuBaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_detail);
		
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MessageDetailActivity.this.finish();
						// Set right after finish so this exit uses the slide animation instead of
						// the default one.
						MessageDetailActivity.this.overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
					}
				});
	}
}
