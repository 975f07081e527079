package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * SettlemtTargetInfo (Gson bean).
 */
public class SettlemtTargetInfo implements Serializable {
    private String accountName;
    private String bankAccount;
    private String openingBankName;
    private String settlementTargetID;
    private String settlementTargetName;
    private String settlementTargetType;

    public String getAccountName() {
        return accountName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getOpeningBankName() {
        return openingBankName;
    }

    public String getSettlementTargetID() {
        return settlementTargetID;
    }

    public String getSettlementTargetName() {
        return settlementTargetName;
    }

    public String getSettlementTargetType() {
        return settlementTargetType;
    }
}
