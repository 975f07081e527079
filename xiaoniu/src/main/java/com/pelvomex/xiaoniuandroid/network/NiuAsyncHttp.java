/*
 * Posts one numbered service request as a signed, URL-encoded form and routes the parsed JSON
 * reply to the screen or view model that owns the request. The service code picks the URL and
 * service name. setResultData uses that code together with the owner's runtime type to pick which
 * setResultJsonData overload receives the reply. When the NiuDataParser carries attachment files,
 * they are uploaded first through the handler, and each returned file ID is written back into the
 * parser. The parser's data is posted once every upload has succeeded. A token found in a reply
 * header is saved and signed into later requests.
 */
package com.pelvomex.xiaoniuandroid.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.AddCircleMsgActivity;
import com.pelvomex.xiaoniuandroid.activity.AddContactActivity;
import com.pelvomex.xiaoniuandroid.activity.AddContactFromRelationActivity;
import com.pelvomex.xiaoniuandroid.activity.AddMobileContactActivity;
import com.pelvomex.xiaoniuandroid.activity.BindBankCardActivity;
import com.pelvomex.xiaoniuandroid.activity.CargoAmountAdjustActivity;
import com.pelvomex.xiaoniuandroid.activity.CentreAddActivity;
import com.pelvomex.xiaoniuandroid.activity.CentreDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.CentreListActivity;
import com.pelvomex.xiaoniuandroid.activity.CentreSelectorActivity;
import com.pelvomex.xiaoniuandroid.activity.ChargeCollectionAddListActivity;
import com.pelvomex.xiaoniuandroid.activity.ChargeCollectionListActivity;
import com.pelvomex.xiaoniuandroid.activity.ChargeCollectionPersonSettingActivity;
import com.pelvomex.xiaoniuandroid.activity.ChargeCollectionTypeActivity;
import com.pelvomex.xiaoniuandroid.activity.ChatActivity;
import com.pelvomex.xiaoniuandroid.activity.CircleActivity;
import com.pelvomex.xiaoniuandroid.activity.CircleDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.CircleUserCenterActivity;
import com.pelvomex.xiaoniuandroid.activity.ColleagueActivity;
import com.pelvomex.xiaoniuandroid.activity.ColleaguesListActivity;
import com.pelvomex.xiaoniuandroid.activity.CompanyCreatActivity;
import com.pelvomex.xiaoniuandroid.activity.CompanyDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.CompanyMemberAddActivity;
import com.pelvomex.xiaoniuandroid.activity.CompanySelectorActivity;
import com.pelvomex.xiaoniuandroid.activity.CompanyUpdateActivity;
import com.pelvomex.xiaoniuandroid.activity.CreateNewOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.DictSelectorActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchAddActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchBottomDsTextActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchCreatorActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchProcessActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverAddActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverAuthenticationActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverCreateOrChooseActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverListActivity;
import com.pelvomex.xiaoniuandroid.activity.DriverSelectorActivity;
import com.pelvomex.xiaoniuandroid.activity.EmptyCarReportActivity;
import com.pelvomex.xiaoniuandroid.activity.EmptyCarReportAddActivity;
import com.pelvomex.xiaoniuandroid.activity.EmptyCarReportDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.EvaluateActivity;
import com.pelvomex.xiaoniuandroid.activity.FreightActivity;
import com.pelvomex.xiaoniuandroid.activity.FrequentAddressActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodListActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsAddActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsCreatCompanyListActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsListActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsQuoteAddActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsQuoteDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsQuoteListActivity;
import com.pelvomex.xiaoniuandroid.activity.GroupDetailsActivity;
import com.pelvomex.xiaoniuandroid.activity.GroupSimpleDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.InfoDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.InsurancePolicyAddActivity;
import com.pelvomex.xiaoniuandroid.activity.InsurancePolicyAddNextActivity;
import com.pelvomex.xiaoniuandroid.activity.InsurancePolicyDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.InsurancePolicyListActivity;
import com.pelvomex.xiaoniuandroid.activity.InvitationActivity;
import com.pelvomex.xiaoniuandroid.activity.LineAddActivity;
import com.pelvomex.xiaoniuandroid.activity.LineDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.LineListActivity;
import com.pelvomex.xiaoniuandroid.activity.Linkman2Activity;
import com.pelvomex.xiaoniuandroid.activity.ListViewDataActivity;
import com.pelvomex.xiaoniuandroid.activity.LogActivity;
import com.pelvomex.xiaoniuandroid.activity.MainWorldActivity;
import com.pelvomex.xiaoniuandroid.activity.MyColleagueActivity;
import com.pelvomex.xiaoniuandroid.activity.MyVehicleListActivity;
import com.pelvomex.xiaoniuandroid.activity.NewFriendActivity;
import com.pelvomex.xiaoniuandroid.activity.NewMainActivity;
import com.pelvomex.xiaoniuandroid.activity.NewUserCenterJoinCompangActivity;
import com.pelvomex.xiaoniuandroid.activity.NewsActivity;
import com.pelvomex.xiaoniuandroid.activity.NiuBaseActivity;
import com.pelvomex.xiaoniuandroid.activity.NiuCircleActivity;
import com.pelvomex.xiaoniuandroid.activity.NiuListActivity;
import com.pelvomex.xiaoniuandroid.activity.NoticeListActivity;
import com.pelvomex.xiaoniuandroid.activity.OilGasActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderAddActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderListActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderSelectorActivity;
import com.pelvomex.xiaoniuandroid.activity.PaisanActivity;
import com.pelvomex.xiaoniuandroid.activity.PersonAuthenticationActivity;
import com.pelvomex.xiaoniuandroid.activity.QrCodeActivity;
import com.pelvomex.xiaoniuandroid.activity.RouteListActivity;
import com.pelvomex.xiaoniuandroid.activity.SearchActivity;
import com.pelvomex.xiaoniuandroid.activity.SecureVerifyActivity;
import com.pelvomex.xiaoniuandroid.activity.SettleSelectorActiviy;
import com.pelvomex.xiaoniuandroid.activity.SettlementRejectActivity;
import com.pelvomex.xiaoniuandroid.activity.SplashScreenActivity;
import com.pelvomex.xiaoniuandroid.activity.TradePurviewActivity;
import com.pelvomex.xiaoniuandroid.activity.UserActionSelectorActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterJoinCompanyActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterLoginActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterPasswordActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterRealnameActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterRegisterActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterRegisterTwoActivity;
import com.pelvomex.xiaoniuandroid.activity.UserCenterUpdateActivity;
import com.pelvomex.xiaoniuandroid.activity.UserInstructionsActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleAddActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleBizAuthActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleCreateOrChooseActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleListActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleListSearchActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleSelectorActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleTeamAddActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleTeamDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.VehicleTeamListActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.activity.MessageListActivity;
import com.pelvomex.xiaoniuandroid.base.viewmodel.MessageListViewModel;
import com.pelvomex.xiaoniuandroid.base.viewmodel.NewMainActivityViewModel;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.entrust.viewmodel.EntrustTransportAddViewModel;
import com.pelvomex.xiaoniuandroid.entrust.viewmodel.EntrustTransportDetailViewModel;
import com.pelvomex.xiaoniuandroid.entrust.viewmodel.EntrustTransportListViewModel;
import com.pelvomex.xiaoniuandroid.fragment.ContactsFragment;
import com.pelvomex.xiaoniuandroid.fragment.EvaluateFragment;
import com.pelvomex.xiaoniuandroid.fragment.FleetDriverListFragment;
import com.pelvomex.xiaoniuandroid.fragment.FleetVehicleListFragment;
import com.pelvomex.xiaoniuandroid.fragment.GoodsListFragment;
import com.pelvomex.xiaoniuandroid.fragment.GoodsSelectCompanyFragment;
import com.pelvomex.xiaoniuandroid.fragment.GoodsSelectDriverFragment;
import com.pelvomex.xiaoniuandroid.fragment.HomeFragment;
import com.pelvomex.xiaoniuandroid.fragment.LineListFragment;
import com.pelvomex.xiaoniuandroid.fragment.MineFragment;
import com.pelvomex.xiaoniuandroid.fragment.MsgFragment;
import com.pelvomex.xiaoniuandroid.fragment.NewHomeFragment;
import com.pelvomex.xiaoniuandroid.fragment.NewMine2Fragment;
import com.pelvomex.xiaoniuandroid.fragment.NewMineFragment;
import com.pelvomex.xiaoniuandroid.fragment.NewWorkFragment;
import com.pelvomex.xiaoniuandroid.fragment.NiuBaseFragment;
import com.pelvomex.xiaoniuandroid.fragment.NiuListFragment;
import com.pelvomex.xiaoniuandroid.fragment.TraceListFragment;
import com.pelvomex.xiaoniuandroid.fragment.TraceMapFragment;
import com.pelvomex.xiaoniuandroid.fragment.VehicleListFragment;
import com.pelvomex.xiaoniuandroid.json.Content;
import com.pelvomex.xiaoniuandroid.json.Header;
import com.pelvomex.xiaoniuandroid.model.AdvImageInfo;
import com.pelvomex.xiaoniuandroid.model.DrivingLicenseInfo;
import com.pelvomex.xiaoniuandroid.model.ExpansionFieldColumn;
import com.pelvomex.xiaoniuandroid.model.NiuDunInfo;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.model.OtherPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.SoftUpload;
import com.pelvomex.xiaoniuandroid.model.VehicleArchivesInfo;
import com.pelvomex.xiaoniuandroid.services.NiuServiceUpdate;
import com.pelvomex.xiaoniuandroid.utils.Downloader;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.UploadFileUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;

/**
 * One instance serves one request: the service code and owner are fixed at construction, and
 * upload progress lives in fields. _nUploadFileCount and arrOtherPhotos only ever grow and are
 * never reset, so a second upload batch on the same instance would start from the first batch's
 * count and photo list. As the upload listener, the instance receives UploadFileUtils callbacks
 * and forwards them to the handler.
 */
public class NiuAsyncHttp extends AsyncHttpClient implements UploadFileUtils.OnUploadProcessListener {
    /**
     * Handler message codes. UPLOAD_SUCCESS_CODE here is this class's own value. onUploadDone
     * compares against UploadFileUtils.UPLOAD_SUCCESS_CODE and translates the result into these
     * codes, so the two constants are independent.
     */
    private static final int TO_UPLOAD_FILE = 0x01;
    private static final int UPLOAD_FAIL_MESSAGE = 0x07;
    private static final int UPLOAD_INIT_PROCESS = 0x08;
    private static final int UPLOAD_SUCCESS_CODE = 0x06;

    /**
     * Tag for the log line in doCommunicate that prints the service URL followed directly by the
     * request data.
     */
    private static final String TAG = "REQUEST_URL----->";
    private static final String TAG_DATA = "RETURN_DATA----->";

    /**
     * Numeric service code. It selects the request URL and service name, the upload URL in
     * doCommunicateFile, the reply case in setResultData and the progress-bar special cases. It
     * also sets the bizType of arrOtherPhotoInfo uploads (5050 and 401) and decides whether a list
     * body is sent at all (603 only). Both constructors overwrite the -1.
     */
    private int _nService = -1;
    /**
     * Files to upload before the data request, taken from the parser. Its size is the target for
     * _nUploadFileCount: it decides both when the data request is posted and whether an arrImageID
     * entry is followed by a comma.
     */
    private ArrayList<NiuFileInfo> _arrAttachmentFile = null;
    /**
     * Number of uploads whose reply had a header, a body with code 0 or more, non-null content and
     * a non-empty privateField. It is incremented before it is used, so the first such upload gets
     * sequence number 1 in the OtherPhotoInfo branches.
     */
    private int _nUploadFileCount = 0;

    /**
     * Picks the upload URL code: 910 while true, 911 when false. doCommunicate(NiuDataParser)
     * always passes true; only the two-argument overload can set it to false.
     */
    private boolean isUnAuth = true;

    /**
     * Request data being assembled. Upload results are written into it by key, and its getData()
     * is what is finally posted once all uploads are counted.
     */
    NiuDataParser _niuDataParser = null;
    /**
     * Owner of the request, typed as Object because it may be an Activity, a Fragment, a view
     * model or null. Keyboard closing, progress bars and reply routing all branch on its runtime
     * type.
     */
    Object _objOwnerActivity;
    /**
     * Comma-joined file IDs for arrImageID uploads. It is replaced by an empty buffer at the start
     * of each upload batch, so IDs from a previous batch are not carried over.
     */
    private StringBuffer strBf = null;
    /**
     * Set from the owner before each post: the Activity itself, or a Fragment's host Activity,
     * which is null when the Fragment is not attached.
     */
    Context context;

    /**
     * OtherPhotoInfo records from the arrOtherPhoto, arrOtherPhotoInfo, arrOtherPhotoInfoSix and
     * arrDispatchOtherPhotoInfo branches. All four append to this one list and store this same
     * list object in the parser, under arrOtherPhoto or arrOtherPhotoInfo, so the stored value
     * keeps growing with every later photo upload.
     */
    private ArrayList<OtherPhotoInfo> arrOtherPhotos = new ArrayList<>();

    String id = "utte_channel_01";
    String name = "utte_channel";

    /**
     * Applies AppConfig.TIME_OUT to the underlying AsyncHttpClient. The owner is only ever tested
     * with instanceof, so any object type, or null, is accepted here.
     */
    public NiuAsyncHttp(int nService, Object objOwnActivity) {
        _nService = nService;
        _objOwnerActivity = objOwnActivity;
        setTimeout(AppConfig.TIME_OUT);
    }

    /**
     * With a null owner every instanceof test in this class is false and hideProgress returns at
     * once. Replies for 1204 and 1205 still work, because they are handled by this class's own
     * methods, which do not touch the owner.
     */
    public NiuAsyncHttp(int nService) {
        this(nService, null);
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs this object, and construction must happen on a thread that has a Looper.
     * Upload callbacks are re-posted here, so all upload results are processed one at a time on
     * that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Starts one upload per attachment. Each file is sent with its bizCode and with
                // its paramName as privateField. UPLOAD_SUCCESS_CODE later reads privateField from
                // the reply header to decide where the returned file ID is stored.
                case TO_UPLOAD_FILE:
                    strBf = new StringBuffer();

                    for (int i = 0; i < _arrAttachmentFile.size(); i++) {
                        NiuFileInfo niuFileInfo = _arrAttachmentFile.get(i);
                        String filePath = niuFileInfo.getFilePath();
                        UploadFileUtils uploadFileUtils = UploadFileUtils.getInstance();
                        // The listener is set on the shared UploadFileUtils instance before every
                        // file, so upload results come back to this object's onUploadDone.
                        uploadFileUtils.setOnUploadProcessListener(NiuAsyncHttp.this);
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("file", "file");
                        params.put("bizCode", niuFileInfo.getBizCode() + "");
                        params.put("privateField", niuFileInfo.getParamName());
                        // 910 or 911 is passed as the service code for the upload URL, depending
                        // on isUnAuth; every file in a batch uses the same URL.
                        uploadFileUtils.uploadFile(filePath, "file", NiuApplication.getInstance().getFileUploadServiceUrl(isUnAuth ? 910 : 911), params);
                    }
                    break;
                case UPLOAD_SUCCESS_CODE:
                    // Handles one successful upload reply. msg.obj holds the reply text that
                    // onUploadDone received.
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = null;
                    try {
                        // A reply that fails to parse, or parses to something other than a JSON
                        // object so that the cast throws, is caught here. jsonObject then stays
                        // null, and control falls to the error branch below with a null body.
                        jsonObject = (JsonObject) parser.parse(msg.obj.toString());
                    } catch (Exception ex) {
                        Log.e("Error", ex.getMessage());
                    }

                    JsonObject j_header = null;
                    JsonObject j_body = null;
                    if (jsonObject != null) {
                        j_header = (JsonObject) jsonObject.get("header");
                    }
                    if (jsonObject != null) {
                        j_body = (JsonObject) jsonObject.get("body");
                    }

                    // Only a reply with both a header and a body, and a body code of 0 or more, is
                    // processed. Any other reply shows an alert and hides the progress bar.
                    // Because that upload is never counted, _nUploadFileCount cannot reach the
                    // attachment count, so the data request for this batch is not posted.
                    if (j_header != null && j_body != null && j_body.get("code").getAsInt() >= 0) {
                        Content content = Utils.getObjectFromJson((JsonObject) j_body.get("content"), Content.class);
                        // The reply header carries the privateField that was sent with the upload.
                        // It names the parser key, or the record field, that receives this file
                        // ID.
                        Header header = Utils.getObjectFromJson(j_header, Header.class);
                        String paramName = header.getPrivateField();
                        // A reply without content, or without a privateField, is neither counted
                        // nor reported to the owner.
                        if (content != null && !TextUtils.isEmpty(paramName)) {
                            _nUploadFileCount++;
                            // IDs are joined in arrival order, and the comma is left out only when
                            // this upload completes the whole batch. For three arrImageID files
                            // returning IDs 11, 12 and 13, the parser value goes 11, then 11,12,
                            // then 11,12,13. Each step overwrites the same parser key with the
                            // longer string.
                            if (paramName.equalsIgnoreCase("arrImageID")) {
                                strBf.append(content.getFileID());
                                if (_nUploadFileCount != _arrAttachmentFile.size()) {
                                    strBf.append(",");
                                }
                                _niuDataParser.setData(paramName, strBf.toString());
                            } else if (paramName.equalsIgnoreCase("arrOtherPhoto")) {
                                OtherPhotoInfo otherPhotoInfo = new OtherPhotoInfo();
                                otherPhotoInfo.setFileID(content.getFileID());
                                otherPhotoInfo.setFileSeqNo(_nUploadFileCount);
                                otherPhotoInfo.setBizType(8);
                                arrOtherPhotos.add(otherPhotoInfo);
                                _niuDataParser.setData(paramName, arrOtherPhotos);
                            } else if (paramName.equalsIgnoreCase("arrOtherPhotoInfo")) {
                                OtherPhotoInfo otherPhotoInfo = new OtherPhotoInfo();
                                otherPhotoInfo.setFileID(content.getFileID());
                                otherPhotoInfo.setFileSeqNo(_nUploadFileCount);
                                if (_nService == 5050) {
                                    otherPhotoInfo.setBizType(2);
                                } else if (_nService == 401) {
                                    otherPhotoInfo.setBizType(7);
                                } else {
                                    otherPhotoInfo.setBizType(6);
                                }

                                arrOtherPhotos.add(otherPhotoInfo);
                                _niuDataParser.setData(paramName, arrOtherPhotos);
                            } else if (paramName.equalsIgnoreCase("arrOtherPhotoInfoSix")) {
                                OtherPhotoInfo otherPhotoInfo = new OtherPhotoInfo();
                                otherPhotoInfo.setFileID(content.getFileID());
                                otherPhotoInfo.setFileSeqNo(_nUploadFileCount);
                                otherPhotoInfo.setBizType(6);
                                arrOtherPhotos.add(otherPhotoInfo);
                                _niuDataParser.setData("arrOtherPhotoInfo", arrOtherPhotos);
                            } else if (paramName.equalsIgnoreCase("driveringLicensePhotoID")) {
                                DrivingLicenseInfo drivingLicenseInfo;
                                if (_niuDataParser.getDataByKey("drivingLicenseInfo") != null) {
                                    drivingLicenseInfo = (DrivingLicenseInfo) _niuDataParser.getDataByKey("drivingLicenseInfo");
                                } else {
                                    drivingLicenseInfo = new DrivingLicenseInfo();
                                }

                                drivingLicenseInfo.setDriveringLicensePhotoID(content.getFileID());
                                _niuDataParser.setData("drivingLicenseInfo", drivingLicenseInfo);
                            } else if (paramName.equalsIgnoreCase("frontPhotoID") || paramName.equalsIgnoreCase("driveringLicenseFrontID") || paramName.equalsIgnoreCase("driveringLicenseBackID")) {
                                DrivingLicenseInfo drivingLicenseInfo;
                                if (_niuDataParser.getDataByKey("drivingLicenseInfo") != null) {
                                    drivingLicenseInfo = (DrivingLicenseInfo) _niuDataParser.getDataByKey("drivingLicenseInfo");
                                } else {
                                    drivingLicenseInfo = new DrivingLicenseInfo();
                                }

                                if (paramName.equalsIgnoreCase("frontPhotoID")) {
                                    drivingLicenseInfo.setFrontPhoneID(content.getFileID());
                                } else if (paramName.equalsIgnoreCase("driveringLicenseFrontID")) {
                                    drivingLicenseInfo.setDriveringLicenseFrontID(content.getFileID());
                                } else if (paramName.equalsIgnoreCase("driveringLicenseBackID")) {
                                    drivingLicenseInfo.setDriveringLicenseBackID(content.getFileID());
                                }
                                _niuDataParser.setData("drivingLicenseInfo", drivingLicenseInfo);
                            } else if (paramName.equalsIgnoreCase("registraterCertificateID")
                                    || paramName.equalsIgnoreCase("inspectionCertificateID")
                                    || paramName.equalsIgnoreCase("purchaseInvoiceID")
                                    || paramName.equalsIgnoreCase("purchaseTaxID")) {
                                // The four vehicle document IDs are merged into one
                                // vehicleArchivesInfo the same way: reuse what the parser already
                                // holds, set the one matching field, and store the object back.
                                VehicleArchivesInfo vehicleArchivesInfo;
                                if (_niuDataParser.getDataByKey("vehicleArchivesInfo") != null) {
                                    vehicleArchivesInfo = (VehicleArchivesInfo) _niuDataParser.getDataByKey("vehicleArchivesInfo");
                                } else {
                                    vehicleArchivesInfo = new VehicleArchivesInfo();
                                }

                                if (paramName.equalsIgnoreCase("registraterCertificateID")) {
                                    vehicleArchivesInfo.setRegistraterCertificateID(content.getFileID());
                                } else if (paramName.equalsIgnoreCase("inspectionCertificateID")) {
                                    vehicleArchivesInfo.setInspectionCertificateID(content.getFileID());
                                } else if (paramName.equalsIgnoreCase("purchaseInvoiceID")) {
                                    vehicleArchivesInfo.setPurchaseInvoiceID(content.getFileID());
                                } else if (paramName.equalsIgnoreCase("purchaseTaxID")) {
                                    vehicleArchivesInfo.setPurchaseTaxID(content.getFileID());
                                }
                                _niuDataParser.setData("vehicleArchivesInfo", vehicleArchivesInfo);
                            } else if (paramName.contains("arrDispatchOtherPhotoInfo")) {
                                OtherPhotoInfo otherPhotoInfo = new OtherPhotoInfo();
                                otherPhotoInfo.setFileID(content.getFileID());
                                String paramNameStr = paramName.split("-")[0];
                                for (int i = 0; i < _niuDataParser.getAttachmentFiles().size(); i++) {
                                    NiuFileInfo niuFileInfo = _niuDataParser.getAttachmentFiles().get(i);
                                    if (niuFileInfo.getIndex().equals(paramNameStr)) {
                                        otherPhotoInfo.setFileName(niuFileInfo.getFileName());
                                        // Integer.parseInt means a matched index must be a decimal
                                        // integer, or a NumberFormatException is thrown inside the
                                        // handler.
                                        otherPhotoInfo.setFileSeqNo(Integer.parseInt(niuFileInfo.getIndex()));
                                    }
                                }
                                otherPhotoInfo.setBizType(6);
                                // Every dispatch photo gets bizType 6 and this fixed photo
                                // category. The list is stored under arrOtherPhotoInfo, the same
                                // key and list used by the branches above.
                                otherPhotoInfo.setPhotoCategory("4560010");

                                arrOtherPhotos.add(otherPhotoInfo);
                                _niuDataParser.setData("arrOtherPhotoInfo", arrOtherPhotos);
                            } else {
                                // Any other privateField is treated as a plain parser key that
                                // holds the file ID.
                                _niuDataParser.setData(paramName, content.getFileID());
                                // If the parser also holds a non-empty arrExpansionFieldColumn
                                // list, each column whose columnID equals the privateField
                                // receives the file URL, not the ID, as its value. The list is
                                // changed in place, so nothing needs to be stored back.
                                if (_niuDataParser.getDataByKey("arrExpansionFieldColumn") != null && !"".equals(_niuDataParser.getDataByKey("arrExpansionFieldColumn"))) {
                                    ArrayList<ExpansionFieldColumn> expansionFieldColumns = (ArrayList<ExpansionFieldColumn>) _niuDataParser.getDataByKey("arrExpansionFieldColumn");
                                    for (int i = 0; i < expansionFieldColumns.size(); i++) {
                                        if (expansionFieldColumns.get(i).getColumnID().equals(paramName)) {
                                            expansionFieldColumns.get(i).setColumnValue(content.getFileUrl());
                                        }
                                    }
                                }
                            }

                            // Checked once per counted upload. When the count equals the
                            // attachment count, the parser's data, which now holds all file IDs,
                            // is posted through doCommunicate(Object) with no private field. That
                            // post is also where the progress bar is first shown for an upload
                            // batch.
                            if (_nUploadFileCount == _arrAttachmentFile.size()) {
                                doCommunicate(_niuDataParser.getData());
                            }
                        }
                    } else {
                        // error code
                        ViewUtils.alertMessage(_objOwnerActivity, j_body);
                        hideProgress();
                    }
                    break;
                // Any upload result other than the UploadFileUtils success code ends up here. It
                // shows an alert without a body and hides the progress bar. The upload is not
                // counted, so the batch's data request is not posted.
                case UPLOAD_FAIL_MESSAGE:
                    ViewUtils.alertMessage(_objOwnerActivity, (JsonObject) null);
                    hideProgress();
                    break;
                // initUpload posts this code; nothing is done with it.
                case UPLOAD_INIT_PROCESS:
                    break;
            }
        }
    };

    /**
     * Posts data without a private field. This overload is used for the final post after uploads
     * and by callers that already hold plain data.
     */
    public void doCommunicate(Object objData) {
        doCommunicate(objData, null);
    }

    /**
     * Keeps isUnAuth true, so any attachments go to the 910 upload URL.
     */
    public void doCommunicate(NiuDataParser niuDataParser) {
        doCommunicate(niuDataParser, true);
    }

    /**
     * Uploads one file as a multipart form straight to the upload URL for this instance's own
     * service code, with requestCode as bizCode and paramName as privateField. No progress bar is
     * shown, and the reply is dispatched by setResultData under _nService. If the file does not
     * exist, the stack trace is printed and the post is still sent. That post lacks bizCode and
     * privateField too, because the put for the file throws before they are added.
     */
    public void doCommunicateFile(String strFilePath, int requestCode, String paramName) {
        String strServiceUrl = NiuApplication.getInstance().getFileUploadServiceUrl(_nService);

        if (_objOwnerActivity != null) {
            if (_objOwnerActivity instanceof Activity) {
                context = (Activity) _objOwnerActivity;
            } else if (_objOwnerActivity instanceof Fragment) {
                context = ((Fragment) _objOwnerActivity).getActivity();
            }
        }
        RequestParams params = new RequestParams();
        try {
            params.put("Content-Type", "multipart/form-data");
            params.put("file", new File(strFilePath));
            params.put("bizCode", requestCode);
            params.put("privateField", paramName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        post(strServiceUrl, params, new NiuAsyncHttpResponseHandler());
    }

    /**
     * isUnAuth and the parser are stored first, because the handler reads both when it processes
     * TO_UPLOAD_FILE and each upload result. With attachments, uploading starts only when the
     * queued message is handled, after this method returns. Without attachments, the parser's data
     * is posted at once.
     */
    public void doCommunicate(NiuDataParser niuDataParser, boolean isUnauth) {
        isUnAuth = isUnauth;
        _niuDataParser = niuDataParser;
        if (niuDataParser.getAttachmentFiles().size() > 0) {
            _arrAttachmentFile = niuDataParser.getAttachmentFiles();
            // Upload file first.
            handler.sendEmptyMessage(TO_UPLOAD_FILE);
        } else {
            doCommunicate(_niuDataParser.getData());
        }
    }

    /**
     * Sends one data request. It closes the soft keyboard of the owner's Activity, shows the
     * progress bar, wraps objData in a signed form entity and posts it. The reply reaches
     * NiuAsyncHttpResponseHandler, which saves any token and hands the JSON to setResultData.
     */
    public void doCommunicate(Object objData, String strPrivateField) {
        if (_objOwnerActivity != null) {
            if (_objOwnerActivity instanceof Activity) {
                ViewUtils.closeInputMethod(((Activity) _objOwnerActivity));
            } else if (_objOwnerActivity instanceof Fragment) {
                ViewUtils.closeInputMethod(((Fragment) _objOwnerActivity).getActivity());
            }
        }

        String strServiceUrl = NiuApplication.getInstance().getServiceUrl(_nService);
        // objData.toString() is logged, so objData must not be null here.
        Log.e(TAG, strServiceUrl + objData.toString());

        // Shown before the post so that onSuccess or onFailure can hide it through hideProgress.
        showProgress();
        // The entity is a raw byte array, so the form content type is set as a client header.
        // buildParams builds the matching key=value&... body.
        addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        if (_objOwnerActivity != null) {
            if (_objOwnerActivity instanceof Activity) {
                context = (Activity) _objOwnerActivity;
            } else if (_objOwnerActivity instanceof Fragment) {
                context = ((Fragment) _objOwnerActivity).getActivity();
            }
        }

        // The service name goes into the JSON header and, for two names, changes how a map body is
        // built.
        String strServiceName = NiuApplication.getInstance().getServiceName(_nService);
        HttpEntity params = buildParams(strServiceName, objData, strPrivateField);
        post(null, strServiceUrl, params, "UTF-8", new NiuAsyncHttpResponseHandler());
    }

    /**
     * Builds the form body. It creates a JSON root with a header (serviceName, userAgent android,
     * privateField) and a body. It then signs the JSON together with the app key, a timestamp, the
     * stored token and the version. The result is URL-encoded into one byte-array entity.
     */
    private HttpEntity buildParams(String strServiceName, Object objParams, String strPrivateField) {
        Gson g = new Gson();
        JsonObject j_root = new JsonObject();
        JsonObject j_header = new JsonObject();
        j_header.addProperty("serviceName", strServiceName);
        j_header.addProperty("userAgent", "android");
        j_header.addProperty("privateField", strPrivateField);
        j_root.add("header", j_header);

        // A list of maps becomes a JSON array with one object per map. Only service 603 attaches
        // the array, under arrDispatchPlanInfo; for any other service the body is an empty object.
        if (objParams instanceof ArrayList) {
            JsonObject j_body = new JsonObject();
            ArrayList<HashMap<String, Object>> params = (ArrayList<HashMap<String, Object>>) objParams;
            JsonArray jArray = new JsonArray();
            for (int i = 0; i < params.size(); i++) {
                JsonObject j_arrayContent = new JsonObject();
                Iterator it = params.get(i).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> elem = (Map.Entry) it.next();
                    // Editable values are replaced by their text before serialization, so Gson
                    // writes a plain string. The replacement is written into the caller's map as
                    // well.
                    if (elem.getValue() instanceof Editable) {
                        elem.setValue(elem.getValue().toString());
                    }
                    // Gson.toJsonTree turns each value, including nested lists or maps, into its
                    // JSON form.
                    j_arrayContent.add(elem.getKey(), g.toJsonTree(elem.getValue()));
                }

                jArray.add(j_arrayContent);
            }

            if (_nService == 603) {
                j_body.add("arrDispatchPlanInfo", jArray);
            }

            j_root.add("body", j_body);
        } else if (objParams instanceof HashMap) {
            JsonObject j_body = new JsonObject();
            HashMap<String, Object> params = (HashMap<String, Object>) objParams;
            Iterator it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> elem = (Map.Entry) it.next();
                if (elem.getValue() instanceof Editable) {
                    elem.setValue(elem.getValue().toString());
                }

                j_body.add(elem.getKey(), g.toJsonTree(elem.getValue()));
            }

            // For these two service names, only the value under noStringKey is sent, as a JSON
            // string holding that text. The other entries already built into j_body are not sent,
            // and noStringKey must be present.
            if (!TextUtils.isEmpty(strServiceName) && (strServiceName.equals("platform/getIndexSetting") || strServiceName.equals("getCustomerServiceStatus"))) {
                //特殊情况处理，body 传json格式字符串
                j_root.addProperty("body", params.get("noStringKey").toString());
            } else {
                // An empty map sends body as JSON null rather than as an empty object.
                j_root.add("body", params.size() > 0 ? j_body : null);
            }
        } else if (objParams instanceof String) {
            // A String is sent unchanged as the body string. Any other type, or null, leaves the
            // root without a body property.
            j_root.addProperty("body", objParams.toString());
        }

        // 利用时间戳验证
        String strAccessToken = "";
        // The app key appears twice: inside the signed text, and as the app_key form field, where
        // it is not URL-encoded.
        String appKey = "YOUR_APP_KEY";
        // One timestamp string is used in both the signed text and the timestamp field, so the two
        // always agree within a request.
        String strTimestamp = System.currentTimeMillis() + "";
        // The token that onSuccess saved from an earlier reply. If it is empty or missing, no
        // token is signed or sent.
        String strToken = NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("token");
        // The signed text starts and ends with the same constant. Between them come access_token
        // plus the token (only when a token exists), then app_key, timestamp, version and param,
        // each name followed directly by its value. With token t1, key k and timestamp 1000, the
        // middle reads access_tokent1app_keyktimestamp1000version4.5.1param{...}. Any change to
        // this order, the version or the JSON text changes the sign.
        String strSign = new StringBuilder().
                append("YOUR_APP_SECRET").
                append(!TextUtils.isEmpty(strToken) && strToken.length() > 0 ? "access_token" + strToken : "").
                append("app_key").append(appKey).
                append("timestamp").append(strTimestamp).
                append("version").append("4.5.1").
                append("param").append(j_root.toString()).
                append("YOUR_APP_SECRET").
                toString();
        try {
            // The whole signed text is URL-encoded before hashing. If encoding fails, the empty
            // catch leaves the text unencoded.
            strSign = URLEncoder.encode(strSign, "UTF-8");
        } catch (Exception e) {

        }
        // Utils.encryption32 turns the encoded text into the sign value, which is URL-encoded once
        // more in the form.
        strSign = Utils.encryption32(strSign);
        String strFormBody = null;
        try {
            // access_token is the stored token, or empty when there is none. sign, timestamp and
            // param are URL-encoded, while app_key and version are written as they are. The param
            // value is the same j_root JSON that was signed.
            strFormBody = "access_token=" + (!TextUtils.isEmpty(strToken) && strToken.length() > 0 ? strToken : strAccessToken) + "&app_key=" + appKey + "&sign=" + URLEncoder.encode(strSign, "UTF-8") + "&timestamp=" + URLEncoder.encode(strTimestamp, "UTF-8") + "&version=" + "4.5.1" + "&param=" + URLEncoder.encode(j_root.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding failed, strFormBody stays null, getBytes below throws inside its own
            // try, and null is returned as the entity.
            e.printStackTrace();
        }
        ByteArrayEntity stringEntity = null;
        try {
            // getBytes uses the platform default charset. The URL-encoded parts are ASCII, so only
            // the raw app key and token could depend on that charset.
            stringEntity = new ByteArrayEntity(strFormBody.getBytes());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return stringEntity;
    }

    /**
     * Routes a reply to the owner by service code, then by the owner's runtime type. The reply is
     * null after a failure or an unparseable reply, so owners must accept a null resultData. Where
     * a case casts without instanceof, the owner must be that type or a ClassCastException is
     * thrown. Where every branch is guarded, an owner of another type gets nothing. Each case
     * picks the receiver's overload with or without the service code.
     */
    private void setResultData(JsonObject resultData) {
        try {
            // Logging resultData.toString() throws on a null reply. The catch keeps that from
            // stopping the dispatch below.
            LogUtils.printLogE(_nService + resultData.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (_nService) {
            // 98 and 3010 route to the same three owner types in the same order.
            case 98: {
                if (_objOwnerActivity instanceof MsgFragment) {
                    ((MsgFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof AddContactActivity) {
                    ((AddContactActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewsActivity) {
                    ((NewsActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // Single-owner cases like this one cast directly, so only a QrCodeActivity may issue
            // service 99.
            case 99: {
                ((QrCodeActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 101: {
                ((UserCenterLoginActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 102: {
                if (_objOwnerActivity instanceof UserCenterRegisterActivity) {
                    ((UserCenterRegisterActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof UserCenterPasswordActivity) {
                    ((UserCenterPasswordActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // 103 and 105 share one chain. The code is passed along, so the receiver learns which
            // of the two it was.
            case 103:
            case 105: {
                if (_objOwnerActivity instanceof UserCenterRealnameActivity) {
                    ((UserCenterRealnameActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof UserCenterRegisterTwoActivity) {
                    ((UserCenterRegisterTwoActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof UserCenterUpdateActivity) {
                    ((UserCenterUpdateActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof PersonAuthenticationActivity) {
                    ((PersonAuthenticationActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof UserCenterLoginActivity) {
                    ((UserCenterLoginActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 104: {
                ((UserCenterPasswordActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            // For 106 and 107, any owner that is not a UserCenterJoinCompanyActivity is cast to
            // NewUserCenterJoinCompangActivity.
            case 106:
            case 107: {
                if (_objOwnerActivity instanceof UserCenterJoinCompanyActivity) {
                    ((UserCenterJoinCompanyActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else {
                    ((NewUserCenterJoinCompangActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 108: {
                ((CompanyDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            // For 109 and 1206, a MessageListActivity owner is matched but receives nothing; only
            // a ChatActivity gets the reply.
            case 109:
            case 1206: {
                if (_objOwnerActivity instanceof MessageListActivity) {

                } else if (_objOwnerActivity instanceof ChatActivity) {
                    ((ChatActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 110: {
                if (_objOwnerActivity instanceof UserCenterJoinCompanyActivity) {
                    ((UserCenterJoinCompanyActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof CompanyUpdateActivity) {
                    ((CompanyUpdateActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof CompanyCreatActivity) {
                    ((CompanyCreatActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // The final else casts to SplashScreenActivity, so for 112 an owner of any type not
            // listed before it must be a SplashScreenActivity.
            case 112: {
                if (_objOwnerActivity instanceof MineFragment) {
                    ((MineFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof UserCenterActivity) {
                    ((UserCenterActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof UserCenterLoginActivity) {
                    ((UserCenterLoginActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewMineFragment) {
                    ((NewMineFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else {
                    ((SplashScreenActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 113: {
                if (_objOwnerActivity instanceof CircleUserCenterActivity) {
                    ((CircleUserCenterActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof InfoDetailActivity) {
                    ((InfoDetailActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof InsurancePolicyAddNextActivity) {
                    ((InsurancePolicyAddNextActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // As in 112, the last branch casts without a check: for 114, any unlisted owner must
            // be a ContactsFragment.
            case 114: {
                if (_objOwnerActivity instanceof GroupDetailsActivity) {
                    ((GroupDetailsActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewFriendActivity) {
                    ((NewFriendActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof MainWorldActivity) {
                    ((MainWorldActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof GroupSimpleDetailActivity) {
                    ((GroupSimpleDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else {
                    ((ContactsFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 115: {
                if (_objOwnerActivity instanceof AddMobileContactActivity) {
                    ((AddMobileContactActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else {
                    ((AddContactActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            // For 116, any owner that is not one of the first three types must be an
            // AddContactFromRelationActivity; each type here receives the one-argument overload.
            case 116: {
                if (_objOwnerActivity instanceof ColleagueActivity) {
                    ((ColleagueActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof PaisanActivity) {
                    ((PaisanActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof TradePurviewActivity) {
                    ((TradePurviewActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else {
                    ((AddContactFromRelationActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 117: {
                if (_objOwnerActivity instanceof UserCenterRegisterTwoActivity) {
                    ((UserCenterRegisterTwoActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof UserCenterRegisterActivity) {
                    ((UserCenterRegisterActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof UserCenterLoginActivity) {
                    ((UserCenterLoginActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // 118 and 119 reach only a DictSelectorActivity; any other owner gets nothing.
            case 118:
            case 119: {
                if (_objOwnerActivity instanceof DictSelectorActivity) {
                    ((DictSelectorActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // For 201, a GoodsDetailActivity owner is matched but receives nothing.
            case 201: {
                if (_objOwnerActivity instanceof GoodsDetailActivity) {

                } else if (_objOwnerActivity instanceof GoodsAddActivity) {
                    ((GoodsAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof OrderAddActivity) {
                    ((OrderAddActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 203: {
                if (_objOwnerActivity instanceof GoodsListFragment) {
                    ((GoodsListFragment) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof GoodsListActivity) {
                    ((GoodsListActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 204: {
                ((GoodsDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 205: {
                ((GoodsQuoteAddActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 206: {
                if (_objOwnerActivity instanceof GoodsQuoteDetailActivity) {
                    ((GoodsQuoteDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof GoodsQuoteListActivity) {
                    ((GoodsQuoteListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 208: {
                ((GoodsQuoteDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 211: {
                ((GoodsQuoteListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            // For 215, the owner types are tested in order and the first match receives the reply;
            // an owner of an unlisted type gets nothing.
            case 215: {
                if (_objOwnerActivity instanceof GoodsAddActivity) {
                    ((GoodsAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof VehicleSelectorActivity) {
                    ((VehicleSelectorActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DispatchProcessActivity) {
                    ((DispatchProcessActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewMineFragment) {
                    ((NewMineFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof OrderDetailActivity) {
                    ((OrderDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DispatchListActivity) {
                    ((DispatchListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewMine2Fragment) {
                    ((NewMine2Fragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewMainActivity) {
                    ((NewMainActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 301: {
                ((LineAddActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            // 303 chooses its receiver by the application's branch version rather than by
            // instanceof: branch 4 needs a LineListActivity owner, and every other branch needs a
            // LineListFragment.
            case 303: {
                if (NiuApplication.getInstance().getBranchVersion() == 4) {
                    ((LineListActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else {
                    ((LineListFragment) _objOwnerActivity).setResultJsonData(resultData);
                }

                break;
            }
            case 304: {
                ((LineDetailActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            // 401 is also one of the services that changes the bizType of arrOtherPhotoInfo
            // uploads to 7. Here, any owner that is not a VehicleBizAuthActivity must be a
            // VehicleAddActivity.
            case 401: {
                if (_objOwnerActivity instanceof VehicleBizAuthActivity) {
                    ((VehicleBizAuthActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else {
                    ((VehicleAddActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 402: {
                ((MyVehicleListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            // For 403, the branch version picks between two guarded lists, so the same owner type
            // can receive the reply under one branch and be skipped under the other.
            case 403: {
                if (NiuApplication.getInstance().getBranchVersion() == 4) {
                    if (_objOwnerActivity instanceof VehicleListActivity) {
                        ((VehicleListActivity) _objOwnerActivity).setResultJsonData(resultData);
                    } else if (_objOwnerActivity instanceof HomeFragment) {
                        ((HomeFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                    } else if (_objOwnerActivity instanceof NewMine2Fragment) {
                        ((NewMine2Fragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                    } else if (_objOwnerActivity instanceof DispatchCreatorActivity) {
                        ((DispatchCreatorActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                    } else if (_objOwnerActivity instanceof VehicleListSearchActivity) {
                        ((VehicleListSearchActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                    } else if (_objOwnerActivity instanceof GoodsQuoteAddActivity) {
                        ((GoodsQuoteAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                    }
                } else {
                    if (_objOwnerActivity instanceof VehicleListFragment) {
                        ((VehicleListFragment) _objOwnerActivity).setResultJsonData(resultData);
                    } else if (_objOwnerActivity instanceof HomeFragment) {
                        ((HomeFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                    }
                }
                break;
            }
            // For 404, any owner that is not a VehicleDetailActivity must be a VehicleAddActivity.
            case 404: {
                if (_objOwnerActivity instanceof VehicleDetailActivity) {
                    ((VehicleDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else {
                    ((VehicleAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 405: {
                ((VehicleDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 406: {
                if (_objOwnerActivity instanceof HomeFragment) {
                    ((HomeFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof VehicleDetailActivity) {
                    ((VehicleDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 501: {
                if (_objOwnerActivity instanceof OrderAddActivity) {
                    ((OrderAddActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof CreateNewOrderActivity) {
                    ((CreateNewOrderActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else {
                    ((GoodsAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 503: {
                if (_objOwnerActivity instanceof NewHomeFragment) {
                    ((NewHomeFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof OrderListActivity) {
                    ((OrderListActivity) _objOwnerActivity).setResultJsonData(resultData);
                }

                break;
            }
            // 504 and 506 both need an OrderDetailActivity owner; the code is passed so the
            // receiver gets which of the two replied.
            case 504:
            case 506: {
                ((OrderDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 505: {
                ((FreightActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 507:
            case 508:
            case 509: {
                ((LogActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 601:
            case 602: {
                ((DispatchAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            // 603 is also the only service whose list body is sent, under arrDispatchPlanInfo. Its
            // reply needs a DispatchCreatorActivity owner.
            case 603: {
                ((DispatchCreatorActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 605: {
                if (_objOwnerActivity instanceof NewHomeFragment) {
                    ((NewHomeFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 606: {
                if (_objOwnerActivity instanceof DispatchDetailActivity) {
                    ((DispatchDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewsActivity) {
                    ((NewsActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 607: {
                if (_objOwnerActivity instanceof DispatchProcessActivity) {
                    ((DispatchProcessActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DispatchListActivity) {
                    ((DispatchListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof SearchActivity) {
                    ((SearchActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 608: {
                ((DispatchDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 609:
            case 613: {
                ((DispatchProcessActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 611: {
                if (_objOwnerActivity instanceof DispatchDetailActivity) {
                    ((DispatchDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DispatchListActivity) {
                    ((DispatchListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 612: {
                if (_objOwnerActivity instanceof DispatchListActivity) {
                    ((DispatchListActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof HomeFragment) {
                    ((HomeFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewMainActivity) {
                    ((NewMainActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 701: {
                ((CentreAddActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 703: {
                ((CentreListActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 704: {
                ((CentreDetailActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 800: {
                if (_objOwnerActivity instanceof DriverAddActivity) {
                    ((DriverAddActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof DriverAuthenticationActivity) {
                    ((DriverAuthenticationActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 801: {
                if (_objOwnerActivity instanceof DriverDetailActivity) {
                    ((DriverDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverListActivity) {
                    ((DriverListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 802: {
                if (_objOwnerActivity instanceof FleetDriverListFragment) {
                    ((FleetDriverListFragment) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof NewMine2Fragment) {
                    ((NewMine2Fragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else {
                    ((DriverListActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 803: {
                if (_objOwnerActivity instanceof DriverDetailActivity) {
                    ((DriverDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof ChargeCollectionTypeActivity) {
                    ((ChargeCollectionTypeActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverAddActivity) {
                    ((DriverAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewMine2Fragment) {
                    ((NewMine2Fragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverAuthenticationActivity) {
                    ((DriverAuthenticationActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 804: {
                ((DriverDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 901: {
                ((TraceListFragment) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 902: {
                ((TraceMapFragment) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 904: {
                if (_objOwnerActivity instanceof DriverDetailActivity) {
                    ((DriverDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else {
                    ((VehicleDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // For 906, 912 and 1218, an owner of any other type is cast to ListViewDataActivity.
            case 906:
            case 912:
            case 1218: {
                if (_objOwnerActivity instanceof OrderDetailActivity) {
                    ((OrderDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DispatchDetailActivity) {
                    ((DispatchDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof EvaluateActivity) {
                    ((EvaluateActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else {
                    ((ListViewDataActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // If the owner is not a UserActionSelectorActivity, it must be a Fragment whose host
            // Activity is one.
            case 907:
            case 1207: {
                if (_objOwnerActivity instanceof UserActionSelectorActivity) {
                    ((UserActionSelectorActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else {
                    ((UserActionSelectorActivity) ((Fragment) _objOwnerActivity).getActivity()).setResultJsonData(resultData);
                }
                break;
            }
            // Replies to doCommunicateFile on an instance built with 910 arrive here as well,
            // since that method posts to the upload URL of the instance's own service code.
            case 910: {
                if (_objOwnerActivity instanceof UserCenterUpdateActivity) {
                    ((UserCenterUpdateActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof CompanyUpdateActivity) {
                    ((CompanyUpdateActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DispatchProcessActivity) {
                    ((DispatchProcessActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverAddActivity) {
                    ((DriverAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof UserCenterRealnameActivity) {
                    ((UserCenterRealnameActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof VehicleAddActivity) {
                    ((VehicleAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverAuthenticationActivity) {
                    ((DriverAuthenticationActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DispatchDetailActivity) {
                    ((DispatchDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // 911 and 6000 share one guarded chain; an unlisted owner gets nothing.
            case 911:
            case 6000: {
                if (_objOwnerActivity instanceof CompanyCreatActivity) {
                    ((CompanyCreatActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverAuthenticationActivity) {
                    ((DriverAuthenticationActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof PersonAuthenticationActivity) {
                    ((PersonAuthenticationActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // The reply is handled by setResultUploadJsonData in this class rather than by the
            // owner.
            case 1002: {
                setResultUploadJsonData(resultData);
                break;
            }
            case 1003: {
                ((UserCenterRegisterActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 1100: {
                if (_objOwnerActivity instanceof CompanyMemberAddActivity) {
                    ((CompanyMemberAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof ChargeCollectionAddListActivity) {
                    ((ChargeCollectionAddListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 1101: {
                if (_objOwnerActivity instanceof CompanyMemberAddActivity) {
                    ((CompanyMemberAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof GoodsCreatCompanyListActivity) {
                    ((GoodsCreatCompanyListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // The owner can also be a view model; this case reaches only
            // EntrustTransportListViewModel.
            case 1111: {
                if (_objOwnerActivity instanceof EntrustTransportListViewModel) {
                    ((EntrustTransportListViewModel) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            // For 1200, the last branch casts to InvitationActivity, which receives the
            // one-argument overload.
            case 1200: {
                if (_objOwnerActivity instanceof Linkman2Activity) {
                    ((Linkman2Activity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof AddMobileContactActivity) {
                    ((AddMobileContactActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else {
                    ((InvitationActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 1201: {
                ((Linkman2Activity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 1202: {
                if (_objOwnerActivity instanceof ColleaguesListActivity) {
                    ((ColleaguesListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else {
                    ((MyColleagueActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 1203: {
                ((MyColleagueActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            // A HomeFragment owner gets the reply. Otherwise SetResultAdJsonData handles it here,
            // which works even without an owner.
            case 1204: {
                if (_objOwnerActivity instanceof HomeFragment) {
                    ((HomeFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else {
                    SetResultAdJsonData(resultData);
                }
                break;
            }
            // Handled entirely by setResultShowHongBaoData, which does not use the owner.
            case 1205: {
                setResultShowHongBaoData(resultData);
                break;
            }
            case 1219:
            case 1223: {
                ((OrderDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 1220: {
                ((SettlementRejectActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 1221: {
                ((DispatchProcessActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 1222: {
                ((FreightActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 1224: {
                if (_objOwnerActivity instanceof BindBankCardActivity) {
                    ((BindBankCardActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof SecureVerifyActivity) {
                    ((SecureVerifyActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            // For 1225, any owner that is not a BindBankCardActivity must be a FreightActivity.
            case 1225: {
                if (_objOwnerActivity instanceof BindBankCardActivity) {
                    ((BindBankCardActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else {
                    ((FreightActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 1226: {
                if (_objOwnerActivity instanceof MainWorldActivity) {
                    ((MainWorldActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 1227:
            case 3020:
            case 7109: {
                if (_objOwnerActivity instanceof DispatchProcessActivity) {
                    ((DispatchProcessActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // Two separate if statements rather than else-if; an owner is passed the reply once
            // for each type it matches.
            case 1228: {
                if (_objOwnerActivity instanceof MineFragment) {
                    ((MineFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                if (_objOwnerActivity instanceof MsgFragment) {
                    ((MsgFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 1301: {
                if (_objOwnerActivity instanceof CircleActivity) {
                    ((CircleActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof CircleDetailActivity) {
                    ((CircleDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NiuCircleActivity) {
                    ((NiuCircleActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof CircleUserCenterActivity) {
                    ((CircleUserCenterActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 1302: {
                if (_objOwnerActivity instanceof AddCircleMsgActivity) {
                    ((AddCircleMsgActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof CircleActivity) {
                    ((CircleActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NiuCircleActivity) {
                    ((NiuCircleActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof CircleDetailActivity) {
                    ((CircleDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 1304: {
                if (_objOwnerActivity instanceof CircleActivity) {
                    ((CircleActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NiuCircleActivity) {
                    ((NiuCircleActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof CircleDetailActivity) {
                    ((CircleDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 1306: {
                if (_objOwnerActivity instanceof AddCircleMsgActivity) {
                    ((AddCircleMsgActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 1401:
            case 6070: {
                if (_objOwnerActivity instanceof VehicleTeamListActivity) {
                    ((VehicleTeamListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 1402: {
                if (_objOwnerActivity instanceof VehicleTeamAddActivity) {
                    ((VehicleTeamAddActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 1403: {
                if (_objOwnerActivity instanceof VehicleTeamDetailActivity) {
                    ((VehicleTeamDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // For 1501, MainWorldActivity receives the one-argument overload and the other two
            // owners receive the code as well.
            case 1501: {
                if (_objOwnerActivity instanceof UserCenterLoginActivity) {
                    ((UserCenterLoginActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof MainWorldActivity) {
                    ((MainWorldActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof SplashScreenActivity) {
                    ((SplashScreenActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 1502: {
                ((UserInstructionsActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 1600: {
                ((FrequentAddressActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            // 2020 reaches five owner types; the two list screens get the one-argument overload.
            case 2020: {
                if (_objOwnerActivity instanceof FleetVehicleListFragment) {
                    ((FleetVehicleListFragment) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof MyVehicleListActivity) {
                    ((MyVehicleListActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof DispatchCreatorActivity) {
                    ((DispatchCreatorActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof MainWorldActivity) {
                    ((MainWorldActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewMainActivity) {
                    ((NewMainActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 2030: {
                ((CentreSelectorActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 2040: {
                if (_objOwnerActivity instanceof DriverSelectorActivity) {
                    ((DriverSelectorActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof CompanySelectorActivity) {
                    ((CompanySelectorActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 2050: {
                ((VehicleSelectorActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 2060: {
                ((OrderSelectorActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 2070: {
                ((CompanySelectorActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 2080: {
                if (_objOwnerActivity instanceof DispatchCreatorActivity) {
                    ((DispatchCreatorActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof MainWorldActivity) {
                    ((MainWorldActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof CompanySelectorActivity) {
                    ((CompanySelectorActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverAddActivity) {
                    ((DriverAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // The 2222 reply reaches only an EntrustTransportAddViewModel owner.
            case 2222: {
                if (_objOwnerActivity instanceof EntrustTransportAddViewModel) {
                    ((EntrustTransportAddViewModel) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 3010: {
                if (_objOwnerActivity instanceof MsgFragment) {
                    ((MsgFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof AddContactActivity) {
                    ((AddContactActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewsActivity) {
                    ((NewsActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 4000: {
                if (_objOwnerActivity instanceof InsurancePolicyListActivity) {
                    ((InsurancePolicyListActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 4010: {
                ((InsurancePolicyAddNextActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 4020:
            case 4030:
            case 4040: {
                if (_objOwnerActivity instanceof InsurancePolicyAddActivity) {
                    ((InsurancePolicyAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 4050:
            case 4060:
            case 4070: {
                ((InsurancePolicyDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 4080: {
                if (_objOwnerActivity instanceof CreateNewOrderActivity) {
                    ((CreateNewOrderActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof GoodsAddActivity) {
                    ((GoodsAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof OrderAddActivity) {
                    ((OrderAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 4090: {
                ((MainWorldActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 5000: {
                if (_objOwnerActivity instanceof DispatchListActivity) {
                    ((DispatchListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof SearchActivity) {
                    ((SearchActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 5010: {
                if (_objOwnerActivity instanceof GoodsListFragment) {
                    ((GoodsListFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof GoodListActivity) {
                    ((GoodListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 5020:
            case 5021: {
                if (_objOwnerActivity instanceof DictSelectorActivity) {
                    ((DictSelectorActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 5030: {
                if (_objOwnerActivity instanceof VehicleTeamAddActivity) {
                    ((VehicleTeamAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverAddActivity) {
                    ((DriverAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverAuthenticationActivity) {
                    ((DriverAuthenticationActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 5040: {
                if (_objOwnerActivity instanceof SettleSelectorActiviy) {
                    ((SettleSelectorActiviy) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            // 5050 also sets bizType 2 on arrOtherPhotoInfo uploads; its reply reaches only a
            // DispatchDetailActivity.
            case 5050:
            case 7114:
            case 7121: {
                if (_objOwnerActivity instanceof DispatchDetailActivity) {
                    ((DispatchDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 6010: {
                if (_objOwnerActivity instanceof DriverAddActivity) {
                    ((DriverAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverDetailActivity) {
                    ((DriverDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverAuthenticationActivity) {
                    ((DriverAuthenticationActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof VehicleAddActivity) {
                    ((VehicleAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof VehicleDetailActivity) {
                    ((VehicleDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 6020: {
                if (_objOwnerActivity instanceof OilGasActivity) {
                    ((OilGasActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 6030: {
                if (_objOwnerActivity instanceof EmptyCarReportActivity) {
                    ((EmptyCarReportActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof EmptyCarReportDetailActivity) {
                    ((EmptyCarReportDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 6040:
            case 6080:
            case 6090: {
                if (_objOwnerActivity instanceof EmptyCarReportAddActivity) {
                    ((EmptyCarReportAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 6050:
            case 6060: {
                if (_objOwnerActivity instanceof EmptyCarReportDetailActivity) {
                    ((EmptyCarReportDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7000: {
                if (_objOwnerActivity instanceof MainWorldActivity) {
                    ((MainWorldActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewWorkFragment) {
                    ((NewWorkFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NoticeListActivity) {
                    ((NoticeListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7020:
            case 7030:
            case 7050: {
                if (_objOwnerActivity instanceof MainWorldActivity) {
                    ((MainWorldActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof UserCenterLoginActivity) {
                    ((UserCenterLoginActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof NewMainActivity) {
                    ((NewMainActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7040: {
                if (_objOwnerActivity instanceof MainWorldActivity) {
                    ((MainWorldActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof UserCenterRegisterActivity) {
                    ((UserCenterRegisterActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7060:
            case 7070: {
                if (_objOwnerActivity instanceof DriverAddActivity) {
                    ((DriverAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverAuthenticationActivity) {
                    ((DriverAuthenticationActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7080: {
                if (_objOwnerActivity instanceof GoodsListFragment) {
                    ((GoodsListFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7090: {
                if (_objOwnerActivity instanceof OrderDetailActivity) {
                    ((OrderDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DispatchDetailActivity) {
                    ((DispatchDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7091: {
                if (_objOwnerActivity instanceof DictSelectorActivity) {
                    ((DictSelectorActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof UserCenterRegisterActivity) {
                    ((UserCenterRegisterActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7092:
            case 7120: {
                if (_objOwnerActivity instanceof ChargeCollectionListActivity) {
                    ((ChargeCollectionListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7093: {
                ((ChargeCollectionAddListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            // Six codes share one receiver, ChargeCollectionPersonSettingActivity, which gets the
            // code to tell them apart.
            case 7094:
            case 7095:
            case 7096:
            case 7097:
            case 7099:
            case 7102: {
                if (_objOwnerActivity instanceof ChargeCollectionPersonSettingActivity) {
                    ((ChargeCollectionPersonSettingActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7100: {
                if (_objOwnerActivity instanceof OrderDetailActivity) {
                    ((OrderDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7101: {
                if (_objOwnerActivity instanceof ChargeCollectionAddListActivity) {
                    ((ChargeCollectionAddListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7103: {
                if (_objOwnerActivity instanceof DriverDetailActivity) {
                    ((DriverDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7104: {
                if (_objOwnerActivity instanceof VehicleDetailActivity) {
                    ((VehicleDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7105: {
                ((RouteListActivity) _objOwnerActivity).setResultJsonData(resultData);
                break;
            }
            case 7106: {
                if (_objOwnerActivity instanceof CompanySelectorActivity) {
                    ((CompanySelectorActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DriverCreateOrChooseActivity) {
                    ((DriverCreateOrChooseActivity) _objOwnerActivity).setResultJsonData(resultData);
                } else if (_objOwnerActivity instanceof GoodsSelectDriverFragment) {
                    ((GoodsSelectDriverFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7107:
            case 7108: {
                if (_objOwnerActivity instanceof CargoAmountAdjustActivity) {
                    ((CargoAmountAdjustActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7110: {
                ((MyVehicleListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            case 7111: {
                if (_objOwnerActivity instanceof VehicleCreateOrChooseActivity) {
                    ((VehicleCreateOrChooseActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 7112: {
                if (_objOwnerActivity instanceof VehicleCreateOrChooseActivity) {
                    ((VehicleCreateOrChooseActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7113: {
                if (_objOwnerActivity instanceof DriverAddActivity) {
                    ((DriverAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7115: {
                if (_objOwnerActivity instanceof SearchActivity) {
                    ((SearchActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7116: {
                if (_objOwnerActivity instanceof NewMine2Fragment) {
                    ((NewMine2Fragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7117: {
                if (_objOwnerActivity instanceof NewMine2Fragment) {
                    ((NewMine2Fragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof ChargeCollectionPersonSettingActivity) {
                    ((ChargeCollectionPersonSettingActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7118: {
                if (_objOwnerActivity instanceof NewHomeFragment) {
                    ((NewHomeFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7119: {
                if (_objOwnerActivity instanceof NewMainActivity) {
                    ((NewMainActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7122: {
                if (_objOwnerActivity instanceof SplashScreenActivity) {
                    ((SplashScreenActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7123: {
                if (_objOwnerActivity instanceof VehicleAddActivity) {
                    ((VehicleAddActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7124: {
                if (_objOwnerActivity instanceof GoodsSelectCompanyFragment) {
                    ((GoodsSelectCompanyFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof GoodsCreatCompanyListActivity) {
                    ((GoodsCreatCompanyListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7125: {
                if (_objOwnerActivity instanceof GoodListActivity) {
                    ((GoodListActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7126: {
                if (_objOwnerActivity instanceof OrderAddActivity) {
                    ((OrderAddActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 7127: {
                if (_objOwnerActivity instanceof UserCenterLoginActivity) {
                    ((UserCenterLoginActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 7128: {
                if (_objOwnerActivity instanceof EvaluateFragment) {
                    ((EvaluateFragment) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // An unguarded cast: only a NewMainActivity owner may issue 7129.
            case 7129: {
                ((NewMainActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                break;
            }
            // 33334 can go to a view model with the code, or to a DictSelectorActivity without it.
            case 33334: {
                if (_objOwnerActivity instanceof EntrustTransportAddViewModel) {
                    ((EntrustTransportAddViewModel) _objOwnerActivity).setResultJsonData(resultData, _nService);
                } else if (_objOwnerActivity instanceof DictSelectorActivity) {
                    ((DictSelectorActivity) _objOwnerActivity).setResultJsonData(resultData);
                }
                break;
            }
            case 33335: {
                if (_objOwnerActivity instanceof EntrustTransportAddViewModel) {
                    ((EntrustTransportAddViewModel) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // The 333357 reply reaches only a MessageListViewModel owner.
            case 333357: {
                if (_objOwnerActivity instanceof MessageListViewModel) {
                    ((MessageListViewModel) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // Four codes route to EntrustTransportDetailViewModel with the code passed through.
            case 333358:
            case 333359:
            case 333360:
            case 333361: {
                if (_objOwnerActivity instanceof EntrustTransportDetailViewModel) {
                    ((EntrustTransportDetailViewModel) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            case 333362: {
                if (_objOwnerActivity instanceof NewMainActivityViewModel) {
                    ((NewMainActivityViewModel) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
            // Three independent checks, like 1228; each matching type is passed the reply.
            case 333364: {
                if (_objOwnerActivity instanceof DispatchProcessActivity) {
                    ((DispatchProcessActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                if (_objOwnerActivity instanceof DispatchBottomDsTextActivity) {
                    ((DispatchBottomDsTextActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                if (_objOwnerActivity instanceof DispatchDetailActivity) {
                    ((DispatchDetailActivity) _objOwnerActivity).setResultJsonData(resultData, _nService);
                }
                break;
            }
        }
    }

    /**
     * Reads the body's content as NiuDunInfo. When its niudun amount is above zero, the
     * application is flagged to show it and the info is stored on the application. The screen is
     * opened only if a main activity is registered. Error replies, null replies and non-positive
     * amounts do nothing, and exceptions from the conversion are printed.
     */
    public void setResultShowHongBaoData(JsonObject resultData) {
        JsonObject j_body = null;

        if (resultData != null) {
            j_body = (JsonObject) resultData.get("body");
        }

        // A missing body or a negative code is dropped without any message to the user.
        if (j_body == null || j_body.get("code").getAsInt() < 0) {
            // error code

        } else {
            // data success
            try {
                // Content equal to JSON null is skipped, so no conversion is attempted.
                if (!(j_body.get("content") instanceof JsonNull)) {
                    NiuDunInfo niuDunInfo = Utils.getObjectFromJson(j_body.get("content"), NiuDunInfo.class);
                    // compareTo is used rather than equals, so that values such as 0.00 count as
                    // zero. Only an amount strictly above zero sets the flag.
                    if (niuDunInfo.getNiudun().compareTo(BigDecimal.ZERO) > 0) {
                        NiuApplication.getInstance().setShowHongbao(true);
                        NiuApplication.getInstance().set_niuDunInfo(niuDunInfo);
                        // Without a registered main activity, the flag and info are still stored,
                        // but nothing is opened here.
                        if (NiuApplication.getInstance().getMainActivity() != null) {
                            NiuApplication.getInstance().ShowHongBaoActivity();
                        }
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * On a successful reply with content, reads arrAdvImgInfo as a list of AdvImageInfo and starts
     * a Downloader for it into AppConfig.NIU_AD_PATH. An empty or absent list starts nothing, and
     * error replies are ignored without an alert.
     */
    public void SetResultAdJsonData(JsonObject resultData) {
        JsonObject j_body = null;

        if (resultData != null) {
            j_body = (JsonObject) resultData.get("body");
        }

        if (j_body == null || j_body.get("code").getAsInt() < 0) {
            // error code

        } else {
            // data success
            JsonObject j_content = (JsonObject) (!(j_body.get("content") instanceof JsonNull) ? j_body.get("content") : null);
            // Content equal to JSON null gives a null j_content and therefore a null list.
            ArrayList<AdvImageInfo> advImageInfos = j_content == null ? null : Utils.getListFromJson((JsonArray) j_content.get("arrAdvImgInfo"), new TypeToken<ArrayList<AdvImageInfo>>() {
            }.getType());
            if (advImageInfos != null && advImageInfos.size() > 0) {
                new Downloader(advImageInfos, AppConfig.NIU_AD_PATH).execute();
            }
        }
    }

    /**
     * Handles the reply for service 1002. An error reply shows an alert. A reply with a non-empty
     * url stores it, shows the loading dialog and starts NiuServiceUpdate. A reply without a url
     * shows a long toast.
     */
    public void setResultUploadJsonData(JsonObject resultData) {
        JsonObject j_body = null;

        if (resultData != null) {
            j_body = (JsonObject) resultData.get("body");
        }

        // Unlike the two handlers above, an error reply here alerts the owner.
        if (j_body == null || j_body.get("code").getAsInt() < 0) {
            // error code
            ViewUtils.alertMessage(_objOwnerActivity, j_body);
        } else {
            // data success
            JsonObject j_content = (JsonObject) (!(j_body.get("content") instanceof JsonNull) ? j_body.get("content") : null);
            SoftUpload softUpload = Utils.getObjectFromJson(j_content, SoftUpload.class);

            // A null softUpload and an empty url both lead to the toast branch.
            String url = softUpload == null ? null : softUpload.getUrl();
            if (!TextUtils.isEmpty(url)) {
                NiuApplication.getInstance().setSoftUploadUrl(url);
                // The Intent below carries no extras; the URL is handed over only by storing it on
                // the application object before the service starts.
                NiuApplication.getInstance().showLoadingDialog();
                // start service downloading new software
                Intent intent = new Intent(NiuApplication.getInstance(), NiuServiceUpdate.class);
                NiuApplication.getInstance().startService(intent);
            } else {
                Toast.makeText(NiuApplication.getInstance().getApplicationContext(), "升级失败,无法获取更新信息!", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Shows the shared progress_bar view before a data request. The order matters: the 5000/607
     * and 402/801 checks run before the early return for list owners, so a list owner still gets
     * its bar for those services. Other list and selector owners, and DispatchDetailActivity, get
     * nothing from the general rule.
     */
    private void showProgress() {
        // For 5000 and 607, a NiuListActivity owner is cast to DispatchListActivity, so for these
        // services any NiuListActivity owner must be a DispatchListActivity.
        if (_nService == 5000 || _nService == 607) {
            if (_objOwnerActivity instanceof NiuListActivity) {
                if (((DispatchListActivity) _objOwnerActivity).findViewById(R.id.progress_bar) != null) {
                    ((DispatchListActivity) _objOwnerActivity).findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                }
            }
        }

        // For 402 and 801, the owner must be a NiuBaseActivity whose layout has progress_bar,
        // since neither the cast nor the view lookup is checked.
        if (_nService == 402 || _nService == 801) {
            ((NiuBaseActivity) _objOwnerActivity).findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        }

        if (_objOwnerActivity instanceof OrderSelectorActivity
                || _objOwnerActivity instanceof NiuListActivity
                || _objOwnerActivity instanceof NiuListFragment
                || _objOwnerActivity instanceof ListViewDataActivity
                || _objOwnerActivity instanceof CompanySelectorActivity) {
            return;
        } else if (_objOwnerActivity instanceof DispatchDetailActivity) {
        } else if (_objOwnerActivity instanceof NiuBaseActivity) {
            if (((NiuBaseActivity) _objOwnerActivity).findViewById(R.id.progress_bar) != null) {
                ((NiuBaseActivity) _objOwnerActivity).findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            }
        } else if (_objOwnerActivity instanceof NiuBaseFragment) {
            // A NiuBaseFragment shows the bar in its host Activity's layout.
            if (((NiuBaseFragment) _objOwnerActivity).getActivity().findViewById(R.id.progress_bar) != null) {
                ((NiuBaseFragment) _objOwnerActivity).getActivity().findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the bar after a reply, an upload error or an upload failure. The 5000/607 step mirrors
     * showProgress. After it there is no early exit for list owners, so every NiuBaseActivity or
     * NiuBaseFragment owner with a progress_bar has it set to GONE. For a Fragment, a detached
     * host (null getActivity) is skipped.
     */
    private void hideProgress() {
        if (_objOwnerActivity == null) {
            return;
        }

        if (_nService == 5000 || _nService == 607) {
            if (_objOwnerActivity instanceof NiuListActivity) {
                if (((DispatchListActivity) _objOwnerActivity).findViewById(R.id.progress_bar) != null) {
                    ((DispatchListActivity) _objOwnerActivity).findViewById(R.id.progress_bar).setVisibility(View.GONE);
                }
            }
        }

        if (_objOwnerActivity instanceof NiuBaseActivity) {
            if (((NiuBaseActivity) _objOwnerActivity).findViewById(R.id.progress_bar) != null) {
                ((NiuBaseActivity) _objOwnerActivity).findViewById(R.id.progress_bar).setVisibility(View.GONE);
            }
        } else if (_objOwnerActivity instanceof NiuBaseFragment) {
            if (((NiuBaseFragment) _objOwnerActivity).getActivity() != null && ((NiuBaseFragment) _objOwnerActivity).getActivity().findViewById(R.id.progress_bar) != null) {
                ((NiuBaseFragment) _objOwnerActivity).getActivity().findViewById(R.id.progress_bar).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Response handler shared by doCommunicate and doCommunicateFile. Both paths end in
     * setResultData and hideProgress for this instance's service.
     */
    public class NiuAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {

        }

        /**
         * Parses the body, keeps any token from the reply header, then dispatches. If parsing
         * fails, jsonObject stays null and the owner receives null. If the exception comes after
         * parsing, jsonObject is already set and the reply is still dispatched. For example, a
         * header without a token key makes get return null, so getAsString throws.
         */
        @Override
        public void onSuccess(int statusCode, org.apache.http.Header[] headers, byte[] responseBody) {
            JsonObject jsonObject = null;
            try {
                jsonObject = (JsonObject) new JsonParser().parse(new String(responseBody));
                JsonObject j_header = jsonObject.get("header") instanceof JsonNull ? null : (JsonObject) jsonObject.get("header");
                // keep the token returned in the response header
                if (j_header != null && !(j_header.get("token") instanceof JsonNull)) {
                    // Saved under the same token key that buildParams loads, so every later
                    // request signs and sends it.
                    NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", j_header.get("token").getAsString());
                }
            } catch (Exception ex) {
                Log.e("Error", ex.getMessage());
            }

            setResultData(jsonObject);
            hideProgress();
        }

        @Override
        public void onFailure(int statusCode, org.apache.http.Header[] headers, byte[] responseBody, Throwable error) {
            // Any HTTP failure, including a non-2xx status, ends here. The status and service name
            // are logged before the owner is sent null.
            Log.e("onFailure", "Service:" + NiuApplication.getInstance().getServiceName(_nService) + " statusCode:" + statusCode + " Message:" + error.getMessage());
            // Dispatching null lets the owner react to the failure. hideProgress then clears the
            // bar that doCommunicate showed.
            setResultData(null);
            hideProgress();
        }

        @Override
        public void onFinish() {

        }
    }


    /**
     * Called by UploadFileUtils for each finished upload. The result is re-posted as a message, so
     * the success and failure branches run one at a time on the handler's thread. The reply text
     * travels in msg.obj.
     */
    @Override
    public void onUploadDone(int responseCode, String message) {
        if (responseCode == UploadFileUtils.UPLOAD_SUCCESS_CODE) {
            Message msg = Message.obtain();
            msg.what = UPLOAD_SUCCESS_CODE;
            msg.obj = message;
            handler.sendMessage(msg);
        } else {
            Message msg = Message.obtain();
            msg.what = UPLOAD_FAIL_MESSAGE;
            msg.arg1 = responseCode;
            msg.obj = message;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void initUpload(int fileSize) {
        // UPLOAD_INIT_PROCESS is a no-op in the handler, and the file size is not passed on.
        handler.sendEmptyMessage(UPLOAD_INIT_PROCESS);
    }

    /**
     * Upload progress is ignored, so no per-byte progress reaches the owner.
     */
    @Override
    public void onUploadProcess(int uploadSize) {

    }

}
