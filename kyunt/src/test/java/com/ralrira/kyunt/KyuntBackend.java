package com.ralrira.kyunt;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import com.ralrira.kyunt.view.activity.LoginActivity;
import com.ralrira.kyunt.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import manager.UserInfoManager;
import stubserver.StubServer;

/**
 * The stand-in server the kyunt tests talk to: started once, in-process on a free port, with the
 * app pointed at it through "kyunt.baseUrl" before the app's Retrofit client is first built.
 */
public final class KyuntBackend {
    /** Accounts that drivers made before a test: one with a password, one whose driver has an ID card on file. */
    private static final String SEED = "{\"accounts\": ["
            + "{\"id\": \"a11\", \"phone\": \"13800000011\", \"password\": \"oldpass11\", \"phoneCount\": \"0\"},"
            + "{\"id\": \"a12\", \"phone\": \"13800000012\", \"password\": \"oldpass12\", \"phoneCount\": \"0\"},"
            + "{\"id\": \"a20\", \"phone\": \"13800000020\", \"phoneCount\": \"1\"}],"
            + " \"drivers\": [{\"accountId\": \"a20\", \"phone\": \"13800000020\", \"idCard\": \"110101199001011234\"}]}";
    private static StubServer server;

    private KyuntBackend() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0, SEED);
            System.setProperty("kyunt.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /** Logs {@code phone} in with an SMS code on the login screen; returns the intent it starts MainActivity with. */
    public static Intent logIn(String phone) {
        StubServer server = server();
        LoginActivity.Companion.setLastClickTime(0L);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        login.findViewById(R.id.bt_getCode).performClick();
        await(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.agreement_check_box)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs {@code phone} in and opens the main screen once its driver session has started. */
    public static MainActivity openMain(String phone) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(phone)).setup().get();
        await(() -> UserInfoManager.getInstance().getDriverUserInfo(main) != null);
        return main;
    }

    /** Runs the main looper until {@code done} holds, while real HTTP calls finish on their own threads. */
    public static void await(BooleanSupplier done) {
        for (int waited = 0; !done.getAsBoolean(); waited += 20) {
            if (waited > 15_000) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs {@code phone} in with an SMS code on the login screen and opens the main screen it starts. */
    public static MainActivity loginToMain(String phone) {
        return Robolectric.buildActivity(MainActivity.class, logIn(phone)).setup().get();
    }

    /** Taps {@code view} as a user would: brought into sight by the screen's own scrolling, and only if it is then on the screen. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("not on the screen: " + view);
        }
        view.performClick();
    }
}
