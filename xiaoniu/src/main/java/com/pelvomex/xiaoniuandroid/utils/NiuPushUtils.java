/*
 * Passes named requests (isPushEnabled, getPushUid, setAlias, getAlias, addTags) to TH, each with
 * the id 100019, and logs the replies. Only getPushEnabled waits for its result; the others return
 * at once and report later through Callback.onEnd or onError. A push id from getPushUid is handed
 * to bindingDevicePushIDPhone on the UI thread, which sends it with the user's mobile to the
 * addOrUpdatePushId endpoint.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.baidu.techain.ac.Callback;
import com.baidu.techain.ac.TH;
import com.lzy.okgo.utils.HttpUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;

public class NiuPushUtils {
	/**
	 * The result is only logged, never returned: error code 0 means the boolean is read, and any
	 * other code is logged as a failure.
	 */
	public static void getPushEnabled() {
		Pair<Integer, Boolean> pair = (Pair<Integer, Boolean>) TH
				.tinvokeSync(100019, "isPushEnabled");
		// 返回值类型为 Pair<Integer, Boolean> 错误码,是否开启状态
		Integer ret = pair.first;
		if (0 == ret) {
			boolean pushState = pair.second;
			LogUtils.printLog(NiuPushUtils.class,"获取Push状态："+ pushState);
		} else {
			LogUtils.printLog(NiuPushUtils.class,"获取Push状态失败，错误码为："+ ret);
		}
	}

	public static void getPushUid(final Context ctx) {
		TH.tinvoke(100019, "getPushUid", new Callback() {
			@Override
			public Object onEnd(Object... data) {
				final String uid = (String) data[0];
				String phone = NiuApplication.getInstance().getUserInfo().getMobile();
				LogUtils.printLog(NiuPushUtils.class,"Push ID:"+ uid + "手机号" + phone);
				// Moves the server call onto the UI thread, so NiuAsyncHttp is created there
				// whatever thread onEnd runs on; ctx is held by these inner classes until then.
				HttpUtils.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						bindingDevicePushIDPhone(uid, ctx);
 					}
					});
					return null;
			}
			@Override
			public Object onError(Object... data) {
				// On failure nothing is bound; the code in data[0] goes to Bugly as a caught
				// exception and is not rethrown.
				CrashReport.postCatchedException(new Throwable("获取PushId异常，错误码为:" + data[0]));
				return null;
			}
		});
	}


	public static void setAlias() {
		String alias = "test_alias_1";
		TH.tinvoke(100019, "setAlias", new Callback() {

			@Override
			public Object onEnd(Object... data) {
				Log.d("PUSH_SDK", "setAlias onEnd :" + data[0]);
				return super.onEnd(data);
			}

			@Override
			public Object onError(Object... data) {
				Log.d("PUSH_SDK", "setAlias onError:" + data[0]);
				return super.onError(data);
			}
		}, new Class[] { String.class }, alias);

	}

	public static void getAlias() {
		TH.tinvoke(100019, "getAlias", new Callback() {

			@Override
			public Object onEnd(Object... data) {
				if (data != null)
					Log.d("PUSH_SDK", "getAlias onEnd ："
							+ data[0]);
				return super.onEnd(data);
			}

			@Override
			public Object onError(Object... data) {
				Log.d("PUSH_SDK", "getAlias onError ："
						+ data[0]);
				return super.onError(data);
			}
		});
	}

	/**
	 * Wrapping tags in an Object[] passes the whole array as one argument, matching the single
	 * String[].class entry.
	 */
	public static void addTags(String[] tags) {
		TH.tinvoke(100019, "addTags", new Callback() {

			@Override
			public Object onEnd(Object... data) {
				Log.d("PUSH_SDK", "addTags onEnd ："
						+ data[0]);
				return super.onEnd(data);
			}

			@Override
			public Object onError(Object... data) {
				Log.d("PUSH_SDK", "addTags onError ："
						+ data[0]);
				return super.onError(data);
			}
		}, new Class[] { String[].class }, new Object[] { tags });

	}
	public static void bindingDevicePushIDPhone(String PushID, Context ctx){
		NiuDataParser objNiuDataParse = new NiuDataParser(Constant.addOrUpdatePushId);
		objNiuDataParse.setData("mobile", NiuApplication.getInstance().getUserInfo().getMobile());
		objNiuDataParse.setData("pushId", PushID);
		// No reply is handled here, and the log below is written as soon as doCommunicate returns.
		new NiuAsyncHttp(Constant.addOrUpdatePushId,ctx).doCommunicate(objNiuDataParse.getData());
		Log.e("push绑定", "完成");
	}

}
