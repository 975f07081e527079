package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

/** The small count badge of a MineNiuItem. */
public class NiuMsgView extends TextView {

	public NiuMsgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setBackgroundResource(R.drawable.niu_msg_bg);
		setTextColor(Color.WHITE);
	}
}
