/*
 * Pairs an account id and a flow id with a hand-drawn flag that starts out false. The fields are
 * public and also have accessors; setHandDrawn writes the field that isHandDrawn() reads.
 */
package com.ralrira.kyunt.model.response;

public class AuthorTaxResponse {
    public String accountId;
    public String flowId;
    public boolean isHandDrawn = false;

    public String getAccountId() {
        return accountId;
    }

    public String getFlowId() {
        return flowId;
    }

    public boolean isHandDrawn() {
        return isHandDrawn;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setHandDrawn(boolean handDrawn) {
        isHandDrawn = handDrawn;
    }
}
