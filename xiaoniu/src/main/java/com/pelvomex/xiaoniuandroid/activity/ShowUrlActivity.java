package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databinding.ActivityShowUrlBinding;
import com.pelvomex.xiaoniuandroid.view.EmptyLayout;

/**
 * Shows the page at extra "Url". "type" tells the callers' pages apart: 2 points mall, 3 an
 * agreement or clause, 4 to 7 the map search around the current position for logistics parks,
 * parking lots, gas stations and auto parts (the Url's p1 and p2 take the position and the
 * keyword).
 */
public class ShowUrlActivity extends NiuBaseActivity {
	private static final String[] AROUND_KEYWORDS = {"物流园", "停车场", "加油站", "汽配"};
	private ActivityShowUrlBinding mBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityShowUrlBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());

		String url = getIntent().getStringExtra("Url");
		int type = getIntent().getIntExtra("type", 0);
		if (type >= 4 && type <= 7) {
			String keyword = AROUND_KEYWORDS[type - 4];
			setTitle(keyword);
			NiuApplication app = NiuApplication.getInstance();
			url = url.replace("locations=p1", "locations=" + app.getLongitude() + "," + app.getLatitude())
					.replace("keywords=p2", "keywords=" + keyword);
		}

		mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
		mBinding.webview.getSettings().setJavaScriptEnabled(true);
		mBinding.webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				mBinding.errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
			}
		});
		mBinding.webview.loadUrl(url);
	}
}
