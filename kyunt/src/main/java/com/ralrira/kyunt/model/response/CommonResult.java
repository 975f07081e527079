/*
 * Public result fields with no accessors; isSuccess may be null, and type defaults to 0.
 */
package com.ralrira.kyunt.model.response;

public class CommonResult {
    public String code;
    public Boolean isSuccess;
    public String msg;
    public int type;
}
