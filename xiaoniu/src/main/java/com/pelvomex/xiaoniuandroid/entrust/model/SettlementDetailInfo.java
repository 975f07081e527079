/*
 * Pairs one PaymentModeInfo2 with a ReceivePayDetailInfo and the id of a recorded voucher, using
 * one-field accessors and checking no link between the parts.
 */
package com.pelvomex.xiaoniuandroid.entrust.model;

/**
 * @Description: 结算明细Model
 */
public class SettlementDetailInfo {

    private PaymentModeInfo2 paymentModeInfo;//付款方式信息(结算方式信息)
    private ReceivePayDetailInfo receivePayDetailInfo;//应收付结算明细信息
    private String recordVoucherId;//录入凭证Id

    public PaymentModeInfo2 getPaymentModeInfo() {
        return paymentModeInfo;
    }

    /**
     * Stores the given PaymentModeInfo2 reference, so later changes to that object show here too.
     */
    public void setPaymentModeInfo(PaymentModeInfo2 paymentModeInfo) {
        this.paymentModeInfo = paymentModeInfo;
    }

    public ReceivePayDetailInfo getReceivePayDetailInfo() {
        return receivePayDetailInfo;
    }

    public void setReceivePayDetailInfo(ReceivePayDetailInfo receivePayDetailInfo) {
        this.receivePayDetailInfo = receivePayDetailInfo;
    }

    public String getRecordVoucherId() {
        return recordVoucherId;
    }

    public void setRecordVoucherId(String recordVoucherId) {
        this.recordVoucherId = recordVoucherId;
    }
}
