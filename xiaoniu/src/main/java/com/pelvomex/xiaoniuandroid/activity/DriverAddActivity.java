package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databinding.ActivityDriverAddBinding;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.DriverInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * 添加司机: a company adds a driver by name, mobile and ID number, optionally into a transport
 * team (extras "teamID"/"teamName", or picked from VehicleTeamListActivity), and sends it as 800
 * with the relation type a driver certification starts with ("2"). The list that opened it gets
 * RESULT_OK. With extra "driverID" (from DriverDetailActivity) the driver is loaded (803) and
 * submitted again with its id.
 */
public class DriverAddActivity extends NiuBaseActivity implements View.OnClickListener {
	private static final int REQUEST_CODE_TEAM = 1;
	private ActivityDriverAddBinding mBinding;
	private final NiuDataParser _niuDataParser = new NiuDataParser(800);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityDriverAddBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		_niuDataParser.setData("relationType", "2");
		_niuDataParser.setData("teamID", getIntent().getStringExtra("teamID"));
		mBinding.niTransportName.setExtContent(getIntent().getStringExtra("teamName"));
		mBinding.niTransportName.setOnClickListener(this);
		mBinding.btnGo.setOnClickListener(this);

		String driverID = getIntent().getStringExtra("driverID");
		if (!TextUtils.isEmpty(driverID)) {
			_niuDataParser.setData("driverID", driverID);
			NiuDataParser parser = new NiuDataParser(803);
			parser.setData("driverID", driverID);
			showWaitDialog();
			new NiuAsyncHttp(803, this).doCommunicate(parser.getData());
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.niTransportName) {
			Intent intent = new Intent(this, VehicleTeamListActivity.class);
			intent.putExtra("isPublic", true);
			startActivityForResult(intent, REQUEST_CODE_TEAM);
		} else if (id == R.id.btnGo) {
			String name = mBinding.niDriverName.getEditContent();
			String mobile = mBinding.niDriverMobile.getEditContent();
			if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile)) {
				ToastUtils.showToast("请填写司机姓名和手机号");
				return;
			}
			_niuDataParser.setData("name", name);
			_niuDataParser.setData("mobile", mobile);
			_niuDataParser.setData("idNumber", mBinding.niDriverIdNumber.getEditContent());
			showWaitDialog();
			new NiuAsyncHttp(800, this).doCommunicate(_niuDataParser.getData());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_TEAM && resultCode == RESULT_OK) {
			_niuDataParser.setData("teamID", data.getStringExtra("CHECKED_TEAM_ID"));
			mBinding.niTransportName.setExtContent(data.getStringExtra("CHECKED_TEAM_NAME"));
		}
	}

	public void setResultJsonData(JsonObject resultData) {
		setResultJsonData(resultData, 800);
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		hideWaitDialog();
		JsonObject body = resultData == null ? null : (JsonObject) resultData.get("body");
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		if (nService == 803 && body.get("content") instanceof JsonObject
				&& ((JsonObject) body.get("content")).get("driverInfo") instanceof JsonObject) {
			DriverInfo driverInfo = Utils.getObjectFromJson(((JsonObject) body.get("content")).get("driverInfo"), DriverInfo.class);
			_niuDataParser.setData("relationType", driverInfo.getRelationType());
			mBinding.niDriverName.setEditContent(driverInfo.getName());
			mBinding.niDriverMobile.setEditContent(driverInfo.getMobile());
			mBinding.niDriverIdNumber.setEditContent(driverInfo.getIdNumber());
		} else if (nService == 800) {
			ToastUtils.showToast("添加成功");
			setResult(RESULT_OK, getIntent());
			finish();
		}
	}
}
