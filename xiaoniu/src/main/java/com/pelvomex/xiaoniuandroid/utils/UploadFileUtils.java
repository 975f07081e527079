package com.pelvomex.xiaoniuandroid.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * Uploads one file as multipart/form-data on a background thread and reports the server's reply.
 */
public class UploadFileUtils {
	public static final int UPLOAD_SUCCESS_CODE = 1;
	public static final int UPLOAD_FILE_NOT_EXISTS_CODE = 2;
	public static final int UPLOAD_SERVER_ERROR_CODE = 3;

	public interface OnUploadProcessListener {
		void onUploadDone(int responseCode, String message);

		void onUploadProcess(int uploadSize);

		void initUpload(int fileSize);
	}

	private static final UploadFileUtils instance = new UploadFileUtils();
	private OnUploadProcessListener onUploadProcessListener;

	public static UploadFileUtils getInstance() {
		return instance;
	}

	public void setOnUploadProcessListener(OnUploadProcessListener listener) {
		onUploadProcessListener = listener;
	}

	public void uploadFile(final String filePath, final String fileKey, final String requestURL, final Map<String, String> params) {
		final OnUploadProcessListener listener = onUploadProcessListener;
		final File file = new File(filePath);
		if (!file.exists()) {
			listener.onUploadDone(UPLOAD_FILE_NOT_EXISTS_CODE, "file not exists");
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				upload(file, fileKey, requestURL, params, listener);
			}
		}).start();
	}

	private void upload(File file, String fileKey, String requestURL, Map<String, String> params, OnUploadProcessListener listener) {
		String boundary = UUID.randomUUID().toString();
		HttpURLConnection conn = null;
		DataOutputStream out = null;
		try {
			conn = (HttpURLConnection) new URL(requestURL).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			ByteArrayOutputStream head = new ByteArrayOutputStream();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				head.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
						+ "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
			}
			head.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fileKey + "\"; filename=\""
					+ file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes("UTF-8");
			conn.setFixedLengthStreamingMode(head.size() + file.length() + tail.length);
			out = new DataOutputStream(conn.getOutputStream());
			head.writeTo(out);
			listener.initUpload((int) file.length());
			try (InputStream is = new FileInputStream(file)) {
				byte[] buffer = new byte[8192];
				int len;
				int size = 0;
				while ((len = is.read(buffer)) != -1) {
					out.write(buffer, 0, len);
					size += len;
					listener.onUploadProcess(size);
				}
			}
			out.write(tail);
			out.close();
			int code = conn.getResponseCode();
			if (code == 200) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				try (InputStream is = conn.getInputStream()) {
					byte[] buffer = new byte[8192];
					int len;
					while ((len = is.read(buffer)) != -1) {
						bos.write(buffer, 0, len);
					}
				}
				listener.onUploadDone(UPLOAD_SUCCESS_CODE, bos.toString("UTF-8"));
			} else {
				listener.onUploadDone(UPLOAD_SERVER_ERROR_CODE, "upload failed: " + code);
			}
		} catch (Exception e) {
			listener.onUploadDone(UPLOAD_SERVER_ERROR_CODE, "upload failed: " + e.getMessage());
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
