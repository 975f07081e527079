package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The state shown in place of a list: 1 network error, 2 loading, 3 no data, 4 hidden, 5 no
 * permission (or a message), 7 nothing found, 8 empty first page. A click on it goes to the
 * listener set with setOnLayoutClickListener (a retry).
 */
public class EmptyLayout extends LinearLayout {

	public static final int NETWORK_ERROR = 1;
	public static final int NETWORK_LOADING = 2;
	public static final int NODATA = 3;
	public static final int HIDE_LAYOUT = 4;

	private final ProgressBar mLoading;
	private final TextView mText;
	private String mNoDataContent = "暂无数据";
	private int mErrorState;
	private OnClickListener mListener;

	public EmptyLayout(Context context) {
		this(context, null);
	}

	public EmptyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		mLoading = new ProgressBar(context);
		mText = new TextView(context);
		addView(mLoading);
		addView(mText);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null && mErrorState != NETWORK_LOADING) {
					mListener.onClick(v);
				}
			}
		});
		setErrorType(HIDE_LAYOUT);
	}

	public void setOnLayoutClickListener(OnClickListener listener) {
		mListener = listener;
	}

	public void setNoDataContent(String noDataContent) {
		mNoDataContent = noDataContent;
	}

	public int getErrorState() {
		return mErrorState;
	}

	public void setErrorType(int type) {
		mErrorState = type;
		setVisibility(VISIBLE);
		mLoading.setVisibility(type == NETWORK_LOADING ? VISIBLE : GONE);
		switch (type) {
		case NETWORK_ERROR:
			mText.setText("网络异常，点击重试");
			break;
		case NETWORK_LOADING:
			mText.setText("加载中…");
			break;
		case HIDE_LAYOUT:
			setVisibility(GONE);
			break;
		default:
			mText.setText(mNoDataContent);
			break;
		}
	}
}
