package com.pelvomex.xiaoniuandroid.network.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.interf.DataListener;
import com.pelvomex.xiaoniuandroid.utils.Utils;

import org.apache.http.entity.ByteArrayEntity;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * One service request whose reply goes to a DataListener (null on failure), signed and wrapped
 * as NiuAsyncHttp does.
 */
public abstract class AbsNiuNetWork extends AsyncHttpClient {
	protected final int _nService;

	protected AbsNiuNetWork(int nService) {
		_nService = nService;
		setTimeout(AppConfig.TIME_OUT);
	}

	public void doCommunicate(final DataListener<JsonObject> listener, HashMap<String, Object> data) {
		NiuApplication app = NiuApplication.getInstance();
		Gson gson = new Gson();
		JsonObject root = new JsonObject();
		JsonObject header = new JsonObject();
		header.addProperty("serviceName", app.getServiceName(_nService));
		header.addProperty("userAgent", "android");
		root.add("header", header);
		JsonObject body = new JsonObject();
		for (Map.Entry<String, Object> entry : data.entrySet()) {
			body.add(entry.getKey(), gson.toJsonTree(entry.getValue()));
		}
		root.add("body", body);
		String token = app.getSharedPreferencesUtils().loadStringSharedPreference("token");
		String appKey = "YOUR_APP_KEY";
		String timestamp = System.currentTimeMillis() + "";
		try {
			String sign = Utils.encryption32(URLEncoder.encode("YOUR_APP_SECRET"
					+ (!TextUtils.isEmpty(token) ? "access_token" + token : "")
					+ "app_key" + appKey + "timestamp" + timestamp + "version" + "4.5.1"
					+ "param" + root + "YOUR_APP_SECRET", "UTF-8"));
			String entity = "access_token=" + (!TextUtils.isEmpty(token) ? token : "") + "&app_key=" + appKey
					+ "&sign=" + URLEncoder.encode(sign, "UTF-8") + "&timestamp=" + URLEncoder.encode(timestamp, "UTF-8")
					+ "&version=4.5.1&param=" + URLEncoder.encode(root.toString(), "UTF-8");
			addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			post(null, app.getServiceUrl(_nService), new ByteArrayEntity(entity.getBytes("UTF-8")), "UTF-8", new AsyncHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, org.apache.http.Header[] headers, byte[] responseBody) {
					JsonObject result = null;
					try {
						result = (JsonObject) new JsonParser().parse(new String(responseBody, "UTF-8"));
					} catch (Exception e) {
						e.printStackTrace();
					}
					listener.onComplete(result);
				}

				@Override
				public void onFailure(int statusCode, org.apache.http.Header[] headers, byte[] responseBody, Throwable error) {
					listener.onComplete(null);
				}
			});
		} catch (Exception e) {
			listener.onComplete(null);
		}
	}
}
