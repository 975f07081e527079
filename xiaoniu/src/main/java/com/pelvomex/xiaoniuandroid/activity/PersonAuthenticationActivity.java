/*
 * Collects a person's identity and bank details, uploads the portrait, ID-card and extra photos,
 * and submits the form as service 105. Photos come back through onActivityResult, and ID pictures
 * and the bank card are also read by the OCR SDK, whose callbacks fill name, ID number, gender,
 * validity dates and card number into the form. Replies under service 911 carry an uploaded file's
 * ID and, in the header's private field, one of the photo keys; the ID is kept in _hmData under
 * that key. doCommit requires the portrait and both ID sides in _hmData, then prepareSubmitData
 * copies the form and those IDs into _niuDataParser before the request is sent. picIndex, set by
 * the last grid tile tapped, tells the result handlers which tile gets the preview.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.PicListAdapter;
import com.pelvomex.xiaoniuandroid.json.Content;
import com.pelvomex.xiaoniuandroid.json.Header;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.OtherPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.FileUpUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUtil;
import com.pelvomex.xiaoniuandroid.utils.IDCardUtil;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;
import com.pelvomex.xiaoniuandroid.widgets.circle.GridView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PersonAuthenticationActivity extends NiuBaseActivity implements
		View.OnClickListener {

	private Button btnSave;
	/**
	 * Codes 1 to 4 and 7 are given to the NiuImager pickers; 4 and 7 are also used for the grid's
	 * bank-card and other-photo camera launches, whose results read the FileUtil save file instead
	 * of an intent extra.
	 */
	private static final int REQUEST_CODE_IDFONT = 1;
	private static final int REQUEST_CODE_IDBACK = 2;
	private static final int REQUEST_CODE_HEAD = 3;
	private static final int REQUEST_CODE_YHKPHOTO = 4;
	private static final int REQUEST_CODE_OTHERPHOTO = 7;

	/**
	 * Codes for the dictionary pickers; onActivityResult reads the choice from the
	 * DICT_CHECKED_ITEM extra.
	 */
	private static final int REQUEST_CODE_DRIVER_GENDER_TYPE = 8;
	private static final int REQUEST_CODE_ID_NUMBER_EFFER = 9;

	private UserInfo userInfo;

	private NiuImager _niuImagerHead;
	private NiuImager _niuImagerIdFront;
	private NiuImager _niuImagerIdBack;
	private NiuImager yhkZmPhoto;
	private NiuImager _niuImagerOtherPhoto;

	private String _strIdFront;
	private String _strIdBack;
	private String _stryhkZmPhoto;
	private String _strOtherPhoto;

	private NiuAsyncHttp niuAsyncHttp = null;
	private NiuDataParser _niuDataParser = null;

	/**
	 * Used only by the grid's ID-card camera launches, for both the front and the back.
	 */
	private static final int REQUEST_CODE_CAMERA = 102;

	/**
	 * A value's position plus one becomes the dict_code offered to the picker, so "男" is code "1"
	 * and "女" is "2", the same codes the front-side OCR callback writes into strSexType.
	 */
	private String[] genderTypes = { "男", "女" };
	private String[] idNumTypes = { "是", "否" };

	NiuItem ylMoile, niDriverName, niDriverIdNumber, bankName,
			bankAccountName, niDriverSexType, idNumberSt, idNumberEt,
			idNumberEff, niDriverCardNumber;
	/**
	 * Read from the needLogin extra with default true; it picks the success text and whether OK
	 * goes to SplashScreenActivity or just finishes this screen.
	 */
	boolean isNeedLogin = true;

	/**
	 * Gender dict_code ("1" or "2") from the picker or from OCR; it is sent as gender and stays
	 * null if neither has run.
	 */
	private String strSexType = null;

	GridView picView;
	PicListAdapter picListAdapter;
	List<DeskItem> picList = new ArrayList<DeskItem>();
	private String imageHeadUrl;
	TextView tv1;

	/**
	 * Each string serves three roles: the private field passed with an upload, the _hmData key for
	 * the returned file ID, and the parameter name prepareSubmitData submits that ID under.
	 */
	private String idFrontPhotoFileID = "idFrontPhotoFileID";
	private String idBackPhotoFileID = "idBackPhotoFileID";
	private String arrOtherPhotoInfo = "arrOtherPhotoInfo";
	private String portraitPhotoFileID = "portraitPhotoFileID";

	/**
	 * Maps the photo keys to file IDs from upload replies; a later upload under the same key
	 * replaces the earlier ID.
	 */
	private HashMap<String, Object> _hmData = new HashMap<String, Object>();
	/**
	 * Shared loading dialog, shown before uploads and the submission and dismissed at the start of
	 * every setResultJsonData call.
	 */
	LCProgressFlower dialogtwo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_authentication);

		TextView activityTitle = (TextView) findViewById(R.id.activity_title);
		activityTitle.setText("个人认证");
		dialogtwo = Utils.showLoadingDialog("正在请求中", this);
		isNeedLogin = getIntent().getBooleanExtra("needLogin", true);

		picView = (GridView) findViewById(R.id.picList);
		// picList must be filled before the adapter is built from it, so the grid starts with its
		// four tiles.
		addPicList();
		picListAdapter = new PicListAdapter(this, picList,
				new MOnItemClickListener());
		picView.setAdapter(picListAdapter);
		findViewById(R.id.headerRl).setOnClickListener(this);

		// Built with the same service number 105 that doCommit gives NiuAsyncHttp; the date
		// pickers write into it as soon as a date is chosen.
		_niuDataParser = new NiuDataParser(105);
		init();
	}

	private void init() {
		tv1 = (TextView) findViewById(R.id.text1);
		niDriverCardNumber = (NiuItem) findViewById(R.id.niDriverCardNumber);
		ylMoile = (NiuItem) findViewById(R.id.ylMoile);

		niDriverIdNumber = (NiuItem) findViewById(R.id.niDriverIdNumber);

		niDriverName = (NiuItem) findViewById(R.id.niDriverName);

		niDriverSexType = (NiuItem) findViewById(R.id.niDriverGender);
		idNumberSt = (NiuItem) findViewById(R.id.niDriverIdNumberSt);
		idNumberEt = (NiuItem) findViewById(R.id.niDriverIdNumberEt);
		idNumberEff = (NiuItem) findViewById(R.id.idNumberEff);

		bankAccountName = (NiuItem) findViewById(R.id.bankAccountName);
		bankName = (NiuItem) findViewById(R.id.bankName);

		btnSave = (Button) findViewById(R.id.btnGo);

		_niuImagerOtherPhoto = new NiuImager(this,
				REQUEST_CODE_OTHERPHOTO);
		_niuImagerIdFront = new NiuImager(this, REQUEST_CODE_IDFONT);
		_niuImagerIdBack = new NiuImager(this, REQUEST_CODE_IDBACK);
		_niuImagerHead = new NiuImager(this, REQUEST_CODE_HEAD, false, true);

		yhkZmPhoto = new NiuImager(this, REQUEST_CODE_YHKPHOTO);

		niDriverSexType.setOnClickListener(this);

		// 性别 选择
		niDriverSexType.setOnClickListener(this);

		idNumberEt.setOnClickListener(this);
		idNumberSt.setOnClickListener(this);
		idNumberEff.setOnClickListener(this);
		btnSave.setOnClickListener(this);

		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		Utils.textViewchangeColor(tv1, "*头像", 0, 1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_activity:
			this.finish();
			break;
		case R.id.btnGo:
			doCommit();
			break;

		case R.id.headerRl:
			_niuImagerHead.popImagerMenu();
			break;

		// Builds dict rows with dict_code i+1 and dict_name from genderTypes and opens the
		// application's dictionary picker; the choice returns under
		// REQUEST_CODE_DRIVER_GENDER_TYPE.
		case R.id.niDriverGender:

			ArrayList<HashMap<String, String>> genderTypeData = new ArrayList<HashMap<String, String>>();
			for (int i = 0; i < this.genderTypes.length; i++) {
				HashMap<String, String> hmItem = new HashMap<String, String>();
				hmItem.put("dict_code", "" + (i + 1));
				hmItem.put("dict_name", this.genderTypes[i]);
				genderTypeData.add(hmItem);
			}
			((NiuApplication) getApplication()).getDictSelectedItemByData(this,
					true, "gender", genderTypeData, null,
					REQUEST_CODE_DRIVER_GENDER_TYPE);
			break;
		// Same pattern for the yes/no validity choice; picking "是" later hides the end-date row.
		case R.id.idNumberEff:

			ArrayList<HashMap<String, String>> idNumEffData = new ArrayList<HashMap<String, String>>();
			for (int i = 0; i < this.idNumTypes.length; i++) {
				HashMap<String, String> hmItem = new HashMap<String, String>();
				hmItem.put("dict_code", "" + (i + 1));
				hmItem.put("dict_name", this.idNumTypes[i]);
				idNumEffData.add(hmItem);
			}
			((NiuApplication) getApplication()).getDictSelectedItemByData(this,
					true, "idNumType", idNumEffData, null,
					REQUEST_CODE_ID_NUMBER_EFFER);
			break;
		// The picker opens on the row's current text; returnDate puts the date on the row and into
		// the parser at once, though prepareSubmitData later rewrites both dates from the row
		// text.
		case R.id.niDriverIdNumberEt:
			// 日期格式为yyyy-MM-dd
			new SelectDateTimePopWin(this, idNumberEt.getContentText(),
					findViewById(R.id.container), "yyyy-MM-dd") {

				@Override
				public void returnDate(String date) {
					idNumberEt.setExtContent(date);
					_niuDataParser.setData("effectiveEndDate", date);
				}
			};
			break;
		// Start date, same flow, stored as effectiveStartDate.
		case R.id.niDriverIdNumberSt:
			// 日期格式为yyyy-MM-dd
			new SelectDateTimePopWin(this, idNumberSt.getContentText(),
					findViewById(R.id.container), "yyyy-MM-dd") {

				@Override
				public void returnDate(String date) {
					idNumberSt.setExtContent(date);
					_niuDataParser.setData("effectiveStartDate", date);
				}
			};
			break;

		}
	}

	// 上传控件
	private class MOnItemClickListener implements View.OnClickListener {

		/**
		 * The tapped view's tag is split on commas: the second part becomes picIndex and the first
		 * picks the camera mode. For a tag "1,1", picIndex is 1 and CameraActivity opens with
		 * contentType IDCardBack under REQUEST_CODE_CAMERA.
		 */
		@Override
		public void onClick(View v) {
			String str = (String) v.getTag();

			picIndex = Integer.parseInt(str.split(",")[1]);

			str = str.split(",")[0];
			if (str.equals("0")) {
				// front of id
				Intent intent = new Intent(PersonAuthenticationActivity.this,
						CameraActivity.class);
				// The capture goes to FileUtil's save file, the same path onActivityResult reads
				// back for this result.
				intent.putExtra(
						"outputFilePath",
						FileUtil.getSaveFile(getApplication())
								.getAbsolutePath());
				intent.putExtra("contentType", "IDCardFront");
				startActivityForResult(intent, REQUEST_CODE_CAMERA);
			} else if (str.equals("1")) {
				// back of id
				Intent intent = new Intent(PersonAuthenticationActivity.this,
						CameraActivity.class);
				intent.putExtra(
						"outputFilePath",
						FileUtil.getSaveFile(getApplication())
								.getAbsolutePath());
				intent.putExtra("contentType", "IDCardBack");
				startActivityForResult(intent, REQUEST_CODE_CAMERA);
			} else if (str.equals("2")) {
				// bank card
				Intent intent = new Intent(PersonAuthenticationActivity.this,
						CameraActivity.class);
				intent.putExtra(
						"outputFilePath",
						FileUtil.getSaveFile(getApplication())
								.getAbsolutePath());
				intent.putExtra("contentType", "bankCard");
				// Bank-card and other-photo captures reuse the NiuImager request codes, so they
				// are handled in the same switch cases as NiuImager results for those codes.
				startActivityForResult(intent, REQUEST_CODE_YHKPHOTO);
			} else if (str.equals("5")) {
				// other
				Intent intent = new Intent(PersonAuthenticationActivity.this,
						CameraActivity.class);
				intent.putExtra(
						"outputFilePath",
						FileUtil.getSaveFile(getApplication())
								.getAbsolutePath());
				intent.putExtra("contentType", "general");
				startActivityForResult(intent, REQUEST_CODE_OTHERPHOTO);
			}

		}

	}

	/**
	 * The ids "0", "1", "2" and "5" are the strings MOnItemClickListener compares with the first
	 * tag part; the order here sets each tile's position in the grid.
	 */
	private void addPicList() {
		picList.add(new DeskItem("0", true, "*身份证正面", true, ""));
		picList.add(new DeskItem("1", true, "*身份证反面", true, ""));
		picList.add(new DeskItem("2", true, "银行卡正面", false, ""));
		picList.add(new DeskItem("5", true, "其他照片", false, ""));
	}

	/**
	 * Index of the last tapped grid tile; read later by onActivityResult and setResultJsonData, so
	 * any preview lands on whichever tile was tapped most recently.
	 */
	int picIndex;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A non-OK result, such as a cancelled camera, changes nothing.
		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
		// Both ID sides come back under REQUEST_CODE_CAMERA. The returned contentType tells
		// them apart, and the picture is read back from the same FileUtil save path that was given
		// as outputFilePath.
		case REQUEST_CODE_CAMERA: {
			String contentType = data
					.getStringExtra("contentType");
			String filePath = FileUtil.getSaveFile(getApplicationContext())
					.getAbsolutePath();
			_strIdFront = filePath;
			if (!TextUtils.isEmpty(contentType)) {
				if ("IDCardFront".equals(contentType)) {
					// The dialog opens before OCR and upload start; setResultJsonData closes it
					// when a reply arrives.
					dialogtwo.show();

					// OCR results arrive in the listener, while the preview is drawn only when the
					// upload reply reaches setResultJsonData.
					recIDCard("front", filePath);
					FileUpUtils.upLoadFile(niuAsyncHttp, filePath, 8,
							idFrontPhotoFileID, PersonAuthenticationActivity.this,
							false);

				} else if ("IDCardBack".equals(contentType)) {
					dialogtwo.show();
					_strIdBack = filePath;
					recIDCard("back", filePath);
					FileUpUtils.upLoadFile(niuAsyncHttp, _strIdBack, 8,
							idBackPhotoFileID, PersonAuthenticationActivity.this,
							false);
				}
			}
			break;
		}
		// The first three cases are answered by a NiuImager, which returns its file in the
		// IMAGE_PATH extra.
		case REQUEST_CODE_IDFONT: {
			_strIdFront = data.getStringExtra("IMAGE_PATH");

			dialogtwo.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strIdFront, 8,
					idFrontPhotoFileID, PersonAuthenticationActivity.this, false);
			recIDCard("front", _strIdFront);

			break;
		}
		case REQUEST_CODE_IDBACK: {

			_strIdBack = data.getStringExtra("IMAGE_PATH");
			dialogtwo.show();

			FileUpUtils.upLoadFile(niuAsyncHttp, _strIdBack, 8,
					idBackPhotoFileID, PersonAuthenticationActivity.this, false);
			recIDCard("back", _strIdBack);

			break;
		}
		case REQUEST_CODE_HEAD: {
			// The path is kept so setResultJsonData can draw the header preview once the portrait
			// upload reply arrives.
			imageHeadUrl = data.getStringExtra("IMAGE_PATH");

			dialogtwo.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, imageHeadUrl, 8,
					portraitPhotoFileID, PersonAuthenticationActivity.this,
					false);
			break;
		}
		case REQUEST_CODE_YHKPHOTO: {
			// No upload is started in this case: the card is previewed at once in the tapped tile
			// and read by OCR, and no file ID for it goes into _hmData.
			_stryhkZmPhoto = FileUtil.getSaveFile(getApplicationContext())
					.getAbsolutePath();

			recognizeBankCard(this, _stryhkZmPhoto);
			showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv),
					picView.getChildAt(picIndex).findViewById(R.id.ll),
					_stryhkZmPhoto);
			break;
		}
		case REQUEST_CODE_OTHERPHOTO: {
			// The preview for this photo waits for the upload reply, which stores its file ID
			// under arrOtherPhotoInfo.
			_strOtherPhoto = FileUtil.getSaveFile(getApplicationContext())
					.getAbsolutePath();

			dialogtwo.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strOtherPhoto, 8,
					arrOtherPhotoInfo, PersonAuthenticationActivity.this, false);

			break;
		}
		case REQUEST_CODE_DRIVER_GENDER_TYPE: {
			HashMap<String, Object> hmData = (HashMap<String, Object>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			// dict_code goes to strSexType for submission; dict_name is only displayed.
			strSexType = (String) hmData.get("dict_code");
			niDriverSexType.setContents((String) hmData.get("dict_name"));

			break;
		}

		case REQUEST_CODE_ID_NUMBER_EFFER: {
			HashMap<String, Object> hmData = (HashMap<String, Object>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");

			idNumberEff.setExtContent((String) hmData.get("dict_name"));

			// Hiding the end-date row also makes doCommit skip the start/end comparison, and
			// prepareSubmitData sends isEndless as true for the same text.
			if (hmData.get("dict_name").toString().equals("是")) {

				idNumberEt.setVisibility(View.GONE);
			} else {
				idNumberEt.setVisibility(View.VISIBLE);
			}

			break;
		}

		}
	}

	// 检查并提交数据
	public void doCommit() {

		// Checks run in a fixed order and stop at the first failure with a toast: field
		// verification, portrait, ID front, ID back, ID-number format, then dates.
		if (ViewUtils.doVerify(this)) {
			if (!_hmData.containsKey(portraitPhotoFileID)) {
				Toast.makeText(PersonAuthenticationActivity.this, "请上传你的头像",
						Toast.LENGTH_LONG).show();
				return;
			}
			if (!_hmData.containsKey(idFrontPhotoFileID)) {
				Toast.makeText(PersonAuthenticationActivity.this, "请上传你的身份证正面",
						Toast.LENGTH_LONG).show();
				return;
			}
			if (!_hmData.containsKey(idBackPhotoFileID)) {
				Toast.makeText(PersonAuthenticationActivity.this, "请上传你的身份证背面",
						Toast.LENGTH_LONG).show();
				return;

			}

			// An empty ID number skips the format check here; whether it may be empty is left to
			// ViewUtils.doVerify.
			String strIDnumber = niDriverIdNumber.getEditContent();
			if (!TextUtils.isEmpty(strIDnumber)) {
				if (!doverifyIdNumber(strIDnumber)) {
					Toast.makeText(PersonAuthenticationActivity.this,
							"您的身份证号有误,请确认输入信息的正确性！", Toast.LENGTH_LONG).show();
					return;
				}
			}

			// Dates are compared only while the end-date row is shown; a ParseException from
			// Utils.compare is printed and submission goes on.
			if (idNumberEt.getVisibility() == View.VISIBLE) {

				try {
					if (!Utils.compare(idNumberSt.getExtContentText().trim(),
							idNumberEt.getExtContentText().trim())) {
						Toast.makeText(PersonAuthenticationActivity.this,
								"请检查你的身份证有效日期是否正确", Toast.LENGTH_LONG).show();
						return;
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			// The dialog may still be up from an upload, so it is shown only if hidden.
			if (!dialogtwo.isShowing()) {
				dialogtwo.show();
			}
			// The parser must be filled before doCommunicate sends it; the request is built for
			// service 105, the number setResultJsonData answers with the success dialog.
			prepareSubmitData();

			NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(
					105,
					PersonAuthenticationActivity.this);

			niuAsyncHttp.doCommunicate(_niuDataParser);
		}
	}

	/** 判断身份证是否正确 */
	private boolean doverifyIdNumber(String strIDnumber) {

		// The result is IDCardUtil.isIDCard's verdict; invalid input is marked red (the hint when
		// empty, the text otherwise) and valid input calls showInputOK.
		boolean res = true;

		if (!IDCardUtil.isIDCard(strIDnumber)) {
			if (TextUtils.isEmpty(strIDnumber)) {
				((EditText) ((NiuItem) findViewById(R.id.niDriverIdNumber))._edit)
						.setHintTextColor(getResources().getColor(
								R.color.flag_red));
			} else {

				((EditText) ((NiuItem) findViewById(R.id.niDriverIdNumber))._edit)
						.setTextColor(getResources().getColor(
								R.color.flag_red));
			}
			res = false;
		} else {
			((NiuItem) findViewById(R.id.niDriverIdNumber)).showInputOK();
			res = true;
		}

		return res;
	}

	// 准备提交的数据
	public void prepareSubmitData() {

		// Mobile comes from the logged-in user in NiuApplication, not from the form; resMobile
		// below comes from the ylMoile row.
		_niuDataParser.setData("mobile", NiuApplication.getInstance()
				.getUserInfo().getMobile());
		_niuDataParser.setData("name", niDriverName.getEditContent().toString()
				.trim());
		_niuDataParser.setData("idNumber", niDriverIdNumber.getEditContent()
				.toString().trim());

		_niuDataParser.setData("gender", strSexType);
		_niuDataParser.setData("effectiveStartDate",
				idNumberSt.getExtContentText());
		_niuDataParser.setData("effectiveEndDate",
				idNumberEt.getExtContentText());
		// isEndless is a boolean, true only when the validity row reads exactly "是".
		_niuDataParser.setData("isEndless", idNumberEff.getExtContentText()
				.toString().equals("是"));
		_niuDataParser.setData("openingBank", bankName.getEditContent()
				.toString().trim());
		_niuDataParser.setData("bankAccName", bankAccountName.getEditContent()
				.toString().trim());
		_niuDataParser.setData("resMobile", ylMoile.getEditContent().toString()
				.trim());
		_niuDataParser.setData("bankcardNumber",
				niDriverCardNumber.getEditContent().toString().trim());

		List<OtherPhotoInfo> otherPhotoList = new ArrayList<OtherPhotoInfo>();

		// Each _hmData entry becomes a parameter named by its key, except arrOtherPhotoInfo, which
		// becomes a one-item OtherPhotoInfo list with sequence number 1 and biz type 6. With
		// portrait, both ID sides and one other photo uploaded, that adds three plain IDs and one
		// list.
		if (_hmData.size() > 0) {
			for (String key : _hmData.keySet()) {
				if (key.equals(arrOtherPhotoInfo)) {
					OtherPhotoInfo otherPhoto = new OtherPhotoInfo();
					otherPhoto.setFileID((String) _hmData.get(key));
					otherPhoto.setFileSeqNo(1);
					otherPhoto
							.setBizType(6);

					otherPhotoList.add(otherPhoto);
					_niuDataParser.setData(key, otherPhotoList);
				} else {
					_niuDataParser.setData(key, _hmData.get(key));
				}

			}
		}

	}

	/**
	 * 对提交返回的消息进行分类
	 * 
	 * JsonObject httpJsonData : 返回的json数据 int _nService : 此次提交进行的方式
	 * 
	 * **/
	public void setResultJsonData(JsonObject httpJsonData, int _nService) {
		// Dismissed first so the dialog closes on every reply, including failures and early
		// returns.
		dialogtwo.dismiss();

		JsonObject httpBody = null;
		JsonObject contentJson;
		JsonObject headerJson;

		if (null != httpJsonData)
			httpBody = (JsonObject) httpJsonData.get("body");

		// A missing body or a negative code ends processing; an alert is shown only when a body
		// exists to describe it.
		if (null == httpBody || httpBody.get("code").getAsInt() < 0) {
			if (null != httpBody) {
				ViewUtils.alertMessage(this, httpBody);
			}
			return;
		}

		try {
			// A JSON null content leaves nothing to act on, so such replies end here without a
			// message.
			if (!(httpBody.get("content") instanceof JsonNull)) {
				contentJson = httpBody.get("content") instanceof JsonNull ? null
						: (JsonObject) httpBody.get("content");
				// 105 is the form submission reply, answered with a dialog whose text depends on
				// isNeedLogin.
				if (_nService == 105) {
					if (isNeedLogin) {
						showDialog("您已提交认证请重新登录");
					} else {
						showDialog("您已提交认证,请等待审核");
					}
				} else if (_nService == 911) {
					// The header's private field names the photo the reply belongs to; the file ID
					// from content is stored under it and the matching preview is drawn. ID front,
					// back and other-photo previews use the tile at picIndex, while the portrait
					// uses the fixed header views.
					headerJson = null;
					if (httpJsonData != null) {
						headerJson = (JsonObject) httpJsonData.get("header");
					}
					Content content = Utils.getObjectFromJson(contentJson,
							Content.class);

					Header header = Utils.getObjectFromJson(headerJson,
							Header.class);
					_hmData.put(header.getPrivateField(), content.getFileID());

					if (header.getPrivateField().equals(portraitPhotoFileID)) {
						showImageView(findViewById(R.id.headImg),
								findViewById(R.id.headLl), imageHeadUrl);
					} else if (header.getPrivateField().equals(
							idFrontPhotoFileID)) {
						showImageView(
								picView.getChildAt(picIndex).findViewById(
										R.id.iv),
								picView.getChildAt(picIndex).findViewById(
										R.id.ll), _strIdFront);
					} else if (header.getPrivateField().equals(
							idBackPhotoFileID)) {
						showImageView(
								picView.getChildAt(picIndex).findViewById(
										R.id.iv),
								picView.getChildAt(picIndex).findViewById(
										R.id.ll), _strIdBack);
					} else if (header.getPrivateField().equals(
							arrOtherPhotoInfo)) {
						showImageView(
								picView.getChildAt(picIndex).findViewById(
										R.id.iv),
								picView.getChildAt(picIndex).findViewById(
										R.id.ll), _strOtherPhoto);
					}
				}

			}

		} catch (Exception ex) {
			// Any failure while reading the reply is logged, and an alert is shown if the body's
			// code is non-zero.
			ex.printStackTrace();
			if (null != httpBody && httpBody.get("code").getAsInt() != 0) {
				ViewUtils.alertMessage(this, httpBody);
			}
		}

	}

	/**
	 * The dialog is registered on NiuApplication so its button handler can dismiss and clear it
	 * there. When isNeedLogin is true, OK opens SplashScreenActivity with FLAG_ACTIVITY_CLEAR_TOP;
	 * otherwise this screen finishes.
	 */
	private void showDialog(String contentText) {
		NiuApplication.getInstance().setNiuDialog(
				ViewUtils.showNiuDialog(this, "提示", contentText,
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								NiuApplication.getInstance().getNiuDialog()
										.dismiss();
								NiuApplication.getInstance().setNiuDialog(null);
								if (isNeedLogin) {
									Intent intent = new Intent(
											PersonAuthenticationActivity.this,
											SplashScreenActivity.class);
									intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
								} else {
									finish();
								}
							}
						}, "确定", null, null, true));
	}

	/**
	 * Swaps the tile's placeholder for the image view and shows the file decoded by
	 * BitmapUtils.getBitmapBySize with 600 by 600, clearing the old bitmap first.
	 */
	private void showImageView(View iv, View ll, String imageHeadUrl) {
		iv.setVisibility(View.VISIBLE);
		ll.setVisibility(View.GONE);
		Bitmap bp = BitmapUtils.getBitmapBySize(imageHeadUrl, 600, 600);
		((ImageView) iv).setImageBitmap(null);
		((ImageView) iv).setImageBitmap(bp);
	}

	/**
	 * 拍摄身份证
	 * 
	 * @param idCardSide
	 *            身份证正反面
	 * @param filePath
	 *            图片路径
	 */
	private void recIDCard(String idCardSide, String filePath) {

		// The side is given as "front" or "back", the same strings the callback compares with
		// getIdCardSide to decide which fields to fill.
		IDCardParams param = new IDCardParams();
		param.setImageFile(new File(filePath));

		// 设置身份证正反面
		param.setIdCardSide(idCardSide);

		// 设置方向检测
		param.setDetectDirection(true);

		// 设置图像压缩质量
		param.setImageQuality(20);

		// Results arrive in the listener; an error leaves the form as it was.
		OCR.getInstance(this).recognizeIDCard(param,
				new OnResultListener<IDCardResult>() {
					@Override
					public void onResult(IDCardResult result) {
						// A null result changes nothing, and fields whose OCR value is null keep
						// their current text, so a partial read does not erase what was typed.
						if (result != null) {
							// 身份证正面
							if (result.getIdCardSide().equals("front")) {
								// 姓名、身份号
								niDriverName
										.setEditContent(result.getName() == null ? niDriverName
												.getEditContent().trim()
												: result.getName().toString());
								niDriverIdNumber
										.setEditContent(result.getIdNumber() == null ? niDriverIdNumber
												.getEditContent().trim()
												: result.getIdNumber()
														.toString());

								// 性别
								if (result.getGender() != null) {
									// Gender words map to the picker's codes, "男" to "1" and "女"
									// to "2"; any other text leaves gender as it was.
									if (result.getGender().getWords()
											.equals("男")) {
										_niuDataParser.setData("gender", "1");
										strSexType = "1";
										niDriverSexType.setContents("男");
									} else if (result.getGender().getWords()
											.equals("女")) {
										_niuDataParser.setData("gender", "2");
										strSexType = "2";
										niDriverSexType.setContents("女");
									}
								}

							}

							else if (result.getIdCardSide().equals("back")) {
								// 日期

								idNumberSt
										.setExtContent(result.getSignDate() == null ? idNumberSt
												.getExtContentText().trim()
												: Utils.getCurrentTime(result
														.getSignDate()
														.getWords()));
								// Sign date and expiry become the start and end dates, each passed
								// through Utils.getCurrentTime; a null value keeps the row's
								// current text.
								idNumberEt
										.setExtContent(result.getExpiryDate() == null ? idNumberEt
												.getExtContentText().trim()
												: Utils.getCurrentTime(result
														.getExpiryDate()
														.getWords()));

								// Without an expiry the validity choice and end-date visibility
								// stay as they were.
								if (result.getExpiryDate() == null) {
									return;
								}
								String strTime = Utils
										.getCurrentTime(result
												.getExpiryDate().getWords());
								// An expiry that reads "长期" sets "是" and hides the end date; any
								// other expiry sets "否" and shows it again.
								if (!TextUtils.isEmpty(strTime) && strTime.contains("长期")) {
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
	 * Fills only the card number with spaces removed, so "1234 5678" becomes "12345678"; an empty
	 * number or an OCR error leaves the field as typed.
	 */
	private void recognizeBankCard(Context context, String filePath) {
		BankCardParams param = new BankCardParams();
		param.setImageFile(new File(filePath));

		OCR.getInstance(context).recognizeBankCard(param,
				new OnResultListener<BankCardResult>() {
					@Override
					public void onResult(BankCardResult result) {
						if (!TextUtils.isEmpty(result.getBankCardNumber())) {
							niDriverCardNumber.setEditContent(result
									.getBankCardNumber().replace(" ", ""));

						}
					}

					@Override
					public void onError(OCRError err) {
					}
				});
	}

}
