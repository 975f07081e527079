package com.pelvomex.xiaoniuandroid.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. NiuAsyncHttp shows its progress bar in the host activity of a
 * fragment of this type.
 */
public class NiuBaseFragment extends Fragment {

	/**
	 * Looks up the views of the fragment's root view; subclasses that have a root view override it.
	 */
	public void initView(View view) {
	}

	/**
	 * Fills the views with the current data; subclasses that show data override it.
	 */
	public void initData() {
	}
}
