/*
 * Collects a company's registration details, uploads a business license photo and a road transport
 * permit photo, and submits everything as service 110. Each photo comes back from a NiuImager pick
 * in onActivityResult and is uploaded through FileUpUtils under its private field name. When a
 * service 911 reply arrives, its header's private field names the photo, and the file ID from its
 * content is stored in _hmData under that name and a thumbnail is shown. The business license
 * photo is also sent to the OCR SDK, which fills the credit code field when it finds one. doCommit
 * checks the form and the required uploads, and prepareSubmitData copies the fields and _hmData
 * into the parser. The 110 reply opens a dialog that either restarts at the splash screen or
 * closes this screen.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.json.Content;
import com.pelvomex.xiaoniuandroid.json.Header;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUpUtils;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyCreatActivity extends NiuBaseActivity implements
		View.OnClickListener {
	/**
	 * Request codes for onActivityResult: 100 and 200 go to the two NiuImager pickers and 300 to
	 * the city picker.
	 */
	private static final int REQUEST_CODE_BUSINESS = 100,
			REQUEST_CODE_ROAD_TRANSPORT = 200, REQUEST_CODE_CITY = 300;
	private NiuImager _niuImagerBusinessLicenseRl = null, _niuImagerroadTransportRl = null;
	private String _strRoadTransportUrl = null;
	private String _strBizLicensePhoto = null;
	/**
	 * These serve as the private field passed with each upload and also as the submit parameter
	 * names. A file ID stored under one of them by a 911 reply is therefore sent under the same
	 * name by prepareSubmitData.
	 */
	private static final String bizLicensePhotoFileID = "bizLicensePhotoFileID",
			roadTransportBusinessLicensePhotoID = "roadTransportBusinessLicensePhotoID";
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	private NiuDataParser _niuDataParser = null;
	private NiuAsyncHttp niuAsyncHttp = null;
	/**
	 * Comes from the needLogin extra and defaults to true. It decides whether the closing dialog
	 * sends the user back to the splash screen or only finishes this screen.
	 */
	boolean isNeedLogin = true;
	/**
	 * Created once in onCreate and retitled for each photo upload; any server reply in
	 * setResultJsonData dismisses it.
	 */
	LCProgressFlower dialog;
	private HashMap<String, Object> _hmData = new HashMap<>();
	String companyName;

	NiuItem niuItemCompanyName, openingBank, bankcardNumber, registerTel,
			legalRepresentative, legalRepresentativeTel,
			roadTransportCertificateNo, tvCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_creat);
		((TextView) this.findViewById(R.id.activity_title)).setText("登记公司");
		isNeedLogin = getIntent().getBooleanExtra("needLogin", true);
		companyName = getIntent().getStringExtra("companyName");
		niuItemCompanyName = (NiuItem) findViewById(R.id.companyName);
		if (!TextUtils.isEmpty(companyName)) {
			niuItemCompanyName.setEditContent(companyName);
		}

		// Company type 2541010 hides the road transport photo and number. doCommit checks the same
		// condition to drop the permit upload requirement, so the two checks must stay identical.
		if (NiuApplication.getInstance().getUserInfo().getCompanyInfo() != null
				&& NiuApplication.getInstance().getCompanyInfo()
						.getCompanyType().equals("2541010")) {
			findViewById(R.id.roadTransportRl).setVisibility(View.GONE);
			findViewById(R.id.roadTransportCertificateNo).setVisibility(
					View.GONE);
		} else {
			findViewById(R.id.roadTransportRl).setVisibility(View.VISIBLE);
			findViewById(R.id.roadTransportCertificateNo).setVisibility(
					View.VISIBLE);
		}
		dialog = Utils.showLoadingDialog("正在识别图片中", this);

		((View) findViewById(R.id.header_back_title))
				.setVisibility(View.VISIBLE);
		((View) findViewById(R.id.btn_back_activity))
				.setOnClickListener(this);
		((View) findViewById(R.id.businessLicenseRl))
				.setOnClickListener(this);
		((View) findViewById(R.id.City)).setOnClickListener(this);
		((View) findViewById(R.id.roadTransportRl))
				.setOnClickListener(this);
		((View) findViewById(R.id.btnNext)).setOnClickListener(this);
		tvCode = (NiuItem) findViewById(R.id.code);
		openingBank = (NiuItem) findViewById(R.id.openingBank);
		bankcardNumber = (NiuItem) findViewById(R.id.bankcardNumber);
		registerTel = (NiuItem) findViewById(R.id.registerTel);
		legalRepresentative = (NiuItem) findViewById(R.id.legalRepresentative);
		legalRepresentativeTel = (NiuItem) findViewById(R.id.legalRepresentativeTel);
		roadTransportCertificateNo = (NiuItem) findViewById(R.id.roadTransportCertificateNo);
		// Each picker carries its own request code, which is how onActivityResult tells the two
		// photos apart.
		_niuImagerBusinessLicenseRl = new NiuImager(this, REQUEST_CODE_BUSINESS);
		_niuImagerroadTransportRl = new NiuImager(this,
				REQUEST_CODE_ROAD_TRANSPORT);
		// Passes the range 0 to 1, which covers only the leading asterisk of each label.
		Utils.textViewchangeColor(
				(TextView) this.findViewById(R.id.text1),
				"*营业执照", 0, 1);
		Utils.textViewchangeColor((TextView) this
				.findViewById(R.id.text2), "*道路运输经营许可证", 0, 1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_activity:
			finish();
			break;
		case R.id.businessLicenseRl:
			_niuImagerBusinessLicenseRl.popImagerMenu();
			break;
		case R.id.roadTransportRl:
			_niuImagerroadTransportRl.popImagerMenu();
			break;
		case R.id.City:
			((NiuApplication) getApplication()).getCity(this,
					3, true,
					REQUEST_CODE_CITY);
			break;
		case R.id.btnNext:
			doCommit();

		default:
			break;
		}
	}

	public void doCommit() {

		// ViewUtils.doVerify gates the form first. The upload checks follow, business license
		// before road permit, and the first missing photo stops the submit with its own toast.
		if (!ViewUtils.doVerify(this)) {
			return;
		}
		if (NiuApplication.getInstance().getUserInfo().getCompanyInfo() != null
				&& NiuApplication.getInstance().getCompanyInfo()
						.getCompanyType().equals("2541010")) {
			if (!_hmData.containsKey(bizLicensePhotoFileID)) {
				ToastUtils.showToast("请上传营业执照");
				return;
			}
		} else {
			if (!_hmData.containsKey(bizLicensePhotoFileID)) {
				ToastUtils.showToast("请上传营业执照");
				return;
			}
			if (!_hmData.containsKey(roadTransportBusinessLicensePhotoID)) {
				ToastUtils.showToast("请上传道路许可证");
				return;
			}
		}
		// The credit code is optional: a blank field passes, but any text must pass
		// Utils.isUnifiedSocialCreditIdentifier.
		if (TextUtils.isEmpty(tvCode.getEditContent())) {

		} else {
			if (!Utils.isUnifiedSocialCreditIdentifier(tvCode.getEditContent())) {
				ToastUtils.showToast("统一社会标识（公司）填写格式错误，请重新填写");
				return;
			}
		}
		showWaitDialog(getString(R.string.desc_subit_wait));
		// Builds a fresh parser for each submit, so fields set on an earlier attempt are not
		// carried over.
		_niuDataParser = new NiuDataParser(110);
		prepareSubmitData();
		niuAsyncHttp = new NiuAsyncHttp(110, this);
		niuAsyncHttp.doCommunicate(_niuDataParser, false);

	}

	private void prepareSubmitData() {
		// Reads the company ID from the signed-in user's CompanyInfo, so that object must be
		// non-null by the time of submit.
		_niuDataParser.setData("companyID", NiuApplication.getInstance()
				.getUserInfo().getCompanyInfo().getCompanyID());
		_niuDataParser.setData("companyName", niuItemCompanyName
				.getEditContent().toString().toString());
		_niuDataParser
				.setData("taxCode", tvCode.getEditContent().toString().trim());
		_niuDataParser.setData("openingBank", openingBank.getEditContent()
				.toString().trim());
		_niuDataParser.setData("bankAccount", bankcardNumber.getEditContent()
				.toString().trim());
		_niuDataParser.setData("registerTel", registerTel.getEditContent()
				.toString().trim());
		_niuDataParser.setData("legalRepresentative", legalRepresentative
				.getEditContent().toString().trim());
		_niuDataParser.setData("legalRepresentativeTel", legalRepresentativeTel
				.getEditContent().toString().trim());
		// Adds each uploaded file ID under its private field name. For example, after both uploads
		// the parser gets bizLicensePhotoFileID and roadTransportBusinessLicensePhotoID, each set
		// to the file ID the server returned.
		if (_hmData.size() > 0) {
			for (String key : _hmData.keySet()) {
				_niuDataParser.setData(key, _hmData.get(key));
			}

		}
		_niuDataParser.setData("roadTransportBusinessLicenseNumber",
				roadTransportCertificateNo.getEditContent().toString());
		String Address = ((NiuItem) this.findViewById(R.id.Address))
				.getEditContent();
		String City = ((NiuItem) this.findViewById(R.id.City))
				.getContentText();

		// A blank address or city is sent as null. The city code comes from the tag set in
		// onActivityResult and is read only when a city name is shown.
		AddressInfo addressInfo = new AddressInfo();
		addressInfo.setAddress(TextUtils.isEmpty(Address) ? null : Address);
		addressInfo.setCityShortName(TextUtils.isEmpty(City) ? null : City);
		addressInfo
				.setCityCode(TextUtils.isEmpty(City) ? null
						: ((NiuItem) this.findViewById(R.id.City))
								.getTag().toString());

		_niuDataParser.setData("addressInfo", addressInfo);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed pick changes nothing, so any earlier photo and its stored file ID
		// stay in place.
		if (resultCode != RESULT_OK) {

			return;
		}

		switch (requestCode) {
		case REQUEST_CODE_BUSINESS:
			_strBizLicensePhoto = data.getStringExtra("IMAGE_PATH");
			dialog.setTitle("正在上传图片");
			dialog.show();
			// The upload and the OCR call start together. The loading dialog closes on the upload
			// reply, not on the OCR result.
			FileUpUtils.upLoadFile(niuAsyncHttp, _strBizLicensePhoto,
					8,
					bizLicensePhotoFileID, this, false);
			recBusinessLicense(_strBizLicensePhoto);

			break;
		case REQUEST_CODE_ROAD_TRANSPORT:
			_strRoadTransportUrl = data.getStringExtra("IMAGE_PATH");
			dialog.setTitle("正在上传图片");
			dialog.show();
			FileUpUtils.upLoadFile(
					niuAsyncHttp,
					_strRoadTransportUrl,
					8,
					roadTransportBusinessLicensePhotoID, this, false);
			break;
		case REQUEST_CODE_CITY:
			// Keeps the city code in the view's tag for prepareSubmitData, while the field shows
			// the short form of the returned name.
			findViewById(R.id.City).setTag(
					data.getStringExtra("CITY_CODE"));
			((NiuItem) findViewById(R.id.City))
					.setContents(DisplayUtils.getCityShortName(data
							.getStringExtra("CITES_NAME")));
			break;

		default:
			break;
		}
	}

	// Recognizes the business license image and fills in the social credit code
	private void recBusinessLicense(String filePath) {
		final OcrRequestParams param = new OcrRequestParams();
		param.setImageFile(new File(filePath));

		OCR.getInstance(this).recognizeBusinessLicense(param,
				new OnResultListener<OcrResponseResult>() {
					@Override
					public void onResult(OcrResponseResult result) {
						JSONObject jsonObject;
						try {
							// Looks for words_result, then 社会信用代码, then words in the OCR JSON. If
							// any level is missing, the code field stays untouched; a malformed
							// response is only logged.
							jsonObject = new JSONObject(result.getJsonRes());
							JSONObject wordsResult = jsonObject
									.optJSONObject("words_result");
							if (wordsResult != null && wordsResult.optJSONObject("社会信用代码") != null) {
								JSONObject creditCodeResult = wordsResult
										.optJSONObject("社会信用代码");
								String creditCode = creditCodeResult.optString("words");
								if (!TextUtils.isEmpty(creditCode)) {
									tvCode.setEditContent(creditCode);
								}

							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					// OCR errors are ignored, which leaves the code for the user to type.
					@Override
					public void onError(OCRError error) {
					}
				});
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		// Both dialogs are closed for every reply, whether it is an upload, a submit or a failure.
		dialog.dismiss();
		hideWaitDialog();
		JsonObject body = null;
		if (resultData != null)
			body = (JsonObject) resultData.get("body");
		// A null reply, a missing body or a negative code is shown as an alert and stops here, so
		// a failed upload stores no file ID and doCommit will still ask for that photo.
		if (body == null || body.get("code").getAsInt() < 0) {
			// 网络异常界面
			ViewUtils.alertMessage(this, body);
			return;
		}

		JsonObject content = body.get("content") instanceof JsonNull ? null
				: (JsonObject) body.get("content");

		switch (nService) {
		case 110:
			// Both messages open the same dialog, and isNeedLogin decides again in showDialog what
			// its button does.
			if (isNeedLogin) {
				showDialog("您已提交认证请重新登录");
			} else {
				showDialog("您已提交认证,请等待审核");
			}

			break;
		case 911:
			JsonObject header = null;
			if (resultData != null)
				header = (JsonObject) resultData.get("header");
			// The header's private field says which photo this file ID belongs to. A later reply
			// with the same field overwrites the earlier ID in _hmData.
			Content _content = Utils.getObjectFromJson(content, Content.class);
			Header _header = Utils.getObjectFromJson(header, Header.class);
			_hmData.put(_header.getPrivateField(), _content.getFileID());
			if (_header.getPrivateField().equals(bizLicensePhotoFileID)) {
				findViewById(R.id.ivbusinessLicenseImg).setVisibility(
						View.VISIBLE);
				findViewById(R.id.businessLicensell).setVisibility(View.GONE);
				// The thumbnail is decoded from the local file path saved in onActivityResult,
				// with 600 by 600 as the size arguments to BitmapUtils.
				Bitmap temp = BitmapUtils.getBitmapBySize(_strBizLicensePhoto,
						600, 600);
				((ImageView) findViewById(R.id.ivbusinessLicenseImg))
						.setImageBitmap(null);
				((ImageView) findViewById(R.id.ivbusinessLicenseImg))
						.setImageBitmap(temp);
			} else if (_header.getPrivateField().equals(roadTransportBusinessLicensePhotoID)) {
				findViewById(R.id.ivroadTransportImg).setVisibility(
						View.VISIBLE);
				findViewById(R.id.roadTransportLl).setVisibility(View.GONE);
				Bitmap temp = BitmapUtils.getBitmapBySize(
						_strRoadTransportUrl, 600, 600);
				((ImageView) findViewById(R.id.ivroadTransportImg))
						.setImageBitmap(null);
				((ImageView) findViewById(R.id.ivroadTransportImg))
						.setImageBitmap(temp);
			}
			break;
		}

	}

	private void showDialog(String msg) {
		// The dialog is stored on NiuApplication so the button handler can fetch it, dismiss it
		// and clear the reference.
		NiuApplication.getInstance().setNiuDialog(
				ViewUtils.showNiuDialog(this, "提示", msg,
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								NiuApplication.getInstance().getNiuDialog()
										.dismiss();
								NiuApplication.getInstance().setNiuDialog(null);

								if (isNeedLogin) {
									Intent intent = new Intent(
											CompanyCreatActivity.this,
											SplashScreenActivity.class);
									// FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
									// existing splash screen instance in the task, so the user
									// starts again from the splash screen.
									intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
								} else {
									finish();
								}

							}
						}, "确定", null, null, true));
	}

}
