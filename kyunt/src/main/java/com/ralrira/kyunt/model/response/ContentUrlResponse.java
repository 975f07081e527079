package com.ralrira.kyunt.model.response;

/**
 * 合同内容地址
 */
public class ContentUrlResponse {
}
