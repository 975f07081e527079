package com.pelvomex.xiaoniuandroid.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class NiuBaseFragment extends Fragment {
	/** Hook for subclasses to look up and set up their views. */
	protected void initView(View view) {
	}

	/** Hook for subclasses to show their data. */
	public void initData() {
	}
}
