package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A part of a freight payment: its mode (code), amount and voucher type (Gson bean).
 */
public class PaymentModeInfo implements Serializable {
    /** Payment mode codes, shared with the server. */
    public static final String principal_cash_payment = "1151010";
    public static final String arrived_payment = "1151020";
    public static final String monthly_statement_payment = "1151030";
    public static final String consignee_cash_panyment = "1151040";
    /** Voucher type: cash. */
    public static final String payment_type_readymoney = "1152010";

    private String paymentMode;
    private String paymentModeDesc;
    private BigDecimal money;
    private String voucherType;

    /** The name of a payment mode code. */
    public static String getPaymentModeDesc(String paymentMode) {
        if (principal_cash_payment.equals(paymentMode)) {
            return "现付";
        } else if (arrived_payment.equals(paymentMode)) {
            return "到付";
        } else if (monthly_statement_payment.equals(paymentMode)) {
            return "月结";
        } else if (consignee_cash_panyment.equals(paymentMode)) {
            return "收货人现付";
        }
        return "";
    }

    public String getPaymentModeDesc() {
        return paymentModeDesc != null ? paymentModeDesc : getPaymentModeDesc(paymentMode);
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }
}
