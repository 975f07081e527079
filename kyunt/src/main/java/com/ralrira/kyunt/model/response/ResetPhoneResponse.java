/*
 * Carries three public String fields and is Serializable, with no accessors or logic.
 */
package com.ralrira.kyunt.model.response;

import java.io.Serializable;

/**
 * 重置手机号返回实体类
 */

public class ResetPhoneResponse implements Serializable {

    public String accountId;
    public String phone;
    public String phoneCount;
}
