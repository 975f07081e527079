package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databinding.ActivityOrderAddBinding;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.LineInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.QuotationInfo3;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.HashMap;

/**
 * 下单: makes an order (501) from what its caller hands over: a goods entry and its accepted
 * quotation ("goodsInfo", "quotationInfo"), the goods data being published ("CONDITIONS", the
 * consignor, consignee and cargo of GoodsAddActivity) or a line ("lineInfo"). The consignor and
 * consignee, the freight and the remark are shown; the remark and a line's id go with the order.
 */
public class OrderAddActivity extends NiuBaseActivity implements View.OnClickListener {
	private ActivityOrderAddBinding mBinding;
	private final NiuDataParser _niuDataParser = new NiuDataParser(501);

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityOrderAddBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());

		HashMap<String, Object> conditions = (HashMap<String, Object>) getIntent().getSerializableExtra("CONDITIONS");
		if (conditions != null) {
			_niuDataParser.setData(conditions);
			showLinkman((LinkmanInfo) conditions.get("consignorInfo"), true);
			showLinkman((LinkmanInfo) conditions.get("consigneeInfo"), false);
		}
		GoodsInfo goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("goodsInfo");
		if (goodsInfo != null) {
			_niuDataParser.setData("goodsID", goodsInfo.getGoodsID());
		}
		QuotationInfo3 quotationInfo = (QuotationInfo3) getIntent().getSerializableExtra("quotationInfo");
		if (quotationInfo != null) {
			_niuDataParser.setData("quotationID", quotationInfo.getQuotationID());
			mBinding.ContractFreight.setExtContentMoney(quotationInfo.getTotalPrice());
		}
		LineInfo lineInfo = (LineInfo) getIntent().getSerializableExtra("lineInfo");
		if (lineInfo != null) {
			_niuDataParser.setData("lineID", lineInfo.getLineID());
			mBinding.ConsignorCity.setContents(lineInfo.getDeliveryCity());
			mBinding.ConsigneeCity.setContents(lineInfo.getDestinationCity());
			mBinding.TransportMode.setContents(lineInfo.getTransportModeDesc());
		}
		mBinding.btnCreateAdd.setOnClickListener(this);
	}

	private void showLinkman(LinkmanInfo linkmanInfo, boolean isConsignor) {
		if (linkmanInfo == null) {
			return;
		}
		String city = linkmanInfo.getAddressInfo() == null ? null : Utils.getAddressText(linkmanInfo.getAddressInfo(), this);
		if (isConsignor) {
			mBinding.ConsignorName.setContents(linkmanInfo.getName());
			mBinding.ConsignorMobile.setContents(linkmanInfo.getMobile());
			mBinding.ConsignorCompany.setContents(linkmanInfo.getCompanyName());
			mBinding.ConsignorCity.setContents(city);
		} else {
			mBinding.ConsigneeName.setContents(linkmanInfo.getName());
			mBinding.ConsigneeMobile.setContents(linkmanInfo.getMobile());
			mBinding.ConsigneeCompany.setContents(linkmanInfo.getCompanyName());
			mBinding.ConsigneeCity.setContents(city);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnCreateAdd) {
			_niuDataParser.setData("desc", mBinding.Desc.getText().toString());
			showWaitDialog(getString(R.string.desc_subit_wait));
			new NiuAsyncHttp(501, this).doCommunicate(_niuDataParser.getData());
		}
	}

	public void setResultJsonData(JsonObject resultData) {
		hideWaitDialog();
		JsonObject body = resultData == null ? null : (JsonObject) resultData.get("body");
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		ToastUtils.showToast("下单成功");
		setResult(RESULT_OK, getIntent());
		finish();
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		setResultJsonData(resultData);
	}
}
