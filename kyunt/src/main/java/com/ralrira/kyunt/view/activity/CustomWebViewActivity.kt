/*
 * Shows a web page in a Tencent X5 WebView, taking its address from the launching intent's "url"
 * extra and its header title from "name". onCreate sets up the WebView, attaches the custom chrome
 * client and a default WebViewClient, wires the header back icon and only then loads the url.
 * onBackPressed steps back through the WebView's history before closing the activity.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralrira.kyunt.R
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import listener.ActivityClickListener
import listener.CustomWebChromeClient

class CustomWebViewActivity : BaseActivity() {

    /**
     * Back goes one page back while the WebView has an earlier history entry; only on the first
     * page does it finish the activity.
     */
    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.webView).canGoBack()) {
            findViewById<WebView>(R.id.webView).goBack()
        } else finish()
    }

    //启动参数：
    // url：H5资源地址
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492908)
        // All settings are applied before loadUrl at the end of onCreate, so the first request
        // already uses them.
        val settings = findViewById<WebView>(R.id.webView).settings
        settings.blockNetworkImage = false
        settings.blockNetworkLoads = false
        //支持 JS 交互
        settings.javaScriptEnabled = true
        //自动打开窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        //支持file文件
        settings.allowFileAccess = true
        // Scripts in file URLs can reach neither other file URLs nor any other origin, even though
        // allowFileAccess lets the view open local files.
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Wide viewport plus overview mode lays the page out at its declared width and scales it
        // to fit the screen, and the next three calls turn off user zoom.
        settings.useWideViewPort = true
        settings.setLoadWithOverviewMode(true)
        settings.domStorageEnabled = true
        settings.builtInZoomControls = false
        settings.setSupportZoom(false)
        settings.displayZoomControls = false
        settings.allowFileAccess = true
        //开启数据库
        settings.databaseEnabled = true
        //开启缓存机制
        settings.setAppCacheEnabled(true)
        //开启DOM缓存
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        //自定义类
        findViewById<WebView>(R.id.webView).webChromeClient =
            CustomWebChromeClient(this@CustomWebViewActivity)
        findViewById<WebView>(R.id.webView).setWebViewClient(WebViewClient())
        // Either extra may be absent; a null name leaves the header title empty.
        val url = intent.getStringExtra("url")
        val name = intent.getStringExtra("name")
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text = name
        //返回按钮
        findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(
            ActivityClickListener(this@CustomWebViewActivity, 2)
        )
        findViewById<WebView>(R.id.webView).loadUrl(url)
    }
}
