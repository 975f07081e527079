package com.ralrira.kyunt.model.response;

/**
 * 用户注册结果
 */
public class AccountInfo {
}
