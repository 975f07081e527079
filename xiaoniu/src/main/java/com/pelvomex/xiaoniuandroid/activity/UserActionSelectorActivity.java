/*
 * Hosts either a rating form or a complaint form for one record, and lets the user switch between
 * them with a two-button radio group. Intent extras supply the target ID, business type, record ID
 * and driver flag. A serialized RatingInfo extra, when present, overrides those values and also
 * supplies the rating ID. replaceFragment builds a fresh fragment from these fields each time it
 * runs. A tap on the root layout closes the screen with RESULT_CANCELED, and setResultJsonData
 * closes it with RESULT_OK only when the server reply reports success.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.fragment.ComplaintFragment;
import com.pelvomex.xiaoniuandroid.fragment.EvaluateFragment;
import com.pelvomex.xiaoniuandroid.fragment.MVPBaseNiuFragment;
import com.pelvomex.xiaoniuandroid.model.ComplainInfo;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/***
 * 
 * 用户评价或申诉界面
 *
 */
public class UserActionSelectorActivity extends FragmentActivity {
	/**
	 * Fetched lazily on the first replaceFragment call and reused for later transactions.
	 */
	private FragmentManager _fragmentManager = null;
	
	private NiuDataParser _niuDataParser;
	private RadioButton _radioOneEvaluate;
	private RadioButton _radioTwoComplaint;
	private RadioGroup _radioGroup = null;
	private String _strParentCode = null;
	
	private String _companyID;
	private String _text;
	private int type;
	private String _recordID;
	
	private RatingInfo _ratingInfo = null;
	private ComplainInfo _complainInfo = null;

	private boolean isDriver = false;

	public void setRatingInfo(RatingInfo ratingInfo) {
		this._ratingInfo = ratingInfo;
	}

	public RatingInfo getRatingInfo() {
		return _ratingInfo;
	}

	/**
	 * Set only from a RatingInfo extra, so the fragments receive null when that extra is absent.
	 */
	String ratingID;

	int ratingType;  //记录类型

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_user_action_selector);

		_companyID = getIntent().getStringExtra("ratingTargetID");
		// Defaults to -1 when the caller passes no busiType, and stays that way unless RatingInfo
		// replaces it.
		type = getIntent().getIntExtra("busiType",-1);
		_recordID = getIntent().getStringExtra("recordID");
		isDriver=getIntent().getBooleanExtra("isDriver",false);

		// These overrides must happen before the first replaceFragment call, because each fragment
		// copies the fields when it is created.
		_ratingInfo = (RatingInfo) getIntent().getSerializableExtra("RatingInfo");
		if (_ratingInfo!=null){
			setRatingInfo(_ratingInfo);


			ratingID = _ratingInfo.getRatingID();
			_companyID = _ratingInfo.getRatingTargetID();
			type = _ratingInfo.getBusiType();
			_recordID = _ratingInfo.getRecordID();
			ratingType = _ratingInfo.getRatingType();
		}


		// The root view acts as a tap-outside area: cancel, close, and slide the sheet down.
		findViewById(R.id.activity_user_action_selector).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				setResult(RESULT_CANCELED);
				finish();
				overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
			}
		});

		_radioGroup = (RadioGroup) findViewById(R.id.rg_tab_group);
		this._radioOneEvaluate = (RadioButton) _radioGroup.findViewById(R.id.radioOneEvaluate);
		this._radioTwoComplaint = (RadioButton) _radioGroup.findViewById(R.id.radioTwoComplaint);

		// This listener is registered before the initial selection below, so a setChecked that
		// changes the checked button also fires it and rebuilds the complaint fragment.
		_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == _radioOneEvaluate.getId())
					replaceFragment(1);
				else if (checkedId == _radioTwoComplaint.getId())
					replaceFragment(2);
			}
		});

		// A ratingType of 2 opens the complaint tab; any other type, or no RatingInfo, opens the
		// rating tab.
		if (_ratingInfo != null && _ratingInfo.getRatingType()==2) {
			replaceFragment(2);
			this._radioTwoComplaint.setChecked(true);
			this._radioOneEvaluate.setChecked(false);
		}
		else
			replaceFragment(1);
		
	}
	
	/**
	 * Success means body.code >= 0: code 0 finishes with RESULT_OK. A code of -1, or a null reply
	 * (body stays null), leaves the screen open and shows an alert.
	 */
	public void setResultJsonData(JsonObject resultData) {
		JsonObject body = null;
		if (resultData != null) {
			body = (JsonObject) resultData.get("body");
		}
		if (body != null && body.get("code").getAsInt() >= 0) {
				this.setResult(RESULT_OK);
				this.finish();
				overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
		} else {
			ViewUtils.alertMessage(this, body);
		}
	}
	
	/**
	 * An nLevel of 1 builds the rating fragment and 2 builds the complaint fragment, with nLevel
	 * passed through as the fourth argument.
	 */
	private void replaceFragment(int nLevel) {
		MVPBaseNiuFragment mvpBaseNiuFragment = null;
		switch (nLevel) {
		case 1:
			mvpBaseNiuFragment = EvaluateFragment.newInstance(_companyID, type, _recordID, 1,ratingID,isDriver);
			break;
		case 2:
			mvpBaseNiuFragment = ComplaintFragment.newInstance(_companyID, type, _recordID, 2,ratingID,isDriver);
			break;
		}
		if (_fragmentManager == null) {
			_fragmentManager = this.getSupportFragmentManager();
		}
		// Each call commits a new transaction that swaps out whatever fragment the container
		// currently holds.
		FragmentTransaction transaction = _fragmentManager.beginTransaction();
		transaction.replace(R.id.user_action_fragment_container, mvpBaseNiuFragment);
		transaction.commit();
	}

}
