package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * A file to upload before a request: the request field it fills, its path and business code.
 */
public class NiuFileInfo implements Serializable {
    private String paramName;
    private String filePath;
    private int bizCode;
    private String index;
    private String fileName;

    public NiuFileInfo(String paramName, String filePath, int bizCode) {
        this.paramName = paramName;
        this.filePath = filePath;
        this.bizCode = bizCode;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
