/*
 * Shows the colleagues list, a NiuListActivity configured by a Bundle it builds itself. The
 * company name is shown unless the org type equals CompanyInfo.natural_person. A two-entry more
 * menu opens contact import or sharing to WeChat. The back key and the back button both return
 * RESULT_OK with an empty queryEdt.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

public class ColleagueActivity extends NiuListActivity implements
		View.OnClickListener {

	ArrayList<String> menuArrTitle = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This Bundle goes to super.onCreate instead of savedInstanceState, so it carries SERVICE,
		// QUERYTYPE and LIST_VIEW_ID and any saved state is not passed on.
		Bundle bundle = new Bundle();
		bundle.putInt("SERVICE", 116);
		bundle.putInt("QUERYTYPE", 1);
		bundle.putInt("LIST_VIEW_ID", R.id.colleagues_list);

		super.onCreate(bundle);

		// The view lookups below need super.onCreate to have run first.
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		// 判读是否是自然人
		if (NiuApplication.getInstance().getCompanyInfo().getOrgType()
				.equalsIgnoreCase(CompanyInfo.natural_person)) {
			((TextView) findViewById(R.id.textCompanyNameDesc))
					.setVisibility(View.GONE);

		} else {
			((TextView) findViewById(R.id.textCompanyNameDesc))
					.setVisibility(View.VISIBLE);

			String companyName = NiuApplication.getInstance().getCompanyInfo()
					.getCompanyName();

			((TextView) findViewById(R.id.textCompanyNameDesc))
					.setText(companyName);
		}

		// The titles are added in this order before they are handed to setMoreMenuStr.
		menuArrTitle.add(getString(R.string.desc_mobile_contacts_join_tv));
		menuArrTitle.add(getString(R.string.desc_wechat_join_tv));
		setMoreMenuStr(menuArrTitle);

	}

	@Override
	protected void onNiuMoreItemSelected(Activity activity, int position) {
		// Position 1 opens AddMobileContactActivity and position 2 calls toShartWX; any other
		// position does nothing.
		switch (position) {
		case 1:
			Intent intent = new Intent(this, AddMobileContactActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			break;
		case 2:
			ViewUtils.toShartWX(this);
			break;
		}
	}

	/**
	 * Tapping a colleague row does nothing.
	 */
	@Override
	public void onListItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onBackPressed() {
		// Sets the same result as the back button in onClick, so both ways out look alike to the
		// caller.
		Intent intent = new Intent();
		intent.putExtra("queryEdt", "");
		setResult(RESULT_OK, intent);
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@Override
	public void onClick(View arg0) {
		if (arg0.getId() == R.id.btn_back_activity) {
			Intent intent = new Intent();
			intent.putExtra("queryEdt", "");
			setResult(RESULT_OK, intent);
			finish();
			overridePendingTransition(R.anim.slide_left_in,
					R.anim.slide_right_out);
		}
	}

}
