package com.pelvomex.xiaoniuandroid.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import java.util.ArrayList;

/**
 * A row of tabs over a list; each tab opens its own menu view in a pop-up below the row, and a
 * second tap or onPressBack closes it.
 */
public class TabBarView extends LinearLayout {

	private final ArrayList<ToggleButton> mTabs = new ArrayList<ToggleButton>();
	private ArrayList<View> mViews;
	private PopupWindow mPopup;
	private int mOpen = -1;

	public TabBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setValue(ArrayList<String> titles, ArrayList<View> views) {
		mViews = views;
		removeAllViews();
		mTabs.clear();
		for (int i = 0; i < titles.size(); i++) {
			final int position = i;
			ToggleButton tab = new ToggleButton(getContext());
			tab.setTextOn(titles.get(i));
			tab.setTextOff(titles.get(i));
			tab.setChecked(false);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOpen == position) {
						onPressBack();
					} else {
						open(position);
					}
				}
			});
			addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			mTabs.add(tab);
		}
	}

	private void open(int position) {
		onPressBack();
		View view = mViews.get(position);
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		mPopup = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		mPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		mPopup.showAsDropDown(this);
		mTabs.get(position).setChecked(true);
		mOpen = position;
	}

	/** Closes the open menu; false when none was open. */
	public boolean onPressBack() {
		if (mOpen < 0) {
			return false;
		}
		mTabs.get(mOpen).setChecked(false);
		mPopup.dismiss();
		mOpen = -1;
		return true;
	}

	public String getTitle(int position) {
		return mTabs.get(position).getTextOn().toString();
	}

	public void setTitle(String title, int position) {
		ToggleButton tab = mTabs.get(position);
		tab.setTextOn(title);
		tab.setTextOff(title);
		tab.setChecked(tab.isChecked());
	}
}
