/*
 * Holds a bank's name and interbank number as strings in a Serializable bean, with a getter and
 * setter for each. No serialVersionUID is declared, so the runtime derives one from the shape of
 * the class.
 */
package com.ralrira.kyunt.model.response;

import java.io.Serializable;

/**
 * @describe 银行响应实体
 */

public class BankDetailResponse implements Serializable {
    private String bankName;
    private String interBankNo;

    public String getBankName() {
        return bankName;
    }

    public String getInterBankNo() {
        return interBankNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setInterBankNo(String interBankNo) {
        this.interBankNo = interBankNo;
    }
}
