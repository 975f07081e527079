/*
 * Holds seven public String fields, including a token, with no accessors or logic.
 */
package com.ralrira.kyunt.model.response;

public class UserInfo {

    public String accountId;
    public String accountType;
    public String headSecret;
    public String headUrl;
    public String phone;
    public String token;
    public String userId;
}
