/*
 * Describes one payment line: a mode code and its text, an amount, a settle date and its text, a
 * voucher type, a ratio, and two flags that start true. EntrustInfo keeps a list of these and
 * SettlementDetailInfo holds one, and the class is Serializable so it is written along with an
 * EntrustInfo.
 */
package com.pelvomex.xiaoniuandroid.entrust.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description: 付款方式类
 */

public class PaymentModeInfo2 implements Serializable {
    private String paymentScheduleID;  //内付款编号
    /**
     * paymentMode and voucherType are Long codes whose descriptions sit in separate String fields;
     * setting a code does not update its description.
     */
    private Long paymentMode;//付款方式
    private String paymentModeDesc;//付款方式描述
    private BigDecimal money;//金额
    private String settleDate;//结算日期
    private String settleDateDesc;//结算日期描述
    private Long voucherType;//回单类型
    private BigDecimal priceRatio;//比例
    /**
     * whetherMoney is a primitive that starts true and can never be null, while isAutoAdjust is a
     * Boolean that also starts true but can be set to null. Java deserialization restores stored
     * values instead of running these initializers.
     */
    private boolean whetherMoney=true;
    private Boolean isAutoAdjust = true;


    public String getPaymentScheduleID() {
        return paymentScheduleID;
    }

    public void setPaymentScheduleID(String paymentScheduleID) {
        this.paymentScheduleID = paymentScheduleID;
    }

    public Long getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(Long paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentModeDesc() {
        return paymentModeDesc;
    }

    public void setPaymentModeDesc(String paymentModeDesc) {
        this.paymentModeDesc = paymentModeDesc;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public String getSettleDateDesc() {
        return settleDateDesc;
    }

    public void setSettleDateDesc(String settleDateDesc) {
        this.settleDateDesc = settleDateDesc;
    }

    public Long getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(Long voucherType) {
        this.voucherType = voucherType;
    }

    public boolean isWhetherMoney() {
        return whetherMoney;
    }

    public void setWhetherMoney(boolean whetherMoney) {
        this.whetherMoney = whetherMoney;
    }

    public Boolean getAutoAdjust() {
        return isAutoAdjust;
    }

    public void setAutoAdjust(Boolean autoAdjust) {
        isAutoAdjust = autoAdjust;
    }

    public BigDecimal getPriceRatio() {
        return priceRatio;
    }

    public void setPriceRatio(BigDecimal priceRatio) {
        this.priceRatio = priceRatio;
    }
}
