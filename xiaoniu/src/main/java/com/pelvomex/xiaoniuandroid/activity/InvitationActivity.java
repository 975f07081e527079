/*
 * Lets the user invite someone by mobile number. The typed number is checked against an
 * eleven-digit pattern, wrapped in a one-item InvitationInfo list and sent as request 1200 through
 * NiuAsyncHttp. setResultJsonData turns a response JSON into either an error alert or a success
 * toast, and the contacts button hands off to the application's linkman picker.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.inputverification.VerifyUtils;
import com.pelvomex.xiaoniuandroid.model.InvitationInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

public class InvitationActivity extends NiuBaseActivity implements SearchView.OnQueryTextListener ,View.OnClickListener {
	private NiuDataParser _niuDataParser ;
	public final int REQUEST_CODE_LINKMAN = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invitation);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());

		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		initView();

	}

	private void initView() {
		findViewById(R.id.Invitation_to_contacts).setOnClickListener(this);

		findViewById(R.id.Invitation_phone_join).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				doCommit();

			}
		});
	}

	public void setResultJsonData(JsonObject _result) {
		JsonObject body = null ;
		if(_result!=null){
			body = (JsonObject) _result.get("body");
		}
		
		// A missing body or a negative body.code counts as failure. The alert then shows body.desc
		// when it is present and non-empty, and otherwise the generic unknown-error text; any
		// exception while reading desc also falls back to that text.
		if(body == null || body.get("code").getAsInt() < 0) {
			String msgContent = getResources().getString(R.string.desc_unknow_error);
			
			try {
				if(	body == null || 
						body.equals("null") || 
						body.get("desc") == null || 
						TextUtils.isEmpty(body.get("desc").getAsString()) ) {
					
				} else {
					msgContent = body.get("desc").getAsString();
				}
			} catch(Exception e) {}
			
			ViewUtils.alertMessage(this, msgContent);
		} else {
			Toast.makeText(this, "邀请成功！", Toast.LENGTH_LONG).show();
		}
	}
	private void doCommit() {
		// 验证
		EditText phone = (EditText) findViewById(R.id.edit_phone);		
		String strPhone = phone.getText().toString().trim();

		if(doVerify(strPhone)) {
			// A new parser is built on each submit, so only the current number is sent, inside a
			// list stored under arrInvitationInfo.
			_niuDataParser = new NiuDataParser(1200);
			ArrayList<InvitationInfo> arrInvitationInfo = new ArrayList<InvitationInfo>() ; 
			InvitationInfo invitationInfo= new InvitationInfo();
            invitationInfo.setMobile(strPhone.toString());
            arrInvitationInfo.add(invitationInfo);
            _niuDataParser.setData("arrInvitationInfo", arrInvitationInfo);
			new NiuAsyncHttp(1200, InvitationActivity.this).doCommunicate(_niuDataParser.getData());
		}
	}
	
	private boolean doVerify(String strPhone) {
		if(TextUtils.isEmpty(strPhone)) {
			ViewUtils.alertMessage(this, "请输入正确的手机号码");	
			return false;
		} else if(VerifyUtils.verify(strPhone, "^[1]\\d{10}$") < 0) {
			ViewUtils.alertMessage(this, "请输入正确的手机号码");	
			return false;
		}
		return true;
	}


	/**
	 * Both query callbacks return false, which leaves the search view's default handling in place.
	 */
	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		return false;
	}


	@Override
	public void onClick(View v) {
        switch (v.getId()) {
        case R.id.Invitation_to_contacts:
        	  ((NiuApplication) getApplication()).getLinkmanToInvitation(InvitationActivity.this, REQUEST_CODE_LINKMAN,"InvitationActivity");
			break;

		default:
			break;
		}
		
	}
}
