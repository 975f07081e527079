package com.pelvomex.xiaoniuandroid.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import com.pelvomex.xiaoniuandroid.databinding.MenuPopupBinding;
import com.pelvomex.xiaoniuandroid.model.ActionItem;

import java.util.ArrayList;

/**
 * A drop-down menu of actions below a view.
 */
public class MenuPopup extends PopupWindow {
	public interface OnItemOnClickListener {
		void onItemClick(ActionItem item, int position);
	}

	private final Context context;
	private final ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	private OnItemOnClickListener listener;

	public MenuPopup(Context context, int width, int height) {
		super(width, height);
		this.context = context;
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
	}

	public void addAction(ActionItem action) {
		actions.add(action);
	}

	public void setItemOnClickListener(OnItemOnClickListener listener) {
		this.listener = listener;
	}

	public void show(View anchor) {
		MenuPopupBinding binding = MenuPopupBinding.inflate(LayoutInflater.from(context));
		ArrayList<CharSequence> titles = new ArrayList<CharSequence>();
		for (ActionItem action : actions) {
			titles.add(action.mTitle);
		}
		binding.titleList.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, titles));
		binding.titleList.setOnItemClickListener((parent, view, position, id) -> {
			dismiss();
			if (listener != null) {
				listener.onItemClick(actions.get(position), position);
			}
		});
		setContentView(binding.getRoot());
		showAsDropDown(anchor);
	}
}
