/*
 * Payload of a team leader id plus an array of driver ids.
 */
package com.ralrira.kyunt.model.request;

public class DeleteCaptainRequest {
    private String[] driverIds;
    private String teamLeaderId;

    public String[] getDriverIds() {
        return driverIds;
    }

    public String getTeamLeaderId() {
        return teamLeaderId;
    }

    /**
     * Keeps the caller's array, not a copy, so later edits to it change this request.
     */
    public void setDriverIds(String[] driverIds) {
        this.driverIds = driverIds;
    }

    public void setTeamLeaderId(String teamLeaderId) {
        this.teamLeaderId = teamLeaderId;
    }
}
