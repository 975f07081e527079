// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr): ResponseResult, the base of the results.
package com.baidu.ocr.sdk.model;

public class ResponseResult {

    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }
}
