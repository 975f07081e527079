package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * BankCardBindInfo (Gson bean).
 */
public class BankCardBindInfo implements Serializable {
    private String bankAccount;
    // The bank and city codes of the card: NiuDataParser.initData hands them back to the form that changes it.
    private String bankcode;
    private String bankCityCode;
    private String bankCity;
    private String bankName;
    private String openingBank;
    private String userName;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCity() {
        return bankCity;
    }

    public String getBankName() {
        return bankName;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getUserName() {
        return userName;
    }
}
