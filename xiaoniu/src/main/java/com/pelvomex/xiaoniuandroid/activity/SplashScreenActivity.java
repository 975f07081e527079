/*
 * Splash screen that waits two seconds and then routes the launch based on saved login state. With
 * a stored token it posts service 112, and the first run for each user also sets flags, sends
 * loginTimes 1 and clears the ad cache. With only thiredToken set it posts service 7122; with
 * neither it opens the login screen. Replies arrive in setResultJsonData: a successful 112 or 7122
 * stores the refreshed token and user info, logs into the chat SDK through bindLoginSNS and
 * requests the user's function codes. A 1501 reply writes permission properties and opens the main
 * screen for the branch, and a failed 112 or 7122 reply goes back to login.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.database.UserDao;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.AdvImageInfo;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.AppStatusManager;
import com.pelvomex.xiaoniuandroid.utils.FileUtils;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashScreenActivity extends NiuBaseActivity {
	/**
	 * Request code matched in onActivityResult; only a result with this code and RESULT_OK
	 * triggers the ad-or-main navigation there.
	 */
	private static final int REQUEST_SMS_CODE = 3001;
	/**
	 * Delay in milliseconds before the launch decision runs, and the minimum splash time the waits
	 * in onActivityResult aim for.
	 */
	private static final int sleepTime = 2000;
	private boolean progressShow;
	/**
	 * Read from preferences under "isFirstRun" plus the current user ID, defaulting to true when
	 * absent, then saved as false, so each user takes the first-run branch once.
	 */
	private boolean isFirstRun;

	private ProgressDialog pd = null;
	/**
	 * When no saved token exists but this is non-null, it is sent with service 7122 instead of
	 * going straight to login.
	 */
	private String thiredToken=null;
	NiuDataParser niuDataParser = null;
	private ArrayList<AdvImageInfo> advImageInfos = new ArrayList<AdvImageInfo>();
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Takes the SDK's overall unread total and subtracts every chat-room conversation's unread
	 * count, e.g. 12 unread with two rooms holding 3 and 4 returns 5.
	 */
	public int getUnreadMsgCountTotal() {
		int unreadMsgCountTotal = 0;
		int chatroomUnreadMsgCount = 0;
		unreadMsgCountTotal = EMClient.getInstance().chatManager().getUnreadMsgsCount();
		for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
			if (conversation.getType() == EMConversation.EMConversationType.ChatRoom)
				chatroomUnreadMsgCount = chatroomUnreadMsgCount + conversation.getUnreadMsgCount();
		}
		return unreadMsgCountTotal - chatroomUnreadMsgCount;
	}

	/**
	 * Sums the unread counts of the two fixed contacts created by initializeContacts, keyed
	 * "item_new _friends" (inner space included) and "item_trade_purview"; a missing entry counts
	 * as 0, and a null or empty contact list returns 0.
	 */
	public int getUnreadAddressCountTotal() {
		int unreadAddressCountTotal = 0;
		// 获取好友user通信信息
		Map<String, User> contactList = ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList();
		// Despite its name, this flag is true when the list has at least one entry.
		boolean isContactListIsNull = contactList != null && contactList.size() > 0 ? true : false;
		LogUtils.printLog(MainWorldActivity.class, "isContactListIsNull=" + isContactListIsNull);
		if (isContactListIsNull) {
			int user_new_friends_unreadMessageCount = contactList.get("item_new _friends") != null ? contactList.get("item_new _friends").getUnreadMsgCount() : 0;
			int trade_grant_unreadMessageCount = contactList.get("item_trade_purview") != null ? contactList.get("item_trade_purview").getUnreadMsgCount() : 0;
			unreadAddressCountTotal = user_new_friends_unreadMessageCount + trade_grant_unreadMessageCount;
		}
		return unreadAddressCountTotal;
	}

	@Override
	public void onCreate(Bundle arg0) {
		AppStatusManager.getInstance().setAppStatus(1);
		super.onCreate(arg0);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.activity_splash_screen);
		getIntent().getData();
		// Posted to a main-thread Handler with a 2000 ms delay so the splash layout stays visible
		// at least that long before one of three branches runs: saved token, thiredToken, or
		// neither.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				String token = NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("token");
				if (!TextUtils.isEmpty(token)) {
					String currentUserID = NiuApplication.getInstance().getCurrentUserID();
					isFirstRun = NiuApplication.getInstance().getSharedPreferencesUtils().loadBooleanSharedPreference("isFirstRun" + currentUserID, true);
					NiuDataParser niuDataParser = new NiuDataParser(112);
					niuDataParser.setData("token", token);
					// First run for this user: FirstUploadBook is set, the per-user flag is
					// cleared so this block runs once, the server gets loginTimes 1, and cached ad
					// files under NIU_AD_PATH are deleted.
					if (isFirstRun) {
						NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("FirstUploadBook", true);
						NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("isFirstRun" + currentUserID, false);
						niuDataParser.setData("loginTimes", 1);
						//第一次进入，将广告缓存删除
						FileUtils.deleteFile(new File(AppConfig.NIU_AD_PATH));
					}
					// The request carries service code 112, the same code setResultJsonData
					// switches on.
					NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(112, SplashScreenActivity.this);
					niuAsyncHttp.doCommunicate(niuDataParser.getData());
				} else if (thiredToken!=null) {
					NiuDataParser niuDataParser = new NiuDataParser(7122);
					niuDataParser.setData("token", thiredToken);
					NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7122, SplashScreenActivity.this);
					niuAsyncHttp.doCommunicate(niuDataParser.getData());
				}else {
					// With no token at all, the activity manager's popSplashOtherRemoveActivity
					// runs before login opens, and finish() keeps the splash out of the back
					// stack.
					NiuApplication.getInstance().getActivityManager().popSplashOtherRemoveActivity();
					Intent mainIntent = new Intent(SplashScreenActivity.this, UserCenterLoginActivity.class);
					startActivity(mainIntent);
					finish();
				}
			}
		}, sleepTime);
	}
	
	/**
	 * Acts only on RESULT_OK for REQUEST_SMS_CODE. With no saved advID or no files under
	 * NIU_AD_PATH, the destination depends on the branch version; otherwise AdActivity opens with
	 * the cached file list. This activity's own Show_Vehicle_Add extra is forwarded on both paths.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode==RESULT_OK)
		{
			if (requestCode == REQUEST_SMS_CODE) {
				String advID = NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("advID");
				boolean Show_Vehicle_Add=getIntent().getBooleanExtra("Show_Vehicle_Add", false);
				NiuApplication.getInstance().initDB();
				ArrayList<HashMap<String,String>> arrImage = FileUtils.getFiles(AppConfig.NIU_AD_PATH);
				Intent mainIntent = null;
				if ((TextUtils.isEmpty(advID)) || (arrImage == null) || (arrImage.size() <= 0)) {
					if (NiuApplication.getInstance().getBranchVersion() == 4) {
						// Branch 4 with a logged-in chat session loads groups and conversations,
						// then sleeps for whatever remains of sleepTime: 500 ms of loading leaves
						// 1500 ms of sleep, and loading over 2000 ms skips it.
						if(NiuHXSDKHelper.getInstance().isLogined()){
							long start = System.currentTimeMillis();
	                        // 调用sdk的getGroupsFromServer方法将群组信息保存到本地DB
	                        EMClient.getInstance().groupManager().loadAllGroups(); 
	                        // 调用sdk的getConversations方法将conversation保存到本地DB
	                        EMClient.getInstance().chatManager().loadAllConversations();
	                        long costTime = System.currentTimeMillis() - start;
	                        //wait for at least 2 seconds
	                        if (sleepTime - costTime > 0) {
	                            try {
	                                Thread.sleep(sleepTime - costTime);
	                            } catch (InterruptedException e) {
	                                e.printStackTrace();
	                            }
	                        }
						}else{
							// Not logged in to chat: waits the full sleepTime, then pops the other
							// activities and targets the login screen.
							try {
								Thread.sleep(sleepTime);
							} catch (InterruptedException e1) {
							}
							NiuApplication.getInstance().getActivityManager().popSplashOtherRemoveActivity();
							mainIntent = new Intent(SplashScreenActivity.this, UserCenterLoginActivity.class);
						}
					} else {
						// Any branch version other than 4 goes to MainActivity.
						mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
					}
					mainIntent.putExtra("Show_Vehicle_Add", Show_Vehicle_Add);
				} else {
					// A saved advID plus at least one cached ad file routes through AdActivity,
					// with the file list passed as the serializable "arrImage" extra.
					mainIntent = new Intent(SplashScreenActivity.this, AdActivity.class);
					Bundle mBundle = new Bundle();
					mainIntent.putExtra("Show_Vehicle_Add", Show_Vehicle_Add);
					mBundle.putSerializable("arrImage", arrImage);
					mainIntent.putExtras(mBundle);
				}
				startActivity(mainIntent);
				finish();
			}
		}
	}

	/**
	 * Handles server replies by service code. A null reply, missing body or negative body code
	 * sends 112 and 7122 back to login and ignores every other code. The body is expected to carry
	 * an integer "code" field.
	 */
	public void setResultJsonData(JsonObject jsonData, int nService) {
		JsonObject jsonHeader = null;
		JsonObject jsonContent = null;
		JsonObject jsonBody = null;

		if (jsonData != null)
			jsonBody = (JsonObject) jsonData.get("body");

		if ((jsonBody == null) || (jsonBody.get("code").getAsInt() < 0)) {
			if ((nService == 112) || (nService == 7122)) {
				NiuApplication.getInstance().getActivityManager().popSplashOtherRemoveActivity();
				Intent mainIntent = new Intent(SplashScreenActivity.this, UserCenterLoginActivity.class);
				startActivity(mainIntent);
				finish();
			}
			return;
		}

		switch (nService) {
		case 7122:
		case 112: {
			// content may be JSON null; only a non-null content is cast to an object, and a null
			// one also ends at the login screen.
			if (!(jsonBody.get("content") instanceof JsonNull)) {
				jsonContent = (JsonObject) jsonBody.get("content");
			}
			if (jsonContent == null) {
				NiuApplication.getInstance().getActivityManager().popSplashOtherRemoveActivity();
				Intent loginIntent = new Intent(SplashScreenActivity.this, UserCenterLoginActivity.class);
				startActivity(loginIntent);
				finish();
				return;
			}
			// The header's token replaces the stored one in both the application object and the
			// "token" preference, so the next launch sends the refreshed value.
			jsonHeader = (JsonObject) jsonData.get("header");

			((NiuApplication) getApplication()).setServiceToken(jsonHeader.get("token").getAsString());
			NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", jsonHeader.get("token").getAsString());

			// User info is set first, and bindLoginSNS then receives the current user ID read
			// afterwards.
			NiuApplication.getInstance().setUserInfo(Utils.getObjectFromJson(jsonContent.get("userInfo"), UserInfo.class));
			bindLoginSNS(NiuApplication.getInstance().getCurrentUserID());
			Log.e("xxxx","123");
			String advID = NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("advID");//获取广告ID
			NiuApplication.getInstance().initDB();
			// This branch does not leave the splash screen; only the 1501 branch and the failure
			// paths navigate away.
			NiuApi.getAllFuncCodebyCurrUser(this);
			break;
		}
		// For 1501, a present content deletes the property file and rebuilds it with one property
		// per non-null string in the array, the string serving as both key and value; a JSON null
		// content keeps the old file. Branch 4 then opens NewMainActivity when a company type is
		// set and login otherwise; other branches open MainActivity.
		case 1501: {
			if (!(jsonBody.get("content") instanceof JsonNull)) {
				AppConfig.getAppConfig(this).deletePropFile();
				JsonArray jsonArrayVehiclePurviewList = (JsonArray) jsonBody.get("content");
				ArrayList<String> arrPurview = (ArrayList<String>) Utils.getListFromJson(jsonArrayVehiclePurviewList, new TypeToken<ArrayList<String>>() {
				}.getType());
				if(arrPurview.size()>0)
				{
					for(int i=0;i<arrPurview.size();i++)
					{
						String str=arrPurview.get(i);
						if(str!=null)
						{
							setProperty(""+str,str);
						}
					}
				}
			}
			boolean Show_Vehicle_Add=getIntent().getBooleanExtra("Show_Vehicle_Add", false);
			Intent mainIntent = null;
			if(NiuApplication.getInstance().getBranchVersion()==4){
				if(NiuApplication.getInstance().getCompanyInfo().getCompanyType()==null){
					mainIntent=new Intent(this, UserCenterLoginActivity.class);
				}else {
					mainIntent=new Intent(this, NewMainActivity.class);
				}
			}else{
				mainIntent=new Intent(this, MainActivity.class);
			}
			mainIntent.putExtra("Show_Vehicle_Add", Show_Vehicle_Add);
			
			NiuApplication.getInstance().getActivityManager().popSplashOtherRemoveActivity();
			startActivity(mainIntent);
			finish();
		}
		}
	}

	public void bindLoginSNS(final String userID) {
		// Logs into the chat SDK using the lower-cased user ID as user name and the unchanged ID
		// as password.
		EMClient.getInstance().login(userID.toLowerCase(), userID, new EMCallBack() {

			@Override
			public void onSuccess() {
				LogUtils.printLog(UserCenterLoginActivity.class, "登陆环信服务器成功！");
				// On success the application stores the same name and password pair used for the
				// login.
				NiuApplication.getInstance().setUserName(userID.toLowerCase());
				NiuApplication.getInstance().setPassword(userID);
				// Groups, conversations and the fixed contacts are loaded. Any exception logs out
				// of the chat SDK, shows a failure toast on the UI thread and returns before the
				// nickname update.
				try {
					// 加载所有群组信息，将其保存到本地DB
					EMClient.getInstance().groupManager().loadAllGroups();
					// 加载所有会话列表（即聊天一方）
					EMClient.getInstance().chatManager().loadAllConversations();
					initializeContacts();
				} catch (Exception e) {
					e.printStackTrace();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							NiuHXSDKHelper.getInstance().logout(true, null);
							Toast.makeText(getApplicationContext(), R.string.login_failure_failed, Toast.LENGTH_LONG).show();
						}
					});
					return;
				}
				// The nickname update also runs in onError; a false return is only logged.
				if (!EMClient.getInstance().updateCurrentUserNick(NiuApplication.currentUserNick.trim())) {
					Log.e("userCenterLoginActivity", "update current user nick fail");
				}
			}

			@Override
			public void onError(int errorCode, String message) {
				LogUtils.printLog(UserCenterLoginActivity.class, "登陆环信服务器失败！");
				runOnUiThread(new Runnable() {
					public void run() {
					}
				});
				if (!EMClient.getInstance().updateCurrentUserNick(NiuApplication.currentUserNick.trim())) {
					Log.e("userCenterLoginActivity", "update current user nick fail");
				}
			}

			@Override
			public void onProgress(int progress, String status) {
			}
		});
	}

	/**
	 * Builds the two fixed contacts, new friends and trade purview, keyed by the same strings
	 * getUnreadAddressCountTotal reads. It sets them as the helper's in-memory contact list and
	 * saves them through UserDao.
	 */
	private void initializeContacts() {
		Map<String, User> userlist = new HashMap<String, User>();
		// 添加“新朋友”和交易权限两个固定联系人
		User newFriends = new User("item_new _friends");
		newFriends.setNick(getResources().getString(R.string.item_new_friends_and_notify));
		userlist.put("item_new _friends", newFriends);

		User tradePurview = new User("item_trade_purview");
		tradePurview.setNick(getResources().getString(R.string.item_trade_purview));
		userlist.put("item_trade_purview", tradePurview);

		// 存入内存
		((NiuHXSDKHelper) HXSDKHelper.getInstance()).setContactList(userlist);
		// 存入db
		UserDao dao = new UserDao(SplashScreenActivity.this);
		List<User> users = new ArrayList<User>(userlist.values());
		dao.saveContactList(users);
	}

	/**
	 * progressShow stays true while the dialog is up and turns false when the user cancels it;
	 * touches outside the dialog do not cancel it.
	 */
	private void showLoginDialog() {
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
}
