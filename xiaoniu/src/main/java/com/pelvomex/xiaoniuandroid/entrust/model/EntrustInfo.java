/*
 * Holds one entrust record as a mutable bean: party identifiers, pricing and tax figures, cargo
 * and payment lists, shipper and receiver contacts, vehicle and driver, dispatch and order links,
 * and separate entrust-audit, sign-audit and settlement status fields. Every accessor only reads
 * or writes one field, with no validation, defaulting or derived value, so each instance field
 * stays null until a setter or a deserializer fills it. Because the class is Serializable, Java
 * serialization of an instance also writes every non-null referenced object, so each of those
 * types must itself be Serializable or writing fails with NotSerializableException.
 */
package com.pelvomex.xiaoniuandroid.entrust.model;

import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.model.DriverInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * @Description: 委托信息类
 */

@SuppressWarnings("serial")
public class EntrustInfo implements Serializable {
    /**
     * trustorUser and carrierUser are independent of prinCompanyId and carryCompanyId; each of the
     * four Strings is set on its own, and none is derived from another.
     */
    private String trustorUser;
    private String carrierUser;
    /**
     * ticketPrice, taxRate and X, Y, N, M are BigDecimal, so test numeric equality with compareTo,
     * because equals also compares scale: new BigDecimal("0.10") and new BigDecimal("0.1") are not
     * equal by equals. Nothing in this class computes one of these from another.
     */
    private BigDecimal ticketPrice;
    /**
     * isTicketTax is a boxed Long rather than a boolean, so it may be null, and unboxing a null
     * value into a long throws NullPointerException.
     */
    private Long isTicketTax;
    private BigDecimal taxRate;
    /**
     * The setters for X, Y, N and M take a lower-case parameter and assign it to the upper-case
     * field, which Java treats as a different name, so no this. prefix is needed.
     */
    private BigDecimal X;
    private BigDecimal Y;
    private BigDecimal N;
    private BigDecimal M;
    /**
     * These three lists are declared as ArrayList, so their setters only accept an ArrayList; a
     * List such as the cargo list of ReceivePaySettleInfo must first be copied with new
     * ArrayList<>(list).
     */
    private ArrayList<PaymentModeInfo2> arrPaymentModeInfo;//付款信息
    private ArrayList<CargoInfo> arrCargoInfo;//托运信息
    /**
     * arrDispatchCargoInfo is a list separate from arrCargoInfo, and nothing in this class keeps
     * the two in step.
     */
    private ArrayList<CargoInfo> arrDispatchCargoInfo;//调度子查询 货物信息
    /**
     * Dates and times in this class are plain Strings, so no format is checked, and text order
     * matches time order only when all values share one fixed-width format.
     */
    private String destinationDate;
    private LinkmanInfo consigneeInfo;//收货人信息
    private String deliveryDate;
    private LinkmanInfo consignorInfo;//发货人信息
    private VehicleInfo vehicleInfo;
    private DriverInfo driverInfo;
    /**
     * trackCheck and verificationStatus are free Strings; this class defines no constants for
     * their values.
     */
    private String trackCheck;
    private String entrustID;
    private String code;//运单编号
    private String prinCompanyId;
    private String carryCompanyId;
    private String dispatchId;
    /**
     * dispatchBatchInfo and orderAbstractInfo are separate objects from dispatchId, and setting
     * one leaves the others untouched.
     */
    private DispatchBatchInfo dispatchBatchInfo;
    private OrderAbstractInfo orderAbstractInfo;
    /**
     * The AUDIT_WAIT, AUDIT_PASS and AUDIT_NO_PASS constants below are the codes for this field;
     * being Strings, they must be compared with equals, and AUDIT_PASS.equals(status) returns
     * false instead of throwing when status is null.
     */
    private String entrustAuditStatus;//委托审核状态
    private String entrustAuditor;//委托审核人
    private String entrustAuditDesc;//委托审核描述
    private String entrustAuditTime;//委托审核时间
    /**
     * The sign-audit fields mirror the entrust-audit ones, but this class defines no constants for
     * signAuditStatus.
     */
    private String signAuditStatus;//签收审核状态
    private String signAuditor;//签收审核人
    private String signAuditDesc;//签收审核描述
    private String signAuditTime;//签收审核时间
    /**
     * TaxInvoiceApplyInfo is Serializable, so the linked application is written along with this
     * object.
     */
    private TaxInvoiceApplyInfo taxInvoiceApplyInfo;//申请信息
    private String verificationStatus;
    private String salesTime;//销售日期
    private UserInfo creater;//创建人
    private String createTime;//创建时间
    /**
     * These boxed Booleans have three states; Boolean.TRUE.equals(getMyDriver()) tests one without
     * a separate null check.
     */
    private Boolean isMyDriver;//是否我的司机
    private Boolean isMyVehicle;//是否我的车辆
    /**
     * Both settlement statuses are boxed Long codes that stay null until set.
     */
    private Long upSettlementStatus;//上游结算状态
    private Long downSettlementStatus;//下游结算状态
    /**
     * priceTypeDesc is a plain String with no link to ticketPrice; changing one leaves the other
     * as it was.
     */
    private String priceTypeDesc;//单位

    public String getEntrustID() {
        return entrustID;
    }

    public void setEntrustID(String entrustID) {
        this.entrustID = entrustID;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTrustorUser() {
        return trustorUser;
    }

    public void setTrustorUser(String trustorUser) {
        this.trustorUser = trustorUser;
    }

    public String getPrinCompanyId() {
        return prinCompanyId;
    }

    public void setPrinCompanyId(String prinCompanyId) {
        this.prinCompanyId = prinCompanyId;
    }

    public String getCarrierUser() {
        return carrierUser;
    }

    public void setCarrierUser(String carrierUser) {
        this.carrierUser = carrierUser;
    }

    public String getCarryCompanyId() {
        return carryCompanyId;
    }

    public void setCarryCompanyId(String carryCompanyId) {
        this.carryCompanyId = carryCompanyId;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public void setConsignorInfo(LinkmanInfo consignorInfo) {
        this.consignorInfo = consignorInfo;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public void setConsigneeInfo(LinkmanInfo consigneeInfo) {
        this.consigneeInfo = consigneeInfo;
    }

    public String getDestinationDate() {
        return destinationDate;
    }

    public void setDestinationDate(String destinationDate) {
        this.destinationDate = destinationDate;
    }

    /**
     * Returns the stored list itself, not a copy, so add or remove on the result changes this
     * object; it is null until a list is set.
     */
    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list also show through this
     * object.
     */
    public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }

    public ArrayList<PaymentModeInfo2> getArrPaymentModeInfo() {
        return arrPaymentModeInfo;
    }

    public void setArrPaymentModeInfo(ArrayList<PaymentModeInfo2> arrPaymentModeInfo) {
        this.arrPaymentModeInfo = arrPaymentModeInfo;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public Long getIsTicketTax() {
        return isTicketTax;
    }

    public void setIsTicketTax(Long isTicketTax) {
        this.isTicketTax = isTicketTax;
    }

    public BigDecimal getX() {
        return X;
    }

    public void setX(BigDecimal x) {
        X = x;
    }

    public BigDecimal getY() {
        return Y;
    }

    public void setY(BigDecimal y) {
        Y = y;
    }

    public BigDecimal getN() {
        return N;
    }

    public void setN(BigDecimal n) {
        N = n;
    }

    public BigDecimal getM() {
        return M;
    }

    public void setM(BigDecimal m) {
        M = m;
    }

    public BigDecimal getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(BigDecimal ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getSalesTime() {
        return salesTime;
    }

    public void setSalesTime(String salesTime) {
        this.salesTime = salesTime;
    }

    public UserInfo getCreater() {
        return creater;
    }

    public void setCreater(UserInfo creater) {
        this.creater = creater;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**委托审核状态:待审核*/
    public static final String AUDIT_WAIT = "2522100";
    /**委托审核状态:审核通过*/
    public static final String AUDIT_PASS = "2522200";
    /**委托审核状态:审核未通过*/
    public static final String AUDIT_NO_PASS = "2522201";

    public String getEntrustAuditStatus() {
        return entrustAuditStatus;
    }

    public void setEntrustAuditStatus(String entrustAuditStatus) {
        this.entrustAuditStatus = entrustAuditStatus;
    }

    public String getEntrustAuditor() {
        return entrustAuditor;
    }

    public void setEntrustAuditor(String entrustAuditor) {
        this.entrustAuditor = entrustAuditor;
    }

    public String getEntrustAuditDesc() {
        return entrustAuditDesc;
    }

    public void setEntrustAuditDesc(String entrustAuditDesc) {
        this.entrustAuditDesc = entrustAuditDesc;
    }

    public String getEntrustAuditTime() {
        return entrustAuditTime;
    }

    public void setEntrustAuditTime(String entrustAuditTime) {
        this.entrustAuditTime = entrustAuditTime;
    }
    public OrderAbstractInfo getOrderAbstractInfo() {
        return orderAbstractInfo;
    }

    public void setOrderAbstractInfo(OrderAbstractInfo orderAbstractInfo) {
        this.orderAbstractInfo = orderAbstractInfo;
    }
    public DispatchBatchInfo getDispatchBatchInfo() {
        return dispatchBatchInfo;
    }

    public void setDispatchBatchInfo(DispatchBatchInfo dispatchBatchInfo) {
        this.dispatchBatchInfo = dispatchBatchInfo;
    }
    public String getTrackCheck() {
        return trackCheck;
    }

    public void setTrackCheck(String trackCheck) {
        this.trackCheck = trackCheck;
    }
    public String getSignAuditStatus() {
        return signAuditStatus;
    }

    public void setSignAuditStatus(String signAuditStatus) {
        this.signAuditStatus = signAuditStatus;
    }

    public String getSignAuditor() {
        return signAuditor;
    }

    public void setSignAuditor(String signAuditor) {
        this.signAuditor = signAuditor;
    }

    public String getSignAuditDesc() {
        return signAuditDesc;
    }

    public void setSignAuditDesc(String signAuditDesc) {
        this.signAuditDesc = signAuditDesc;
    }

    public String getSignAuditTime() {
        return signAuditTime;
    }

    public void setSignAuditTime(String signAuditTime) {
        this.signAuditTime = signAuditTime;
    }

    public TaxInvoiceApplyInfo getTaxInvoiceApplyInfo() {
        return taxInvoiceApplyInfo;
    }

    public void setTaxInvoiceApplyInfo(TaxInvoiceApplyInfo taxInvoiceApplyInfo) {
        this.taxInvoiceApplyInfo = taxInvoiceApplyInfo;
    }
    public String getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }
    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }
    /**
     * The accessor drops the is prefix, so bean introspection sees a property named myDriver while
     * the field is isMyDriver; the same holds for getMyVehicle and isMyVehicle.
     */
    public Boolean getMyDriver() {
        return isMyDriver;
    }

    public void setMyDriver(Boolean myDriver) {
        isMyDriver = myDriver;
    }

    public Boolean getMyVehicle() {
        return isMyVehicle;
    }

    public void setMyVehicle(Boolean myVehicle) {
        isMyVehicle = myVehicle;
    }

    public ArrayList<CargoInfo> getArrDispatchCargoInfo() {
        return arrDispatchCargoInfo;
    }

    public void setArrDispatchCargoInfo(ArrayList<CargoInfo> arrDispatchCargoInfo) {
        this.arrDispatchCargoInfo = arrDispatchCargoInfo;
    }

    public Long getUpSettlementStatus() {
        return upSettlementStatus;
    }

    public void setUpSettlementStatus(Long upSettlementStatus) {
        this.upSettlementStatus = upSettlementStatus;
    }

    public Long getDownSettlementStatus() {
        return downSettlementStatus;
    }

    public void setDownSettlementStatus(Long downSettlementStatus) {
        this.downSettlementStatus = downSettlementStatus;
    }

    public String getPriceTypeDesc() {
        return priceTypeDesc;
    }

    public void setPriceTypeDesc(String priceTypeDesc) {
        this.priceTypeDesc = priceTypeDesc;
    }
}
