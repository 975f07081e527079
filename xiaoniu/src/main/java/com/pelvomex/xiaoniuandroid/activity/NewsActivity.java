package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databinding.ActivityNewsBinding;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;

import java.util.HashMap;

import permissions.dispatcher.PermissionRequest;

/**
 * Shows a web page: extra "url", titled with extra "name" ("notitle": the page has its own title,
 * and a close button is shown). The page may send app services through the "android" script interface
 * (doService); each reply goes back to the page's niuServiceResult(service, reply). A page that
 * asks for the position gets it once the location permissions are granted.
 */
public class NewsActivity extends NiuBaseActivity {
	private ActivityNewsBinding mBinding;
	private String mGeolocationOrigin;
	private GeolocationPermissions.Callback mGeolocationCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String name = getIntent().getStringExtra("name");
		boolean noTitle = "notitle".equals(name);
		mBinding = ActivityNewsBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		if (!noTitle && !TextUtils.isEmpty(name)) {
			setTitle(name);
		}
		findViewById(R.id.header_back_title).setVisibility(noTitle ? View.GONE : View.VISIBLE);
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mBinding.bt.setVisibility(noTitle ? View.VISIBLE : View.GONE);
		mBinding.bt.setText(android.R.string.cancel);
		mBinding.bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		WebSettings settings = mBinding.wb.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setGeolocationEnabled(true);
		mBinding.wb.setWebViewClient(new WebViewClient());
		mBinding.wb.setWebChromeClient(new android.webkit.WebChromeClient() {
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
				mGeolocationOrigin = origin;
				mGeolocationCallback = callback;
				NewsActivityPermissionsDispatcher.showLocationWithCheck(NewsActivity.this);
			}
		});
		mBinding.wb.addJavascriptInterface(this, "android");

		String url = getIntent().getStringExtra("url");
		if (TextUtils.isEmpty(url)) {
			ToastUtils.showToast("页面地址为空");
			return;
		}
		mBinding.wb.loadUrl(url);
	}

	/**
	 * Sends service nService with the page's JSON object as its body.
	 */
	@JavascriptInterface
	public void doService(int nService, String param) {
		HashMap<String, Object> data = TextUtils.isEmpty(param) ? new HashMap<String, Object>()
				: new Gson().<HashMap<String, Object>>fromJson(param, new TypeToken<HashMap<String, Object>>() {}.getType());
		new NiuAsyncHttp(nService, this).doCommunicate(data);
	}

	public void setResultJsonData(JsonObject resultData, int nService) {
		String reply = resultData == null ? "null" : resultData.toString();
		mBinding.wb.evaluateJavascript("niuServiceResult(" + nService + "," + reply + ")", null);
	}

	void showLocation() {
		if (mGeolocationCallback != null) {
			mGeolocationCallback.invoke(mGeolocationOrigin, true, false);
		}
	}

	void showRationaleForLocation(PermissionRequest request) {
		request.proceed();
	}

	void onLocationDenied() {
		if (mGeolocationCallback != null) {
			mGeolocationCallback.invoke(mGeolocationOrigin, false, false);
		}
	}

	void onLocationNeverAskAgain() {
		onLocationDenied();
		ToastUtils.showToast("请在设置中打开定位权限");
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		NewsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	@Override
	public void onDestroy() {
		mBinding.wb.destroy();
		super.onDestroy();
	}
}
