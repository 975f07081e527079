/*
 * Hosts a signing and real-name verification web page in an X5 WebView and closes itself once the
 * page navigates to a recognised result URL. onCreate configures the view and attaches both
 * clients, then calls loadFromIntent, which onNewIntent also reruns after swapping in the new
 * intent. SignWebClient inspects each navigation, shows a toast, sets RESULT_OK on success and
 * finishes. SignChromeClient reports load progress, answers camera permission requests and routes
 * file-chooser requests either to the shared ChooserHelper singleton or to this activity's own
 * callback fields. onActivityResult completes whichever pending callback matches the request code
 * and clears it so each is answered once.
 */
package com.ralrira.kyunt.view.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrira.kyunt.R;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import helper.ChooserHelper;

import listener.ClickHandler;

import util.ToastUtils;

public class SignEH5Activity extends BaseActivity {
    public static final int EMPTY_FLAG = 0;
    /**
     * First http(s) URL taken from the "url" extra; it is only assigned while still null, so later
     * intents never replace it, and signCallback navigations return to it when viewFile is true.
     */
    public String originalUrl = null;
    /**
     * Read from the "view_file" extra only; when true, a signCallback navigation reloads
     * originalUrl instead of reporting a result and finishing.
     */
    public boolean viewFile = false;
    public WebView webView;
    public ProgressBar progressBar;

    public SignEH5Activity() {
        System.currentTimeMillis();
    }

    /**
     * Reads "name" for the title bar, then applies two settings passes to the same WebSettings
     * object; where the passes overlap, the second value stays in effect, so the layout algorithm
     * ends up as NARROW_COLUMNS.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esign);
        // 初始化头部
        String name = getIntent().getStringExtra("name");
        final String type = getIntent().getStringExtra("type");

        webView = findViewById(R.id.et_web);
        View titleView = findViewById(R.id.title_bar);
        TextView titleTv = titleView.findViewById(R.id.title);
        ImageView leftIv = titleView.findViewById(R.id.title_back);
        progressBar = findViewById(R.id.h5_progress);
        titleTv.setText(name);
        leftIv.setVisibility(View.VISIBLE);
        leftIv.setOnClickListener(new ClickHandler(this, 0));
        // 设置web参数
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        // Every load is fetched from the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        WebView.setWebContentsDebuggingEnabled(true);
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        cookieManager.setAcceptCookie(true);
        // Both clients are attached before anything is loaded, so redirects of the very first page
        // already pass through SignWebClient.
        webView.setWebViewClient(new SignWebClient());
        webView.setWebChromeClient(new SignChromeClient(this));

        // 刷脸H5页面所需的web参数
        Context context = getApplicationContext();
        if (webView != null) {
            WebSettings faceSettings = webView.getSettings();
            faceSettings.setJavaScriptEnabled(true);
            faceSettings.setTextZoom(100);
            faceSettings.setAllowFileAccess(true);
            faceSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            faceSettings.setSupportZoom(true);
            faceSettings.setBuiltInZoomControls(true);
            faceSettings.setUseWideViewPort(true);
            faceSettings.setSupportMultipleWindows(false);
            faceSettings.setLoadWithOverviewMode(true);
            faceSettings.setDatabaseEnabled(true);
            faceSettings.setDomStorageEnabled(true);
            faceSettings.setGeolocationEnabled(true);
            faceSettings.setDatabasePath(context.getDir("databases", Context.MODE_PRIVATE).getPath());
            faceSettings.setGeolocationDatabasePath(context.getDir("geolocation", Context.MODE_PRIVATE).getPath());
            faceSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            faceSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            faceSettings.setAllowUniversalAccessFromFileURLs(false);
            // Drops any JavaScript interface registered under this name from the view.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            // The fixed face-verification markers plus network type, versionCode and package name
            // are appended to the default agent string, separated by semicolons.
            String userAgent = faceSettings.getUserAgentString();
            try {
                faceSettings.setUserAgentString(userAgent + ";webank/h5face;webank/1.0;netType:"
                        + ChooserHelper.getNetType(context) + ";appVersion:" + context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionCode + ";packageName:"
                        + context.getPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, only the two fixed markers are appended, without
                // network type, version or package name.
                faceSettings.setUserAgentString(userAgent + ";webank/h5face;webank/1.0");
                e.printStackTrace();
            }
        }

        loadFromIntent();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Forwards the activity lifecycle so the web view suspends and resumes its page along with
        // the screen.
        webView.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops any load still in flight once the activity is no longer visible.
        webView.stopLoading();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy; any teardown exception is swallowed so onDestroy
        // always completes.
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the web history first and finishes only when there is no earlier page;
        // returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever the request code or grant results, capture is started again through
        // ChooserHelper with this activity once the permission dialog closes.
        ChooserHelper.getInstance().startCapture(this);
    }

    /**
     * 加载来自URL的内容
     */
    public final void loadFromIntent() {
        // Deep links (intent data present) are read from the realnameUrl query parameter, which
        // getQueryParameter decodes once and URLDecoder decodes a second time; otherwise the "url"
        // extra is used.
        Intent intent = getIntent();

        final Uri uri = intent.getData();
        if (uri != null) {
            String realNameUrl = uri.getQueryParameter("realnameUrl");
            if (!TextUtils.isEmpty(realNameUrl)) {
                try {
                    String decodedUrl = URLDecoder.decode(realNameUrl, "utf-8");
                    String decodedScheme = Uri.parse(decodedUrl).getScheme();
                    // Only http or https targets are loaded; any other scheme is ignored and the
                    // view stays on its current page.
                    if ("http".equalsIgnoreCase(decodedScheme) || "https".equalsIgnoreCase(decodedScheme)) {
                        webView.loadUrl(decodedUrl);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            String url = intent.getStringExtra("url");
            // viewFile is only refreshed on this extra-based path; a deep link leaves its previous
            // value in place.
            viewFile = intent.getBooleanExtra("view_file", false);
            // A URL starting with "alipay" is handed to another app through ACTION_VIEW; if no app
            // can open it, the exception is swallowed and the scheme check below rejects it, so
            // nothing loads.
            if (url.startsWith("alipay")) {
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return;
                } catch (Exception ignored) {
                }
            }
            String urlScheme = Uri.parse(url).getScheme();
            if (!"http".equalsIgnoreCase(urlScheme) && !"https".equalsIgnoreCase(urlScheme)) {
                return;
            }
            // Keeps the first URL only, so a later onNewIntent loading a different page still
            // returns to the first one on signCallback.
            if (originalUrl == null) {
                originalUrl = url;
            }

            webView.loadUrl(url);
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        // setIntent is required because loadFromIntent reads getIntent(); without it the earlier
        // intent would be loaded again.
        super.onNewIntent(intent);
        setIntent(intent);
        loadFromIntent();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ChooserHelper helper = ChooserHelper.getInstance();
        // 刷脸录制视频的返回结果
        if (requestCode == 1) {
            if (helper.uploadMessage != null || helper.filePathCallback != null) {
                // The result is null when the user cancelled or no data came back, and the
                // callback then receives null rather than an empty array.
                Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                Uri[] results = result == null ? null : new Uri[]{result};
                // filePathCallback takes precedence over uploadMessage; whichever is answered is
                // cleared so it cannot be answered twice.
                if (helper.filePathCallback != null) {
                    helper.filePathCallback.onReceiveValue(results);
                    helper.filePathCallback = null;
                } else {
                    helper.uploadMessage.onReceiveValue(result);
                    helper.uploadMessage = null;
                }
            }
            return;
        }
        if (requestCode != 10000) {
            return;
        }
        if (fileCallback == null && filesCallback == null) {
            return;
        }
        // uri is null unless the result is OK and carries data, so an OK result without data still
        // yields a one-element array holding null.
        Uri uri = (data == null || resultCode != RESULT_OK) ? null : data.getData();
        if (filesCallback != null) {
            if (resultCode == RESULT_OK) {
                Uri[] uriArr = new Uri[1];
                uriArr[0] = uri;
                filesCallback.onReceiveValue(uriArr);
                filesCallback = null;
            } else{
                // A cancelled capture answers the array callback with an empty array rather than
                // null.
                filesCallback.onReceiveValue(new Uri[0]);
                filesCallback = null;
            }
        } else if (fileCallback != null) {
            if (resultCode == RESULT_OK) {
                fileCallback.onReceiveValue(uri);
                fileCallback = null;
            }else {
                // A cancelled result answers the single-URI callback with Uri.EMPTY rather than
                // null.
                fileCallback.onReceiveValue(Uri.EMPTY);
                fileCallback = null;
            }
        }

    }
    /**
     * Answered only for request 10000 and only when filesCallback is null.
     */
    public ValueCallback<Uri> fileCallback;//5.0以下用fileCallback
    /**
     * Answered and cleared in onActivityResult, or immediately with null if the capture activity
     * cannot be started.
     */
    public ValueCallback<Uri[]> filesCallback;//5.0以上用filesCallback

    /**
     * Routes each navigation by scheme; returning true means the activity handled it, false leaves
     * it to the web view's default handling.
     */
    public final class SignWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                return false;
            }
            final Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();

            if (scheme.equals("http") || scheme.equals("https")) {

                if (url.contains("esign://esign/progress")) {
                    if (uri.getQueryParameter("verifycode") != null) {
                        uri.getQueryParameter("verifycode");
                    }
                    boolean status = uri.getBooleanQueryParameter("status", false);
                    boolean res = uri.getBooleanQueryParameter("result", false);
                    // Either flag true counts as verified; otherwise the activity still finishes
                    // with whatever result was set earlier, by default RESULT_CANCELED.
                    if (status || res) {
                        ToastUtils.show("您已通过实名认证");
                        setResult(RESULT_OK);
                    }
                    finish();
                    return true;
                }

                // With "&sign=" present the boolean "sign" parameter decides the outcome; without
                // it, a tsignCode of "0" means success, e.g. tsignCode=0 shows "签署结果： 签署成功" and
                // sets RESULT_OK.
                if (url.contains("signactivitysign")) {
                    //微众脚本获取不到标题，需要多重判断
                    if (url.contains("&sign=")) {
                        boolean status = uri.getBooleanQueryParameter("sign", false);
                        if (status) {
                            ToastUtils.show("签署成功");
                            setResult(RESULT_OK);
                        } else {
                            ToastUtils.show("签署失败，请重试");
                        }
                        finish();
                    } else {
                        String signStatus = "签署结果： ";
                        String response = uri.getQueryParameter("tsignCode");
                        if ("0".equals(response)) {
                            signStatus += "签署成功";
                            setResult(RESULT_OK);
                        } else {
                            signStatus += "签署失败";
                        }
                        ToastUtils.show(signStatus);
                    }
                    finish();
                    return true;
                }

                // Every other http(s) URL is loaded in this same view and consumed, so links never
                // leave the activity.
                view.loadUrl(url);
                return true;
            }

            // Every js or jsbridge URL is consumed, even when its authority matches neither
            // signCallback nor tsignRealBack.
            if (scheme.equals("js") || scheme.equals("jsbridge")) {
                if (uri.getAuthority().equals("signCallback")) {
                    // In view-file mode the sign callback only returns to the first loaded page
                    // and leaves the activity open.
                    if (viewFile) {
                        view.loadUrl(originalUrl);
                        return true;
                    }

                    // The check looks for "signResult" anywhere in the URL; when present its
                    // boolean value decides, otherwise tsignCode "0" means success.
                    if (url.contains("signResult")) {
                        final boolean result = uri.getBooleanQueryParameter("signResult", false);
                        if (result) {
                            ToastUtils.show("签署成功");
                            setResult(RESULT_OK);
                        } else {
                            ToastUtils.show("签署失败，请重试");
                        }
                        finish();
                    } else {
                        String signStatus = "";
                        String response = uri.getQueryParameter("tsignCode");
                        if ("0".equals(response)) {
                            signStatus = "签署成功";
                            setResult(RESULT_OK);
                        } else {
                            signStatus = "签署失败";
                        }
                        ToastUtils.show(signStatus);
                    }

                    finish();
                }

                // The real-name callback reads a boolean "status"; the activity finishes on
                // success and on failure alike, with a different toast for each.
                if (uri.getAuthority().equals("tsignRealBack")) {
                    if (uri.getQueryParameter("verifycode") != null) {
                        uri.getQueryParameter("verifycode");
                    }
                    final boolean result = uri.getBooleanQueryParameter("status", false);
                    if (result) {
                        ToastUtils.show("您已通过实名认证");
                        setResult(RESULT_OK);
                    } else {
                        ToastUtils.show("认证失败，请重试");
                    }

                    finish();
                }

                return true;
            }

            // The same progress and signing markers are also honoured for URLs with any other
            // scheme, such as the custom esign scheme itself.
            if (url.contains("esign://esign/progress")) {
                if (uri.getQueryParameter("verifycode") != null) {
                    uri.getQueryParameter("verifycode");
                }
                boolean status = uri.getBooleanQueryParameter("status", false);
                boolean res = uri.getBooleanQueryParameter("result", false);
                if (status || res) {
                    ToastUtils.show("您已通过实名认证");
                    setResult(RESULT_OK);
                }
                finish();
                return true;
            }

            if (url.contains("signactivitysign")) {
                if (url.contains("signResult")) {
                    final boolean result = uri.getBooleanQueryParameter("signResult", false);
                    if (result) {
                        ToastUtils.show("签署成功");
                        setResult(RESULT_OK);
                    } else {
                        ToastUtils.show("签署失败");
                    }
                    finish();
                } else {
                    String signStatus = "签署结果： ";
                    String response = uri.getQueryParameter("tsignCode");
                    if ("0".equals(response)) {
                        signStatus += "签署成功";
                        setResult(RESULT_OK);
                    } else {
                        signStatus += "签署失败";
                    }
                    ToastUtils.show(signStatus);
                }
                finish();
                return true;
            }

            // "alipays" URLs are opened in another app; if none can handle them, false hands the
            // URL back to the web view.
            if (uri.getScheme().equals("alipays")) {
                try {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent1);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            System.currentTimeMillis();

        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // Calls BaseActivity's dismissLoading each time a page finishes loading.
            dismissLoading();
        }

        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {

            super.onReceivedError(webView, request, error);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any certificate error cancels that load instead of proceeding.
            sslErrorHandler.cancel();
        }

    }


    /**
     * The activity it holds is what ChooserHelper.startCapture receives from both chooser entry
     * points.
     */
    public final class SignChromeClient extends WebChromeClient {
        public Activity activity;

        public SignChromeClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.FROYO)
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
                // The bar is hidden once progress passes 98 and is not made visible again by this
                // class, so later pages in the same view show no progress.
                if (newProgress > 98) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
        }

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsConfirm(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            Uri origin = request.getOrigin();
            if (origin != null && "https".equalsIgnoreCase(origin.getScheme())
                    && ("miniprogram-kyc.tencentcloudapi.com".equalsIgnoreCase(origin.getHost())
                    || "ida.webank.com".equalsIgnoreCase(origin.getHost()))) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }

        /**
         * android 5.0+ 人脸H5唤起相机的回调
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbackLollipop, FileChooserParams fileChooserParams) {
            // Requests whose first accept type is "video/webank" or that come from a page on
            // either listed host go to ChooserHelper, whose callback is answered by
            // onActivityResult's request-code-1 branch.
            ChooserHelper helper = ChooserHelper.getInstance();
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if ("video/webank".equals(acceptTypes[0])
                    || webView.getUrl().startsWith("https://miniprogram-kyc.tencentcloudapi.com")
                    || webView.getUrl().startsWith("https://ida.webank.com")) {
                helper.filePathCallback = filePathCallbackLollipop;
                helper.startCapture(activity);
                return true;
            }

            // Any other request records the array callback here and starts the system video
            // recorder at high quality, with its result arriving under request code 10000.
            filesCallback = filePathCallbackLollipop;
            try {
                Intent it = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                it.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //调取前置摄像头
                it.putExtra("android.intent.extras.CAMERA_FACING", 1);
                startActivityForResult(it, 10000);
            } catch (Exception e) {
                e.printStackTrace();
                // If the recorder cannot be started, the callback is answered with null and
                // cleared at once, so the page is not left waiting.
                filesCallback.onReceiveValue(null);
                filesCallback = null;
            }
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            ChooserHelper helper = ChooserHelper.getInstance();
            // The single-URI chooser entry point sends the "video/webank" type to ChooserHelper
            // and stores any other request in fileCallback.
            if ("video/webank".equals(acceptType)) {
                helper.uploadMessage = uploadMsg;
                helper.startCapture(activity);
                return;
            }

            fileCallback = uploadMsg;
        }
    }

}
