/*
 * Holds one company's settings as a Serializable bean: broker and operating-company links,
 * quotation switches, goods-insurance options, and dispatch, receipt and verification options.
 * Values pass through unchanged, except that a few getters turn null into a default. forceToOpt
 * gives 0, optCompanyName gives an empty string and the three quotation flags give false.
 * autoForward and isFregihtBroker start as false, while the other boxed fields stay null until
 * set.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CompanySettingInfo
 */

public class CompanySettingInfo implements Serializable {
    private String companySettingID;
    private String companyAgentId;//负责经纪人
    private String optCompanyID;
    private String optCompanyName;
    /**
     * These three quotation flags are boxed; their getters read null as false.
     */
    private Boolean quotationLimit;
    private Boolean quotationClosingTime;
    private Boolean quotationDisplay;
    private String freightSettleSwitch;
    private Integer forceToOpt;
    /**
     * Boxed with no default, so getGoodsInsureEnable can return null; callers must null-check
     * before testing it.
     */
    private Boolean goodsInsureEnable;//是否开启保险
    /**
     * Kept as text; no parsing or range check happens here, so callers converting it to a number
     * must handle bad input.
     */
    private String  goodsInsureRate;//货物保费费率
    private String  goodsInsureSubjectId;//保险科目id
    /**
     * Start as false, so a fresh object reports both as off, but their setters accept null.
     */
    private Boolean autoForward=false;
    private Boolean isFregihtBroker=false;
    private String vehicleDispatchSetting;
    private String loadReceiptSetting;
    private Boolean checkDriverFace;
    private Boolean checkBankNo;
    private Boolean certificationQuotation;
    /**
     * Both are boxed Integers returned without a default, so they may be null.
     */
    private Integer showAddress;
    private Integer shippingSign;

    public Integer getShippingSign() {
        return shippingSign;
    }

    public void setShippingSign(Integer shippingSign) {
        this.shippingSign = shippingSign;
    }

    public Integer getShowAddress() {
        return showAddress;
    }

    public void setShowAddress(Integer showAddress) {
        this.showAddress = showAddress;
    }

    public Boolean getCertificationQuotation() {
        return certificationQuotation;
    }

    public void setCertificationQuotation(Boolean certificationQuotation) {
        this.certificationQuotation = certificationQuotation;
    }

    public String getCompanyAgentId() {
        return companyAgentId;
    }

    public void setCompanyAgentId(String companyAgentId) {
        this.companyAgentId = companyAgentId;
    }

    public String getFreightSettleSwitch() {
        return freightSettleSwitch;
    }

    public void setFreightSettleSwitch(String freightSettleSwitch) {
        this.freightSettleSwitch = freightSettleSwitch;
    }

    public Boolean getCheckDriverFace() {
        return checkDriverFace;
    }

    public void setCheckDriverFace(Boolean checkDriverFace) {
        this.checkDriverFace = checkDriverFace;
    }

    public Boolean getCheckBankNo() {
        return checkBankNo;
    }

    public void setCheckBankNo(Boolean checkBankNo) {
        this.checkBankNo = checkBankNo;
    }

    public String getLoadReceiptSetting() {
        return loadReceiptSetting;
    }

    public void setLoadReceiptSetting(String loadReceiptSetting) {
        this.loadReceiptSetting = loadReceiptSetting;
    }

    public String getVehicleDispatchSetting() {
        return vehicleDispatchSetting;
    }

    public void setVehicleDispatchSetting(String vehicleDispatchSetting) {
        this.vehicleDispatchSetting = vehicleDispatchSetting;
    }

    public void setIsFregihtBroker(Boolean fregihtBroker) {
        isFregihtBroker = fregihtBroker;
    }

    public Boolean getIsFregihtBroker() {
        return isFregihtBroker;
    }

    /**
     * Null reads as 0.
     */
    public Integer getForceToOpt() {
        return forceToOpt==null?0:forceToOpt;
    }

    public void setAutoForward(Boolean autoForward) {
        this.autoForward = autoForward;
    }

    /**
     * False on a new object; it returns null only if null was set explicitly.
     */
    public Boolean getAutoForward() {
        return autoForward;
    }

    public void setForceToOpt(Integer forceToOpt) {
    }

    public void setOptCompanyID(String optCompanyID) {
        this.optCompanyID = optCompanyID;
    }

    public String getOptCompanyID() {
        return optCompanyID;
    }

    public void setOptCompanyName(String optCompanyName) {
        this.optCompanyName = optCompanyName;
    }

    /**
     * Gives an empty string when no operating company name is stored, so it can be shown or
     * concatenated directly.
     */
    public String getOptCompanyName() {
        return optCompanyName==null?"":optCompanyName;
    }

    public void setGoodsInsureEnable(Boolean goodsInsureEnabled) {
        goodsInsureEnable = goodsInsureEnabled;
    }

    public Boolean getGoodsInsureEnable() {
        return goodsInsureEnable;
    }

    public void setGoodsInsureRate(String goodsInsureRate) {
        this.goodsInsureRate = goodsInsureRate;
    }

    public String getGoodsInsureRate() {
        return goodsInsureRate;
    }

    public void setGoodsInsureSubjectId(String goodsInsureSubjectId) {
        this.goodsInsureSubjectId = goodsInsureSubjectId;
    }

    public String getGoodsInsureSubjectId() {
        return goodsInsureSubjectId;
    }

    public String getCompanySettingID() {
        return companySettingID;
    }

    public void setCompanySettingID(String companySettingID) {
        this.companySettingID = companySettingID;
    }

    /**
     * Unset reads as false, so a setting never sent behaves as switched off.
     */
    public Boolean getQuotationLimit() {
        return quotationLimit==null?false:quotationLimit;
    }

    public void setQuotationLimit(Boolean quotationLimit) {
        this.quotationLimit = quotationLimit;
    }

    /**
     * Same null-to-false rule as getQuotationLimit.
     */
    public Boolean getQuotationClosingTime() {
        return quotationClosingTime==null?false:quotationClosingTime;
    }

    public void setQuotationClosingTime(Boolean quotationClosingTime) {
        this.quotationClosingTime = quotationClosingTime;
    }

    /**
     * Same null-to-false rule as the other quotation flags.
     */
    public Boolean getQuotationDisplay() {
        return quotationDisplay==null?false:quotationDisplay;
    }

    public void setQuotationDisplay(Boolean quotationDisplay) {
        this.quotationDisplay = quotationDisplay;
    }
}
