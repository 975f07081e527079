/*
 * Holds one account's details: its id, account string, balance and status, the tax platform id and
 * name, and a vas setting id and name. Each is kept as a string with one getter and setter.
 */
package com.ralrira.kyunt.model.response;

/**
 * @describe 账户信息
 */

public class ConsumerAccountResponse {
    private String account;
    /**
     * The balance is text, not a number, so callers that add or compare balances must parse it
     * first; it is null until set.
     */
    private String accountBalance;
    private String id;
    /**
     * status is a free string with no allowed values defined here.
     */
    private String status;
    /**
     * Each id is paired with a name in a separate field, and the class does not keep a name in
     * step with its id.
     */
    private String taxPlatform;
    private String taxPlatformName;
    private String vasSettingId;
    private String vasSettingName;

    public String getAccount() {
        return account;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxPlatform() {
        return taxPlatform;
    }

    public String getTaxPlatformName() {
        return taxPlatformName;
    }

    public String getVasSettingId() {
        return vasSettingId;
    }

    public String getVasSettingName() {
        return vasSettingName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxPlatform(String taxPlatform) {
        this.taxPlatform = taxPlatform;
    }

    public void setTaxPlatformName(String taxPlatformName) {
        this.taxPlatformName = taxPlatformName;
    }

    public void setVasSettingId(String vasSettingId) {
        this.vasSettingId = vasSettingId;
    }

    public void setVasSettingName(String vasSettingName) {
        this.vasSettingName = vasSettingName;
    }
}
