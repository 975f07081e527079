/*
 * Links one output-invoice record, by its code and copy count, to a receive/pay detail and a
 * logistics order through their String ids; every accessor only reads or writes one field.
 */
package com.pelvomex.xiaoniuandroid.entrust.model;

/**
 * @Description: 销项发票关系类
 */

public class InvoiceInfoOut {
    private String invoiceInfoId;       //销项发票关系Id
    private String invoiceInfoCode;     //发票编号
    /**
     * invoiceInfoNumber is a boxed Long, null until set, and unboxing it into a long when null
     * throws NullPointerException.
     */
    private Long invoiceInfoNumber;     //发票份数
    /**
     * Both ids are plain Strings, and nothing here checks that they refer to existing records.
     */
    private String receivePayDetailId;  //收付货款明细Id
    private String logisticsOrderId;    //物流订单Id

    public String getInvoiceInfoId() {
        return invoiceInfoId;
    }

    public void setInvoiceInfoId(String invoiceInfoId) {
        this.invoiceInfoId = invoiceInfoId;
    }

    public String getInvoiceInfoCode() {
        return invoiceInfoCode;
    }

    public void setInvoiceInfoCode(String invoiceInfoCode) {
        this.invoiceInfoCode = invoiceInfoCode;
    }

    public Long getInvoiceInfoNumber() {
        return invoiceInfoNumber;
    }

    public void setInvoiceInfoNumber(Long invoiceInfoNumber) {
        this.invoiceInfoNumber = invoiceInfoNumber;
    }

    public String getReceivePayDetailId() {
        return receivePayDetailId;
    }

    public void setReceivePayDetailId(String receivePayDetailId) {
        this.receivePayDetailId = receivePayDetailId;
    }

    public String getLogisticsOrderId() {
        return logisticsOrderId;
    }

    public void setLogisticsOrderId(String logisticsOrderId) {
        this.logisticsOrderId = logisticsOrderId;
    }
}
