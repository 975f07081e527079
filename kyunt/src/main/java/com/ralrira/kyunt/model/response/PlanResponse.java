/*
 * Holds one dispatch plan as strings plus a Boolean checkFlag, and derives a display state from
 * the dispatch date and that flag. getCurrentState calls expireState, which parses dispatchDate as
 * yyyy-MM-dd in the device's default time zone and compares it with the current clock. The same
 * object can therefore change state as time passes without any field changing.
 */
package com.ralrira.kyunt.model.response;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlanResponse {

    private String contactName;
    private String createdAt;
    private String createdBy;
    private String contactPhone;
    private String dispatchDate;
    /**
     * Driver count and vehicle length are kept as strings, so any numeric use must parse them
     * first.
     */
    private String driverCount;
    private String id;
    private String loadingAddress;
    private String projectName;
    private String shipmentNumber;
    private String unloadingAddress;
    private String vehicleLength;
    private String vehicleLengthName;
    /**
     * Boxed, so it may be null; getCurrentState treats null the same as false.
     */
    private Boolean checkFlag;
    private String remark;



    // 派车日期过去一整天后视为过期
    public boolean expireState() {
        String dateStr = dispatchDate;
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and
        // must not be shared between threads. It is lenient by default, so out-of-range day or
        // month numbers roll over instead of failing. parse also reads only a leading date and
        // ignores any trailing time text.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // A null or unparsable dispatchDate throws here, and the empty catch leaves date null.
            date = format.parse(dateStr);
        } catch (Exception e) {
        }
        // 60*60*1000*24 = 86,400,000 ms, one day, which fits in an int. A plan dated day D expires
        // once the clock passes midnight at the start of D+1, so it stays current for all of D. A plan
        // with no readable date has no day to pass, so it is not expired.
        return date != null && System.currentTimeMillis() > date.getTime() + 60 * 60 * 1000 * 24;
    }

    public String getCurrentState() {
        // Expiry is tested first, so an expired plan shows 已过期 even when checkFlag is true. A
        // current plan with checkFlag true shows 已报名, and one with false or null shows an empty
        // string.
        if (expireState())
            return "已过期";
        if (Boolean.TRUE.equals(checkFlag))
            return "已报名";
        return "";

    }

    public Boolean getCheckFlag() {
        return checkFlag;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public String getDriverCount() {
        return driverCount;
    }

    public String getId() {
        return id;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRemark() {
        return remark;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public String getUnloadingAddress() {
        return unloadingAddress;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleLengthName() {
        return vehicleLengthName;
    }

    public void setCheckFlag(Boolean checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public void setDriverCount(String driverCount) {
        this.driverCount = driverCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public void setUnloadingAddress(String unloadingAddress) {
        this.unloadingAddress = unloadingAddress;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleLengthName(String vehicleLengthName) {
        this.vehicleLengthName = vehicleLengthName;
    }
}
