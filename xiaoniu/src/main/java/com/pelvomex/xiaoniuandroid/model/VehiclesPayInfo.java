package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * VehiclesPayInfo (Gson bean).
 */
public class VehiclesPayInfo implements Serializable {
    private String accountName;
    private String agentRelationshipName;
    private String bank;
    private String bankAccount;

    public String getAccountName() {
        return accountName;
    }

    public String getAgentRelationshipName() {
        return agentRelationshipName;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }
}
