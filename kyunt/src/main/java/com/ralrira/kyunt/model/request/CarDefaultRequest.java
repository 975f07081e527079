package com.ralrira.kyunt.model.request;

/**
 * 设置默认车辆: the vehicle id.
 */
public class CarDefaultRequest {
    public String id;
}
