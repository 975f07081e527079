/*
 * Lets the user edit the company profile taken from NiuApplication. onCreate fills the form
 * through initView and pullDataToView. Picking an image through a NiuImager returns a local path
 * to onActivityResult, which starts an upload tagged with a field key. Case 910 of the
 * two-argument setResultJsonData matches that tag, stores the returned file ID in _hmData and
 * refreshes the preview. Save calls doCommit, which builds a service 110 request from the form
 * fields and _hmData. It asks for confirmation first when a certified team account changes its
 * city, address or licence photo. The one-argument setResultJsonData finishes the screen on
 * success or restores the form on failure.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.json.Content;
import com.pelvomex.xiaoniuandroid.json.Header;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUpUtils;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class CompanyUpdateActivity extends NiuBaseActivity implements OnClickListener {
	/**
	 * Upload tags: the upload response's header private field is matched against these, and
	 * doCommit sends each stored file ID under the same key.
	 */
	private static final String logoPhotoFileID = "logoPhotoFileID";
	private static final String bizLicensePhotoFileID = "bizLicensePhotoFileID";
	private static final String companyPhotoFileID = "companyPhotoFileID";

	/**
	 * Company record from NiuApplication; onActivityResult and doCommit write address fields into
	 * its AddressInfo, creating one when it is null.
	 */
	private CompanyInfo _companyInfo = null;
	// ImageLoader实现图片缓存
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	private NiuImager _niuImagerBizLicensePhoto = null;
	private NiuImager _niuImagerCompanyPhoto = null;
	private NiuImager _niuImagerLogoPhoto = null;
	/**
	 * Local paths of the last picked images; only the logo path is read back, to decode its
	 * preview after its upload succeeds.
	 */
	private String _strBizLicensePhoto = null;
	private String _strCompanyPhoto = null;
	private String _strLogoPhoto = null;

	/**
	 * Set from the "fromActivity" extra, with -1 when the extra is absent; 0 makes the bank fields
	 * mandatory on screen and in verifyBankInfo.
	 */
	public static int toBindBankCard = -1;

	/**
	 * URLs of the shown images; the licence URL's index in this list is stored as the licence
	 * item's tag.
	 */
	public ArrayList<String> IMAGES = new ArrayList<String>();
	private View _progressBar = null;
	private final static int REQUEST_CODE_CITY = 1;
	/**
	 * Each NiuImager gets its own code, so onActivityResult can tell which picker returned.
	 */
	private final static int REQUEST_CODE_IMAGER_BIZLICE = 100;
	private final static int REQUEST_CODE_IMAGER_COMPANY = 101;
	private final static int REQUEST_CODE_IMAGER_LOGO = 102;
	private NiuImageItem bizLicenseImageItem;

	/**
	 * City short name and address as loaded; both stay null when the company has no address, which
	 * turns off the matching change check in doCommit.
	 */
	private String historyCity = null;
	private String historyAddress = null;
	/**
	 * Uploaded file IDs keyed by the field constants; a second upload for the same field
	 * overwrites the earlier ID, and doCommit copies every entry into the request.
	 */
	private HashMap<String, Object> _hmData = new HashMap<String, Object>();

	/**
	 * Set only in pullDataToView; the value 1 locks the city and address fields.
	 */
	private int certifitcationStatus;

	/**
	 * Built fresh on each doCommit and reused by the confirmation dialog's OK handler.
	 */
	NiuDataParser niuDataParser = null;
	NiuAsyncHttp niuAsyncHttp = null;
	LCProgressFlower dialog;

	private NiuDialog niuDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_update);
		_progressBar = (View) findViewById(R.id.progress_bar);
		_progressBar.setVisibility(View.GONE);
		_companyInfo = NiuApplication.getInstance().getCompanyInfo();

		_niuImagerBizLicensePhoto = new NiuImager(this,
				REQUEST_CODE_IMAGER_BIZLICE);
		_niuImagerCompanyPhoto = new NiuImager(this, REQUEST_CODE_IMAGER_COMPANY);
		_niuImagerLogoPhoto = new NiuImager(this, REQUEST_CODE_IMAGER_LOGO);
		// Only the logo picker gets crop type 11; the other two keep NiuImager's default.
		_niuImagerLogoPhoto.setCropType(11);

		// toBindBankCard=0 //修改界面，银行卡信息为空，需要补充银行卡信息， 保存时必须补充银行账号与开户银行
		toBindBankCard = getIntent().getIntExtra("fromActivity", -1);

		if (toBindBankCard == 0) {
			Toast.makeText(CompanyUpdateActivity.this, "银行卡信息为空，请补充银行卡信息",
					Toast.LENGTH_LONG).show();
			((NiuItem) findViewById(R.id.OpeningBank)).setMust(true);
			((NiuItem) findViewById(R.id.BankAccount)).setMust(true);
		}
		// One loading dialog is shared by all three uploads, shown before each one and dismissed
		// at the start of the two-argument setResultJsonData.
		dialog = Utils.showLoadingDialog("正在上传图片", this);

		// pullDataToView, called from initView, needs _companyInfo loaded above.
		initView();
	}

	/**
	 * A non-negative body code counts as success: any userInfo in content replaces the
	 * application's UserInfo, and the activity finishes with RESULT_OK and its original intent.
	 * Otherwise Save is re-enabled, the hidden form is shown again, and the body, which is null
	 * when resultData or body is missing, goes to ViewUtils.alertMessage.
	 */
	public void setResultJsonData(JsonObject resultData) {
		JsonObject body = null;
		if (resultData != null)
			body = (JsonObject) resultData.get("body");

		if (body != null && body.get("code").getAsInt() >= 0) {
			JsonObject content = null;
			// A JSON null content would fail the JsonObject cast, so it is skipped; a missing key
			// yields null and also skips the userInfo update.
			if (!(body.get("content") instanceof JsonNull))
				content = (JsonObject) body.get("content");

			if (content != null) {
				JsonElement jUserInfo = content.get("userInfo");
				UserInfo userInfo = Utils.getObjectFromJson(jUserInfo,
						UserInfo.class);
				NiuApplication app = (NiuApplication) this.getApplication();
				app.setUserInfo(userInfo);
			}
			this.setResult(RESULT_OK, this.getIntent());
			this.finish();
			this.overridePendingTransition(R.anim.slide_left_in,
					R.anim.slide_right_out);
			return;

		} else {
			findViewById(R.id.btnSave).setEnabled(true);
			findViewById(R.id.container).setVisibility(View.VISIBLE);
			ViewUtils.alertMessage(this, body);
		}

	}

	/**
	 * Only service 910 is handled; other services with a success code just close the dialog.
	 * Failure restores the form the same way as the one-argument version.
	 */
	public void setResultJsonData(JsonObject resultData, int nService) {
		dialog.dismiss();
		JsonObject header = null;
		if (resultData != null)
			header = (JsonObject) resultData.get("header");
		JsonObject body = null;
		if (resultData != null)
			body = (JsonObject) resultData.get("body");

		if (body != null && body.get("code").getAsInt() >= 0) {
			JsonObject content = (JsonObject) body.get("content");
			switch (nService) {
			case 910://上传图片成功
				Content contentInfo = Utils.getObjectFromJson(content,
						Content.class);
				Header headerInfo = Utils.getObjectFromJson(header,
						Header.class);
				// The private field is one of the three FileID constants, so _hmData keys match
				// the request field names doCommit sends.
				_hmData.put(headerInfo.getPrivateField(),
						contentInfo.getFileID());
				if (headerInfo.getPrivateField().equals(logoPhotoFileID)) {
					// The logo preview is decoded from the local file with a 480 by 480 size,
					// while the other two previews load from the returned file URL.
					Bitmap bm = BitmapUtils.getBitmapBySize(_strLogoPhoto, 480,
							480);
					((ImageView) findViewById(R.id.CompanyLogo))
							.setImageBitmap(null);
					((ImageView) findViewById(R.id.CompanyLogo))
							.setImageBitmap(bm);
				} else if (headerInfo.getPrivateField().equals(
						companyPhotoFileID)) {
					_imageLoader.displayImage(contentInfo.getFileUrl(),
							((NiuImageItem) findViewById(R.id.CompanyPhoto))
									.getImageView());
				} else if (headerInfo.getPrivateField().equals(
						bizLicensePhotoFileID)) {
					_imageLoader.displayImage(contentInfo.getFileUrl(),
							((NiuImageItem) findViewById(R.id.BizLicensePhoto))
									.getImageView());
				}
				break;
			}
		} else {
			findViewById(R.id.btnSave).setEnabled(true);
			findViewById(R.id.container).setVisibility(View.VISIBLE);
			ViewUtils.alertMessage(this, body);
			return;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker returns here, leaving earlier paths and stored file IDs as they were.
		if (resultCode != RESULT_OK)
			return;

		switch (requestCode) {

		// The same CITES_NAME extra fills both the short and the full city name.
		case REQUEST_CODE_CITY:
			AddressInfo addressInfo = _companyInfo.getAddressInfo();
			if (addressInfo == null) {
				addressInfo = new AddressInfo();
				_companyInfo.setAddressInfo(addressInfo);
			}
			addressInfo.setCityCode(data.getStringExtra("CITY_CODE"));
			addressInfo.setCityShortName(data.getStringExtra("CITES_NAME"));
			addressInfo.setCityName(data.getStringExtra("CITES_NAME"));
			((NiuItem) findViewById(R.id.City)).setContents(DisplayUtils
					.getCityShortName(addressInfo.getCityShortName()));
			break;

		case REQUEST_CODE_IMAGER_COMPANY:
			// Each image case stores the path, shows the dialog and starts an upload tagged with
			// its field key, which later selects where the file ID and preview go.
			_strCompanyPhoto = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strCompanyPhoto,
					8, companyPhotoFileID, this,
					true);
			break;
		case REQUEST_CODE_IMAGER_BIZLICE:
			_strBizLicensePhoto = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strBizLicensePhoto,
					8, bizLicensePhotoFileID, this,
					true);
			break;
		case REQUEST_CODE_IMAGER_LOGO:
			_strLogoPhoto = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strLogoPhoto,
					8, logoPhotoFileID, this,
					true);
			break;
		}
	}

	/**
	 * Images use header_none while loading, on failure and for an empty URL, and are cached in
	 * memory and on disk as RGB_565.
	 */
	public void pullDataToView() {
		IMAGES.clear();
		IMAGES = new ArrayList<String>();
		certifitcationStatus = _companyInfo.getCertificationStatus();
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.header_none)
				.showImageOnFail(R.drawable.header_none)
				.showImageForEmptyUri(R.drawable.header_none).cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		_imageLoader.displayImage(_companyInfo.getLogoPhotoUrl(),
				(ImageView) findViewById(R.id.CompanyLogo), options);
		// getOrgType must be non-null here, since equalsIgnoreCase is called on it.
		if (!_companyInfo.getOrgType().equalsIgnoreCase(CompanyInfo.natural_person)) {// 仅团队情况下，可变更基本信息
			if (certifitcationStatus == 1) {
				((NiuItem) findViewById(R.id.City)).hideOperationIcon();
				((NiuItem) findViewById(R.id.City)).setClickable(false);

				((NiuItem) findViewById(R.id.Address)).setEditEnabled(false);
			}
			((NiuItem) findViewById(R.id.CompanyName)).setContents(_companyInfo
					.getCompanyName());
			((NiuItem) findViewById(R.id.Linkman)).setEditContent(_companyInfo
					.getLinkmanName());
			((NiuItem) findViewById(R.id.Tel)).setEditContent(_companyInfo
					.getLinkmanMobile());
			if (_companyInfo.getAddressInfo() != null) {
				historyCity = DisplayUtils.getCityShortName(_companyInfo
						.getAddressInfo().getCityShortName());
				historyAddress = _companyInfo.getAddressInfo().getAddress();
				((NiuItem) findViewById(R.id.City)).setContents(DisplayUtils
						.getCityShortName(_companyInfo.getAddressInfo()
								.getCityShortName()));
				((NiuItem) findViewById(R.id.Address)).setEditContent(_companyInfo
						.getAddressInfo().getAddress());
			}
			((NiuItem) findViewById(R.id.OpeningBank))
					.setEditContent(_companyInfo.getOpeningBank());
			((NiuItem) findViewById(R.id.BankAccount))
					.setEditContent(_companyInfo.getBankAccount());
			((NiuItem) findViewById(R.id.TaxCode))
					.setEditContent(_companyInfo.getTaxCode());

			String sUrl = null;
			sUrl = _companyInfo.getBizLicensePhotoUrl();
			// Example: with a licence URL, IMAGES is still empty here, so the item's tag is 0 and
			// the URL sits at index 0.
			if (!TextUtils.isEmpty(sUrl)) {
				bizLicenseImageItem.setTag(IMAGES.size());
				IMAGES.add(sUrl);
				_imageLoader.displayImage(sUrl,
						((NiuImageItem) bizLicenseImageItem).getImageView(),
						options);
				bizLicenseImageItem.setEnabled(true);
				bizLicenseImageItem.setOnClickListener(this);
			}

			if (!TextUtils.isEmpty(_companyInfo.getCompanyPhotoUrl()))
				_imageLoader.displayImage(_companyInfo.getCompanyPhotoUrl(),
						((NiuImageItem) findViewById(R.id.CompanyPhoto))
								.getImageView(), options);

		}

	}

	/**
	 * bizLicenseImageItem is looked up before pullDataToView, which sets its tag and loads into
	 * it; the other order would throw a NullPointerException when a licence URL exists.
	 */
	private void initView() {

		((TextView) findViewById(R.id.activity_title))
				.setText(this.getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						CompanyUpdateActivity.this.finish();
						CompanyUpdateActivity.this.overridePendingTransition(
								R.anim.slide_left_in, R.anim.slide_right_out);

					}
				});
		bizLicenseImageItem = (NiuImageItem) findViewById(R.id.BizLicensePhoto);
		pullDataToView();
		// Relies on pullDataToView above having set certifitcationStatus; with status 1 the City
		// item gets no listener.
		if (certifitcationStatus != 1) {// 认证通过后，所在城市不可编辑
			findViewById(R.id.City).setOnClickListener(this);
		}
		findViewById(R.id.CompanyLogo).setOnClickListener(this);
		findViewById(R.id.BizLicensePhoto).setOnClickListener(this);
		findViewById(R.id.CompanyPhoto).setOnClickListener(this);
		findViewById(R.id.btnSave).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Each image item opens its own imager, built with the request code that onActivityResult
		// switches on.
		case R.id.BizLicensePhoto:
			_niuImagerBizLicensePhoto.popImagerMenu();
			break;
		case R.id.City:
			((NiuApplication) getApplication()).getCity(this, 3, true,
					REQUEST_CODE_CITY);
			break;
		case R.id.CompanyLogo:
			_niuImagerLogoPhoto.popImagerMenu();
			break;
		case R.id.CompanyPhoto:
			_niuImagerCompanyPhoto.popImagerMenu();
			break;
		case R.id.btnSave:
			doCommit();
			break;
		default:
			break;
		}

	}
	
	/**
	 * Enforced only when toBindBankCard is 0. The opening bank is checked before the account, so
	 * only the first missing field is reported.
	 */
	private boolean verifyBankInfo() {
		if (toBindBankCard == 0) {
			String openingBank = ((NiuItem) findViewById(R.id.OpeningBank))
					.getEditContent();
			String bankAccount = ((NiuItem) findViewById(R.id.BankAccount))
					.getEditContent();
			if (TextUtils.isEmpty(openingBank)) {
				Toast.makeText(CompanyUpdateActivity.this, "开户银行不能为空!",
						Toast.LENGTH_LONG).show();
				return false;
			} else if (TextUtils.isEmpty(bankAccount)) {
				Toast.makeText(CompanyUpdateActivity.this, "银行账号不能为空!",
						Toast.LENGTH_LONG).show();
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}

	}

	/**
	 * Builds the save request for service 110 from the form, plus any uploaded file IDs. It
	 * creates addressInfo if the company has none.
	 */
	public void doCommit() {
		// The bank check runs only after ViewUtils.doVerify passes.
		if (!ViewUtils.doVerify(this)) {
			return;
		} else if(!verifyBankInfo()) {
			return;
		} else {
			niuDataParser = new NiuDataParser(110);
			niuAsyncHttp = new NiuAsyncHttp(110,
					CompanyUpdateActivity.this);
			// Company name is sent from _companyInfo, not read back from the form.
			niuDataParser.setData("companyName",
					_companyInfo.getCompanyName());
			LinkmanInfo linkmanInfo;
			// An existing LinkmanInfo is reused so its other fields go out unchanged; only name
			// and mobile come from the form.
			if (_companyInfo.getLinkmanInfo() != null)
				linkmanInfo = _companyInfo.getLinkmanInfo();
			else
				linkmanInfo = new LinkmanInfo();
			linkmanInfo
					.setName(((NiuItem) findViewById(R.id.Linkman))
							.getEditContent());
			linkmanInfo.setMobile(((NiuItem) findViewById(R.id.Tel))
					.getEditContent());
			AddressInfo addressInfo = _companyInfo.getAddressInfo();
			if (addressInfo == null) {
				addressInfo = new AddressInfo();
				_companyInfo.setAddressInfo(addressInfo);
			}
			addressInfo.setAddress(((NiuItem) findViewById(R.id.Address))
					.getEditContent());
			// Example: loaded city "A" and picked city "B" differ, so a certified team account is
			// flagged. The comparisons ignore case. An empty historyCity skips the city check, but
			// an empty historyAddress still takes part.
			String currentCity = DisplayUtils.getCityShortName(addressInfo
					.getCityShortName());
			String currentAddress = addressInfo.getAddress();
			if (!TextUtils.isEmpty(historyCity)
					&& !(historyCity.equalsIgnoreCase(currentCity))) {
				if(isOK())
					niuDataParser
							.setData("isNeedCertification", true);
			}
			if (historyAddress != null
					&& !historyAddress.equalsIgnoreCase(currentAddress)) {
				if(isOK())
					niuDataParser
							.setData("isNeedCertification", true);
			}

			niuDataParser.setData("linkmanInfo", linkmanInfo);
			niuDataParser.setData("addressInfo", addressInfo);
			niuDataParser.setData("openingBank",
					((NiuItem) findViewById(R.id.OpeningBank))
							.getEditContent());
			niuDataParser.setData("bankAccount",
					((NiuItem) findViewById(R.id.BankAccount))
							.getEditContent());
			niuDataParser.setData("taxCode",
					((NiuItem) findViewById(R.id.TaxCode)).getEditContent());
			// Example: after re-uploading the licence and the logo, both file IDs go into the
			// request, and the licence key alone flags recertification for a certified team
			// account.
			if (_hmData.size() > 0) {// 图片发生变化
				if (_hmData.containsKey(bizLicensePhotoFileID))
					if (isOK())// 已认证的非个人用户
						niuDataParser.setData("isNeedCertification", true);
				Set<String> set = _hmData.keySet();
				for (String key : set)
					niuDataParser.setData(key, _hmData.get(key));
			}

			// isNeedCertification is only ever set to true, so its presence decides whether the
			// user must confirm first.
			if (Boolean.TRUE.equals(niuDataParser.getDataByKey("isNeedCertification"))) {// 需要重新认证时先让用户确认
				isShowModifyInfoDialog();
			} else {
				// Save is disabled and the form hidden while sending; setResultJsonData restores
				// both on failure.
				findViewById(R.id.btnSave).setEnabled(false);
				findViewById(R.id.container).setVisibility(View.GONE);
				niuAsyncHttp.doCommunicate(niuDataParser);
				_progressBar.setVisibility(View.VISIBLE);
				findViewById(R.id.container).setVisibility(View.GONE);
			}
		}
    }
	
	/**
	 * OK sends the request doCommit already built, with the same steps as the direct path. Cancel
	 * only dismisses, leaving the request unsent and Save enabled.
	 */
	public void isShowModifyInfoDialog() {
		niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_dialog),
				"资料修改后，需要重新认证。您确定要修改吗？", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						findViewById(R.id.btnSave).setEnabled(false);
						findViewById(R.id.container).setVisibility(View.GONE);
						niuAsyncHttp.doCommunicate(niuDataParser);
						_progressBar.setVisibility(View.VISIBLE);
						findViewById(R.id.container).setVisibility(View.GONE);
						niuDialog.dismiss();
					}
				},
				getResources().getString(R.string.msg_btn_ok),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						niuDialog.dismiss();
					}
				},
				getResources().getString(R.string.msg_btn_cancel), false);
	}
	
	/**
	 * True only for a non-natural-person account whose certification status is 1. It reads the
	 * application's current CompanyInfo, and a null status Integer would throw on intValue.
	 */
	private boolean isOK() {
		if ((!NiuApplication.getInstance().getCompanyInfo()
				.getOrgType()
				.equalsIgnoreCase(CompanyInfo.natural_person))
				&& (NiuApplication
						.getInstance().getCompanyInfo()
						.getCertificationStatus().intValue() == 1)) {
			return true;
		} else {
			return false;
		}
	}
}
