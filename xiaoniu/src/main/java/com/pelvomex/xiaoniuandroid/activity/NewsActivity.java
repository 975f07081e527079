package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import permissions.dispatcher.PermissionRequest;

/**
 * A web page: extra "url", titled by extra "name" ("notitle" for none). Pages that need the
 * location ask for it first.
 */
public class NewsActivity extends NiuBaseActivity {
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		String name = getIntent().getStringExtra("name");
		if (name != null && !"notitle".equals(name)) {
			setTitle(name);
		}
		NewsActivityPermissionsDispatcher.showLocationWithCheck(this);
	}

	void showLocation() {
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	void showRationaleForLocation(PermissionRequest request) {
		request.proceed();
	}

	void onLocationDenied() {
		Toast.makeText(this, R.string.permission_location_denied, Toast.LENGTH_SHORT).show();
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	void onLocationNeverAskAgain() {
		Toast.makeText(this, R.string.permission_location_never_askagain, Toast.LENGTH_SHORT).show();
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		NewsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	public void setResultJsonData(JsonObject jsonData, int nService) {
		JsonObject jsonBody = jsonData != null ? (JsonObject) jsonData.get("body") : null;
		if (jsonBody == null || jsonBody.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, jsonBody);
		}
	}
}
