/*
 * Form for adding a new centre or editing an existing one. Passing a CentreInfo extra switches it
 * to edit mode. A NiuDataParser built with service code 701 holds the form data; in edit mode it
 * is seeded from the existing centre and used to prefill the fields. Type, business, city and
 * contact pickers are launched through NiuApplication. Their results come back in
 * onActivityResult, which stores the selection in view tags and in the parser. Saving runs
 * ViewUtils.doVerify, locks the UI, copies the fields into the parser in prepareSubmitData and
 * sends them. setResultJsonData then either finishes the activity with a mode-specific result or
 * unlocks the UI.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.CentreBizInfo;
import com.pelvomex.xiaoniuandroid.model.CentreInfo;
import com.pelvomex.xiaoniuandroid.model.CentreTypeInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CentreAddActivity extends NiuBaseActivity implements View.OnClickListener {
	/**
	 * Request codes 0 to 3 tell onActivityResult which picker replied, so the four values must
	 * stay distinct.
	 */
	private static final int REQUEST_CODE_LINKMAN_FAHUOREN = 0;

	private static final int REQUEST_CODE_DEPART = 1;
	private static final int REQUEST_CODE_CENTRE_TYPE = 2;
	/**
	 * True only when a CentreInfo extra was passed. It selects prefilling, keeping the existing
	 * centreID, and the result code returned on success.
	 */
	private boolean _bIsUpdate;

	private Button btnGo = null;
	private NiuItem niAddCentreName;
	private NiuItem niAddCentreType;
	private NiuItem niAddCentreCity;
	private NiuItem niAddCentreAddress;
	private NiuItem niAddCentreContacts;
	private NiuItem niAddCentreMobile;
	private NiuItem niAddCentreDesc;
	private NiuItem niAddCentreBizInfo;

	private LinkmanInfo linkmanInfo = null;
	private CentreInfo _centreInfo = null;
	private NiuDataParser _niuDataParser = null;
	private static final int REQUEST_CODE_CENTRE_BIZINFO = 3;
	/**
	 * Rebuilt from scratch on every business pick, so the previous selection is fully replaced.
	 */
	private ArrayList<CentreBizInfo> arrCentreBizModeInfo = null;
	/**
	 * The current type id. It is passed to the type picker as the preselected item, and is updated
	 * from the edit prefill or from a type pick.
	 */
	String centretypeId = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_centre_add);
		// The same 701 code is used again when the data is sent in doCommit.
		_niuDataParser = new NiuDataParser(701);
		_centreInfo = (CentreInfo) getIntent().getSerializableExtra("CentreInfo");
		if (_centreInfo != null) {
			// 编辑中心
			_bIsUpdate = true;
			// Seeds the parser with the existing centre's keys, which initView reads back for
			// prefilling.
			_niuDataParser.initData(_centreInfo);
		} else {
			// 新增中心
			ArrayList<CentreBizInfo>arrCentreBizInfos=new ArrayList<CentreBizInfo>();
			// An empty business list is stored in add mode so that initView and the business-item
			// click can iterate over it.
			_niuDataParser.setData("arrCentreBizInfo", arrCentreBizInfos);
		}
		initView();
	}

	private void initView() {
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		// 返回上一页面
		findViewById(R.id.btn_cancel_activity).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
			}
		});
		findViewById(R.id.btn_save_activity).setOnClickListener(this);

		niAddCentreName = (NiuItem) findViewById(R.id.niAddCentreName);
		niAddCentreType = (NiuItem) findViewById(R.id.niAddCentreType);
		niAddCentreBizInfo = (NiuItem) findViewById(R.id.niAddCentreBizInfo);
		niAddCentreCity = (NiuItem) findViewById(R.id.niAddCentreCity);
		niAddCentreAddress = (NiuItem) findViewById(R.id.niAddCentreAddress);
		niAddCentreContacts = (NiuItem) findViewById(R.id.niAddCentreContacts);
		niAddCentreMobile = (NiuItem) findViewById(R.id.niAddCentreMobile);
		niAddCentreDesc = (NiuItem) findViewById(R.id.niAddCentreDesc);
		btnGo = (Button) findViewById(R.id.btnGo);
		String centreName = (String) _niuDataParser.getDataByKey("centreName");
		String mCentreType = (String) _niuDataParser.getDataByKey("centreType");
		String mCentreTypeId = (String) _niuDataParser.getDataByKey("centreTypeID");
		ArrayList<CentreBizInfo> arrCentreBizInfo = (ArrayList<CentreBizInfo>) _niuDataParser.getDataByKey("arrCentreBizInfo");
		StringBuffer centreBizValues=new StringBuffer();//业务类型名字
		StringBuffer centreBizIds =new StringBuffer();//业务类型ids;
		// Joins names with " | " and ids with ",". For example, two entries A (id 1) and B (id 2)
		// give "A | B" and "1,2".
		for(int i=0;i<arrCentreBizInfo.size();i++){
			centreBizValues.append(arrCentreBizInfo.get(i).getCentreBiz());
			centreBizIds.append(arrCentreBizInfo.get(i).getCentreBizID());
			if(i!=arrCentreBizInfo.size()-1){
				centreBizValues.append(" | ");
				centreBizIds.append(",");
			}
			
		}
		AddressInfo addressInfo = (AddressInfo) _niuDataParser.getDataByKey("addressInfo");
		LinkmanInfo linkmanInfo = (LinkmanInfo) _niuDataParser.getDataByKey("linkmanInfo");
		String desc = (String) _niuDataParser.getDataByKey("desc");
		// Only edit mode prefills the fields. In add mode the fields start blank and the city and
		// type tags stay unset until their pickers return.
		if (_bIsUpdate) {
			centretypeId = mCentreTypeId;
			niAddCentreName.setEditContent("" + centreName);
			niAddCentreType.setContents("" + mCentreType);
			niAddCentreBizInfo.setContents(""+centreBizValues.toString());
			niAddCentreCity.setContents("" + DisplayUtils.getCityShortName(addressInfo.getCityShortName()));
			// The city code and type id are kept in view tags, not shown text. prepareSubmitData
			// reads them back from the tags.
			niAddCentreCity.setTag(addressInfo.getCityCode());
			niAddCentreType.setTag(mCentreTypeId);
			niAddCentreAddress.setEditContent("" + addressInfo.getAddress());
			niAddCentreContacts.setEditContent("" + linkmanInfo.getName());
			niAddCentreMobile.setEditContent("" + linkmanInfo.getMobile());
			niAddCentreDesc.setEditContent("" + desc);
		}

		niAddCentreType.setOnClickListener(this);
		niAddCentreBizInfo.setOnClickListener(this);
		niAddCentreCity.setOnClickListener(this);
		// Only the contact field's operation icon opens the linkman picker, whose result arrives
		// under REQUEST_CODE_LINKMAN_FAHUOREN.
		niAddCentreContacts._operationIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((NiuApplication) getApplication()).getLinkman(CentreAddActivity.this, REQUEST_CODE_LINKMAN_FAHUOREN);
			}
		});
		btnGo.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no intent data is ignored whatever its result code. resultCode itself is
		// never checked.
		if (data == null) {
			return;
		}
		switch (requestCode) {
		case REQUEST_CODE_LINKMAN_FAHUOREN:
			linkmanInfo = (LinkmanInfo) data.getSerializableExtra("LINKMAN");
			// Fills the contact name and mobile fields. prepareSubmitData later builds linkmanInfo
			// from those fields.
			_niuDataParser.setData("consignorInfo", linkmanInfo);
			niAddCentreContacts.setEditContent(linkmanInfo.getName());
			niAddCentreMobile.setEditContent(linkmanInfo.getMobile());
			break;
		case REQUEST_CODE_DEPART:
			niAddCentreCity.setTag(data.getStringExtra("CITY_CODE"));
			niAddCentreCity.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			break;
		case REQUEST_CODE_CENTRE_TYPE:
			// The type picker returns a single map with dict_id and dict_name.
			HashMap<String, String> intentMap = (HashMap<String, String>) data.getSerializableExtra("DICT_CHECKED_ITEM");
			CentreTypeInfo centreTypeInfo = new CentreTypeInfo();
			// Appending "" converts the id to a String before it is stored.
			centreTypeInfo.setCentreTypeId(intentMap.get("dict_id") + "");
			centreTypeInfo.setCentreTypeValue(intentMap.get("dict_name"));
			_niuDataParser.setData("centreTypeInfo", centreTypeInfo);
			centretypeId=centreTypeInfo.getCentreTypeId();
			niAddCentreType.setTag(intentMap.get("dict_id"));
			niAddCentreType.setContents(centreTypeInfo.getCentreTypeValue());
			break;
		case REQUEST_CODE_CENTRE_BIZINFO:
			arrCentreBizModeInfo = new ArrayList<CentreBizInfo>();
			// The business picker returns a list of maps. For example, picks x (id 3) and y (id 5)
			// give the tag "3,5" and the contents "x | y".
			ArrayList<HashMap<String, String>> dictItems = (ArrayList<HashMap<String, String>>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			String centreBiz = "";
			String centreBizId="";
			for (int i = 0; i < dictItems.size(); i++) {
				CentreBizInfo centreBizInfo = new CentreBizInfo();
				centreBizInfo.setCentreBizID(dictItems.get(i).get("dict_id"));
				centreBizInfo.setCentreBiz(dictItems.get(i).get("dict_name"));
				arrCentreBizModeInfo.add(centreBizInfo);
				if(centreBiz.length()>0){
					centreBiz=centreBiz+" | ";
					centreBizId+=",";
				}
				centreBizId+= centreBizInfo.getCentreBizID();
				centreBiz = centreBiz + centreBizInfo.getCentreBiz();
			}
			// Replacing the stored list means the next business click preselects these ids, and
			// prepareSubmitData sends them.
			_niuDataParser.setData("arrCentreBizInfo", arrCentreBizModeInfo);
			niAddCentreBizInfo.setTag(centreBizId);
			niAddCentreBizInfo.setContents(centreBiz);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.niAddCentreType:
			((NiuApplication) getApplication()).getDictSelectedItem(this, true, "outlets_type", centretypeId,
					REQUEST_CODE_CENTRE_TYPE);
			break;
		case R.id.niAddCentreBizInfo:
			ArrayList<CentreBizInfo> arrCentreBizInfo =(ArrayList<CentreBizInfo>) _niuDataParser.getDataByKey("arrCentreBizInfo");
			ArrayList<String> mArrCentreBizId=new ArrayList<String>(); 
			for(int i=0;i<arrCentreBizInfo.size();i++){
				mArrCentreBizId.add(arrCentreBizInfo.get(i).getCentreBizID());
			}
			((NiuApplication) getApplication()).getDictSelectedItem(this, false, "outlets_business", mArrCentreBizId,
					REQUEST_CODE_CENTRE_BIZINFO);
			break;
		case R.id.niAddCentreCity:
			((NiuApplication) getApplication()).getCity(this, 1, true, REQUEST_CODE_DEPART);
			break;
		// The bottom button and the title-bar save button both submit the form.
		case R.id.btnGo:
		case R.id.btn_save_activity:
			doCommit();
			break;
		}
	}

	public void doCommit() {
		// If ViewUtils.doVerify rejects the form, nothing is locked or sent.
		if (!ViewUtils.doVerify(this)) {
			return;
		}
		// Disabling both buttons and hiding the container blocks a second submit while the request
		// is pending. setResultJsonData restores them on failure.
		findViewById(R.id.btn_save_activity).setEnabled(false);
		findViewById(R.id.btnGo).setEnabled(false);
		findViewById(R.id.container).setVisibility(View.GONE);
		prepareSubmitData();
		new NiuAsyncHttp(701, this).doCommunicate(_niuDataParser.getData());
	}

	public void prepareSubmitData() {
		String mCentreName = niAddCentreName.getEditContent();
		// Calling toString on the city and type tags requires that both tags were set, either by
		// the edit prefill or by their pickers.
		String mCityCode = niAddCentreCity.getTag().toString();
		String mCityName = niAddCentreCity.getContentText();
		String mAddress = niAddCentreAddress.getEditContent();
		String mContacts = niAddCentreContacts.getEditContent();
		String mMobile = niAddCentreMobile.getEditContent();
		String mDesc = niAddCentreDesc.getEditContent();
		String mCentreType = niAddCentreType.getTag().toString();
		List<String> arrCentreBizId =new ArrayList<String>();
		ArrayList<CentreBizInfo> arrCentreBizInfo = (ArrayList<CentreBizInfo>) _niuDataParser.getDataByKey("arrCentreBizInfo");
		// Sends only the business ids. The full arrCentreBizInfo list also stays in the parser.
		if(arrCentreBizInfo!=null&&arrCentreBizInfo.size()>0){
			for(int i=0;i<arrCentreBizInfo.size();i++){
				 arrCentreBizId.add( arrCentreBizInfo.get(i).getCentreBizID());
			}
		}

		AddressInfo addressInfo = new AddressInfo();
		addressInfo.setCityCode(TextUtils.isEmpty(mCityCode) ? null : mCityCode);
		addressInfo.setCityShortName((mCityName));
		addressInfo.setAddress((mAddress));
		LinkmanInfo linkmanInfo = new LinkmanInfo();
		linkmanInfo.setName(TextUtils.isEmpty(mContacts) ? null : mContacts);
		linkmanInfo.setMobile(TextUtils.isEmpty(mMobile) ? null : mMobile);

		String bizTime = "";
		String desc = (TextUtils.isEmpty(mDesc)) ? null : mDesc;

		// Edit mode re-stores the centreID seeded by initData. Add mode sends null.
		if (_bIsUpdate) {
			_niuDataParser.setData("centreID", _niuDataParser.getDataByKey("centreID"));
		} else {
			_niuDataParser.setData("centreID", null);
		}

		_niuDataParser.setData("centreName", TextUtils.isEmpty(mCentreName) ? null : mCentreName);
		// isPublic is always sent as true.
		_niuDataParser.setData("isPublic", true);
		_niuDataParser.setData("centreTypeID", TextUtils.isEmpty(mCentreType) ? null : mCentreType);
		_niuDataParser.setData("arrCentreBizID", arrCentreBizId);
		_niuDataParser.setData("addressInfo", (addressInfo));
		_niuDataParser.setData("linkmanInfo", (linkmanInfo));
		_niuDataParser.setData("bizTime", TextUtils.isEmpty("") ? null : bizTime);
		_niuDataParser.setData("desc", TextUtils.isEmpty(desc) ? null : desc);
	}

	public void setResultJsonData(JsonObject mResultJsonData) {
		JsonObject jsonBody = null;
		if (mResultJsonData != null) {
			jsonBody = (JsonObject) mResultJsonData.get("body");
		}
		if (jsonBody != null && jsonBody.get("code").getAsInt() >= 0) {
			if (_bIsUpdate) {
				// Edit mode returns result code 1 with an empty intent and a slide-right exit. Add
				// mode returns RESULT_OK with the launching intent and a slide-down exit.
				setResult(1, new Intent());
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			} else {
				setResult(RESULT_OK, getIntent());
				finish();
				overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
			}
		} else {
			// On failure, or when there is no body, the UI is unlocked so the user can fix the
			// form and submit again.
			findViewById(R.id.btn_save_activity).setEnabled(true);
			findViewById(R.id.btnGo).setEnabled(true);
			findViewById(R.id.container).setVisibility(View.VISIBLE);
			ViewUtils.alertMessage(this, jsonBody);
		}
	}
}
