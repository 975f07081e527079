/*
 * Downloads advertisement images in the background. Constructing it deletes everything at the save
 * path. Running it then downloads each image in turn with SynFileDownloader. Before each download
 * it stores the image's display count in shared preferences, keyed by the file name it creates.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.os.AsyncTask;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.AdvImageInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * 广告异步下载图片类
 */
public class Downloader extends AsyncTask<Void, Integer, Void> {

	private ArrayList<AdvImageInfo> downloadUrl;
	private String savePath;


	public Downloader(ArrayList<AdvImageInfo> downloadUrl, String savePath) {
		this.downloadUrl = downloadUrl;
		this.savePath = savePath;
		// The cache is deleted on the thread that creates the task, before execute runs.
		deleImgCacheAd();
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		long lastTime = 0;
		for(int i = 0; i < downloadUrl.size(); i++){
			// Keeps file names unique. If two loop steps read the same time, say 1000, they
			// produce 1000 and then 1001.
			lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
			String fileName = "Ad_" + lastTime + ".jpg";
			Integer displaySave = downloadUrl.get(i).getDisplayCount();
			int displayCount = 0;
			// A null display count is saved as 0.
			if(displaySave != null){
				displayCount = displaySave;
			}
			NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences(fileName, displayCount);
			
			new SynFileDownloader(downloadUrl.get(i).getImgURL(), fileName, savePath).download();
		}
		return null;	
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
	}
	
	/**
	 * 删除广告图片缓存文件
	 */
	public void deleImgCacheAd(){
		File file = new File(savePath);
		FileUtils.deleteFile(file);
	}

}
