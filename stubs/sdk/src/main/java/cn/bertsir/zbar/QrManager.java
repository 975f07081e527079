// Stand-in for bertsir ZBar scanner (cn.bertsir.zbar): QrManager. No camera here: the code is read from a picture the user picks, through zxing.
package cn.bertsir.zbar;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import cn.bertsir.zbar.Qr.ScanResult;

public class QrManager {

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }

    private static final QrManager INSTANCE = new QrManager();
    private static final String TAG = "cn.bertsir.zbar.pick";
    private static final int REQUEST_PICK = 0x5C4;

    private QrConfig config = new QrConfig();

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        this.config = config == null ? new QrConfig() : config;
        return this;
    }

    /** Opens the picture picker; a code found in the chosen picture goes to the callback. */
    public void startScan(Activity activity, OnScanResultCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        fragment.config = config;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** Decodes the first barcode in the picture, or returns null. */
    static String decode(Bitmap bitmap, QrConfig config) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (config.scanType == 1) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** Headless fragment that asks for a picture and decodes it. */
    public static class PickFragment extends Fragment {

        OnScanResultCallback callback;
        QrConfig config;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(pick, REQUEST_PICK);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity activity = getActivity();
            String content = null;
            if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                content = decode(activity, data.getData());
            }
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (content != null && callback != null) {
                callback.onScanSuccess(new ScanResult(content));
            }
        }

        private String decode(Activity activity, Uri uri) {
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                return bitmap == null ? null : QrManager.decode(bitmap, config == null ? new QrConfig() : config);
            } catch (IOException e) {
                return null;
            }
        }
    }
}
