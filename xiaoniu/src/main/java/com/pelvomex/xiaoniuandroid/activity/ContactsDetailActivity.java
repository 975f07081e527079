/*
 * Shows a contact detail screen whose title bar takes its title from the activity label and its
 * back text from title_linkman.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

public class ContactsDetailActivity extends NiuBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contacts_detail);

		init();
	}

	private void init() {
		((TextView) findViewById(R.id.activity_title))
				.setText(this.getTitle());
		View btn_back_activity = findViewById(R.id.btn_back_activity);
		((TextView) findViewById(R.id.back_text)).setText(getResources()
				.getString(R.string.title_linkman));
		// Back finishes the screen with the same slide animation used by the company edit screen.
		btn_back_activity.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactsDetailActivity.this.finish();
				ContactsDetailActivity.this.overridePendingTransition(
						R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
	}
}
