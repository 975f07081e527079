package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * InvoiceInfo (Gson bean).
 */
public class InvoiceInfo implements Serializable {
    private String address;
    private String bankAccount;
    private String companyName;
    private String invoiceType;
    private String invoiceTypeDesc;
    private String openingBank;
    private String tel;

    public String getAddress() {
        return address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTypeDesc() {
        return invoiceTypeDesc;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getTel() {
        return tel;
    }
}
