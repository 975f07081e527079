package com.pelvomex.xiaoniuandroid.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.ChatActivity;
import com.pelvomex.xiaoniuandroid.databinding.FragmentMsgBinding;
import com.pelvomex.xiaoniuandroid.databridge.NiuBaseAdapter;
import com.pelvomex.xiaoniuandroid.databridge.ViewHolder;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.UserUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The chat conversations tab of the old main screen: a title, a connection-error bar and the
 * conversations (chat rooms left out); a conversation opens its chat.
 */
public class MsgFragment extends NiuBaseFragment {
	public TextView topTitle;
	public View errorItem;
	public TextView errorText;
	private FragmentMsgBinding mBinding;
	private final List<EMConversation> conversations = new ArrayList<>();
	private ConversationAdapter mAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = FragmentMsgBinding.inflate(inflater, container, false);
		topTitle = (TextView) mBinding.getRoot().findViewById(R.id.activity_title);
		topTitle.setText("消息");
		errorItem = mBinding.rlErrorItem.getRoot();
		errorText = mBinding.rlErrorItem.tvConnectErrormsg;
		mAdapter = new ConversationAdapter();
		mBinding.msgList.setAdapter(mAdapter);
		mBinding.msgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				EMConversation conversation = conversations.get(position);
				Intent intent = new Intent(getActivity(), ChatActivity.class);
				intent.putExtra("userId", conversation.conversationId());
				if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
					intent.putExtra("chatType", 2);
				}
				startActivity(intent);
			}
		});
		mBinding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refresh();
				mBinding.swipeLayout.setRefreshing(false);
			}
		});
		return mBinding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		refresh();
	}

	/** Reloads the conversations; does nothing before the view is made. */
	public void refresh() {
		if (mBinding == null) {
			return;
		}
		conversations.clear();
		for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
			if (conversation.getType() != EMConversation.EMConversationType.ChatRoom) {
				conversations.add(conversation);
			}
		}
		mAdapter.notifyDataSetChanged();
	}

	public void setResultJsonData(JsonObject jsonData, int nService) {
		JsonObject jsonBody = jsonData != null ? (JsonObject) jsonData.get("body") : null;
		if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, jsonBody);
		}
	}

	/** A conversation as a row_chat_history: name, last message with its time, unread count. */
	class ConversationAdapter extends NiuBaseAdapter<EMConversation> {
		ConversationAdapter() {
			super(getActivity(), conversations, R.layout.row_chat_history);
		}

		@Override
		public void convert(ViewHolder helper, EMConversation conversation) {
			String id = conversation.conversationId();
			if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
				EMGroup group = EMClient.getInstance().groupManager().getGroup(id);
				helper.setText(R.id.name, group != null ? group.getGroupName() : id);
			} else {
				helper.setText(R.id.name, UserUtils.getUserNicK(context, id));
			}
			EMMessage last = conversation.getLastMessage();
			helper.setText(R.id.message, last != null && last.getBody() instanceof EMTextMessageBody
					? ((EMTextMessageBody) last.getBody()).getMessage() : "");
			helper.setText(R.id.time, last != null
					? DateUtils.getStringByDateMMDDHHMM(DateUtils.getStringByDate(new Date(last.getMsgTime()))) : "");
			int unread = conversation.getUnreadMsgCount();
			helper.setText(R.id.unread_msg_number, String.valueOf(unread));
			helper.setVisible(R.id.unread_msg_number, unread > 0);
		}
	}
}
