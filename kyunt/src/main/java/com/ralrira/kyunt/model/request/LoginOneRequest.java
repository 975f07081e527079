package com.ralrira.kyunt.model.request;

/**
 * 一键登录 request. Nothing in the app builds one, so it carries no fields yet.
 */
public class LoginOneRequest {
}
