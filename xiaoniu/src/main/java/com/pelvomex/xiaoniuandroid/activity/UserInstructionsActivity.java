/*
 * Shows usage instructions; on confirm it opens the SMS app with the "smsCode" extra as the
 * message body. The user is held on this screen until sendSmsSuccess is set. onActivityResult
 * answers request code 11011 by calling service 1502, and any reply to setResultJsonData sets the
 * flag. After that, both the system back and the title-bar back go to UserCenterRealnameActivity
 * through jumpToRealnameActivity.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

public class UserInstructionsActivity extends NiuBaseActivity implements android.view.View.OnClickListener
{
	/**
	 * Stays false until setResultJsonData runs; gates both back routes.
	 */
	private boolean sendSmsSuccess = false;
	private String fromActivity = null;
	/**
	 * Read from the "smsCode" and "tokenService" extras; the token is saved only in
	 * jumpToRealnameActivity.
	 */
	private String smsCode, token;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_instructions);

		fromActivity = getIntent().getStringExtra("FromActivity");
		initView();
	}

	private void initView()
	{
		Intent intent = getIntent();
		smsCode = intent.getStringExtra("smsCode");
		token = intent.getStringExtra("tokenService");
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btnConfirm).setOnClickListener(this);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
	}

	@Override
	public void onBackPressed()
	{
		// System back never just closes this screen: before success it only shows a toast asking
		// the user to send the SMS first.
		if (sendSmsSuccess)
		{
			jumpToRealnameActivity();
		}
		else
		{
			Toast.makeText(this, "请先发送短信！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_back_activity:
			if (sendSmsSuccess)
			{
				jumpToRealnameActivity();
			}
			else
			{
				Toast.makeText(this, "请先发送短信！", Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.btnConfirm:
			// The SMS app comes back to onActivityResult, which reports the sending with 1502.
			Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
			smsIntent.putExtra("sms_body", smsCode);
			startActivityForResult(smsIntent, ViewUtils.SEND_SMS);
			break;

		default:
			break;
		}
	}

	/**
	 * Opens the real-name screen with showBackBtn true only for a MainActivity caller; a
	 * UserCenterRegisterActivity caller also stores the token and pops the stack.
	 */
	private void jumpToRealnameActivity()
	{
		Intent intent = new Intent(this, UserCenterRealnameActivity.class);
		intent.putExtra("REALNAME_ONLY", false);
		intent.putExtra("FROM_ACTIVITY", "UserCenterRegisterTwoActivity");
		if (!TextUtils.isEmpty(fromActivity))
		{
			if (fromActivity.equalsIgnoreCase("MainActivity"))
				intent.putExtra("showBackBtn", true);
			else
				intent.putExtra("showBackBtn", false);
		}
		else
		{
			intent.putExtra("showBackBtn", false);
		}

		startActivity(intent);
		overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
		if (fromActivity.equalsIgnoreCase("UserCenterRegisterActivity"))
		{
			((NiuApplication) getApplication()).setServiceToken(token);
			NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", token);
			NiuApplication.getInstance().getActivityManager().popAllActivity();
		}
		NiuApplication.getInstance().setIsShowRealNameActivity(false);
		finish();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request code is checked, not resultCode, so service 1502 is called even if the
		// SMS screen was left without sending.
		if (requestCode == 11011)
		{
			NiuDataParser niuDataParser = new NiuDataParser(1502);
			NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(1502, this);
			niuAsyncHttp.doCommunicate(niuDataParser.getData());

		}

	}

	public void setResultJsonData(JsonObject resultData, int nService)
	{
		// The flag is set for any reply; its content is not inspected.
		this.sendSmsSuccess = true;
		Log.e("....", "111");

	}
}
