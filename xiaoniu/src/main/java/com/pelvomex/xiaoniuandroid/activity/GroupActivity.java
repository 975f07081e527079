package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.pelvomex.xiaoniuandroid.databinding.ActivityGroupBinding;
import com.pelvomex.xiaoniuandroid.databridge.GroupAdapter;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.List;

/**
 * 群聊: the user's chat groups; a group opens its chat (ChatActivity with chatType 2).
 */
public class GroupActivity extends NiuBaseActivity {
	private ActivityGroupBinding mBinding;
	private List<EMGroup> grouplist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityGroupBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		mBinding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(GroupActivity.this, ChatActivity.class);
				intent.putExtra("chatType", 2);
				intent.putExtra("userId", grouplist.get(position).getGroupId());
				startActivity(intent);
			}
		});
		mBinding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				showGroups();
				mBinding.swipeLayout.setRefreshing(false);
			}
		});
		showGroups();
	}

	private void showGroups() {
		grouplist = EMClient.getInstance().groupManager().getAllGroups();
		mBinding.list.setAdapter(new GroupAdapter(this, 1, grouplist, false));
		mBinding.errorLayout.setErrorType(grouplist.isEmpty() ? EmptyLayout.NODATA : EmptyLayout.HIDE_LAYOUT);
	}
}
