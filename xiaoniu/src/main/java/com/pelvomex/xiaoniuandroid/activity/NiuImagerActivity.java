package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Picks photos from the gallery.
 */
public class NiuImagerActivity extends NiuBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setText(getTitle());
		setContentView(title);
	}
}
