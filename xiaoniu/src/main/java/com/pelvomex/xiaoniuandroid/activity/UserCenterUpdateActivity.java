package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databinding.ActivityUserCenterUpdateBinding;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * 修改个人资料: the user's name and portrait, sent as 105 with the user's company type and
 * mobile (the portrait uploaded first as portraitPhotoFileID, as at registration). The reply's
 * user replaces the session's, and the user centre gets RESULT_OK.
 */
public class UserCenterUpdateActivity extends NiuBaseActivity implements View.OnClickListener {
	private static final int REQUEST_CODE_PORTRAIT = 1;
	private ActivityUserCenterUpdateBinding mBinding;
	private NiuImager _niuImagerPortrait;
	private String _strPhotoPortrait;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityUserCenterUpdateBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		_niuImagerPortrait = new NiuImager(this, REQUEST_CODE_PORTRAIT);

		UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
		mBinding.UserName.setEditContent(userInfo.getUserName());
		mBinding.Mobile.setExtContent(userInfo.getMobile());
		mBinding.IDNumber.setExtContent(userInfo.getIdNumber());
		ImageLoader.getInstance().displayImage(userInfo.getPortraitPhotoUrl(), mBinding.Photo);
		mBinding.layoutModifyIcon.setOnClickListener(this);
		mBinding.btnSave.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.layout_modify_icon) {
			_niuImagerPortrait.popImagerMenu();
		} else if (id == R.id.btnSave) {
			String name = mBinding.UserName.getEditContent();
			if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
				ToastUtils.showToast("名字不能为空");
				return;
			}
			UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
			NiuDataParser parser = new NiuDataParser(105);
			parser.setData("name", name.trim());
			parser.setData("mobile", userInfo.getMobile());
			if (userInfo.getCompanyInfo() != null) {
				parser.setData("companyType", userInfo.getCompanyInfo().getCompanyType());
			}
			if (!TextUtils.isEmpty(_strPhotoPortrait)) {
				parser.addAttachmentFile(new NiuFileInfo("portraitPhotoFileID", _strPhotoPortrait, 1));
			}
			showWaitDialog(getString(R.string.desc_subit_wait));
			new NiuAsyncHttp(105, this).doCommunicate(parser, false);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_PORTRAIT && resultCode == RESULT_OK) {
			_strPhotoPortrait = data.getStringExtra("IMAGE_PATH");
			mBinding.Photo.setImageBitmap(BitmapUtils.getBitmapBySize(_strPhotoPortrait, 150, 150));
		}
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		hideWaitDialog();
		JsonObject body = resultData == null ? null : (JsonObject) resultData.get("body");
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		JsonElement content = body.get("content");
		if (nService == 105 && content instanceof JsonObject && ((JsonObject) content).get("userInfo") instanceof JsonObject) {
			NiuApplication.getInstance().setUserInfo(Utils.getObjectFromJson(((JsonObject) content).get("userInfo"), UserInfo.class));
		}
		ToastUtils.showToast("保存成功");
		setResult(RESULT_OK, getIntent());
		finish();
	}
}
