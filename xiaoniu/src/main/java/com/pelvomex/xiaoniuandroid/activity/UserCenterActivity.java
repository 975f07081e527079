/*
 * Shows the logged-in user's profile and routes to the screens that edit it, then logs the user
 * out on request. initData renders every row from the UserInfo held by NiuApplication; it runs in
 * onCreate and again whenever a child screen returns RESULT_OK. A result for request code 2
 * instead refetches the user over HTTP. setResultJsonData stores the returned UserInfo in the
 * application and re-renders. isUpdate remembers that something changed, so the back button can
 * report RESULT_OK to this screen's caller. logout ends the chat session, then clears push, token,
 * cache and the activity stack before opening the login screen.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ACache;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

public class UserCenterActivity extends NiuBaseActivity implements View.OnClickListener {
	/**
	 * Shared singleton; initData sets its display options on each call.
	 */
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	/**
	 * Reused by every click branch and by the logout success callback, and holds whichever intent
	 * was built last.
	 */
	Intent intent = null;
	/**
	 * Request code for the edit, join-company, company-detail and real-name screens;
	 * onActivityResult handles it by re-rendering from local data.
	 */
	public static final int ACTIVITY_RESULT_CODE = 1;

	/**
	 * Becomes true once any child screen returns RESULT_OK, and never resets while this screen is
	 * open.
	 */
	private boolean isUpdate;
	NiuDialog niuDialog = null;
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_user_center);
			((TextView) findViewById(R.id.activity_title)).setText(getTitle());
			initData();
			findViewById(R.id.Invitation_join).setOnClickListener(this);
			findViewById(R.id.my_qr_code).setOnClickListener(this);
			findViewById(R.id.JoinToCompany).setOnClickListener(this);
			findViewById(R.id.UpdatePassword).setOnClickListener(this);
			findViewById(R.id.btnLogout).setOnClickListener(this);
			findViewById(R.id.btn_back_activity).setOnClickListener(this);
			// The edit buttons only get click listeners when Utils.isAuth grants this key;
			// otherwise the edit button is hidden.
			if (Utils.isAuth("Q100020")){
				findViewById(R.id.btn_edit_activity).setVisibility(View.VISIBLE);
				findViewById(R.id.btn_edit_activity).setOnClickListener(this);
				findViewById(R.id.btn_activity_uc).setOnClickListener(this);
			}else{
				findViewById(R.id.btn_edit_activity).setVisibility(View.GONE);
			}
			// Without this permission the company row gets no listener and taps on it do nothing.
			if(Utils.isAuth("Q100030")){
				findViewById(R.id.CompanyName).setOnClickListener(this);
			}
		}

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// A cancelled child screen changes nothing, and isUpdate keeps its current value.
			if (resultCode != RESULT_OK)
				return;
			isUpdate = true;
			// Code 2 comes from the web-page branch in onClick; that page can change data held on
			// the server, so the user is refetched rather than re-rendered from the cached object.
			if (requestCode == 2) {
				getUserInfo();
			} else {
				initData();
			}
		}

		private void getUserInfo() {
			// With no stored token no request is sent, and the screen keeps showing its current
			// data.
			String token = NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("token");
			if (!TextUtils.isEmpty(token)) {
				// The same request code, 112, is given to both the parser and the HTTP object so
				// they describe the same call.
				NiuDataParser dateParser = new NiuDataParser(112);
				dateParser.setData("token", token);
				NiuAsyncHttp http = new NiuAsyncHttp(112, this);
				http.doCommunicate(dateParser.getData());
			}
		}

		/**
		 * Uses the same success rule as other screens, body.code >= 0. A failure shows an alert
		 * with the body, which may be null.
		 */
		public void setResultJsonData(JsonObject resultData) {
			JsonObject body = null;
			if (resultData != null) {
				body = (JsonObject) resultData.get("body");
			}
			if (body != null && body.get("code").getAsInt() >= 0) {
				// A missing content field yields null from get, and an explicit JSON null is
				// mapped to null as well; both return without changing the user.
				JsonObject content = body.get("content") instanceof JsonNull ? null : (JsonObject) body.get("content");
				if (content == null)
					return;
				UserInfo userInfo = Utils.getObjectFromJson(content.get("userInfo"), UserInfo.class);
				// Replaces the application-wide user so other screens and the next initData see
				// the new values.
				NiuApplication.getInstance().setUserInfo(userInfo);
				//重新获取刷新
				initData();
			} else {
				ViewUtils.alertMessage(this, body);
			}
		}

		/**
		 * Renders the profile only when the application holds a user; without one the views keep
		 * their layout defaults.
		 */
		public void initData() {
			UserInfo userInfo = ((NiuApplication) getApplication()).getUserInfo();
			if (userInfo == null)
				return;

			// The same placeholder drawable is used while loading, on failure and for an empty
			// URL. RGB_565 uses 2 bytes per pixel, half of ARGB_8888, and the corners are rounded
			// with radius 10.
			DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.header_none)
					.showImageOnFail(R.drawable.header_none).showImageForEmptyUri(R.drawable.header_none).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).displayer(new RoundedBitmapDisplayer(10)).build();
			_imageLoader.displayImage(userInfo.getPortraitPhotoUrl(), (ImageView) findViewById(R.id.Photo), options);
			((TextView) findViewById(R.id.Name)).setText(userInfo.getUserName());
			String text = "";
			// An absent company, an absent type, or any type other than the three codes below
			// leaves the role label empty.
			if (userInfo.getCompanyInfo()!=null&&userInfo.getCompanyInfo().getCompanyType()!=null)
			{
				if(userInfo.getCompanyInfo().getCompanyType().equalsIgnoreCase("2541020"))
					text="物流商";
				else if (userInfo.getCompanyInfo().getCompanyType().equalsIgnoreCase("2541030"))
					text="司机";
				else if(userInfo.getCompanyInfo().getCompanyType().equalsIgnoreCase("2541010"))
					text="货主";
			}
			((TextView) findViewById(R.id.roleDesc)).setText(text);

			// Only a certification status of exactly 1 shows the badge.
			if(userInfo.getCompanyInfo()!=null&&userInfo.getCompanyInfo().getCertificationStatus()==1){
				findViewById(R.id.vipImg).setVisibility(View.VISIBLE);
			}else{
				findViewById(R.id.vipImg).setVisibility(View.GONE);
			}
			// Natural-person accounts see the join-company entry instead of the company rows.
			if (userInfo.getCompanyInfo()!=null&&userInfo.getCompanyInfo().getOrgType().equalsIgnoreCase(CompanyInfo.natural_person)) {
				findViewById(R.id.JoinToCompany).setVisibility(View.VISIBLE);

				findViewById(R.id.CompanyName).setVisibility(View.GONE);
				findViewById(R.id.Role).setVisibility(View.GONE);
				findViewById(R.id.Tel).setVisibility(View.GONE);
				findViewById(R.id.CompanyAddress).setVisibility(View.GONE);

			} else {
				// With no company at all the method returns here, so the ID, mobile and address
				// rows are not updated.
				if(userInfo.getCompanyInfo()==null)return;
				findViewById(R.id.JoinToCompany).setVisibility(View.GONE);
				findViewById(R.id.CompanyName).setVisibility(View.VISIBLE);
						((NiuItem) findViewById(R.id.CompanyName)).setContents(TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyName()) ? "" : userInfo.getCompanyInfo().getCompanyName());
				//电话
				if (userInfo.getCompanyInfo().getLinkmanInfo()==null||TextUtils.isEmpty(userInfo.getCompanyInfo().getLinkmanInfo().getTel())) {
					((NiuItem) findViewById(R.id.Tel)).setVisibility(View.GONE);
				} else {
					((NiuItem) findViewById(R.id.CompanyName)).setLineVisibility(View.VISIBLE);
					((NiuItem) findViewById(R.id.Tel)).setVisibility(View.VISIBLE);
					((NiuItem) findViewById(R.id.Tel)).setContents(userInfo.getCompanyInfo().getLinkmanInfo().getTel());
				}
				
				//地址
				if (userInfo.getCompanyInfo().getAddressInfo() == null ||TextUtils.isEmpty(userInfo.getCompanyInfo().getAddressInfo().getFullAddress())) {
					((NiuItem) findViewById(R.id.CompanyAddress)).setVisibility(View.GONE);
				} else {
					((NiuItem) findViewById(R.id.CompanyName)).setLineVisibility(View.VISIBLE);
					((NiuItem) findViewById(R.id.CompanyAddress)).setVisibility(View.VISIBLE);
					((NiuItem) findViewById(R.id.CompanyAddress)).setContents(userInfo.getCompanyInfo().getAddressInfo().getFullAddress());
				}
			}
			//身份证号码
			if (!TextUtils.isEmpty(userInfo.getIdNumber())) {
				((NiuItem) findViewById(R.id.IDNumber)).setContents(userInfo.getIdNumber());
				// Status 0 and status 2 keep the row clickable to open the real-name screen.
				// Status 1 removes the icon and click. Any other value leaves the row as its
				// previous state left it.
				int temp = userInfo.getCompanyInfo().getCertificationStatus();
				switch (temp) {
					case 0:
						((NiuItem) findViewById(R.id.IDNumber)).setExtContent("未认证");
						((TextView) ((NiuItem) findViewById(R.id.IDNumber))._extContent).setTextColor(getResources().getColor(R.color.g3));
						((NiuItem) findViewById(R.id.IDNumber)).setOperationIcon(R.drawable.btn_detail_selector);
						findViewById(R.id.IDNumber).setOnClickListener(this);
						break;
					case 1:
						((NiuItem) findViewById(R.id.IDNumber)).setExtContent("已认证");
						((TextView) ((NiuItem) findViewById(R.id.IDNumber))._extContent).setTextColor(getResources().getColor(R.color.g3));
						((NiuItem) findViewById(R.id.IDNumber)).hideOperationIcon();
						// Disables taps on an already verified ID, even if an earlier render
						// attached the listener.
						findViewById(R.id.IDNumber).setClickable(false);
						break;
					case 2:
						((NiuItem) findViewById(R.id.IDNumber)).setExtContent("认证中");
						((TextView) ((NiuItem) findViewById(R.id.IDNumber))._extContent).setTextColor(getResources().getColor(R.color.g3));
						((NiuItem) findViewById(R.id.IDNumber)).setOperationIcon(R.drawable.btn_detail_selector);
						findViewById(R.id.IDNumber).setOnClickListener(this);
						break;
				}

			} else {
				((NiuItem) findViewById(R.id.IDNumber)).setContents(getResources().getString(R.string.desc_unregistered_idNumber));
				((NiuItem) findViewById(R.id.IDNumber)).setExtContent("申请实名认证");
				((TextView) ((NiuItem) findViewById(R.id.IDNumber))._extContent).setTextColor(getResources().getColor(R.color.g3));
				((NiuItem) findViewById(R.id.IDNumber)).setOperationIcon(R.drawable.btn_detail_selector);
				// Without an ID number the row invites the user to apply, and tapping it opens the
				// real-name screen.
				findViewById(R.id.IDNumber).setOnClickListener(this);
			}

			// Visibility depends on the application's own CompanyInfo, not the one inside
			// userInfo. Only natural-person accounts show the ID row.
			if (((NiuApplication) this.getApplication()).getCompanyInfo().getOrgType().equalsIgnoreCase(CompanyInfo.natural_person)) {
				findViewById(R.id.IDNumber).setVisibility(View.VISIBLE);
			}else{
				findViewById(R.id.IDNumber).setVisibility(View.GONE);
			}
			//手机号
			((NiuItem) findViewById(R.id.Mobile)).setContents(userInfo.getMobile());
			//地址
			if (userInfo.getAddressInfo() == null || TextUtils.isEmpty(userInfo.getAddressInfo().getFullAddress())) {
				((NiuItem) findViewById(R.id.Address)).setVisibility(View.GONE);
			} else {
				((NiuItem) findViewById(R.id.Address)).setVisibility(View.VISIBLE);
				((NiuItem) findViewById(R.id.Address)).setContents(userInfo.getAddressInfo().getFullAddress());
			}
		}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_activity:
			// The caller gets RESULT_OK only if a child screen reported a change; otherwise the
			// default result is left untouched.
			if (isUpdate) {
				setResult(RESULT_OK, new Intent());
			}
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			break;
		// Both edit entry points open the same screen with request code 1.
		case R.id.btn_edit_activity:
			intent = new Intent(UserCenterActivity.this, UserCenterUpdateActivity.class);
			startActivityForResult(intent, ACTIVITY_RESULT_CODE);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			break;
		case R.id.btn_activity_uc:
			intent = new Intent(UserCenterActivity.this, UserCenterUpdateActivity.class);
			startActivityForResult(intent, ACTIVITY_RESULT_CODE);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			break;
			// Uses request code 2, which onActivityResult handles by refetching the user from the
			// server.
			case R.id.btn_activity_niushop:
				intent = new Intent(UserCenterActivity.this,ShowUrlActivity.class);
				intent.putExtra("type",2);
				intent.putExtra("Url","https://www.mall-site.example//demo/pointsmall");
				startActivityForResult(intent,2);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				break;
		case R.id.btnLogout:
			logout();
			break;
		case R.id.UpdatePassword:
			intent = new Intent(this, UserCenterPasswordActivity.class);
			startActivity(intent);
			this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			break;
		case R.id.JoinToCompany:
			intent = new Intent(this, UserCenterJoinCompanyActivity.class);
			intent.putExtra("FROM_ACTIVITY", "UserCenterActivity");
			startActivityForResult(intent, ACTIVITY_RESULT_CODE);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			break;
		case R.id.Invitation_join:
			intent = new Intent(this, InvitationActivity.class);
			startActivity(intent);
			this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			break;
		case R.id.CompanyName:
			intent = new Intent(this, CompanyDetailActivity.class);
			intent.putExtra("FROM_ACTIVITY", "UserCenterActivity");
			startActivityForResult(intent, ACTIVITY_RESULT_CODE);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			break;
		case R.id.IDNumber:
			intent = new Intent(this, UserCenterRealnameActivity.class);
			// REALNAME_ONLY is passed as true; this screen slides in from the bottom, unlike the
			// horizontal transitions used for the other screens.
			intent.putExtra("REALNAME_ONLY", true);
			startActivityForResult(intent, ACTIVITY_RESULT_CODE);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		case R.id.my_qr_code:
			// Reads the QR URL from the application-wide user, not from a local copy.
			ViewUtils.showMyQrCode(this, NiuApplication.getInstance().getUserInfo().getQrcodePhotoUrl());
			break;
		default:
			break;
		}
	}

	/**
	 * Blocks the screen with a progress dialog that ignores outside touches, then asks the chat
	 * helper to log out with unbinding enabled. The local teardown only runs if that logout
	 * succeeds.
	 */
	void logout() {
		final ProgressDialog pd = new ProgressDialog(this);
		String st = getResources().getString(R.string.Are_logged_out);
		pd.setMessage(st);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		final boolean isEnableUnbind = true;

		// Cleared before the logout outcome is known, so it stays false even when logout fails.
		Utils.bindLian = false;

		NiuHXSDKHelper.getInstance().logout(isEnableUnbind,new EMCallBack() {

			@Override
			public void onSuccess() {
				// The callback's thread is not guaranteed, so dialog and view work is posted to
				// the UI thread.
				runOnUiThread(new Runnable() {
					public void run() {
						pd.dismiss();
						PushManager.stopWork(UserCenterActivity.this);
						// An empty token is treated as logged out; getUserInfo, for example, skips
						// its request when TextUtils.isEmpty is true.
						NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "");
						// Clears the tracked activities before the login screen starts, so login
						// becomes the only screen left; this activity also finishes itself
						// explicitly.
						NiuApplication.getInstance().getActivityManager().popAllActivity();
						ACache.get(UserCenterActivity.this).clear();
						NiuApplication.getInstance().clearFunctionProperties();
						intent = new Intent(UserCenterActivity.this,UserCenterLoginActivity.class);
						startActivity(intent);
						UserCenterActivity.this.finish();
					}
				});
			}

			@Override
			public void onProgress(int progress, String status) {
			}

			@Override
			public void onError(int code, String message) {
				// On failure nothing is cleared: the token, cache and screens remain, so the user
				// stays logged in and only sees a toast.
				runOnUiThread(new Runnable() {
					public void run() {
						pd.dismiss();
						Toast.makeText(UserCenterActivity.this, "unbind devicetokens failed", Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}

}
