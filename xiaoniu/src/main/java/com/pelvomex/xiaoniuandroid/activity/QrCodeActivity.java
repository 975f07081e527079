/*
 * Fetches a QR code picture for one dispatch and shows it. onCreate reads "optType", "dispatchID"
 * and "title" from the intent and packs the first two into a NiuDataParser for service 99. It then
 * starts the request with NiuAsyncHttp, passing this activity. The reply comes back through
 * setResultJsonData, which loads "qrCodePhotoUrl" from the body's content into the ImageView with
 * Universal Image Loader. The back button and the system back key both finish with RESULT_OK.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

public class QrCodeActivity extends NiuBaseActivity implements View.OnClickListener {

    private ImageView qrCodeIv;
    private String optType;
    private String dispatchID;

    /**
     * This is the library's shared ImageLoader instance, which has to be initialised with a
     * configuration before displayImage can work.
     */
    protected ImageLoader _imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);


        optType = getIntent().getStringExtra("optType");
        dispatchID = getIntent().getStringExtra("dispatchID");

        qrCodeIv = findViewById(R.id.iv_qr_code);
        findViewById(R.id.btn_back_activity).setOnClickListener(this);
        ((TextView) findViewById(R.id.activity_title)).setText(getIntent().getStringExtra("title"));


        NiuDataParser ndp = new NiuDataParser(99);
        // Both values are copied straight from the intent extras, so each is null when the caller
        // did not supply it.
        ndp.setData("dispatchID", dispatchID);
        ndp.setData("optType", optType);


        new NiuAsyncHttp(99, this).doCommunicate(ndp.getData());
    }


    /**
     * Handles the reply to the request sent in onCreate, whatever _nService holds. A missing body
     * or a negative "code" is passed to ViewUtils.alertMessage; that argument is null when data or
     * its body is absent. Otherwise body.content.qrCodePhotoUrl is read as a string and becomes
     * the image address.
     */
    public void setResultJsonData(JsonObject data, int _nService) {

        JsonObject jsonObjeJsonObject = null;
        if (data != null) {
            jsonObjeJsonObject = (JsonObject) data.get("body");
        }
        if (jsonObjeJsonObject == null || jsonObjeJsonObject.get("code").getAsInt() < 0) {
            ViewUtils.alertMessage(this, jsonObjeJsonObject);
        } else {
            JsonObject content = (JsonObject) jsonObjeJsonObject.get("content");
            String qrCodeImg = content.get("qrCodePhotoUrl").getAsString();
            Log.e("&&&&&&&&&&",content.get("qrCodePhotoUrl").toString()+"*****"+content.get("qrCodePhotoUrl").getAsString());
            // The image is cached in memory and on disk and decoded as RGB_565, which uses 2 bytes
            // per pixel instead of 4. It is drawn with corners rounded by 20 pixels.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new RoundedBitmapDisplayer(20))
                    .build();
            _imageLoader.displayImage(qrCodeImg, qrCodeIv, options);
        }


    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back_activity) {

            // The back button and the back key both report RESULT_OK with no data, so the caller
            // cannot tell which one closed the screen.
            setResult(RESULT_OK);
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        this.finish();
    }
}
