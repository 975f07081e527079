/*
 * Unchecked exception that carries a String error code, the same type as the ApiErrorStatus codes,
 * beside its message.
 */
package com.ralrira.kyunt.model.network.exception;

public class ApiException extends RuntimeException {
    private String errorCode;

    public ApiException(String errorCode, String s) {
        super(s);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
