/*
 * Drives the mobile-and-password sign-in screen and the chain of server calls that follows a
 * successful login. Each request is built with NiuDataParser under a numeric service id and sent
 * through NiuAsyncHttp, and replies are handled in setResultJsonData, whose switch on the same id
 * picks the next step. After login (101) the flow may check the compatible app version, ask the
 * user to pick a company type and register it (105), and query and sign the user agreement (7020,
 * 7030, 7050) before reaching getAuthority. getAuthority logs into the chat service first when the
 * branch version is 4, then opens the splash screen unless RE_LOGIN is set, and closes this
 * screen. The progress dialog pd, the token and user info held by NiuApplication, and flags such
 * as isNeedAgressSecretDialog are shared across these steps, so each reply handler relies on
 * earlier steps having set them.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.database.UserDao;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.inputverification.VerifyUtils;
import com.pelvomex.xiaoniuandroid.model.PlatformGetIndexSetting;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.services.NiuServices;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuPopupWindow;
import com.pelvomex.xiaoniuandroid.widgets.CustomRelativeLayout;
import com.pelvomex.xiaoniuandroid.widgets.ReboundScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import permissions.dispatcher.PermissionRequest;

/**
 * Acts as the click listener for its buttons and as the keyboard-state listener of
 * CustomRelativeLayout.
 */
public class UserCenterLoginActivity extends NiuBaseActivity implements View.OnClickListener, CustomRelativeLayout.onKybdsChangeListener {
	// Login button
	private Button btnLogin;
	/**
	 * Created by showLoginDialog on each login attempt and null before the first one, which is why
	 * the failure branch checks it for null.
	 */
	private ProgressDialog pd;

	private ViewTreeObserver vto;
	private ReboundScrollView scrollView;
	private LinearLayout linear;
	private ImageView img_logo;
	/**
	 * Last login mobile loaded from preferences in onResume; doService compares it with the number
	 * being submitted.
	 */
	private String mobile = null;
	/**
	 * Agreement version from the 7030 reply; keeps its previous value, initially 0, when the reply
	 * has no usable ver.
	 */
	private int ver = 0;
	private NiuDialog niuDialog = null;
	/**
	 * Set only when the user accepts the privacy dialog in this session; it makes
	 * doLoginHaveCompanyInfo route through the agreement queries instead of going straight to
	 * getAuthority.
	 */
	private Boolean isNeedAgressSecretDialog = false;
	private ChooseCompanyTypeDialog chooseCompanyTypeDialog = null;
	TextView customerPhone;
	/**
	 * Trimmed mobile read in prepareForLogin and sent as the login mobile.
	 */
	private String currentUsername;

	/**
	 * Builds the logo image options: one placeholder for loading, failure and empty URI, caching
	 * in memory and on disk, RGB_565 (2 bytes per pixel instead of 4 for ARGB_8888) and rounded
	 * corners of radius 200.
	 */
	public UserCenterLoginActivity() {
		pd = null;
		mobile = null;
		ver = 0;
		niuDialog = null;
		isNeedAgressSecretDialog = false;
		chooseCompanyTypeDialog = null;
		options = (new DisplayImageOptions.Builder()).showImageOnLoading(R.drawable.mine_top_header).showImageOnFail(R.drawable.mine_top_header).showImageForEmptyUri(R.drawable.mine_top_header)
		        .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).displayer(new RoundedBitmapDisplayer(200)).build();
		companytype = null;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_uc_login);
		niuPopupWindow = new NiuPopupWindow(UserCenterLoginActivity.this);

		// NiuServices is stopped each time this screen is created.
		this.stopService(new Intent(this, NiuServices.class));

		img_logo = (ImageView) findViewById(R.id.logo);
		linear = (LinearLayout) findViewById(R.id.linearView);
		btnLogin = (Button) findViewById(R.id.btnLogin);
		// Alpha 180 out of 255 leaves the button background about 70% opaque.
		btnLogin.getBackground().setAlpha(180);
		ImageLoader.getInstance().displayImage(AppConfig.APP_NIU_LOGO_URL, img_logo, options);

		// The preference defaults to true, so the privacy dialog shows on first launch and on
		// every later launch until the user picks continue in showDialog.
		if (NiuApplication.getInstance().getSharedPreferencesUtils().loadBooleanSharedPreference("isShowSecretDialog", true))
			showDialog();

		((EditText) findViewById(R.id.Mobile)).addTextChangedListener(new TextWatcher() {
			// Any change to the mobile number clears the password field, including the prefill
			// done by setText in onResume.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				((EditText) findViewById(R.id.Password)).setText(null);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		((EditText) findViewById(R.id.Mobile)).setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// Returning true consumes the long press, so the field's default long-press
				// handling does not run after the popup is shown.
				niuPopupWindow.show(v);
				return true;
			}
		});
		btnLogin.setOnClickListener(this);

		customerPhone = ((TextView) findViewById(R.id.customerPhone));
		findViewById(R.id.ForgetPassword).setOnClickListener(this);
		findViewById(R.id.Register).setOnClickListener(this);
		// Platform settings (7127) are requested at start so the customer phone line can be filled
		// in from the reply.
		platformGetIndexSetting();

		// Permission checking goes through the PermissionsDispatcher class; the result comes back
		// through onRequestPermissionsResult.
		UserCenterLoginActivityPermissionsDispatcher.showUpateWithCheck(this);

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Prefills the mobile from the last saved login only when the field is empty, so text
		// already typed survives a pause; a missing preference becomes an empty string.
		if (TextUtils.isEmpty(((EditText) findViewById(R.id.Mobile)).getText())) {
			mobile = NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("loginMobile");
			((EditText) findViewById(R.id.Mobile)).setText((TextUtils.isEmpty(mobile)) ? ("") : (mobile));
		}
	}

	/**
	 * Shown when login returns code -80; its OK button opens UserCenterPasswordActivity with the
	 * typed mobile as the phone extra and then closes the dialog.
	 */
	private void showPwdChangeDialog() {
		niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_dialog), getResources().getString(R.string.title_checkPwd_title), new android.view.View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(UserCenterLoginActivity.this, UserCenterPasswordActivity.class);
				intent.putExtra("phone", ((EditText) findViewById(R.id.Mobile)).getText().toString().trim());
				UserCenterLoginActivity.this.startActivity(intent);
				niuDialog.dismiss();
			}

		}, getResources().getString(R.string.msg_btn_ok), null, null, false);
	}

	/**
	 * Continue stores isShowSecretDialog as false, so later launches skip the dialog, and sets
	 * isNeedAgressSecretDialog for this session only; the other button finishes the activity and
	 * exits the process.
	 */
	private void showDialog() {
		niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_register_dialog_title_first_show), getResources().getString(R.string.title_secret_dialog_first_show),
		        new android.view.View.OnClickListener() {

			        public void onClick(View v) {
				        NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("isShowSecretDialog", false);
				        isNeedAgressSecretDialog = true;
				        niuDialog.dismiss();
			        }

		        }, getResources().getString(R.string.msg_btn_continue), new android.view.View.OnClickListener() {

			        public void onClick(View v) {
				        finish();
				        System.exit(0);
			        }

		        }, getResources().getString(R.string.msg_btn_logout), true);
	}

	/**
	 * Asks for the current agreement version (7020); the reply stores agreementVersion and then
	 * calls platUserAgreementDtlQry.
	 */
	private void platUserAgreementVerQry(String agreementType) {
		NiuDataParser dataParser = new NiuDataParser(7020);
		dataParser.setData("agreementType", agreementType);
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7020, this);
		niuAsyncHttp.doCommunicate(dataParser.getData());
	}

	private void platformGetIndexSetting() {
		NiuDataParser dataParser = new NiuDataParser(7127);
		dataParser.setData("noStringKey", "YOUR_NO_STRING_KEY");
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7127, this);
		niuAsyncHttp.doCommunicate(dataParser.getData());
	}

	/**
	 * Registers the chosen company type with the user name and the mobile from the current
	 * UserInfo, so the login reply must already have stored user info.
	 */
	private void realnameRegister(String companyType) {
		// remembered so the 105 response can store the chosen type
		companytype = companyType;
		NiuDataParser dataParser = new NiuDataParser(105);
		dataParser.setData("name", NiuApplication.getInstance().getUserName());
		dataParser.setData("companyType", companyType);
		dataParser.setData("mobile", NiuApplication.getInstance().getUserInfo().getMobile());
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(105, this);
		niuAsyncHttp.doCommunicate(dataParser.getData());

	}

	/**
	 * Sends the agreement type with the current date-time as effctiveTime; the 7030 reply compares
	 * the returned ver with agreementVersion.
	 */
	private void platUserAgreementDtlQry(String agreementType) {
		NiuDataParser dataParser = new NiuDataParser(7030);
		dataParser.setData("agreementType", agreementType);
		dataParser.setData("effctiveTime", DateUtils.getCurrentDateTime());
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7030, this);
		niuAsyncHttp.doCommunicate(dataParser.getData());
	}

	/**
	 * Signs the agreement at the given version (7050); the reply goes straight on to getAuthority.
	 */
	private void platUserAgreementSign(String lastestVer) {
		NiuDataParser dataParser = new NiuDataParser(7050);
		dataParser.setData("lastestVer", lastestVer);
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7050, this);
		niuAsyncHttp.doCommunicate(dataParser.getData());
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * A missing body or a negative code counts as failure for any id, 7127 included: the progress
	 * dialog closes, login is enabled again, a message is shown, and the saved token and user info
	 * are cleared before returning.
	 */
	public void setResultJsonData(JsonObject jsonResult, int nService) {
		JsonObject jsonHeader = null;
		JsonObject jsonBodyData = (jsonResult != null) ? (JsonObject) jsonResult.get("body") : null;
		if (jsonBodyData == null || jsonBodyData.get("code").getAsInt() < 0) {
			if (!isFinishing() && pd != null && pd.isShowing())
				pd.dismiss();
			findViewById(R.id.btnLogin).setEnabled(true);
			// For login (101): -98 shows the server message as is, -80 offers a password change,
			// otherwise desc is shown with a prompt to call the customer phone, or a generic
			// failure prompt when desc is absent. Other ids show the body's message.
			if (nService == 101)
				if (jsonBodyData != null && jsonBodyData.get("code").getAsInt() == -98)
					ViewUtils.alertMessage(this, jsonBodyData);
				else if (jsonBodyData != null && jsonBodyData.get("code").getAsInt() == -80)
					showPwdChangeDialog();
				else if (jsonBodyData != null && jsonBodyData.get("desc") != null && jsonBodyData.get("desc").getAsString() != null)
					ViewUtils.alertMessage(this, (new StringBuilder(String.valueOf(jsonBodyData.get("desc").getAsString()))).append("请联系客服电话：").append(ViewUtils.getCurrentMobile())
					        .toString());
				else
					ViewUtils.alertMessage(this, (new StringBuilder("登录失败，请联系客服电话：")).append(ViewUtils.getCurrentMobile()).toString());
			else
				ViewUtils.alertMessage(this, jsonBodyData);
			NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "");
			NiuApplication.getInstance().setUserInfo(null);
			return;
		}
		String version;
		UserInfo userInfo;
		// From here on the body is present and its code is zero or positive.
		switch (nService) {
			// Content may be JSON null, leaving jsonHeader null. The company phone is shown and
			// saved with spaces removed, so "12 34" becomes "1234"; an empty phone changes
			// nothing.
			case 7127:
				if (!(jsonBodyData.get("content") instanceof JsonNull))
					jsonHeader = (JsonObject) jsonBodyData.get("content");
				if (jsonHeader != null && customerPhone != null) {
					PlatformGetIndexSetting platformGetIndexSetting = Utils.getObjectFromJson(jsonHeader, PlatformGetIndexSetting.class);
					if (platformGetIndexSetting != null && !TextUtils.isEmpty(platformGetIndexSetting.getCompanyTel())) {
						customerPhone.setText("客服电话：" + platformGetIndexSetting.getCompanyTel().replace(" ", ""));
						NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("phone", platformGetIndexSetting.getCompanyTel().replace(" ", ""));
					}
				}
				break;
			// Replaces the stored user info with the one in the reply, then continues the
			// post-login chain.
			case 117:
				if (!(jsonBodyData.get("content") instanceof JsonNull))
					jsonHeader = (JsonObject) jsonBodyData.get("content");
				userInfo = Utils.getObjectFromJson(jsonHeader.get("userInfo"), UserInfo.class);
				((NiuApplication) getApplication()).setUserInfo(userInfo);
				doLoginHaveCompanyInfo();
				break;
			// Remembers the server's current agreement version, then asks for the agreement detail
			// with the same type constant used by doLoginHaveCompanyInfo.
			case 7020:
				version = ((JsonObject) jsonBodyData.get("content")).get("currentVer").getAsString();
				agreementVersion = version;
				String agreementType = "4360020";
				platUserAgreementDtlQry(agreementType);
				break;

			// Successful login: the header token is kept both in memory and in preferences, and
			// user info is stored and the local database initialised before any later step runs.
			case 101:
				JsonObject jsonHead = (JsonObject) jsonResult.get("header");
				((NiuApplication) getApplication()).setServiceToken(jsonHead.get("token").getAsString());
				String token = jsonHead.get("token").getAsString();
				version = "";
				NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", token);
				userInfo = Utils.getObjectFromJson(((JsonObject) jsonBodyData.get("content")).get("userInfo"), UserInfo.class);
				NiuApplication.getInstance().setUserInfo(userInfo);
				NiuApplication.getInstance().initDB();

				NiuApplication.getInstance().setIsShowRealNameActivity(false);
				// compatibleVersion may be JSON null, in which case version stays empty and
				// CheckVersion skips the comparison.
				if (!(jsonHead.get("compatibleVersion") instanceof JsonNull)) {
					version = jsonHead.get("compatibleVersion").getAsString();
				}
				// UPLOAD becomes true once the user ignores the upgrade prompt in CheckVersion;
				// from then on the version check is skipped and only the company type is checked.
				if (!NiuApplication.getInstance().getSharedPreferencesUtils().loadBooleanSharedPreference("UPLOAD")) {
					CheckVersion(version, userInfo, token);
				} else {
					if (!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType())) {
						doLoginHaveCompanyInfo();
					} else {
						// No company type yet, so the user must pick one; each button's view id
						// maps to the code sent by realnameRegister, whose 105 reply continues the
						// chain.
						chooseCompanyTypeDialog = new ChooseCompanyTypeDialog.Builder(this).setButton(new android.view.View.OnClickListener() {

							public void onClick(View v) {
								if (v.getId() == R.id.tvShipper) {
									companytype = "2541010";

								} else if (v.getId() == R.id.tvDriver) {
									companytype = "2541030";

								} else if (v.getId() == R.id.tvLogisticsComapny) {
									companytype = "2541020";
								}
								realnameRegister(companytype);

							}
						}).create();
						chooseCompanyTypeDialog.show();
					}
				}
				break;
			// Example: with currentVer "3", a ver of 2 or 3 goes to getAuthority; a ver of 4 signs
			// version "4" when the privacy dialog was accepted this session, and otherwise no
			// further step runs.
			case 7030:
				if (!(jsonBodyData.get("content") instanceof JsonNull))
					jsonHeader = (JsonObject) jsonBodyData.get("content");
				if (jsonHeader != null && jsonHeader.get("ver") != null && !(jsonHeader.get("ver") instanceof JsonNull))
					ver = jsonHeader.get("ver").getAsInt();
				if (Integer.parseInt(agreementVersion) >= ver) {
					getAuthority(NiuApplication.getInstance().getUserInfo(), NiuApplication.getInstance()
					        .getSharedPreferencesUtils().loadStringSharedPreference("token"));
				} else if (isNeedAgressSecretDialog) {
					platUserAgreementSign(String.valueOf(ver));
				}
				break;
			case 7050:
				getAuthority(NiuApplication.getInstance().getUserInfo(), NiuApplication.getInstance()
				        .getSharedPreferencesUtils().loadStringSharedPreference("token"));
				break;

			// The server accepted the company type, so it is written into the cached UserInfo from
			// the companytype field before continuing.
			case 105:
				UserInfo myUser = NiuApplication.getInstance().getUserInfo();
				myUser.getCompanyInfo().setCompanyType(companytype);
				NiuApplication.getInstance().setUserInfo(myUser);
				doLoginHaveCompanyInfo();
				break;
			// Rebuilds the app config: the properties file is deleted, then each non-null string
			// in the content array is stored with itself as key and value, so ["A", null, "B"]
			// sets A=A and B=B. An empty array still deletes the file.
			case 1501:
				JsonArray jsonBodyArrayData = null;
				if (!(jsonBodyData.get("content") instanceof JsonNull))
					jsonBodyArrayData = (JsonArray) jsonBodyData.get("content");
				if (!(jsonBodyData.get("content") instanceof JsonNull)) {
					AppConfig.getAppConfig(this).deletePropFile();
					ArrayList allSettingDatas = Utils.getListFromJson(jsonBodyArrayData, (new TypeToken<ArrayList<String>>() {
					}).getType());
					if (allSettingDatas.size() > 0) {
						String code;
						for (int i = 0; i < allSettingDatas.size(); i++) {
							code = (String) allSettingDatas.get(i);
							if (code != null)
								setProperty((new StringBuilder()).append(code).toString(), code);
						}

					}
				}
				break;

			// Only reads the cached user info; no further step follows.
			case 112:
				userInfo = NiuApplication.getInstance().getUserInfo();
				break;
		}
	}

	/**
	 * With the privacy dialog accepted this session, the chain goes through the agreement queries
	 * (7020, then 7030, possibly 7050); otherwise it goes straight to getAuthority with the saved
	 * token.
	 */
	private void doLoginHaveCompanyInfo() {
		if (isNeedAgressSecretDialog) {
			String agreementType = "4360020";
			platUserAgreementVerQry(agreementType);
		} else {
			getAuthority(NiuApplication.getInstance().getUserInfo(), NiuApplication.getInstance()
			        .getSharedPreferencesUtils().loadStringSharedPreference("token"));
		}
	}

	/**
	 * Writes one key into AppConfig; the 1501 reply calls it for each setting.
	 */
	@Override
	public void setProperty(String key, String value) {
		AppConfig.getAppConfig(this).set(key, value);
	}

	/**
	 * The local ver hides the agreement field of the same name. Branch version 4 hands over to the
	 * chat login, whose callbacks open the next screen; any other branch opens
	 * SplashScreenActivity unless the intent carries RE_LOGIN true, then dismisses the dialog and
	 * finishes.
	 */
	private void getAuthority(UserInfo userInfo, String serviceToken) {
		int ver = NiuApplication.getInstance().getBranchVersion();
		if (ver == 4) {
			bindLoginSNS(userInfo.getUserID());
		} else {
			if (!getIntent().getBooleanExtra("RE_LOGIN", false)) {
				Intent intent = new Intent(this, SplashScreenActivity.class);
				startActivity(intent);
			}
			if (!isFinishing() && pd.isShowing())
				pd.dismiss();
			finish();
		}
	}

	/**
	 * Logs into the chat service with the lowercased user ID as username and the unchanged user ID
	 * as password; the same pair is stored in NiuApplication on success.
	 */
	public void bindLoginSNS(final String userID) {

		EMClient.getInstance().login(userID.toLowerCase(), userID, new EMCallBack() {

			@Override
			public void onSuccess() {
				LogUtils.printLog(UserCenterLoginActivity.class, "登陆环信服务器成功！");

				// progressShow turns false when the user cancels the progress dialog, so the
				// callback stops here and leaves this screen open.
				if (!progressShow) {
					return;
				}

				NiuApplication.getInstance().setUserName(userID.toLowerCase());
				NiuApplication.getInstance().setPassword(userID);

				// Groups, conversations and the seeded contacts must all load; any exception
				// dismisses the dialog on the UI thread, logs out of the chat service and shows a
				// failure toast instead of opening the next screen.
				try {
					// 加载群聊
					EMClient.getInstance().groupManager().loadAllGroups();
					// 加载会话
					EMClient.getInstance().chatManager().loadAllConversations();

					// 获取联系人列表
					initializeContacts();

				} catch (Exception e) {
					e.printStackTrace();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							pd.dismiss();
							NiuHXSDKHelper.getInstance().logout(true, null);
							Toast.makeText(getApplicationContext(), R.string.login_failure_failed, Toast.LENGTH_LONG).show();
						}
					});
					return;
				}

				// A failed nickname update is only logged and does not block entry.
				boolean updatenick = EMClient.getInstance().updateCurrentUserNick(NiuApplication.currentUserNick.trim());
				if (!updatenick) {
					Log.e("userCenterLoginActivity", "update current user nick fail");
				}

				if (!getIntent().getBooleanExtra("RE_LOGIN", false)) {
					Intent intent = new Intent(UserCenterLoginActivity.this, SplashScreenActivity.class);
					startActivity(intent);
				}
				if (!isFinishing() && pd.isShowing())
					pd.dismiss();
				finish();
			}

			@Override
			public void onError(int code, String message) {
				LogUtils.printLog(UserCenterLoginActivity.class, "登陆环信服务器失败！");

				if (!progressShow) {
					return;
				}
				runOnUiThread(new Runnable() {
					public void run() {
						pd.dismiss();
					}
				});

				boolean updatenick = EMClient.getInstance().updateCurrentUserNick(NiuApplication.currentUserNick.trim());
				if (!updatenick) {
					Log.e("userCenterLoginActivity", "update current user nick fail");
				}

				if (!getIntent().getBooleanExtra("RE_LOGIN", false)) {
					Log.e("1111", "22222");
					Intent intent = new Intent(UserCenterLoginActivity.this, SplashScreenActivity.class);
					startActivity(intent);
				}
				if (!isFinishing() && pd.isShowing())
					pd.dismiss();
				finish();

			}

			@Override
			public void onProgress(int progress, String status) {
				Log.e("1111", status + "1");

			}
		});
	}

	/**
	 * Seeds exactly two fixed contacts whose ids double as map keys and whose nicknames come from
	 * string resources; the same map goes to the chat helper in memory and, as a list, to the
	 * database.
	 */
	private void initializeContacts() {
		Map<String, User> userlist = new HashMap<String, User>();
		// 添加user"申请与通知"

		User newFriends = new User("item_new _friends");
		newFriends.setNick(getResources().getString(R.string.item_new_friends_and_notify));
		userlist.put("item_new _friends", newFriends);
		// 添加user"交易权限"

		User trade = new User("item_trade_purview");
		trade.setNick(getResources().getString(R.string.item_trade_purview));
		userlist.put("item_trade_purview", trade);

		// 存入内存
		((NiuHXSDKHelper) HXSDKHelper.getInstance()).setContactList(userlist);
		// 存入db
		UserDao dao = new UserDao(this);
		ArrayList<User> users = new ArrayList<User>(userlist.values());
		dao.saveContactList(users);
	}

	/**
	 * Login is enabled again first. compatibleVersion is a comma-separated list and the app counts
	 * as compatible only when one entry equals "4.5.1" exactly: "4.4.0,4.5.1" matches on the
	 * second entry and the break keeps isShow true, while "4.5" does not match. An empty version
	 * skips the check.
	 */
	public void CheckVersion(String version, final UserInfo userInfo, final String token) {
		findViewById(R.id.btnLogin).setEnabled(true);

		if (!TextUtils.isEmpty(version)) {

			boolean isShow = false;
			if (version.contains(",")) {
				String[] arrVersion = version.split(",");
				for (int i = 0; i < arrVersion.length; i++) {
					String as = arrVersion[i];
					if (as.equals("4.5.1")) {
						isShow = true;
						break;
					} else {
						isShow = false;
					}
				}
			} else {
				if (version.equals("4.5.1")) {
					isShow = true;
				} else {
					isShow = false;
				}

			}
			if (!isShow) {// 版本不兼容时提示升级
				// Upgrade opens the download link and stops the login there; ignore stores UPLOAD
				// as true so later logins skip this check, then goes on to the company type step.
				niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_dialog), getResources().getString(R.string.desc_upload_text_2),
				        new android.view.View.OnClickListener() {

					        public void onClick(View v) {
						        ViewUtils.getDownloadUrl(UserCenterLoginActivity.this);
						        niuDialog.dismiss();
					        }

				        }, getResources().getString(R.string.desc_upload_btn), new android.view.View.OnClickListener() {

					        public void onClick(View v) {
						        NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("UPLOAD", true);
						        niuDialog.dismiss();
						        if (!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType())) {
							        doLoginHaveCompanyInfo();
						        } else {
							        chooseCompanyTypeDialog = new ChooseCompanyTypeDialog.Builder(UserCenterLoginActivity.this)
							                .setButton(new android.view.View.OnClickListener() {

								                public void onClick(View v) {
									                if (v.getId() == R.id.tvShipper) {
										                realnameRegister("2541010");

									                } else if (v.getId() == R.id.tvDriver) {
										                realnameRegister("2541030");

									                } else if (v.getId() == R.id.tvLogisticsComapny) {
										                realnameRegister("2541020");
									                }

								                }
							                }).create();
							        chooseCompanyTypeDialog.show();
						        }
					        }

				        }, getResources().getString(R.string.desc_ignore_upload), false);
			} else {
				if (!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType())) {
					doLoginHaveCompanyInfo();
				} else {
					chooseCompanyTypeDialog = new ChooseCompanyTypeDialog.Builder(this).setButton(new android.view.View.OnClickListener() {

						public void onClick(View v) {
							if (v.getId() == R.id.tvShipper) {
								realnameRegister("2541010");

							} else if (v.getId() == R.id.tvDriver) {
								realnameRegister("2541030");

							} else if (v.getId() == R.id.tvLogisticsComapny) {
								realnameRegister("2541020");
							}

						}
					}).create();
					chooseCompanyTypeDialog.show();
				}

			}
		} else {
			if (!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType())) {
				doLoginHaveCompanyInfo();
			} else {
				chooseCompanyTypeDialog = new ChooseCompanyTypeDialog.Builder(this).setButton(new android.view.View.OnClickListener() {

					public void onClick(View v) {
						if (v.getId() == R.id.tvShipper) {
							realnameRegister("2541010");

						} else if (v.getId() == R.id.tvDriver) {
							realnameRegister("2541030");

						} else if (v.getId() == R.id.tvLogisticsComapny) {
							realnameRegister("2541020");
						}

					}
				}).create();
				chooseCompanyTypeDialog.show();
			}
		}
	}

	/**
	 * Has the View-parameter signature of a click handler; opens the system accessibility
	 * settings.
	 */
	public void onForwardToAccessibility(View v) {
		Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
		startActivity(intent);
	}

	/**
	 * Trimmed password from prepareForLogin, so leading and trailing spaces are never sent.
	 */
	private String currentPassword;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnLogin:
				if (!prepareForLogin()) {
					return;
				}
				findViewById(R.id.btnLogin).setEnabled(false);
				showLoginDialog();
				doService();
				break;
			case R.id.ForgetPassword:
				startActivity(new Intent(this, UserCenterPasswordActivity.class));
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				break;
			case R.id.Register:
				Intent intenst = new Intent(this, UserCenterRegisterActivity.class);
				startActivity(intenst);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				break;
		}
	}

	/**
	 * True while the login progress dialog is up; cancelling it sets false, which makes the
	 * chat-login callbacks return early.
	 */
	private boolean progressShow;

	/**
	 * Uses the mobile loaded in onResume: when a different account logs in (ignoring case),
	 * indexShowVehicleAdd is reset to false. The typed number is saved as loginMobile before the
	 * reply arrives, so it is remembered even when login fails.
	 */
	private void doService() {
		if (!TextUtils.isEmpty(mobile) && !mobile.equalsIgnoreCase(currentUsername))
			NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("indexShowVehicleAdd", false);
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("loginMobile", currentUsername);
		NiuDataParser dataParser = new NiuDataParser(101);
		dataParser.setData("mobile", currentUsername);
		dataParser.setData("password", currentPassword);
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(101, this);
		niuAsyncHttp.doCommunicate(dataParser.getData());
	}

	/**
	 * A new dialog replaces pd on each attempt; touches outside it do not close it, while a cancel
	 * clears progressShow.
	 */
	private void showLoginDialog() {
		// 进度条
		progressShow = true;
		pd = new ProgressDialog(this);
		pd.setCanceledOnTouchOutside(false);
		pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				progressShow = false;
			}
		});
		pd.setMessage(getString(R.string.Is_landing));
		pd.show();
	}

	/**
	 * Network comes first, then both fields are read and trimmed. The mobile must match
	 * ^[1]\d{10}$, exactly 11 digits starting with 1, so 10 digits or a leading 2 fail; the same
	 * text is passed for both messages. An empty password only shows a toast.
	 */
	private boolean prepareForLogin() {
		if (!TDevice.isNetWorkConnected(this)) {
			Toast.makeText(this, R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
			return false;
		}
		currentUsername = ((EditText) findViewById(R.id.Mobile)).getText().toString().trim();
		currentPassword = ((EditText) findViewById(R.id.Password)).getText().toString().trim();

		if (!VerifyUtils.doVerifyRequired(this, currentUsername, "^[1]\\d{10}$", "手机号码格式或长度不正确", "手机号码格式或长度不正确")) {
			return false;
		}
		if (TextUtils.isEmpty(currentPassword)) {
			Toast.makeText(this, R.string.Password_cannot_be_empty, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * Must run on a thread with a Looper, since the Handler posts to that thread's queue. inner is
	 * only null-checked. The target is 1000 minus the scroll view height, clamped to 0: a 600 px
	 * view scrolls to y 400, a 1200 px view stays at 0.
	 */
	public static void scrollToBottom(final View scroll, final View inner) {
		Handler mHandler = new Handler();
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (scroll == null || inner == null) {
					return;
				}
				int offset = 1000 - scroll.getHeight();
				if (offset < 0) {
					offset = 0;
				}
				scroll.scrollTo(0, offset);
			}
		});
	}

	/**
	 * Created in onCreate and shown on a long press of the mobile field.
	 */
	NiuPopupWindow niuPopupWindow;

	/**
	 * Back twice to exit: the first press shows a toast, sets count to 1 and consumes the event; a
	 * second press before the 3500 ms reset clears the token, pops all activities and kills the
	 * process. Any other key resets count to 0.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			count++;
			if (count > 1) {
				NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "");
				NiuApplication.getInstance().getActivityManager().popAllActivityExceptOne(UserCenterLoginActivity.class);
				NiuApplication.getInstance().getActivityManager().popAllActivity();
				finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
				isExit = super.onKeyDown(keyCode, event);
			} else {
				Toast.makeText(UserCenterLoginActivity.this, "再按一次退出软件", Toast.LENGTH_LONG).show();
				isExit = true;
				// The second press counts only while the toast shows.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						count = 0;
					}
				}, 3500);
			}
			return isExit;
		} else {
			count = 0;
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * State -3 scrolls the form through scrollToBottom and -2 returns it to the top; other states
	 * are ignored.
	 */
	@Override
	public void onKeyBoardStateChange(int state) {
		switch (state) {
			case -3:
				scrollToBottom(scrollView, linear);
				break;
			case -2:
				scrollView.fullScroll(View.FOCUS_UP);
				break;
		}
	}

	/**
	 * Forwards the result to the dispatcher so it can call the matching method below.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		UserCenterLoginActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

	}

	/**
	 * Empty, so when it runs nothing further happens here.
	 */
	void showUpate() {
	}

	void showRationaleForUpate(PermissionRequest request) {
		showRationaleDialog(R.string.permission_location_rationale, request);
	}

	void onUpateDenied() {
		Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show();
	}

	void onUpateNeverAskAgain() {
		Toast.makeText(this, R.string.permission_location_never_askagain, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Continues the pending request at once without showing anything.
	 */
	private void showRationaleDialog(int messageResId, final PermissionRequest request) {
		request.proceed();
	}

	DisplayImageOptions options;
	/**
	 * Set as a string from the 7020 reply and parsed as an int in the 7030 branch.
	 */
	String agreementVersion;
	/**
	 * Back presses counted by onKeyDown and reset by its delayed task or by any other key.
	 */
	public int count;
	/**
	 * Value onKeyDown returns for a back press; true on the first press consumes it.
	 */
	public boolean isExit;
	/**
	 * Null until a company type is chosen.
	 */
	String companytype;

}
