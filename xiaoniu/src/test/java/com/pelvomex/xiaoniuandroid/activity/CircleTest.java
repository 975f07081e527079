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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.TopicInfo;
import com.pelvomex.xiaoniuandroid.widgets.circle.CommentListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
	public void anAnonymousReplyIsListedAndTappedToAnswer() {
		topic("{\"topicID\": \"tp1\", \"userID\": \"u2\", \"content\": \"Truck free on Friday\", \"isAnonymous\": false}");
		topic("{\"topicID\": \"tp2\", \"parentTopicID\": \"tp1\", \"replyTopicID\": \"tp1\", \"userID\": \"u2\", \"content\": \"To Wuhan?\", \"isAnonymous\": true}");
		CircleActivity circle = Robolectric.buildActivity(CircleActivity.class).setup().get();
		waitFor(() -> circle.getListData().size() == 1);
		ListView list = circle.findViewById(R.id.listview);
		View row = list.getAdapter().getView(0, null, list);
		CommentListView comments = row.findViewById(R.id.lv_comments_details);
		assertEquals("：To Wuhan?", ((TextView) comments.getAdapter().getView(0, null, comments)).getText().toString());

		comments.performItemClick(null, 0, 0);
		idle();
		assertEquals(View.VISIBLE, circle.findViewById(R.id.rl_bottom).getVisibility());
		assertEquals("回复：", ((EditText) circle.findViewById(R.id.et_sendcomment)).getHint().toString());
	}

	@Test
	public void unlikingTakesBackOnlyTheUsersOwnLike() {
		topic("{\"topicID\": \"tp1\", \"userID\": \"u2\", \"content\": \"Truck free on Friday\", \"isAnonymous\": false, \"likes\": [\"u2\", \"u1\"]}");
		CircleActivity circle = Robolectric.buildActivity(CircleActivity.class).setup().get();
		waitFor(() -> circle.getListData().size() == 1);
		ListView list = circle.findViewById(R.id.listview);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Li, Zhang", ((TextView) row.findViewById(R.id.tv_like)).getText().toString());

		row.findViewById(R.id.btn_Like).performClick();
		assertEquals("Li", ((TextView) row.findViewById(R.id.tv_like)).getText().toString());
	}

	/**
	 * The question before deleting one's own topic is answered with its buttons: back does not close
	 * it, and confirming deletes the topic on the server.
	 */
	@Test
	public void theDeleteQuestionStaysUntilItIsAnswered() {
		topic("{\"topicID\": \"tp1\", \"userID\": \"u1\", \"content\": \"Truck free on Friday\", \"isAnonymous\": false}");
		CircleActivity circle = Robolectric.buildActivity(CircleActivity.class).setup().get();
		waitFor(() -> circle.getListData().size() == 1);
		ListView list = circle.findViewById(R.id.listview);
		list.getAdapter().getView(0, null, list).findViewById(R.id.tv_del).performClick();
		android.app.Dialog question = ShadowDialog.getLatestDialog();
		question.onBackPressed();
		assertTrue(question.isShowing());
		question.findViewById(R.id.btn_confir).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(server.store.all("xiaoniuTopics").isEmpty());
	}

	/**
	 * Two of one's own topics deleted one after another in the circle list, the server out of reach
	 * (the list drops them without waiting for it): the two tapped go and the third stays.
	 */
	@Test
	@Config(qualifiers = "h1600dp")
	public void ownTopicsAreDeletedOneAfterAnother() {
		topic("{\"topicID\": \"tp1\", \"userID\": \"u1\", \"content\": \"Truck free on Friday\", \"isAnonymous\": false}");
		topic("{\"topicID\": \"tp2\", \"userID\": \"u1\", \"content\": \"Steel to Nanjing\", \"isAnonymous\": false}");
		topic("{\"topicID\": \"tp3\", \"userID\": \"u1\", \"content\": \"Coal to Wuhan\", \"isAnonymous\": false}");
		NiuCircleActivity circle = Robolectric.buildActivity(NiuCircleActivity.class).setup().get();
		ListView list = circle.findViewById(R.id.listview);
		waitFor(() -> rows(list).size() == 3);
		List<String> shown = rows(list);
		server.stop();
		delete(list, shown.get(0));
		waitFor(() -> rows(list).size() == 2);
		delete(list, shown.get(2));
		waitFor(() -> rows(list).size() == 1);
		assertEquals(Collections.singletonList(shown.get(1)), rows(list));
	}

	/**
	 * A row that showed a topic's two pictures, reused for a topic without pictures, shows none, in a
	 * user's topics and in the circle.
	 */
	@Test
	@Config(qualifiers = "h1600dp")
	public void aReusedRowShowsNoPicturesForATopicWithout() {
		topic("{\"topicID\": \"tp1\", \"userID\": \"u2\", \"content\": \"No photo\", \"isAnonymous\": false}");
		topic("{\"topicID\": \"tp2\", \"userID\": \"u2\", \"content\": \"Two photos\", \"isAnonymous\": false, \"arrImageURL\": \"a.jpg,b.jpg\"}");
		CircleUserCenterActivity center = Robolectric.buildActivity(CircleUserCenterActivity.class,
				new Intent().putExtra("userId", "u2")).setup().get();
		NiuCircleActivity circle = Robolectric.buildActivity(NiuCircleActivity.class).setup().get();
		for (ListView list : new ListView[] {center.findViewById(R.id.listview), circle.findViewById(R.id.listview)}) {
			waitFor(() -> rows(list).size() == 2);
			assertEquals(Arrays.asList("Two photos", "No photo"), rows(list));
			int first = list.getHeaderViewsCount();
			View row = list.getChildAt(first - list.getFirstVisiblePosition());
			list.getAdapter().getView(first + 1, row, list);
			assertFalse(row.findViewById(R.id.gv_image).isShown());
			assertFalse(row.findViewById(R.id.iv_image).isShown());
		}
	}

	/** In a user's topics a tap on a topic's pictures opens the topic. */
	@Test
	@Config(qualifiers = "h1600dp")
	public void aTapOnATopicsPicturesOpensIt() {
		topic("{\"topicID\": \"tp2\", \"userID\": \"u2\", \"content\": \"Two photos\", \"isAnonymous\": false, \"arrImageURL\": \"a.jpg,b.jpg\"}");
		CircleUserCenterActivity center = Robolectric.buildActivity(CircleUserCenterActivity.class,
				new Intent().putExtra("userId", "u2")).setup().get();
		ListView list = center.findViewById(R.id.listview);
		waitFor(() -> rows(list).size() == 1);
		View grid = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition()).findViewById(R.id.gv_image);
		int[] at = new int[2];
		grid.getLocationInWindow(at);
		float x = at[0] + grid.getWidth() / 2f;
		float y = at[1] + grid.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		center.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		center.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		Intent detail = nextStarted(center, CircleDetailActivity.class);
		assertEquals("tp2", ((TopicInfo) detail.getSerializableExtra("TopicInfo")).getTopicID());
	}

	/** The texts of the topics the list has laid out. */
	private static List<String> rows(ListView list) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView content = list.getChildAt(i).findViewById(R.id.content_tv);
			if (content != null) {
				texts.add(content.getText().toString());
			}
		}
		return texts;
	}

	/** Taps delete on the laid-out row showing that text and confirms it. */
	private static void delete(ListView list, String text) {
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView content = list.getChildAt(i).findViewById(R.id.content_tv);
			if (content != null && text.equals(content.getText().toString())) {
				list.getChildAt(i).findViewById(R.id.tv_del).performClick();
			}
		}
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confir).performClick();
	}

	/** Stores a topic (or, with parentTopicID, a reply) as another client posted it. */
	private void topic(String json) {
		JsonObject topic = JsonParser.parseString(json).getAsJsonObject();
		if (!topic.has("likes")) {
			topic.add("likes", new JsonArray());
		}
		topic.addProperty("createTime", "2026-12-01 08:00:00");
		topic.addProperty("updateTime", "2026-12-01 08:00:00");
		server.store.insert("xiaoniuTopics", topic);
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
