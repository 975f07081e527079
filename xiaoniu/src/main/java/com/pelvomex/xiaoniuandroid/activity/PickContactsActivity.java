/*
 * Lets the user pick a contact, or in share mode a group, for one of three jobs chosen by the
 * launch intent's extras. When forward_msg_id is set, the picked user opens a chat that forwards
 * that message. When is_share is true, a text share or an image message is sent through the chat
 * SDK, and its callback posts to handler, which shows a toast and closes the screen on success.
 * Otherwise the picked contact's name and mobile go back to the caller as a LinkmanInfo result.
 * Contacts come from the SDK helper's contact list: initData filters them, gives each a header
 * letter and sorts them, then PickContactAdapter shows them with search filtering.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.database.UserDao;
import com.pelvomex.xiaoniuandroid.databridge.GroupAdapter;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.utils.CharacterParser;
import com.pelvomex.xiaoniuandroid.utils.PinyinComparator;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.UserUtils;
import com.pelvomex.xiaoniuandroid.widgets.MiniListView;
import com.pelvomex.xiaoniuandroid.widgets.SideBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PickContactsActivity extends NiuBaseActivity implements
		AdapterView.OnItemClickListener {
	/**
	 * Values for chatType, which is set on each tap just before sendPicture or sendShare reads it;
	 * CHATTYPE_SINGLE leaves the message's chat type unset.
	 */
	public static final int CHATTYPE_SINGLE = 1;
	public static final int CHATTYPE_GROUP = 2;
	public static final int CHATTYPE_CHATROOM = 3;
	/**
	 * 分享成功更新界面
	 */
	private static final int HANDLER_SHARE_SUCCESS = 0;
	/**
	 * 分享失败更新界面
	 */
	private static final int HANDLER_SHARE_FAIL = 1;
	/**
	 * 图片发送成功
	 */
	private static final int SEND_IMG_SUCCESS = 3;
	/**
	 * 图片发送失败
	 */
	private static final int SEND_IMG_FAIL = 4;

	private PickContactAdapter adapter;
	private MiniListView contacts_listview;
	private List<User> contactsList;
	private EditText query;
	private ImageButton clearSearch;

	private MiniListView groupListView = null;
	private GroupAdapter groupAdapter = null;
	private LinearLayout groupLayout;

	/**
	 * GroupChat information list
	 */
	protected List<EMGroup> grouplist;
	private static CharacterParser characterParser;
	private SideBar sideBar = null;
	private TextView dialog = null;
	private View btn_confirm_activity;
	public PinyinComparator pinyinComparator;

	protected boolean isCreatingNewGroup;
	private boolean isShare;
	private String shareTypeID = null;
	private String imgUrl;
	private String fromCity;
	private String toCity;
	/**
	 * -1 when the "type" extra is missing; 4 selects an image send, and 1 to 3 pick the label word
	 * in sendShare.
	 */
	private int shareType = -1;
	private int chatType;
	private String forward_msg_id;

	/**
	 * Built on the thread that constructs the activity, so SDK send callbacks reach the UI through
	 * it; success cases finish the screen, failure cases keep it open so another target can be
	 * picked.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case HANDLER_SHARE_SUCCESS:
				Toast.makeText(PickContactsActivity.this, "分享成功!",
						Toast.LENGTH_LONG).show();
				finish();
				break;
			case HANDLER_SHARE_FAIL:
				Toast.makeText(PickContactsActivity.this, "分享失败!",
						Toast.LENGTH_LONG).show();
				break;
			case SEND_IMG_SUCCESS:
				ToastUtils.showToast("发送图片成功");
				finish();
				overridePendingTransition(R.anim.slide_left_in,
						R.anim.slide_right_out);
				break;
			case SEND_IMG_FAIL:
				ToastUtils.showToast("发送图片失败");
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pick_contacts);
		// Extras are read before initView because the click listeners it installs read these
		// fields.
		isShare = getIntent().getBooleanExtra("is_share", false);
		shareTypeID = getIntent().getStringExtra("id");
		imgUrl = getIntent().getStringExtra("portraitUrl");
		fromCity = getIntent().getStringExtra("start");
		toCity = getIntent().getStringExtra("end");
		shareType = getIntent().getIntExtra("type", -1);
		forward_msg_id = getIntent().getStringExtra("forward_msg_id");
		initView();
	}

	public void initView() {
		// Must be set before initData runs, since initData uses it to derive header letters.
		characterParser = CharacterParser.getInstance();

		pinyinComparator = new PinyinComparator();
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_cancel_activity).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
						overridePendingTransition(R.anim.slide_left_in,
								R.anim.slide_right_out);
					}
				});
		btn_confirm_activity = findViewById(R.id.btn_text_activity);
		// 通讯录
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		contacts_listview = (MiniListView) findViewById(R.id.listView);
		contactsList = new ArrayList<User>();
		// Must fill contactsList before the adapter is built, because the adapter constructor
		// copies the list and seeds checkedMap from it.
		initData();
		adapter = new PickContactAdapter(this,
				R.layout.row_contact_with_checkbox, contactsList);

		contacts_listview.setAdapter(adapter);
		contacts_listview.setOnItemClickListener(this);
		query = (EditText) findViewById(R.id.query);
		query.setHint(R.string.search);
		clearSearch = (ImageButton) findViewById(R.id.search_clear);
		query.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The filter works on the adapter's displayed list, so positions passed to
				// onItemClick refer to filtered rows.
				adapter.getFilter().filter(s);
				if (s.length() > 0) {
					clearSearch.setVisibility(View.VISIBLE);
				} else {
					clearSearch.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		clearSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the text fires onTextChanged with an empty string, which resets the
				// filter and hides this button.
				query.getText().clear();
				TDevice.hideSoftKeyboard(v);
			}
		});
		sideBar.setVisibility(View.GONE);
		btn_confirm_activity.setVisibility(View.GONE);
		// The group list is shown and wired only in share mode, so a group target is never offered
		// when picking a linkman or forwarding.
		if (isShare) {
			groupLayout = (LinearLayout) findViewById(R.id.group_layout);
			groupListView = (MiniListView) findViewById(R.id.listView_group);
			groupLayout.setVisibility(View.VISIBLE);
			grouplist = EMClient.getInstance().groupManager().getAllGroups();
			groupAdapter = new GroupAdapter(this,
					1, grouplist, false);
			groupListView.setAdapter(groupAdapter);
			groupListView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							String groupId = groupAdapter.getItem(position)
									.getGroupId();
							chatType = CHATTYPE_GROUP;
							// 类型 4 为分享图片
							if (shareType == 4) {
								if (TextUtils.isEmpty(imgUrl)) {
									ToastUtils.showToast("发送失败!图片路径为空!");
									return;
								}
								sendPicture(groupId, imgUrl);
							} else {
								sendShare(groupId);
							}
						}
					});
		}

	}

	public void initData() {
		// Removing the list from itself empties it, so a repeat call does not duplicate entries.
		contactsList.removeAll(contactsList);

		((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList();
		Iterator<User> iterator = ((NiuHXSDKHelper) HXSDKHelper.getInstance())
				.getContactList().values().iterator();

		while (iterator.hasNext()) {
			User user = iterator.next();

			// 跳过通讯录中的功能入口条目
			if (!user.getUsername().equals(
					"item_new _friends")
					&& !user.getUsername().equals(
							"item_colleague")
					&& !user.getUsername().equals(
							"item_paisan")
					&& !user.getUsername().equals(
							"item_trade_purview")
					&& !user.getUsername().equals(
							"item_groups")) {
				user.setIsShowCheckBox(false);
				// The nickname is looked up by the lower-cased username and stored as the display
				// name.
				String userNicK = UserUtils.getUserNicK(this, user
						.getUsername().toLowerCase());
				user.setNiuName(userNicK);
				String headerName = null;
				// The header is the upper-cased first letter of the nickname's spelling. If
				// getSelling returned "li", the header is "L"; if it returned "3x", "3" fails
				// [A-Z] and the header becomes "#". An empty nickname also gives "#".
				if (!TextUtils.isEmpty(userNicK)) {
					headerName = characterParser.getSelling(userNicK)
							.substring(0, 1).toUpperCase();
				}
				if (!TextUtils.isEmpty(headerName)
						&& headerName.matches("[A-Z]")) {
					user.setHeader(headerName.toUpperCase());
				} else {
					user.setHeader("#");
				}
				contactsList.add(user);
			}
		}
		// Equal headers compare as 0, "@" sorts first, "#" sorts last, and other headers sort by
		// string order. For "B" against "#", the second branch returns -1, so B comes first. The
		// sort is stable, so users with the same header keep the contact map's iteration order.
		Collections.sort(contactsList, new Comparator<User>() {
			@Override
			public int compare(User lhs, User rhs) {
				int result;

				if (lhs.getHeader().equals(rhs.getHeader())) {
					result = 0;
				} else if (lhs.getHeader().equals("@") || rhs.getHeader().equals("#")) {
					result = -1;
				} else if (lhs.getHeader().equals("#")
						|| rhs.getHeader().equals("@")) {
					result = 1;
				} else {
					result = lhs.getHeader().compareTo(
							rhs.getHeader());
				}
				return result;
			}
		});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// getItem reads the filtered list, so the username matches the tapped row even while a
		// search is active.
		final String username = adapter.getItem(position).getUsername();
		// Forwarding takes precedence over share mode and the linkman-pick mode.
		if (!TextUtils.isEmpty(forward_msg_id)) {
			try {
				// Closes any chat screen already open so only the new forwarding chat stays. Any
				// exception, such as when no instance is held, is ignored and forwarding
				// continues.
				ChatActivity.activityInstance.finish();
			} catch (Exception e) {
			}

			Intent intent = new Intent(PickContactsActivity.this,
					ChatActivity.class);
			// it is single chat
			intent.putExtra("userId", username);
			intent.putExtra("forward_msg_id", forward_msg_id);
			startActivity(intent);
			finish();
			return;
		}
		if (isShare) {
			chatType = CHATTYPE_SINGLE;
			if (shareType == 4) {
				if (TextUtils.isEmpty(imgUrl)) {
					ToastUtils.showToast("发送失败!图片路径为空!");
					return;
				}
				sendPicture(username, imgUrl);

			} else {
				sendShare(username);
			}

		} else {
			// Pick mode reloads the user from the local UserDao by username, puts the LinkmanInfo
			// on the launching intent and returns it with RESULT_OK.
			UserDao dao = new UserDao(PickContactsActivity.this);
			User user = dao.getContact(username);
			LinkmanInfo linkman = new LinkmanInfo();
			linkman.setName(user.getNiuName());
			linkman.setMobile(user.getNiuMobile());
			Intent intent = getIntent();
			intent.putExtra("LINKMAN", linkman);
			setResult(Activity.RESULT_OK, intent);
			finish();
			overridePendingTransition(R.anim.slide_left_in,
					R.anim.slide_right_out);
		}
	}

	/**
	 * Sends the file at path to toId as an image message. chatType chooses group or chat room, and
	 * otherwise the chat type is left unset. The result arrives later through handler as
	 * SEND_IMG_SUCCESS or SEND_IMG_FAIL.
	 */
	private void sendPicture(String toId, String path) {
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
		if (chatType == CHATTYPE_GROUP) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		} else if (chatType == CHATTYPE_CHATROOM) {
			message.setChatType(EMMessage.ChatType.ChatRoom);
		}
		message.setReceipt(toId);
		EMImageMessageBody imgBody = new EMImageMessageBody(new File(path));
		message.addBody(imgBody);
		message.setMessageStatusCallback(new EMCallBack() {

			@Override
			public void onSuccess() {
				handler.sendMessage(handler.obtainMessage(SEND_IMG_SUCCESS));
			}

			@Override
			public void onProgress(int i, String s) {

			}

			@Override
			public void onError(int i, String s) {
				handler.sendMessage(handler.obtainMessage(SEND_IMG_FAIL));
			}
		});
		EMClient.getInstance().chatManager().sendMessage(message);

	}

	/**
	 * Sends a text message whose body is readable and whose attributes carry the shared item, so
	 * the item can be rebuilt from the attributes. Success finishes the screen through handler,
	 * and failure only shows a toast.
	 */
	private void sendShare(String toId) {
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
		if (chatType == CHATTYPE_GROUP) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		} else if (chatType == CHATTYPE_CHATROOM) {
			message.setChatType(EMMessage.ChatType.ChatRoom);
		}
		String messageTxt = null;
		switch (shareType) {
		case 1:
			messageTxt = "货源";
			break;
		case 2:
			messageTxt = "订单";
			break;
		case 3:
			messageTxt = "调度单";
			break;
		}
		// For example, shareType 2 with current nick "Wang" gives "Wang分享了订单", while shareType -1
		// gives just "分享".
		messageTxt = shareType == -1 ? "分享" : UserUtils.getCurrentUserNick()
				+ "分享了" + messageTxt;
		EMTextMessageBody txtBody = new EMTextMessageBody(messageTxt);
		message.addBody(txtBody);
		message.setAttribute("type", shareType);
		// Null or empty values are sent as "" so every share message carries the same attribute
		// keys.
		message.setAttribute("id",
				TextUtils.isEmpty(shareTypeID) ? "" : shareTypeID);
		message.setAttribute("portraitUrl",
				TextUtils.isEmpty(imgUrl) ? "" : imgUrl);
		message.setAttribute("start",
				TextUtils.isEmpty(fromCity) ? "" : fromCity);
		message.setAttribute("end", TextUtils.isEmpty(toCity) ? "" : toCity);
		message.setAttribute("is_share", true);
		message.setReceipt(toId);
		message.setMessageStatusCallback(new EMCallBack() {

			@Override
			public void onSuccess() {
				handler.sendMessage(handler.obtainMessage(HANDLER_SHARE_SUCCESS));
			}

			@Override
			public void onProgress(int i, String s) {

			}

			@Override
			public void onError(int i, String s) {
				handler.sendMessage(handler.obtainMessage(HANDLER_SHARE_FAIL));
			}
		});
		EMClient.getInstance().chatManager().sendMessage(message);

	}

	/**
	 * Backs the contacts list. userList is the same list object as contactsList, copyUserList is a
	 * snapshot of it, and checkedMap starts with every username unchecked.
	 */
	private class PickContactAdapter extends ArrayAdapter<User> {

		private List<User> userList;
		private List<User> copyUserList;
		private LayoutInflater layoutInflater;
		private int res;
		private boolean notiyfyByFilter;

		public PickContactAdapter(Context context, int resource,
				List<User> objects) {
			super(context, resource, objects);
			res = resource;
			userList = objects;
			copyUserList = new ArrayList<User>();
			copyUserList.addAll(objects);
			checkedMap = new Hashtable<String, Boolean>();
			layoutInflater = LayoutInflater.from(context);
			setCheckedData();
		}

		public Map<String, Boolean> getCheckedMap() {
			return checkedMap;
		}

		public Map<String, Boolean> checkedMap;

		/**
		 * Keys by username, so duplicate usernames collapse into one entry.
		 */
		private void setCheckedData() {
			for (User user : userList) {
				Boolean flag = false;
				checkedMap.put(user.getUsername(), flag);
			}
		}

		/**
		 * Unless notiyfyByFilter is true, each data change also refreshes copyUserList from
		 * userList so the snapshot keeps up with the data.
		 */
		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
			// 如果是数据更新就对copyUserList进行更新
			if (!notiyfyByFilter) {
				copyUserList.clear();
				copyUserList.addAll(userList);
			}
		}

		/**
		 * Rows are recycled through the ViewHolder stored in the view tag, so every visible field
		 * is set again on each call.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = layoutInflater.inflate(res, null);
				holder.avatar = (ImageView) convertView
						.findViewById(R.id.avatar);

				holder.unreadMsgView = (TextView) convertView
						.findViewById(R.id.unread_msg_number);
				holder.nameTextview = (TextView) convertView
						.findViewById(R.id.name);
				holder.tvHeader = (TextView) convertView
						.findViewById(R.id.header);
				holder.checkBox = (CheckBox) convertView
						.findViewById(R.id.checkbox);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			User user = getItem(position);
			String userNicK = getItem(position)
					.getNiuName();
			String username = getItem(position)
					.getUsername();
			if (getItem(position).isShowCheckBox()) {
				holder.checkBox.setVisibility(View.VISIBLE);
			} else {
				holder.checkBox.setVisibility(View.GONE);
			}
			String header = user.getHeader();
			// 如果列表中的第position个的首字母等于本身，就隐藏，条目就会挤上来
			if (position == 0
					|| header != null
					&& !header.equals(getItem(position - 1)
							.getHeader())) {
				if (TextUtils.isEmpty(header)) {
					holder.tvHeader.setVisibility(View.GONE);
				} else {
					holder.tvHeader.setVisibility(View.VISIBLE);
					holder.tvHeader.setText(header);
				}
			} else {
				holder.tvHeader.setVisibility(View.GONE);
			}

			holder.nameTextview.setText(userNicK);
			UserUtils.setUserAvatar(getContext(), username, holder.avatar);
			// The checkbox cannot take touches, so a tap on the row reaches the list's item click
			// listener.
			if (holder.checkBox != null) {
				holder.checkBox.setClickable(false);
				holder.checkBox.setEnabled(false);
			}
			return convertView;
		}

		/**
		 * Returns the first index whose header starts with the character code section. For
		 * example, section 'B' finds the first "B..." header, and the method returns -1 if there
		 * is none. The scan reads userList but is bounded by getCount().
		 */
		public int getPositionForSection(int section) {

			for (int i = 0; i < getCount(); i++) {
				String header = userList.get(i).getHeader();
				if (!TextUtils.isEmpty(header) && header.toUpperCase().charAt(0) == section) {
					return i;
				}
			}
			return -1;
		}

	}

	/**
	 * Caches one row's child views so getView skips repeated findViewById calls.
	 */
	private static class ViewHolder {
		ImageView avatar;
		TextView tvHeader;
		TextView nameTextview;
		TextView unreadMsgView;
		CheckBox checkBox;
	}
}
