package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelvomex.xiaoniuandroid.model.Notice;

/**
 * The main screen of the app branches other than 4 (NewMainActivity is branch 4's).
 */
public class MainActivity extends FragmentActivity {
	public static Notice mNotice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setText(getTitle());
		setContentView(title);
	}

	/** A header button of a page (10, 11: the goods list's buttons). */
	public void onHeaderBtnClick(int index) {
	}
}
