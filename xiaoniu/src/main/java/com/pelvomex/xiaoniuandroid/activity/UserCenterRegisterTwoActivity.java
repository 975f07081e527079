/*
 * Second registration step where the user enters a name, may pick a portrait, and picks a role
 * (shipper, driver or logistics company); the role button also submits the form. onCreate reads
 * the caller's name from the "FromActivity" extra. For MainActivity it prefills the name and photo
 * from the stored UserInfo. doCommit chooses service 105 for a MainActivity caller and 117 for
 * UserCenterRegisterActivity, then sends the fields through NiuAsyncHttp. setResultJsonData
 * handles the JSON reply: on success it stores the returned UserInfo and moves on to company
 * joining or driver authentication, depending on isDriver.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

public class UserCenterRegisterTwoActivity extends NiuBaseActivity implements View.OnClickListener
{
	private RelativeLayout portraitLayout;
	/**
	 * Given to NiuImager; onActivityResult matches it to read the picked image from the
	 * "IMAGE_PATH" extra.
	 */
	private final static int REQUEST_CODE_PORTRAIT = 200;

	private Button btnLogisticsComapny = null;

	private NiuDataParser niuDataParser = null;
	/**
	 * Matched in onActivityResult, where an OK result opens UserCenterRealnameActivity and may
	 * save the "tokenService" extra as the token.
	 */
	private static final int REQUEST_SMS_CODE = 2001;
	private NiuAsyncHttp niuAsyncHttp = null;
	private NiuImager _niuImagePortrait = null;
	/**
	 * Local path of the picked portrait, set only in onActivityResult; doCommit attaches it only
	 * when it is non-empty.
	 */
	private String _strPhotoPortrait = null;
	/**
	 * Compared case-insensitively to choose the title, the service id, the token handling and the
	 * "showBackBtn" flag.
	 */
	private String fromActivity = null;
	private ImageView portraitImg = null;
	protected ImageLoader _imageLoader = ImageLoader.getInstance();
	private Button btnShipper;
	private Button btnDriver;
	/**
	 * Set by the role button just before doCommit and read in setResultJsonData, so it always
	 * reflects the last button pressed.
	 */
	private boolean isDriver=false;
	private boolean isInfoUpd=false;  //标识是否完善过资料
	
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		setContentView(R.layout.activity_uc_register_2);
		fromActivity = getIntent().getStringExtra("FromActivity");
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		portraitImg = (ImageView) findViewById(R.id.portraitImg);
		LinearLayout ll = (LinearLayout) findViewById(R.id.btn_back_activity);
		ll.setVisibility(View.GONE);
		if (!TextUtils.isEmpty(fromActivity))
		{
			// The parser carried from the previous screen is reused, so its earlier fields (such
			// as "mobile", read in doCommit) go out together with this step's fields.
			niuDataParser = (NiuDataParser) getIntent().getSerializableExtra("CONDITIONS");
			if (fromActivity.equalsIgnoreCase("MainActivity"))
			{
				((TextView) findViewById(R.id.activity_title)).setText(getString(R.string.title_Adding_infos));
				UserInfo uif = NiuApplication.getInstance().getUserInfo();
				String userName = uif.getUserName();
				String photoUrl = uif.getPortraitPhotoUrl();
				((EditText) findViewById(R.id.UserName)).setText(TextUtils.isEmpty(userName) ? "" : userName);
				portraitImg.setVisibility(View.VISIBLE);
				// Both branches hide the default camera icon; only a non-empty URL starts an image
				// load.
				if (!TextUtils.isEmpty(photoUrl))
				{
					_imageLoader.displayImage(photoUrl, portraitImg);
					this.findViewById(R.id.img_camera_default).setVisibility(View.GONE);
				}else{
					this.findViewById(R.id.img_camera_default).setVisibility(View.GONE);
				}
			}
		}

		findViewById(R.id.btn_back_activity).setOnClickListener(this);

		// The imager gets this activity and REQUEST_CODE_PORTRAIT so that its result returns
		// through onActivityResult.
		_niuImagePortrait = new NiuImager(this, REQUEST_CODE_PORTRAIT);
		_niuImagePortrait.setCropType(11);
		this.portraitLayout = (RelativeLayout) this.findViewById(R.id.portraitLayout);
		portraitLayout.setOnClickListener(this);
		this.btnShipper = (Button) findViewById(R.id.btnShipper);

		this.btnDriver = (Button) findViewById(R.id.btnDriver);

		this.btnLogisticsComapny = (Button) findViewById(R.id.btnLogisticsComapny);
		
		this.btnShipper.setOnClickListener(this);
		this.btnDriver.setOnClickListener(this);
		this.btnLogisticsComapny.setOnClickListener(this);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are dropped here, so the later branches can read data
		// extras.
		if (resultCode != RESULT_OK)
		{
			return;
		}
		switch (requestCode)
		{
		case REQUEST_CODE_PORTRAIT:
			_strPhotoPortrait = data.getStringExtra("IMAGE_PATH");
			portraitImg.setVisibility(View.VISIBLE);
			// The image is decoded at 150x150 rather than at full size.
			portraitImg.setImageBitmap(BitmapUtils.getBitmapBySize(_strPhotoPortrait, 150, 150));
			this.findViewById(R.id.img_camera_default).setVisibility(View.GONE);
			break;
		case REQUEST_SMS_CODE:
			Intent intent = new Intent(this, UserCenterRealnameActivity.class);
			intent.putExtra("REALNAME_ONLY", false);
			intent.putExtra("FROM_ACTIVITY", "UserCenterRegisterTwoActivity");
			// showBackBtn is true only when the caller is MainActivity; an empty or other caller
			// gives false.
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
			this.overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			// For the registration caller, the "tokenService" extra is stored in the application
			// and in preferences under "token", and then the activity stack is popped.
			if (fromActivity.equalsIgnoreCase("UserCenterRegisterActivity"))
			{
				((NiuApplication) getApplication()).setServiceToken(data.getStringExtra("tokenService"));
				NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", data.getStringExtra("tokenService"));
				NiuApplication.getInstance().getActivityManager().popAllActivity();
			}
			NiuApplication.getInstance().setIsShowRealNameActivity(false);
			finish();
			break;

		default:
			break;
		}
	}

	public void setResultJsonData(JsonObject resultData, int nService)
	{
		// The wait dialog is hidden first, so it closes on every path, including the early
		// returns.
		hideWaitDialog();

		JsonObject resultBody = null;
		if (resultData != null)
		{
			resultBody = (JsonObject) resultData.get("body");
		}
		// A reply passes only with a "body" whose "code" is >= 0 and a non-null "content"; for
		// example, code -1 shows the body through alertMessage and stops.
		if ((resultBody == null) || (!(resultBody.get("code").getAsInt() >= 0)))
		{
			ViewUtils.alertMessage(this, resultBody);
			return;
		}
		JsonObject content = null;
		if (!(resultBody.get("content") instanceof JsonNull))
		{
			content = (JsonObject) resultBody.get("content");
		}
		if (content == null)
		{
			ViewUtils.alertMessage(this, resultBody);
			return;
		}

		// Only services 105 and 117 go on; a valid reply for any other id just leaves the screen
		// open.
		if ((nService == 105) || (nService == 117))
		{
			JsonObject headInfo = (JsonObject) resultData.get("header");

			((NiuApplication) getApplication()).setUserInfo(Utils.getObjectFromJson(content.get("userInfo"), UserInfo.class));

			NiuApplication.getInstance().initDB();
			if (!TextUtils.isEmpty(fromActivity))
			{
				if (fromActivity.equalsIgnoreCase("UserCenterRegisterActivity"))
				{
					((NiuApplication) getApplication()).setServiceToken(headInfo.get("token").getAsString());
					NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", headInfo.get("token").getAsString());
					NiuApplication.getInstance().getActivityManager().popAllActivity();
				}
				Log.e("xxxx", content.get("smsCode") instanceof JsonNull ? "true~~~"+isInfoUpd: "false");
				Intent nextIntent;
				// Shipper and logistics company both lead to UserCenterJoinCompanyActivity; a
				// driver goes to DriverAuthenticationActivity, and driverID is added only when the
				// stored user has one.
				if(!isDriver)
				{
					nextIntent = new Intent(this, UserCenterJoinCompanyActivity.class);
					
				}else{
					nextIntent = new Intent(this , DriverAuthenticationActivity.class);
					nextIntent.putExtra("FROMACTIVITY", "UserCenterRegisterTwoActivity");
					if(NiuApplication.getInstance().getUserInfo().getDriverID()!=null){
						nextIntent.putExtra("driverID", NiuApplication.getInstance().getUserInfo().getDriverID());
					}
				}
				nextIntent.putExtra("FROM_ACTIVITY", "UserCenterRegisterTwoActivity");
				if (!TextUtils.isEmpty(fromActivity))
				{
					if (fromActivity.equalsIgnoreCase("MainActivity"))
						nextIntent.putExtra("showBackBtn", true);
					else
						nextIntent.putExtra("showBackBtn", false);
				}
				else
				{
					nextIntent.putExtra("showBackBtn", false);
				}
				startActivity(nextIntent);
				this.overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			}
			else
			{
				// With no caller name, no next screen opens; the whole activity stack is popped
				// instead.
				NiuApplication.getInstance().getActivityManager().popAllActivity();
			}
			NiuApplication.getInstance().setIsShowRealNameActivity(false);
			finish();
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		// Each role button sets isDriver and then submits its own companyType code.
		case R.id.btnShipper:
			isDriver=false;
			doCommit("2541010");
			break;

		case R.id.btnDriver:
			isDriver=true;
			doCommit("2541030");
			break;

		case R.id.btnLogisticsComapny:
			isDriver=false;
			doCommit("2541020");
			break;
		case R.id.btn_back_activity:

			// The exit animation depends on the caller: slide down for MainActivity, slide right
			// otherwise.
			finish();
			if (!TextUtils.isEmpty(fromActivity))
			{
				if (fromActivity.equalsIgnoreCase("MainActivity"))
				{
					this.overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
				}
				else
				{
					this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				}
			}
			else
			{
				this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

			}
			break;
		case R.id.portraitLayout:
			_niuImagePortrait.popImagerMenu();
			break;

		default:
			break;
		}
	}

	private void doCommit(String companyType)
	{
		// Nothing is sent and no dialog shows unless the name passes doVerify.
		if (!doVerify())
		{
			return;
		}
		showWaitDialog(getString(R.string.desc_subit_wait));

		int serviceId = -1;

		// When the caller matches neither name, serviceId stays -1.
		if (!TextUtils.isEmpty(fromActivity))
		{
			if (fromActivity.equalsIgnoreCase("MainActivity"))
			{
				serviceId = 105;
				isInfoUpd=true;
		   }

			else if (fromActivity.equalsIgnoreCase("UserCenterRegisterActivity"))
			{
				serviceId = 117;
				// The mobile number carried in the registration parser is saved as "loginMobile".
				NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("loginMobile", (String) niuDataParser.getDataByKey("mobile"));
			}
		}
		// With no carried parser, a new one is built for the chosen id; for example, a
		// MainActivity caller without "CONDITIONS" gets new NiuDataParser(105).
		if (niuDataParser == null)
		{
			niuDataParser = new NiuDataParser(serviceId);
		}
		niuDataParser.setData("name", ((EditText) findViewById(R.id.UserName)).getText().toString());
		// An empty companyType is sent as null.
		niuDataParser.setData("companyType", TextUtils.isEmpty(companyType) ? null : companyType);
		if (!TextUtils.isEmpty(_strPhotoPortrait))
		{
			// Only a newly picked photo is attached; the prefilled URL shown for MainActivity is
			// not sent again.
			niuDataParser.addAttachmentFile(new NiuFileInfo("portraitPhotoFileID", _strPhotoPortrait, 1));
		}	
		niuAsyncHttp = new NiuAsyncHttp(serviceId, this);
		niuAsyncHttp.doCommunicate(niuDataParser, false);
	}

	private boolean doVerify()
	{
		// Trimming makes a name of only spaces count as empty; the toast says the name must not be
		// empty.
		if ("".equals(((EditText) findViewById(R.id.UserName)).getText().toString().trim()))
		{
			Toast.makeText(this, "名字不能为空", Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}
}
