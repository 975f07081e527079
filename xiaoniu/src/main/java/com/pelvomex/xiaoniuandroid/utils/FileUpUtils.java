package com.pelvomex.xiaoniuandroid.utils;

import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;

public class FileUpUtils {


	/**
	 * 文件上传
	 * @param communicateFileDto
	 * @param ServiceCode
	 * @param RequestCode
	 * @param uploadButton
	 * @param ownActivity
	 * @param dialogShow
	 */
	public static void upLoadFile(NiuAsyncHttp communicateFileDto, String ServiceCode,
			int RequestCode, String uploadButton, Object ownActivity, boolean dialogShow) {
		// The passed instance is replaced, so the caller's reference is not the one used for the
		// upload.
		communicateFileDto = new NiuAsyncHttp(dialogShow ? 910 : 911, ownActivity);
		communicateFileDto.doCommunicateFile(ServiceCode, RequestCode, uploadButton);
	}

}
