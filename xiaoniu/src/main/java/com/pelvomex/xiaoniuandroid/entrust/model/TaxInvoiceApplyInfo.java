/*
 * Holds one tax-invoice application: its id, number and statuses, trustor and carrier companies,
 * totals, invoice and applicant details, audit result, and lists of orders, invoices, cargo and
 * e-tax serial numbers. The order code, order id and cargo lists start as empty ArrayLists, so a
 * new instance returns empty lists for them, while the invoice number, invoice id and e-tax lists
 * start null. The class is Serializable and EntrustInfo holds one, so it is written with that
 * object, and every type it references then needs to be Serializable too.
 */
package com.pelvomex.xiaoniuandroid.entrust.model;

import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.InvoiceInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.UserSimpleInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 开票申请类
 */

public class TaxInvoiceApplyInfo implements Serializable {
    private String invoiceApplyID;//ID
    /**
     * invoiceStatus and auditStatus are boxed Long codes, null until set, and unboxing a null
     * value throws NullPointerException.
     */
    private Long invoiceStatus;//开票状态
    private String applyNo;//申请单号
    private CompanyInfo trustorInfo;//委托方信息
    private CompanyInfo carrierInfo;//承运方信息
    /**
     * orderCount is stored apart from arrOrderID and arrOrderCode, and nothing here keeps it equal
     * to their sizes: adding a third id to a two-id list leaves orderCount at 2.
     */
    private Long orderCount;//运单数量
    /**
     * money, settlePrice, invoicePrice and taxRate are independent BigDecimals; none is computed
     * from another here, and compareTo, not equals, gives numeric equality, since 2.50 and 2.5
     * differ by equals.
     */
    private BigDecimal money;//运费合计
    /**
     * arrInvoiceNo and arrInvoiceID have no initializer, so both are null on a new instance, and
     * nothing here ties an entry in one list to an entry in the other.
     */
    private List<String> arrInvoiceNo;//发票编号
    private List<String> arrInvoiceID;//发票Id
    private BigDecimal settlePrice;  //结算金额
    private BigDecimal invoicePrice; //发票金额
    private InvoiceInfo invoiceInfo; //发票信息
    private LinkmanInfo linkmanInfo; //申请人信息
    private UserSimpleInfo userInfo; //个人信息
    /**
     * createrTime and auditTime are Strings, so no date format is enforced here.
     */
    private String createrTime; //创建时间
    private UserSimpleInfo auditorInfo; //审核人
    private String auditDesc; //审核说明
    private String auditTime;  //审核时间
    private Long auditStatus; //审核状态
    /**
     * These initializers make a fresh object return empty lists, but calling a setter with null
     * replaces them, after which the getter returns null.
     */
    private List<String> arrOrderCode = new ArrayList<>();  //订单编号数组
    private List<String> arrOrderID = new ArrayList<>();    //订单Id数组
    private List<CargoInfo> arrCargoInfo = new ArrayList<>(); //物品信息
    private String ecTaxStatusDesc;     //电子税票状态
    private BigDecimal taxRate;     //税率
    /**
     * arrEcTaxSequence has no initializer and is null on a new instance.
     */
    private List<String> arrEcTaxSequence;      //电子税票流水号
    public String getInvoiceApplyID() {
        return invoiceApplyID;
    }

    public void setInvoiceApplyID(String invoiceApplyID) {
        this.invoiceApplyID = invoiceApplyID;
    }

    public Long getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Long invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public CompanyInfo getTrustorInfo() {
        return trustorInfo;
    }

    public void setTrustorInfo(CompanyInfo trustorInfo) {
        this.trustorInfo = trustorInfo;
    }

    public CompanyInfo getCarrierInfo() {
        return carrierInfo;
    }

    public void setCarrierInfo(CompanyInfo carrierInfo) {
        this.carrierInfo = carrierInfo;
    }

    public Long getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Long orderCount) {
        this.orderCount = orderCount;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public BigDecimal getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(BigDecimal settlePrice) {
        this.settlePrice = settlePrice;
    }
    public List<String> getArrInvoiceNo() {
        return arrInvoiceNo;
    }

    public void setArrInvoiceNo(List<String> arrInvoiceNo) {
        this.arrInvoiceNo = arrInvoiceNo;
    }

    public List<String> getArrInvoiceID() {
        return arrInvoiceID;
    }

    public void setArrInvoiceID(List<String> arrInvoiceID) {
        this.arrInvoiceID = arrInvoiceID;
    }
    public BigDecimal getInvoicePrice() {
        return invoicePrice;
    }

    public void setInvoicePrice(BigDecimal invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }
    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }

    public void setLinkmanInfo(LinkmanInfo linkmanInfo) {
        this.linkmanInfo = linkmanInfo;
    }


    public UserSimpleInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserSimpleInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getCreaterTime() {
        return createrTime;
    }

    public void setCreaterTime(String createrTime) {
        this.createrTime = createrTime;
    }
    public UserSimpleInfo getAuditorInfo() {
        return auditorInfo;
    }

    public void setAuditorInfo(UserSimpleInfo auditorInfo) {
        this.auditorInfo = auditorInfo;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public Long getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Long auditStatus) {
        this.auditStatus = auditStatus;
    }
    /**
     * Returns the stored list itself, so add() on the result changes this object without calling
     * the setter.
     */
    public List<String> getArrOrderCode() {
        return arrOrderCode;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show here.
     */
    public void setArrOrderCode(List<String> arrOrderCode) {
        this.arrOrderCode = arrOrderCode;
    }

    public List<String> getArrOrderID() {
        return arrOrderID;
    }

    public void setArrOrderID(List<String> arrOrderID) {
        this.arrOrderID = arrOrderID;
    }
    public List<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public void setArrCargoInfo(List<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }

    public String getEcTaxStatusDesc() {
        return ecTaxStatusDesc;
    }

    public void setEcTaxStatusDesc(String ecTaxStatusDesc) {
        this.ecTaxStatusDesc = ecTaxStatusDesc;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public List<String> getArrEcTaxSequence() {
        return arrEcTaxSequence;
    }

    public void setArrEcTaxSequence(List<String> arrEcTaxSequence) {
        this.arrEcTaxSequence = arrEcTaxSequence;
    }
}
