package com.pelvomex.xiaoniuandroid.utils;

import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;

public class FileUpUtils {


	/**
	 * 文件上传
	 * @param communicateFileDto
	 * @param filePath
	 * @param requestCode
	 * @param paramName
	 * @param ownActivity
	 * @param dialogShow
	 */
	public static void upLoadFile(NiuAsyncHttp communicateFileDto, String filePath,
			int requestCode, String paramName, Object ownActivity, boolean dialogShow) {
		// The passed instance is replaced, so the caller's reference is not the one used for the
		// upload.
		communicateFileDto = new NiuAsyncHttp(dialogShow ? 910 : 911, ownActivity);
		communicateFileDto.doCommunicateFile(filePath, requestCode, paramName);
	}

}
