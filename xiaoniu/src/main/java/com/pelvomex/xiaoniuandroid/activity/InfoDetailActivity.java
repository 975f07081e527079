package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.databinding.ActivityInfoDetailBinding;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * 详细资料: the user of extra "userID" (113): name, portrait, mobile and address, and their
 * company's contact, bank and licence data. A contact gets a message (ChatActivity), anyone else
 * a contact request (AddContactVerifyActivity); one's own page has neither.
 */
public class InfoDetailActivity extends NiuBaseActivity {
	private ActivityInfoDetailBinding mBinding;
	private String userID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityInfoDetailBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		userID = getIntent().getStringExtra("userID");
		mBinding.btnDelContact.setVisibility(View.GONE);
		mBinding.btnAddOrSendMsg.setVisibility(View.GONE);
		showWaitDialog();
		NiuApi.userDtlQry(userID, this);
	}

	public void setResultJsonData(JsonObject resultData) {
		hideWaitDialog();
		JsonObject body = resultData == null ? null : (JsonObject) resultData.get("body");
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		if (!(body.get("content") instanceof JsonObject)) {
			return;
		}
		UserInfo userInfo = Utils.getObjectFromJson(((JsonObject) body.get("content")).get("userInfo"), UserInfo.class);
		if (userInfo == null) {
			return;
		}
		mBinding.btnActivityUc.Name.setText(userInfo.getUserName());
		ImageLoader.getInstance().displayImage(userInfo.getPortraitPhotoUrl(), mBinding.btnActivityUc.Photo);
		mBinding.userinfoMobile.setExtContentPhoneNumber(userInfo.getMobile());
		if (userInfo.getAddressInfo() != null) {
			mBinding.userinfoAddress.setExtContent(Utils.getAddressText(userInfo.getAddressInfo(), this));
		}
		CompanyInfo companyInfo = userInfo.getCompanyInfo();
		if (companyInfo != null) {
			mBinding.companyToDetailName.setExtContent(companyInfo.getCompanyName());
			mBinding.Linkman.setExtContent(companyInfo.getLinkmanName());
			mBinding.Tel.setExtContent(companyInfo.getTel());
			mBinding.TaxCode.setExtContent(companyInfo.getTaxCode());
			mBinding.OpeningBank.setExtContent(companyInfo.getOpeningBank());
			mBinding.BankAccount.setExtContent(companyInfo.getBankAccount());
			ImageLoader.getInstance().displayImage(companyInfo.getBizLicensePhotoUrl(), mBinding.BizLicensePhoto.getImageView());
			ImageLoader.getInstance().displayImage(companyInfo.getCompanyPhotoUrl(), mBinding.CompanyPhoto.getImageView());
			if (companyInfo.getAddressInfo() != null) {
				mBinding.companyAddress.setExtContent(Utils.getAddressText(companyInfo.getAddressInfo(), this));
			}
		}

		if (userID.equalsIgnoreCase(NiuApplication.getInstance().getCurrentUserID())) {
			return;
		}
		final boolean isContact = NiuHXSDKHelper.getInstance().getContactList() != null
				&& NiuHXSDKHelper.getInstance().getContactList().containsKey(userID.toLowerCase());
		mBinding.btnAddOrSendMsg.setText(isContact ? "发消息" : "加为好友");
		mBinding.btnAddOrSendMsg.setVisibility(View.VISIBLE);
		mBinding.btnAddOrSendMsg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(InfoDetailActivity.this, isContact ? ChatActivity.class : AddContactVerifyActivity.class);
				intent.putExtra("userId", userID.toLowerCase());
				startActivity(intent);
			}
		});
	}
}
