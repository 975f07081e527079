/*
 * Holds one bank account record as a Serializable bean. It has the account number, bank code,
 * address and opening bank; the holder's name, id card, phone, tel and invoice title; type codes
 * and link ids; enable, delete and platform markers; and audit fields for creation, update and
 * version. Each field has one getter and setter that store and return values unchanged.
 */
package com.ralrira.kyunt.model.response;

import java.io.Serializable;

/**
 * @describe 对应实体类
 */

public class BankInfo implements Serializable {
    private String bankAccount;
    private String bankAddress;
    private String bankCode;
    /**
     * bankType and type are both Integer codes with no listed values here, and either may be null.
     */
    private Integer bankType;
    /**
     * Creation and update times are text, not date types, and this class never parses them.
     */
    private String createdAt;
    private String createdBy;
    private String createdId;
    private String id;
    private String idCard;
    private String invoiceTitle;
    /**
     * The three markers are Boolean wrappers, so each can be true, false or null; a caller writing
     * if (info.getDeleted()) on an unset record gets a NullPointerException from unboxing.
     */
    private Boolean isDeleted;
    private Boolean isEnable;
    private Boolean isPlatform;
    private String name;
    private String openBank;
    private String phone;
    /**
     * relationId and sourceId are opaque strings that this class neither resolves nor checks.
     */
    private String relationId;
    private String sourceId;
    /**
     * phone and tel are separate fields that are set independently.
     */
    private String tel;
    private Integer type;
    private String updatedAt;
    private String updatedBy;
    private String updatedId;
    /**
     * version is a string, so comparing two records' versions is a text comparison unless the
     * caller converts it.
     */
    private String version;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getBankCode() {
        return bankCode;
    }

    public Integer getBankType() {
        return bankType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedId() {
        return createdId;
    }

    /**
     * Accessors for the is-prefixed Boolean fields drop the prefix: getDeleted, getEnable and
     * getPlatform, with setters setDeleted, setEnable and setPlatform.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public Boolean getEnable() {
        return isEnable;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getName() {
        return name;
    }

    public String getOpenBank() {
        return openBank;
    }

    public String getPhone() {
        return phone;
    }

    public Boolean getPlatform() {
        return isPlatform;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTel() {
        return tel;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedId() {
        return updatedId;
    }

    public String getVersion() {
        return version;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankType(Integer bankType) {
        this.bankType = bankType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedId(String createdId) {
        this.createdId = createdId;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setEnable(Boolean enable) {
        isEnable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatform(Boolean platform) {
        isPlatform = platform;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedId(String updatedId) {
        this.updatedId = updatedId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
