/*
 * Holds one receivable or payable detail record as a flat set of private fields, each read and
 * written through a getter and setter pair that stores or returns the value unchanged. Nothing in
 * the class computes, validates or links fields. A status code and its description text, a
 * BigDecimal total and its String counterpart, or a flat audit field and a nested auditor object
 * are each set separately by the caller. With no declared constructor, the default one leaves
 * every field null, since all of them are reference types. Nested objects and lists are kept by
 * reference, so a caller holding them shares state with this record.
 */
package com.pelvomex.xiaoniuandroid.entrust.model;

import com.pelvomex.xiaoniuandroid.model.FeesInfo;
import com.pelvomex.xiaoniuandroid.model.UserSimpleInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * No equals or hashCode is declared, so two records with identical field values are equal only
 * when they are the same instance, and a HashSet would keep both of them.
 */
public class ReceivePayDetailInfo {
	/**
	 * Stored as a String and never checked for null or blank, so a freshly built record has no
	 * identity until a caller sets one.
	 */
	private String receivePayDetailId; // 应收应付明细ID
	/**
	 * A boxed Long, so null means the direction was never set, which is distinct from 0. Comparing
	 * two Long objects with == tests identity rather than value, so compare codes with equals or
	 * after unboxing.
	 */
	private Long accountDirection; // 账目方向 0、应收 1、应付
	/**
	 * Display text for accountDirection. Setting either field leaves the other untouched, so a
	 * caller that changes the code must also refresh this text.
	 */
	private String accountDirectionDesc;
	/**
	 * Any Long, including null, is accepted here. The matching text in recPayFeeTypeDesc is set on
	 * its own.
	 */
	private Long recPayFeeType; // 应收应付费用分类 除合同外，其他费用分类由用户自主维护
	private String recPayFeeTypeDesc;
	/**
	 * There is no range check, so a value outside the three listed states is stored as given.
	 * Readers mapping it to text should handle unknown codes.
	 */
	private Long verificationStatus; // 核销状态 核销状态 0未核销1部分核销2已核销
	private String verificationStatusDesc; // 核销状态 核销状态 0未核销1部分核销2已核销
	/**
	 * Tells how documentId and documentCode are to be read: when it is 2, for example, those two
	 * fields refer to a dispatch document rather than a contract. Nothing here ties the three
	 * fields together or checks them.
	 */
	private Long documentType; // 单据类型 1、合同 2、调度单 3、运单tagId=302
	private String documentTypeDesc; // 单据类型 1、合同 2、调度单 3、运单tagId=302
	/**
	 * Independent of documentCode; neither setter updates the other.
	 */
	private String rootDocumentCode; // 运单单据号
	/**
	 * Free-form document numbers with no format check. Both stay null until set.
	 */
	private String outerCode; //外部单据号
	private String logisticsOrderCode; //物流单号
	/**
	 * trustorInfoName and rootTrustorInfoName are separate fields, and reading one gives no
	 * fallback to the other when it is null.
	 */
	private String trustorInfoName;
	private String rootTrustorInfoName; // 委托单位名称
	private String documentId; // 合同流水ID 对应单据类型的流水ID 合同流水ID、调度单ID、运单ID
	private String documentCode; // 合同单据号 对应单据类型的单号 合同单据号、调度单号、运单号
	private String carrierName;
	/**
	 * Stored as text, not as a date type. Ordering by string matches time order only while every
	 * value keeps the same zero-padded year-month layout as the inline example.
	 */
	private String yearmonth; // 年月 如2015-07
	private String auditUserId; // 审核人ID
	private String auditUserName; // 审核人姓名
	private String auditRemark; // 审核备注
	/**
	 * Timestamps here are plain Strings and are not parsed, so their format is whatever the
	 * supplier of the value used.
	 */
	private String auditTime; // 审核日期
	private String createTime; // 创建时间
	private String companyId; // 结算企业ID
	private String companyName; // 结算企业名称
	/**
	 * Text rather than a numeric code, unlike most other mode and type fields in this class, so
	 * comparisons against it must use String equals.
	 */
	private String valuationMode;

	private String settlementDesp; // 结算描述描述 应收应付明细信息结算描述
	private String payOrderId; // 付款单流水ID
	private String bankAccount; // 企业开户账号
	private String openingBank; // 企业开户银行
	/**
	 * Money fields use BigDecimal to avoid binary floating-point rounding. BigDecimal.equals also
	 * compares scale, so 100.0 and 100.00 are not equal, while compareTo returns 0 for them.
	 */
	private BigDecimal total; // 合计费用

	/**
	 * Stored as given and never computed from total here. Following the relation in the inline
	 * note, a total of 100.00 with 30.00 still open would be set as 70.00 by whoever fills the
	 * record.
	 */
	private BigDecimal verificationTotal; // 已核销合计金融 合计费用-未核销合计金额
	/**
	 * Both the collected and the paid totals exist on every record whatever accountDirection
	 * holds; the class does not clear the one that does not apply.
	 */
	private BigDecimal receiveTotal; // 已实收合计
	private BigDecimal payTotal; // 已实付合计

	/**
	 * Quantity, weight and volume are Strings, so arithmetic needs a parse such as new
	 * BigDecimal(quantity). That parse throws NumberFormatException on non-numeric text and
	 * NullPointerException on null.
	 */
	private String quantity; // 数量
	private String weight; // 重量
	private String volume; // 体积

	/**
	 * Each unit field pairs with its measure by name only; nothing requires a unit to be set when
	 * its measure is set.
	 */
	private String quantityUnit; // 数量单位
	private String weightUnit; // 重量单位
	private String volumeUnit; // 体积单位

	/**
	 * A Long flag, not a boolean, so an unboxing test such as isBrokerage == 1 throws
	 * NullPointerException while the field is still null.
	 */
	private Long isBrokerage; // 是否经纪开单 0否1是
	private String goodsName; // 货品名称
	private String goodsNameOrder; // 货品名称(运单)
	private String creater; // 创建者

	private String distribute;

	/**
	 * contractPrice and contractUnitPrice are independent values. The class never checks that a
	 * total equals unit price times quantity, so a unit price of 12.50 with quantity 4 need not be
	 * stored as 50.00.
	 */
	private BigDecimal contractPrice; // 合价 即运费合计
	private BigDecimal contractUnitPrice; // 价格 即单价
	private BigDecimal settlePrice; // 结算单价
	private BigDecimal settleUnitPrice; // 结算单价(一般由单位和单价中来)
	/**
	 * Text, not BigDecimal, so it cannot be combined with the price fields above without parsing
	 * it first.
	 */
	private String unitPrice; // 单位：单价

	/**
	 * Both amount summaries are nested AmountInfoExt objects held by reference and null until a
	 * setter is called, so readers must check for null before reaching into them.
	 */
	private AmountInfoExt signedAmountInfo; // 合同已签发金额分摊明细
	private AmountInfoExt dsptAmountInfo; // 调度单金额汇总信息

	/**
	 * Date fields throughout the class are Strings, so no calendar or time zone validation happens
	 * when they are set.
	 */
	private String settleDate; // 结算日期

	/**
	 * Two separate BigDecimal amounts; neither setter derives one from the other.
	 */
	private BigDecimal coversFee; // 代收货款费用
	private BigDecimal cod; // 代收货款
	private String occurDate; // 发生日期
	/**
	 * Any Long or null is stored, and nothing in this class maps the code to its text form.
	 */
	private Long feeType; // 费用类型 费用类型（预付、到付、代付、其他、多个类型）

	/**
	 * Kept as one comma-separated String that callers must split themselves. A value like 11,12,13
	 * yields three ids after split(","), and any spaces around the commas remain part of the ids.
	 */
	private String invoiceStr; // 合同选择的多个订单id逗号分隔（用于生成发票关联明细）<可选>

	/**
	 * The other-party account and bank fields sit alongside this party's companyId, bankAccount
	 * and openingBank, but each is set on its own, so filling one side never fills the other.
	 */
	private String otherFundAcc; // 对方资金账号
	private String otherAccountName; // 对方资金账户名称
	private String otherBankAccount; // 对方开户账号
	private String otherBankAccountName; // 对方开户账户名称
	private String otherOpeningBank; // 对方开户银行
	private String otherCapitalAccountId; // 对方资金账户ID
	private String otherCompanyId; // 对方结算企业ID
	private String otherCompanyName; // 对方结算企业名称
	private String otherSalesUserId; // 对方负责人
	private String otherSalesUserName; // 对方负责人

	/**
	 * Party ids are stored without matching names; senderCompanyName and consigneeCompanyName
	 * further down are separate fields the caller must fill.
	 */
	private String senderId; // 发货方ID
	private String consigneeId; // 收货方ID
	private String principalCompanyId; // 委托单位ID
	private String companySAPCode;
	private String orgId; // 负责部门

	/**
	 * The id and the display name are set separately, so changing one does not update the other
	 * here.
	 */
	private String salesUserId; // 负责人用户ID
	private String salesUserName; // 应收应付销售人员名称

	/**
	 * Sender and receiver contact fields are all free text. Phone numbers such as sendMobile are
	 * Strings, so leading zeros and plus signs are kept as written.
	 */
	private String sendCompanyName;
	private String sendaddress;
	private String sendusername;
	private String sendMobile;
	private String sendStreetName;
	private String receiveaddress;
	private String receiveUserName;
	private String receiveMobile;
	private String recStreetName;
	private String planDepartureDate;

	/**
	 * vehicleCode, driverName and driverNames are independent of vehicleCodeAndDriver further
	 * down; that combined text is set directly, not built from these fields.
	 */
	private String vehicleCode;
	private String driverName;
	private String driverNames;
	private String driverMobile;

	private String paymentName;
	private String executeResult;
	private String verificationTime;

	/**
	 * These two names are distinct from sendCompanyName above. Each has its own setter, and none
	 * falls back to another.
	 */
	private String senderCompanyName;
	private String consigneeCompanyName;
	private String referUnitPrice;
	private String collectCompanyName;
	private String collectBankAccountName;

	/**
	 * Only ids are kept for the deposit party; no name field accompanies them in this class.
	 */
	private String chargeCompanyId; // 押金收取企业
	private String chargeUserId; // 押金联系人ID
	private String dispatchId;

	private String collectionName; // 收款人姓名(询价单)
	private String collectionMobile; // 收款人 手机号码(询价单)

	private String subjectDesc; // 费目名称(询价单)

	/**
	 * A Boolean wrapper, so writing if (info.getCarryCompanyFlag()) throws NullPointerException
	 * while the flag is unset. Boolean.TRUE.equals(...) treats null as false.
	 */
	private Boolean carryCompanyFlag; // 承运方标志 true or false(承运方、购销方)
	
	private Long orderStatus; //运单状态
	
	private Long  auditStatus;
	private String auditStatusDesc;
	/**
	 * A String with no link in code to the BigDecimal verificationTotal. Setting one leaves the
	 * other as it was, so the two can disagree.
	 */
	private String verificationTotalNum; // 截至当前月未核销合计
	/**
	 * Text counterpart of payTotal; like verificationTotalNum, it is never derived or parsed here.
	 */
	private String payTotalNum;
	private String vehicleCodeAndDriver; //车次带司机;
	/**
	 * Null until set, which is distinct from an empty list, so callers iterating it need a null
	 * check first.
	 */
	private List<FeesInfo> arrFeesInfo; // 应收应付费用明细
	private List<FeesInfo> arrContractFeesInfo; // 合同的所有费用明细
	private List<ReceivePaySettleInfo> arrReceivePaySettleInfo; // 结算信息列表

	/**
	 * Under JavaBeans naming, getVoucherID exposes a property named voucherID, because the second
	 * letter of VoucherID is lowercase and so its first letter is lowercased.
	 */
	private String voucherID; //票ID 合同双击用 
	private String voucherCode; //票号 合同双击用
	private String invoiceCode; //发票编码 明细票编码
	private Long voucherType; //票类型
	private String voucherTypeDesc; //票类型
	private String settleCode; //票号 合同双击用
	private List<InvoiceInfoOut> arrInvoiceInfoOut; //发票列表
	
	private String paymentScheduleId;
	/**
	 * The nested auditor objects sit beside the flat busiAudit and carryBusiAudit fields, and
	 * nothing copies data between an object and its flat fields.
	 */
	private UserSimpleInfo bussinessAuditorInfo; // 企业返回审核人信息
	private UserSimpleInfo carryBussinessAuditorInfo; // 承运方返回审核人信息
	private String businessAudit; // 合同审核人信息
	private String busiAuditDesc;
	private String busiAuditTime;
	private String carryBusiAuditDesc;
	private String carryBusiAuditTime;
	/**
	 * Enterprise-side and carrier-side audit states are held in separate fields, so one side can
	 * change while the other stays null.
	 */
	private Long busiAuditStatus; // 企业审核状态
	private Long carryBusiAuditStatus; // 承运企业审核状态
	/**
	 * Codes outside the two listed are accepted without error.
	 */
	private Long paymentMode; //付款方式 0自付、1授权代付
	private Long settlementType; //结算方式
	private Long otherOrgType; //对方企业类型

	public String getDispatchId() {
		return dispatchId;
	}

	public void setDispatchId(String dispatchId) {
		this.dispatchId = dispatchId;
	}

	public String getYearmonth() {
		return yearmonth;
	}

	public void setYearmonth(String yearmonth) {
		this.yearmonth = yearmonth;
	}

	public String getReceivePayDetailId() {
		return receivePayDetailId;
	}

	public void setReceivePayDetailId(String receivePayDetailId) {
		this.receivePayDetailId = receivePayDetailId;
	}

	public Long getAccountDirection() {
		return accountDirection;
	}

	/**
	 * Stores the code without touching accountDirectionDesc.
	 */
	public void setAccountDirection(Long accountDirection) {
		this.accountDirection = accountDirection;
	}

	public String getAccountDirectionDesc() {
		return accountDirectionDesc;
	}

	public void setAccountDirectionDesc(String accountDirectionDesc) {
		this.accountDirectionDesc = accountDirectionDesc;
	}

	public Long getRecPayFeeType() {
		return recPayFeeType;
	}

	public void setRecPayFeeType(Long recPayFeeType) {
		this.recPayFeeType = recPayFeeType;
	}

	public String getRecPayFeeTypeDesc() {
		return recPayFeeTypeDesc;
	}

	public void setRecPayFeeTypeDesc(String recPayFeeTypeDesc) {
		this.recPayFeeTypeDesc = recPayFeeTypeDesc;
	}

	public Long getVerificationStatus() {
		return verificationStatus;
	}

	public void setVerificationStatus(Long verificationStatus) {
		this.verificationStatus = verificationStatus;
	}

	public String getVerificationStatusDesc() {
		return verificationStatusDesc;
	}

	public void setVerificationStatusDesc(String verificationStatusDesc) {
		this.verificationStatusDesc = verificationStatusDesc;
	}

	public Long getDocumentType() {
		return documentType;
	}

	/**
	 * Changing the type does not clear documentId or documentCode, so a caller switching type
	 * should reset those two as well.
	 */
	public void setDocumentType(Long documentType) {
		this.documentType = documentType;
	}

	public String getDocumentTypeDesc() {
		return documentTypeDesc;
	}

	public void setDocumentTypeDesc(String documentTypeDesc) {
		this.documentTypeDesc = documentTypeDesc;
	}

	public String getRootDocumentCode() {
		return rootDocumentCode;
	}

	public void setRootDocumentCode(String rootDocumentCode) {
		this.rootDocumentCode = rootDocumentCode;
	}

	public String getDocumentId() {
		return documentId;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public String getDocumentCode() {
		return documentCode;
	}

	public void setDocumentCode(String documentCode) {
		this.documentCode = documentCode;
	}

	public String getSalesUserId() {
		return salesUserId;
	}

	public void setSalesUserId(String salesUserId) {
		this.salesUserId = salesUserId;
	}

	public String getSalesUserName() {
		return salesUserName;
	}

	public void setSalesUserName(String salesUserName) {
		this.salesUserName = salesUserName;
	}

	public String getOtherCompanyId() {
		return otherCompanyId;
	}

	public void setOtherCompanyId(String otherCompanyId) {
		this.otherCompanyId = otherCompanyId;
	}

	public String getOtherCompanyName() {
		return otherCompanyName;
	}

	public void setOtherCompanyName(String otherCompanyName) {
		this.otherCompanyName = otherCompanyName;
	}

	public String getCompanySAPCode() {
		return companySAPCode;
	}

	public void setCompanySAPCode(String companySAPCode) {
		this.companySAPCode = companySAPCode;
	}

	public String getCarrierName() {
		return carrierName;
	}

	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}

	public String getTrustorInfoName() {
		return trustorInfoName;
	}

	public void setTrustorInfoName(String trustorInfoName) {
		this.trustorInfoName = trustorInfoName;
	}

	public String getOtherSalesUserId() {
		return otherSalesUserId;
	}

	public void setOtherSalesUserId(String otherSalesUserId) {
		this.otherSalesUserId = otherSalesUserId;
	}

	public String getOtherSalesUserName() {
		return otherSalesUserName;
	}

	public void setOtherSalesUserName(String otherSalesUserName) {
		this.otherSalesUserName = otherSalesUserName;
	}

	public String getOtherOpeningBank() {
		return otherOpeningBank;
	}

	public void setOtherOpeningBank(String otherOpeningBank) {
		this.otherOpeningBank = otherOpeningBank;
	}

	public String getOtherBankAccount() {
		return otherBankAccount;
	}

	public void setOtherBankAccount(String otherBankAccount) {
		this.otherBankAccount = otherBankAccount;
	}

	public String getOtherBankAccountName() {
		return otherBankAccountName;
	}

	public void setOtherBankAccountName(String otherBankAccountName) {
		this.otherBankAccountName = otherBankAccountName;
	}

	public String getDistribute() {
		return distribute;
	}

	public void setDistribute(String distribute) {
		this.distribute = distribute;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public Long getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(Long voucherType) {
		this.voucherType = voucherType;
	}

	public String getVoucherTypeDesc() {
		return voucherTypeDesc;
	}

	public void setVoucherTypeDesc(String voucherTypeDesc) {
		this.voucherTypeDesc = voucherTypeDesc;
	}

	public String getSettleDate() {
		return settleDate;
	}

	public void setSettleDate(String settleDate) {
		this.settleDate = settleDate;
	}

	public String getPaymentScheduleId() {
		return paymentScheduleId;
	}

	public void setPaymentScheduleId(String paymentScheduleId) {
		this.paymentScheduleId = paymentScheduleId;
	}

	public Long getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(Long paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String getBusiAuditDesc() {
		return busiAuditDesc;
	}

	public void setBusiAuditDesc(String busiAuditDesc) {
		this.busiAuditDesc = busiAuditDesc;
	}

	public String getBusiAuditTime() {
		return busiAuditTime;
	}

	public void setBusiAuditTime(String busiAuditTime) {
		this.busiAuditTime = busiAuditTime;
	}

	public Long getBusiAuditStatus() {
		return busiAuditStatus;
	}

	public void setBusiAuditStatus(Long busiAuditStatus) {
		this.busiAuditStatus = busiAuditStatus;
	}

	/**
	 * Returns the nested object by reference, or null if no auditor was ever set.
	 */
	public UserSimpleInfo getBussinessAuditorInfo() {
		return bussinessAuditorInfo;
	}

	public void setBussinessAuditorInfo(UserSimpleInfo bussinessAuditorInfo) {
		this.bussinessAuditorInfo = bussinessAuditorInfo;
	}

	public String getCarryBusiAuditDesc() {
		return carryBusiAuditDesc;
	}

	public void setCarryBusiAuditDesc(String carryBusiAuditDesc) {
		this.carryBusiAuditDesc = carryBusiAuditDesc;
	}

	public String getCarryBusiAuditTime() {
		return carryBusiAuditTime;
	}

	public void setCarryBusiAuditTime(String carryBusiAuditTime) {
		this.carryBusiAuditTime = carryBusiAuditTime;
	}

	public Long getCarryBusiAuditStatus() {
		return carryBusiAuditStatus;
	}

	public void setCarryBusiAuditStatus(Long carryBusiAuditStatus) {
		this.carryBusiAuditStatus = carryBusiAuditStatus;
	}

	public UserSimpleInfo getCarryBussinessAuditorInfo() {
		return carryBussinessAuditorInfo;
	}

	public void setCarryBussinessAuditorInfo(UserSimpleInfo carryBussinessAuditorInfo) {
		this.carryBussinessAuditorInfo = carryBussinessAuditorInfo;
	}

	public String getRootTrustorInfoName() {
		return rootTrustorInfoName;
	}

	public void setRootTrustorInfoName(String rootTrustorInfoName) {
		this.rootTrustorInfoName = rootTrustorInfoName;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getDriverMobile() {
		return driverMobile;
	}

	public void setDriverMobile(String driverMobile) {
		this.driverMobile = driverMobile;
	}

	public String getQuantityUnit() {
		return quantityUnit;
	}

	public void setQuantityUnit(String quantityUnit) {
		this.quantityUnit = quantityUnit;
	}

	public String getVolumeUnit() {
		return volumeUnit;
	}

	public void setVolumeUnit(String volumeUnit) {
		this.volumeUnit = volumeUnit;
	}

	public String getVehicleCode() {
		return vehicleCode;
	}

	public void setVehicleCode(String vehicleCode) {
		this.vehicleCode = vehicleCode;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	/**
	 * Returns only what was set; it does not join vehicleCode and driverName when this field is
	 * empty.
	 */
	public String getVehicleCodeAndDriver() {
		return vehicleCodeAndDriver;
	}

	public void setVehicleCodeAndDriver(String vehicleCodeAndDriver) {
		this.vehicleCodeAndDriver = vehicleCodeAndDriver;
	}

	public String getPaymentName() {
		return paymentName;
	}

	public void setPaymentName(String paymentName) {
		this.paymentName = paymentName;
	}

	public String getExecuteResult() {
		return executeResult;
	}

	public void setExecuteResult(String executeResult) {
		this.executeResult = executeResult;
	}

	public String getVerificationTime() {
		return verificationTime;
	}

	public void setVerificationTime(String verificationTime) {
		this.verificationTime = verificationTime;
	}

	public String getVerificationTotalNum() {
		return verificationTotalNum;
	}

	public void setVerificationTotalNum(String verificationTotalNum) {
		this.verificationTotalNum = verificationTotalNum;
	}

	public String getPayTotalNum() {
		return payTotalNum;
	}

	public void setPayTotalNum(String payTotalNum) {
		this.payTotalNum = payTotalNum;
	}

	public String getCreater() {
		return creater;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	/**
	 * BigDecimal is immutable, so handing out the stored value lets no caller alter this record's
	 * total except through setTotal.
	 */
	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getVerificationTotal() {
		return verificationTotal;
	}

	/**
	 * Accepts any value, including null or a negative amount; no comparison with total is made.
	 */
	public void setVerificationTotal(BigDecimal verificationTotal) {
		this.verificationTotal = verificationTotal;
	}

	public BigDecimal getReceiveTotal() {
		return receiveTotal;
	}

	public void setReceiveTotal(BigDecimal receiveTotal) {
		this.receiveTotal = receiveTotal;
	}

	public BigDecimal getPayTotal() {
		return payTotal;
	}

	public void setPayTotal(BigDecimal payTotal) {
		this.payTotal = payTotal;
	}

	public String getAuditUserId() {
		return auditUserId;
	}

	public void setAuditUserId(String auditUserId) {
		this.auditUserId = auditUserId;
	}

	public String getAuditUserName() {
		return auditUserName;
	}

	public void setAuditUserName(String auditUserName) {
		this.auditUserName = auditUserName;
	}

	public String getAuditRemark() {
		return auditRemark;
	}

	public void setAuditRemark(String auditRemark) {
		this.auditRemark = auditRemark;
	}

	public String getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(String auditTime) {
		this.auditTime = auditTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public Long getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Long auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getAuditStatusDesc() {
		return auditStatusDesc;
	}

	public void setAuditStatusDesc(String auditStatusDesc) {
		this.auditStatusDesc = auditStatusDesc;
	}

	public Long getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(Long orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getOpeningBank() {
		return openingBank;
	}

	public void setOpeningBank(String openingBank) {
		this.openingBank = openingBank;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing entries through the result
	 * changes this record.
	 */
	public List<FeesInfo> getArrFeesInfo() {
		return arrFeesInfo;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setArrFeesInfo(List<FeesInfo> arrFeesInfo) {
		this.arrFeesInfo = arrFeesInfo;
	}

	public List<FeesInfo> getArrContractFeesInfo() {
		return arrContractFeesInfo;
	}

	public void setArrContractFeesInfo(List<FeesInfo> arrContractFeesInfo) {
		this.arrContractFeesInfo = arrContractFeesInfo;
	}

	public String getVoucherID() {
		return voucherID;
	}

	public void setVoucherID(String voucherID) {
		this.voucherID = voucherID;
	}

	public String getVoucherCode() {
		return voucherCode;
	}

	public void setVoucherCode(String voucherCode) {
		this.voucherCode = voucherCode;
	}

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	public String getSettleCode() {
		return settleCode;
	}

	public void setSettleCode(String settleCode) {
		this.settleCode = settleCode;
	}

	public List<ReceivePaySettleInfo> getArrReceivePaySettleInfo() {
		return arrReceivePaySettleInfo;
	}

	public void setArrReceivePaySettleInfo(List<ReceivePaySettleInfo> arrReceivePaySettleInfo) {
		this.arrReceivePaySettleInfo = arrReceivePaySettleInfo;
	}

	/**
	 * Under JavaBeans naming, this getter and setIsBrokerage form a property called isBrokerage,
	 * since the is prefix counts as a getter only for primitive boolean.
	 */
	public Long getIsBrokerage() {
		return isBrokerage;
	}

	public void setIsBrokerage(Long isBrokerage) {
		this.isBrokerage = isBrokerage;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public AmountInfoExt getSignedAmountInfo() {
		return signedAmountInfo;
	}

	public void setSignedAmountInfo(AmountInfoExt signedAmountInfo) {
		this.signedAmountInfo = signedAmountInfo;
	}

	public BigDecimal getSettlePrice() {
		return settlePrice;
	}

	public void setSettlePrice(BigDecimal settlePrice) {
		this.settlePrice = settlePrice;
	}

	public BigDecimal getCoversFee() {
		return coversFee;
	}

	public void setCoversFee(BigDecimal coversFee) {
		this.coversFee = coversFee;
	}

	public BigDecimal getCod() {
		return cod;
	}

	public void setCod(BigDecimal cod) {
		this.cod = cod;
	}

	public String getOccurDate() {
		return occurDate;
	}

	public void setOccurDate(String occurDate) {
		this.occurDate = occurDate;
	}

	public Long getFeeType() {
		return feeType;
	}

	public void setFeeType(Long feeType) {
		this.feeType = feeType;
	}

	/**
	 * Same reference behaviour as the fee lists: the result is the live list, or null.
	 */
	public List<InvoiceInfoOut> getArrInvoiceInfoOut() {
		return arrInvoiceInfoOut;
	}

	public void setArrInvoiceInfoOut(List<InvoiceInfoOut> arrInvoiceInfoOut) {
		this.arrInvoiceInfoOut = arrInvoiceInfoOut;
	}

	/**
	 * Returns the raw comma-separated text; splitting and trimming are left to the caller.
	 */
	public String getInvoiceStr() {
		return invoiceStr;
	}

	public void setInvoiceStr(String invoiceStr) {
		this.invoiceStr = invoiceStr;
	}

	public String getOtherFundAcc() {
		return otherFundAcc;
	}

	public void setOtherFundAcc(String otherFundAcc) {
		this.otherFundAcc = otherFundAcc;
	}

	public String getOtherAccountName() {
		return otherAccountName;
	}

	public void setOtherAccountName(String otherAccountName) {
		this.otherAccountName = otherAccountName;
	}

	public String getOtherCapitalAccountId() {
		return otherCapitalAccountId;
	}

	public void setOtherCapitalAccountId(String otherCapitalAccountId) {
		this.otherCapitalAccountId = otherCapitalAccountId;
	}

	public String getSettlementDesp() {
		return settlementDesp;
	}

	public void setSettlementDesp(String settlementDesp) {
		this.settlementDesp = settlementDesp;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getVolume() {
		return volume;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getWeightUnit() {
		return weightUnit;
	}

	public void setWeightUnit(String weightUnit) {
		this.weightUnit = weightUnit;
	}

	public String getGoodsNameOrder() {
		return goodsNameOrder;
	}

	public void setGoodsNameOrder(String goodsNameOrder) {
		this.goodsNameOrder = goodsNameOrder;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getValuationMode() {
		return valuationMode;
	}

	public void setValuationMode(String valuationMode) {
		this.valuationMode = valuationMode;
	}

	public String getPrincipalCompanyId() {
		return principalCompanyId;
	}

	public void setPrincipalCompanyId(String principalCompanyId) {
		this.principalCompanyId = principalCompanyId;
	}

	public String getConsigneeId() {
		return consigneeId;
	}

	public void setConsigneeId(String consigneeId) {
		this.consigneeId = consigneeId;
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public String getSendaddress() {
		return sendaddress;
	}

	public void setSendaddress(String sendaddress) {
		this.sendaddress = sendaddress;
	}

	public String getSendusername() {
		return sendusername;
	}

	public void setSendusername(String sendusername) {
		this.sendusername = sendusername;
	}

	public String getSendMobile() {
		return sendMobile;
	}

	public void setSendMobile(String sendMobile) {
		this.sendMobile = sendMobile;
	}

	public String getSendStreetName() {
		return sendStreetName;
	}

	public void setSendStreetName(String sendStreetName) {
		this.sendStreetName = sendStreetName;
	}

	public String getReceiveaddress() {
		return receiveaddress;
	}

	public void setReceiveaddress(String receiveaddress) {
		this.receiveaddress = receiveaddress;
	}

	public String getReceiveUserName() {
		return receiveUserName;
	}

	public void setReceiveUserName(String receiveUserName) {
		this.receiveUserName = receiveUserName;
	}

	public String getReceiveMobile() {
		return receiveMobile;
	}

	public void setReceiveMobile(String receiveMobile) {
		this.receiveMobile = receiveMobile;
	}

	public String getRecStreetName() {
		return recStreetName;
	}

	public void setRecStreetName(String recStreetName) {
		this.recStreetName = recStreetName;
	}

	public String getDriverNames() {
		return driverNames;
	}

	public void setDriverNames(String driverNames) {
		this.driverNames = driverNames;
	}

	public String getPlanDepartureDate() {
		return planDepartureDate;
	}

	public void setPlanDepartureDate(String planDepartureDate) {
		this.planDepartureDate = planDepartureDate;
	}

	public String getSendCompanyName() {
		return sendCompanyName;
	}

	public void setSendCompanyName(String sendCompanyName) {
		this.sendCompanyName = sendCompanyName;
	}

	public String getBusinessAudit() {
		return businessAudit;
	}

	public void setBusinessAudit(String businessAudit) {
		this.businessAudit = businessAudit;
	}

	/**
	 * Returns the shared nested object, so changing its fields through the result changes what
	 * this record reports.
	 */
	public AmountInfoExt getDsptAmountInfo() {
		return dsptAmountInfo;
	}

	public void setDsptAmountInfo(AmountInfoExt dsptAmountInfo) {
		this.dsptAmountInfo = dsptAmountInfo;
	}

	public Long getSettlementType() {
		return settlementType;
	}

	public void setSettlementType(Long settlementType) {
		this.settlementType = settlementType;
	}

	public Long getOtherOrgType() {
		return otherOrgType;
	}

	public void setOtherOrgType(Long otherOrgType) {
		this.otherOrgType = otherOrgType;
	}

	/**
	 * May return null. The is prefix is treated as a getter only for primitive boolean, so get is
	 * the form that pairs with setCarryCompanyFlag here.
	 */
	public Boolean getCarryCompanyFlag() {
		return carryCompanyFlag;
	}

	public void setCarryCompanyFlag(Boolean carryCompanyFlag) {
		this.carryCompanyFlag = carryCompanyFlag;
	}

	public BigDecimal getContractPrice() {
		return contractPrice;
	}

	public void setContractPrice(BigDecimal contractPrice) {
		this.contractPrice = contractPrice;
	}

	public BigDecimal getContractUnitPrice() {
		return contractUnitPrice;
	}

	public void setContractUnitPrice(BigDecimal contractUnitPrice) {
		this.contractUnitPrice = contractUnitPrice;
	}

	/**
	 * Returned as stored; when this is null the class does not fall back to settlePrice.
	 */
	public BigDecimal getSettleUnitPrice() {
		return settleUnitPrice;
	}

	public void setSettleUnitPrice(BigDecimal settleUnitPrice) {
		this.settleUnitPrice = settleUnitPrice;
	}

	public String getSubjectDesc() {
		return subjectDesc;
	}

	public void setSubjectDesc(String subjectDesc) {
		this.subjectDesc = subjectDesc;
	}

	public String getCollectionName() {
		return collectionName;
	}

	public void setCollectionName(String collectionName) {
		this.collectionName = collectionName;
	}

	public String getCollectionMobile() {
		return collectionMobile;
	}

	public void setCollectionMobile(String collectionMobile) {
		this.collectionMobile = collectionMobile;
	}

	public String getChargeCompanyId() {
		return chargeCompanyId;
	}

	public void setChargeCompanyId(String chargeCompanyId) {
		this.chargeCompanyId = chargeCompanyId;
	}

	public String getChargeUserId() {
		return chargeUserId;
	}

	public void setChargeUserId(String chargeUserId) {
		this.chargeUserId = chargeUserId;
	}

	public String getPayOrderId() {
		return payOrderId;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	public String getSenderCompanyName() {
		return senderCompanyName;
	}

	public void setSenderCompanyName(String senderCompanyName) {
		this.senderCompanyName = senderCompanyName;
	}

	public String getConsigneeCompanyName() {
		return consigneeCompanyName;
	}

	public void setConsigneeCompanyName(String consigneeCompanyName) {
		this.consigneeCompanyName = consigneeCompanyName;
	}

	public String getReferUnitPrice() {
		return referUnitPrice;
	}

	public void setReferUnitPrice(String referUnitPrice) {
		this.referUnitPrice = referUnitPrice;
	}

	public String getCollectCompanyName() {
		return collectCompanyName;
	}

	public void setCollectCompanyName(String collectCompanyName) {
		this.collectCompanyName = collectCompanyName;
	}

	public String getCollectBankAccountName() {
		return collectBankAccountName;
	}

	public void setCollectBankAccountName(String collectBankAccountName) {
		this.collectBankAccountName = collectBankAccountName;
	}

	public String getOuterCode() {
		return outerCode;
	}

	public void setOuterCode(String outerCode) {
		this.outerCode = outerCode;
	}

	/**
	 * Like the other accessors, it adds no default, so it returns null until setLogisticsOrderCode
	 * runs.
	 */
	public String getLogisticsOrderCode() {
		return logisticsOrderCode;
	}

	public void setLogisticsOrderCode(String logisticsOrderCode) {
		this.logisticsOrderCode = logisticsOrderCode;
	}

}
