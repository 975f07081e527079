/*
 * Bottom popup with a type wheel filled from a VehicleNeedsInfo. The constructor hides the soft
 * keyboard and calls createTypePopWin, which inflates wheel_type, builds WheelMain, loads the data
 * and restores the earlier choice. The constructor then wires the two buttons, puts the view in a
 * ViewFlipper and shows it. Submit hands wheelMain.getObject() to returnData, which is empty here.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.VehicleNeedsInfo;
import com.pelvomex.xiaoniuandroid.widgets.Time.ScreenInfo;
import com.pelvomex.xiaoniuandroid.widgets.Time.WheelMain;

public class SelectTypePopWin extends PopupWindow implements OnClickListener {
/**
 * context must be an Activity or the cast throws; vehicleNeedsInfo is stored before
 * createTypePopWin, which reads it.
 */
public SelectTypePopWin(Context context,View winParent, VehicleNeedsInfo vehicleNeedsInfo) {
		super(context);
		
		this.mContext = (Activity) context;
		this.vehicleNeedsInfo = vehicleNeedsInfo;
		//隐藏键盘
     		View view = mContext.getWindow().peekDecorView();
     		if (view != null) {
     		    InputMethodManager inputmanger = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
     		    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
     		}
     		
     	createTypePopWin();
		// 按钮监听
		btn_submit = (Button) mMenuView.findViewById(R.id.submit_btn);
		btn_cancel = (Button) mMenuView.findViewById(R.id.cancel_btn);
		btn_submit.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
		viewfipper.addView(mMenuView);
		// 6,000,000 ms, i.e. 100 minutes between flips once startFlipping runs in showAtLocation.
		viewfipper.setFlipInterval(1000 * 60 * 100);
		setContentView(viewfipper);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// 刷新状态
		this.update();	
		//在底部显示
		showAtLocation(winParent, Gravity.BOTTOM, 0, 0);		
	}

	private View mMenuView;
	private Activity mContext;
	private Button btn_cancel,btn_submit;
	private WheelMain wheelMain;
	private String mCurData;
	private VehicleNeedsInfo vehicleNeedsInfo=null;
	private ViewFlipper viewfipper;
	/**
	 * Rebuilds mMenuView, viewfipper and wheelMain; the button listeners are attached by the
	 * constructor afterwards, not here.
	 */
	public void createTypePopWin() {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 选择类型控件
		mMenuView = inflater.inflate(R.layout.wheel_type, null);
		viewfipper = new ViewFlipper(mContext);
		viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		ScreenInfo screenInfo = new ScreenInfo(mContext);
		wheelMain = new WheelMain(mMenuView);
		wheelMain.screenheight = screenInfo.getHeight();
		// Data is loaded first, and the saved history choice is then applied on top of it.
		wheelMain.initWheelViewData(vehicleNeedsInfo, mContext);
		wheelMain.setItemCheckedByHistoryChoice() ;
	}
	/**
	 * The constructor's own showAtLocation call lands in this override, and viewfipper is already
	 * built by then. The animation is set before super shows the window so that it applies to this
	 * showing.
	 */
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		
		//设置弹出窗体动画效果
		this.setAnimationStyle(R.style.wheel_dialogAnimation);
		super.showAtLocation(parent, gravity, x, y);
		viewfipper.startFlipping();
	}
	@Override
	public void onClick(View v) {
		// Either button dismisses the popup; only submit first passes the selected object to
		// returnData.
		if(v.getId() == R.id.submit_btn) {
			returnData(wheelMain.getObject());
		}
		 
		dismiss();
	}
	/**
	 * 返回数据
	 */
	public void returnData(Object value) {

	}
}
