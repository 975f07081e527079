package com.ralrira.kyunt.view.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ralrira.kyunt.view.activity.AuthorInfoActivity;
import com.ralrira.kyunt.view.activity.LoginActivity;
import com.ralrira.kyunt.view.activity.PlansDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A pushed notification shows; tapping it opens the letter (type 03) or the plan (type 04) it names. */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {

    /** The push service hands the app a notification; the user taps it in the tray. */
    private static void pushAndTap(Application app, String title, String customContent) throws Exception {
        app.sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE").setPackage(app.getPackageName())
                .putExtra("notification_title", title).putExtra("notification_content", "请查看")
                .putExtra("custom_content_string", customContent));
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        Notification latest = shown.get(shown.size() - 1);
        assertEquals(title, latest.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        latest.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushedNotificationOpensLetterOrPlan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LoginActivity.class).setup();

        pushAndTap(app, "授权委托书", "{\"id\":\"wb81\",\"type\":\"03\"}");
        Intent letter = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthorInfoActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals("wb81", letter.getStringExtra("dispatchId"));
        assertEquals(200, letter.getIntExtra("type", 0));

        pushAndTap(app, "运力计划", "{\"id\":\"pl81\",\"type\":\"04\"}");
        Intent plan = shadowOf(app).getNextStartedActivity();
        assertEquals(PlansDetailActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("pl81", plan.getStringExtra("id"));

        pushAndTap(app, "系统公告", null);
        assertNull(shadowOf(app).getNextStartedActivity());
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
