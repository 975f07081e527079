package com.pelvomex.xiaoniuandroid.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

/** A row of the "mine" page (R.layout.mine_new_item): icon, title (app:desc), a state text and a count. */
public class MineNiuItem extends RelativeLayout {

	private final TextView mContent;
	private final TextView mMsg;

	public MineNiuItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.mine_new_item, this, true);
		mContent = findViewById(R.id.tv2);
		mMsg = findViewById(R.id.rtv_msg_tip);
		mMsg.setVisibility(View.GONE);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MineNiuItem);
		((TextView) findViewById(R.id.tv1)).setText(a.getString(R.styleable.MineNiuItem_desc));
		a.recycle();
	}

	public void setContentText(String text) {
		mContent.setText(text);
	}

	/** Shows the count of unread messages; 0 hides it. */
	public void showMsg(int count) {
		mMsg.setText(String.valueOf(count));
		mMsg.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}
}
