/*
 * Lets the user edit the dispatch amounts of each cargo in a DispatchCargoInfo passed in through
 * the launching intent. onCreate inflates one row per CargoInfo into ll and fills it with the
 * current weight or volume, volume and quantity. Save runs doVerify, which checks required fields
 * and upper limits and then writes the entered values back into the same CargoInfo objects. The
 * changed object and the original position are then returned to the caller. Row i in ll must stay
 * matched to cargo i, because doVerify finds each row's fields with getChildAt(i).
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchCargoInfo;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;

public class DispatchAmountActivity extends NiuBaseActivity implements View.OnClickListener {
	/**
	 * Arrives and leaves under the same extra key, and its cargo list is edited in place by
	 * doVerify.
	 */
	private DispatchCargoInfo _dispatchCargoInfo = null;
	/**
	 * Stays -1 when the intent has no POSITION extra, and is sent back unchanged on save.
	 */
	private int _position = -1;
	ArrayList<CargoInfo> cargoInfoArrayList;
	LayoutInflater inflater;
	LinearLayout ll;
	/**
	 * These limits are reset for each row inside doVerify's first loop and are read only within
	 * that same iteration.
	 */
	private String _strMaxWV = null;
	private String _strMaxV = null;
	private String _strMaxQ = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dispatch_amount);
		_dispatchCargoInfo = (DispatchCargoInfo) this.getIntent().getSerializableExtra("DispatchMaxCargoInfo");
		_position = this.getIntent().getIntExtra("POSITION", -1);
		inflater = LayoutInflater.from(this);
		TextView tvTitle = (TextView) findViewById(R.id.activity_title);
		ll = (LinearLayout) findViewById(R.id.ll);
		tvTitle.setText(this.getTitle());

		// This list belongs to _dispatchCargoInfo, so the values doVerify writes into it go back
		// to the caller with that object.
		cargoInfoArrayList = _dispatchCargoInfo.getArrCargoInfo();
		creatLayout(cargoInfoArrayList);
		findViewById(R.id.btn_cancel_activity).setOnClickListener(this);
		findViewById(R.id.btn_save_activity).setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Finishing without setResult gives the caller Android's default RESULT_CANCELED and no
		// data.
		case R.id.btn_cancel_activity:
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			break;
		case R.id.btn_save_activity:
			// On failure the activity stays open, and doVerify has already shown the reason.
			if (!doVerify())
				return;
			// The launching intent is reused, so any other extras it carries are returned as well.
			Intent intent = getIntent();
			intent.putExtra("DispatchMaxCargoInfo", _dispatchCargoInfo);
			intent.putExtra("POSITION", _position);
			// The result code is RESULT_FIRST_USER rather than RESULT_OK, so the caller must test
			// for that code.
			this.setResult(Activity.RESULT_FIRST_USER, intent);
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			break;

		default:
			break;
		}
	}

	/**
	 * Rows are added in list order and with no other children, which is what keeps index i valid
	 * in doVerify.
	 */
	private void creatLayout(ArrayList<CargoInfo> cargoInfoArrayList) {
		for (int i = 0; i < cargoInfoArrayList.size(); i++) {
			View v = inflater.inflate(R.layout.dispatch_amount_ll, null);
			((TextView) v.findViewById(R.id.CargoName)).setText(cargoInfoArrayList.get(i).getCargoName());
			((NiuItem) v.findViewById(R.id.WeightOrVolume)).setEditContent(cargoInfoArrayList.get(i).getAmountWorV(6,
					CargoInfo.VALUATION_MODE_HEAVY));
			((NiuItem) v.findViewById(R.id.WeightOrVolume)).setExtContent(cargoInfoArrayList.get(i).getAmountWorVUnit(6,
					CargoInfo.VALUATION_MODE_HEAVY));
			// A null valuation mode marks neither volume nor quantity as required.
			if (null != cargoInfoArrayList.get(i).getValuationMode()) {
				if (cargoInfoArrayList.get(i).getValuationMode().equals(CargoInfo.VALUATION_MODE_LIGHT)) {
					((NiuItem) v.findViewById(R.id.volume)).setMust(true);
				}
			}
			if (null != cargoInfoArrayList.get(i).getValuationMode()) {
			if (cargoInfoArrayList.get(i).getValuationMode().equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)) {
				((NiuItem) v.findViewById(R.id.Quantity)).setMust(true);
			}
			}
			// An empty light-mode unit means the cargo has no volume figure, so the field is
			// disabled and left empty; it then reads as empty and is saved as 0.
			if (!"".equals(cargoInfoArrayList.get(i).getAmountWorVUnit(6, CargoInfo.VALUATION_MODE_LIGHT))) {
				((NiuItem) v.findViewById(R.id.volume)).setEditContent(cargoInfoArrayList.get(i).getAmountWorV(6,
						CargoInfo.VALUATION_MODE_LIGHT));
				((NiuItem) v.findViewById(R.id.volume)).setExtContent(cargoInfoArrayList.get(i).getAmountWorVUnit(6,
						CargoInfo.VALUATION_MODE_LIGHT));
			} else {
				((NiuItem) v.findViewById(R.id.volume)).setEditEnabled(false);
			}

			// Quantity follows the same rule: no unit means the field is disabled and later stored
			// as 0.
			if (!"".equals(cargoInfoArrayList.get(i).getDisplayQuantityUnit(6))) {
				((NiuItem) v.findViewById(R.id.Quantity)).setEditContent(cargoInfoArrayList.get(i).getDisplayQuantity(6));
				((NiuItem) v.findViewById(R.id.Quantity)).setExtContent(cargoInfoArrayList.get(i).getDisplayQuantityUnit(6));
			} else {
				((NiuItem) v.findViewById(R.id.Quantity)).setEditEnabled(false);
			}

			ll.addView(v);
		}
	}

	/**
	 * Works in two passes. The first checks every row and stops at the first failure. The second
	 * writes the values, so no cargo changes unless all rows pass.
	 */
	private boolean doVerify() {
		for (int i = 0; i < cargoInfoArrayList.size(); i++) {
			String WeightOrVolume = ((NiuItem) ll.getChildAt(i).findViewById(R.id.WeightOrVolume)).getEditContent();
			String volume = ((NiuItem) ll.getChildAt(i).findViewById(R.id.volume)).getEditContent();
			String quantity = ((NiuItem) ll.getChildAt(i).findViewById(R.id.Quantity)).getEditContent();

			// The limits come from getters called with 5, while the row fields were prefilled
			// using 6.
			_strMaxWV = cargoInfoArrayList.get(i).getAmountWorV(5, CargoInfo.VALUATION_MODE_HEAVY);
			_strMaxQ = cargoInfoArrayList.get(i).getDisplayQuantity(5);
			_strMaxV = cargoInfoArrayList.get(i).getAmountWorV(5, CargoInfo.VALUATION_MODE_LIGHT);
			// The weight or volume field is required for every cargo, whatever its valuation mode.
			if (TextUtils.isEmpty(WeightOrVolume)) {
				Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
				return false;
			}
			if (null != cargoInfoArrayList.get(i).getValuationMode()) {
				if (cargoInfoArrayList.get(i).getValuationMode().equals(CargoInfo.VALUATION_MODE_LIGHT) && TextUtils.isEmpty(volume)) {
					Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
					return false;
				}
			}
			if (null != cargoInfoArrayList.get(i).getValuationMode()) {
			if (cargoInfoArrayList.get(i).getValuationMode().equals(CargoInfo.VALUATION_MODE_DEADWEIGHT)
					&& TextUtils.isEmpty(quantity)) {
				Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
				return false;
			}
			}
			// A null limit rejects any entry. Otherwise the values are compared as doubles, so an
			// entry of "12.5" against a limit of "10" shows the overflow alert.
			if (null == _strMaxWV || Double.valueOf(WeightOrVolume) > Double.valueOf(_strMaxWV)) {
				ViewUtils.alertMessage(this, this.getResources().getString(R.string.msg_dispatch_amount_overflow));
				return false;
			}
			// Quantity and volume are bounded only when filled in, since they are optional unless
			// the mode requires them.
			if (!TextUtils.isEmpty(quantity)) {
				if (null == _strMaxQ || Double.valueOf(quantity) > Double.valueOf(_strMaxQ)) {
					ViewUtils.alertMessage(this, this.getResources().getString(R.string.msg_dispatch_amount_overflow));
					return false;
				}
			}
			if (!TextUtils.isEmpty(volume)) {
				if (null == _strMaxV || Double.valueOf(volume) > Double.valueOf(_strMaxV)) {
					ViewUtils.alertMessage(this, this.getResources().getString(R.string.msg_dispatch_amount_overflow));
					return false;
				}
			}

		}
		for (int i = 0; i < cargoInfoArrayList.size(); i++) {
			String WeightOrVolume = ((NiuItem) ll.getChildAt(i).findViewById(R.id.WeightOrVolume)).getEditContent();
			String volume = ((NiuItem) ll.getChildAt(i).findViewById(R.id.volume)).getEditContent();
			String quantity = ((NiuItem) ll.getChildAt(i).findViewById(R.id.Quantity)).getEditContent();

			// Empty fields are stored as 0. Quantity is parsed with Long.valueOf, unlike the
			// double fields.
			if (!TextUtils.isEmpty(WeightOrVolume)) {
				cargoInfoArrayList.get(i).getAmountInfo(6).setWeight(Double.valueOf(WeightOrVolume));
			} else {
				cargoInfoArrayList.get(i).getAmountInfo(6).setWeight(0);
			}
			if (!TextUtils.isEmpty(volume)) {
				cargoInfoArrayList.get(i).getAmountInfo(6).setVolume(Double.valueOf(volume));
			} else {
				cargoInfoArrayList.get(i).getAmountInfo(6).setVolume(0);
			}
			if (!TextUtils.isEmpty(quantity)) {
				cargoInfoArrayList.get(i).getAmountInfo(6).setQuantity(Long.valueOf(quantity));
			} else {
				cargoInfoArrayList.get(i).getAmountInfo(6).setQuantity(0L);
			}
		}

		return true;
	}
}
