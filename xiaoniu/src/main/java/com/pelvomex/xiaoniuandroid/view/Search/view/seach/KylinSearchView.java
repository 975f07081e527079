package com.pelvomex.xiaoniuandroid.view.Search.view.seach;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/** A one-line search box; the keyboard's search key hands the text to the OnSearchListener. */
public class KylinSearchView extends EditText {

	private OnSearchListener mListener;

	public KylinSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine(true);
		setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (mListener != null) {
					mListener.search(getSearchContent());
				}
				return true;
			}
		});
	}

	public void setOnSearchListener(OnSearchListener listener) {
		mListener = listener;
	}

	public String getSearchContent() {
		return getText().toString();
	}
}
