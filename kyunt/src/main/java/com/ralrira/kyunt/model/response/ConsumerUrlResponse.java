/*
 * Holds two strings, h5Url and token, each read and written only through its plain getter and
 * setter, with no checks or conversion.
 */
package com.ralrira.kyunt.model.response;

public class ConsumerUrlResponse {

    private String h5Url;
    private String token;

    public String getH5Url() {
        return h5Url;
    }

    public String getToken() {
        return token;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
