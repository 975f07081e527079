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
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.TopicInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** In the circle a user posts a topic and replies to it; an empty post is refused. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = StubServer.start(0, ContactsTest.SEED);
		System.setProperty("xiaoniu.baseUrl", "http://127.0.0.1:" + server.port() + "/");
		TransportSupport.signIn("t1");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void aTopicIsPostedAndRepliedTo() {
		CircleActivity circle = Robolectric.buildActivity(CircleActivity.class).setup().get();
		idle();
		circle.findViewById(R.id.btn_add_activity).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.iv_autonym).performClick();
		Intent toPost = nextStarted(circle, AddCircleMsgActivity.class);
		AddCircleMsgActivity post = Robolectric.buildActivity(AddCircleMsgActivity.class, toPost).setup().get();
		((EditText) post.findViewById(R.id.et_content)).setText("#Steel# 12 t to Nanjing, who has a truck?");
		post.findViewById(R.id.btn_text_activity).performClick();
		waitFor(post::isFinishing);
		shadowOf(circle).receiveResult(toPost, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
		waitFor(() -> circle.getListData().size() == 1);
		TopicInfo topic = circle.getListData().get(0);
		assertEquals("#Steel# 12 t to Nanjing, who has a truck?", topic.getContent());
		assertEquals("Zhang", topic.getUserSimpleInfo().getUserName());

		ListView list = circle.findViewById(R.id.listview);
		list.getAdapter().getView(0, null, list).findViewById(R.id.btn_comment).performClick();
		idle();
		assertEquals(View.VISIBLE, circle.findViewById(R.id.rl_bottom).getVisibility());
		((EditText) circle.findViewById(R.id.et_sendcomment)).setText("I have one, 30 t");
		circle.findViewById(R.id.btn_reply).performClick();
		waitFor(() -> circle.findViewById(R.id.rl_bottom).getVisibility() == View.GONE);

		CircleActivity reopened = Robolectric.buildActivity(CircleActivity.class).setup().get();
		waitFor(() -> reopened.getListData().size() == 1);
		TopicInfo reply = reopened.getListData().get(0).getArrTopicInfo().get(0);
		assertEquals("I have one, 30 t", reply.getContent());
		assertEquals("Zhang", reply.getUserSimpleInfo().getUserName());

		// the topic's detail lists its replies and takes another
		CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class,
				new Intent().putExtra("TopicInfo", reopened.getListData().get(0))).setup().get();
		waitFor(() -> detail.getListData().size() == 1);
		detail.findViewById(R.id.btn_comment).performClick();
		((EditText) detail.findViewById(R.id.et_sendcomment)).setText("Call me at 8");
		detail.findViewById(R.id.btn_reply).performClick();
		waitFor(() -> detail.getListData().size() == 2);
		assertEquals("Call me at 8", ((TopicInfo) detail.getListData().get(0)).getContent());
	}

	@Test
	public void anEmptyPostShowsTheCodesMessage() {
		AddCircleMsgActivity post = Robolectric.buildActivity(AddCircleMsgActivity.class,
				new Intent().putExtra("isAnonymous", false)).setup().get();
		idle();
		post.findViewById(R.id.btn_text_activity).performClick();
		assertEquals("说点什么吧!", ShadowToast.getTextOfLatestToast());
		assertFalse(post.isFinishing());
		assertTrue(server.store.all("xiaoniuTopics").isEmpty());
	}
}
