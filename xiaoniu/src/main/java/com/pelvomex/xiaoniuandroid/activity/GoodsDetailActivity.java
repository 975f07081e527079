package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databinding.ActivityGoodsDetail2Binding;
import com.pelvomex.xiaoniuandroid.databridge.GoodsDetailGoodsAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.GoodDetailShowInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

/**
 * 货源详情: the goods of extra "goodsID" (204): the consignor, consignee and cargo of each goods of
 * the entry (a goods group has several), the price terms and the trustor. Another company quotes
 * for the goods (GoodsQuoteAddActivity); the creating company sees the quotations
 * (GoodsQuoteListActivity). A new quotation returns RESULT_OK to the list.
 */
public class GoodsDetailActivity extends NiuBaseActivity implements View.OnClickListener {
	private static final int REQUEST_CODE_QUOTE = 1;
	private ActivityGoodsDetail2Binding mBinding;
	private GoodsInfo _goodsInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityGoodsDetail2Binding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		mBinding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
		mBinding.btnQuotation.setOnClickListener(this);
		mBinding.btnQuotation.setVisibility(View.GONE);
		doService();
	}

	private void doService() {
		NiuDataParser parser = new NiuDataParser(204);
		parser.setData("goodsID", getIntent().getStringExtra("goodsID"));
		showWaitDialog();
		new NiuAsyncHttp(204, this).doCommunicate(parser.getData());
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		hideWaitDialog();
		JsonObject body = resultData == null ? null : (JsonObject) resultData.get("body");
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		JsonElement content = body.get("content");
		if (!(content instanceof JsonObject) || !(((JsonObject) content).get("arrGoodDetailShowInfo") instanceof JsonArray)) {
			return;
		}
		ArrayList<GoodDetailShowInfo> list = Utils.getListFromJson(
				(JsonArray) ((JsonObject) content).get("arrGoodDetailShowInfo"),
				new TypeToken<ArrayList<GoodDetailShowInfo>>() {}.getType());
		if (list == null || list.isEmpty()) {
			return;
		}
		mBinding.recyclerViewGoods.setAdapter(new GoodsDetailGoodsAdapter(R.layout.goods_item, list));

		_goodsInfo = list.get(0).getGoodsInfo();
		mBinding.priceType.setExtContent("1181000".equals(_goodsInfo.getPriceType()) ? "按整单" : "按单价");
		mBinding.valModel.setExtContent(list.get(0).getArrCargoInfo().get(0).getGoodTypeVal(_goodsInfo.getValuationMode()));
		mBinding.deadline.setExtContent(_goodsInfo.getQuotationClosingTime());
		mBinding.maxOrTotalPrice.setExtContent(_goodsInfo.getLimitHighestPrice());
		if (_goodsInfo.getTrustorInfo() != null) {
			mBinding.TrustorName.setExtContent(_goodsInfo.getTrustorInfo().getUserName());
			if (_goodsInfo.getTrustorInfo().getCompanyInfo() != null) {
				mBinding.TrustorCompany.setExtContent(_goodsInfo.getTrustorInfo().getCompanyInfo().getCompanyName());
			}
		}
		boolean isSelfGoods = NiuApplication.getInstance().getCurrentUserCompanyID().equals(_goodsInfo.getCreaterCompanyID());
		mBinding.btnQuotation.setText(isSelfGoods ? "查看报价" : "我要报价");
		mBinding.btnQuotation.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnQuotation && _goodsInfo != null) {
			boolean isSelfGoods = NiuApplication.getInstance().getCurrentUserCompanyID().equals(_goodsInfo.getCreaterCompanyID());
			Intent intent = new Intent(this, isSelfGoods ? GoodsQuoteListActivity.class : GoodsQuoteAddActivity.class);
			intent.putExtra("goodsInfo", _goodsInfo);
			startActivityForResult(intent, REQUEST_CODE_QUOTE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_QUOTE && resultCode == RESULT_OK) {
			setResult(RESULT_OK, getIntent());
			doService();
		}
	}
}
