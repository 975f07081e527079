/*
 * Holds the detail of one entrust: trustor and carrier, driver and vehicle, sender and receiver
 * with dates, cargo lists, payment and settlement data, photo addresses, two separate audit
 * tracks, and the linked waybill and dispatch batch. It is a plain value holder with getters and
 * setters only; nothing is validated or derived, and every instance field starts as null. String
 * constants name the dispatch batch status codes, and int constants name the audit status codes.
 */
package com.pelvomex.xiaoniuandroid.entrust.model;

import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DriverInfo;
import com.pelvomex.xiaoniuandroid.model.FreightInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.OtherPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.SettlemtTargetInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleInfo;

import java.math.BigDecimal;
import java.util.ArrayList;

public class EntrustDtlQryOut {
	/**
	 * The six status constants are Strings, matching the String codes compared in
	 * EntrustTransportListAdapter, while dispatchBatchStatus below is a Long. To compare them,
	 * convert the Long first: for example, String.valueOf(1142000L) equals this constant.
	 */
	public final static String EntrustDtlQryOut_unexecuted = "1142000";// 待执行

	public final static String EntrustDtlQryOut_run = "1142010";// 执行中

	public final static String EntrustDtlQryOut_loaded = "1142020";// 已装运

	public final static String EntrustDtlQryOut_arrived = "1142030";// 已到达
	public final static String EntrustDtlQryOut_signed = "1142040";// 已签收

	/**
	 * The void code starts with 1143 while the other five start with 1142, so a check on the 1142
	 * prefix alone would not match it.
	 */
	public final static String EntrustDtlQryOut_breaked = "1143050";// 已作废
	private String entrustID; // 委托ID
	private String entrustCode; // 委托编码
	private UserInfo trustorInfo; // 委托方
	private UserInfo carrierInfo; // 承运方
	private DriverInfo driverInfo; // 司机信息
	private VehicleInfo vehicleInfo; // 车辆信息
	private CompanyInfo senderCompanyInfo; // 发货企业信息
	private LinkmanInfo consignorInfo; // 发货人/发货地信息
	/**
	 * Delivery and destination dates are kept as Strings, and no format is checked here.
	 */
	private String deliveryDate; // 发货时间
	private CompanyInfo consigneeCompanyInfo; // 收货企业信息
	private LinkmanInfo consigneeInfo; // 收货人/收货地信息
	private String destinationDate; // 到货时间
	private ArrayList<CargoInfo> arrCargoInfo;// 目的地货物列表
	private ArrayList<CargoInfo> arrDispatchCargoInfo;// 提货地（调度地）货物列表
	/**
	 * Each list field is null until set, so callers must guard against null as well as empty
	 * before iterating.
	 */
	private ArrayList<PaymentModeInfo2> arrPaymentModeInfo; // 支付方式信息
	private FreightInfo settlementFreightInfo; // 委托总运费
	private String salesTime;
	private SettlemtTargetInfo settlemtTargetInfo; // 委托总结算关系
	private ArrayList<SettlementDetailInfo> arrOrderSettlementInfo; // 运单明细结算信息
	private ArrayList<SettlementDetailInfo> arrDispatchBatchSettlementInfo; // 外呼调度批次单明细结算信息
	private String ladingBillPhotoUrl; // 提货单照片地址
	private String recordPhotoFileUrl; // 回单照片地址
	private ArrayList<OtherPhotoInfo> arrOtherPhotoInfo; // 提货单／回单照片以外的照片信息
	/**
	 * Boxed Long, so null means no audit state was supplied. Unboxing a null value into a long
	 * throws NullPointerException.
	 */
	private Long entrustAuditStatus; // 审核状态（外呼流程)
	// 2522100 //初始化（待审核）
	// 2522200 //审核通过
	// 2522201 //审核不通过
	private String entrustAuditor; // 审核人
	private String entrustAuditDesc; // 审核不通过描述
	private String entrustAuditTime; // 审核完成时间
	/**
	 * A second audit track, independent of entrustAuditStatus, with its own auditor, description
	 * and time fields. Both tracks use the same three codes.
	 */
	private Long signAuditStatus; // 审核状态（签收流程）
	// 2522100 //初始化（待审核）
	// 2522200 //审核通过
	// 2522201 //审核不通过
	private String signAuditor; // 审核人
	private String signAuditDesc; // 审核不通过描述
	private String signAuditTime; // 审核完成时间
	private Long valuationMode; // 计价方式
	/**
	 * BigDecimal, so arithmetic on the distance goes through its methods rather than operators.
	 * The value is null when not supplied.
	 */
	private BigDecimal distance; // 运输距离
	private String orderId; // 运单ID
	private String orderCode;// 运单编号
	private String dispatchBatchId;// 外呼调度ID
	private String dispatchBatchCode;// 外呼批次编号
	/**
	 * Long form of the batch status. Convert it with String.valueOf before comparing it with the
	 * String status constants above.
	 */
	private Long dispatchBatchStatus;// 外呼状态
	private String dispatchId;// 调度ID
	/**
	 * Boxed Boolean, so null is distinct from false. Testing the getter directly in an if
	 * statement unboxes it and throws on null.
	 */
	private Boolean isMyDriver;// 是否我的司机
	private Boolean isMyVehicle;// 是否我的车辆
	private String createrCompanyID;// 创建人企业ID
	/**
	 * The audit constants are int, while both audit status fields are Long. Long.equals with an
	 * int argument autoboxes it to an Integer and returns false, so compare with longValue() ==
	 * AUDIT_PASS after a null check.
	 */
	public final static int AUDIT_WAIT = 2522100;// 初始化（待审核）

	public final static int AUDIT_PASS = 2522200;// 审核通过

	public final static int AUDIT_NO_PASS = 2522201;// 审核不通过
	private String creater;

	public String getEntrustID() {
		return entrustID;
	}

	public void setEntrustID(String entrustID) {
		this.entrustID = entrustID;
	}

	public String getEntrustCode() {
		return entrustCode;
	}

	public void setEntrustCode(String entrustCode) {
		this.entrustCode = entrustCode;
	}

	public UserInfo getTrustorInfo() {
		return trustorInfo;
	}

	public void setTrustorInfo(UserInfo trustorInfo) {
		this.trustorInfo = trustorInfo;
	}

	public UserInfo getCarrierInfo() {
		return carrierInfo;
	}

	public void setCarrierInfo(UserInfo carrierInfo) {
		this.carrierInfo = carrierInfo;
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

	public CompanyInfo getSenderCompanyInfo() {
		return senderCompanyInfo;
	}

	public void setSenderCompanyInfo(CompanyInfo senderCompanyInfo) {
		this.senderCompanyInfo = senderCompanyInfo;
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

	public CompanyInfo getConsigneeCompanyInfo() {
		return consigneeCompanyInfo;
	}

	public void setConsigneeCompanyInfo(CompanyInfo consigneeCompanyInfo) {
		this.consigneeCompanyInfo = consigneeCompanyInfo;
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
	 * Returns the stored list itself, so a caller that modifies it modifies this record as well.
	 */
	public ArrayList<CargoInfo> getArrCargoInfo() {
		return arrCargoInfo;
	}

	public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
		this.arrCargoInfo = arrCargoInfo;
	}

	public ArrayList<PaymentModeInfo2> getArrPaymentModeInfo() {
		return arrPaymentModeInfo;
	}

	public void setArrPaymentModeInfo(ArrayList<PaymentModeInfo2> arrPaymentModeInfo) {
		this.arrPaymentModeInfo = arrPaymentModeInfo;
	}

	public FreightInfo getSettlementFreightInfo() {
		return settlementFreightInfo;
	}

	public void setSettlementFreightInfo(FreightInfo settlementFreightInfo) {
		this.settlementFreightInfo = settlementFreightInfo;
	}

	public String getSalesTime() {
		return salesTime;
	}

	public void setSalesTime(String salesTime) {
		this.salesTime = salesTime;
	}

	public SettlemtTargetInfo getSettlemtTargetInfo() {
		return settlemtTargetInfo;
	}

	public void setSettlemtTargetInfo(SettlemtTargetInfo settlemtTargetInfo) {
		this.settlemtTargetInfo = settlemtTargetInfo;
	}

	public ArrayList<SettlementDetailInfo> getArrOrderSettlementInfo() {
		return arrOrderSettlementInfo;
	}

	public void setArrOrderSettlementInfo(ArrayList<SettlementDetailInfo> arrOrderSettlementInfo) {
		this.arrOrderSettlementInfo = arrOrderSettlementInfo;
	}

	public ArrayList<SettlementDetailInfo> getArrDispatchBatchSettlementInfo() {
		return arrDispatchBatchSettlementInfo;
	}

	public void setArrDispatchBatchSettlementInfo(ArrayList<SettlementDetailInfo> arrDispatchBatchSettlementInfo) {
		this.arrDispatchBatchSettlementInfo = arrDispatchBatchSettlementInfo;
	}

	public String getLadingBillPhotoUrl() {
		return ladingBillPhotoUrl;
	}

	public void setLadingBillPhotoUrl(String ladingBillPhotoUrl) {
		this.ladingBillPhotoUrl = ladingBillPhotoUrl;
	}

	public String getRecordPhotoFileUrl() {
		return recordPhotoFileUrl;
	}

	public void setRecordPhotoFileUrl(String recordPhotoFileUrl) {
		this.recordPhotoFileUrl = recordPhotoFileUrl;
	}

	public ArrayList<OtherPhotoInfo> getArrOtherPhotoInfo() {
		return arrOtherPhotoInfo;
	}

	public void setArrOtherPhotoInfo(ArrayList<OtherPhotoInfo> arrOtherPhotoInfo) {
		this.arrOtherPhotoInfo = arrOtherPhotoInfo;
	}

	/**
	 * May return null when the record was built without an audit status; see the comparison rule
	 * at AUDIT_WAIT.
	 */
	public Long getEntrustAuditStatus() {
		return entrustAuditStatus;
	}

	public void setEntrustAuditStatus(Long entrustAuditStatus) {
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

	public Long getSignAuditStatus() {
		return signAuditStatus;
	}

	public void setSignAuditStatus(Long signAuditStatus) {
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

	public Long getValuationMode() {
		return valuationMode;
	}

	public void setValuationMode(Long valuationMode) {
		this.valuationMode = valuationMode;
	}

	public BigDecimal getDistance() {
		return distance;
	}

	public void setDistance(BigDecimal distance) {
		this.distance = distance;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getDispatchBatchId() {
		return dispatchBatchId;
	}

	public void setDispatchBatchId(String dispatchBatchId) {
		this.dispatchBatchId = dispatchBatchId;
	}

	public String getDispatchBatchCode() {
		return dispatchBatchCode;
	}

	public void setDispatchBatchCode(String dispatchBatchCode) {
		this.dispatchBatchCode = dispatchBatchCode;
	}

	public Long getDispatchBatchStatus() {
		return dispatchBatchStatus;
	}

	public void setDispatchBatchStatus(Long dispatchBatchStatus) {
		this.dispatchBatchStatus = dispatchBatchStatus;
	}

	public String getDispatchId() {
		return dispatchId;
	}

	public void setDispatchId(String dispatchId) {
		this.dispatchId = dispatchId;
	}

	/**
	 * Named without the is prefix, so JavaBeans introspection sees a property called myDriver
	 * rather than isMyDriver. The same holds for myVehicle below.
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

	public String getCreaterCompanyID() {
		return createrCompanyID;
	}

	public void setCreaterCompanyID(String createrCompanyID) {
		this.createrCompanyID = createrCompanyID;
	}

	/**
	 * The dispatch-site cargo list is kept separate from arrCargoInfo, which the field comments
	 * tie to the destination. This class never merges or compares the two lists.
	 */
	public ArrayList<CargoInfo> getArrDispatchCargoInfo() {
		return arrDispatchCargoInfo;
	}

	public void setArrDispatchCargoInfo(ArrayList<CargoInfo> arrDispatchCargoInfo) {
		this.arrDispatchCargoInfo = arrDispatchCargoInfo;
	}

	/**
	 * Holds the creator as a plain String, separate from createrCompanyID, with no link between
	 * the two kept here.
	 */
	public String getCreater() { return creater; }

	public void setCreater(String creater) { this.creater = creater; }
}
