package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databinding.ActivityUcJoinCompanyBinding;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * 企业认证: the company administrator submits the company (extra "CompanyInfo", else the user's)
 * for certification with its name, city, address and business licence photo (110, the photo
 * uploaded first as bizLicensePhotoFileID). Coming from registration (FROM_ACTIVITY
 * UserCenterRegisterTwoActivity) the app then starts again at the splash; otherwise the screen
 * closes. "Later" (shown with showBackBtn) closes it unchanged.
 */
public class UserCenterJoinCompanyActivity extends NiuBaseActivity implements View.OnClickListener {
	private static final int REQUEST_CODE_CITY = 1;
	private static final int REQUEST_CODE_BUSINESS = 2;
	private ActivityUcJoinCompanyBinding mBinding;
	private CompanyInfo _companyInfo;
	private NiuImager _niuImagerBusiness;
	private String _strBizLicensePhoto;
	private String _cityCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityUcJoinCompanyBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		_companyInfo = (CompanyInfo) getIntent().getSerializableExtra("CompanyInfo");
		if (_companyInfo == null) {
			_companyInfo = NiuApplication.getInstance().getCompanyInfo();
		}
		_niuImagerBusiness = new NiuImager(this, REQUEST_CODE_BUSINESS);

		mBinding.CompanyName.setEditContent(_companyInfo.getCompanyName());
		if (_companyInfo.getAddressInfo() != null) {
			_cityCode = _companyInfo.getAddressInfo().getCityCode();
			mBinding.City.setContents(_companyInfo.getAddressInfo().getCityShortName());
			mBinding.Address.setEditContent(_companyInfo.getAddressInfo().getAddress());
		}
		mBinding.City.setOnClickListener(this);
		mBinding.bizLicensePhoto.setOnClickListener(this);
		mBinding.btnNext.setOnClickListener(this);
		mBinding.btnLater.setOnClickListener(this);
		mBinding.btnLater.setVisibility(getIntent().getBooleanExtra("showBackBtn", false) ? View.VISIBLE : View.GONE);
		mBinding.btnJoin.setVisibility(View.GONE);
		mBinding.btnRegCompany.setVisibility(View.GONE);
		mBinding.btnUsing.setVisibility(View.GONE);
		mBinding.btnFinish.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.City) {
			NiuApplication.getInstance().getCity(this, 3, true, REQUEST_CODE_CITY);
		} else if (id == R.id.bizLicensePhoto) {
			_niuImagerBusiness.popImagerMenu();
		} else if (id == R.id.btnLater) {
			finish();
		} else if (id == R.id.btnNext) {
			doCommit();
		}
	}

	private void doCommit() {
		String companyName = mBinding.CompanyName.getEditContent();
		if (TextUtils.isEmpty(companyName)) {
			ToastUtils.showToast("请填写公司名称");
			return;
		}
		if (TextUtils.isEmpty(_strBizLicensePhoto)) {
			ToastUtils.showToast("请上传营业执照");
			return;
		}
		NiuDataParser parser = new NiuDataParser(110);
		parser.setData("companyID", _companyInfo.getCompanyID());
		parser.setData("companyName", companyName);
		parser.setData("isNeedCertification", true);
		AddressInfo addressInfo = new AddressInfo();
		addressInfo.setCityCode(_cityCode);
		addressInfo.setCityShortName(mBinding.City.getContentText());
		addressInfo.setAddress(mBinding.Address.getEditContent());
		parser.setData("addressInfo", addressInfo);
		parser.addAttachmentFile(new NiuFileInfo("bizLicensePhotoFileID", _strBizLicensePhoto, 8));
		showWaitDialog(getString(R.string.desc_subit_wait));
		new NiuAsyncHttp(110, this).doCommunicate(parser);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == REQUEST_CODE_CITY) {
			_cityCode = data.getStringExtra("CITY_CODE");
			mBinding.City.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
		} else if (requestCode == REQUEST_CODE_BUSINESS) {
			_strBizLicensePhoto = data.getStringExtra("IMAGE_PATH");
			mBinding.bizLicensePhoto.setImage(BitmapUtils.getBitmapBySize(_strBizLicensePhoto, 600, 600));
		}
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		hideWaitDialog();
		JsonObject body = resultData == null ? null : (JsonObject) resultData.get("body");
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		ToastUtils.showToast("您已提交认证,请等待审核");
		if ("UserCenterRegisterTwoActivity".equals(getIntent().getStringExtra("FROM_ACTIVITY"))) {
			Intent intent = new Intent(this, SplashScreenActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else {
			setResult(RESULT_OK, getIntent());
		}
		finish();
	}
}
