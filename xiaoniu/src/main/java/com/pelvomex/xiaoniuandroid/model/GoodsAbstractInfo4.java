/*
 * Carries the summary of one goods order, a serializable bean filled through setters that holds
 * its identifiers, status, timing, parties, cargo, vehicle needs and quotations. Besides plain
 * accessors, it derives a few values: curUserQuoted scans the quotation list for the current
 * user's company through the application singleton, the getDisplay methods forward to the first
 * cargo entry, and three getters turn null into 0L or false. The list fields start as empty
 * ArrayLists, but each setter stores whatever list it is given, null included. Serializing an
 * instance also serializes every nested object, so those types must be serializable too.
 */
package com.pelvomex.xiaoniuandroid.model;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the serialized ID follows the class layout; changing the
 * fields stops copies serialized earlier from being read back.
 */
public class GoodsAbstractInfo4 implements Serializable {
    private String goodsID;// 货单ID
    private String goodsStatus;// 货单状态
    private String goodsStatusDesc;// 货单状态描述
    private String valuationMode;// 计价方式
    private String valuationModeDesc;// 计价方式描述
    private String vehicleMode;// 用车方式
    private String updateTime;// 更新时间
    private String goodsCode;// 货单编码
    private String executeStartTime;// 订单执行起始时间
    private String executeEndTime;// 订单执行结束时间
    private String parentGoodsID;// 合并货单ID
    private String parentGoodsCode;// 合并货单编码
    private String deliveryDate;// 要求送达日期
    private UserInfo trustorInfo;// 承托方信息
    private LinkmanInfo consignorInfo;// 发货人信息
    private LinkmanInfo consigneeInfo;// 收货人信息
    /**
     * Starting each list as an empty ArrayList keeps its getter from returning null on a fresh
     * instance, but the getDisplay methods still need at least one element in this list.
     */
    private ArrayList<CargoInfo> arrCargoInfo = new ArrayList<CargoInfo>();// 货物列表信息集合
    /**
     * getQuotationCount returns this Integer unchanged, so unboxing an unset count into an int
     * throws NullPointerException; it is a separate value and is not recomputed from
     * arrQuotationAbstractInfo.
     */
    private Integer quotationCount;// 报价数统计
    private Boolean splitPackage;// 是否拆包
    private ArrayList<CarTypeInfo> arrCarTypeInfo = new ArrayList<CarTypeInfo>();// 货单车型列表信息集合
    private ArrayList<CarLengthInfo> arrCarLengthInfo = new ArrayList<CarLengthInfo>();// 货单车长列表信息集合
    private String goodsDesc;// 备注信息
    private Long bidType;// 出价类型
    private String loadingNeeds;// 装载需求
    private CargoInfo countCargoInfo;// 货物合计信息
    /**
     * publicGoods and isOwner stay nullable here, but their getters report null as false.
     */
    private Boolean publicGoods;// 是否为公有货单
    private Boolean isOwner;// 是否为货主
    private UserInfo traderInfo;// 货源对接人信息
    private String quotationClosingTime;// 截标时间
    private String arrivalDate;// 要求到达日期
    private ArrayList<QuotationAbstractInfo> arrQuotationAbstractInfo = new ArrayList<QuotationAbstractInfo>();// 报价摘要信息集合
    private ArrayList<VehicleNeedsInfo> arrVehicleNeedsInfo = new ArrayList<VehicleNeedsInfo>();// 车辆需求集合
    private UserInfo carrierInfo;// 承运人信息
    private String outerCode;// 第三方系统货单编码
    private String priceMode;// 定价模式
    private String consignorTotalPrice;// 发货方总价



    public GoodsAbstractInfo4() {

    }

    public String getOuterCode() {
        return outerCode;
    }

    public void setOuterCode(String outerCode) {
        this.outerCode = outerCode;
    }

    public String getPriceMode() {
        return priceMode;
    }

    public void setPriceMode(String priceMode) {
        this.priceMode = priceMode;
    }

    public String getConsignorTotalPrice() {
        return consignorTotalPrice;
    }

    public void setConsignorTotalPrice(String consignorTotalPrice) {
        this.consignorTotalPrice = consignorTotalPrice;
    }


    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setExecuteStartTime(String executeStartTime) {
        this.executeStartTime = executeStartTime;
    }

    public String getExecuteStartTime() {
        return executeStartTime;
    }

    public void setExecuteEndTime(String executeEndTime) {
        this.executeEndTime = executeEndTime;
    }

    public String getExecuteEndTime() {
        return executeEndTime;
    }

    public void setParentGoodsID(String parentGoodsID) {
        this.parentGoodsID = parentGoodsID;
    }

    public String getParentGoodsID() {
        return parentGoodsID;
    }

    public void setParentGoodsCode(String parentGoodsCode) {
        this.parentGoodsCode = parentGoodsCode;
    }

    public String getParentGoodsCode() {
        return parentGoodsCode;
    }

    /**
     * Returns the status of the first quotation whose company ID matches the current user's
     * company ID from NiuApplication.getInstance(), and 0 when the list is null, empty or has no
     * match. Each quotation must carry user and company info with a non-null company ID, because
     * the chain is dereferenced without checks. Example: quotations from companies A and b with
     * current company B: A fails, b matches ignoring case and its status is returned, and any
     * later quotation is never looked at.
     */
    public int curUserQuoted() {
        if (arrQuotationAbstractInfo != null) {
            for (int i = 0; i < arrQuotationAbstractInfo.size(); i++) {
                String strCompanyID = arrQuotationAbstractInfo.get(i).getUserAbstractInfo()
                        .getCompanyAbstractInfo().getCompanyID();
                // strCompanyID is the receiver, so it must be non-null, while a null current
                // company ID just yields false for every entry and leads to 0.
                if (strCompanyID.equalsIgnoreCase(NiuApplication.getInstance().getCurrentUserCompanyID())) {
                    return arrQuotationAbstractInfo.get(i).getStatus();
                }
            }
        }
        return 0;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes by the caller show up in
     * curUserQuoted; storing null makes curUserQuoted return 0.
     */
    public void setArrQuotationAbstractInfo(ArrayList<QuotationAbstractInfo> arrQuotationAbstractInfo) {
        this.arrQuotationAbstractInfo = arrQuotationAbstractInfo;
    }

    public ArrayList<QuotationAbstractInfo> getArrQuotationAbstractInfo() {
        return arrQuotationAbstractInfo;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public String getValuationMode() {
        return valuationMode;
    }

    public String getValuationModeDesc() {
        return valuationModeDesc;
    }

    public void setValuationMode(String valuationMode) {
        this.valuationMode = valuationMode;
    }

    public void setValuationModeDesc(String valuationModeDesc) {
        this.valuationModeDesc = valuationModeDesc;
    }

    /**
     * All six getDisplay methods read only the first cargo entry and pass amountBizType through
     * unchanged, so later entries are ignored. On an empty list ArrayList.get(0) throws
     * IndexOutOfBoundsException, and after setArrCargoInfo(null) the call throws
     * NullPointerException.
     */
    public String getDisplayQuantity(int amountBizType) {
        CargoInfo cargoInfo = arrCargoInfo.get(0);
        return cargoInfo.getDisplayQuantity(amountBizType);
    }

    public String getDisplayQuantityUnit(int amountBizType) {
        CargoInfo cargoInfo = arrCargoInfo.get(0);
        return cargoInfo.getDisplayQuantityUnit(amountBizType);
    }

    public String getDisplayWeight(int amountBizType) {
        CargoInfo cargoInfo = arrCargoInfo.get(0);
        return cargoInfo.getDisplayWeight(amountBizType);
    }

    public String getDisplayWeightUnit(int amountBizType) {
        CargoInfo cargoInfo = arrCargoInfo.get(0);
        return cargoInfo.getDisplayWeightUnit(amountBizType);
    }

    public String getDisplayVolume(int amountBizType) {
        CargoInfo cargoInfo = arrCargoInfo.get(0);
        return cargoInfo.getDisplayVolume(amountBizType);
    }

    public String getDisplayVolumeUnit(int amountBizType) {
        CargoInfo cargoInfo = arrCargoInfo.get(0);
        return cargoInfo.getDisplayVolumeUnit(amountBizType);
    }

    public UserInfo getTrustorInfo() {
        return trustorInfo;
    }

    public void setTrustorInfo(UserInfo trustorInfo) {
        this.trustorInfo = trustorInfo;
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

    public ArrayList<CargoInfo> getArrCargoInfo() {
        return arrCargoInfo;
    }

    /**
     * Replaces the list by reference; the getDisplay methods read element 0 of whatever list is
     * stored here.
     */
    public void setArrCargoInfo(ArrayList<CargoInfo> arrCargoInfo) {
        this.arrCargoInfo = arrCargoInfo;
    }

    public Integer getQuotationCount() {
        return quotationCount;
    }

    public void setQuotationCount(Integer quotationCount) {
        this.quotationCount = quotationCount;
    }

    public Boolean getSplitPackage() {
        return splitPackage;
    }

    public void setSplitPackage(Boolean splitPackage) {
        this.splitPackage = splitPackage;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public String getGoodsStatusDesc() {
        return goodsStatusDesc;
    }

    public void setGoodsStatusDesc(String goodsStatusDesc) {
        this.goodsStatusDesc = goodsStatusDesc;
    }

    public ArrayList<CarTypeInfo> getArrCarTypeInfo() {
        return arrCarTypeInfo;
    }

    public void setArrCarTypeInfo(ArrayList<CarTypeInfo> arrCarTypeInfo) {
        this.arrCarTypeInfo = arrCarTypeInfo;
    }

    public ArrayList<CarLengthInfo> getArrCarLengthInfo() {
        return arrCarLengthInfo;
    }

    public void setArrCarLengthInfo(ArrayList<CarLengthInfo> arrCarLengthInfo) {
        this.arrCarLengthInfo = arrCarLengthInfo;
    }

    public String getVehicleMode() {
        return vehicleMode;
    }

    public void setVehicleMode(String vehicleMode) {
        this.vehicleMode = vehicleMode;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    /**
     * Maps an unset bid type to 0L, so null and an explicit 0 look the same to callers; for
     * example, a stored 2 is returned as 2 and a stored null as 0.
     */
    public Long getBidType() {
        if (bidType == null) {
            return 0L;
        }
        return bidType;
    }

    public void setBidType(Long bidType) {
        this.bidType = bidType;
    }

    public String getLoadingNeeds() {
        return loadingNeeds;
    }

    public void setLoadingNeeds(String loadingNeeds) {
        this.loadingNeeds = loadingNeeds;
    }

    public CargoInfo getCountCargoInfo() {
        return countCargoInfo;
    }

    public void setCountCargoInfo(CargoInfo countCargoInfo) {
        this.countCargoInfo = countCargoInfo;
    }

    public ArrayList<VehicleNeedsInfo> getArrVehicleNeedsInfo() {
        return arrVehicleNeedsInfo;
    }

    public void setArrVehicleNeedsInfo(ArrayList<VehicleNeedsInfo> arrVehicleNeedsInfo) {
        this.arrVehicleNeedsInfo = arrVehicleNeedsInfo;
    }

    /**
     * Null reads as false, so callers can unbox the result directly, though an unset flag cannot
     * be told apart from an explicit false.
     */
    public Boolean getPublicGoods() {
        if (publicGoods == null) {
            return false;
        }
        return publicGoods;
    }

    public void setPublicGoods(Boolean publicGoods) {
        this.publicGoods = publicGoods;
    }

    public UserInfo getTraderInfo() {
        return traderInfo;
    }

    public void setTraderInfo(UserInfo traderInfo) {
        this.traderInfo = traderInfo;
    }

    /**
     * Same null-to-false rule as getPublicGoods.
     */
    public Boolean getIsOwner() {
        if (isOwner == null) {
            return false;
        }
        return isOwner;
    }

    public void setIsOwner(Boolean isOwner) {
        this.isOwner = isOwner;
    }

    public String getQuotationClosingTime() {
        return quotationClosingTime;
    }

    public void setQuotationClosingTime(String quotationClosingTime) {
        this.quotationClosingTime = quotationClosingTime;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * createTime is declared after the other accessors but is an ordinary instance field, null
     * until set and serialized like the rest.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public UserInfo getCarrierInfo() {
        return carrierInfo;
    }

    public void setCarrierInfo(UserInfo carrierInfo) {
        this.carrierInfo = carrierInfo;
    }
}
