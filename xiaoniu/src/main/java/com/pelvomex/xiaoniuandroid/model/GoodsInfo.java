package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * GoodsInfo (Gson bean).
 */
public class GoodsInfo implements Serializable {
    /** Bid types, shared with the server: by single quotation, monthly, timed. */
    public static final String bid_type_jing = "2611010";
    public static final String bid_type_month = "2611020";
    public static final String bid_type_time = "2611030";

    private ArrayList<CargoInfo> arrCargoInfo;
    private ArrayList<CompanyInfo> arrCompanyInfo;
    private ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn;
    private ArrayList<GoodsGroupInfo> arrGoodsGroupInfo;
    private ArrayList<QuotationInfo3> arrQuotationInfo3;
    private String auditStatus;
    private String bidSettlementDispatchID;
    private String bidType;
    private String consignorPrice;
    private String consignorTotalPrice;
    private String createrCompanyID;
    private String goodsGroupID;
    private String goodsID;
    private String goodsInsureRate;
    private String goodsStatus;
    private String goodsValue;
    private String groupHighPrice;
    private String groupQuotationClosingTime;
    private Boolean hasCarried;
    private InvoiceInfo invoiceInfo;
    private String invoiceRequest;
    private String limitHighestPrice;
    private String priceMode;
    private String priceType;
    private String quotationClosingTime;
    private UserInfo trustorInfo;
    private String valuationMode;

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public ArrayList<CompanyInfo> getArrCompanyInfo() {
        return arrCompanyInfo;
    }

    public ArrayList<ExpansionFieldColumn> getArrExpansionFieldColumn() {
        return arrExpansionFieldColumn;
    }

    public ArrayList<GoodsGroupInfo> getArrGoodsGroupInfo() {
        return arrGoodsGroupInfo;
    }

    public ArrayList<QuotationInfo3> getArrQuotationInfo3() {
        return arrQuotationInfo3;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getBidSettlementDispatchID() {
        return bidSettlementDispatchID;
    }

    public String getBidType() {
        return bidType;
    }

    public String getConsignorPrice() {
        return consignorPrice;
    }

    public String getConsignorTotalPrice() {
        return consignorTotalPrice;
    }

    public String getCreaterCompanyID() {
        return createrCompanyID;
    }

    public String getGoodsGroupID() {
        return goodsGroupID;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public String getGoodsInsureRate() {
        return goodsInsureRate;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getGoodsValue() {
        return goodsValue;
    }

    public String getGroupHighPrice() {
        return groupHighPrice;
    }

    public String getGroupQuotationClosingTime() {
        return groupQuotationClosingTime;
    }

    public Boolean getHasCarried() {
        return hasCarried;
    }

    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    public String getInvoiceRequest() {
        return invoiceRequest;
    }

    public String getLimitHighestPrice() {
        return limitHighestPrice;
    }

    public String getPriceMode() {
        return priceMode;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getQuotationClosingTime() {
        return quotationClosingTime;
    }

    public UserInfo getTrustorInfo() {
        return trustorInfo;
    }

    public String getValuationMode() {
        return valuationMode;
    }
}
