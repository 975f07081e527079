/*
 * Shows a read-only detail screen for one vehicle whose ID arrives in the launching Intent.
 * onCreate sends three requests: vehicle details, a field-visibility configuration and an
 * edit-permission check. setResultJsonData dispatches each reply by its service number: details
 * fill the views through pullDataToView, the configuration shows or hides tagged NiuItem rows, and
 * the permission reply reveals the edit buttons. Each photo found while filling the views is
 * appended to IMAGES and its position is stored in the item's tag, which onClick reads to open a
 * full-screen pager at that photo. The status switch flips the vehicle's free flag in the UI at
 * once, sends an update, restores the old state on failure and reloads the details on success, as
 * any return from a child screen also does.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CarInfo;
import com.pelvomex.xiaoniuandroid.model.CityInfo;
import com.pelvomex.xiaoniuandroid.model.CustomDocumentInfo;
import com.pelvomex.xiaoniuandroid.model.DrivingLicenseInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleArchivesInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the click listener for every photo item, both edit controls, the report button
 * and the status switch, so onClick dispatches on the clicked view's ID.
 */
public class VehicleDetailActivity extends NiuBaseActivity implements View.OnClickListener {

    /**
     * Parsed record from the last details reply and null until one arrives. vehicleStatusInit, the
     * status toggle and the edit and report intents all read it, so they rely on a details reply
     * having been handled first.
     */
    private VehicleInfo2 _vehicleInfo = null;
    /**
     * Taken from the launching Intent and sent with a details request only when non-empty;
     * pullDataToView later overwrites it with the mode from the returned record.
     */
    private String _vehicleMode = null;
    /**
     * Company ID from the Intent; only the details request built in onCreate carries it.
     */
    private String _companyID = null;
    /**
     * Builder for the details request; onActivityResult and a successful status update each
     * replace it with a new instance rather than reuse the old one.
     */
    private NiuDataParser _niuDataParser;
    Button btnCarReport, btnModify;
    /**
     * Singleton loader used for the header photo and every document thumbnail.
     */
    protected ImageLoader _imageLoader = ImageLoader.getInstance();
    /**
     * Visibility rules from the configuration reply, kept in the field after showOrHideView
     * applies them.
     */
    ArrayList<CustomDocumentInfo> resultListData = null;
    NiuItem cityCode, owner, deviceCode, driverID, brandModel, vehicleCodeColor, lengthID, widthID, tonnage, vin, driveringLicenseFrontID, driveringLicenseBackID, driveringLicenseFileNo, engineNo,
            registerDate, issueDate, typeID, grossMass, useCharacter, relationType, settleCompanyID, settleCompanyBankAccount,
            settleCompanyBankAccountName, settleCompanyOpeningBank, settleCompanyReserveMobile, roadTransportCertificateNumber, roadTransportCertificateExpireDate,
            roadTransportCertificateCheckDate, arrTeamID, niDispatchCount, vehicleType;
    /**
     * Top-bar edit control; it starts GONE and becomes visible only when a permission reply
     * carries a true flag.
     */
    private View btn_modify_activity;
    /**
     * Switch image that toggles whether the vehicle accepts orders; pullDataToView shows it only
     * for a vehicle that belongs to the signed-in company.
     */
    private ImageView vehicleStatusBtn;
    /**
     * Set once the record may have changed, either after a return from a child screen or after a
     * status toggle; the back button then reports RESULT_OK so the caller can refresh.
     */
    private boolean isUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_detail);
        // initView must run before any request is sent, because the permission reply changes the
        // visibility of btnModify and btn_modify_activity, and initView assigns both.
        initView();

        // The details request carries the vehicle ID and company ID from the Intent, plus the mode
        // only when one was passed.
        _niuDataParser = new NiuDataParser(404);
        _niuDataParser.setData("vehicleID", getIntent().getStringExtra("vehicleID"));

        _companyID = getIntent().getStringExtra("companyID");
        _niuDataParser.setData("companyID", _companyID);

        _vehicleMode = getIntent().getStringExtra("vehicleMode");
        // An empty or missing mode is left out of the request entirely rather than sent as an
        // empty value.
        if (!TextUtils.isEmpty(_vehicleMode)) {
            _niuDataParser.setData("vehicleMode", _vehicleMode);
        }
        // The details, visibility-configuration and permission requests are sent one after another
        // without checking any result here; each has its own case, keyed by the same number, in
        // setResultJsonData.
        new NiuAsyncHttp(404, this).doCommunicate(_niuDataParser.getData());
        showOrHide();
        isRevise();
    }

    /*
	 * 判断是否有修改权限
	 */
    private void isRevise() {
        // Asks whether the current user may edit this vehicle by sending the vehicle ID and the
        // signed-in user's ID. The user's ID is read without a null check, so NiuApplication must
        // already hold user info when the screen opens.
        NiuDataParser niuDataParser = new NiuDataParser(7104);
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7104, this);
        niuDataParser.setData("vehicleID", getIntent().getStringExtra("vehicleID"));
        niuDataParser.setData("updUserID", NiuApplication.getInstance().getUserInfo().getUserID());
        niuAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    /*
     * 根据配置信息显示和隐藏选项
     */
    private void showOrHide() {
        // Requests the visibility rules for the current company and a fixed document type; the
        // returned list is matched against row tags in showOrHideView. The company info is read
        // without a null check.
        NiuDataParser parser = new NiuDataParser(6010);
        NiuAsyncHttp asyncHttp = new NiuAsyncHttp(6010, this);
        parser.setData("companyId", NiuApplication.getInstance().getCompanyInfo().getCompanyID());
        parser.setData("documentType", "1133200");
        asyncHttp.doCommunicate(parser.getData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a child activity reloads the details, because requestCode and resultCode
        // are never inspected; a cancelled edit reloads too. This rebuilt request does not include
        // the company ID that onCreate adds.
        _niuDataParser = new NiuDataParser(404);
        _niuDataParser.setData("vehicleID", getIntent().getStringExtra("vehicleID"));
        _vehicleMode = getIntent().getStringExtra("vehicleMode");
        if (!TextUtils.isEmpty(_vehicleMode)) {
            _niuDataParser.setData("vehicleMode", _vehicleMode);
        }
        // The detail container stays hidden until pullDataToView makes it visible again with the
        // new data.
        findViewById(R.id.container).setVisibility(View.GONE);
        // Marks the screen as changed so the back button reports RESULT_OK to the caller.
        isUpdate = true;
        // pullDataToView appends to IMAGES on every load. Without clearing it, photos from the
        // previous load would stay at the front of the list, the pager would show duplicates, and
        // the new tags would start after the old entries.
        IMAGES.clear();
        new NiuAsyncHttp(404, this).doCommunicate(_niuDataParser.getData());
    }

    /**
     * Looks up the fixed controls, wires their listeners and hides both edit controls until a
     * permission reply allows them.
     */
    private void initView() {
        ((TextView) findViewById(R.id.activity_title)).setText(getTitle());
        View button = findViewById(R.id.btn_back_activity);
        btnModify = (Button) findViewById(R.id.btnModify);
        btnCarReport = (Button) findViewById(R.id.btnCarReport);
        btnCarReport.setOnClickListener(this);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result is set only if a reload or status toggle has happened; otherwise the
                // caller receives no result from this screen.
                if (isUpdate) {
                    setResult(RESULT_OK, new Intent());
                }
                VehicleDetailActivity.this.finish();
                // Calling overridePendingTransition right after finish selects the slide-out
                // animation for leaving this screen.
                VehicleDetailActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

            }
        });
        btn_modify_activity = (View) findViewById(R.id.btn_edit_activity);
        // The control is hidden by default and gets this activity as its listener; onClick treats
        // it the same as btnModify.
        btn_modify_activity.setVisibility(View.GONE);
        btn_modify_activity.setOnClickListener(this);

        // This is the only row kept in a field; every other row is looked up by ID at the point
        // where it is filled.
        niDispatchCount = (NiuItem) findViewById(R.id.niDispatchCount);

        vehicleStatusBtn = (ImageView) findViewById(R.id.vehicleStatusBtn);
        btnModify.setVisibility(View.GONE);
        btnModify.setOnClickListener(this);
        // The whole detail layout also routes clicks here. Its ID has no case in onClick, so those
        // clicks reach default and do nothing.
        findViewById(R.id.vehicle_detail_layout).setOnClickListener(this);
    }

    /**
     * Handles one reply for the given service number. A reply counts as success only when it has a
     * body whose code is at least 0; a null reply, a missing body or a negative code goes to the
     * error branch. content stays null when the body's content is JSON null.
     */
    public void setResultJsonData(JsonObject resultData, int nService) {
        JsonObject body = null;
        if (resultData != null) {
            body = (JsonObject) resultData.get("body");
        }
        // Example: a body with code 0 takes the success path, while code -1 takes the alert
        // branch.
        if (body != null && body.get("code").getAsInt() >= 0) {
            JsonObject content = null;
            if (!(body.get("content") instanceof JsonNull)) {
                content = (JsonObject) body.get("content");
            }

            switch (nService) {
                case 404:
                    // Deserializes the vehicleInfo object into the record field and then fills the
                    // screen from it.
                    _vehicleInfo = Utils.getObjectFromJson((JsonObject) (content.get("vehicleInfo")), VehicleInfo2.class);
                    pullDataToView();
                    break;
                case 6010:
                    // Converts arrCustomDocumentInfo into the rule list, keeps it in the field and
                    // applies it to the rows.
                    resultListData = Utils.getListFromJson((JsonArray) content.get("arrCustomDocumentInfo"),
                            new TypeToken<ArrayList<CustomDocumentInfo>>() {
                            }.getType());
                    showOrHideView(resultListData);
                    break;
                case 406:
                    // A successful status update refetches the details so the screen reflects the
                    // stored state. The photo list is cleared first for the same reason as in
                    // onActivityResult. This request carries only the vehicle ID.
                    _niuDataParser = new NiuDataParser(404);
                    _niuDataParser.setData("vehicleID", getIntent().getStringExtra("vehicleID"));
                    IMAGES.clear();
                    new NiuAsyncHttp(404, this).doCommunicate(_niuDataParser.getData());
                    break;
                case 7104:
                    // The reply is acted on only when the flag is present and not JSON null;
                    // otherwise both edit controls keep their current visibility, which is GONE
                    // unless an earlier reply showed them.
                    if (content != null && !(content.get("hasUpdAuthority") instanceof JsonNull)) {
                        Boolean isTrue = content.get("hasUpdAuthority").getAsBoolean();
                        // A true flag shows both the top-bar control and the bottom button, and a
                        // false flag hides both, so the two always change together.
                        if (isTrue != null && isTrue) {
                            btn_modify_activity.setVisibility(View.VISIBLE);
                            btnModify.setVisibility(View.VISIBLE);
                        } else {
                            btn_modify_activity.setVisibility(View.GONE);
                            btnModify.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            // vehicleSetFree has already flipped the switch and the stored flag before sending, so
            // negating the current flag restores the previous state. Example: free was true, a tap
            // calls vehicleSetFree(false) and stores false, and a failed reply then calls
            // vehicleStatusInit(true).
            if (nService == 406 && _vehicleInfo != null) {
                vehicleStatusInit(!_vehicleInfo.getIsFree());
            }
            // The alert is shown for every failed reply, including when body is null because no
            // reply or body arrived.
            ViewUtils.alertMessage(this, body);
        }
    }

    /**
     * For each NiuItem in the view tree, finds the rule entries whose objAttr equals the item's
     * tag text and sets the item visible or gone according to isShow. Items with no tag or no
     * matching entry keep their current visibility. When several entries match one item, the last
     * entry in the list decides. The work grows as items times entries.
     */
    private void showOrHideView(ArrayList<CustomDocumentInfo> resultListData) {
        List<NiuItem> niuItems = ViewUtils.getAllNiuItem(this);
        for (int i = 0; i < niuItems.size(); i++) {
            for (int j = 0; j < resultListData.size(); j++) {
                // The match is an exact, case-sensitive comparison of the tag's string form, so a
                // tag replaced later, as the settle-relation row's is in pullDataToView, changes
                // which entry can match it.
                if (niuItems.get(i).getTag() != null && niuItems.get(i).getTag().toString().equals(resultListData.get(j).getObjAttr())) {
                    if (resultListData.get(j).isShow()) {
                        niuItems.get(i).setVisibility(View.VISIBLE);
                    } else {
                        niuItems.get(i).setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * Copies the current record into the views: header photo, certification badge, status switch,
     * route, dispatch count, vehicle, license, settlement, archive, owner and trailer fields, and
     * each document photo. It returns at once when no record has been parsed. Text rows are
     * written only when their value is non-empty, so after a reload a row whose value became empty
     * keeps its previous text.
     */
    private void pullDataToView() {
        if (_vehicleInfo == null)
            return;
        // The car icon is shown while loading, on failure and for an empty URI; images are cached
        // in memory and on disk and decoded as RGB_565, which uses two bytes per pixel instead of
        // four and has no alpha channel.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.icon_car).showImageOnFail(R.drawable.icon_car).showImageForEmptyUri(R.drawable.icon_car).cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // Shows the container that onActivityResult hides during a reload.
        findViewById(R.id.container).setVisibility(View.VISIBLE);


        String photoUrl = _vehicleInfo.getFrontPhotoUrl();
        // With no front photo URL, the header shows the ship drawable rather than the car icon the
        // loader options fall back to.
        if (!TextUtils.isEmpty(photoUrl)) {
            _imageLoader.displayImage(_vehicleInfo.getFrontPhotoUrl(), (ImageView) findViewById(R.id.vehicleIcon), options);
        } else {
            ((ImageView) findViewById(R.id.vehicleIcon)).setImageResource(R.drawable.icon_ship);
        }

        // A certified vehicle shows the badge image. Any other vehicle shows the text label
        // instead, with the g4 colour as its background.
        if (_vehicleInfo.getIsCertification()) {
            findViewById(R.id.CertificationImg).setVisibility(View.VISIBLE);
            findViewById(R.id.Certification).setVisibility(View.GONE);
        } else {
            findViewById(R.id.CertificationImg).setVisibility(View.GONE);
            findViewById(R.id.Certification).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.Certification)).setText("尚未认证");
            ((TextView) findViewById(R.id.Certification)).setBackgroundColor(getResources().getColor(R.color.g4));
        }
        // 车辆状态
        vehicleStatusInit(_vehicleInfo.getIsFree());

        // The status switch is usable only when the signed-in company ID is non-empty and equals,
        // ignoring case, the company of the vehicle's owning user. Otherwise INVISIBLE hides it
        // but keeps its space in the layout. The chained getters require the record to carry user
        // and company abstract info.
        if (!TextUtils.isEmpty(NiuApplication.getInstance().getCompanyInfo().getCompanyID()) &&
                NiuApplication.getInstance().getCompanyInfo().getCompanyID().equalsIgnoreCase(_vehicleInfo.getUserAbstractInfo().getCompanyAbstractInfo().getCompanyID())) {
            vehicleStatusBtn.setVisibility(View.VISIBLE);
            vehicleStatusBtn.setOnClickListener(this);
        } else {
            vehicleStatusBtn.setVisibility(View.INVISIBLE);
        }

        // The record's own mode replaces whatever mode came in through the Intent.
        _vehicleMode = _vehicleInfo.getVehicleMode();
        // 线路
        ArrayList<CityInfo> cities = _vehicleInfo.getArrCityInfo();
        // Builds a space-separated route string: a city name containing a comma is replaced by
        // getCityNameByLevel(1), and empty names add no text. Example: names "A" and "B,C" give
        // "A", a space, and then the level-1 name of the second entry.
        String cityCode = "";
        if (cities != null) {
            for (int i = 0; i < cities.size(); i++) {
                if (cityCode.length() > 0) {
                    cityCode += " ";
                }
                String cityName = cities.get(i).getCityName();
                // getCityName is called without a null check, so every city entry is expected to
                // carry a name.
                if (cityName.indexOf(",") != -1) {
                    cityName = cities.get(i).getCityNameByLevel(1);
                }
                if (!TextUtils.isEmpty(cityName))
                    cityCode += cityName;
            }
        }
        // When no usable city name was found, the row shows the fixed any-direction text instead
        // of staying blank.
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = "任意方向";
        }
        ((NiuItem) findViewById(R.id.cityCode)).setExtContent(ViewUtils.DispalyCarName(cityCode));
        // The dispatch count is placed inside the fixed sentence even when it is zero.
        niDispatchCount.setExtContent("已安全承运" + _vehicleInfo.getDispatchCount() + "单");
        // Vehicle fields are filled only when the record carries car info; otherwise the plate
        // text and the car rows keep their previous content.
        if (_vehicleInfo.getCarInfo2() != null) {
            CarInfo carInfo = _vehicleInfo.getCarInfo2();

            // 牌照 和车牌颜色
            if (!TextUtils.isEmpty(carInfo.getVehicleCodeColorDesc())) {
                ((NiuItem) findViewById(R.id.vehicleCodeColor)).setExtContent(carInfo.getVehicleCodeColorDesc());
            }

            // 车牌类型
            if (!TextUtils.isEmpty(carInfo.getType())) {
                ((NiuItem) findViewById(R.id.typeID)).setExtContent(carInfo.getType());
            }
            // 车长
            if (!TextUtils.isEmpty(carInfo.getLength())) {
                ((NiuItem) findViewById(R.id.lengthID)).setExtContent(carInfo.getLength());
            }
            // 车宽
            if (!TextUtils.isEmpty(carInfo.getWidth())) {
                ((NiuItem) findViewById(R.id.widthID)).setExtContent(carInfo.getWidth());
            }
            if (!TextUtils.isEmpty(carInfo.getTonnage())) {
                ((NiuItem) findViewById(R.id.tonnage)).setExtContent(carInfo.getTonnage());
            }
            // 车辆类型
            if (!TextUtils.isEmpty(carInfo.getVehicleEnergyTypeDesc())) {
                ((NiuItem) findViewById(R.id.vehicleType)).setExtContent(carInfo.getVehicleEnergyTypeDesc());
            }
            // 轮胎数
            if (!TextUtils.isEmpty(carInfo.getTyreNumber())) {
                // The tyre code is turned into a display name through the dictionary lookup and
                // stored on carInfo with its setter before being shown.
                carInfo.setTyreNumberDesc(Utils.returnDictionaryName("Tyre", carInfo.getTyreNumber()));
                ((NiuItem) findViewById(R.id.tyreNumber)).setExtContent(carInfo.getTyreNumberDesc());
            }
            // 轴数
            if (!TextUtils.isEmpty(carInfo.getAxisNumber())) {
                // The axis code gets the same dictionary lookup and write-back as the tyre code,
                // using the Axis dictionary.
                carInfo.setAxisNumberDesc(Utils.returnDictionaryName("Axis", carInfo.getAxisNumber()));
                ((NiuItem) findViewById(R.id.axisNumber)).setExtContent(carInfo.getAxisNumberDesc());
            }
            ((TextView) findViewById(R.id.vehicleCode)).setText(TextUtils.isEmpty(carInfo.getVehicleCode()) ? "" : carInfo.getVehicleCode());
        }
        //所属车队
        if (_vehicleInfo.getArrVehicleAbstractTeamInfo() != null && _vehicleInfo.getArrVehicleAbstractTeamInfo().size() > 0) {
            // Joins team names with commas, with no separator before the first; example: teams T1
            // and T2 give "T1,T2".
            String teamName = "";
            for (int i = 0; i < _vehicleInfo.getArrVehicleAbstractTeamInfo().size(); i++) {
                if (!teamName.equals("")) {
                    teamName += "," + _vehicleInfo.getArrVehicleAbstractTeamInfo().get(i).getTeamName();
                } else {
                    teamName = _vehicleInfo.getArrVehicleAbstractTeamInfo().get(i).getTeamName();
                }
            }
            ((NiuItem) findViewById(R.id.arrTeamID)).setExtContent(teamName);
        }

        // 司机
        if (_vehicleInfo.getDefaultDriverInfo() != null && !TextUtils.isEmpty(_vehicleInfo.getDefaultDriverInfo().getName())) {
            ((NiuItem) findViewById(R.id.driverID)).setExtContent(_vehicleInfo.getDefaultDriverInfo().getName());
        }

        // 挂靠类型
        if (!TextUtils.isEmpty(_vehicleInfo.getRelationType())) {
            ((NiuItem) findViewById(R.id.relationType)).setExtContent(_vehicleInfo.getRelationType().equals("2711010") ? "外协载具" : "自有载具");
        }

        // 行驶证
        if (_vehicleInfo.getDrivingLicenseInfo() != null) {
            // Photos from here on are appended to IMAGES in a fixed order: electronic license
            // copy, front, back, road transport license, registration, inspection, purchase tax,
            // invoice, protocol, owner permit, man-plus-vehicle, owner statement, attach
            // statement, first other photo.
            DrivingLicenseInfo drivingLicenseInfo = _vehicleInfo.getDrivingLicenseInfo();
            // 行驶证电子版
            if (!TextUtils.isEmpty(drivingLicenseInfo.getDrivingLicensePhotoUrl())) {
                // Each photo follows the same steps: append the URL, set the item's inner
                // container tag to its list index, load the thumbnail, and make the item
                // clickable. An index depends only on which earlier photos exist; for example, if
                // only the front and back copies exist, they get indices 0 and 1.
                IMAGES.add(drivingLicenseInfo.getDrivingLicensePhotoUrl());
                ((NiuImageItem) findViewById(R.id.driveringLicensePhotoID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
                _imageLoader.displayImage(drivingLicenseInfo.getDrivingLicensePhotoUrl(), ((NiuImageItem) findViewById(R.id.driveringLicensePhotoID)).getImageView());
                ((NiuImageItem) findViewById(R.id.driveringLicensePhotoID)).setOnClickListener(this);
            }

            // 正副本
            if (!TextUtils.isEmpty(drivingLicenseInfo.getDriveringLicenseFrontUrl())) {
                // The front copy's index is whatever size the list has reached, so it is 0 when
                // the electronic copy is missing and 1 when it is present.
                IMAGES.add(drivingLicenseInfo.getDriveringLicenseFrontUrl());
                ((NiuImageItem) findViewById(R.id.driveringLicenseFrontID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
                _imageLoader.displayImage(drivingLicenseInfo.getDriveringLicenseFrontUrl(), ((NiuImageItem) findViewById(R.id.driveringLicenseFrontID)).getImageView());
                ((NiuImageItem) findViewById(R.id.driveringLicenseFrontID)).setOnClickListener(this);
            }
            if (!TextUtils.isEmpty(drivingLicenseInfo.getDriveringLicenseBackUrl())) {
                // The back copy follows the front copy in the list; the pager uses these positions
                // to open at the tapped photo.
                IMAGES.add(drivingLicenseInfo.getDriveringLicenseBackUrl());
                ((NiuImageItem) findViewById(R.id.driveringLicenseBackID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
                _imageLoader.displayImage(drivingLicenseInfo.getDriveringLicenseBackUrl(), ((NiuImageItem) findViewById(R.id.driveringLicenseBackID)).getImageView());
                ((NiuImageItem) findViewById(R.id.driveringLicenseBackID)).setOnClickListener(this);
            }

            // 行驶证有效期
            if (!TextUtils.isEmpty(drivingLicenseInfo.getExpiryDate())) {
                ((NiuItem) findViewById(R.id.expiryDate)).setExtContent(drivingLicenseInfo.getExpiryDate());
            }
            // 行驶证档案编号
            if (!TextUtils.isEmpty(drivingLicenseInfo.getDriveringLicenseFileNo())) {
                ((NiuItem) findViewById(R.id.driveringLicenseFileNo)).setExtContent(drivingLicenseInfo.getDriveringLicenseFileNo());
            }

            // 注册日期
            if (!TextUtils.isEmpty(drivingLicenseInfo.getRegisterDate())) {
                ((NiuItem) findViewById(R.id.registerDate)).setExtContent(drivingLicenseInfo.getRegisterDate());
            }
            // 发证日期
            if (!TextUtils.isEmpty(drivingLicenseInfo.getIssueDate())) {
                ((NiuItem) findViewById(R.id.issueDate)).setExtContent(drivingLicenseInfo.getIssueDate());
            }

            // 总质量
            if (!TextUtils.isEmpty(drivingLicenseInfo.getGrossMass())) {
                ((NiuItem) findViewById(R.id.grossMass)).setExtContent(drivingLicenseInfo.getGrossMass());
            }
            // 牵引总质量
            if (!TextUtils.isEmpty(drivingLicenseInfo.getTractionGrossMass())) {
                ((NiuItem) findViewById(R.id.tractionGrossMass)).setExtContent(drivingLicenseInfo.getTractionGrossMass());
            }
            // 车辆识别代号
            if (!TextUtils.isEmpty(drivingLicenseInfo.getVin())) {
                ((NiuItem) findViewById(R.id.vin)).setExtContent(drivingLicenseInfo.getVin());
            }
            // 使用性质
            if (!TextUtils.isEmpty(drivingLicenseInfo.getUseCharacter())) {
                ((NiuItem) findViewById(R.id.useCharacter)).setExtContent(drivingLicenseInfo.getUseCharacter());
            }
            // 所有人
            if (!TextUtils.isEmpty(drivingLicenseInfo.getOwner())) {
                ((NiuItem) findViewById(R.id.owner)).setExtContent(drivingLicenseInfo.getOwner());
            }
            // 品牌型号
            if (!TextUtils.isEmpty(drivingLicenseInfo.getBrandModel())) {
                ((NiuItem) findViewById(R.id.brandModel)).setExtContent(drivingLicenseInfo.getBrandModel());
            }
            // 发动机号
            if (!TextUtils.isEmpty(drivingLicenseInfo.getEngineNo())) {
                ((NiuItem) findViewById(R.id.engineNo)).setExtContent(drivingLicenseInfo.getEngineNo());
            }
            // 整备质量
            if (!TextUtils.isEmpty(drivingLicenseInfo.getUnladenMass())) {
                ((NiuItem) findViewById(R.id.unladenMass)).setExtContent(drivingLicenseInfo.getUnladenMass());
            }

            // 车辆报废日期
            if (!TextUtils.isEmpty(drivingLicenseInfo.getScrapDate())) {
                ((NiuItem) findViewById(R.id.scrapDate)).setExtContent(drivingLicenseInfo.getScrapDate());
            }
            // 车辆净空高度
            if (!TextUtils.isEmpty(drivingLicenseInfo.getClearance())) {
                ((NiuItem) findViewById(R.id.clearance)).setExtContent(drivingLicenseInfo.getClearance());
            }
            // 车辆外廓尺寸
            if (!TextUtils.isEmpty(drivingLicenseInfo.getOverallDimension())) {
                ((NiuItem) findViewById(R.id.overallDimension)).setExtContent(drivingLicenseInfo.getOverallDimension());
            }

            // 核准乘坐（载）人数
            if (!TextUtils.isEmpty(drivingLicenseInfo.getApprovedPassengersCapacity())) {
                ((NiuItem) findViewById(R.id.approvedPassengersCapacity)).setExtContent(drivingLicenseInfo.getApprovedPassengersCapacity());
            }
            // 行驶证发证机关
            if (!TextUtils.isEmpty(drivingLicenseInfo.getDriveringLicenseAuthority())) {
                ((NiuItem) findViewById(R.id.driveringLicenseAuthority)).setExtContent(drivingLicenseInfo.getDriveringLicenseAuthority());
            }
        }

        // 资金分账公司
        if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyName())) {
            ((NiuItem) findViewById(R.id.settleCompanyID)).setExtContent(_vehicleInfo.getSettleCompanyName());
        }
        // 分账公司银行账号
        if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyBankAccount())) {
            ((NiuItem) findViewById(R.id.settleCompanyBankAccount)).setExtContent(_vehicleInfo.getSettleCompanyBankAccount());

        }
        // 分账公司银行账户名
        if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyBankAccountName())) {
            ((NiuItem) findViewById(R.id.settleCompanyBankAccountName)).setExtContent(_vehicleInfo.getSettleCompanyBankAccountName());
        }
        // 分账公司银行开户行
        if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyOpeningBank())) {
            ((NiuItem) findViewById(R.id.settleCompanyOpeningBank)).setExtContent(_vehicleInfo.getSettleCompanyOpeningBank());
        }
        // 分账公司银行预留手机号
        if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyReserveMobile())) {
            ((NiuItem) findViewById(R.id.settleCompanyReserveMobile)).setExtContent(_vehicleInfo.getSettleCompanyReserveMobile());
        }
        // 道路运输经营许可证照
        if (!TextUtils.isEmpty(_vehicleInfo.getRoadTransportBusinessLicensePhotoUrl())) {
            // The road transport license photo takes the next index after any license photos, and
            // registers on the item whose ID is roadTransportCertificatePhotoID.
            IMAGES.add(_vehicleInfo.getRoadTransportBusinessLicensePhotoUrl());

            ((NiuImageItem) findViewById(R.id.roadTransportCertificatePhotoID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
            _imageLoader.displayImage(_vehicleInfo.getRoadTransportBusinessLicensePhotoUrl(), ((NiuImageItem) findViewById(R.id.roadTransportCertificatePhotoID)).getImageView());
            ((NiuImageItem) findViewById(R.id.roadTransportCertificatePhotoID)).setOnClickListener(this);


        }
        // 运输证号码
        if (!TextUtils.isEmpty(_vehicleInfo.getRoadTranCertCode())) {
            ((NiuItem) findViewById(R.id.roadTransportCertificateNumber)).setExtContent(_vehicleInfo.getRoadTranCertCode());
        }
        // 运输证效期
        if (!TextUtils.isEmpty(_vehicleInfo.getRoadTranCertAvailableDate())) {
            ((NiuItem) findViewById(R.id.roadTransportCertificateExpireDate)).setExtContent(_vehicleInfo.getRoadTranCertAvailableDate());
        }
        // 运输证审核日期
        if (!TextUtils.isEmpty(_vehicleInfo.getRoadTransportCertificateCheckDate())) {
            ((NiuItem) findViewById(R.id.roadTransportCertificateCheckDate)).setExtContent(_vehicleInfo.getRoadTransportCertificateCheckDate());
        }
        // 车辆信息采集
        if (_vehicleInfo.getVehicleArchivesInfo() != null) {
            // Archive rows and photos are filled only when the record carries archive info;
            // otherwise they keep their previous content.
            VehicleArchivesInfo vehicleArchivesInfo = _vehicleInfo.getVehicleArchivesInfo();
            // 注册证电子版
            if (!TextUtils.isEmpty(vehicleArchivesInfo.getRegistraterCertificateUrl())) {
                // The registration certificate is the first archive photo appended, ahead of
                // inspection, purchase tax and invoice.
                IMAGES.add(vehicleArchivesInfo.getRegistraterCertificateUrl());
                ((NiuImageItem) findViewById(R.id.registraterCertificateID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
                _imageLoader.displayImage(vehicleArchivesInfo.getRegistraterCertificateUrl(), ((NiuImageItem) findViewById(R.id.registraterCertificateID)).getImageView());
                ((NiuImageItem) findViewById(R.id.registraterCertificateID)).setOnClickListener(this);
            }
            // 年检证电子版
            if (!TextUtils.isEmpty(vehicleArchivesInfo.getInspectionCertificateUrl())) {
                IMAGES.add(vehicleArchivesInfo.getInspectionCertificateUrl());
                ((NiuImageItem) findViewById(R.id.inspectionCertificateID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
                _imageLoader.displayImage(vehicleArchivesInfo.getInspectionCertificateUrl(), ((NiuImageItem) findViewById(R.id.inspectionCertificateID)).getImageView());
                ((NiuImageItem) findViewById(R.id.inspectionCertificateID)).setOnClickListener(this);
            }

            // 购置税电子版
            if (!TextUtils.isEmpty(vehicleArchivesInfo.getPurchaseTaxUrl())) {
                IMAGES.add(vehicleArchivesInfo.getPurchaseTaxUrl());
                ((NiuImageItem) findViewById(R.id.purchaseTaxID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
                _imageLoader.displayImage(vehicleArchivesInfo.getPurchaseTaxUrl(), ((NiuImageItem) findViewById(R.id.purchaseTaxID)).getImageView());
                ((NiuImageItem) findViewById(R.id.purchaseTaxID)).setOnClickListener(this);
            }
            // 发票电子版
            if (!TextUtils.isEmpty(vehicleArchivesInfo.getPurchaseInvoiceUrl())) {
                IMAGES.add(vehicleArchivesInfo.getPurchaseInvoiceUrl());
                ((NiuImageItem) findViewById(R.id.purchaseInvoiceID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
                _imageLoader.displayImage(vehicleArchivesInfo.getPurchaseInvoiceUrl(), ((NiuImageItem) findViewById(R.id.purchaseInvoiceID)).getImageView());
                ((NiuImageItem) findViewById(R.id.purchaseInvoiceID)).setOnClickListener(this);
            }

            // 生产日期
            if (!TextUtils.isEmpty(vehicleArchivesInfo.getManufactureDate())) {
                ((NiuItem) findViewById(R.id.manufactureDate)).setExtContent(vehicleArchivesInfo.getManufactureDate());
            }
            // 销售单位
            if (!TextUtils.isEmpty(vehicleArchivesInfo.getSalesUnit())) {
                ((NiuItem) findViewById(R.id.salesUnit)).setExtContent(vehicleArchivesInfo.getSalesUnit());

            }
            // 购买日期
            if (!TextUtils.isEmpty(vehicleArchivesInfo.getPurchaseDate())) {
                ((NiuItem) findViewById(R.id.purchaseDate)).setExtContent(vehicleArchivesInfo.getPurchaseDate());
            }
            // 购车价格（元）
            if (!TextUtils.isEmpty(vehicleArchivesInfo.getPurchasePrice())) {
                ((NiuItem) findViewById(R.id.purchasePrice)).setExtContent(vehicleArchivesInfo.getPurchasePrice());
            }
            // 初次申请注册日期
            if (!TextUtils.isEmpty(vehicleArchivesInfo.getRegistraterDate())) {
                ((NiuItem) findViewById(R.id.registraterDate)).setExtContent(vehicleArchivesInfo.getRegistraterDate());
            }
            // 注册办证机构
            if (!TextUtils.isEmpty(vehicleArchivesInfo.getRegistraterOrgans())) {
                ((NiuItem) findViewById(R.id.registraterOrgans)).setExtContent(vehicleArchivesInfo.getRegistraterOrgans());
            }
        }

        // 车辆归属车主
        if (!TextUtils.isEmpty(_vehicleInfo.getOwnerName())) {
            ((NiuItem) findViewById(R.id.ownerName)).setExtContent(_vehicleInfo.getOwnerName());
        }
        // The owner's mobile number is shown exactly as stored, with no formatting.
        if (!TextUtils.isEmpty(_vehicleInfo.getOwnerMobile())) {
            ((NiuItem) findViewById(R.id.ownerMobile)).setExtContent(_vehicleInfo.getOwnerMobile());
        }
        if (!TextUtils.isEmpty(_vehicleInfo.getOwnerIdNo())) {
            ((NiuItem) findViewById(R.id.ownerIdNo)).setExtContent(_vehicleInfo.getOwnerIdNo());
        }
        // 车辆归属车主道路运输经营许可证编号
        if (!TextUtils.isEmpty(_vehicleInfo.getOwnerRoadTransportOperationPermitCode())) {
            ((NiuItem) findViewById(R.id.ownerRoadTransportOperationPermitCode)).setExtContent(_vehicleInfo.getOwnerRoadTransportOperationPermitCode());
        }
        // 车辆归属车主道路运输经营许可证起始日期
        if (!TextUtils.isEmpty(_vehicleInfo.getOwnerRoadTransportOperationPermitStartDate())) {
            ((NiuItem) findViewById(R.id.ownerRoadTransportOperationPermitStartDate)).setExtContent(_vehicleInfo.getOwnerRoadTransportOperationPermitStartDate());
        }
        // 车辆归属车主道路运输经营许可证终止日期
        if (!TextUtils.isEmpty(_vehicleInfo.getOwnerRoadTransportOperationPermitExpiryDate())) {
            ((NiuItem) findViewById(R.id.ownerRoadTransportOperationPermitEndDate)).setExtContent(_vehicleInfo.getOwnerRoadTransportOperationPermitExpiryDate());
        }
        // 是否挂靠
        if (!TextUtils.isEmpty(_vehicleInfo.getIsAttach())) {
            ((NiuItem) findViewById(R.id.isAttach)).setExtContent(_vehicleInfo.getIsAttach().equals("1") ? "是" : "否");
        }
        // 协议照片
        if (!TextUtils.isEmpty(_vehicleInfo.getAlignmentProtocolPhotoUrl())) {
            // The protocol photo follows every archive photo in the list, so its index shifts
            // whenever any earlier document is missing.
            IMAGES.add(_vehicleInfo.getAlignmentProtocolPhotoUrl());
            ((NiuImageItem) findViewById(R.id.alignmentProtocolPhotoID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
            _imageLoader.displayImage(_vehicleInfo.getAlignmentProtocolPhotoUrl(), ((NiuImageItem) findViewById(R.id.alignmentProtocolPhotoID)).getImageView());
            ((NiuImageItem) findViewById(R.id.alignmentProtocolPhotoID)).setOnClickListener(this);
        }
        // 道路经营许可证
        if (!TextUtils.isEmpty(_vehicleInfo.getOwnerRoadTransportOperationPermitPhotoUrl())) {
            // The owner's permit photo comes right after the protocol photo in the list.
            IMAGES.add(_vehicleInfo.getOwnerRoadTransportOperationPermitPhotoUrl());
            ((NiuImageItem) findViewById(R.id.ownerRoadTransportOperationPermitPhotoID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
            _imageLoader.displayImage(_vehicleInfo.getOwnerRoadTransportOperationPermitPhotoUrl(), ((NiuImageItem) findViewById(R.id.ownerRoadTransportOperationPermitPhotoID)).getImageView());
            ((NiuImageItem) findViewById(R.id.ownerRoadTransportOperationPermitPhotoID)).setOnClickListener(this);
        }

        // 道路运输证代字
        if (!TextUtils.isEmpty(_vehicleInfo.getRoadTranCertWord())) {
            ((NiuItem) findViewById(R.id.roadTranCertWord)).setExtContent(_vehicleInfo.getRoadTranCertWord());
        }
        // 挂车车牌
        if (!TextUtils.isEmpty(_vehicleInfo.getTrailerCode())) {
            ((NiuItem) findViewById(R.id.trailerCode)).setExtContent(_vehicleInfo.getTrailerCode());
        }
        // 挂车吨数
        if (!TextUtils.isEmpty(_vehicleInfo.getTrailerTonnage())) {
            ((NiuItem) findViewById(R.id.trailerTonnage)).setExtContent(_vehicleInfo.getTrailerTonnage());
        }
        // 挂车总质量
        if (!TextUtils.isEmpty(_vehicleInfo.getTrailerGrossMass())) {
            ((NiuItem) findViewById(R.id.trailerGrossMass)).setExtContent(_vehicleInfo.getTrailerGrossMass());
        }
        // 车内设备码
        if (!TextUtils.isEmpty(_vehicleInfo.getDeviceCode())) {
            ((NiuItem) findViewById(R.id.deviceCode)).setExtContent(_vehicleInfo.getDeviceCode());
        }

        // 人+车照片
        if (!TextUtils.isEmpty(_vehicleInfo.getManVehiclePhotoUrl())) {
            // The man-plus-vehicle photo is the first of the last four photos, followed by the
            // owner statement, attach statement and other photo.
            IMAGES.add(_vehicleInfo.getManVehiclePhotoUrl());
            ((NiuImageItem) findViewById(R.id.manVehiclePhotoID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
            _imageLoader.displayImage(_vehicleInfo.getManVehiclePhotoUrl(), ((NiuImageItem) findViewById(R.id.manVehiclePhotoID)).getImageView());
            ((NiuImageItem) findViewById(R.id.manVehiclePhotoID)).setOnClickListener(this);
        }
        // 车主声明照片
        if (!TextUtils.isEmpty(_vehicleInfo.getOwnerStatementPhotoUrl())) {
            IMAGES.add(_vehicleInfo.getOwnerStatementPhotoUrl());
            ((NiuImageItem) findViewById(R.id.ownerStatementPhotoID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
            _imageLoader.displayImage(_vehicleInfo.getOwnerStatementPhotoUrl(), ((NiuImageItem) findViewById(R.id.ownerStatementPhotoID)).getImageView());
            ((NiuImageItem) findViewById(R.id.ownerStatementPhotoID)).setOnClickListener(this);
        }
        // 挂靠声明照片
        if (!TextUtils.isEmpty(_vehicleInfo.getAttachStatementPhotoUrl())) {
            IMAGES.add(_vehicleInfo.getAttachStatementPhotoUrl());
            ((NiuImageItem) findViewById(R.id.attachStatementPhotoID)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
            _imageLoader.displayImage(_vehicleInfo.getAttachStatementPhotoUrl(), ((NiuImageItem) findViewById(R.id.attachStatementPhotoID)).getImageView());
            ((NiuImageItem) findViewById(R.id.attachStatementPhotoID)).setOnClickListener(this);
        }
        // 其他照片（资质佐证）
        if (_vehicleInfo.getArrOtherPhotoInfo() != null
                && _vehicleInfo.getArrOtherPhotoInfo().size() > 0 && !TextUtils.isEmpty(_vehicleInfo.getArrOtherPhotoInfo().get(0).getOtherPhotoUrl())) {
            // Only the first other photo is shown and added to IMAGES, even when the list holds
            // more; the whole block is skipped when that first URL is empty.
            IMAGES.add(_vehicleInfo.getArrOtherPhotoInfo().get(0).getOtherPhotoUrl());
            ((NiuImageItem) findViewById(R.id.arrOtherPhotoInfo)).findViewById(R.id.container).setTag(IMAGES.size() - 1);
            _imageLoader.displayImage(_vehicleInfo.getArrOtherPhotoInfo().get(0).getOtherPhotoUrl(), ((NiuImageItem) findViewById(R.id.arrOtherPhotoInfo)).getImageView());
            ((NiuImageItem) findViewById(R.id.arrOtherPhotoInfo)).setOnClickListener(this);
        }
        // The row shows the relationship's display name and stores the raw relationship code as
        // its tag. Because showOrHideView matches rows by tag text, this changes which rule can
        // match the row if the configuration is applied after this point.
        if (!TextUtils.isEmpty(_vehicleInfo.getAgentRelationship())
                && !TextUtils.isEmpty(_vehicleInfo.getDicsByTypeAndName())) {
            ((NiuItem) findViewById(R.id.selectSettleRelation)).setExtContent(_vehicleInfo.getDicsByTypeAndName());
            ((NiuItem) findViewById(R.id.selectSettleRelation)).setTag(_vehicleInfo.getAgentRelationship());
        }

    }

    /**
     * Photo URLs in the order pullDataToView found them. Each photo item's container tag is an
     * index into this list, and the whole list goes to the image pager so the user can swipe
     * between all photos.
     */
    public ArrayList<String> IMAGES = new ArrayList<String>();

    @Override
    public void onClick(View view) {
        // Every photo case opens the pager with the full list and the tapped photo's position. The
        // parsed tag must be a valid index into IMAGES.
        switch (view.getId()) {
            case R.id.manVehiclePhotoID:
                Intent intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                // Reads the index that pullDataToView stored; an item gets this listener only
                // after its tag has been set in the same load.
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.manVehiclePhotoID)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.attachStatementPhotoID:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.attachStatementPhotoID)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.ownerStatementPhotoID:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.ownerStatementPhotoID)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.ownerRoadTransportOperationPermitPhotoID:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.ownerRoadTransportOperationPermitPhotoID)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.alignmentProtocolPhotoID:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.alignmentProtocolPhotoID)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.arrOtherPhotoInfo:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.arrOtherPhotoInfo)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.inspectionCertificateID:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt((((NiuImageItem) findViewById(R.id.inspectionCertificateID)).findViewById(R.id.container)).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.registraterCertificateID:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.registraterCertificateID)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.purchaseTaxID:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.purchaseTaxID)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.purchaseInvoiceID:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.purchaseInvoiceID)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.driveringLicensePhotoID:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.driveringLicensePhotoID)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.driveringLicenseFrontID:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.driveringLicenseFrontID)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.driveringLicenseBackID:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.driveringLicenseBackID)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.roadTransportCertificatePhotoID:
                intent = new Intent(VehicleDetailActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(((NiuImageItem) findViewById(R.id.roadTransportCertificatePhotoID)).findViewById(R.id.container).getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList", IMAGES);
                startActivity(intent);
                break;
            case R.id.btnModify:
            case R.id.btn_edit_activity:
                // Both edit controls open the add/edit screen with the current record under
                // request code 1; any return then reloads through onActivityResult.
                intent = new Intent(VehicleDetailActivity.this, VehicleAddActivity.class);
                intent.putExtra("VehicleInfo", _vehicleInfo);
                startActivityForResult(intent, 1);
                VehicleDetailActivity.this.overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                break;
            case R.id.btnCarReport:
                // The report screen also uses request code 1, and its return reloads the details
                // the same way an edit does.
                intent = new Intent(VehicleDetailActivity.this, EmptyCarReportActivity.class);
                intent.putExtra("VehicleInfo", _vehicleInfo);
                startActivityForResult(intent, 1);
                VehicleDetailActivity.this.overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                break;
            case R.id.vehicleStatusBtn:
                // Marks the screen as changed and then flips the current free flag. This case has
                // no break and runs into default, which only breaks.
                isUpdate = true;

                vehicleSetFree(!_vehicleInfo.getIsFree());
            default:
                break;
        }
    }

    /**
     * Applies the new state to the views and to the record first, then sends the vehicle ID and
     * the new flag. setResultJsonData reverts the switch when the reply fails and reloads the
     * details when it succeeds.
     */
    private void vehicleSetFree(boolean isOpen) {

        vehicleStatusInit(isOpen);

        NiuDataParser parser = new NiuDataParser(406);
        parser.setData("vehicleID", _vehicleInfo.getVehicleID());
        parser.setData("isFree", isOpen);
        // The new flag is sent as a boolean value, not as text.
        new NiuAsyncHttp(406, this).doCommunicate(parser.getData());
    }

    /**
     * Renders the status text, description and switch image for the given state and writes it into
     * the record with setFree. vehicleSetFree and the failure path read the current state from
     * there. _vehicleInfo must be non-null when this runs.
     */
    private void vehicleStatusInit(boolean isOpen) {
        ((TextView) findViewById(R.id.vehicleStatus_tv)).setTextColor(getResources().getColor(R.color.flag_white));
        // The white text colour is set first and the state is then passed to
        // ViewUtils.displayVehicleStatus, which runs afterwards and can restyle the same text
        // view.
        ViewUtils.displayVehicleStatus(((TextView) findViewById(R.id.vehicleStatus_tv)), isOpen);

        if (isOpen) {
            ((TextView) findViewById(R.id.vehicleStatusDesc)).setText("正在接单中");
            ((ImageView) findViewById(R.id.vehicleStatusBtn)).setImageResource(R.drawable.btn_boolean_true);
            // Keeping the record in step with the switch means the next tap negates the displayed
            // state, not the state from the last reply.
            _vehicleInfo.setFree(true);
        } else {
            ((TextView) findViewById(R.id.vehicleStatusDesc)).setText("已停止接单");
            ((ImageView) findViewById(R.id.vehicleStatusBtn)).setImageResource(R.drawable.btn_boolean_false);
            _vehicleInfo.setFree(false);
        }
    }
}
