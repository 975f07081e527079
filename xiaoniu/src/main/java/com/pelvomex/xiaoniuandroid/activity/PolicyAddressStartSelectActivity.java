/*
 * Shows a list for the user to pick one item and returns that item to the caller. The TYPE extra
 * chooses which of four item classes the "ADDRESS" extra holds and which adapter draws it. An
 * empty or missing list shows the empty layout instead. Tapping a row returns that row's tag
 * object under "ADDRESS" with RESULT_OK.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.PolictAddressAdapter;
import com.pelvomex.xiaoniuandroid.databridge.PolicyGoodsHcAdapter;
import com.pelvomex.xiaoniuandroid.databridge.PolicyGoodsHcLimitAdapter;
import com.pelvomex.xiaoniuandroid.databridge.PolicyGoodsHwAdapter;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInsuranceRateInfo;
import com.pelvomex.xiaoniuandroid.model.VoyagesInsuranceCargoTypeInfo;
import com.pelvomex.xiaoniuandroid.model.VoyagesInsuranceRateInfo;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

import java.util.ArrayList;

public class PolicyAddressStartSelectActivity extends NiuBaseActivity {
	PolictAddressAdapter polictAddressAdapter;
	PolicyGoodsHcAdapter policyGoodsHcAdapter;
	PolicyGoodsHcLimitAdapter policyGoodsHcLimitAdapter;
	PolicyGoodsHwAdapter policyGoodsHwAdapter;
	private RecyclerView recyclerView;
	/**
	 * A wildcard list because it may hold any of the four item classes; each branch below casts
	 * the serializable extra without a check.
	 */
	ArrayList<?> addressInfoArrayList;
	String type;
	private EmptyLayout error_layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_policy_selector);
		// TYPE must be present, because every later branch calls equals on it. An unmatched value
		// leaves the list null, so only the empty layout shows and no adapter is set.
		type = (String) getIntent().getSerializableExtra("TYPE");
		if (type.equals("ADDRESS")) {
			addressInfoArrayList = (ArrayList<AddressInfo>) getIntent()
					.getSerializableExtra("ADDRESS");
		} else if (type.equals("cargoInsuranceRateInfo")) {
			addressInfoArrayList = (ArrayList<CargoInsuranceRateInfo>) getIntent()
					.getSerializableExtra("ADDRESS");
		} else if (type.equals("voyagesInsuranceCargoTypeQry")) {
			addressInfoArrayList = (ArrayList<VoyagesInsuranceCargoTypeInfo>) getIntent()
					.getSerializableExtra("ADDRESS");
		} else if (type.equals("voyagesInsuranceRateQryList")) {
			addressInfoArrayList = (ArrayList<VoyagesInsuranceRateInfo>) getIntent()
					.getSerializableExtra("ADDRESS");
		}
		error_layout = (EmptyLayout) findViewById(R.id.error_layout);
		error_layout.setNoDataContent(getResources().getString(
				R.string.desc_no_data));
		error_layout.setErrorType(7);
		recyclerView = (RecyclerView) findViewById(R.id.rv_form);
		if (addressInfoArrayList == null || addressInfoArrayList.size() == 0) {
			error_layout.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		} else {
			error_layout.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
		}
		findViewById(R.id.btn_back_activity).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		// Each TYPE value gets its own adapter, and all of them share one MOnItemClickListener for
		// row taps.
		if (type.equals("ADDRESS")) {
			polictAddressAdapter = new PolictAddressAdapter(
					R.layout.policy_address_item, addressInfoArrayList,
					new MOnItemClickListener());
			recyclerView.setAdapter(polictAddressAdapter);
		} else if (type.equals("cargoInsuranceRateInfo")) {
			policyGoodsHwAdapter = new PolicyGoodsHwAdapter(
					R.layout.policy_address_item, addressInfoArrayList,
					new MOnItemClickListener());
			recyclerView.setAdapter(policyGoodsHwAdapter);
		} else if (type.equals("voyagesInsuranceCargoTypeQry")) {
			policyGoodsHcAdapter = new PolicyGoodsHcAdapter(
					R.layout.policy_address_item, addressInfoArrayList,
					new MOnItemClickListener());
			recyclerView.setAdapter(policyGoodsHcAdapter);

		} else if (type.equals("voyagesInsuranceRateQryList")) {
			policyGoodsHcLimitAdapter = new PolicyGoodsHcLimitAdapter(
					R.layout.policy_address_item, addressInfoArrayList,
					new MOnItemClickListener());
			recyclerView.setAdapter(policyGoodsHcLimitAdapter);
		}
	}

	/**
	 * Casts the tapped view's tag to the class that matches type, so each adapter must tag its
	 * rows with that item class or the cast throws.
	 */
	private class MOnItemClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// The launching intent is reused as the result, so the caller also gets back the
			// extras it sent, with "ADDRESS" replaced by the picked item.
			Intent intent = getIntent();
			if (type.equals("ADDRESS")) {
				intent.putExtra("ADDRESS", (AddressInfo) v.getTag());
			} else if (type.equals("cargoInsuranceRateInfo")) {
				intent.putExtra("ADDRESS", (CargoInsuranceRateInfo) v.getTag());
			} else if (type.equals("voyagesInsuranceCargoTypeQry")) {
				intent.putExtra("ADDRESS",
						(VoyagesInsuranceCargoTypeInfo) v.getTag());
			} else if (type.equals("voyagesInsuranceRateQryList")) {
				intent.putExtra("ADDRESS", (VoyagesInsuranceRateInfo) v.getTag());
			}
			setResult(Activity.RESULT_OK, intent);
			finish();
			overridePendingTransition(R.anim.slide_left_in,
					R.anim.slide_right_out);
		}

	}

}
