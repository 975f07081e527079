/*
 * Payload carrying one division plan id, reachable as a public field or through its accessors.
 */
package com.ralrira.kyunt.model.request;

public class PlanCreateRequest {
    public String divisionPlanId;

    public String getDivisionPlanId() {
        return divisionPlanId;
    }

    public void setDivisionPlanId(String divisionPlanId) {
        this.divisionPlanId = divisionPlanId;
    }
}
