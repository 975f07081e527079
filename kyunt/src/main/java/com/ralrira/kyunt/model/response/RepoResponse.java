package com.ralrira.kyunt.model.response;

/**
 * Envelope of every response: code ("200" on success), msg and the payload t.
 */
public class RepoResponse<T> {
    private String code;
    private String msg;
    private T t;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
