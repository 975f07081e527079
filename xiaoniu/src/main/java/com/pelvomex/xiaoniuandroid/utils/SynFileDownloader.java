package com.pelvomex.xiaoniuandroid.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file to a folder on the calling thread.
 */
public class SynFileDownloader {
	private final String url;
	private final String fileName;
	private final String savePath;

	public SynFileDownloader(String url, String fileName, String savePath) {
		this.url = url;
		this.fileName = fileName;
		this.savePath = savePath;
	}

	/** True when the file was saved. */
	public boolean download() {
		File dir = new File(savePath);
		dir.mkdirs();
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try (InputStream is = conn.getInputStream(); FileOutputStream fos = new FileOutputStream(new File(dir, fileName))) {
				byte[] buffer = new byte[8192];
				int len;
				while ((len = is.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
