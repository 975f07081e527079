/*
 * Carries an accountId, a flowId and a nullable Boolean flag, each passed through its getter and
 * setter unchanged, with no validation.
 */
package com.ralrira.kyunt.model.response;

public class CreateWaybillResponse {

    private String accountId;
    private String flowId;
    /**
     * Boxed Boolean, so it may be null as well as true or false; its accessors are getHandDrawn
     * and setHandDrawn, so bean introspection names the property handDrawn.
     */
    private Boolean isHandDrawn;

    public String getAccountId() {
        return accountId;
    }

    public String getFlowId() {
        return flowId;
    }

    public Boolean getHandDrawn() {
        return isHandDrawn;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setHandDrawn(Boolean handDrawn) {
        isHandDrawn = handDrawn;
    }
}
