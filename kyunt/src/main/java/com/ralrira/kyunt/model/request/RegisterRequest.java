package com.ralrira.kyunt.model.request;

/**
 * 注册 / 重置密码: the password fields hold the encrypted password.
 */
public class RegisterRequest {
    public int accountType;
    public String password;
    public String passwordConfirm;
    public String verificationCode;
    public String phone;
}
