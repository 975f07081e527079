package com.pelvomex.xiaoniuandroid.base.model;

/**
 * The outcome a view model reports to its screen: success, a message and optional data.
 */
public class ResultState<T> {
    private boolean success;
    private String message;
    private T data;

    public ResultState(String message) {
        this.message = message;
    }

    public ResultState(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public ResultState(boolean success, String message, T data) {
        this(success, message);
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
