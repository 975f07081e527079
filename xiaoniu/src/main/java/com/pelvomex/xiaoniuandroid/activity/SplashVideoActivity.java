/*
 * Portrait welcome screen that plays a bundled video full screen under register and login buttons.
 * initView starts the video, and onRestart starts it again when the user comes back to this
 * screen. Register opens the registration screen on top of this one, while login replaces it.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.FullScreenVideoView;

public class SplashVideoActivity extends NiuBaseActivity implements View.OnClickListener {

	private FullScreenVideoView videoView = null;
	private Button btnRegister;
	private Button btnLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_splash_video);
		initView();
	}

	private void initView() {
		videoView = (FullScreenVideoView) findViewById(R.id.videoView);
		startVideo();

		btnRegister = (Button) findViewById(R.id.btnRegister);
		btnLogin = (Button) findViewById(R.id.btnLogin);

		btnRegister.setOnClickListener(this);
		btnLogin.setOnClickListener(this);
	}

	private void startVideo() {
		String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.splash_video;
		videoView.setVideoURI(Uri.parse(uriPath));
		videoView.start();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (videoView != null) {
			// Checked for null because the video view is assigned only in initView.
			startVideo();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnRegister:
			Intent intentReg = new Intent(this, UserCenterRegisterActivity.class);
			startActivity(intentReg);
			break;
		case R.id.btnLogin:
			startActivity(new Intent(this, UserCenterLoginActivity.class));
			finish();
			break;
		}
		// Runs after either button's navigation, so both screens slide in from the right.
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}
	
}
