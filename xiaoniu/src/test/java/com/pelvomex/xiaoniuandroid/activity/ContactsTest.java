package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.TransportSupport.idle;
import static com.pelvomex.xiaoniuandroid.activity.TransportSupport.nextStarted;
import static com.pelvomex.xiaoniuandroid.activity.TransportSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.StubServer;

/** After a login (the login screen, or the saved token at start) signs in to the chat: from the old main screen's contacts tab a user is found by mobile and asked, an invitation is accepted, a chat with a contact and his answer are listed on the 消息 tab and reopened from there, and a group gets a member. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
	static final String SEED = "{\"xiaoniuUsers\": ["
			+ "{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"password\": \"secret1\", \"userName\": \"Zhang\", \"funcCodes\": [],"
			+ " \"companyInfo\": {\"companyID\": \"c1\", \"companyName\": \"Niu Logistics\", \"companyType\": \"2541020\", \"orgType\": \"2091010\","
			+ " \"addressInfo\": {\"fullAddress\": \"Pudong Road 1\"}}},"
			+ "{\"userID\": \"u2\", \"mobile\": \"13900000002\", \"userName\": \"Li\","
			+ " \"companyInfo\": {\"companyID\": \"c2\", \"companyName\": \"Li Transport\", \"companyType\": \"2541030\", \"orgType\": \"2091010\"}}],"
			+ " \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}]}";
	private StubServer server;

	@Before
	public void startServer() {
		server = StubServer.start(0, SEED);
		System.setProperty("xiaoniu.baseUrl", "http://127.0.0.1:" + server.port() + "/");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	/** Starts the app with u1's saved token; its auto-login signs him in to the chat. */
	static void signIn() {
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "t1");
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		nextStarted(splash);
		waitFor(() -> NiuHXSDKHelper.getInstance().getContactList().containsKey("item_new _friends"));
		assertTrue(NiuHXSDKHelper.getInstance().getContactList().containsKey("item_new _friends"));
	}

	/** u1 logs in on the login screen; the login signs him in to the chat before it opens the splash. */
	static void logIn() {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		UserCenterLoginActivity login = Robolectric.buildActivity(UserCenterLoginActivity.class, nextStarted(splash)).setup().get();
		((EditText) login.findViewById(R.id.Mobile)).setText("13800000001");
		((EditText) login.findViewById(R.id.Password)).setText("secret1");
		login.findViewById(R.id.btnLogin).performClick();
		nextStarted(login, SplashScreenActivity.class);
		assertTrue(NiuHXSDKHelper.getInstance().getContactList().containsKey("item_new _friends"));
	}

	@Test
	public void aUserFoundByMobileIsAskedAndAnInvitationIsAccepted() {
		logIn();
		MainWorldActivity main = Robolectric.buildActivity(MainWorldActivity.class).setup().get();
		idle();
		View contactsTab = ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(1);
		assertTrue(ProfileTestSupport.reachable(contactsTab));
		contactsTab.performClick();
		idle();
		assertTrue(ProfileTestSupport.reachable(main.findViewById(R.id.listView)));
		main.findViewById(R.id.btn_add_activity).performClick();
		AddContactActivity add = Robolectric.buildActivity(AddContactActivity.class, nextStarted(main, AddContactActivity.class)).setup().get();
		((EditText) add.findViewById(R.id.query)).setText("13900000002");
		add.findViewById(R.id.btn_search).performClick();
		ListView found = add.findViewById(R.id.search_listView);
		waitFor(() -> found.getAdapter().getCount() == 1);
		found.performItemClick(null, 0, 0);
		InfoDetailActivity info = Robolectric.buildActivity(InfoDetailActivity.class, nextStarted(add, InfoDetailActivity.class)).setup().get();
		Button action = info.findViewById(R.id.btnAddOrSendMsg);
		waitFor(() -> action.isShown());
		assertEquals("Li", ((TextView) info.findViewById(R.id.Name)).getText().toString());
		assertEquals("加为好友", action.getText().toString());
		action.performClick();
		AddContactVerifyActivity verify = Robolectric.buildActivity(AddContactVerifyActivity.class,
				nextStarted(info, AddContactVerifyActivity.class)).setup().get();
		((EditText) verify.findViewById(R.id.verify_editText)).setText("I am Zhang");
		verify.findViewById(R.id.btnSend).performClick();
		waitFor(() -> verify.isFinishing());
		assertEquals("发送请求成功，等待对方验证", ShadowToast.getTextOfLatestToast());
		assertTrue(verify.isFinishing());

		// u2 asks in turn (the chat server delivers his invitation); the new friends screen accepts it
		main.new MyContactListener().onContactInvited("u2", "I am Li");
		main.findViewById(R.id.item_new_friend_layout).performClick();
		NewFriendActivity friends = Robolectric.buildActivity(NewFriendActivity.class, nextStarted(main, NewFriendActivity.class)).setup().get();
		ListView invitations = friends.findViewById(R.id.list);
		waitFor(() -> invitations.getChildCount() == 1);
		invitations.getChildAt(0).findViewById(R.id.user_state).performClick();
		ListView contacts = main.findViewById(R.id.listView);
		waitFor(() -> contacts.getAdapter().getCount() > 2);
		// header, Li, footer
		assertEquals("Li", ((User) contacts.getAdapter().getItem(1)).getNiuName());
	}

	/** A contact the server has no user for gets no name; the list still finishes with the named ones. */
	@Test
	public void theContactsListFinishesWhenAContactGetsNoName() {
		logIn();
		MainWorldActivity main = Robolectric.buildActivity(MainWorldActivity.class).setup().get();
		// the chat server: Li and u9, whom the server does not know, have accepted Zhang
		main.new MyContactListener().onContactAdded("u2");
		main.new MyContactListener().onContactAdded("u9");
		((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
		idle();
		ListView contacts = main.findViewById(R.id.listView);
		TextView count = contacts.getAdapter().getView(contacts.getAdapter().getCount() - 1, null, contacts).findViewById(R.id.contacts_count_text);
		waitFor(() -> "1位联系人".equals(count.getText().toString()));
		assertEquals("1位联系人", count.getText().toString());
		assertEquals("Li", ((User) contacts.getAdapter().getItem(1)).getNiuName());
	}

	@Test
	public void aChatMessageIsSentAndReadBack() {
		logIn();
		MainWorldActivity main = Robolectric.buildActivity(MainWorldActivity.class).setup().get();
		// the chat server: Li has accepted Zhang
		main.new MyContactListener().onContactAdded("u2");
		TabHost tabs = main.findViewById(android.R.id.tabhost);
		tabs.getTabWidget().getChildTabViewAt(1).performClick();
		idle();
		ListView contacts = main.findViewById(R.id.listView);
		waitFor(() -> contacts.getAdapter().getCount() > 2);
		// scrolled past the header rows: Li's row
		contacts.setSelection(1);
		idle();
		View li = contacts.getChildAt(1 - contacts.getFirstVisiblePosition());
		assertEquals("Li", ((TextView) li.findViewById(R.id.name)).getText().toString());
		assertTrue(ProfileTestSupport.reachable(li));
		contacts.performItemClick(li, contacts.getPositionForView(li), 0);
		InfoDetailActivity info = Robolectric.buildActivity(InfoDetailActivity.class, nextStarted(main, InfoDetailActivity.class)).setup().get();
		Button action = info.findViewById(R.id.btnAddOrSendMsg);
		waitFor(() -> action.isShown());
		assertEquals("发消息", action.getText().toString());
		action.performClick();
		ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, nextStarted(info, ChatActivity.class)).setup();
		((EditText) chat.get().findViewById(R.id.et_sendmessage)).setText("Loading at 9 tomorrow");
		chat.get().findViewById(R.id.btn_send).performClick();
		assertEquals("Loading at 9 tomorrow", ((ListView) chat.get().findViewById(R.id.list)).getAdapter().getItem(0));
		assertEquals("", ((EditText) chat.get().findViewById(R.id.et_sendmessage)).getText().toString());
		chat.pause().stop().destroy();

		// Li answers; the 消息 tab lists the chat with his name, the answer and its unread count
		ChatServer.messageReached("u2", "OK, see you there");
		View messagesTab = tabs.getTabWidget().getChildTabViewAt(0);
		assertTrue(ProfileTestSupport.reachable(messagesTab));
		messagesTab.performClick();
		idle();
		ListView chats = main.findViewById(R.id.msg_list);
		waitFor(() -> chats.getChildCount() == 1);
		assertEquals(1, chats.getAdapter().getCount());
		View row = chats.getChildAt(0);
		assertTrue(ProfileTestSupport.reachable(row));
		assertEquals("Li", ((TextView) row.findViewById(R.id.name)).getText().toString());
		assertEquals("OK, see you there", ((TextView) row.findViewById(R.id.message)).getText().toString());
		TextView unread = row.findViewById(R.id.unread_msg_number);
		assertTrue(ProfileTestSupport.reachable(unread));
		assertEquals("1", unread.getText().toString());
		chats.performItemClick(row, 0, 0);
		Intent toLi = nextStarted(main, ChatActivity.class);
		assertEquals("u2", toLi.getStringExtra("userId"));
		ActivityController<ChatActivity> again = Robolectric.buildActivity(ChatActivity.class, toLi).setup();
		ListView kept = again.get().findViewById(R.id.list);
		assertEquals(2, kept.getAdapter().getCount());
		assertEquals("Loading at 9 tomorrow", kept.getAdapter().getItem(0));
		assertEquals("u2: OK, see you there", kept.getAdapter().getItem(1));
		// back from the chat, the answer is read: the 消息 tab shows no unread count
		again.pause();
		tabs.getTabWidget().getChildTabViewAt(1).performClick();
		messagesTab.performClick();
		idle();
		ListView reloaded = main.findViewById(R.id.msg_list);
		assertEquals(View.GONE, reloaded.getChildAt(0).findViewById(R.id.unread_msg_number).getVisibility());
	}

	@Test
	public void aGroupChatShowsItsMembersAndAddsAContact() {
		signIn();
		MainWorldActivity main = Robolectric.buildActivity(MainWorldActivity.class).setup().get();
		// the chat server: Li has accepted Zhang, and Zhang's group reaches this client
		main.new MyContactListener().onContactAdded("u2");
		ChatServer.groupReached(new EMGroup("g1", "Loading team", "", "u1", false));
		GroupActivity groups = Robolectric.buildActivity(GroupActivity.class).setup().get();
		((ListView) groups.findViewById(R.id.list)).performItemClick(null, 0, 0);
		ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, nextStarted(groups, ChatActivity.class)).setup().get();
		chat.findViewById(R.id.container_to_group).performClick();
		GroupDetailsActivity details = Robolectric.buildActivity(GroupDetailsActivity.class, nextStarted(chat, GroupDetailsActivity.class)).setup().get();
		GridView members = details.findViewById(R.id.gridview);
		waitFor(() -> members.getAdapter().getCount() == 2);
		assertEquals("Loading team(1)", ((TextView) details.findViewById(R.id.name)).getText().toString());
		assertEquals("Zhang", members.getAdapter().getItem(0));

		members.performItemClick(null, 1, 1);
		Intent toPick = nextStarted(details, GroupPickContactsActivity.class);
		GroupPickContactsActivity pick = Robolectric.buildActivity(GroupPickContactsActivity.class, toPick).setup().get();
		ListView contacts = pick.findViewById(R.id.listView);
		waitFor(() -> contacts.getChildCount() == 1);
		contacts.performItemClick(contacts.getChildAt(0), 0, 0);
		pick.findViewById(R.id.btn_text_activity).performClick();
		assertTrue(pick.isFinishing());
		shadowOf(details).receiveResult(toPick, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
		waitFor(() -> members.getAdapter().getCount() == 3);
		assertEquals("Loading team(2)", ((TextView) details.findViewById(R.id.name)).getText().toString());
		assertEquals("Li", members.getAdapter().getItem(1));
	}

	@Test
	public void anOpenGroupChatShowsAMembersMessage() {
		signIn();
		MainWorldActivity main = Robolectric.buildActivity(MainWorldActivity.class).setup().get();
		ChatServer.groupReached(new EMGroup("g1", "Loading team", "", "u1", false));
		GroupActivity groups = Robolectric.buildActivity(GroupActivity.class).setup().get();
		((ListView) groups.findViewById(R.id.list)).performItemClick(null, 0, 0);
		ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, nextStarted(groups, ChatActivity.class)).setup().get();
		EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
		message.setFrom("u2");
		message.setTo("g1");
		message.setChatType(EMMessage.ChatType.GroupChat);
		message.addBody(new EMTextMessageBody("Truck is at gate 2"));
		chat.onMessageReceived(Collections.singletonList(message));
		idle();
		ListView rows = chat.findViewById(R.id.list);
		assertEquals(1, rows.getAdapter().getCount());
		assertEquals("Truck is at gate 2", rows.getAdapter().getItem(0));
	}

	@Test
	public void confirmBeforeAnyoneIsPickedDoesNothing() {
		logIn();
		GroupPickContactsActivity pick = Robolectric.buildActivity(GroupPickContactsActivity.class).setup().get();
		idle();
		View confirm = pick.findViewById(R.id.btn_text_activity);
		long now = SystemClock.uptimeMillis();
		confirm.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		confirm.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
		assertFalse(pick.isFinishing());
		assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
	}

	/** An order shared with a contact is sent; the screen says so and closes. */
	@Test
	public void anOrderSharedWithAContactIsSentAndTheScreenCloses() {
		signIn();
		MainWorldActivity main = Robolectric.buildActivity(MainWorldActivity.class).setup().get();
		// the chat server: Li has accepted Zhang
		main.new MyContactListener().onContactAdded("u2");
		waitFor(() -> NiuHXSDKHelper.getInstance().getContactList().containsKey("u2"));
		Intent share = new Intent(main, PickContactsActivity.class).putExtra("is_share", true).putExtra("type", 2).putExtra("id", "o1");
		PickContactsActivity pick = Robolectric.buildActivity(PickContactsActivity.class, share).setup().get();
		ListView contacts = pick.findViewById(R.id.listView);
		assertEquals(1, contacts.getAdapter().getCount());
		contacts.performItemClick(null, 0, 0);
		waitFor(pick::isFinishing);
		assertTrue(pick.isFinishing());
		assertEquals("分享成功!", ShadowToast.getTextOfLatestToast());
	}
}
