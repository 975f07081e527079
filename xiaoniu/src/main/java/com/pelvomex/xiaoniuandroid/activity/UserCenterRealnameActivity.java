/*
 * Collects a user's ID number and photos of the ID card front, back and, in some cases, a driver's
 * license, then submits them for real-name verification. Each picked photo is uploaded at once
 * under a tag such as idFrontPhotoFileID; the front photo is also sent to Baidu OCR to fill in the
 * ID number. Both the upload replies (service 910) and the final submit reply (service 103) arrive
 * in setResultJsonData. Service 910 stores the returned file ID in _hmData under the echoed tag.
 * doCommit validates the form, then sends service 103 with the ID number and the file IDs of newly
 * uploaded photos only.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.json.Content;
import com.pelvomex.xiaoniuandroid.json.Header;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.FileUpUtils;
import com.pelvomex.xiaoniuandroid.utils.IDCardUtil;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class UserCenterRealnameActivity extends NiuBaseActivity implements View.OnClickListener {

	/**
	 * Each NiuImager is built with one of these codes, and onActivityResult switches on it to know
	 * which photo slot the picked image belongs to.
	 */
	private static final int REQUEST_CODE_IMAGER_IDCARD_FRONT = 101; // 图片上传，身份证正面
	private static final int REQUEST_CODE_IMAGER_IDCARD_BACK = 102; // 图片上传，身份证背面
	private static final int REQUEST_CODE_IMAGER_DRIVER_LICENSE = 103; // 图片上传，驾驶证

    /**
     * Leave-confirm dialog from showDialog; its button listeners dismiss through this field.
     */
    private NiuDialog _niuDialog;
    /**
     * Submit-success dialog; its listener dismisses through this field, so it must be assigned
     * before the user can tap OK.
     */
    private NiuDialog niuDialog;
	/**
	 * Server photo URLs copied from user info. Picking a new local photo sets the slot's URL to
	 * null. That is how prepareSubmitData and doVerifyRealname know to use the uploaded file ID
	 * instead.
	 */
	private String frontImageItemUrl;
	private String backImageItemUrl;
	private String licensePhotoUrl;

	private String strCompanyType = null; // 用于区别货主货代

	/*
	 * NiuImage可能有五种状态
	 * 1.加减号，此时alert选择并拍照，_strIDCardFrontFullPath为null
	 * 2.加本地图片（拍照，选择相册，选择文件），上传加载中，_strIDCardFrontFullPath不为null
	 * 3.加本地图片（拍照，选择相册，选择文件），上传加载完毕，_strIDCardFrontFullPath不为null
	 * 4.加服务器图片，彩色状态
	 * 5.加服务器图片，黑白状态（用户信息正在审核中，不可修改）
	 * 所以只有两个URL，一个用于本地图片，一个用于服务器图片
	 */
	/************** 身份证照片和驾驶证照片部分 BEGIN *****************/
	private String _strIDCardFrontFullPath = null;
	/**
	 * Local paths are kept so that, when the matching upload reply arrives, setResultJsonData can
	 * show the local image in its item.
	 */
	private String _strIDCardBackFullPath = null;
	private String _strDriverLicenseFullPath = null;
	private NiuImager _niuImagerIDCardFront = null;
	private NiuImager _niuImagerIDCardBack = null;
	private NiuImager _niuImagerDriverLicense = null;

	private NiuImageItem frontImageItem,backImageItem,driverLicenseImageItem;
	/************** 照片部分 END *****************/

    public ArrayList<String> IMAGES = new ArrayList<String>();

	private UserInfo _userInfo = null;

	protected ImageLoader _imageLoader = ImageLoader.getInstance();
    /**
     * True makes the ID number and card photos required, and lets Back leave directly; false makes
     * Back ask for confirmation first.
     */
    private boolean isRealName = false; //是否仅实名认证
    /**
     * Copied from the company info; the value 2 locks the form and makes photo taps open the
     * full-screen viewer instead of the picker.
     */
    private int certifitcationStatus = -1; //认证状态，默认-1
    /**
     * Decides, after a successful submit, whether to open the login screen or return a result to
     * the caller.
     */
    private String fromActivity = null;
	/**
	 * These strings serve three roles: the upload tag echoed back as the reply header's
	 * privateField, the key in _hmData, and the field name in the submitted data.
	 */
	private String idFrontPhotoFileID = "idFrontPhotoFileID";
    private String idBackPhotoFileID = "idBackPhotoFileID";
    private String licensePhotoFileID = "licensePhotoFileID";
    /**
     * Maps each upload tag to the file ID the server returned for it; a later upload for the same
     * slot overwrites the entry.
     */
    private HashMap<String, Object> _hmData = new HashMap<String, Object>();

    private NiuDataParser _niuDataParser = null;

    private NiuAsyncHttp niuAsyncHttp = null;

    /**
     * Loading spinner shown when an upload starts and dismissed when any reply reaches
     * setResultJsonData.
     */
    LCProgressFlower dialog;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_realname);
		_niuImagerIDCardFront = new NiuImager(this, REQUEST_CODE_IMAGER_IDCARD_FRONT);
		_niuImagerIDCardBack = new NiuImager(this, REQUEST_CODE_IMAGER_IDCARD_BACK);
		_niuImagerDriverLicense = new NiuImager(this, REQUEST_CODE_IMAGER_DRIVER_LICENSE);

        // Both extras must be read before initViewAndData, which branches on isRealName.
        isRealName = getIntent().getBooleanExtra("REALNAME_ONLY", false);
        fromActivity = getIntent().getStringExtra("FROM_ACTIVITY");
		initViewAndData();
		dialog = Utils.showLoadingDialog("正在请求中",this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick returns here and leaves the slot's URL, path and file ID unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			/************** 身份证照片和驾驶证照片部分 BEGIN *****************/
			case REQUEST_CODE_IMAGER_IDCARD_FRONT:
                // From here until the 910 reply stores a file ID, this slot has neither a URL nor
                // a file ID, so doVerifyRealname rejects it.
                frontImageItemUrl = null;
				_strIDCardFrontFullPath = data.getStringExtra("IMAGE_PATH");
				dialog.show();
				FileUpUtils.upLoadFile(niuAsyncHttp,_strIDCardFrontFullPath,8, idFrontPhotoFileID,this,true);
				// OCR runs alongside the upload, and only for the front side; the back and license
				// photos are only uploaded.
				recIDCard("front",_strIDCardFrontFullPath);
				break;
			case REQUEST_CODE_IMAGER_IDCARD_BACK:
                backImageItemUrl = null;
				_strIDCardBackFullPath = data.getStringExtra("IMAGE_PATH");
				dialog.show();
				FileUpUtils.upLoadFile(niuAsyncHttp,_strIDCardBackFullPath,8, idBackPhotoFileID,this,true);
				break;
			case REQUEST_CODE_IMAGER_DRIVER_LICENSE:
                licensePhotoUrl = null;
				_strDriverLicenseFullPath = data.getStringExtra("IMAGE_PATH");
				dialog.show();
				FileUpUtils.upLoadFile(niuAsyncHttp,_strDriverLicenseFullPath,8, licensePhotoFileID,this,true);
				break;


		}
	}

	/**
	 * Sets required flags and driver-license visibility from isRealName and the company info. It
	 * then pre-fills the ID number and server photos from the stored user info, and locks the form
	 * when certification status is 2.
	 */
	private void initViewAndData() {
	    IMAGES.clear();
	    IMAGES = new ArrayList<String>();

		findViewById(R.id.container).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.activity_title)).setText(this.getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		_userInfo = NiuApplication.getInstance().getUserInfo();

		frontImageItem = ((NiuImageItem)findViewById(R.id.IDCardFrontPhoto));
		backImageItem = ((NiuImageItem)findViewById(R.id.IDCardBackPhoto));
		driverLicenseImageItem = ((NiuImageItem)findViewById(R.id.DrivingLicensePhoto));
		if(isRealName) {
		    ((NiuItem) findViewById(R.id.IDNumber)).setMust(true);

            frontImageItem.setMust(true);
            backImageItem.setMust(true);

			// In real-name-only mode, when the company type is 2541030, the license is shown and
			// required only for a natural-person org type and hidden otherwise. For any other
			// type, the layout's own visibility is kept.
			String companyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();
			if(!TextUtils.isEmpty(companyType)){
				if(companyType.equalsIgnoreCase("2541030"))//"货代型"
				{
					String orgType = NiuApplication.getInstance().getCompanyInfo().getOrgType();
					if(orgType.equalsIgnoreCase(CompanyInfo.natural_person))//"自然人"
					{
						driverLicenseImageItem.setMust(true);
						driverLicenseImageItem.setVisibility(View.VISIBLE);
					}else
					{
						driverLicenseImageItem.setVisibility(View.GONE);
					}
				}
			}
        } else {
		    ((NiuItem) findViewById(R.id.IDNumber)).setMust(false);
            frontImageItem.setMust(false);
            backImageItem.setMust(false);
            driverLicenseImageItem.setVisibility(View.VISIBLE);
            driverLicenseImageItem.setMust(false);
        }

		if(_userInfo != null) {
			frontImageItemUrl = _userInfo.getIdFrontPhotoUrl();
			backImageItemUrl = _userInfo.getIdBackPhotoUrl();
			licensePhotoUrl = _userInfo.getLicensePhotoUrl();

			strCompanyType = _userInfo.getCompanyType();
			String idNumber = _userInfo.getIdNumber();

			certifitcationStatus = _userInfo.getCompanyInfo().getCertificationStatus();

			String companyType = _userInfo.getCompanyInfo().getCompanyType();

			switch (certifitcationStatus)
            {
                case 0:
					{
						if(!TextUtils.isEmpty(companyType)){ //普通状态
							if(companyType.equalsIgnoreCase("2541010"))//"托运型"
							{
								getString(R.string.desc_realname_shipper);
							}else
							{
								getString(R.string.desc_realname_carrier);
							}
						}
					}
                    break;
                case 1:
                    break;
                // Status 2 disables the confirm button, the ID edit and all three photo items, and
                // clears their required flags. The photo items are re-enabled below when they have
                // a server image, so they can still be tapped for viewing.
                case 2:
                    //审核中
                    ((Button)findViewById(R.id.btnConfirm)).setText("我们将尽快完成审核,请稍候");
                    findViewById(R.id.btnConfirm).setEnabled(false);

                    ((NiuItem) findViewById(R.id.IDNumber)).setEditEnabled(false);

                    frontImageItem.setEnabled(false);
                    backImageItem.setEnabled(false);
                    driverLicenseImageItem.setEnabled(false);

                    ((NiuItem) findViewById(R.id.IDNumber)).setMust(false);

                    frontImageItem.setMust(false);
                    backImageItem.setMust(false);
                    driverLicenseImageItem.setMust(false);
                    break;
                default:
                    break;
            }
			((NiuItem)findViewById(R.id.IDNumber)).setEditContent(TextUtils.isEmpty(idNumber)?"":idNumber);

			if(!TextUtils.isEmpty(frontImageItemUrl)){ //服务器图片地址
                // The tag is set before add, so it equals the URL's index in IMAGES.
                frontImageItem.setTag(IMAGES.size());
                IMAGES.add(frontImageItemUrl);
				_imageLoader.displayImage(frontImageItemUrl,frontImageItem.getImageView());
				frontImageItem.setEnabled(true);
                frontImageItem.setOnClickListener(this);
			}
			if(!TextUtils.isEmpty(backImageItemUrl)){ //服务器图片地址
                backImageItem.setTag(IMAGES.size());
                IMAGES.add(backImageItemUrl);
				_imageLoader.displayImage(backImageItemUrl,backImageItem.getImageView());
				backImageItem.setEnabled(true);
                backImageItem.setOnClickListener(this);
			}
			if(!TextUtils.isEmpty(licensePhotoUrl)){ //服务器图片地址
                driverLicenseImageItem.setTag(IMAGES.size());
                IMAGES.add(licensePhotoUrl);
				_imageLoader.displayImage(licensePhotoUrl,driverLicenseImageItem.getImageView());
				driverLicenseImageItem.setEnabled(true);
                driverLicenseImageItem.setOnClickListener(this);
			}

			TextUtils.isEmpty(strCompanyType);
		}

		// Listeners are attached to all items whatever the status; onClick's status check chooses
		// between viewer and picker.
		frontImageItem.setOnClickListener(this);
		backImageItem.setOnClickListener(this);
		driverLicenseImageItem.setOnClickListener(this);
		findViewById(R.id.btnConfirm).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_activity:
            // Same rule as onKeyDown: outside real-name-only mode, leaving requires confirmation
            // through showDialog.
            if(!isRealName) {
                showDialog();
            } else {
                this.finish();
                overridePendingTransition(R.anim.slide_none,R.anim.slide_down_out);
            }
			break;
		case R.id.btnConfirm:
			doCommit();
			break;
		/************** 身份证照片和驾驶证照片部分 BEGIN****************/
		case R.id.IDCardFrontPhoto:
			if (certifitcationStatus == 2) {
                Intent intent = new Intent(UserCenterRealnameActivity.this, ViewPagerImageShower.class);
                // The tag index points the viewer at this photo within the whole IMAGES list, so
                // it can swipe to the others.
                intent.putExtra("BigImgUrlID", Integer.parseInt(frontImageItem.getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList",IMAGES);
                startActivity(intent);
			}else {
				_niuImagerIDCardFront.popImagerMenu();
			}
			break;
		case R.id.IDCardBackPhoto:
            if (certifitcationStatus == 2) {
                Intent intent = new Intent(UserCenterRealnameActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(backImageItem.getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList",IMAGES);
                startActivity(intent);
			}else {
				_niuImagerIDCardBack.popImagerMenu();
			}
			break;
		case R.id.DrivingLicensePhoto:
            if (certifitcationStatus == 2) {
                Intent intent = new Intent(UserCenterRealnameActivity.this, ViewPagerImageShower.class);
                intent.putExtra("BigImgUrlID", Integer.parseInt(driverLicenseImageItem.getTag().toString()));
                intent.putStringArrayListExtra("BigImgUrlList",IMAGES);
                startActivity(intent);
			}else {
				_niuImagerDriverLicense.popImagerMenu();
			}
			break;
		/************** 身份证照片和驾驶证照片部分 END ****************/
		}
	}

	public void doCommit() {
		// The && short-circuits, so doVerifyRealname and its red marks run only after
		// ViewUtils.doVerify passes.
		if(ViewUtils.doVerify(this) &&
				doVerifyRealname()) {
			showWaitDialog(getString(R.string.desc_subit_wait));
			// Disabled to prevent a double submit; setResultJsonData re-enables it only on
			// failure.
			findViewById(R.id.btnConfirm).setEnabled(false);
	        _niuDataParser = new NiuDataParser(103);
	        // The parser must be filled before doCommunicate sends it.
	        prepareSubmitData(true);
	        niuAsyncHttp = new NiuAsyncHttp(103, this);
			niuAsyncHttp.doCommunicate(_niuDataParser);
		}
	}

	/**
	 * Sends the ID number, with empty text sent as null. A photo's file ID is added only when its
	 * server URL is empty and an upload succeeded; a slot still showing its server photo is not
	 * resent.
	 */
	private void prepareSubmitData(boolean isRealnameOnly) {
		if(isRealnameOnly) {
			String idNumber = ((NiuItem) findViewById(R.id.IDNumber)).getEditContent();
			_niuDataParser.setData("idNumber", TextUtils.isEmpty(idNumber) ? null : idNumber);

			//都为上传成功的图片
			if((TextUtils.isEmpty(frontImageItemUrl))&&
					(_hmData.containsKey(idFrontPhotoFileID))){
				_niuDataParser.setData(idFrontPhotoFileID, _hmData.get(idFrontPhotoFileID));
			}

			if((TextUtils.isEmpty(backImageItemUrl))&&
					(_hmData.containsKey(idBackPhotoFileID))){
				_niuDataParser.setData(idBackPhotoFileID, _hmData.get(idBackPhotoFileID));
			}

			if((TextUtils.isEmpty(licensePhotoUrl))&&
					(_hmData.containsKey(licensePhotoFileID))){
				_niuDataParser.setData(licensePhotoFileID, _hmData.get(licensePhotoFileID));
			}
		}
	}
	
	/**
	 * Any ID that IDCardUtil rejects fails. An empty one is marked by turning the hint red, and a
	 * non-empty one by turning the entered text red.
	 */
	private boolean doverifyIdNumber(String idNumber) {
		boolean bPass = true;
		if (!IDCardUtil.isIDCard(idNumber)) {
			bPass = false;
			if (TextUtils.isEmpty(idNumber)) {
				((EditText) (((NiuItem) findViewById(R.id.IDNumber))._edit)).setHintTextColor(getResources().getColor(R.color.flag_red));
			} else {
				((EditText) (((NiuItem) findViewById(R.id.IDNumber))._edit)).setTextColor(getResources().getColor(R.color.flag_red));
			}
		} else {
			((NiuItem) findViewById(R.id.IDNumber)).showInputOK();
		}
		
		return bPass;
	}
	
	/**
	 * Every check runs even after an earlier one fails, so each field gets its own warn or OK
	 * mark. A photo slot passes when it has either an uploaded file ID or a server URL.
	 */
	private boolean doVerifyRealname() {
		boolean bPass = true;
		
		bPass = doverifyIdNumber(((NiuItem)findViewById(R.id.IDNumber)).getEditContent());
		if (bPass) {
			((NiuItem)findViewById(R.id.IDNumber)).showInputOK();
		}

		if (!_hmData.containsKey(idFrontPhotoFileID) && TextUtils.isEmpty(frontImageItemUrl)) {
			bPass = false;
			((NiuImageItem)findViewById(R.id.IDCardFrontPhoto)).showInputWarn();
		} else {
			((NiuImageItem)findViewById(R.id.IDCardFrontPhoto)).showInputOK();
		}
		
		if (!_hmData.containsKey(idBackPhotoFileID) && TextUtils.isEmpty(backImageItemUrl)) {
			bPass = false;
			((NiuImageItem)findViewById(R.id.IDCardBackPhoto)).showInputWarn();
		} else {
			((NiuImageItem)findViewById(R.id.IDCardBackPhoto)).showInputOK();
		}
		
		// A hidden license item is never checked, so it cannot block the submit.
		if(driverLicenseImageItem.getVisibility() == View.VISIBLE) {
			if (!_hmData.containsKey(licensePhotoFileID) && TextUtils.isEmpty(licensePhotoUrl)) {
				bPass = false;
				((NiuImageItem) findViewById(R.id.DrivingLicensePhoto)).showInputWarn();
			} else {
				((NiuImageItem) findViewById(R.id.DrivingLicensePhoto)).showInputOK();
			}
		}
		
		if (!bPass) {
			Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
		}
		
		return bPass;
	}

	/**
	 * Handles replies for both services. A null reply, a missing body or a negative code counts as
	 * failure: the confirm button is re-enabled and the body is shown as an alert.
	 */
	public void setResultJsonData(JsonObject resultData, int nService) {
		hideWaitDialog();
		dialog.dismiss();
		JsonObject jsonBody = null;
		if (resultData != null) {
			jsonBody = (JsonObject) resultData.get("body");
		}
		if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
			findViewById(R.id.btnConfirm).setEnabled(true);
			ViewUtils.alertMessage(this, jsonBody);
		} else {
			JsonObject jsonContent = (JsonObject) jsonBody.get("content");

			// On success, the content's userInfo is stored in the application before the switch,
			// whichever service replied.
			UserInfo user = Utils.getObjectFromJson(
					jsonContent.get("userInfo"), UserInfo.class);
			NiuApplication.getInstance().setUserInfo(user);
			
			switch (nService) {
			case 103:
				niuDialog = ViewUtils.showNiuDialog(this,
						getResources().getString(R.string.title_dialog),
						"您的实名认证信息已提交成功，我们将在1工作日内完成审核。",
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// Coming from UserCenterRegisterTwoActivity opens the login
								// screen; any other caller gets RESULT_OK with the original
								// intent.
								if(!TextUtils.isEmpty(fromActivity)&&(fromActivity.equalsIgnoreCase("UserCenterRegisterTwoActivity"))){
									startActivity(new Intent(UserCenterRealnameActivity.this, UserCenterLoginActivity.class));
									UserCenterRealnameActivity.this.finish();
									overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
									niuDialog.dismiss();
								}else{
									setResult(RESULT_OK, getIntent());
									UserCenterRealnameActivity.this.finish();
									overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
									niuDialog.dismiss();
								}

							}
						},
						getResources().getString(R.string.msg_btn_ok),
						null,
						null,
						false);
				break;
				
			case 910:
				JsonObject header = null;
				if (resultData != null) {
					header = (JsonObject)resultData.get("header");
				}
				Content contentData = Utils.getObjectFromJson(jsonContent, Content.class);
				Header headerData = Utils.getObjectFromJson(header, Header.class);
				// The header's privateField echoes the tag given at upload time. Storing the file
				// ID under it lets doVerifyRealname and prepareSubmitData find it, and the
				// matching item then shows the local photo.
				_hmData.put(headerData.getPrivateField(), contentData.getFileID());
				if (headerData.getPrivateField().equals(licensePhotoFileID)) {
					driverLicenseImageItem.setImage(_strDriverLicenseFullPath);
				} else if (headerData.getPrivateField().equals(idFrontPhotoFileID)) {
					frontImageItem.setImage(_strIDCardFrontFullPath);
				} else if (headerData.getPrivateField().equals(idBackPhotoFileID)) {
					backImageItem.setImage(_strIDCardBackFullPath);
				}
				break;
			}
		}
	}

    /**
     * Confirming opens SplashScreenActivity and finishes this screen; cancelling only closes the
     * dialog.
     */
    private void showDialog() {
        _niuDialog = ViewUtils.showNiuDialog(this,
                getResources().getString(R.string.title_dialog),
                getResources().getString(R.string.msg_not_realname),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(UserCenterRealnameActivity.this, SplashScreenActivity.class);
                        startActivity(intent);
                        finish();
                        _niuDialog.dismiss();
                    }
                },
                getResources().getString(R.string.msg_btn_ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        _niuDialog.dismiss();
                    }
                },
                getResources().getString(R.string.msg_btn_cancel),
                true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the activity stays until the user answers the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!isRealName) {
                showDialog();
                return true;
            } else
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    // 调用百度的身份证识别
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));

        // 设置身份证正反面
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        param.setImageQuality(20);

        OCR.getInstance(UserCenterRealnameActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // The ID field is filled only when OCR returned a non-empty number, so a failed
                // read leaves any existing text in place.
                if (result != null && result.getIdNumber()!= null && !result.getIdNumber().equals("")) {
                    ((NiuItem)findViewById(R.id.IDNumber)).setEditContent(result.getIdNumber().toString());
                }
            }

            // Errors are ignored; the user can still type the number by hand.
            @Override
            public void onError(OCRError error) {

            }
        });
    }
}
