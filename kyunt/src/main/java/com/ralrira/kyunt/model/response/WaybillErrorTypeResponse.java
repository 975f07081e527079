package com.ralrira.kyunt.model.response;

/**
 * 异常类型
 */
public class WaybillErrorTypeResponse {
    public String id;
    public String name;
    public boolean isSelect;
}
