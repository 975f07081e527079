package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databinding.ActivityDriverDetailBinding;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.DriverInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;

/**
 * 司机详情: the driver of extra "driverID" (803): identity, licence, qualification and bank data
 * with their photos. Whether the user may change the driver comes from 7103 (hasUpdAuthority, as
 * 7104 tells it for a vehicle); then the driver can be edited in DriverAddActivity or removed
 * (804). The list that opened it gets RESULT_OK after a change.
 */
public class DriverDetailActivity extends NiuBaseActivity implements View.OnClickListener {
	private static final int REQUEST_CODE_EDIT = 1;
	private ActivityDriverDetailBinding mBinding;
	private String driverID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityDriverDetailBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		driverID = getIntent().getStringExtra("driverID");
		mBinding.btnEdit.setVisibility(View.GONE);
		mBinding.btnDel.setVisibility(View.GONE);
		mBinding.btnCollect.setVisibility(View.GONE);
		mBinding.btnEdit.setOnClickListener(this);
		mBinding.btnDel.setOnClickListener(this);
		getDriverDetail();

		NiuDataParser parser = new NiuDataParser(7103);
		parser.setData("driverID", driverID);
		parser.setData("updUserID", NiuApplication.getInstance().getUserInfo().getUserID());
		new NiuAsyncHttp(7103, this).doCommunicate(parser.getData());
	}

	private void getDriverDetail() {
		NiuDataParser parser = new NiuDataParser(803);
		parser.setData("driverID", driverID);
		showWaitDialog();
		new NiuAsyncHttp(803, this).doCommunicate(parser.getData());
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		hideWaitDialog();
		JsonObject body = resultData == null ? null : (JsonObject) resultData.get("body");
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		JsonElement element = body.get("content");
		JsonObject content = element instanceof JsonObject ? (JsonObject) element : null;
		switch (nService) {
			case 803:
				if (content != null && content.get("driverInfo") instanceof JsonObject) {
					pullDataToView(Utils.getObjectFromJson(content.get("driverInfo"), DriverInfo.class));
				}
				break;
			case 7103:
				boolean canUpdate = content != null && content.get("hasUpdAuthority") != null
						&& !content.get("hasUpdAuthority").isJsonNull() && content.get("hasUpdAuthority").getAsBoolean();
				mBinding.btnEdit.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
				mBinding.btnDel.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
				break;
			case 804:
				ToastUtils.showToast("删除成功");
				setResult(RESULT_OK, getIntent());
				finish();
				break;
			default:
				break;
		}
	}

	private void pullDataToView(DriverInfo driverInfo) {
		mBinding.Name.setExtContent(driverInfo.getName());
		mBinding.Mobile.setExtContentPhoneNumber(driverInfo.getMobile());
		mBinding.IDNumber.setExtContent(driverInfo.getIdNumber());
		mBinding.idNumberEff.setExtContent(driverInfo.getEffectiveStartDate() + " - " + driverInfo.getEffectiveEndDate());
		mBinding.driverLicenseNo.setExtContent(driverInfo.getDriverLicenseNo());
		mBinding.driverLicenseAuthority.setExtContent(driverInfo.getDriverLicenseAuthority());
		mBinding.niDriverQualificationType.setExtContent(driverInfo.getDriverLicenseType());
		mBinding.qualificationNumber.setExtContent(driverInfo.getQualificationCerrificateNumber());
		mBinding.qualificationCertificateStartDate.setExtContent(driverInfo.getQualificationCertificateStartDate());
		mBinding.qualificationCertificateExpiryDate.setExtContent(driverInfo.getQualificationCertificateExpiryDate());
		mBinding.bankName.setExtContent(driverInfo.getOpeningBank());
		mBinding.bankAccountName.setExtContent(driverInfo.getBankAccName());
		mBinding.cardNumber.setExtContent(driverInfo.getBankcardNumber());
		mBinding.reserveMobile.setExtContent(driverInfo.getResMobile());
		showPhoto(mBinding.idFrontPhoto, driverInfo.getIdPhotoUrl());
		showPhoto(mBinding.idBackPhoto, driverInfo.getIdBackPhotoFileUrl());
		showPhoto(mBinding.DrivingLicense, driverInfo.getLicensePhotoUrl());
		showPhoto(mBinding.qualificationCertificateFileID, driverInfo.getQualificationCerrificatePhotoUrl());
		showPhoto(mBinding.yhkZmPhoto, driverInfo.getBankCardFrontPhotoUrl());
	}

	private void showPhoto(NiuImageItem item, String url) {
		ImageLoader.getInstance().displayImage(url, item.getImageView());
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnEdit) {
			Intent intent = new Intent(this, DriverAddActivity.class);
			intent.putExtra("driverID", driverID);
			startActivityForResult(intent, REQUEST_CODE_EDIT);
		} else if (id == R.id.btnDel) {
			NiuDataParser parser = new NiuDataParser(804);
			parser.setData("driverID", driverID);
			new NiuAsyncHttp(804, this).doCommunicate(parser.getData());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK) {
			setResult(RESULT_OK, getIntent());
			getDriverDetail();
		}
	}
}
