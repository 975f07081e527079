package com.pelvomex.xiaoniuandroid.base.model;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import java.io.Serializable;
import java.util.List;

/**
 * ShippingNote (Gson bean).
 */
public class ShippingNote implements Serializable {
    private String driverName;
    private String remark;
    private List<ShippingNoteInfo> shippingNoteInfos;
    private String vehicleNumber;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<ShippingNoteInfo> getShippingNoteInfos() {
        return shippingNoteInfos;
    }

    public void setShippingNoteInfos(List<ShippingNoteInfo> shippingNoteInfos) {
        this.shippingNoteInfos = shippingNoteInfos;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }
}
