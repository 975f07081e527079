package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databinding.ActivityGoodsQuoteDetailBinding;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.QuotationInfo3;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * 报价详情: the quotation of extra "quotationInfo" for the goods of "goodsInfo", refreshed by 208.
 * The goods' creator accepts a pending quotation (206); its author edits it in
 * GoodsQuoteAddActivity; an accepted quotation leads to its order.
 */
public class GoodsQuoteDetailActivity extends NiuBaseActivity implements View.OnClickListener {
	private static final int REQUEST_CODE_EDIT = 1;
	private ActivityGoodsQuoteDetailBinding mBinding;
	private QuotationInfo3 _quotationInfo;
	private GoodsInfo _goodsInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityGoodsQuoteDetailBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		_quotationInfo = (QuotationInfo3) getIntent().getSerializableExtra("quotationInfo");
		_goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("goodsInfo");
		mBinding.btnOrder.setOnClickListener(this);
		mBinding.btnEdit.setOnClickListener(this);
		mBinding.btnGo.setOnClickListener(this);
		pullDataToView();
		doService();
	}

	private void doService() {
		NiuDataParser parser = new NiuDataParser(208);
		parser.setData("quotationID", _quotationInfo.getQuotationID());
		new NiuAsyncHttp(208, this).doCommunicate(parser.getData());
	}

	private void pullDataToView() {
		if (_quotationInfo.getUserInfo() != null) {
			mBinding.CarrierUser.setExtContent(_quotationInfo.getUserInfo().getUserName());
			if (_quotationInfo.getUserInfo().getCompanyInfo() != null) {
				mBinding.CarrierCompany.setExtContent(_quotationInfo.getUserInfo().getCompanyInfo().getCompanyName());
			}
		}
		if (_quotationInfo.getAmountInfo() != null) {
			mBinding.Amount.setExtContent(_quotationInfo.getAmountInfo().getQuantity() + " "
					+ _quotationInfo.getAmountInfo().getQuantityUnit());
		}
		mBinding.TotalPrice.setExtContentMoney(_quotationInfo.getTotalPrice());
		mBinding.tvDesc.setExtContent(_quotationInfo.getDesc());

		int status = _quotationInfo.getStatus() == null ? 0 : _quotationInfo.getStatus();
		String companyID = NiuApplication.getInstance().getCurrentUserCompanyID();
		boolean isCreator = companyID.equals(_goodsInfo.getCreaterCompanyID());
		boolean isAuthor = _quotationInfo.getUserInfo() != null
				&& NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(_quotationInfo.getUserInfo().getUserID());
		mBinding.btnOrder.setVisibility(isCreator && status == 1 ? View.VISIBLE : View.GONE);
		mBinding.btnEdit.setVisibility(isAuthor && status == 1 ? View.VISIBLE : View.GONE);
		mBinding.btnGo.setVisibility(status == 2 && !TextUtils.isEmpty(_quotationInfo.getOrderID()) ? View.VISIBLE : View.GONE);
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		JsonObject body = resultData == null ? null : (JsonObject) resultData.get("body");
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		if (nService == 206) {
			ToastUtils.showToast("已选择该报价");
			setResult(RESULT_OK, getIntent());
			doService();
			return;
		}
		JsonElement content = body.get("content");
		if (content instanceof JsonObject && ((JsonObject) content).get("quotationInfo") instanceof JsonObject) {
			_quotationInfo = Utils.getObjectFromJson(((JsonObject) content).get("quotationInfo"), QuotationInfo3.class);
			pullDataToView();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnOrder) {
			NiuDataParser parser = new NiuDataParser(206);
			parser.setData("quotationID", _quotationInfo.getQuotationID());
			new NiuAsyncHttp(206, this).doCommunicate(parser.getData());
		} else if (id == R.id.btnEdit) {
			Intent intent = new Intent(this, GoodsQuoteAddActivity.class);
			intent.putExtra("goodsInfo", _goodsInfo);
			intent.putExtra("quotationInfo", _quotationInfo);
			startActivityForResult(intent, REQUEST_CODE_EDIT);
		} else if (id == R.id.btnGo) {
			Intent intent = new Intent(this, OrderDetailActivity.class);
			intent.putExtra("orderID", _quotationInfo.getOrderID());
			startActivity(intent);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK) {
			setResult(RESULT_OK, getIntent());
			doService();
		}
	}
}
