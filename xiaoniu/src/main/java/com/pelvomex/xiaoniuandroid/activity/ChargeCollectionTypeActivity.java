package com.pelvomex.xiaoniuandroid.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databinding.ActivityChargeCollectionTypeBinding;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.DriverChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.model.DriverInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * 运费代收: the freight-collection type of the driver (803 of the user's driverID): by shipper
 * (4510020) or by vehicle, each opening its list of collection settings in
 * ChargeCollectionListActivity, or none (4510030). A tap chooses the way and opens its list.
 */
public class ChargeCollectionTypeActivity extends NiuBaseActivity implements View.OnClickListener {
	private ActivityChargeCollectionTypeBinding mBinding;
	private String chargeCollectionType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityChargeCollectionTypeBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		mBinding.chargeCollectionType.setOnClickListener(this);

		NiuDataParser parser = new NiuDataParser(803);
		parser.setData("driverID", NiuApplication.getInstance().getUserInfo().getDriverID());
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
		if (!(body.get("content") instanceof JsonObject)) {
			return;
		}
		DriverInfo driverInfo = Utils.getObjectFromJson(((JsonObject) body.get("content")).get("driverInfo"), DriverInfo.class);
		chargeCollectionType = driverInfo == null ? null : driverInfo.getChargeCollectionType();
		if (DriverChargeCollectionInfo.ower_charge_collectioninfo.equals(chargeCollectionType)) {
			mBinding.chargeCollectionType.setExtContent("根据货主设定运费代收");
		} else if (TextUtils.isEmpty(chargeCollectionType)
				|| DriverChargeCollectionInfo.no_charge_collectioninfo.equals(chargeCollectionType)) {
			mBinding.chargeCollectionType.setExtContent("不代收");
		} else {
			mBinding.chargeCollectionType.setExtContent("根据车辆设定运费代收");
		}
		mBinding.chargeCollectionTypeDesc.setExtContent("运费由设定的代收人代为收取");
	}

	/** Offers the two ways (by shipper, by vehicle); the chosen one opens its list and goes back to the Me tab (result 100). */
	@Override
	public void onClick(View v) {
		final String[] types = {DriverChargeCollectionInfo.ower_charge_collectioninfo, DriverChargeCollectionInfo.order_charge_collectioninfo};
		new AlertDialog.Builder(this).setItems(new String[]{"根据货主设定运费代收", "根据车辆设定运费代收"}, (dialog, which) -> {
			chargeCollectionType = types[which];
			mBinding.chargeCollectionType.setExtContent(which == 0 ? "根据货主设定运费代收" : "根据车辆设定运费代收");
			setResult(100, new Intent().putExtra("chargeCollectinTypeId", chargeCollectionType));
			Intent intent = new Intent(this, ChargeCollectionListActivity.class);
			intent.putExtra("chargeCollectionType", chargeCollectionType);
			startActivity(intent);
		}).show();
	}
}
