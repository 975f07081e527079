/*
 * Holds one submitted exception report for a waybill dispatch batch: the driver, the event
 * reported, attached photo URLs and the audit outcome. Plain getters and setters carry the values.
 * Two getters shape data for display instead of returning it raw: the creation time is cut to its
 * first 16 characters, and the numeric audit status becomes a Chinese label. The class is
 * Serializable, so all its fields travel together when an instance is serialized.
 */
package com.ralrira.kyunt.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 异常上报提交记录
 */
public class WaybillErrorInfoResponse implements Serializable {
    private String auditAt;
    private String auditOpinion;
    /**
     * Audit state code. As an int it defaults to 0 when never set, and getAuditStatusInfo shows 0
     * as in review.
     */
    private int auditStatus;
    private String auditUserName;
    private String code;
    private String createdAt;
    private String dispatchBatchCode;
    private String dispatchBatchId;
    private String driverId;
    private String driverName;
    private String driverPhone;
    private String eventDescribe;
    private String eventName;
    private String id;
    /**
     * Photo URLs attached to the report. This may be null if never set, and the getter returns
     * this same list, not a copy.
     */
    private ArrayList<String> photoUrl;

    /**
     * Returns at most the first 16 characters of the stored time. A 19-character value loses its
     * last 3, a value of 16 or fewer characters comes back unchanged, and null stays null. The
     * setter keeps the full string, so only reads are trimmed.
     */
    public String getCreatedAt() {
        if (createdAt != null && createdAt.length() >= 16) {
            return createdAt.substring(0, 16);
        } else {
            return createdAt;
        }
    }

    public String getAuditAt() {
        return auditAt;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    /**
     * Maps the code to a label: 1 gives 审核成功 and 2 gives 审核失败. Every other value, whether 0 or an
     * unexpected number, falls to the default 审核中.
     */
    public String getAuditStatusInfo() {
//        0：审核中，1：审核成功，2：审核失败
        switch (auditStatus) {
            case 1:
                return "审核成功";
            case 2:
                return "审核失败";
            default:
                return "审核中";
        }
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getCode() {
        return code;
    }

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

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getEventDescribe() {
        return eventDescribe;
    }

    public String getEventName() {
        return eventName;
    }

    public String getId() {
        return id;
    }

    public ArrayList<String> getPhotoUrl() {
        return photoUrl;
    }

    public void setAuditAt(String auditAt) {
        this.auditAt = auditAt;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setEventDescribe(String eventDescribe) {
        this.eventDescribe = eventDescribe;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotoUrl(ArrayList<String> photoUrl) {
        this.photoUrl = photoUrl;
    }
}
