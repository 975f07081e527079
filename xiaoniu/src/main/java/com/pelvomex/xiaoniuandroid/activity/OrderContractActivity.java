package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databinding.ActivityOrderContractBinding;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * 合同运费: the freight of an order from the amount of extra "weightOrVolume" and a price that is
 * either a unit price (multiplied by the amount) or the total; "totalPrice" goes back with
 * RESULT_OK.
 */
public class OrderContractActivity extends NiuBaseActivity implements View.OnClickListener {
	private ActivityOrderContractBinding mBinding;
	private BigDecimal weightOrVolume;
	private boolean isUnitPrice = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityOrderContractBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		weightOrVolume = new BigDecimal(getIntent().getStringExtra("weightOrVolume"));
		mBinding.PreWeightOrVolume.setExtContent(weightOrVolume.toPlainString());
		mBinding.PriceType.setContents("单价");
		mBinding.PriceType.setOnClickListener(this);
		mBinding.btnGo.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.PriceType) {
			isUnitPrice = !isUnitPrice;
			mBinding.PriceType.setContents(isUnitPrice ? "单价" : "总价");
		} else if (id == R.id.btnGo) {
			String price = mBinding.Price.getEditContent();
			if (TextUtils.isEmpty(price)) {
				ToastUtils.showToast("请填写价格");
				return;
			}
			BigDecimal priceValue;
			try {
				priceValue = new BigDecimal(price);
			} catch (NumberFormatException e) {
				ToastUtils.showToast("请填写正确的价格");
				return;
			}
			BigDecimal totalPrice = isUnitPrice ? priceValue.multiply(weightOrVolume) : priceValue;
			getIntent().putExtra("totalPrice", totalPrice.toPlainString());
			setResult(RESULT_OK, getIntent());
			finish();
		}
	}
}
