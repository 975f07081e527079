/*
 * A full-width dialog anchored to the bottom of the screen that shows a grid of menu entries and a
 * cancel button, all built from one view inflated when the dialog is constructed. show(...)
 * attaches the adapter and listeners to that view, sets it as the content and displays the dialog.
 * Choosing an entry passes that entry's index to the callback and dismisses. Cancel passes 0. A
 * touch on the root view that the grid or cancel button do not consume dismisses without any
 * callback.
 */
package com.pelvomex.xiaoniuandroid.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.MenuGridViewAdapter;
import com.pelvomex.xiaoniuandroid.widgets.CustomGridView;

import java.util.ArrayList;

public class MenuDialog extends Dialog
{

	/**
	 * Field initializers run after the Dialog superclass constructor, so the inflater is available
	 * here and contentView exists before the listener is attached in the constructor body.
	 */
	private View contentView = this.getLayoutInflater().inflate(R.layout.dialog_menu_option, null);

	public MenuDialog(Context context)
	{
		this(context, R.style.menu_dialog);
	}

	public MenuDialog(Context context, int theme)
	{
		super(context, theme);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		contentView.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1)
			{
				// Returning true consumes the touch. This dismissal does not notify
				// actionSheetItemSelected.
				dismiss();
				return true;
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getWindow().setGravity(Gravity.BOTTOM);

		WindowManager m = getWindow().getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
		// Sets the window width to the full display width in pixels.
		p.width = d.getWidth(); // 设置
		getWindow().setAttributes(p); // 设置生效
	}

	/**
	 * 弹出式菜单
	 * 
	 * @param activity
	 * @param arrMenuConfig
	 * @param actionSheetItemSelected
	 * @param cancelListener
	 */
	public void show(
			final Activity activity,
			final ArrayList<MenuConfig> arrMenuConfig, 
			final ActionSheet.OnActionSheetItemSelected actionSheetItemSelected, 
			final DialogInterface.OnCancelListener cancelListener)
	{

		CustomGridView gridviewMenu = (CustomGridView) contentView.findViewById(R.id.gv_menu);
		MenuGridViewAdapter menuGridViewAdapter = new MenuGridViewAdapter(activity, arrMenuConfig, R.layout.item_gridview_menu);
		gridviewMenu.setAdapter(menuGridViewAdapter);
		gridviewMenu.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		       {
				// The callback receives the entry's getIdx() value, not the grid position.
				actionSheetItemSelected.onActionSheetItemSelected(activity, arrMenuConfig.get(position).getIdx());
				dismiss();
			}
		});
		
		TextView tvCancel = (TextView) contentView.findViewById(R.id.cancel);
		tvCancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Cancel reports 0 through the same callback used for menu entries.
				actionSheetItemSelected.onActionSheetItemSelected(activity, 0);
				dismiss();
				
			}
		});


		// Outside-touch cancelling stays off while the content is set and the dialog is shown. It
		// is turned on only after show() returns.
		setCanceledOnTouchOutside(false);

		// With a null listener, any cancel listener set by an earlier call stays in place.
		if (cancelListener != null)
			setOnCancelListener(cancelListener);

		super.setContentView(contentView);

		show();

		setCanceledOnTouchOutside(true);
	}

}
