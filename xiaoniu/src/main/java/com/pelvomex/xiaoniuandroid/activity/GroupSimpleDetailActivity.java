/*
 * Shows a public chat group's name, owner and description, and lets the current user join it or
 * apply to join. initData reads the group id from the launching intent, loads the group from the
 * chat server on a worker thread, then resolves the owner's display name through getGroupName. If
 * the owner is not known locally, a service-114 request is sent and its reply, handled in
 * setResultJsonData, stores the returned users before showGroupDetail fills the screen. The wait
 * dialog opened in initData stays up until showGroupDetail runs or one of the error paths hides
 * it.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupInfo;
import com.hyphenate.exceptions.HyphenateException;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.database.UserDao;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.model.UserAbstractInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.UserUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupSimpleDetailActivity extends NiuBaseActivity {

	
	/**
	 * Written on the worker thread in initData and read later on the UI thread by showGroupDetail
	 * and addToGroup, so those only work after the server fetch has succeeded.
	 */
	private EMGroup group;
	/**
	 * Taken from the intent's group info and used for the server fetch, for tagging saved users,
	 * and for join requests.
	 */
	private String groupid;
	/**
	 * Enabled by showGroupDetail only when the current user is not a member, and disabled again
	 * after a successful join or application.
	 */
	private Button btn_add_group;
	private TextView tv_name;
	private TextView tv_admin;
	private TextView tv_introduction;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_simle_details);
		
		// initView must run first because initData writes to tv_name straight away.
		initView();
		initData();
	}
	
	
	private void initView() {
    	((TextView) this.findViewById(R.id.activity_title)).setText(getTitle());
		final View mBtnBackActivity = (View) findViewById(R.id.btn_back_activity); 
		((TextView) this.findViewById(R.id.back_text)).setText(getResources().getString(R.string.title_public_group));
		mBtnBackActivity.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		
		tv_name = (TextView) findViewById(R.id.name);
		tv_admin = (TextView) findViewById(R.id.tv_admin);
		btn_add_group = (Button) findViewById(R.id.btn_add_to_group);
		tv_introduction = (TextView) findViewById(R.id.tv_introduction);
	}
	
	private void initData() {
		// Without a "groupinfo" extra, groupName and groupid both stay null, so the title is blank
		// and the server fetch gets a null id.
		EMGroupInfo groupInfo = (EMGroupInfo) getIntent().getSerializableExtra("groupinfo");
		String groupName = null;
		if(groupInfo!=null){
			groupName = groupInfo.getGroupName();
			groupid = groupInfo.getGroupId();
		}
		
		tv_name.setText(groupName);
		if(group != null){
			getGroupName(group.getOwner());
		}else{
			
			// The dialog is hidden by showGroupDetail, by the failure toast below, or by the error
			// branch of setResultJsonData.
			showWaitDialog();
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					try {
						// This is a blocking network call, so it runs off the UI thread and each
						// view update is posted back with runOnUiThread.
						group = EMClient.getInstance().groupManager().getGroupFromServer(groupid);
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								getGroupName(group.getOwner());
							}
						});						
					} catch (final HyphenateException e) {
						e.printStackTrace();
						// The message is resolved here so the UI runnable only has to append the
						// exception text.
						final String failedInfoMsg = getResources().getString(R.string.Failed_to_get_group_chat_information);
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								hideWaitDialog();
								Toast.makeText(GroupSimpleDetailActivity.this, failedInfoMsg + e.getMessage(), Toast.LENGTH_SHORT).show();
							}
						});						
					}
				}
			}).start();
		}
		
	}

	
	private void showGroupDetail() {
		// The join button is only enabled for non-members; for a member it keeps whatever state
		// the layout gives it.
		if(!group.getMembers().contains(EMClient.getInstance().getCurrentUser())){
			btn_add_group.setEnabled(true);
		}
		
		tv_name.setText(group.getGroupName());
		
		User user = UserUtils.getUserInfo(GroupSimpleDetailActivity.this, group.getOwner());
		if(user==null){
			tv_admin.setText( group.getOwner());
		}else{
			// A cached user with an empty name shows a blank owner, while an unknown user shows
			// the raw owner id.
			tv_admin.setText(TextUtils.isEmpty(user.getNiuName()) ? "" : user.getNiuName());
		}
		tv_introduction.setText(group.getDescription());
		hideWaitDialog();
	}

	
	//查询姓名
	private void getGroupName(String userIDs){
		// Uses the locally cached user if it has a name; otherwise it asks the server, and
		// showGroupDetail runs from setResultJsonData instead.
		LogUtils.printLog(GroupDetailsActivity.class, "userIDs==" + userIDs);
		User user = UserUtils.getUserInfo(GroupSimpleDetailActivity.this, userIDs);
		if(user==null || TextUtils.isEmpty(user.getNiuName())){
			// The id is lowercased before it is sent, so the server lookup does not depend on the
			// owner id's case.
			userListQryByUserIDs(userIDs.toLowerCase());
		}else{
			showGroupDetail();
		}
	}
	
	/**
	 * Builds a service-114 request with the ids under "userIDs" and sends it through NiuAsyncHttp,
	 * which is given this activity along with the same service code.
	 */
	public void userListQryByUserIDs(String userIDs) {
		NiuDataParser parser = new NiuDataParser(114);
		parser.setData("userIDs", userIDs);
		NiuAsyncHttp http = new NiuAsyncHttp(114, GroupSimpleDetailActivity.this);
		http.doCommunicate(parser.getData());
	}
	
	/**
	 * Parses a service reply; a missing body or a negative "code" shows an alert, hides the wait
	 * dialog and stops, so the screen keeps only the name from the intent.
	 */
	public void setResultJsonData(JsonObject jobjRet, int nService) {
		List<UserAbstractInfo> mUsers = new ArrayList<UserAbstractInfo>();
		JsonObject mBody = null;
		if (jobjRet != null) {
			mBody = (JsonObject) jobjRet.get("body");
		}
		// mBody.get("code") is assumed to exist; a body without it would fail on getAsInt.
		if (mBody == null || mBody.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(GroupSimpleDetailActivity.this, mBody);
			hideWaitDialog();
			return;
		}
		JsonObject mContent = (JsonObject) mBody.get("content");
		if (nService == 114) {
			ArrayList<UserAbstractInfo> arrUserAbstractInfo = Utils
					.getListFromJson(
							(JsonArray) mContent
									.get("arrUserAbstractInfo"),
							new TypeToken<ArrayList<UserAbstractInfo>>() {
							}.getType());
			if (null != arrUserAbstractInfo && arrUserAbstractInfo.size() > 0) {
				mUsers.removeAll(mUsers);
				for (int i = 0; i < arrUserAbstractInfo.size(); i++) {
					
					// Each returned user is saved with groupid as its type, along with the name
					// and portrait URL, before the screen is refreshed.
					User user = new User(arrUserAbstractInfo.get(i).getUserID());
					user.setNiuName(arrUserAbstractInfo.get(i).getUserName());
					user.setTypeID(groupid);
					user.setAvatar(arrUserAbstractInfo.get(i).getPortraitPhotoUrl());
					Context context = HXSDKHelper.getInstance().getAppContext();
					UserDao dao = new UserDao(context);
					dao.saveGroupUser(user);
					
				}

			}
			
			// Runs even when the array is empty, in which case the owner falls back to the raw id
			// or a blank name.
			showGroupDetail();
		}
	}
	
	
	/**
	 * Shows a non-cancelable progress dialog, then joins or applies on a worker thread and reports
	 * the result with a toast.
	 */
	public void addToGroup(View view){
		final String st1 = getResources().getString(R.string.Is_sending_a_request);
		final String st2 = getResources().getString(R.string.Request_to_join);
		final String st3 = getResources().getString(R.string.send_the_request_is);
		final String st4 = getResources().getString(R.string.Join_the_group_chat);
		final String st5 = getResources().getString(R.string.Failed_to_join_the_group_chat);
		final ProgressDialog pd = new ProgressDialog(GroupSimpleDetailActivity.this);
		pd.setMessage(st1);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		new Thread(new Runnable() {
			public void run() {

				try {
				    // A members-only group needs an application that carries the request text st2;
				    // any other group is joined directly.
				    if(group.isMembersOnly()){
				    	EMClient.getInstance().groupManager().applyJoinToGroup(groupid, st2);
				    }else{
				    	EMClient.getInstance().groupManager().joinGroup(groupid);
				    }
					runOnUiThread(new Runnable() {
						public void run() {
							pd.dismiss();
							// The toast says whether a request was sent or the join was completed,
							// based on the same members-only check.
							if(group.isMembersOnly()){
								Toast.makeText(GroupSimpleDetailActivity.this, st3, Toast.LENGTH_SHORT).show();
							}else{
								Toast.makeText(GroupSimpleDetailActivity.this, st4, Toast.LENGTH_SHORT).show();
							}
							// Disabled only on success, so after a failure the user can try again.
							btn_add_group.setEnabled(false);
						}
					});
				} catch (final HyphenateException e) {
					e.printStackTrace();
					runOnUiThread(new Runnable() {
						public void run() {
							pd.dismiss();
							Toast.makeText(GroupSimpleDetailActivity.this, st5 + e.getMessage(), Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		}).start();
	}


}
