package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the platform's announcement page.
 */
public class AnnounceActivity extends NiuBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl("https://www.freightapp.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY&agreementType=4360010");
	}
}
