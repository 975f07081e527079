package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.databinding.ActivityVehicleTeamAddBinding;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.VehicleTeamInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * 新增/编辑车队: a transport team's name, manager, bank account and description, sent as 1402
 * (with the teamID of extra "VehicleTeamInfo" when editing). The screen that opened it gets
 * RESULT_OK.
 */
public class VehicleTeamAddActivity extends NiuBaseActivity implements View.OnClickListener {
	private ActivityVehicleTeamAddBinding mBinding;
	private VehicleTeamInfo _vehicleTeamInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityVehicleTeamAddBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		_vehicleTeamInfo = (VehicleTeamInfo) getIntent().getSerializableExtra("VehicleTeamInfo");
		if (_vehicleTeamInfo != null) {
			mBinding.niuTeamName.setEditContent(_vehicleTeamInfo.getTeamName());
			if (_vehicleTeamInfo.getManager() != null) {
				mBinding.niuManagerName.setEditContent(_vehicleTeamInfo.getManager().getUserName());
				mBinding.niuManagerMobile.setEditContent(_vehicleTeamInfo.getManager().getMobile());
			}
			mBinding.niuTeamBank.setEditContent(_vehicleTeamInfo.getBank());
			mBinding.niuTeamBankAccount.setEditContent(_vehicleTeamInfo.getBankAccount());
			mBinding.niuTeamBankAccountName.setEditContent(_vehicleTeamInfo.getBankAccountName());
			mBinding.niuDesc.setText(_vehicleTeamInfo.getDesc());
		}
		mBinding.btnGo.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String teamName = mBinding.niuTeamName.getEditContent();
		if (TextUtils.isEmpty(teamName)) {
			ToastUtils.showToast("请填写车队名称");
			return;
		}
		NiuDataParser parser = new NiuDataParser(1402);
		if (_vehicleTeamInfo != null) {
			parser.setData("teamID", _vehicleTeamInfo.getTeamID());
		}
		parser.setData("teamName", teamName);
		parser.setData("managerName", mBinding.niuManagerName.getEditContent());
		parser.setData("managerMobile", mBinding.niuManagerMobile.getEditContent());
		parser.setData("bank", mBinding.niuTeamBank.getEditContent());
		parser.setData("bankAccount", mBinding.niuTeamBankAccount.getEditContent());
		parser.setData("bankAccountName", mBinding.niuTeamBankAccountName.getEditContent());
		parser.setData("desc", mBinding.niuDesc.getText().toString());
		showWaitDialog();
		new NiuAsyncHttp(1402, this).doCommunicate(parser.getData());
	}

	public void setResultJsonData(JsonObject resultData) {
		setResultJsonData(resultData, 1402);
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		hideWaitDialog();
		JsonObject body = resultData == null ? null : (JsonObject) resultData.get("body");
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		if (nService == 1402) {
			ToastUtils.showToast("保存成功");
			setResult(RESULT_OK, getIntent());
			finish();
		}
	}
}
