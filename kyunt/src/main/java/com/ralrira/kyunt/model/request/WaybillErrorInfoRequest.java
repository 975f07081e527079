/*
 * Carries one error event report for a dispatch batch: the batch code and id, the driver's id and
 * name, an event id with its description, and a list of photo URLs. All of these are kept as-is in
 * a mutable bean with one getter and setter per field.
 */
package com.ralrira.kyunt.model.request;

import java.util.List;

public class WaybillErrorInfoRequest {
    private String dispatchBatchCode;
    private String dispatchBatchId;
    private String driverId;
    private String driverName;
    private String eventDescribe;
    private String eventId;
    /**
     * The list is held by reference: setPhotoUrl keeps the caller's list and getPhotoUrl returns
     * that same object, so later changes through either side show up in both; it is null until
     * set.
     */
    private List<String> photoUrl;

    public String getDispatchBatchCode() {
        return dispatchBatchCode;
    }

    public String getDispatchBatchId() {
        return dispatchBatchId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getEventDescribe() {
        return eventDescribe;
    }

    public String getEventId() {
        return eventId;
    }

    public List<String> getPhotoUrl() {
        return photoUrl;
    }

    public void setDispatchBatchCode(String dispatchBatchCode) {
        this.dispatchBatchCode = dispatchBatchCode;
    }

    public void setDispatchBatchId(String dispatchBatchId) {
        this.dispatchBatchId = dispatchBatchId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setEventDescribe(String eventDescribe) {
        this.eventDescribe = eventDescribe;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setPhotoUrl(List<String> photoUrl) {
        this.photoUrl = photoUrl;
    }
}
