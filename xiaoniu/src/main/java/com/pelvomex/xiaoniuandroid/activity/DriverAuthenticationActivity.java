/*
 * Runs the driver certification screen: text rows, date and dictionary pickers, a portrait and a
 * grid of document photos, all feeding one request parser for service 800. On start it asks
 * service 6010 for the field configuration, whose reply sets which rows and photos are shown or
 * required and builds the grid. Only after that does it ask service 803 for the saved driver
 * record to prefill the form. Each captured photo is uploaded, with the returned file ID kept in
 * _hmData under its key, and also sent to an OCR call that fills matching rows. Saving checks
 * required items, copies rows and file IDs into the parser and submits service 800.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.PicListAdapter;
import com.pelvomex.xiaoniuandroid.json.Content;
import com.pelvomex.xiaoniuandroid.json.Header;
import com.pelvomex.xiaoniuandroid.model.CustomDocumentInfo;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.DriverInfo;
import com.pelvomex.xiaoniuandroid.model.MessageEventInfo;
import com.pelvomex.xiaoniuandroid.model.OtherPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.FileUpUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUtil;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.circle.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 司机资料
 */

public class DriverAuthenticationActivity extends NiuBaseActivity implements
        View.OnClickListener {
    /**
     * Form rows. Their tags are matched against the service 6010 configuration in showOrHideView,
     * which sets each row's visibility and required flag. Edit rows are read back in
     * prepareSubmitData. Picker-driven rows write their codes to _niuDataParser at the moment a
     * value is chosen.
     */
    NiuItem niDriverCardNumber, ylMoile, niDriverIdNumber, niDriverName,
            niDriverSexType, qualificationCertificateNumber, idNumberSt, idNumberEt,
            niDriverQualificationFirstTime, niDriverQualificationType, driverLicenseNo,
            niDriverQualificationSt, niDriverQualificationEt, driverQualificationGear,
            qualificationCertificateStartDate, qualificationCertificateExpiryDate,
            idNumberEff, bankName, bankAccountName;
    /**
     * Gender labels for the picker. The dictionary code sent is the index plus one, so 男 is "1"
     * and 女 is "2". These are the same codes that initView maps back to labels and that recIDCard
     * writes.
     */
    private String[] genderTypes = {"男", "女"};
    /**
     * Answers to whether the ID card never expires. Choosing 是 hides the end-date row and makes
     * prepareSubmitData send isEndless as true.
     */
    private String[] idNumTypes = {"是", "否"};
    //头像选择
    private NiuImager _niuImagerHead;
    private Button btnSave;
    String strDriverSexType;
    /**
     * Image pickers, each constructed in init with its own request code, so each result comes back
     * to the matching case in onActivityResult.
     */
    private NiuImager _niuImagerIdFront;
    private NiuImager _niuImagerIdBack;
    private NiuImager yhkZmPhoto;
    private NiuImager _niuImagerDrivingLicense;//驾驶证
    private NiuImager _niuImagerQualificationCertificate;//从业资格证
    private NiuImager _niuImagerOtherPhoto;
    /**
     * Local file paths of the latest capture for each document. They are kept so that
     * setResultJsonData can draw the thumbnail from disk when the matching upload reply arrives.
     */
    private String _strIdFront;
    private String _strIdBack;
    TextView text1;
    private String _stryhkZmPhoto;
    private String _strDrivingLicense;//驾驶证
    private String _strOtherPhoto;
    private String _strQualificationCertificate;//从业资格证
    private UserInfo userInfo;

    //图片控件
    GridView picView;
    /**
     * Grid position of the photo cell last tapped, parsed from the cell tag by
     * MOnItemClickListener. Upload replies draw into picView.getChildAt(picIndex), so it must
     * still point at the tapped cell when the reply comes back.
     */
    int picIndex;
    /**
     * Request codes routed by onActivityResult, so they must stay distinct. The OCR camera returns
     * both ID-card sides under REQUEST_CODE_CAMERA and tells them apart by the contentType extra.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_CODE_IDFONT = 1;
    private static final int REQUEST_CODE_IDBACK = 2;
    private static final int REQUEST_CODE_HEAD = 3;
    private static final int REQUEST_CODE_YHKPHOTO = 4;

    private static final int REQUEST_CODE_DRIVER_GENDER_TYPE = 8;
    private static final int REQUEST_CODE_DRIVING_LICENSE = 5;//驾驶证
    private static final int REQUEST_CODE_QUALIFICATION_CERTIFICATE = 6;//从业证
    private static final int REQUEST_CODE_DRIVER_JSZ_TYPE = 10;
    private static final int REQUEST_CODE_ID_NUMBER_EFFER = 9;
    private static final int REQUEST_CODE_OTHERPHOTO = 7;
    /**
     * Photo items for the grid. showOrHideView replaces this list with Utils.getPicList and passes
     * it through Utils.removeDate; initView then fills in saved URLs. In doCommit, an item whose
     * data is still empty counts as missing unless _hmData holds a file ID under its sign.
     */
    List<DeskItem> picList = new ArrayList<DeskItem>();
    PicListAdapter picListAdapter;
    /**
     * Key names used in three places: the sign part of a grid cell tag, the key handed to
     * FileUpUtils.upLoadFile, and the _hmData key that prepareSubmitData sends as a request field
     * name. Changing one spelling breaks the match with the others.
     */
    private static final String idFrontPhotoFileID = "idFrontPhotoFileID";
    private static final String idBackPhotoFileID = "idBackPhotoFileID";
    private static final String arrOtherPhotoInfo = "arrOtherPhotoInfo";
    private static final String qualificationCertificateFileID = "qualificationCertificateFileID";
    private static final String bankCardFrontPhotoFileID = "bankCardFrontPhotoFileID";
    private static final String licensePhotoFileID = "licensePhotoFileID";
    private static final String portraitPhotoFileID = "portraitPhotoFileID";
    /**
     * Saved driver record from service 803. It is null until that reply arrives, or when the reply
     * has no driverInfo; in that case doCommit requires a freshly uploaded portrait.
     */
    DriverInfo _driverInfo;
    protected ImageLoader _imageLoader = ImageLoader.getInstance();//头像加载
    private String imageHeadUrl;
    /**
     * Single request object for service 800 that lives as long as the activity. Pickers, OCR
     * callbacks, initView and prepareSubmitData all write into it, so a value set early stays in
     * the submission unless something overwrites it.
     */
    private NiuDataParser _niuDataParser = null;
    boolean isNeedLogin = true;//默认需要登录
    /**
     * Caller name from the FROMACTIVITY extra. After a successful save it decides whether the
     * screen finishes back to the list, returns RESULT_OK, or restarts the app at the splash
     * screen.
     */
    String fromActivity = null;
    NiuAsyncHttp niuAsyncHttp = null;
    /**
     * Uploaded file IDs, keyed by the private field echoed in each upload reply. A second upload
     * under the same key replaces the first. Every entry is copied into the submission.
     */
    private HashMap<String, Object> _hmData = new HashMap<String, Object>();
    /**
     * False only when the screen was opened from UserCenterRegisterActivity. The value is passed
     * to every upload and to the final submit call.
     */
    private boolean isFromUserCenterRegisterActivity = true;


    /**
     * Reads the caller extras and seeds the submission with the current user's driver ID, relation
     * type "2" and mobile number before building the view. init() already sends the 6010 request,
     * which does not read the register flag; only uploads and the submit, which happen later, use
     * that flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_driver_authentication);
        ((TextView) findViewById(R.id.activity_title)).setText("司机认证");
        isNeedLogin = getIntent().getBooleanExtra("needLogin",
                true);
        if (getIntent().getStringExtra("FROMACTIVITY") != null) {
            fromActivity = getIntent().getStringExtra("FROMACTIVITY");
        }
        picView = (GridView) findViewById(R.id.picList);
        // License types used in three ways: the type picker lists them, initView turns a stored id
        // into a name, and the license OCR handler turns a recognized name into an id.
        jszList = Utils.getJszType();
        findViewById(R.id.headerRl).setOnClickListener(this);
        _niuDataParser = new NiuDataParser(800);
        // These identity fields are set only here. prepareSubmitData never sets them again;
        // initView replaces relationType with the value from the saved record.
        _niuDataParser.setData("driverID", NiuApplication.getInstance().getUserInfo().getDriverID());
        _niuDataParser.setData("relationType", "2");
        _niuDataParser.setData("mobile", NiuApplication.getInstance().getUserInfo().getMobile());
        init();
        if (fromActivity != null && fromActivity.equals("UserCenterRegisterActivity")) {
            isFromUserCenterRegisterActivity = false;
        } else {
            isFromUserCenterRegisterActivity = true;
        }


    }

    /**
     * Binds every row, creates the image pickers, registers the click handlers and then starts the
     * configuration request. Rows must be bound before showOrHide runs, because its reply walks
     * through them to set visibility and required flags.
     */
    private void init() {
        niDriverCardNumber = (NiuItem) findViewById(R.id.niDriverCardNumber);

        ylMoile = (NiuItem) this.findViewById(R.id.ylMoile);

        niDriverIdNumber = (NiuItem) this
                .findViewById(R.id.niDriverIdNumber);

        niDriverName = (NiuItem) this
                .findViewById(R.id.niDriverName);

        niDriverSexType = (NiuItem) this
                .findViewById(R.id.niDriverGender);

        qualificationCertificateNumber = (NiuItem) this
                .findViewById(R.id.qualificationCertificateNumber);

        idNumberSt = (NiuItem) this
                .findViewById(R.id.niDriverIdNumberSt);

        idNumberEt = (NiuItem) this
                .findViewById(R.id.niDriverIdNumberEt);

        niDriverQualificationFirstTime = (NiuItem) this
                .findViewById(R.id.niDriverQualificationFirstTime);

        niDriverQualificationType = (NiuItem) this
                .findViewById(R.id.niDriverQualificationType);

        niDriverQualificationSt = (NiuItem) this
                .findViewById(R.id.niDriverQualificationSt);
        niDriverQualificationEt = (NiuItem) this
                .findViewById(R.id.niDriverQualificationEt);
        idNumberEff = (NiuItem) this
                .findViewById(R.id.idNumberEff);
        niDriverQualificationSt = (NiuItem) this
                .findViewById(R.id.niDriverQualificationSt);
        qualificationCertificateStartDate = (NiuItem) this
                .findViewById(R.id.qualificationCertificateStartDate);
        qualificationCertificateExpiryDate = (NiuItem) this
                .findViewById(R.id.qualificationCertificateExpiryDate);
        bankAccountName = (NiuItem) this
                .findViewById(R.id.bankAccountName);
        bankName = (NiuItem) this
                .findViewById(R.id.bankName);

        btnSave = (Button) this
                .findViewById(R.id.btnGo);

        driverLicenseNo = (NiuItem) this
                .findViewById(R.id.driverLicenseNo);
        driverQualificationGear = (NiuItem) this
                .findViewById(R.id.driverQualificationGear);
        text1 = (TextView) this
                .findViewById(R.id.text1);
        _niuImagerOtherPhoto = new NiuImager(this, REQUEST_CODE_OTHERPHOTO);
        _niuImagerIdFront = new NiuImager(this, REQUEST_CODE_IDFONT);
        _niuImagerIdBack = new NiuImager(this, REQUEST_CODE_IDBACK);
        _niuImagerHead = new NiuImager(this, REQUEST_CODE_HEAD, false, true);
        yhkZmPhoto = new NiuImager(this, REQUEST_CODE_YHKPHOTO);
        _niuImagerDrivingLicense = new NiuImager(this, REQUEST_CODE_DRIVING_LICENSE);
        _niuImagerQualificationCertificate = new NiuImager(this, REQUEST_CODE_QUALIFICATION_CERTIFICATE);
        findViewById(R.id.btn_back_activity).setOnClickListener(this);
        niDriverSexType.setOnClickListener(this);
        idNumberEt.setOnClickListener(this);
        idNumberSt.setOnClickListener(this);
        idNumberEff.setOnClickListener(this);
        niDriverQualificationSt.setOnClickListener(this);
        niDriverQualificationEt.setOnClickListener(this);
        qualificationCertificateStartDate.setOnClickListener(this);
        qualificationCertificateExpiryDate.setOnClickListener(this);
        niDriverQualificationType.setOnClickListener(this);
        niDriverQualificationFirstTime.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        // Passes the range 0 to 1 of "*头像", which covers only the asterisk, to
        // Utils.textViewchangeColor.
        Utils.textViewchangeColor(text1, "*头像", 0, 1);
        showOrHide();

    }

    /**
     * Requests the document configuration (service 6010) for the current company, sending the
     * document type code as given. The wait dialog stays up until setResultJsonData handles the
     * reply, and that reply then starts the driver detail request.
     */
    private void
    showOrHide() {
        showWaitDialog();
        NiuDataParser _niudataParser = new NiuDataParser(6010);
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(6010, DriverAuthenticationActivity.this);
        _niudataParser.setData("companyId", NiuApplication.getInstance().getCompanyInfo().getCompanyID());
        _niudataParser.setData("documentType", "1133210");
        niuAsyncHttp.doCommunicate(_niudataParser.getData());
    }

    /**
     * Asks service 803 for the saved record only when the user already has a driver ID. Without
     * one, the form stays blank and no dialog is shown.
     */
    private void getDriverDetail() {
        if (!TextUtils.isEmpty(NiuApplication.getInstance().getUserInfo().getDriverID())) {
            showWaitDialog();
            NiuDataParser _niudataParser = new NiuDataParser(803);
            NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(803, DriverAuthenticationActivity.this);
            _niudataParser.setData("driverID", NiuApplication.getInstance().getUserInfo().getDriverID());
            niuAsyncHttp.doCommunicate(_niudataParser.getData());
        }
    }

    /**
     * Dispatches row taps. Dictionary rows open the application's selection screen with a request
     * code that onActivityResult handles. Date rows open a yyyy-MM-dd popup seeded with the row's
     * current text; its returnDate callback writes to the row and, for license and qualification
     * dates, also to _niuDataParser.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back_activity:
                finish();
                break;
            case R.id.niDriverGender://性别
                List<Map<String, String>> sexData = new ArrayList<Map<String, String>>();
                for (int i = 0; i < genderTypes.length; i++) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("dict_code", (i + 1) + "");
                    map.put("dict_name", genderTypes[i]);
                    sexData.add(map);
                }
                ((NiuApplication) this.getApplication()).getDictSelectedItemByData(
                        this, true, "gender",
                        sexData, null,
                        REQUEST_CODE_DRIVER_GENDER_TYPE);//获取性别
                break;
            case R.id.idNumberEff://身份证有效期是否为永久
                List<Map<String, String>> idNumData = new ArrayList<Map<String, String>>();
                for (int i = 0; i < idNumTypes.length; i++) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("dict_code", (i + 1) + "");
                    map.put("dict_name", idNumTypes[i]);
                    idNumData.add(map);
                }
                ((NiuApplication) this.getApplication()).getDictSelectedItemByData(
                        this, true, "idNumType",
                        idNumData, null,
                        REQUEST_CODE_ID_NUMBER_EFFER);
                break;
            case R.id.qualificationCertificateStartDate:// 从业资格有效日期
                new SelectDateTimePopWin(DriverAuthenticationActivity.this,
                        qualificationCertificateStartDate.getContentText(),
                        findViewById(R.id.container), "yyyy-MM-dd") {
                    @Override
                    public void returnDate(String strDate) {
                        qualificationCertificateStartDate
                                .setExtContent(strDate);
                        _niuDataParser.setData("qualificationCertificateStartDate", strDate);
                    }
                };
                break;
            case R.id.qualificationCertificateExpiryDate:// 从业资格有效日期
                new SelectDateTimePopWin(DriverAuthenticationActivity.this,
                        qualificationCertificateExpiryDate
                                .getContentText(), findViewById(R.id.container), "yyyy-MM-dd") {
                    @Override
                    public void returnDate(

                            String strDate) {
                        qualificationCertificateExpiryDate
                                .setExtContent(strDate);
                        _niuDataParser.setData("qualificationCertificateExpiryDate", strDate);

                    }
                };
                break;

            // ID validity dates only update the row here. prepareSubmitData reads them from the
            // rows at save time, whereas license dates are written to the parser at once.
            case R.id.niDriverIdNumberSt://身份证有效日期- 自
                new SelectDateTimePopWin(DriverAuthenticationActivity.this,
                        idNumberSt.getContentText(),
                        findViewById(R.id.container), "yyyy-MM-dd") {
                    @Override
                    public void returnDate(String strDate) {
                        idNumberSt.setExtContent(strDate);
                    }
                };
                break;
            case R.id.niDriverIdNumberEt://身份证有效期 - 至
                new SelectDateTimePopWin(DriverAuthenticationActivity.this,
                        idNumberEt.getContentText(),
                        findViewById(R.id.container), "yyyy-MM-dd") {
                    @Override
                    public void returnDate(String strDate) {
                        idNumberEt.setExtContent(strDate);
                    }
                };
                break;
            case R.id.niDriverQualificationFirstTime://初次领证日期
                new SelectDateTimePopWin(DriverAuthenticationActivity.this,
                        niDriverQualificationFirstTime
                                .getContentText(), findViewById(R.id.container), "yyyy-MM-dd") {
                    @Override
                    public void returnDate(String strDate) {
                        niDriverQualificationFirstTime
                                .setExtContent(strDate);
                        _niuDataParser.setData("driverLicenseFirstGetDate", strDate);
                    }
                };
                break;
            case R.id.niDriverQualificationSt://准驾车型有效日期-自
                new SelectDateTimePopWin(DriverAuthenticationActivity.this,
                        niDriverQualificationSt.getContentText(), findViewById(R.id.container), "yyyy-MM-dd") {
                    @Override
                    public void returnDate(String strDate) {
                        niDriverQualificationSt.setExtContent(strDate);
                        _niuDataParser.setData("driverLicenseStartDate", strDate);
                    }
                };
                break;
            case R.id.niDriverQualificationEt://准驾车型有效日期-至
                new SelectDateTimePopWin(DriverAuthenticationActivity.this,
                        niDriverQualificationEt.getContentText(), findViewById(R.id.container), "yyyy-MM-dd") {
                    @Override
                    public void returnDate(String strDate) {
                        niDriverQualificationEt.setExtContent(strDate);
                        _niuDataParser.setData("driverLicenseExpiryDate", strDate);
                    }
                };
                break;
            // Codes in this list are the numeric ids from jszList, so the reply carries an Object
            // code rather than a string.
            case R.id.niDriverQualificationType://准驾证类型
                List<Map<String, Object>> jszType = new ArrayList<Map<String, Object>>();
                for (int i = 0; i < jszList.size(); i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("dict_code", jszList.get(i).getId());
                    map.put("dict_name", jszList.get(i).getName());
                    jszType.add(map);
                }
                ((NiuApplication) this.getApplication()).getDictSelectedItemByData(
                        this, true, "gsrelationType",
                        jszType, null,
                        REQUEST_CODE_DRIVER_JSZ_TYPE);
                break;
            case R.id.btnGo:
                doCommit();
                break;
            // Tapping the header opens the portrait picker, whose result returns under
            // REQUEST_CODE_HEAD.
            case R.id.headerRl:
                this._niuImagerHead.popImagerMenu();
                break;
            default:
                break;
        }

    }

    /**
     * Handles picker, camera and dictionary returns, and ignores anything other than RESULT_OK.
     * Photo cases show the wait dialog, start OCR where a recognizer exists, and upload the file
     * under its key. setResultJsonData later stores the returned file ID and draws the thumbnail.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_HEAD: {
                this.showWaitDialog(); // 显示等待提示框
                // Picker results carry the chosen image path in the IMAGE_PATH extra.
                this.imageHeadUrl = data.getStringExtra("IMAGE_PATH");
                FileUpUtils.upLoadFile(niuAsyncHttp, imageHeadUrl, 8, portraitPhotoFileID, this, isFromUserCenterRegisterActivity);
                break;
            }
            case REQUEST_CODE_IDFONT://身份照正面
                this.showWaitDialog(); // 显示等待提示框
                _strIdFront = data.getStringExtra("IMAGE_PATH");
                recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, _strIdFront);
                FileUpUtils.upLoadFile(niuAsyncHttp, _strIdFront, 8, "idFrontPhotoFileID", this, isFromUserCenterRegisterActivity);
                break;
            case REQUEST_CODE_IDBACK://身份证反面
                this.showWaitDialog(); // 显示等待提示框
                _strIdBack = data.getStringExtra("IMAGE_PATH");
                recIDCard(IDCardParams.ID_CARD_SIDE_BACK, _strIdBack);
                FileUpUtils.upLoadFile(niuAsyncHttp, _strIdBack, 8, "idBackPhotoFileID", this, isFromUserCenterRegisterActivity);
                break;
            case REQUEST_CODE_YHKPHOTO: //银行卡正面
                this.showWaitDialog();
                // Camera results for these documents are read from the fixed save file that
                // MOnItemClickListener gave the camera as its output path, not from the intent.
                _stryhkZmPhoto = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                recognizeBankCard(this, _stryhkZmPhoto);
                FileUpUtils.upLoadFile(niuAsyncHttp, _stryhkZmPhoto, 8, "bankCardFrontPhotoFileID", this, isFromUserCenterRegisterActivity);
                break;
            case REQUEST_CODE_DRIVING_LICENSE: //驾驶证
                this.showWaitDialog();
                _strDrivingLicense = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                recDrivingLicense(this, _strDrivingLicense);
                FileUpUtils.upLoadFile(niuAsyncHttp, _strDrivingLicense, 8, "licensePhotoFileID", this, isFromUserCenterRegisterActivity);
                break;
            case REQUEST_CODE_QUALIFICATION_CERTIFICATE://从业资格证
                this.showWaitDialog();
                _strQualificationCertificate = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                recognizeGeneral(this, _strQualificationCertificate);
                FileUpUtils.upLoadFile(niuAsyncHttp, _strQualificationCertificate, 8, "qualificationCertificateFileID", this, isFromUserCenterRegisterActivity);
                break;
            // Shows the label on the row and stores the code, "1" or "2", for submission.
            case REQUEST_CODE_DRIVER_GENDER_TYPE:
                HashMap<String, String> gender = (HashMap<String, String>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                niDriverSexType.setContents(gender.get("dict_name"));//性别
                _niuDataParser.setData("gender", gender.get("dict_code"));
                break;
            case REQUEST_CODE_OTHERPHOTO: //其他照上传
                this.showWaitDialog();
                _strOtherPhoto = data.getStringExtra("IMAGE_PATH");
                FileUpUtils.upLoadFile(niuAsyncHttp, _strOtherPhoto, 8, "arrOtherPhotoInfo", this, isFromUserCenterRegisterActivity);
                break;
            // Both ID sides come back under this code. The contentType extra set by the OCR camera
            // decides whether the saved file is the front or the back; an empty contentType starts
            // no OCR and no upload.
            case REQUEST_CODE_CAMERA://相机返回
                String picPath = "";
                //"contentType"为自定义的标识，返回时需要识别
                String contentType = data.getStringExtra("contentType");
                //对应相机内之前封装好的临时文件名
                picPath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                _strIdFront = picPath;
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        this.showWaitDialog(); // 显示等待提示框
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, _strIdFront);
                        FileUpUtils.upLoadFile(niuAsyncHttp, _strIdFront, 8, "idFrontPhotoFileID", this, isFromUserCenterRegisterActivity);
                    } else if ("IDCardBack".equals(contentType)) {
                        this.showWaitDialog(); // 显示等待提示框
                        _strIdBack = picPath;
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, _strIdBack);
                        FileUpUtils.upLoadFile(niuAsyncHttp, _strIdBack, 8, "idBackPhotoFileID", this, isFromUserCenterRegisterActivity);
                    }
                }
                break;
            case REQUEST_CODE_DRIVER_JSZ_TYPE: //准驾证
                HashMap<String, Object> result_driver_jsz = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                // The label goes to the row and the numeric id goes to the parser as
                // driverLicenseType.
                niDriverQualificationType.setExtContent((String) result_driver_jsz.get("dict_name"));
                _niuDataParser.setData("driverLicenseType", result_driver_jsz.get("dict_code"));
                break;
            // Choosing 是 hides the end-date row. The end-date text itself is not cleared, so
            // prepareSubmitData still sends it.
            case REQUEST_CODE_ID_NUMBER_EFFER: //身份证是否为永久效期
                HashMap<String, Object> result_driver_id = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                idNumberEff.setExtContent((String) result_driver_id.get("dict_name"));
                if (result_driver_id.get("dict_name").toString().equals("是")) {
                    idNumberEt.setVisibility(View.GONE);
                } else {
                    idNumberEt.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Resolves a content URI to a file path by reading the _data column of the first row. When the
     * resolver returns no cursor, the URI's own path is used instead; the cursor is closed after
     * reading.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String res = null;
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (null == cursor) {
            res = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex("_data");
            res = cursor.getString(column_index);
            cursor.close();
        }
        return res;
    }

    /**
     * Validates the form, then submits it. ViewUtils.doVerify runs first. The portrait check
     * passes if the loaded record already has a portrait URL or a new portrait file ID is in
     * _hmData. Any required grid item with empty data and no uploaded file ID under its sign stops
     * the submission with a toast.
     */
    public void doCommit() {
        if (!ViewUtils.doVerify(this))
            return;
        if (_driverInfo != null) {
            if ((TextUtils.isEmpty(_driverInfo.getPortraitPhotoUrl())) && !_hmData.containsKey("portraitPhotoFileID")) {
                ToastUtils.showToast("请上传头像");
                return;
            }
        } else {
            if (!_hmData.containsKey("portraitPhotoFileID")) {
                ToastUtils.showToast("请上传头像");
                return;
            }
        }
        // Example: a required item with sign licensePhotoFileID and data "" passes only after an
        // upload reply has put licensePhotoFileID into _hmData.
        for (int i = 0; i < picList.size(); i++) {
            if (picList.get(i).isMust()) {
                if (picList.get(i).getData().equals("")) {
                    if (!_hmData.containsKey(picList.get(i).getSign())) {
                        ToastUtils.showToast("请检查必填图片是否选择");
                        return;
                    }
                }
            }
        }
        // setResultJsonData hides the dialog again when service 800 replies.
        this.showWaitDialog(); // 显示等待提示框
        prepareSubmitData();
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(800, this); // 实例化一个通信对象
        niuAsyncHttp.doCommunicate(_niuDataParser, isFromUserCenterRegisterActivity);
    }

    /**
     * Clears the parser's attachment file list, then copies the form text into _niuDataParser,
     * trimming edit rows. Date and type codes set earlier by pickers, OCR or initView stay in
     * place.
     */
    public void prepareSubmitData() {
        _niuDataParser.getAttachmentFiles().clear();
        _niuDataParser.setData("name", niDriverName.getEditContent().toString().trim());
        _niuDataParser.setData("idNumber", niDriverIdNumber.getEditContent().toString().trim());
        _niuDataParser.setData("effectiveStartDate", idNumberSt.getExtContentText());
        _niuDataParser.setData("effectiveEndDate", idNumberEt.getExtContentText());
        // isEndless is sent as a boolean: true only when the row reads 是, so an unset row sends
        // false.
        _niuDataParser.setData("isEndless", idNumberEff.getExtContentText().toString().equals("是"));
        _niuDataParser.setData("openingBank", bankName.getEditContent().toString().trim());
        _niuDataParser.setData("bankAccName", bankAccountName.getEditContent().toString().trim());
        _niuDataParser.setData("resMobile", ylMoile.getEditContent().toString().trim());
        _niuDataParser.setData("bankcardNumber", niDriverCardNumber.getEditContent().toString().trim());
        // These three fields are written only when the row is non-empty. An earlier value, such as
        // one set by the license OCR handler, therefore survives a row the user has cleared.
        if (!TextUtils.isEmpty(driverLicenseNo.getEditContent())) {
            _niuDataParser.setData("driverLicenseNo", driverLicenseNo.getEditContent().toString().trim());
        }
        if (!TextUtils.isEmpty(driverQualificationGear.getEditContent())) {
            _niuDataParser.setData("driverLicenseAuthority", driverQualificationGear.getEditContent().toString().trim());
        }
        if (!TextUtils.isEmpty(qualificationCertificateNumber.getEditContent())) {
            _niuDataParser.setData("qualificationCertificateNumber", qualificationCertificateNumber.getEditContent().toString().trim());
        }
        // Each _hmData entry becomes a request field with the same name. The other-photo ID is
        // wrapped in a list entry with sequence number 1 and business type 6. The map holds one ID
        // per key, so that list never has more than one element.
        List<OtherPhotoInfo> arrOtherPhotoInfo = new ArrayList<OtherPhotoInfo>();
        if (_hmData.size() > 0) {
            Iterator<String> it = _hmData.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (key.equals("arrOtherPhotoInfo")) {
                    OtherPhotoInfo otherPhotoInfo = new OtherPhotoInfo();
                    otherPhotoInfo.setFileID((String) _hmData.get(key));
                    otherPhotoInfo.setFileSeqNo(1);
                    otherPhotoInfo.setBizType(6);
                    arrOtherPhotoInfo.add(otherPhotoInfo);
                    _niuDataParser.setData(key, arrOtherPhotoInfo);
                } else {
                    _niuDataParser.setData(key, _hmData.get(key));
                }
            }
        }
        _niuDataParser.setData("isNeedCertification", true);
    }

    /**
     * Reply handler shared by every service this screen calls, told apart by _nService: 6010
     * configuration, 803 driver record, 910 and 911 uploads, and 800 submit. A body code of zero
     * or more counts as success; a negative code shows the server message. A null reply or missing
     * body only hides the dialog.
     */
    public void setResultJsonData(JsonObject resultData, int _nService) {
        this.hideWaitDialog(); // 隐藏等待提示框
        JsonObject navJsonObject = null;
        if (resultData != null) {
            navJsonObject = (JsonObject) resultData.get("body");// 得到JSon通信body区
        }
        if (navJsonObject != null
                && navJsonObject.get("code").getAsInt() >= 0) {
            try {
                // For every service, a success with null content ends here. A save reply without
                // content therefore neither navigates nor finishes the screen.
                if (navJsonObject.get("content") instanceof JsonNull) {
                    return;
                }
                JsonObject content = null;
                if (navJsonObject.get("content") instanceof JsonNull) {
                    content = null;
                } else {
                    content = (JsonObject) navJsonObject.get("content");// 得到body中的content内容
                }
                // After a successful save, the list-fragment caller marks the user as
                // certification status 1, posts an event and finishes. The newMine caller gets
                // RESULT_OK with a slide-down exit. Any other caller clears the activity stack and
                // restarts at the splash screen.
                if (_nService == 800) {
                    if (fromActivity != null && fromActivity.equals("NiuListFragment")) {
                        NiuApplication.getInstance().getUserInfo().setCertificationStatus(1);
                        EventBus.getDefault().post(new MessageEventInfo("NiuListFragment"));
                        finish();
                    } else if (fromActivity != null && fromActivity.equals("newMine")) {
                        setResult(RESULT_OK, getIntent());
                        this.finish();
                        this.overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
                    } else {
                        NiuApplication.getInstance().getActivityManager().popAllActivity();
                        Intent intent = new Intent(this, SplashScreenActivity.class);
                        startActivity(intent);
                        this.finish();
                    }
                } else if (_nService == 6010) {
                    // The configuration must be applied before the driver record loads, because
                    // initView fills picList items that showOrHideView creates. That is why 803 is
                    // requested only from this branch.
                    ArrayList<CustomDocumentInfo> resultListData = Utils.getListFromJson((JsonArray) content.get("arrCustomDocumentInfo"), new TypeToken<ArrayList<CustomDocumentInfo>>() {
                    }.getType());
                    showOrHideView(resultListData);
                    getDriverDetail();
                } else if (_nService == 911) {
                    JsonObject headerJsonObject = null;
                    if (resultData != null) {
                        headerJsonObject = (JsonObject) resultData.get("header");// 得到JSon通信header区
                    }
                    Content _content = Utils.getObjectFromJson(content, Content.class);
                    Header _header = Utils.getObjectFromJson(headerJsonObject, Header.class);
                    _hmData.put(_header.getPrivateField(), _content.getFileID());
                    if (_header.getPrivateField().equals(idFrontPhotoFileID)) {
                        showImageView(this.picView.getChildAt(picIndex).findViewById(R.id.iv), this.picView.getChildAt(picIndex).findViewById(R.id.ll), _strIdFront);
                    } else if (_header.getPrivateField().equals(bankCardFrontPhotoFileID)) {
                        showImageView(this.picView.getChildAt(picIndex).findViewById(R.id.iv), this.picView.getChildAt(picIndex).findViewById(R.id.ll), _stryhkZmPhoto);
                    } else if (_header.getPrivateField().equals(idBackPhotoFileID)) {
                        showImageView(this.picView.getChildAt(picIndex).findViewById(R.id.iv), this.picView.getChildAt(picIndex).findViewById(R.id.ll), _strIdBack);
                    } else if (_header.getPrivateField().equals(licensePhotoFileID)) {
                        showImageView(this.picView.getChildAt(picIndex).findViewById(R.id.iv), this.picView.getChildAt(picIndex).findViewById(R.id.ll), _strDrivingLicense);
                    } else if (_header.getPrivateField().equals(qualificationCertificateFileID)) {
                        showImageView(this.picView.getChildAt(picIndex).findViewById(R.id.iv), this.picView.getChildAt(picIndex).findViewById(R.id.ll), _strQualificationCertificate);

                    } else if (_header.getPrivateField().equals(arrOtherPhotoInfo)) {
                        showImageView(this.picView.getChildAt(picIndex).findViewById(R.id.iv), this.picView.getChildAt(picIndex).findViewById(R.id.ll), _strOtherPhoto);
                    } else if (_header.getPrivateField().equals(portraitPhotoFileID)) {
                        showImageView(findViewById(R.id.headImg), findViewById(R.id.headLl), imageHeadUrl);
                    }
                } else if (_nService == 910) {
                    JsonObject headerJsonObject = null;
                    if (resultData != null) {
                        headerJsonObject = (JsonObject) resultData.get("header");// 得到JSon通信header区
                    }
                    Content _content = Utils.getObjectFromJson(content, Content.class);
                    Header _header = Utils.getObjectFromJson(headerJsonObject, Header.class);
                    _hmData.put(_header.getPrivateField(), _content.getFileID());
                    if (_header.getPrivateField().equals(idFrontPhotoFileID)) {
                        showImageView(this.picView.getChildAt(picIndex).findViewById(R.id.iv), this.picView.getChildAt(picIndex).findViewById(R.id.ll), _strIdFront);
                    } else if (_header.getPrivateField().equals(bankCardFrontPhotoFileID)) {
                        showImageView(this.picView.getChildAt(picIndex).findViewById(R.id.iv), this.picView.getChildAt(picIndex).findViewById(R.id.ll), _stryhkZmPhoto);
                    } else if (_header.getPrivateField().equals(idBackPhotoFileID)) {
                        showImageView(this.picView.getChildAt(picIndex).findViewById(R.id.iv), this.picView.getChildAt(picIndex).findViewById(R.id.ll), _strIdBack);
                    } else if (_header.getPrivateField().equals(licensePhotoFileID)) {
                        showImageView(this.picView.getChildAt(picIndex).findViewById(R.id.iv), this.picView.getChildAt(picIndex).findViewById(R.id.ll), _strDrivingLicense);
                    } else if (_header.getPrivateField().equals(qualificationCertificateFileID)) {
                        showImageView(this.picView.getChildAt(picIndex).findViewById(R.id.iv), this.picView.getChildAt(picIndex).findViewById(R.id.ll), _strQualificationCertificate);

                    } else if (_header.getPrivateField().equals(arrOtherPhotoInfo)) {
                        showImageView(this.picView.getChildAt(picIndex).findViewById(R.id.iv), this.picView.getChildAt(picIndex).findViewById(R.id.ll), _strOtherPhoto);
                    } else if (_header.getPrivateField().equals(portraitPhotoFileID)) {
                        showImageView(findViewById(R.id.headImg), findViewById(R.id.headLl), imageHeadUrl);
                    }
                } else if (_nService == 803) {
                    JsonObject driverInfoObject = (JsonObject) content.get("driverInfo");// 得到driverInfo内容
                    _driverInfo = Utils.getObjectFromJson(driverInfoObject,
                            DriverInfo.class);
                    if (_driverInfo != null) {
                        initView(_driverInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (navJsonObject != null
                        && navJsonObject.get("code").getAsInt() != 0)
                    ViewUtils.alertMessage(this, navJsonObject);
            }

        } else if (navJsonObject != null)
            ViewUtils.alertMessage(this, navJsonObject);
    }

    /**
     * 司机基本资料信息
     * @param _driverInfo
     */
    private void initView(DriverInfo _driverInfo) {
        // Prefills the form from the saved record and mirrors picker-backed values into
        // _niuDataParser, because those rows are not read again at submit. The stored relation
        // type replaces the "2" seeded in onCreate.
        _niuDataParser.setData("relationType", _driverInfo.getRelationType());
        if (!TextUtils.isEmpty(_driverInfo.getPortraitPhotoUrl())) {
            findViewById(R.id.headImg).setVisibility(View.VISIBLE);
            findViewById(R.id.headLl).setVisibility(View.GONE);
            this._imageLoader.displayImage(_driverInfo.getPortraitPhotoUrl(), (ImageView) findViewById(R.id.headImg));
        }
        // Saved photo URLs go into picList by fixed position 0 to 5: ID front, ID back, bank card,
        // license, qualification certificate, then the first other photo. The adapter is refreshed
        // afterwards. A filled data field lets doCommit accept a required photo without a new
        // upload.
        if (!TextUtils.isEmpty(_driverInfo.getIdPhotoUrl())) {
            picList.get(0).setData(_driverInfo.getIdPhotoUrl());
        }
        if (!TextUtils.isEmpty(_driverInfo.getIdBackPhotoFileUrl())) {
            picList.get(1).setData(_driverInfo.getIdBackPhotoFileUrl());
        }
        if (!TextUtils.isEmpty(_driverInfo.getBankCardFrontPhotoUrl())) {
            picList.get(2).setData(_driverInfo.getBankCardFrontPhotoUrl());
        }
        if (!TextUtils.isEmpty(_driverInfo.getLicensePhotoUrl())) {
            picList.get(3).setData(_driverInfo.getLicensePhotoUrl());
        }
        if (!TextUtils.isEmpty(_driverInfo.getQualificationCerrificatePhotoUrl())) {
            picList.get(4).setData(_driverInfo.getQualificationCerrificatePhotoUrl());
        }
        if (_driverInfo.getArrOtherPhotoInfo() != null && _driverInfo.getArrOtherPhotoInfo().size() > 0) {
            picList.get(5).setData(_driverInfo.getArrOtherPhotoInfo().get(0).getOtherPhotoUrl());
        }
        picListAdapter.setDeskItemList(picList);
        niDriverName.setEditContent(Utils.checkString(_driverInfo
                .getName()));
        niDriverIdNumber.setEditContent(Utils.checkString(_driverInfo
                .getIdNumber()));
        // Gender codes 1 and 2 map to 男 and 女. Any other code leaves strGender null, but the code
        // is still sent.
        if (_driverInfo.getGender() != null) {
            String strGender = null;
            switch (_driverInfo.getGender()) {
                case 1:
                    strGender = "男";
                    break;
                case 2:
                    strGender = "女";
                    break;
            }
            niDriverSexType.setContents(strGender);//性别
            _niuDataParser.setData("gender", _driverInfo.getGender());
        }
        idNumberSt.setExtContent(Utils.checkString(_driverInfo
                .getEffectiveStartDate()));
        idNumberEt.setExtContent(Utils.checkString(_driverInfo
                .getEffectiveEndDate()));
        // isEndless arrives as a string, and only "1" shows 是.
        if (!TextUtils.isEmpty(_driverInfo.getIsEndless())) {
            if (_driverInfo.getIsEndless().equals("1")) {
                idNumberEff.setExtContent("是");
            } else {
                idNumberEff.setExtContent("否");
            }
        }
        niDriverCardNumber.setEditContent(Utils.checkString(_driverInfo.getBankcardNumber()));
        bankAccountName.setEditContent(Utils.checkString(_driverInfo.getBankAccName()));
        bankName.setEditContent(Utils.checkString(_driverInfo.getOpeningBank()));
        ylMoile.setEditContent(Utils.checkString(_driverInfo.getResMobile()));
        driverLicenseNo.setEditContent(Utils.checkString(_driverInfo.getDriverLicenseNo()));
        niDriverQualificationFirstTime.setExtContent(Utils.checkString(_driverInfo.getDriverLicenceFirstGetDate()));
        _niuDataParser.setData("driverLicenseFirstGetDate", niDriverQualificationFirstTime.getExtContentText());
        // The stored type is an id string, parsed with Integer.parseInt and matched against
        // jszList ids to show its name; for example "3" shows the name of the item whose id is 3.
        // A non-numeric value throws, and the catch in setResultJsonData handles it.
        String driverType = _driverInfo.getDriverLicenseType();
        if (!TextUtils.isEmpty(driverType)) {
            for (int i = 0; i < jszList.size(); i++) {
                if (jszList.get(i).getId() == Integer.parseInt(driverType)) {
                    niDriverQualificationType.setExtContent(jszList.get(i).getName());
                }
            }
            _niuDataParser.setData("driverLicenseType", driverType);
        }
        niDriverQualificationSt.setExtContent(Utils.checkString(_driverInfo.getDriverLicenceStartDate()));
        _niuDataParser.setData("driverLicenseStartDate", niDriverQualificationSt.getExtContentText());
        niDriverQualificationEt.setExtContent(Utils.checkString(_driverInfo.getDriverLicenceExpiryDate()));
        _niuDataParser.setData("driverLicenseExpiryDate", niDriverQualificationEt.getExtContentText());
        driverQualificationGear.setEditContent(Utils.checkString(_driverInfo.getDriverLicenseAuthority()));
        qualificationCertificateNumber.setEditContent(Utils.checkString(_driverInfo.getQualificationCerrificateNumber()));
        qualificationCertificateStartDate.setExtContent(Utils.checkString(_driverInfo.getQualificationCertificateStartDate()));
        qualificationCertificateExpiryDate.setExtContent(Utils.checkString(_driverInfo.getQualificationCertificateExpiryDate()));
        _niuDataParser.setData("qualificationCertificateStartDate", qualificationCertificateStartDate.getExtContentText());
        _niuDataParser.setData("qualificationCertificateExpiryDate", qualificationCertificateExpiryDate.getExtContentText());
    }

    /**
     * 控制显隐藏
     *
     * @param resultListData
     */
    private void showOrHideView(ArrayList<CustomDocumentInfo> resultListData) {
        // Matches each configuration entry's objAttr against every row tag and photo sign.
        // isRequired sets the must flag; isShow sets row visibility, or the item's showDel flag
        // for photos. Rows and items with no matching entry keep their defaults. The list then
        // goes through Utils.removeDate before it is bound to the grid.
        picList = Utils.getPicList();
        List<NiuItem> niuItemList = ViewUtils.getAllNiuItem(this);
        for (int i = 0; i < niuItemList.size(); i++) {
            for (int j = 0; j < resultListData.size(); j++) {
                if (niuItemList.get(i).getTag() != null) {
                    if (niuItemList.get(i).getTag().toString().equals(resultListData.get(j).getObjAttr())) {
                        if (resultListData.get(j).isRequired()) {
                            niuItemList.get(i).setMust(true);
                        } else {
                            niuItemList.get(i).setMust(false);
                        }
                        if (resultListData.get(j).isShow()) {
                            niuItemList.get(i).setVisibility(View.VISIBLE);
                        } else {
                            niuItemList.get(i).setVisibility(View.GONE);
                        }
                    }
                }

            }
        }
        for (int i = 0; i < picList.size(); i++) {
            for (int j = 0; j < resultListData.size(); j++) {
                if (picList.get(i).getSign().toString().equals(resultListData.get(j).getObjAttr())) {
                    if (resultListData.get(j).isRequired()) {
                        picList.get(i).setMust(true);
                    } else {
                        picList.get(i).setMust(false);
                    }
                    if (resultListData.get(j).isShow()) {
                        picList.get(i).setShowDel(true);
                    } else {
                        picList.get(i).setShowDel(false);
                    }
                }
            }
        }
        Utils.removeDate(picList);
        picListAdapter = new PicListAdapter(this, picList, new MOnItemClickListener());
        picView.setAdapter(picListAdapter);
        // With no photo items, both the grid and its section view are hidden.
        if (picList.size() == 0) {
            picView.setVisibility(View.GONE);
            findViewById(R.id.picView).setVisibility(View.GONE);
        }
        // The license section title is hidden when all four license rows are hidden. The
        // permanent-ID row is hidden when both ID date rows are hidden.
        if (niDriverQualificationFirstTime.getVisibility() == View.GONE &&
                niDriverQualificationSt.getVisibility() == View.GONE &&
                niDriverQualificationEt.getVisibility() == View.GONE &&
                driverQualificationGear.getVisibility() == View.GONE) {
            findViewById(R.id.tv_jz).setVisibility(View.GONE);
        }
        if (findViewById(R.id.niDriverIdNumberSt).getVisibility() == View.GONE &&
                findViewById(R.id.niDriverIdNumberEt).getVisibility() == View.GONE) {
            findViewById(R.id.idNumberEff).setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the placeholder view for the image view. It then shows the file at url, decoded by
     * BitmapUtils.getBitmapBySize with a 600 by 600 bound.
     */
    private void showImageView(View imgView, View libView, String url) {
        imgView.setVisibility(View.VISIBLE);
        libView.setVisibility(View.GONE);
        Bitmap bmp = BitmapUtils.getBitmapBySize(url, 600, 600);
        ((ImageView) imgView).setImageBitmap(null);
        ((ImageView) imgView).setImageBitmap(bmp);
    }

    /**
     * Handles grid cell taps. The tag has the form "sign,index"; for example,
     * "idBackPhotoFileID,1" gives sign idBackPhotoFileID and picIndex 1. ID sides open the OCR
     * camera returning under REQUEST_CODE_CAMERA. The bank card, license and certificate open it
     * with their own codes. The other photo opens the image picker.
     */
    private class MOnItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            String tag = (String) v.getTag();
            picIndex = Integer.parseInt(tag.split(",")[1]);
            String picSign = tag.split(",")[0];
            if (picSign.equals(idFrontPhotoFileID)) {
                Intent intent = new Intent(DriverAuthenticationActivity.this, com.baidu.ocr.ui.camera.CameraActivity.class);
                intent.putExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_CONTENT_TYPE,
                        com.baidu.ocr.ui.camera.CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else if (picSign.equals(idBackPhotoFileID)) {
                Intent intent = new Intent(DriverAuthenticationActivity.this, com.baidu.ocr.ui.camera.CameraActivity.class);
                intent.putExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_CONTENT_TYPE,
                        com.baidu.ocr.ui.camera.CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else if (picSign.equals(bankCardFrontPhotoFileID)) {
                Intent intent = new Intent(DriverAuthenticationActivity.this, com.baidu.ocr.ui.camera.CameraActivity.class);
                intent.putExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_CONTENT_TYPE,
                        com.baidu.ocr.ui.camera.CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(intent, REQUEST_CODE_YHKPHOTO);
            } else if (picSign.equals(licensePhotoFileID)) {
                Intent intent = new Intent(DriverAuthenticationActivity.this, com.baidu.ocr.ui.camera.CameraActivity.class);
                intent.putExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_CONTENT_TYPE,
                        com.baidu.ocr.ui.camera.CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE);
            } else if (picSign.equals(qualificationCertificateFileID)) {
                Intent intent = new Intent(DriverAuthenticationActivity.this, com.baidu.ocr.ui.camera.CameraActivity.class);
                intent.putExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_CONTENT_TYPE,
                        com.baidu.ocr.ui.camera.CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_QUALIFICATION_CERTIFICATE);
            } else if (picSign.equals(arrOtherPhotoInfo)) {
                _niuImagerOtherPhoto.popImagerMenu();
            }
        }

    }


    /**
     * 调用身份证识别
     */
    private void recIDCard(final String side, final String imagePath) {
        // Runs ID-card OCR on the file with direction detection and quality 100. On the front,
        // name and ID number replace the rows only when recognized; otherwise the current text is
        // kept. A recognized 男 or 女 sets both the label and the code. The back fills the start and
        // end dates through Utils.getCurrentTime and decides the permanent flag.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(imagePath));
        param.setIdCardSide(side);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(100);

        OCR.getInstance(DriverAuthenticationActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // This callback and the upload reply both hide the same wait dialog, so it closes
                // when the first of them returns. OCR errors are ignored and leave the rows as
                // they were.
                hideWaitDialog();
                if (result != null) {
                    if (result.getIdCardSide().equals("front")) {
                        niDriverName.setEditContent(result.getName() == null ? niDriverName.getEditContent().trim() : result.getName().toString());
                        niDriverIdNumber.setEditContent(result.getIdNumber() == null ? niDriverIdNumber.getEditContent().trim() : result.getIdNumber().toString());
                        if (result.getGender() != null) {
                            if (result.getGender().getWords().equals("男")) {
                                _niuDataParser.setData("gender", "1");
                                niDriverSexType.setContents("男");
                            } else if (result.getGender().getWords().equals("女")) {
                                _niuDataParser.setData("gender", "2");
                                niDriverSexType.setContents("女");
                            }
                        }
                    } else if (result.getIdCardSide().equals("back")) {
                        idNumberSt.setExtContent(result.getSignDate() == null ? idNumberSt.getExtContentText().trim() : Utils.getCurrentTime(result.getSignDate().getWords()));
                        idNumberEt.setExtContent(result.getExpiryDate() == null ? idNumberEt.getExtContentText().trim() : Utils.getCurrentTime(result.getExpiryDate().getWords()));
                        // Without an expiry date, the permanent flag and the end-date visibility
                        // stay unchanged.
                        if (result.getExpiryDate() == null) {
                            return;
                        }
                        String expireDate = Utils.getCurrentTime(result.getExpiryDate().getWords());
                        // Only an expiry that reads "长期" is permanent; a dated card keeps its end date.
                        if (!TextUtils.isEmpty(expireDate) && expireDate.contains("长期")) {
                            idNumberEff.setExtContent("是");
                            idNumberEt.setVisibility(View.GONE);
                        } else {
                            idNumberEff.setExtContent("否");
                            idNumberEt.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
            }
        });
    }


    /**
     * 调用银行卡识别结果
     *
     * @param ctx
     * @param filePath
     */
    private void recognizeBankCard(Context ctx, String filePath) {
        // Runs bank-card OCR. When a number is found, it is written with every space removed; for
        // example "1234 5678" becomes "12345678". The number is read back from the row at submit.
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                hideWaitDialog();
                if (!TextUtils.isEmpty(result.getBankCardNumber())) {
                    niDriverCardNumber.setEditContent(result.getBankCardNumber().replace(" ", ""));
                }

            }

            @Override
            public void onError(OCRError error) {
            }
        });
    }

    /**
     * Loaded in onCreate from Utils.getJszType. Each item pairs a numeric id with a display name.
     */
    private List<DeskItem> jszList;

    /**
     * 调用驾驶证识别
     *
     * @param ctx
     * @param filePath
     */
    private void recDrivingLicense(Context ctx, String filePath) {
        // Runs driving-licence OCR and reads fields from words_result in the raw JSON. Each
        // recognized value updates its row and is mirrored into _niuDataParser, because these rows
        // are not read again at submit. A null result, empty JSON or missing words_result returns
        // quietly.
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeDrivingLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                hideWaitDialog();
                if (result == null || TextUtils.isEmpty(result.getJsonRes())) return;
                JSONObject object = null;
                try {
                    object = new JSONObject(result.getJsonRes()).optJSONObject("words_result");
                    if (object == null) return;
                    if (object.has("初次领证日期")) {
                        String time = object.optJSONObject("初次领证日期").optString("words");
                        if (!"".equals(time)) {
                            niDriverQualificationFirstTime.setExtContent(Utils.getCurrentTime(time));//初次领证日期
                            _niuDataParser.setData("driverLicenseFirstGetDate", niDriverQualificationFirstTime.getExtContentText());
                        }
                    }
                    // The recognized class name is shown as it is. The code is set only when the
                    // name equals a jszList name exactly; otherwise the previous code is kept.
                    if (object.has("准驾车型")) {
                        String drivingType = object.optJSONObject("准驾车型").optString("words");
                        if (!"".equals(drivingType)) {
                            niDriverQualificationType.setExtContent(drivingType);
                            for (int i = 0; i < jszList.size(); i++) {
                                if (jszList.get(i).getName().equals(drivingType)) {
                                    _niuDataParser.setData("driverLicenseType", jszList.get(i).getId());
                                }
                            }
                        }
                    }
                    // The end date is derived from the start text through Utils.getAddYearTime
                    // with "10". If that returns nothing, the current end text is kept, trimmed.
                    if (object.has("有效起始日期")) {
                        String time = object.optJSONObject("有效起始日期").optString("words");
                        if (!"".equals(time)) {
                            niDriverQualificationSt.setExtContent(Utils.getCurrentTime(time));//有效期限起始
                            _niuDataParser.setData("driverLicenseStartDate", niDriverQualificationSt.getExtContentText());
                            String time2 = " ";
                            if (!TextUtils.isEmpty(Utils.getAddYearTime(time, "10"))) {
                                time2 = Utils.getAddYearTime(time, "10");
                            } else {
                                time2 = niDriverQualificationEt.getExtContentText().trim();
                            }
                            niDriverQualificationEt.setExtContent(time2);
                            _niuDataParser.setData("driverLicenseExpiryDate", niDriverQualificationEt.getExtContentText());
                        }
                    }
                    // A recognized 证号 fills both the licence number row and its request field.
                    if (object.has("证号")) {
                        String licenseNo = object.optJSONObject("证号").optString("words");
                        if (!"".equals(licenseNo)) {
                            driverLicenseNo.setEditContent(licenseNo);
                            _niuDataParser.setData("driverLicenseNo", driverLicenseNo.getEditContent());
                        }
                    }
                    // A 有效期限 entry is handled the same way. Because it is processed after 有效起始日期,
                    // it overwrites the dates set from that entry when both are present.
                    if (object.has("有效期限")) {
                        String effectivePeriodDate = object.optJSONObject("有效期限").optString("words");
                        if (!TextUtils.isEmpty(effectivePeriodDate)) {
                            niDriverQualificationSt.setExtContent(Utils.getCurrentTime(effectivePeriodDate));//有效期限起始
                            _niuDataParser.setData("driverLicenseStartDate", niDriverQualificationSt.getExtContentText());
                            String time2 = " ";
                            if (!TextUtils.isEmpty(Utils.getAddYearTime(effectivePeriodDate, "10"))) {
                                time2 = Utils.getAddYearTime(effectivePeriodDate, "10");
                            } else {
                                time2 = niDriverQualificationEt.getExtContentText().trim();
                            }
                            niDriverQualificationEt.setExtContent(time2);
                            _niuDataParser.setData("driverLicenseExpiryDate", niDriverQualificationEt.getExtContentText());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(OCRError error) {
            }
        });
    }

    /**
     * 调用高精度识别接口返回对象
     */
    private void recognizeGeneral(Context ctx, String filePath) {
        // Runs accurate general OCR on the qualification certificate with direction detection,
        // vertex locations and small granularity. Each recognized word that is exactly 18
        // characters long and passes Utils.isNumeric is written as the certificate number, so with
        // several matches the last one wins. The builder collects all words one per line.
        GeneralParams param = new GeneralParams();
        param.setDetectDirection(true);
        param.setVertexesLocation(true);
        param.setRecognizeGranularity(GeneralParams.GRANULARITY_SMALL);
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeAccurateBasic(param, new OnResultListener<GeneralResult>() {

            @Override
            public void onResult(GeneralResult result) {
                StringBuilder sb = new StringBuilder();
                for (WordSimple wordSimple : result.getWordList()) {
                    sb.append(wordSimple.getWords());
                    sb.append("\n");
                    if (!TextUtils.isEmpty(wordSimple.getWords())) {
                        if (Utils.isNumeric(wordSimple.getWords()) && wordSimple.getWords().length() == 18) {
                            qualificationCertificateNumber.setEditContent(wordSimple.getWords());
                        }
                    }

                }
            }

            @Override
            public void onError(OCRError error) {
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

     }
}
