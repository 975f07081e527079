/*
 * Plays two roles. As an exception it wraps a cause with a type constant and a code: static
 * factories sort causes into types, and makeToast shows a matching string resource. As a single
 * shared instance from getAppExceptionHandler it implements Thread.UncaughtExceptionHandler. It
 * builds a crash report from the current activity, shows it in an alert on a new looper thread and
 * appends the trace to errorlog.txt on external storage. It defers to the handler saved at
 * construction only when the throwable is null or no activity is available.
 */
package com.pelvomex.xiaoniuandroid.application;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Date;

import org.apache.http.HttpException;

public class NiuException extends Exception implements
		java.lang.Thread.UncaughtExceptionHandler {

	private static final boolean Debug = false;

	public final static byte TYPE_NETWORK   = 0x01;
	public final static byte TYPE_SOCKET    = 0x02;
	public final static byte TYPE_HTTP_CODE = 0x03;
	public final static byte TYPE_HTTP_ERROR= 0x04;
	public final static byte TYPE_RUN       = 0x05;
	
	public final static byte TYPE_JSON      = 0x06;
	public final static byte TYPE_IO        = 0x07;

	private byte type;//错误类型
	/**
	 * Only makeToast reads it, and only for TYPE_HTTP_CODE; every factory in this class passes 0.
	 */
	private int code;//错误代码

	/** 系统默认的UncaughtException处理类 */
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	/**
	 * Used only by the holder, so the default handler captured here is whichever was installed at
	 * the first getAppExceptionHandler call.
	 */
	private NiuException() {
		this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	/**
	 * 获取实例
	 */
	public static NiuException getAppExceptionHandler() {
		return NiuExceptionHolder.INSTANCE;
	}

	/**
	 * type and code are set only here, so the handler instance keeps type 0 and code 0.
	 */
	private NiuException(byte type, int code, Exception excp) {
		super(excp);
		this.type = type;
		this.code = code;
	}

	/**
	 * 获取错误代码
	 * @return int 错误代码
	 */
	public int getCode() {
		return this.code;
	}

	/**
	 * 获取错误类型
	 * @return int 错误类型
	 */
	public int getType() {
		return this.type;
	}

	/**
	 * 提示友好的错误信息
	 * @param ctx Context
	 */
	public void makeToast(Context ctx) {
		// A type with no case, such as 0 on the handler instance, shows no toast.
		switch (this.getType()) {
		case TYPE_HTTP_CODE:
			int msg = this.getCode();
			// The numeric code is formatted into the status-code message string.
			Toast.makeText(ctx, ctx.getString(R.string.msg_http_status_code_error, msg), Toast.LENGTH_SHORT).show();
			break;
		case TYPE_HTTP_ERROR:
			Toast.makeText(ctx, R.string.msg_http_exception_error, Toast.LENGTH_SHORT).show();
			break;
		case TYPE_SOCKET:
			Toast.makeText(ctx, R.string.msg_socket_exception_error, Toast.LENGTH_SHORT).show();
			break;
		case TYPE_IO:
			Toast.makeText(ctx, R.string.msg_io_exception_error, Toast.LENGTH_SHORT).show();
			break;
		case TYPE_NETWORK:
			Toast.makeText(ctx, R.string.msg_network_not_connected, Toast.LENGTH_SHORT).show();
			break;
		case TYPE_JSON:
			Toast.makeText(ctx, R.string.msg_xml_parser_failed, Toast.LENGTH_SHORT).show();
			break;
		case TYPE_RUN:
			Toast.makeText(ctx, R.string.msg_app_run_code_error, Toast.LENGTH_SHORT).show();
			break;
		}
	}

	/**
	 * UnknownHostException and ConnectException map to TYPE_NETWORK, any other IOException to
	 * TYPE_IO, and everything else to TYPE_RUN via run. For example, FileNotFoundException gives
	 * TYPE_IO.
	 */
	public static NiuException io(Exception e) {
		if (e instanceof UnknownHostException
				|| e instanceof ConnectException) {
			return new NiuException(TYPE_NETWORK, 0, e);
		} else if (e instanceof IOException) {
			return new NiuException(TYPE_IO, 0, e);
		}
		return run(e);
	}

	public static NiuException json(Exception e) {
			return new NiuException(TYPE_JSON, 0, e);
	}

	public static NiuException http(Exception e) {
		return new NiuException(TYPE_HTTP_ERROR, 0, e);
	}

	public static NiuException socket(Exception e) {
		return new NiuException(TYPE_SOCKET, 0, e);
	}

	public static NiuException network(Exception e) {
		// ConnectException is a subclass of SocketException, so this check must come first for it
		// to give TYPE_NETWORK rather than TYPE_SOCKET. Causes matching none of the checks still
		// become TYPE_HTTP_ERROR.
		if (e instanceof UnknownHostException || e instanceof ConnectException) {
			return new NiuException(TYPE_NETWORK, 0, e);
		} else if (e instanceof HttpException) {
			return NiuException.http(e);
		} else if (e instanceof SocketException) {
			return NiuException.socket(e);
		}
		return NiuException.http(e);
	}

	public static NiuException run(Exception e) {
		return new NiuException(TYPE_RUN, 0, e);
	}

	/**
	 * Appends one entry per call: a dated separator line, version and device info, then the stack
	 * trace. Any exception is printed and swallowed.
	 */
	public void saveErrorLog(Throwable excp) {
		PrintWriter pw = null;
		FileWriter fw = null;
		try {
			String log = "";
			// 判断是否存在sdcard
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				String path = AppConfig.NIU_LOG_PATH + File.separator;
				File dir = new File(path);
				if (!dir.exists()){
					dir.mkdirs();
				}
				log = path + "errorlog.txt";
			}
			// Reference comparison works here because log is either still that same literal or a
			// newly built path; without mounted storage nothing is written.
			if(log == ""){
				return;
			}

			File file = new File(log);
			if (!file.exists()) {
				file.createNewFile();
			}
			fw = new FileWriter(file, true);
			pw = new PrintWriter(fw);
			pw.println("--------------------"
					+ (new Date().toLocaleString()) + "---------------------");
			// getSoftInfo reaches the current activity; if that lookup fails, the catch below
			// handles it.
			pw.println(getSoftInfo());
			excp.printStackTrace(pw);
			pw.close();
			fw.close();
		}catch (Exception e) {
			e.printStackTrace();
		}finally {
			// Closes again after a failure; after a successful write these repeat closes have no
			// further effect.
			if (pw != null) {
				pw.close();
			}
			if (fw != null) {
				try {
					fw.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Reaches the Application through the current activity and returns two lines: "Version:
	 * name(code)" and "Android: release(model)".
	 */
	private String getSoftInfo() {
		NiuApplication appinst = (NiuApplication) NiuApplication
				.getInstance().getActivityManager().getActivity()
				.getApplicationContext();
		PackageInfo pvi = appinst.getPackageInfo();

		StringBuffer sb = new StringBuffer();
		sb.append("Version: " + pvi.versionName+ "("+pvi.versionCode + ")" + "\n");
		sb.append("Android: " + Build.VERSION.RELEASE + "("+ Build.MODEL+ ")" + "\n");
		return sb.toString();
	}

	/** 获取APP崩溃异常报告 */
	private String getCrashReport(Context context, Throwable ex) {
		PackageInfo pinfo = ((NiuApplication) context.getApplicationContext()).getPackageInfo();

		StringBuffer exceptionStr = new StringBuffer();
		// getSoftInfo already ends in a newline, so this adds a blank line before the exception
		// message. Only this throwable's own frames follow, one per line, without its cause chain.
		exceptionStr.append(getSoftInfo() + "\n");
		exceptionStr.append("Exception: " + ex.getMessage() + "\n");

		StackTraceElement[] elements = ex.getStackTrace();
		for (int i = 0; i < elements.length; i++) {
			exceptionStr.append(elements[i].toString() + "\n");
		}
		return exceptionStr.toString();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// When handleException returns true, the saved default handler is not called for this
		// exception.
		if (handleException(ex) == false && mDefaultHandler != null) {
			// 如果用户没有处理则让系统默认的异常处理器来处理
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * 自定义错误处理,收集错误信息、弹出提示并保存错误日志.
	 * 
	 * @return true:如果处理了该异常信息;否则返回false.
	 */
	private boolean handleException(final Throwable ex) {
		if (ex == null) {
			Log.e("handleException---", "ex == null" );
			return false;
		}
		
		// The current activity is the Context for the alert dialog.
		final Context context = NiuApplication.getInstance()
				.getActivityManager().getActivity();
		//获取使用当前应用程序的活动
		if (context == null) {
			Log.e("handleException---", "context == null" );
			return false;
		}else{
			Log.e("handleException---", NiuApplication.getInstance()
			.getActivityManager().getActivity() + "%%" );
			 
		}
		
		final String crashReport = getCrashReport(context, ex);


		// Looper.prepare gives the new thread a message queue so the alert can be built off the
		// main thread, and Looper.loop keeps that thread alive to run it.
		new Thread() {
			@Override
			public void run() {
				Looper.prepare();
				Log.e("handleException---", crashReport );
				ViewUtils.AppExtAlertMessage(context, crashReport); 
				Looper.loop();
			}
		}.start();

		// Runs on the crashing thread right after the alert thread starts, whether or not the
		// alert appears.
		saveErrorLog(ex);

		return true;
	}

	/**
	 * INSTANCE is created when this class is first initialized, on the first
	 * getAppExceptionHandler call. Class initialization runs once, so concurrent first calls still
	 * get the same instance.
	 */
	private static class NiuExceptionHolder {
		private final static NiuException INSTANCE = new NiuException();
	}

}
