/*
 * Shows a ranking page in a web view. The page URL is the "url" extra followed by year, month and
 * sortType query parameters. A tab bar holds two drop-down menus: the first shows a year-month,
 * starting at the current month, and the second picks the sort order, whose position becomes
 * sortType. Picking from either menu closes it, updates that tab's title and reloads the page. The
 * reload uses the month shown by the first menu and the last position chosen in the second. A
 * progress layout appears when a page starts and hides when loading reaches 100.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.MenuViewFive;
import com.pelvomex.xiaoniuandroid.view.MenuViewFour;
import com.pelvomex.xiaoniuandroid.widgets.TabBarView;

import im.delight.android.webview.AdvancedWebView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/* *
 * Description: 车辆排名、司机排名
 * 
 */
public class DriveOrCarRankActivity extends NiuBaseActivity {
	
	private TabBarView bar_item_layout;
	private ArrayList<String> textArray;
	private ArrayList<View> mViewArray;
	private MenuViewFour view1;
	private MenuViewFive view2;
	LinearLayout mProgressHub;
	AdvancedWebView wv_news;
	/**
	 * params keeps the last URL built, date is the current month as "yyyy-MM", and code is the
	 * sortType, 0 until the second menu is used.
	 */
	String params="",date;
	int code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drive_or_car_rank);

		((TextView) findViewById(R.id.activity_title)).setText(getIntent()
				.getStringExtra("title"));
		mProgressHub = (LinearLayout) findViewById(R.id.progress_bar);
		findViewById(R.id.btn_back_activity).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
						overridePendingTransition(R.anim.slide_left_in,
								R.anim.slide_right_out);
					}
				});
		
		 // The dash in this pattern is what getParams callers split on to separate year from
		 // month.
		 SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");//设置日期格式
		 date= df.format(new Date());// new Date()为获取当前系统时间
		// Must run after date is set and before init, because init hands textArray and mViewArray
		// to the tab bar and attaches listeners to view1 and view2.
		initPopWindowsData();
		init();
		wv_news=(AdvancedWebView) findViewById(R.id.wv_webview);
		initSettings();
		// The first load uses the current year and month with sortType 0.
		wv_news.loadUrl(getParams(date.split("-")[0],date.split("-")[1],code));
	}

	private void initPopWindowsData() {
		// Titles are kept in the same order as mViewArray, so tab i's title belongs to menu i,
		// which getPositon relies on.
		textArray=new ArrayList<String>();
		textArray.add(date);
		textArray.add("综合排名");
       
        mViewArray = new ArrayList<View>();
      
        view1 = new MenuViewFour(this);
        view2 = new MenuViewFive(this);
   
        mViewArray.add(view1);
        mViewArray.add(view2);
	  }
	
	private void init() {
		bar_item_layout = (TabBarView)findViewById(R.id.bar_item_layout);
	    bar_item_layout.setValue(textArray, mViewArray);
	    
		
		view1.setOnSelectListener(new MenuViewFour.OnSelectListener() {

			@Override
			public void getValue(String distance, String showText,int positon) {
				onRefresh(view1, showText,positon);
			}
		});

		view2.setOnSelectListener(new MenuViewFive.OnSelectListener() {

			@Override
			public void getValue(String distance, String showText,int positon) {
				onRefresh(view2, showText,positon);
			}
		});
	}
	private void onRefresh(View view, String showText,final int pos){
		// Closes the open menu before its tab title is updated and the page reloads.
		bar_item_layout.onPressBack();
		int positon = getPositon(view);
		if (positon >= 0) {
			// The title is replaced only when the chosen text differs from the current one.
			if (!bar_item_layout.getTitle(positon).equals(showText)) {
				bar_item_layout.setTitle(showText, positon);
			}
			
		}
		// Only the sort menu changes code; for the month menu, its position is ignored and its
		// shown text is read back instead.
		if(view.getId()==view2.getId()){
			code= pos;
		}
		// view1's shown text must contain a "-" with year before it and month after it, or the
		// split has no second part.
		wv_news.loadUrl(getParams(view1.getShowText().split("-")[0],view1.getShowText().split("-")[1],code));
	}
	/**
	 * Matches by object identity against mViewArray and returns -1 when the view is not one of the
	 * menus.
	 */
	private int getPositon(View tView) {
		for (int i = 0; i < mViewArray.size(); i++) {
			if (mViewArray.get(i) == tView) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void onBackPressed() {
		// The tab bar handles back first; the activity finishes only when onPressBack returns
		// false.
		if (!bar_item_layout.onPressBack()) {
			finish();
		}

	}
	 
	 
	
	private void initSettings() {
		WebSettings webSettings = wv_news.getSettings();
		webSettings.setJavaScriptEnabled(true); 
		webSettings.setDefaultTextEncodingName("utf-8"); 
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true); 
		webSettings.setDomStorageEnabled(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		
		wv_news.setWebViewClient(new WebViewClient(){

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Skips showing the progress layout once the activity is finishing.
				if(!isFinishing()){
					mProgressHub.setVisibility(View.VISIBLE);
				}
			}

		
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
		
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});
		
		wv_news.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// The progress layout is hidden only at full progress; onPageFinished and
				// onReceivedError do not hide it.
				if(newProgress == 100){
					mProgressHub.setVisibility(View.GONE);
				}
			}
		});
	}
	
	@Override
	protected void onPause() {
		// The web view is paused before the activity's own pause runs.
		wv_news.onPause();
		super.onPause();
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// A minimal blank page is loaded before the web view is destroyed and the reference
		// dropped.
		wv_news.loadData("<a></a>", "text/html", "utf-8");

		if (mProgressHub.getVisibility() == View.VISIBLE) {
			mProgressHub.setVisibility(View.GONE);
		}

		if (wv_news != null) {
			wv_news.onDestroy();
			wv_news = null;
		}
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes through onBackPressed and is consumed, so an open menu closes before
		// the screen does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Does nothing once onDestroy has cleared wv_news.
	 */
	public void loadUrl(String url) {
		if (wv_news != null) {
			wv_news.loadUrl(url);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		wv_news.onResume();
	}
	private String getParams(String year,String month,int code) {
		
		// The query is appended directly, so the "url" extra must already end with "?" or "&". For
		// example, year Y, month M and code 1 add "year=Y&month=M&sortType=1".
		params = getIntent().getStringExtra("url") + new StringBuilder().append("year=" + year+"&month="+month+"&sortType="+code);
		return params;
	}
}
