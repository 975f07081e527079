/*
 * Lists stored invitation messages of the type given by the "Type" extra, loaded through
 * InviteMessgeDao. Senders whose stored message lacks a niuname are joined into a comma-separated
 * ID list and queried with service 114. setResultJsonData then copies the returned names and
 * avatars into the in-memory messages and the database, and refreshes the adapter. Tapping a
 * message with no group ID opens the sender's details. Leaving the screen returns RESULT_OK with
 * an empty queryEdt.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.database.InviteMessgeDao;
import com.pelvomex.xiaoniuandroid.databridge.NewFriendsMsgAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.InviteMessage;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.model.UserAbstractInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.InviteMessageUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NewFriendActivity extends NiuBaseActivity implements View.OnClickListener {
	private ListView							list;
	private NewFriendsMsgAdapter	adapter;
	/**
	 * The same list objects are shared with the adapter, so setResultJsonData edits them in place
	 * and notifyDataSetChanged then shows the new names.
	 */
	private List<InviteMessage>			msgs;

	/**
	 * Request code matched in onActivityResult, which forwards the returned position to the
	 * adapter.
	 */
	public static final int	REQUEST_TRADE_CIRCLE	= 1100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_friends);
		init();
	}

	@Override
	public void onBackPressed() {
		// Produces the same result as the back button set up in init, so both exits look identical
		// to the caller.
		Intent intent = new Intent();
		intent.putExtra("queryEdt", "");
		this.setResult(RESULT_OK, intent);
		this.finish();
		this.overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
	}

	private void init() {
		TextView tvActivityTitle = (TextView) findViewById(R.id.activity_title);
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("queryEdt", "");
				NewFriendActivity.this.setResult(RESULT_OK, intent);
				NewFriendActivity.this.finish();
				NewFriendActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		// Defaults to -1 when the extra is missing. Any value other than NEWFRIEND's ordinal gets
		// the trade-purview title.
		int type = getIntent().getIntExtra("Type",-1);
		findViewById(R.id.btn_text_activity).setVisibility(View.GONE);
		if(type == InviteMessage.MessageType.NEWFRIEND.ordinal()){
			tvActivityTitle.setText(this.getTitle());
		} else {
			tvActivityTitle.setText(getString(R.string.title_trade_purview));
		}
		//init list view
		list = (ListView) findViewById(R.id.list);
		msgs = new InviteMessgeDao(this).getMessagesList(type);
		// Builds an ID list such as "a,b": the first ID is added without a comma because strFrom
		// is still empty. A sender found in two messages is listed twice, and null lookups are
		// skipped.
		String strFrom = "";
		for (int i = 0 ; i<msgs.size();i++){
			InviteMessage inviteMessage = InviteMessageUtils.getInviteMessage(this, msgs.get(i).getFrom());
			if (inviteMessage != null && inviteMessage.getNiuname() == null) {
				strFrom = strFrom +(TextUtils.isEmpty(strFrom)?"":",")+ inviteMessage.getFrom();
			}
		}

		// The request is sent only when some sender lacks a name, so a fully named list causes no
		// network call.
		if (!TextUtils.isEmpty(strFrom)){
			this.userListQryByUserIDs(strFrom);
		}

		adapter = new NewFriendsMsgAdapter(this, 1, msgs);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Messages that have a group ID ignore taps.
				if (adapter.getItem(position).getGroupId() == null) {
					Intent intent = new Intent(NewFriendActivity.this,InfoDetailActivity.class);
					intent.putExtra("userID", adapter.getItem(position).getFrom());
					intent.putExtra("type", 0);
					startActivity(intent);
					NewFriendActivity.this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				}
			}
		});
		//设置好友通知为已读
		if (NiuHXSDKHelper.getInstance().isLogined()) {
			// The contact entry may be absent, so its unread count is reset only when found.
			User user = ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList()
					.get("item_new _friends");
			if (user != null) {
				user.setUnreadMsgCount(0);
			}
		}

	}

	public void userListQryByUserIDs(String strUserIDs) {
		// The same code 114 goes to the parser and the HTTP helper, and matches the case 114
		// branch in setResultJsonData.
		NiuDataParser nParser = new NiuDataParser(114);
		nParser.setData("userIDs", strUserIDs);
		NiuAsyncHttp nHttp = new NiuAsyncHttp(114,this);
		nHttp.doCommunicate(nParser.getData());
	}

	public void setResultJsonData(JsonObject jsonObject,int nService) {
		JsonObject jBody = null;
		if (jsonObject != null) {
			jBody = (JsonObject) jsonObject.get("body");
		}
		// Success means a body whose code is zero or more. A null response, a missing body or a
		// negative code goes to ViewUtils.alertMessage.
		if (jBody != null && jBody.get("code").getAsInt() >= 0) {
			JsonObject jContent = (JsonObject) jBody.get("content");
			switch (nService) {
			case 114:
				JsonArray armUserAbstractInfo = (JsonArray) jContent.get("arrUserAbstractInfo");
				ArrayList<UserAbstractInfo> arrUserAbstractInfo = Utils.getListFromJson(
						armUserAbstractInfo, new TypeToken<ArrayList<UserAbstractInfo>>() {
						}.getType());
				if (arrUserAbstractInfo != null && arrUserAbstractInfo.size() > 0){
					for (int i=0; i< arrUserAbstractInfo.size(); i++){
						// Users in the response are matched to msgs by user ID: each user updates
						// every message whose sender has that ID.
						UserAbstractInfo userInfo = arrUserAbstractInfo.get(i);
						for (InviteMessage inviteMessage : msgs) {
							// The match ignores case, and every message from that sender is
							// updated, not only the first.
							if (userInfo.getUserID().equalsIgnoreCase(inviteMessage.getFrom())) {
								inviteMessage.setNiuname(userInfo.getUserName());
								inviteMessage.setAvatar(userInfo.getPortraitPhotoUrl());
							}
						}

						// A new DAO is created per returned user, using the application context
						// rather than this activity.
						Context context = HXSDKHelper.getInstance().getAppContext();
						InviteMessgeDao dao = new InviteMessgeDao(context);
						ContentValues values = new ContentValues();
						values.put("niuname", userInfo.getUserName());
						values.put("avatar", userInfo.getPortraitPhotoUrl());
						// The database row is keyed by the lowercased user ID, while the in-memory
						// match above ignores case.
						dao.updateMessage(arrUserAbstractInfo.get(i).getUserID().toLowerCase(), values);
					}
					// Called once after all users are applied, and only when the response held at
					// least one user.
					adapter.notifyDataSetChanged();
				}
				break;
			default:
				break;
			}


		} else {
			ViewUtils.alertMessage(this, jBody);
		}
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		switch (view.getId()) {
		case R.id.btn_text_activity://添加朋友
			intent = new Intent(this, AddContactActivity.class);
			break;
		case R.id.btn_activity_contacts://添加通阵
			intent = new Intent(this, AddMobileContactActivity.class);
			break;
		default:
			break;
		}
		startActivity(intent);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_TRADE_CIRCLE:
			if (resultCode == RESULT_OK) {
				// Passes -1 when the result carries no position.
				adapter.tradeCircleRefresh(data.getIntExtra("position", -1));
			}
			break;
		}

	}
}
