package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databinding.ActivityGroupDetailsBinding;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.UserAbstractInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

/**
 * A chat group's detail (extra "groupId"): its name, id and members by their names (114); the last
 * cell of the members adds contacts picked in GroupPickContactsActivity ("newmembers").
 */
public class GroupDetailsActivity extends NiuBaseActivity {
	private static final int REQUEST_CODE_ADD_USER = 0;
	private ActivityGroupDetailsBinding mBinding;
	private String groupId;
	private ArrayAdapter<String> mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		groupId = getIntent().getStringExtra("groupId");
		mBinding = ActivityGroupDetailsBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		mBinding.tvGroupIdValue.setText(groupId);
		mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		mBinding.gridview.setAdapter(mAdapter);
		mBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position == mAdapter.getCount() - 1) {
					startActivityForResult(new Intent(GroupDetailsActivity.this, GroupPickContactsActivity.class)
							.putExtra("groupId", groupId), REQUEST_CODE_ADD_USER);
				}
			}
		});
		showGroup();
	}

	private void showGroup() {
		EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
		mBinding.name.setText(group.getGroupName() + "(" + group.getMembers().size() + ")");
		NiuDataParser parser = new NiuDataParser(114);
		parser.setData("userIDs", TextUtils.join(",", group.getMembers()));
		new NiuAsyncHttp(114, this).doCommunicate(parser.getData());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_ADD_USER && resultCode == RESULT_OK) {
			new Thread(new Runnable() {
				public void run() {
					try {
						EMClient.getInstance().groupManager().addUsersToGroup(groupId, data.getStringArrayExtra("newmembers"));
						runOnUiThread(new Runnable() {
							public void run() {
								showGroup();
							}
						});
					} catch (final HyphenateException e) {
						runOnUiThread(new Runnable() {
							public void run() {
								Toast.makeText(GroupDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
							}
						});
					}
				}
			}).start();
		}
	}

	/** The members' names (114), then the cell that adds members. */
	public void setResultJsonData(JsonObject jsonData, int nService) {
		JsonObject jsonBody = jsonData != null ? (JsonObject) jsonData.get("body") : null;
		if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, jsonBody);
			return;
		}
		ArrayList<UserAbstractInfo> users = Utils.getListFromJson(
				(JsonArray) ((JsonObject) jsonBody.get("content")).get("arrUserAbstractInfo"),
				new TypeToken<ArrayList<UserAbstractInfo>>() {
				}.getType());
		mAdapter.clear();
		if (users != null) {
			for (UserAbstractInfo user : users) {
				mAdapter.add(user.getUserName());
			}
		}
		mAdapter.add(getString(R.string.word_add));
	}
}
