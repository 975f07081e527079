/*
 * Mutable bank registration payload with only plain accessors; Gson serializes it by reflecting on
 * the fields, so the JSON keys are the field names, not the getter names, and renaming a field
 * changes the wire format.
 */
package com.ralrira.kyunt.model.request;

public class BankRegisterRequest {
    /**
     * All stored as Strings with no format checks, so account numbers and phone values keep
     * leading zeros exactly as set.
     */
    private String bankAccount, bankAddress, bankCode, bankUrl, idCard, invoiceTitle, name, openBank, phone, tel;
    /**
     * Both ids are null until set; with a default Gson a null field is left out of the JSON
     * entirely.
     */
    private String relationId, id;
    /**
     * Boxed Integers, so an unset value stays null and is omitted rather than sent as 0.
     */
    private Integer type, bankType;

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

    public String getBankUrl() {
        return bankUrl;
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

    public String getRelationId() {
        return relationId;
    }

    public String getTel() {
        return tel;
    }

    public Integer getType() {
        return type;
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

    /**
     * Accepts null to clear the value; no set of allowed codes is checked here.
     */
    public void setBankType(Integer bankType) {
        this.bankType = bankType;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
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

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
