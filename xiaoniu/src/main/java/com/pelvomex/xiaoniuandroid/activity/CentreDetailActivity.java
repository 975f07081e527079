/*
 * Fetches one centre's details with service 704, using the centreID and centreName extras from the
 * launching intent. It fills the labelled rows and the description once setResultJsonData has
 * parsed a CentreInfo. The content container is hidden before a reload and shown again only when a
 * CentreInfo exists. Editing opens CentreAddActivity with request code 1. A RESULT_OK return
 * resends the same 704 request and sets isUpdate, so the back button later returns RESULT_OK to
 * this screen's own caller.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CentreBizInfo;
import com.pelvomex.xiaoniuandroid.model.CentreInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;

public class CentreDetailActivity  extends NiuBaseActivity implements View.OnClickListener {
	private NiuDataParser _niuDataParser = null;
	private CentreInfo _centreInfo = null;
	private NiuItem niCentreCity, niCentreAddress, niCentreName, niCentreMobile, niCentreType, niCentreBizInfo;
	private TextView tvCentreDesc;
	private Button btnGo;
	/**
	 * Set after a successful edit; from then on the back button returns RESULT_OK together with
	 * this activity's original intent.
	 */
	private boolean isUpdate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_centre_detail);
		initView();

		// 发送通信
		_niuDataParser = new NiuDataParser(704);
		// Both values are read from this activity's intent, and onActivityResult reads the same
		// two extras again when it rebuilds the request.
		_niuDataParser.setData("centreID", getIntent().getStringExtra("centreID"));
		_niuDataParser.setData("centreName", getIntent().getStringExtra("centreName"));
		new NiuAsyncHttp(704, this).doCommunicate(_niuDataParser.getData());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 1) {
			isUpdate = true;
			// A fresh parser is built instead of reusing the old one, so the reload sends exactly
			// the two keys taken from the launching intent.
			_niuDataParser = new NiuDataParser(704);
			_niuDataParser.setData("centreID", getIntent().getStringExtra("centreID"));
			_niuDataParser.setData("centreName", getIntent().getStringExtra("centreName"));

			// The container stays hidden until the new reply is parsed; pullDataToView makes it
			// visible again only if _centreInfo is non-null.
			findViewById(R.id.container).setVisibility(View.GONE);
			// 发送通信
			new NiuAsyncHttp(704, this).doCommunicate(_niuDataParser.getData());
		}
	}

	/**
	 * A missing body or a negative code counts as failure and is passed to alertMessage. A null or
	 * JsonNull content keeps the previous _centreInfo but still redraws the rows.
	 */
	public void setResultJsonData(JsonObject json) {
		JsonObject body;
		if (json != null) {
			body = (JsonObject) json.get("body");
		} else {
			body = null;
		}
		if (body != null && body.get("code").getAsInt() >= 0) {
			JsonObject content = body.get("content") instanceof JsonNull ? null : (JsonObject) body.get("content");
			if (content != null) {
				_centreInfo = (CentreInfo) Utils.getObjectFromJson((JsonObject) content.get("centreInfo"), CentreInfo.class);
			}
			pullDataToView();
		} else {
			ViewUtils.alertMessage(this, body);
		}
	}

	public void pullDataToView() {
		// Nothing is filled until a CentreInfo exists, so a reply without content leaves the views
		// and the container as they were.
		if (_centreInfo == null) {
			return;
		} else {
			findViewById(R.id.container).setVisibility(View.VISIBLE);
		}
		// Missing address or linkman info leaves these values null, and empty strings are also
		// turned into null before setContents.
		String cityName = null, address = null, name = null, mobile = null, centreType = null, desc = null;
		if (_centreInfo.getAddressInfo() != null) {
			cityName = _centreInfo.getAddressInfo().getCityShortName();
			address = _centreInfo.getAddressInfo().getFullAddress();
		}
		if (_centreInfo.getLinkmanInfo() != null) {
			name = _centreInfo.getLinkmanInfo().getName();
			mobile = _centreInfo.getLinkmanInfo().getMobile();
		}
		centreType = _centreInfo.getCentreType();
		desc = _centreInfo.getDesc();

		niCentreCity.setContents(TextUtils.isEmpty(cityName) ? null : DisplayUtils.getCityShortName(cityName));
		niCentreAddress.setContents(TextUtils.isEmpty(address) ? null : address);
		niCentreName.setContents(TextUtils.isEmpty(name) ? null : name);
		niCentreMobile.setContents(TextUtils.isEmpty(mobile) ? null : mobile);
		niCentreType.setContents(TextUtils.isEmpty(centreType) ? null : centreType);

		// Entries are joined with " | ", and the separator is skipped after the last one. For
		// example, A, B, C gives "A | B | C", while an empty list gives "", which is shown as
		// null.
		ArrayList<CentreBizInfo> arrCentreBizInfo = _centreInfo.getArrCentreBizInfo();
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < arrCentreBizInfo.size(); i++) {
			buffer.append(arrCentreBizInfo.get(i).getCentreBiz());
			if (i != arrCentreBizInfo.size() - 1) {
				buffer.append(" | ");
			}
		}
		niCentreBizInfo.setContents(TextUtils.isEmpty(buffer.toString()) ? null : buffer.toString());
		tvCentreDesc.setText(TextUtils.isEmpty(desc) ? null : desc);
	}

	/**
	 * Binds every view field once; pullDataToView writes to these fields, so this must run first.
	 */
	private void initView() {
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isUpdate) {
					setResult(RESULT_OK, getIntent());
				}
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		findViewById(R.id.btn_edit_activity).setOnClickListener(this);
		niCentreCity = (NiuItem) findViewById(R.id.niCentreCity);
		niCentreAddress = (NiuItem) findViewById(R.id.niCentreAddress);
		niCentreName = (NiuItem) findViewById(R.id.niCentreName);
		niCentreMobile = (NiuItem) findViewById(R.id.niCentreMobile);
		niCentreType = (NiuItem) findViewById(R.id.niCentreType);
		niCentreBizInfo = (NiuItem) findViewById(R.id.niCentreBizInfo);
		tvCentreDesc = (TextView) findViewById(R.id.tvCentreDesc);
		btnGo = (Button) findViewById(R.id.btnGo);
		btnGo.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Hands over the current CentreInfo, which is still null if no reply has been parsed yet.
		case R.id.btn_edit_activity:
			Intent intent = new Intent(this, CentreAddActivity.class);
			intent.putExtra("CentreInfo", _centreInfo);
			startActivityForResult(intent, 1);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			break;
		}
	}
}
