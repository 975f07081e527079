package com.ralrira.kyunt.model.request;

/**
 * E-sign real-name request (create-auth, auth-info, create-entrust).
 */
public class SignERequest {
    public String name;
    public String idNumber;
    public String origin;
    public String redirectUrl;
    public String mobile;
}
