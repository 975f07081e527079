/*
 * Base for the app's activities: onCreate forces portrait, sends the user to the splash screen
 * while the app status is -1, registers the activity on the app's activity stack, and sends the
 * user to login when restored state carries a removal or conflict flag or no current user ID. Only
 * when all those checks pass does it mark the activity visible and register the network-change
 * receiver, which onDestroy later unregisters. It also holds one wait dialog gated by the visible
 * flag, helpers that build the "more" menu from string or config lists, and touch handling that
 * hides the keyboard when a tap lands outside the focused EditText. Subclasses override the empty
 * hooks for menu selection, network changes and a custom keyboard.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.baidu.android.pushservice.PushManager;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet;
import com.pelvomex.xiaoniuandroid.actionsheet.MenuConfig;
import com.pelvomex.xiaoniuandroid.actionsheet.MenuDialog;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.receiver.NetWorkChangReceiver;
import com.pelvomex.xiaoniuandroid.utils.AppStatusManager;
import com.pelvomex.xiaoniuandroid.utils.NiuMoreMenu;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.util.ArrayList;

public abstract class NiuBaseActivity extends Activity implements DialogControl, ActionSheet.OnActionSheetItemSelected, NetWorkChangReceiver.onNetworkChangedCallback {
	// 加载内容状态
	public static final int STATE_NONE = 0; // 什么都没有
	public static final int STATE_REFRESH = 1; // 刷新中
	public static final int STATE_LOADMORE = 2; // 加载更多
	public static final int STATE_NOMORE = 3; // 没有更多
	public static final int STATE_PRESSNONE = 4; // 手按下状态

	/**
	 * Static, so one value is shared by every activity rather than kept per instance.
	 */
	public static int mState = STATE_NONE;

	public static final String PRIVATE_LOAD_HIS_DATA = "LOAD_HIS_DATA";
	public static final String PRIVATE_LOAD_NEW_DATA = "LOAD_NEW_DATA";   // 加载最新的数据

	private Context cxt;
	protected LayoutInflater mInflater;
	NetWorkChangReceiver netWorkChangReceiver;

	final int REQUEST_CODE_MORE_CODE = 110003;
	private LCProgressFlower _waitDialog = null;
	/**
	 * Becomes true only after onCreate's redirect checks pass; while false, showWaitDialog and
	 * hideWaitDialog do nothing.
	 */
	private boolean _isVisible = false;
	protected NiuMoreMenu niuMenu = null;
	protected ArrayList<String> menu_btn_tv = new ArrayList<String>();
	protected ArrayList<MenuConfig> menu_tv = new ArrayList<MenuConfig>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		cxt = this;

		// 此处判断程序状态,状态为未初始化,页面跳转到appStart页面
		if (AppStatusManager.getInstance().getAppStatus() == -1) {
			Intent intent = new Intent(this, SplashScreenActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			return;
		} else {
			//设置无标题
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			NiuApplication.getInstance().getActivityManager().pushActivity(this);
		}

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		_isVisible = true;
		mInflater = LayoutInflater.from(this);

		// The "account_removed" and "isConflict" flags are read from restored state; either one
		// sends the user to login and closes this activity.
		if (savedInstanceState != null && savedInstanceState.getBoolean("account_removed", false)) {
			startActivity(new Intent(this, UserCenterLoginActivity.class));
			finish();
			return;
		}

		if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false)) {
			startActivity(new Intent(this, UserCenterLoginActivity.class));
			finish();
			return;
		}

		// When recreated from saved state with no current user ID, the push service is stopped,
		// the saved token cleared and every stacked activity popped before login is shown.
		if (savedInstanceState != null && TextUtils.isEmpty(NiuApplication.getInstance().getCurrentUserID())) {
			//注销百度云推送
			PushManager.stopWork(this);
			//清除本地配置信息
			NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "");
			//关闭所有页面
			NiuApplication.getInstance().getActivityManager().popAllActivity();
			startActivity(new Intent(this, UserCenterLoginActivity.class));
			finish();
			return;
		}

		// Registered last, only for activities that passed every check above; onDestroy
		// unregisters it only when it is non-null.
		netWorkChangReceiver = NetWorkChangReceiver.register(this, this);
	}

	/**
	 * 打开系统定位设置页面
	 */
	private void getAppDetailSettingIntent(Context context) {
		// Opens the system location settings with request code 1000; this class has no result
		// handler for it.
		Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivityForResult(locationIntent, 1000);
	}

	/**
	 * Replaces the menu strings with a fresh list holding a copy of the given items.
	 */
	protected void setMoreMenuStr(ArrayList<String> array) {
		menu_btn_tv.clear();
		menu_btn_tv = new ArrayList<String>();
		menu_btn_tv.addAll(array);
	}

	/**
	 * Copies the strings into an array and creates and pops a new menu only when there is at least
	 * one entry; an empty list shows nothing.
	 */
	protected void showNiuMoreMenu() {
		String[] btn_tv_array = new String[menu_btn_tv.size()];
		for (int i = 0; i < menu_btn_tv.size(); i++) {
			btn_tv_array[i] = menu_btn_tv.get(i);
		}

		if (btn_tv_array.length > 0) {
			niuMenu = new NiuMoreMenu(this, btn_tv_array, this);
			niuMenu.popNiuMoreMenu(false);
		}
	}

	/**
	 * Builds the same menu as showNiuMoreMenu without popping it, leaving niuMenu for the subclass
	 * to show later.
	 */
	protected void newNiuMoreMenu() {
		String[] btn_tv_array = new String[menu_btn_tv.size()];
		for (int i = 0; i < menu_btn_tv.size(); i++) {
			btn_tv_array[i] = menu_btn_tv.get(i);
		}

		if (btn_tv_array.length > 0) {
			niuMenu = new NiuMoreMenu(this, btn_tv_array, this);
		}
	}

	/**
	 * Shows the grid menu built from menu_tv, with this activity as the selection callback;
	 * cancelling does nothing.
	 */
	protected void showGridViewMoreMenu() {
		MenuDialog dialog = new MenuDialog(this);
		dialog.show(this, menu_tv, this, new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
			}
		});
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * True when any running process named like this app's process has foreground importance;
	 * otherwise false.
	 */
	public boolean isRunningForeground() {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationInfo().processName;

		for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : am.getRunningAppProcesses()) {
			if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
					&& runningAppProcessInfo.processName.equals(packageName)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onDestroy() {
		// The wait dialog and soft keyboard are dismissed while the window still exists, and the
		// receiver is released before the activity is destroyed.
		if (_waitDialog != null)
			_waitDialog.dismiss();
		TDevice.hideSoftKeyboard(getCurrentFocus());
		if (netWorkChangReceiver != null)
			NetWorkChangReceiver.unregister(this, netWorkChangReceiver);
        System.gc();
		super.onDestroy();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 获得当前得到焦点的View，并判断用户的触控动作是否发生在该View之外，满足这两个条件就隐藏输入法键盘
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) {

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}

				// Empty hook for subclasses that show their own keyboard.
				hideniuKeyboard();
			}
			return super.dispatchTouchEvent(ev);
		}
		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	protected void hideniuKeyboard() {
	}

	/**
	 * Bounds are strict: for an EditText at (100, 200) sized 300x50, a press at (250, 220) keeps
	 * the keyboard (false), while one at x=100 on the edge hides it (true). Non-EditText or null
	 * focus, or any exception, returns false.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		try {
			if (v != null && (v instanceof EditText)) {
				int[] leftTop = {0, 0};
				//获取输入框当前的location位置
				v.getLocationInWindow(leftTop);
				int left = leftTop[0];
				int top = leftTop[1];
				int bottom = top + v.getHeight();
				int right = left + v.getWidth();
				if (event.getX() > left && event.getX() < right
						&& event.getY() > top && event.getY() < bottom) {
					// 点击的是输入框区域，保留点击EditText的事件
					return false;
				} else {
					return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	@Override
	public void hideWaitDialog() {
		// Clearing the reference after dismissal makes the next showWaitDialog build a new dialog.
		if (_isVisible && _waitDialog != null) {
			try {
				_waitDialog.dismiss();
				_waitDialog = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public LCProgressFlower showWaitDialog() {
		return showWaitDialog(R.string.desc_loading);
	}

	@Override
	public LCProgressFlower showWaitDialog(int resid) {
		return showWaitDialog(getString(resid));
	}

	/**
	 * 显示dialog
	 */
	@Override
	public LCProgressFlower showWaitDialog(String message) {
		// Reuses an existing dialog and only updates its title; while the activity is not marked
		// visible it returns the current field, which may be null.
		if (_isVisible) {
			if (_waitDialog == null) {
				_waitDialog = Utils.showLoadingDialog(message, this);
			}

			if (_waitDialog != null) {
				_waitDialog.setTitle(message);
				_waitDialog.show();
			}
		}
		return _waitDialog;
	}

	@Override
	public void onNetworkChanged(boolean isConnected, String type) {

	}

	/////////////////////////// 菜单的回调////////////////////////////////////
	@Override
	public void onActionSheetItemSelected(Activity activity, int whichButton) {
		// Forwards menu selections to the overridable hook below, so subclasses handle items
		// there.
		onNiuMoreItemSelected(activity, whichButton);
	}

	protected void onNiuMoreItemSelected(Activity activity, int whichButton) {

	}

	protected String getName() {
		return getClass().getSimpleName();
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
	}

    /**
     * 设置属性值
     */
    public void setProperty(String key, String value) {
        // Stores the pair through AppConfig for this context.
        AppConfig.getAppConfig(this).set(key, value);
    }

}
