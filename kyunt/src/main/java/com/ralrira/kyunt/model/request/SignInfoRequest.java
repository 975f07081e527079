/*
 * Payload of a code and a photoUrl String, both null until set; Gson sends them under those same
 * keys.
 */
package com.ralrira.kyunt.model.request;

public class SignInfoRequest {
    private String code, photoUrl;

    public String getCode() {
        return code;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
