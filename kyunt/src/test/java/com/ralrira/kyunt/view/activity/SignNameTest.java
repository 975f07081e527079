package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.widgets.view.SignatureView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Signing: a stroke drawn on the pad is scaled to 200 px wide and uploaded as the driver's signature. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignNameTest {

    private static void stroke(SignatureView pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300f, 120f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300f, 120f, 0));
    }

    @Test
    public void drawnSignatureIsScaledAndUploaded() throws Exception {
        KyuntBackend.openMain("13714000021");
        SignNameActivity sign = Robolectric.buildActivity(SignNameActivity.class).setup().get();
        SignatureView pad = sign.findViewById(R.id.sign_content);
        assertTrue(pad.getWidth() > 200);
        stroke(pad);

        sign.findViewById(R.id.sign_bt_sure).performClick();
        KyuntBackend.await(sign::isFinishing);
        assertEquals("签名已保存", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        assertTrue(shadowOf(sign).getResultIntent().getStringExtra("url").startsWith("http://127.0.0.1:"));
        Bitmap kept;
        try (InputStream in = new URL(shadowOf(sign).getResultIntent().getStringExtra("url")).openStream()) {
            kept = BitmapFactory.decodeStream(in);
        }
        assertEquals(200, kept.getWidth());
        assertEquals(pad.getHeight() * 200 / pad.getWidth(), kept.getHeight());
        // the file the server keeps shows the stroke: its middle is dark, a corner is light
        assertTrue(Color.red(kept.getPixel(160 * 200 / pad.getWidth(), 70 * 200 / pad.getWidth())) < 100);
        assertTrue(Color.red(kept.getPixel(199, kept.getHeight() - 1)) > 200);
    }

    @Test
    public void rewrittenPadUploadsNothing() {
        KyuntBackend.openMain("13714000022");
        SignNameActivity sign = Robolectric.buildActivity(SignNameActivity.class).setup().get();
        SignatureView pad = sign.findViewById(R.id.sign_content);
        stroke(pad);
        sign.findViewById(R.id.sign_bt_cancel).performClick();
        assertNull(pad.getCanvasBitmap());

        sign.findViewById(R.id.sign_bt_sure).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(sign.isFinishing());
        assertFalse(new File(sign.getExternalFilesDir("Pictures"), "userSign.jpg").exists());
    }

    @Test
    public void padResizedAfterSigningHoldsNoSignature() {
        KyuntBackend.openMain("13714000023");
        SignNameActivity sign = Robolectric.buildActivity(SignNameActivity.class).setup().get();
        SignatureView pad = sign.findViewById(R.id.sign_content);
        stroke(pad);
        // a resize (rotation, keyboard) gives the pad a new, empty bitmap: the stroke is gone
        pad.layout(pad.getLeft(), pad.getTop(), pad.getRight(), pad.getTop() + pad.getHeight() / 2);
        assertNull(pad.getCanvasBitmap());
    }
}
