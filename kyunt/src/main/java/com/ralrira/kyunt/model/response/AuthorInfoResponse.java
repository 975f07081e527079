/*
 * Carries contract data: the contract's code, title, content and dates, the consignor and the
 * company, the party to be settled with and that party's bank, a dispatch batch code, and the ids
 * of an account and a flow. All eighteen fields are strings with one getter and setter each.
 * Nothing here converts, checks or links them.
 */
package com.ralrira.kyunt.model.response;

/**
 * @describe 签署运输合同使用
 */

public class AuthorInfoResponse {
    /**
     * The account id and flowId are stored alongside the contract data but are set independently;
     * nothing here requires one when the other is present.
     */
    private String accountId;
    private String companyName;
    /**
     * The consignor's name, id card number and phone are three separate strings and are not
     * checked against each other.
     */
    private String consignor;
    private String consignorIdCard;
    private String consignorPhone;
    private String content;
    private String contractCode;
    /**
     * Both dates are text in whatever format the sender supplied; they are never parsed or
     * compared, so a deadline earlier than the signing date is stored as given.
     */
    private String deadlineDate;
    private String dispatchBatchCode;
    private String flowId;             // 签署流程id
    /**
     * relation is a free string, and this class gives it no set of allowed values.
     */
    private String relation;
    /**
     * The settlement bank account and opening bank sit beside the settle object's name, id card
     * and phone, and all five are stored unchanged.
     */
    private String settleBankAccount;
    private String settleObjectIdCard;
    private String settleObjectName;
    private String settleObjectPhone;
    private String settleOpenBank;
    private String signedDate;
    private String title;

    public String getAccountId() {
        return accountId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getConsignor() {
        return consignor;
    }

    public String getConsignorIdCard() {
        return consignorIdCard;
    }

    public String getConsignorPhone() {
        return consignorPhone;
    }

    public String getContent() {
        return content;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public String getDispatchBatchCode() {
        return dispatchBatchCode;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getRelation() {
        return relation;
    }

    public String getSettleBankAccount() {
        return settleBankAccount;
    }

    public String getSettleObjectIdCard() {
        return settleObjectIdCard;
    }

    public String getSettleObjectName() {
        return settleObjectName;
    }

    public String getSettleObjectPhone() {
        return settleObjectPhone;
    }

    public String getSettleOpenBank() {
        return settleOpenBank;
    }

    public String getSignedDate() {
        return signedDate;
    }

    public String getTitle() {
        return title;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
    }

    public void setConsignorIdCard(String consignorIdCard) {
        this.consignorIdCard = consignorIdCard;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public void setDispatchBatchCode(String dispatchBatchCode) {
        this.dispatchBatchCode = dispatchBatchCode;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setSettleBankAccount(String settleBankAccount) {
        this.settleBankAccount = settleBankAccount;
    }

    public void setSettleObjectIdCard(String settleObjectIdCard) {
        this.settleObjectIdCard = settleObjectIdCard;
    }

    public void setSettleObjectName(String settleObjectName) {
        this.settleObjectName = settleObjectName;
    }

    public void setSettleObjectPhone(String settleObjectPhone) {
        this.settleObjectPhone = settleObjectPhone;
    }

    public void setSettleOpenBank(String settleOpenBank) {
        this.settleOpenBank = settleOpenBank;
    }

    public void setSignedDate(String signedDate) {
        this.signedDate = signedDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
