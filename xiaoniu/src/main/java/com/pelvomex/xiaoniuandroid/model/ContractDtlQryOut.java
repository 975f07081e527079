/*
 * Holds one contract's details: identifiers and type, title and text, the trustor and carrier
 * companies, consignor and consignee contacts, the cargo list, date strings, stamp and attachment
 * files, settlement target, dispatch batch, vehicle payment list and e-signing results. Every
 * accessor reads or writes its field directly, with no defaults or checks. Object fields and lists
 * can therefore come back null. The three int fields, documentType, attachmentNums and updStatus,
 * read 0 when never set. Unlike CompanyInfo, this class does not implement Serializable.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.util.List;

/**
 * ContractDtlQryOut
 */

public class ContractDtlQryOut {
    private String contractId;
    private String contractCode;
    /**
     * Boxed Long, so it is null until set, unlike the int document type below.
     */
    private Long contractType;
    private String title;
    private String content;
    /**
     * Both sides are CompanyInfo objects, so that class's null-safe getters apply when reading
     * their details.
     */
    private CompanyInfo trustor;//货主
    private CompanyInfo carrier;//承运方
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from a stored 0.
     */
    private int documentType;
    private String documentID;
    private String documentCode;
    private LinkmanInfo consignorInfo;
    private LinkmanInfo consigneeInfo;
    private List<CargoInfo> arrCargoInfo;
    /**
     * Dates are kept as plain strings; no parsing or format check happens here.
     */
    private String startDate;
    private String endDate;
    private String contractDate;
    private FileInfo stampFileInfo;
    private List<FileInfo> attachFileInfo;
    /**
     * Stored separately from attachFileInfo; nothing here keeps it equal to that list's size.
     */
    private int attachmentNums;
    private UserInfo userInfo;
    private String createTime;

    /**
     * 上传企业Id
     * 是否需要审批（1：需要，0：不需要）
     */
    private String attachCompanyId;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int updStatus;
    private SettlemtTargetQryOutParam settlemtTargetInfo; //结算对象
    private DispatchBatchInfo dispatchBatchInfo;

    private String ecContractPath;
    private String econtractUrl;
    private String eccResultCode;
    private String eccResultDesc;
    /**
     * Boxed, so getEnable can return null when the signing state was not supplied.
     */
    private Boolean isEnable;//当前用户的签署状态（可否签署）
    private String eccesignFileId;//电子签署流水号
    private String eccesignFlowId;//电子合同流水号
    /**
     * 承运清单
     */
    private VehiclesPayInfo vehiclesPayInfo;
    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public Long getContractType() {
        return contractType;
    }

    public void setContractType(Long contractType) {
        this.contractType = contractType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CompanyInfo getTrustor() {
        return trustor;
    }

    public void setTrustor(CompanyInfo trustor) {
        this.trustor = trustor;
    }

    public CompanyInfo getCarrier() {
        return carrier;
    }

    public void setCarrier(CompanyInfo carrier) {
        this.carrier = carrier;
    }

    public int getDocumentType() {
        return documentType;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public void setConsignorInfo(LinkmanInfo consignorInfo) {
        this.consignorInfo = consignorInfo;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public void setConsigneeInfo(LinkmanInfo consigneeInfo) {
        this.consigneeInfo = consigneeInfo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public void setArrCargoInfo(List<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getContractDate() {
        return contractDate;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public FileInfo getStampFileInfo() {
        return stampFileInfo;
    }

    public void setStampFileInfo(FileInfo stampFileInfo) {
        this.stampFileInfo = stampFileInfo;
    }

    /**
     * Like the cargo list, this returns the stored list itself, not a copy.
     */
    public List<FileInfo> getAttachFileInfo() {
        return attachFileInfo;
    }

    public void setAttachFileInfo(List<FileInfo> attachFileInfo) {
        this.attachFileInfo = attachFileInfo;
    }

    /**
     * Returns the stored count, which may differ from the size of getAttachFileInfo.
     */
    public int getAttachmentNums() {
        return attachmentNums;
    }

    public void setAttachmentNums(int attachmentNums) {
        this.attachmentNums = attachmentNums;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAttachCompanyId() {
        return attachCompanyId;
    }

    public void setAttachCompanyId(String attachCompanyId) {
        this.attachCompanyId = attachCompanyId;
    }

    public int getUpdStatus() {
        return updStatus;
    }

    public void setUpdStatus(int updStatus) {
        this.updStatus = updStatus;
    }

    public SettlemtTargetQryOutParam getSettlemtTargetInfo() {
        return settlemtTargetInfo;
    }

    public void setSettlemtTargetInfo(SettlemtTargetQryOutParam settlemtTargetInfo) {
        this.settlemtTargetInfo = settlemtTargetInfo;
    }

    public DispatchBatchInfo getDispatchBatchInfo() {
        return dispatchBatchInfo;
    }

    public void setDispatchBatchInfo(DispatchBatchInfo dispatchBatchInfo) {
        this.dispatchBatchInfo = dispatchBatchInfo;
    }

    public String getEcContractPath() {
        return ecContractPath;
    }

    public void setEcContractPath(String ecContractPath) {
        this.ecContractPath = ecContractPath;
    }

    public String getEcontractUrl() {
        return econtractUrl;
    }

    public void setEcontractUrl(String econtractUrl) {
        this.econtractUrl = econtractUrl;
    }

    public String getEccResultCode() {
        return eccResultCode;
    }

    public void setEccResultCode(String eccResultCode) {
        this.eccResultCode = eccResultCode;
    }

    public String getEccResultDesc() {
        return eccResultDesc;
    }

    public void setEccResultDesc(String eccResultDesc) {
        this.eccResultDesc = eccResultDesc;
    }

    /**
     * May return null; callers must null-check before using it as a condition.
     */
    public Boolean getEnable() {
        return isEnable;
    }

    public void setEnable(Boolean enable) {
        isEnable = enable;
    }

    public String getEccesignFileId() {
        return eccesignFileId;
    }

    public void setEccesignFileId(String eccesignFileId) {
        this.eccesignFileId = eccesignFileId;
    }

    public String getEccesignFlowId() {
        return eccesignFlowId;
    }

    public void setEccesignFlowId(String eccesignFlowId) {
        this.eccesignFlowId = eccesignFlowId;
    }

    public VehiclesPayInfo getVehiclesPayInfo() {
        return vehiclesPayInfo;
    }

    public void setVehiclesPayInfo(VehiclesPayInfo vehiclesPayInfo) {
        this.vehiclesPayInfo = vehiclesPayInfo;
    }
}
