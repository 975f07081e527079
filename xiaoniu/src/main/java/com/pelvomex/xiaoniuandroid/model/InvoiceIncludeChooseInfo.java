package com.pelvomex.xiaoniuandroid.model;

import com.alct.mdp.model.Invoice;

import java.io.Serializable;

/**
 * An ALCT driver invoice with its check state in the invoice list.
 */
public class InvoiceIncludeChooseInfo implements Serializable {
    private Invoice invoiceInfo;
    private boolean choose;

    public InvoiceIncludeChooseInfo() {
    }

    public InvoiceIncludeChooseInfo(Invoice invoiceInfo, boolean choose) {
        this.invoiceInfo = invoiceInfo;
        this.choose = choose;
    }

    public Invoice getInvoiceInfo() {
        return invoiceInfo;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
