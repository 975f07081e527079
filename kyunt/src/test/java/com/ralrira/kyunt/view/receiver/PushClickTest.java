package com.ralrira.kyunt.view.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralrira.kyunt.view.activity.AuthorInfoActivity;
import com.ralrira.kyunt.view.activity.LoginActivity;
import com.ralrira.kyunt.view.activity.PlansDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A clicked push notification opens the letter (type 03) or the plan (type 04) it names. */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {

    @Test
    public void clickedNotificationOpensLetterOrPlan() {
        Application app = RuntimeEnvironment.getApplication();
        MyPushMessageReceiver receiver = new MyPushMessageReceiver();

        receiver.onNotificationClicked(app, "授权委托书", "请签署", "{\"id\":\"wb81\",\"type\":\"03\"}");
        Intent letter = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthorInfoActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals("wb81", letter.getStringExtra("dispatchId"));
        assertEquals(200, letter.getIntExtra("type", 0));

        receiver.onNotificationClicked(app, "运力计划", "新计划", "{\"id\":\"pl81\",\"type\":\"04\"}");
        Intent plan = shadowOf(app).getNextStartedActivity();
        assertEquals(PlansDetailActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("pl81", plan.getStringExtra("id"));
    }

    @Test
    public void malformedPayloadShowsParseFailure() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LoginActivity.class).setup(); // the app is open: its toasts show on its newest screen
        new MyPushMessageReceiver().onNotificationClicked(app, "t", "d", "{id:");
        assertEquals("消息解析失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
