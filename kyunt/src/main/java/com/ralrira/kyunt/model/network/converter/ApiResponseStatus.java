/*
 * Holds the code and msg fields shared by response bodies; ApiGsonResponseBodyConverter parses
 * each body into it to check code.
 */
package com.ralrira.kyunt.model.network.converter;

import com.google.gson.annotations.SerializedName;

public class ApiResponseStatus {

    @SerializedName("code")
    private String responseCode;

    @SerializedName("msg")
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getResponseCode(){
        return responseCode;
    }

    /**
     * True only for the exact string "200"; a missing code gives false.
     */
    public boolean isSuccess(){
        return "200".equals(responseCode);
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}
