package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.tencent.smtt.sdk.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** A per-dispatch authorization letter: its content, e-signing it, then back to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthorInfoTest {

    @Test
    public void letterIsSignedThroughESignAndLeadsToMainScreen() throws Exception {
        StubServer server = KyuntBackend.server();
        AuthorInfoActivity author = openLetter("13813000071", "wb71");
        TextView content = author.findViewById(R.id.tv_content);
        assertEquals("本人授权承运方代为办理运单wb71的相关事宜。", content.getText().toString());

        author.findViewById(R.id.bt_sign_start).performClick();
        Intent[] toSign = new Intent[1];
        KyuntBackend.await(() -> (toSign[0] = shadowOf(author).getNextStartedActivity()) != null);
        assertEquals(SignEH5Activity.class.getName(), toSign[0].getComponent().getClassName());

        // the web view loads the e-sign page; its link back to the app ends the signing
        SignEH5Activity sign = Robolectric.buildActivity(SignEH5Activity.class, toSign[0]).setup().get();
        WebView web = sign.findViewById(R.id.et_web);
        String page;
        try (InputStream in = new URL(toSign[0].getStringExtra("url")).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher back = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(back.find());
        sign.new SignWebClient().shouldOverrideUrlLoading(web, back.group(1));
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        assertNotNull(server.store.find("authorizations", "dispatchBatchId", "wb71").get("signedDate"));

        shadowOf(author).receiveResult(toSign[0], Activity.RESULT_OK, null);
        Intent[] home = new Intent[1];
        KyuntBackend.await(() -> (home[0] = shadowOf(author).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), home[0].getComponent().getClassName());
        assertTrue(author.isFinishing());
        assertNull(shadowOf(author).getNextStartedActivity());
    }

    @Test
    public void aReloadAfterTwoTapsOpensNoSigningPageByItself() {
        AuthorInfoActivity author = openLetter("13813000072", "wb72a");
        TextView content = author.findViewById(R.id.tv_content);
        JsonObject letter = KyuntBackend.server().store.find("authorizations", "dispatchBatchId", "wb72a");

        // the signing page is opened, left, opened again, and comes back OK with the letter still unsigned
        for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            author.findViewById(R.id.bt_sign_start).performClick();
            Intent[] toSign = new Intent[1];
            KyuntBackend.await(() -> (toSign[0] = shadowOf(author).getNextStartedActivity()) != null);
            assertEquals(SignEH5Activity.class.getName(), toSign[0].getComponent().getClassName());
            if (result == Activity.RESULT_OK) {
                letter.addProperty("content", "授权书已更新");
            }
            shadowOf(author).receiveResult(toSign[0], result, null);
        }
        KyuntBackend.await(() -> "授权书已更新".contentEquals(content.getText()));
        long settled = System.currentTimeMillis() + 1500;
        KyuntBackend.await(() -> System.currentTimeMillis() > settled);
        assertNull(shadowOf(author).getNextStartedActivity());
    }

    /** A driver who has done e-sign opens the letter of the dispatch, and its content shows. */
    private static AuthorInfoActivity openLetter(String phone, String dispatchId) {
        StubServer server = KyuntBackend.server();
        JsonObject driver = new JsonObject();
        driver.addProperty("phone", phone);
        driver.addProperty("isESignStatus", true);
        server.store.insert("drivers", driver);
        JsonObject letter = new JsonObject();
        letter.addProperty("dispatchBatchId", dispatchId);
        letter.addProperty("content", "本人授权承运方代为办理运单" + dispatchId + "的相关事宜。");
        server.store.insert("authorizations", letter);
        MainActivity main = KyuntBackend.openMain(phone);
        AuthorInfoActivity author = Robolectric.buildActivity(AuthorInfoActivity.class,
                new Intent(main, AuthorInfoActivity.class).putExtra("dispatchId", dispatchId).putExtra("type", 200)).setup().get();
        TextView content = author.findViewById(R.id.tv_content);
        KyuntBackend.await(() -> content.getText().length() > 0);
        return author;
    }
}
