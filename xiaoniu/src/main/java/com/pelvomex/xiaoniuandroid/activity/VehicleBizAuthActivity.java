/*
 * Lets the user submit a driving licence photo and a vehicle front photo for vehicle certification
 * through service 401. onCreate seeds a NiuDataParser with the VehicleInfo2 passed in the intent.
 * initView then shows any photos already on file and sets isCertification, which decides whether a
 * tap on either image item opens a full-screen viewer or the photo picker menu. Picked photos come
 * back in onActivityResult as local paths. doCommit checks that both are present, attaches them to
 * the parser and sends it, and setResultJsonData reports the server's answer, returning RESULT_OK
 * to the caller on success.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;

import java.util.ArrayList;

//车船认证
public class VehicleBizAuthActivity extends NiuBaseActivity implements View.OnClickListener {
    /**
     * Request codes for the two NiuImager pickers; onActivityResult uses them to tell which photo
     * a result belongs to, so the two values must differ.
     */
    private final static int REQUEST_CODE_LICENSE = 0x64;                                         //行驶证
    private final static int REQUEST_CODE_FRONT = 0xC8;                                         //车头照
    /**
     * Kept in a field so the OK handler built in setResultJsonData can dismiss the same dialog it
     * was shown in.
     */
    private static NiuDialog niuDialog;
    private NiuImageItem frontPhotoImg, drivingLicensePhotoImg;
    /**
     * True once the vehicle is already certified or both photos are on file; then the submit
     * button is locked and image taps open the viewer instead of the picker.
     */
    private boolean isCertification;
    /**
     * Local file paths set only by onActivityResult; doVerify requires both and prepareSubmitData
     * uploads them. Photos already on the server are never stored here.
     */
    private String _strPhotoLicense = null;                                                     //行驶证照片地址
    private String _strPhotoFront = null;                                                       //车头照片地址
    private NiuImager _VehicleLicenseImg;
    private NiuImager _VehicleFrontImg;
    private NiuDataParser _niuDataParser = null;
    private VehicleInfo2 _vehicleInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_biz_auth);
        // The parser collects the fields and attachments that doCommit later sends to service 401.
        _niuDataParser = new NiuDataParser(401);

        // 取出车辆信息
        _vehicleInfo = (VehicleInfo2) getIntent().getSerializableExtra("VehicleInfo");
        if (_vehicleInfo != null) {
            // Without a VehicleInfo2 extra the parser gets no vehicle fields, and initView shows
            // no existing photos and leaves both images in picker mode.
            _niuDataParser.initData(_vehicleInfo);
            _niuDataParser.setData("carInfo", _vehicleInfo.getCarInfo2());
        }
        initView();
    }

    /**
     * Full-size URLs of the photos already on file; each image item's tag holds its index in this
     * list, which ViewPagerImageShower receives as the starting page.
     */
    public ArrayList<String> IMAGES = new ArrayList<String>();
    protected ImageLoader _imageLoader = ImageLoader.getInstance();

    public void initView() {
        IMAGES.clear();
        IMAGES = new ArrayList<String>();
        // 设置标题
        TextView titleBar = (TextView) findViewById(R.id.activity_title);
        titleBar.setText(getTitle());
        _VehicleLicenseImg = new NiuImager(this, REQUEST_CODE_LICENSE);
        _VehicleLicenseImg.setCropType(10);
        _VehicleFrontImg = new NiuImager(this, REQUEST_CODE_FRONT);
        _VehicleFrontImg.setCropType(10);
        drivingLicensePhotoImg = (NiuImageItem) this.findViewById(R.id.VehicleLicenseImg);
        frontPhotoImg = (NiuImageItem) this.findViewById(R.id.VehicleFrontImg);
        // 设置返回功能
        findViewById(R.id.btn_back_activity).setOnClickListener(this);

        if (_vehicleInfo != null) {
            isCertification = _vehicleInfo.getIsCertification();
            String drive_url = _vehicleInfo.getDrivingLicensePhotoUrl();
            String head_url = _vehicleInfo.getFrontPhotoUrl();

            // Both photos on file counts as submitted even when the server flag is false, so a
            // second submission is blocked while review is pending.
            if ((!TextUtils.isEmpty(drive_url) && !TextUtils.isEmpty(head_url)) || isCertification) {
                isCertification = true;
                findViewById(R.id.btnBizAuth).setEnabled(false);
                ((Button) findViewById(R.id.btnBizAuth)).setText("我们将尽快完成审核,请稍候");
            }
            if (!TextUtils.isEmpty(drive_url)) {
                // The tag is read before the add, so it equals the URL's index: with both URLs the
                // licence gets 0 and the front gets 1; with only the front URL the front gets 0.
                drivingLicensePhotoImg.setTag(IMAGES.size());
                IMAGES.add(drive_url);
                _imageLoader.displayImage(drive_url, drivingLicensePhotoImg.getImageView());
            }

            if (!TextUtils.isEmpty(head_url)) {
                frontPhotoImg.setTag(IMAGES.size());
                IMAGES.add(head_url);
                _imageLoader.displayImage(head_url, frontPhotoImg.getImageView());
            }
        }
        drivingLicensePhotoImg.setOnClickListener(this);
        frontPhotoImg.setOnClickListener(this);

        // 设置行驶证功能
        ((NiuImageItem) findViewById(R.id.VehicleLicenseImg)).setOnClickListener(this);
        // 车头照片功能
        ((NiuImageItem) findViewById(R.id.VehicleFrontImg)).setOnClickListener(this);
        // 提交功能
        ((Button) findViewById(R.id.btnBizAuth)).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here, leaving the earlier path and thumbnail
        // untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // The picker returns its file path under IMAGE_PATH; only a 200x200 bitmap is decoded
            // for the thumbnail, while the full path is kept for upload.
            case REQUEST_CODE_LICENSE:
                // 处理完成的图片
                _strPhotoLicense = data.getStringExtra("IMAGE_PATH");
                ((NiuImageItem) findViewById(R.id.VehicleLicenseImg)).setImage(BitmapUtils.getBitmapBySize(_strPhotoLicense, 200, 200));
                break;
            case REQUEST_CODE_FRONT:
                // 处理完成的图片
                _strPhotoFront = data.getStringExtra("IMAGE_PATH");
                ((NiuImageItem) findViewById(R.id.VehicleFrontImg)).setImage(BitmapUtils.getBitmapBySize(_strPhotoFront, 200, 200));
                break;
        }
    }

    /**
     * 覆盖基类函数<br>
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_activity:
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case R.id.btnBizAuth:
                doCommit();
                break;
            case R.id.VehicleLicenseImg:
                // Once certified the photos can only be viewed: the URL list and this item's tag
                // index tell the viewer which photo to open first.
                if (isCertification) {
                    Intent intent = new Intent(this, ViewPagerImageShower.class);
                    intent.putExtra("BigImgUrlID", Integer.parseInt(drivingLicensePhotoImg.getTag().toString()));
                    intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                    startActivity(intent);
                } else {
                    _VehicleLicenseImg.popImagerMenu();
                }
                break;
            case R.id.VehicleFrontImg:
                if (isCertification) {
                    Intent intent = new Intent(this, ViewPagerImageShower.class);
                    intent.putExtra("BigImgUrlID", Integer.parseInt(frontPhotoImg.getTag().toString()));
                    intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                    startActivity(intent);
                } else {
                    _VehicleFrontImg.popImagerMenu();
                }
                break;
            default:
                break;
        }
    }

    public void setResultJsonData(JsonObject resultData) {
        // A null response or a missing body falls through to the failure branch; a body whose code
        // is zero or above counts as success.
        JsonObject body = resultData != null ? (JsonObject) resultData.get("body") : null;

        // 判断服务端返回的错误信息
        if (body != null && body.get("code").getAsInt() >= 0) {
            // 成功,系统提示,并返回上层
            niuDialog = ViewUtils.showNiuDialog(
                    this,
                    getResources().getString(R.string.title_dialog),
                    "您的车船认证信息已提交成功，我们将在1工作日内完成审核。",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The caller gets RESULT_OK with this screen's own launch intent, then
                            // the screen closes.
                            VehicleBizAuthActivity.this.setResult(RESULT_OK, VehicleBizAuthActivity.this.getIntent());
                            VehicleBizAuthActivity.this.finish();
                            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                            niuDialog.dismiss();
                        }
                    },
                    getResources().getString(R.string.msg_btn_ok),
                    null,
                    null,
                    false);
        } else {
            // 失败,系统提示原因
            findViewById(R.id.btnBizAuth).setEnabled(true);
            // Re-enables submit so the user can retry, undoing what doCommit did before sending.
            ViewUtils.alertMessage(this, body);
            findViewById(R.id.container).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 描述：提交认证
     */
    private void doCommit() {
        // 判断是否合法数据
        if (doVerify()) {
            // The button is disabled before sending so a second tap cannot start another request
            // while this one is pending.
            findViewById(R.id.btnBizAuth).setEnabled(false);
            findViewById(R.id.container).setVisibility(View.GONE);
            findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            // 准备提交的附件
            prepareSubmitData();
            // 向服务端提交认证信息
            NiuAsyncHttp _niuHttp = new NiuAsyncHttp(401, this);
            // The server's reply arrives later through setResultJsonData.
            _niuHttp.doCommunicate(_niuDataParser.getData());
        } else {
            ViewUtils.alertMessage(this, "认证图片不能为空!" + getResources().getString(R.string.desc_biz_auth_vehile_1_desc) + "。");
        }
    }

    /**
     * 描述：验证用户输入的信息是有效
     *
     * @return 验证是否成功
     */
    private boolean doVerify() {
        // Both checks always run so each image item shows its own warning or OK mark; the result
        // is true only when both paths are set. Example: licence set and front empty gives true
        // after the first check, then false after the second.
        boolean isSuc = false;
        // 判断行驶证照片是否为空
        if (TextUtils.isEmpty(_strPhotoLicense)) {
            ((NiuImageItem) findViewById(R.id.VehicleLicenseImg)).showInputWarn();
        } else {
            ((NiuImageItem) findViewById(R.id.VehicleLicenseImg)).showInputOK();
            isSuc = true;
        }

        if (TextUtils.isEmpty(_strPhotoFront)) {
            ((NiuImageItem) findViewById(R.id.VehicleFrontImg)).showInputWarn();
            isSuc = false;
        } else {
            ((NiuImageItem) findViewById(R.id.VehicleFrontImg)).showInputOK();
        }

        return isSuc;
    }

    /**
     * 描述：准备提交的数据
     */
    private void prepareSubmitData() {
        if (!TextUtils.isEmpty(_strPhotoLicense)) {
            // Each photo is attached under its own field name and type number; after doVerify
            // passes, both branches run and two attachments are added.
            NiuFileInfo _niuFile = new NiuFileInfo("drivingLicensePhotoID", _strPhotoLicense, 4);
            _niuDataParser.addAttachmentFile(_niuFile);
        }

        if (!TextUtils.isEmpty(_strPhotoFront)) {
            NiuFileInfo _niuFile = new NiuFileInfo("frontPhotoID", _strPhotoFront, 5);
            _niuDataParser.addAttachmentFile(_niuFile);
        }
    }
}
