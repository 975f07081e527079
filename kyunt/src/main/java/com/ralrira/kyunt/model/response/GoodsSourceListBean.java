/*
 * Represents one page of goods-source listings: a List of ContentBean entries plus page counters,
 * all stored as given. ContentBean holds one listing's load and unload addresses, goods,
 * quantities with their units, pricing, vehicle and bidding fields, mostly as strings. Beyond
 * plain accessors, it turns three codes into Chinese display labels (bidding status, settlement
 * mode and billing mode) and builds a one-line quantity summary from three value and unit pairs.
 * Both classes are Serializable, so a page and its entries can be written with Java serialization
 * when the list implementation supports it.
 */
package com.ralrira.kyunt.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field changes it and breaks reading instances serialised before the change.
 */
public class GoodsSourceListBean implements Serializable {

    /**
     * Entries of this page; null until set, and setContent keeps the reference passed in rather
     * than copying the list.
     */
    private List<ContentBean> content;
    /**
     * number, numberOfElements, size, totalElements and totalPages are stored exactly as set; the
     * class never derives them from content or checks that they agree, so numberOfElements 3 with
     * a content list of 5 entries is accepted.
     */
    private Integer number;
    private Integer numberOfElements;
    private Integer size;
    private Integer totalElements;
    private Integer totalPages;
    public List<ContentBean> getContent() {
        return content;
    }
    public Integer getNumber() {
        return number;
    }
    public Integer getNumberOfElements() {
        return numberOfElements;
    }
    public Integer getSize() {
        return size;
    }
    public Integer getTotalElements() {
        return totalElements;
    }
    public Integer getTotalPages() {
        return totalPages;
    }
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }
    public void setNumber(Integer number) {
        this.number = number;
    }
    public void setNumberOfElements(Integer numberOfElements) {
        this.numberOfElements = numberOfElements;
    }
    public void setSize(Integer size) {
        this.size = size;
    }
    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }
    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }
    /**
     * Static nested, so an entry holds no reference to an outer GoodsSourceListBean and can be
     * created and serialised on its own.
     */
    public static class ContentBean implements Serializable {
        /**
         * billingType : 0代表按单价   1代表按整车
         */
        private int billingType;

        /**
         * Load address in four parts (province, city, area and detail); the unload fields below
         * mirror them, and no method here joins them into a single address.
         */
        private String loadArea;
        private String loadCity;
        private String loadDetailAddress;
        private String loadProvince;

        private String unloadArea;
        private String unloadDetailAddress;
        private String unloadProvince;
        private String unloadCity;

        /**
         * Timestamps and predictions here are plain strings with no parsing or format rules.
         */
        private String updatedAt;
        /**
         * Boxed, so null is possible and is handled in getSettleType before the switch.
         */
        private Integer settlementType;
        private String predictKm;
        private String predictTime;

        private String id;
        private String code;
        /**
         * sender, receiver and shipperName are free-text strings stored as set.
         */
        private String sender;
        private String receiver;
        private Integer countNum;

        /**
         * Boxed code read by getCompetiStatus; null and unknown values both give an empty label.
         */
        private Integer competitionStatus;
        /**
         * Primitive int, so it reads 0 when never set; the class attaches no meaning to its
         * values.
         */
        private int status;

        private String goodsName;
        /**
         * Amount, count and volume are kept as strings; getMeasureInfo concatenates them with
         * their unit names without any numeric formatting.
         */
        private String transportAmount;
        private String transportNumber;
        private String transportVolume;

        /**
         * Prices are strings; no arithmetic is done on them in this class.
         */
        private String billingUnitPrice;
        private String competitionPrice;
        private String shipperName;
        /**
         * Primitive boolean named with an is prefix; its accessors are isCompetition and
         * setCompetition, so bean introspection calls the property competition, and it defaults to
         * false.
         */
        private boolean isCompetition;

        private String goodsTypeName;
        private String goodsType;
        private String vehicleLength;
        private String billingUnit;

        /**
         * Each code field here (vehicleModel, transportNumUnit and the others) has a paired Name
         * field; the two are set separately and nothing keeps them in step.
         */
        private String vehicleModel;
        private String transportNumUnit;
        private String transportNumUnitName;
        private String vehicleModelName;

        private String transportAmountUnit;
        private String transportAmountUnitName;

        private String transportVolumeUnit;
        private String transportVolumeUnitName;

        /**
         * The start and end of the loading window are separate strings; nothing checks that the
         * end follows the start.
         */
        private String requiredLoadingTimeBegin;
        private String requiredLoadingTimeEnd;

        private String competitionTime;

        /**
         * billingUnitName and vehicleLengthName are label strings supplied alongside billingUnit
         * and vehicleLength; this class does not look them up.
         */
        private String billingUnitName;
        private String vehicleLengthName;

        /**
         * Maps competitionStatus to a display label: 0 awaiting bid evaluation, 1 bid won, 2 bid
         * not won. For example, status 1 returns 已中标, while status 7 falls through the switch and
         * returns an empty string.
         */
        public String getCompetiStatus() {
            // Must run before the switch, because switching on a null Integer unboxes it and
            // throws NullPointerException.
            if (competitionStatus == null) {
                return "";
            }
            switch (competitionStatus) {
                case 0:
                    return "待评标";
                case 1:
                    return "已中标";
                case 2:
                    return "未中标";
            }
            return "";
        }

        /**
         * Maps settlementType to a label: 0 by loaded quantity, 1 by unloaded quantity, 2 by
         * dispatched quantity, 3 by the smaller and 4 by the larger of shipped and signed-for
         * quantity; any other value gives an empty string.
         */
        public String getSettleType() {
            // Same null guard as getCompetiStatus, needed because the switch would unbox the
            // Integer.
            if (settlementType == null) {
                return "";
            }
            switch (settlementType) {
                case 0:
                    return "按装货量结算";
                case 1:
                    return "按卸货量结算";
                case 2:
                    return "按调度量结算";
                case 3:
                    return "按装运/签收量最小结算";
                case 4:
                    return "按装运/签收量最大结算";
            }
            return "";
        }

        /**
         * billingType is a primitive int, so no null check is needed; an entry where it was never
         * set holds 0 and therefore returns 按单价. Values other than 0 and 1 return an empty string.
         */
        public String getBillType() {
            switch (billingType) {
                case 0:
                    return "按单价";
                case 1:
                    return "按整车";
            }
            return "";
        }

        /**
         * Returns the raw code; getBillType gives the display label.
         */
        public int getBillingType() {
            return billingType;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLoadProvince() {
            return loadProvince;
        }

        public void setLoadProvince(String loadProvince) {
            this.loadProvince = loadProvince;
        }

        public String getUnloadProvince() {
            return unloadProvince;
        }

        public void setUnloadProvince(String unloadProvince) {
            this.unloadProvince = unloadProvince;
        }

        public String getLoadCity() {
            return loadCity;
        }

        public void setLoadCity(String loadCity) {
            this.loadCity = loadCity;
        }

        public String getUnloadCity() {
            return unloadCity;
        }

        public void setUnloadCity(String unloadCity) {
            this.unloadCity = unloadCity;
        }

        public String getLoadArea() {
            return loadArea;
        }

        public void setLoadArea(String loadArea) {
            this.loadArea = loadArea;
        }

        public String getUnloadArea() {
            return unloadArea;
        }

        public void setUnloadArea(String unloadArea) {
            this.unloadArea = unloadArea;
        }

        public void setBillingType(int billingType) {
            this.billingType = billingType;
        }

        public boolean isCompetition() {
            return isCompetition;
        }

        public void setCompetition(boolean competition) {
            isCompetition = competition;
        }

        /**
         * Returns the raw code, possibly null, whereas getCompetiStatus returns its label.
         */
        public Integer getCompetitionStatus() {
            return competitionStatus;
        }

        public void setCompetitionStatus(Integer competitionStatus) {
            this.competitionStatus = competitionStatus;
        }

        public String getCompetitionPrice() {
            return competitionPrice;
        }

        public void setCompetitionPrice(String competitionPrice) {
            this.competitionPrice = competitionPrice;
        }

        public String getCompetitionTime() {
            return competitionTime;
        }

        public void setCompetitionTime(String competitionTime) {
            this.competitionTime = competitionTime;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        /**
         * Builds amount+unit, count+unit and volume+unit with single spaces between the three
         * pairs; for example, amount 10 with unit name t, number 2 with unit name x and volume 5
         * with unit name m3 gives 10t 2x 5m3. String concatenation renders any null field as the
         * text null, and only the UnitName fields are used, not the unit code fields.
         */
        public String getMeasureInfo() {
            return transportAmount + transportAmountUnitName + " " + transportNumber + transportNumUnitName + " " + transportVolume + transportVolumeUnitName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLoadDetailAddress() {
            return loadDetailAddress;
        }

        public void setLoadDetailAddress(String loadDetailAddress) {
            this.loadDetailAddress = loadDetailAddress;
        }

        public String getUnloadDetailAddress() {
            return unloadDetailAddress;
        }

        public void setUnloadDetailAddress(String unloadDetailAddress) {
            this.unloadDetailAddress = unloadDetailAddress;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * Raw code, possibly null; getSettleType gives its label.
         */
        public Integer getSettlementType() {
            return settlementType;
        }

        public void setSettlementType(Integer settlementType) {
            this.settlementType = settlementType;
        }

        public String getPredictKm() {
            return predictKm;
        }

        public void setPredictKm(String predictKm) {
            this.predictKm = predictKm;
        }

        public String getPredictTime() {
            return predictTime;
        }

        public void setPredictTime(String predictTime) {
            this.predictTime = predictTime;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public Integer getCountNum() {
            return countNum;
        }

        public void setCountNum(Integer countNum) {
            this.countNum = countNum;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getTransportAmount() {
            return transportAmount;
        }

        public void setTransportAmount(String transportAmount) {
            this.transportAmount = transportAmount;
        }

        public String getTransportNumber() {
            return transportNumber;
        }

        public void setTransportNumber(String transportNumber) {
            this.transportNumber = transportNumber;
        }

        public String getTransportVolume() {
            return transportVolume;
        }

        public void setTransportVolume(String transportVolume) {
            this.transportVolume = transportVolume;
        }

        public String getBillingUnitPrice() {
            return billingUnitPrice;
        }

        public void setBillingUnitPrice(String billingUnitPrice) {
            this.billingUnitPrice = billingUnitPrice;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public String getBillingUnit() {
            return billingUnit;
        }

        public void setBillingUnit(String billingUnit) {
            this.billingUnit = billingUnit;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public String getTransportNumUnit() {
            return transportNumUnit;
        }

        public void setTransportNumUnit(String transportNumUnit) {
            this.transportNumUnit = transportNumUnit;
        }

        public String getTransportNumUnitName() {
            return transportNumUnitName;
        }

        public void setTransportNumUnitName(String transportNumUnitName) {
            this.transportNumUnitName = transportNumUnitName;
        }

        public String getTransportAmountUnitName() {
            return transportAmountUnitName;
        }

        public void setTransportAmountUnitName(String transportAmountUnitName) {
            this.transportAmountUnitName = transportAmountUnitName;
        }

        public String getTransportVolumeUnitName() {
            return transportVolumeUnitName;
        }

        public void setTransportVolumeUnitName(String transportVolumeUnitName) {
            this.transportVolumeUnitName = transportVolumeUnitName;
        }

        public String getBillingUnitName() {
            return billingUnitName;
        }

        public void setBillingUnitName(String billingUnitName) {
            this.billingUnitName = billingUnitName;
        }

        public String getVehicleModelName() {
            return vehicleModelName;
        }

        public void setVehicleModelName(String vehicleModelName) {
            this.vehicleModelName = vehicleModelName;
        }

        public String getVehicleLengthName() {
            return vehicleLengthName;
        }

        public void setVehicleLengthName(String vehicleLengthName) {
            this.vehicleLengthName = vehicleLengthName;
        }

        public String getTransportAmountUnit() {
            return transportAmountUnit;
        }

        public void setTransportAmountUnit(String transportAmountUnit) {
            this.transportAmountUnit = transportAmountUnit;
        }

        public String getTransportVolumeUnit() {
            return transportVolumeUnit;
        }

        public void setTransportVolumeUnit(String transportVolumeUnit) {
            this.transportVolumeUnit = transportVolumeUnit;
        }

        public String getRequiredLoadingTimeBegin() {
            return requiredLoadingTimeBegin;
        }

        public void setRequiredLoadingTimeBegin(String requiredLoadingTimeBegin) {
            this.requiredLoadingTimeBegin = requiredLoadingTimeBegin;
        }

        public String getRequiredLoadingTimeEnd() {
            return requiredLoadingTimeEnd;
        }

        public void setRequiredLoadingTimeEnd(String requiredLoadingTimeEnd) {
            this.requiredLoadingTimeEnd = requiredLoadingTimeEnd;
        }
    }
}
