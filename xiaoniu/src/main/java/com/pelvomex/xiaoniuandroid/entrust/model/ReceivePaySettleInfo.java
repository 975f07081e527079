/*
 * Gathers the parties and goods for a receive/pay settlement: trustor and carrier users, shipper
 * and receiver contacts, and the cargo list; each accessor only reads or writes one field.
 */
package com.pelvomex.xiaoniuandroid.entrust.model;

import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;

import java.util.List;

/**
 * @Description: 收付结算Model
 */
public class ReceivePaySettleInfo {

    private UserInfo trustorInfo;//当前委托方信息
    private UserInfo carrierInfo;//当前承运方信息
    private LinkmanInfo consignorInfo;//发货人信息
    private LinkmanInfo consigneeInfo;//收货人信息
    /**
     * Typed as List, unlike the ArrayList in EntrustInfo, so EntrustInfo.getArrCargoInfo() can be
     * passed straight in while the reverse needs new ArrayList<>(list). The setter keeps the given
     * reference rather than a copy.
     */
    private List<CargoInfo> arrCargoInfo;//托运物品明细

    public UserInfo getTrustorInfo() {
        return trustorInfo;
    }

    public void setTrustorInfo(UserInfo trustorInfo) {
        this.trustorInfo = trustorInfo;
    }

    public UserInfo getCarrierInfo() {
        return carrierInfo;
    }

    public void setCarrierInfo(UserInfo carrierInfo) {
        this.carrierInfo = carrierInfo;
    }

    public LinkmanInfo getConsignorInfo() {
        return consignorInfo;
    }

    public void setConsignorInfo(LinkmanInfo consignorInfo) {
        this.consignorInfo = consignorInfo;
    }

    public LinkmanInfo getConsigneeInfo() {
        return consigneeInfo;
    }

    public void setConsigneeInfo(LinkmanInfo consigneeInfo) {
        this.consigneeInfo = consigneeInfo;
    }

    public List<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    public void setArrCargoInfo(List<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }
}
