package com.pelvomex.xiaoniuandroid.json;

/**
 * The content of an upload reply (Gson bean): the stored file's id and address.
 */
public class Content {
	private String fileID;
	private String fileUrl;

	public String getFileID() {
		return fileID;
	}

	public String getFileUrl() {
		return fileUrl;
	}
}
