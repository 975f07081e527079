package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.gson.JsonObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.pelvomex.xiaoniuandroid.databinding.ActivityChatBinding;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.List;

/**
 * 聊天: a text chat with the user of extra "userId" (with "chatType" 2: the group of that id) over
 * the chat SDK: the messages of that conversation kept so far, the ones sent here and the ones that
 * come from that chat while the screen is open. activityInstance is the open chat, which
 * others close when that contact is removed or a share opens a new chat.
 */
public class ChatActivity extends NiuBaseActivity implements EMMessageListener {
	public static ChatActivity activityInstance;
	private ActivityChatBinding mBinding;
	private String toChatUsername;
	private boolean isGroup;
	private ArrayAdapter<String> mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityInstance = this;
		toChatUsername = getIntent().getStringExtra("userId");
		isGroup = getIntent().getIntExtra("chatType", 1) == 2;
		mBinding = ActivityChatBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		mBinding.name.setText(toChatUsername);
		mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		mBinding.list.setAdapter(mAdapter);
		EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
		if (conversation != null) {
			for (EMMessage message : conversation.getAllMessages()) {
				showText(message);
			}
		}
		mBinding.btnSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendText(mBinding.etSendmessage.getText().toString());
			}
		});
		if (isGroup) {
			mBinding.containerToGroup.setVisibility(View.VISIBLE);
			mBinding.containerToGroup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(ChatActivity.this, GroupDetailsActivity.class).putExtra("groupId", toChatUsername));
				}
			});
		}
		EMClient.getInstance().chatManager().addMessageListener(this);
	}

	private void sendText(String content) {
		if (TextUtils.isEmpty(content)) {
			return;
		}
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
		message.addBody(new EMTextMessageBody(content));
		message.setTo(toChatUsername);
		message.setChatType(isGroup ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
		EMClient.getInstance().chatManager().sendMessage(message);
		mAdapter.add(content);
		mBinding.etSendmessage.setText("");
	}

	/** A text message as a row: the other party's with his name before it. */
	private void showText(EMMessage message) {
		if (message.getBody() instanceof EMTextMessageBody) {
			String text = ((EMTextMessageBody) message.getBody()).getMessage();
			mAdapter.add(toChatUsername.equals(message.getFrom()) ? toChatUsername + ": " + text : text);
		}
	}

	public String getToChatUsername() {
		return toChatUsername;
	}

	@Override
	public void onMessageReceived(final List<EMMessage> messages) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				for (EMMessage message : messages) {
					if (toChatUsername.equals(isGroup ? message.getTo() : message.getFrom())) {
						showText(message);
					}
				}
			}
		});
	}

	@Override
	public void onCmdMessageReceived(List<EMMessage> messages) {
	}

	@Override
	public void onMessageReadAckReceived(List<EMMessage> messages) {
	}

	@Override
	public void onMessageDeliveryAckReceived(List<EMMessage> messages) {
	}

	@Override
	public void onMessageChanged(EMMessage message, Object change) {
	}

	/** What the chat has shown is read: it leaves the unread counts. */
	@Override
	protected void onPause() {
		EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
		if (conversation != null) {
			conversation.markAllMessagesAsRead();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		EMClient.getInstance().chatManager().removeMessageListener(this);
		if (activityInstance == this) {
			activityInstance = null;
		}
		super.onDestroy();
	}

	/**
	 * The reply to a friend request answered from a message row (109/1206).
	 */
	public void setResultJsonData(JsonObject jsonData, int nService) {
		JsonObject jsonBody = jsonData != null ? (JsonObject) jsonData.get("body") : null;
		if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, jsonBody);
		}
	}
}
