/*
 * Holds a list of ContentBean records plus five Integer counters, with getters and setters so that
 * a deserializer or a caller can fill each field. Each record nests a quantity bean, a comment
 * bean and a SettleObject, and all four classes implement Serializable so the object graph can
 * pass through Java serialization. Beyond raw access, several getters turn stored values into
 * display text: prices and freight are reformatted to two decimals, status and type codes become
 * Chinese labels, and nulls in some settlement fields become empty strings. Those derived getters
 * parse or unbox the raw fields, so the fields need to be set before they are read.
 */
package com.ralrira.kyunt.model.response;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Top-level container; the counters are stored as given and are never checked against the size of
 * content.
 */
public class WaybillListBean implements Serializable {
    private List<ContentBean> content;
    private Integer number;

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

    /**
     * Stores the list reference itself, so later changes to the caller's list show through
     * getContent.
     */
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

    private Integer numberOfElements;
    private Integer size;
    private Integer totalElements;
    private Integer totalPages;

    /**
     * One record in content; it mixes raw accessors with derived display getters for the creation
     * time, price and status.
     */
    public static class ContentBean implements Serializable {

        private String agreementUrl;
        private String billingUnit;
        private String billingUnitName;

        /**
         * Cuts the stored text to its first 16 characters, so a 19-character value loses its last
         * three; shorter values come back unchanged. createdAt must be set, since length() is
         * called on it directly.
         */
        public String getCreatedAt() {
            if(createdAt.length()>=16){
                return createdAt.substring(0,16);
            }
            return createdAt;
        }

        /**
         * Returns the same text as getTotalPrice, since both parse totalPrice. totalPrice must be
         * text that Double.parseDouble accepts: null throws NullPointerException and "abc" throws
         * NumberFormatException.
         */
        public String getPriceAll() {
            double total = Double.parseDouble(totalPrice);
            // Pattern "0.00" forces exactly two fraction digits: "12.5" becomes "12.50", "3"
            // becomes "3.00" and "0.456" becomes "0.46". Symbols such as the decimal separator
            // follow the default locale, and a new formatter per call means none is shared between
            // threads.
            return new DecimalFormat("0.00").format(total);
        }

        /**
         * The raw string is never returned here, only its two-decimal form; setTotalPrice stores
         * the text unformatted.
         */
        public String getTotalPrice() {
            double total = Double.parseDouble(totalPrice);
            return new DecimalFormat("0.00").format(total);
        }

        private String createdAt;
        /**
         * Quantity details for the record; its getInfo and getMeasureInfo turn them into display
         * text.
         */
        private DispatchAppletQuantityVosBean dispatchAppletQuantityVo;
        private String dispatchBatchCode;
        private DispatchBatchCommentVoBean dispatchBatchCommentVo;
        private String dispatchCode;
        private String dispatchUserName;
        private String dispatchUserPhone;
        private String id;
        private String loadingAddress;
        private String loadingForm;
        private String orderId;
        private String predictKm;

        public SettleObject getSettleAccountsAppletVo() {
            return settleAccountsAppletVo;
        }

        public void setSettleAccountsAppletVo(SettleObject settleAccountsAppletVo) {
            this.settleAccountsAppletVo = settleAccountsAppletVo;
        }

        private SettleObject settleAccountsAppletVo;
        /**
         * Boxed, so it can be absent, but getStateInfo unboxes it and therefore needs it non-null.
         */
        private Integer status;

        /**
         * Maps status codes to labels: 0 and 6 both give "待执行" (pending), 1 to 5 and 7 give the
         * labels noted beside them, and any other code, e.g. 8 or -1, leaves the switch and gets
         * "未知" (unknown).
         */
        public String getStateInfo() {
            // Switching on the Integer unboxes it, so a null status throws NullPointerException
            // before any case is tried.
            switch (status) {
                // Cases 0 and 6 fall through to share one return.
                case 0:
                case 6:
                    return "待执行";
                case 1://已报道
                    return "已报道";
                case 2://已装货
                    return "已装货";
                case 3://已签收
                    return "已签收";
                case 4://已作废
                    return "已作废";
                case 5://异常
                    return "异常";
                case 7://已到达
                    return "已到达";
            }

            return "未知";
        }

        private String totalPrice;
        private String totalStations;
        /**
         * Primitive int, so it reads as 0 when never set, unlike the boxed status.
         */
        private int type;
        private String unloadingAddress;
        private String vehiclesCode;

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public String getBillingUnit() {
            return billingUnit;
        }

        public String getBillingUnitName() {
            return billingUnitName;
        }

        public DispatchAppletQuantityVosBean getDispatchAppletQuantityVo() {
            return dispatchAppletQuantityVo;
        }

        public String getDispatchBatchCode() {
            return dispatchBatchCode;
        }

        public DispatchBatchCommentVoBean getDispatchBatchCommentVo() {
            return dispatchBatchCommentVo;
        }

        public String getDispatchCode() {
            return dispatchCode;
        }

        public String getDispatchUserName() {
            return dispatchUserName;
        }

        public String getDispatchUserPhone() {
            return dispatchUserPhone;
        }

        public String getId() {
            return id;
        }

        public String getLoadingAddress() {
            return loadingAddress;
        }

        public String getLoadingForm() {
            return loadingForm;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPredictKm() {
            return predictKm;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTotalStations() {
            return totalStations;
        }

        public int getType() {
            return type;
        }

        public String getUnloadingAddress() {
            return unloadingAddress;
        }

        public String getVehiclesCode() {
            return vehiclesCode;
        }

        public void setAgreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
        }

        public void setBillingUnit(String billingUnit) {
            this.billingUnit = billingUnit;
        }

        public void setBillingUnitName(String billingUnitName) {
            this.billingUnitName = billingUnitName;
        }

        /**
         * Stores the full text; trimming to 16 characters happens only on read in getCreatedAt.
         */
        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDispatchAppletQuantityVo(DispatchAppletQuantityVosBean dispatchAppletQuantityVo) {
            this.dispatchAppletQuantityVo = dispatchAppletQuantityVo;
        }

        public void setDispatchBatchCode(String dispatchBatchCode) {
            this.dispatchBatchCode = dispatchBatchCode;
        }

        public void setDispatchBatchCommentVo(DispatchBatchCommentVoBean dispatchBatchCommentVo) {
            this.dispatchBatchCommentVo = dispatchBatchCommentVo;
        }

        public void setDispatchCode(String dispatchCode) {
            this.dispatchCode = dispatchCode;
        }

        public void setDispatchUserName(String dispatchUserName) {
            this.dispatchUserName = dispatchUserName;
        }

        public void setDispatchUserPhone(String dispatchUserPhone) {
            this.dispatchUserPhone = dispatchUserPhone;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLoadingAddress(String loadingAddress) {
            this.loadingAddress = loadingAddress;
        }

        public void setLoadingForm(String loadingForm) {
            this.loadingForm = loadingForm;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPredictKm(String predictKm) {
            this.predictKm = predictKm;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * Stored as given; whether it is a number is found out only when a price getter parses it.
         */
        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTotalStations(String totalStations) {
            this.totalStations = totalStations;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnloadingAddress(String unloadingAddress) {
            this.unloadingAddress = unloadingAddress;
        }

        public void setVehiclesCode(String vehiclesCode) {
            this.vehiclesCode = vehiclesCode;
        }

        /**
         * Three measures, each with its own unit string; each measure is paired with its unit in
         * both getInfo and getMeasureInfo.
         */
        public static class DispatchAppletQuantityVosBean implements Serializable {
            private Double dispatchQuantity;
            private Double dispatchVolume;
            private Double dispatchWeight;
            private String goodsName;
            private String quantityUnit;
            private String volumeUnit;

            /**
             * Returns only the first measure that is non-null and non-zero, checked in the order
             * quantity, volume, weight, with its unit appended; if all are null or zero the result
             * is "无" (none). E.g. quantity 0, volume 2.5 and volumeUnit "m3" give "2.5m3" even
             * when weight is also set.
             */
            public String getInfo(){
                // The null test must come first: comparing a null Double with 0 unboxes it and
                // would throw NullPointerException.
                if(dispatchQuantity!=null&&dispatchQuantity!=0){
                    // Concatenation uses Double.toString, so whole values keep a trailing ".0":
                    // 10.0 with unit "t" gives "10.0t", unlike the trimmed output of
                    // getMeasureInfo.
                    return dispatchQuantity+quantityUnit;
                }
                if(dispatchVolume!=null&&dispatchVolume!=0){
                    return dispatchVolume+volumeUnit;
                }
                if(dispatchWeight!=null&&dispatchWeight!=0){
                    return dispatchWeight+weightUnit;
                }
                return "无";
            }

            /**
             * Joins all three measures with "|" whatever their values, each followed by its unit;
             * e.g. 10.0, 0.5 and 1.25 with units "box", "m3" and "kg" give "10box|0.5m3|1.25kg".
             */
            public String getMeasureInfo() {
                // "#.######" drops trailing zeros, and the point for whole numbers, and keeps at
                // most six fraction digits, so 1.23456789 prints as 1.234568. All three measures
                // must be non-null, because a null Double goes to format(Object), which throws
                // IllegalArgumentException.
                DecimalFormat df = new DecimalFormat("#.######");
                return df.format(dispatchQuantity) + quantityUnit + "|" + df.format(dispatchVolume) + volumeUnit
                        + "|" + df.format(dispatchWeight) + weightUnit;
            }

            /**
             * Paired with dispatchWeight in both info getters.
             */
            private String weightUnit;

            public Double getDispatchQuantity() {
                return dispatchQuantity;
            }

            public Double getDispatchVolume() {
                return dispatchVolume;
            }

            public Double getDispatchWeight() {
                return dispatchWeight;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getQuantityUnit() {
                return quantityUnit;
            }

            public String getVolumeUnit() {
                return volumeUnit;
            }

            public String getWeightUnit() {
                return weightUnit;
            }

            public void setDispatchQuantity(Double dispatchQuantity) {
                this.dispatchQuantity = dispatchQuantity;
            }

            public void setDispatchVolume(Double dispatchVolume) {
                this.dispatchVolume = dispatchVolume;
            }

            public void setDispatchWeight(Double dispatchWeight) {
                this.dispatchWeight = dispatchWeight;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setQuantityUnit(String quantityUnit) {
                this.quantityUnit = quantityUnit;
            }

            public void setVolumeUnit(String volumeUnit) {
                this.volumeUnit = volumeUnit;
            }

            public void setWeightUnit(String weightUnit) {
                this.weightUnit = weightUnit;
            }
        }

        /**
         * Holds a text and five Integer scores; no getter derives or checks anything, so the
         * values are whatever the setters received, null included.
         */
        public static class DispatchBatchCommentVoBean implements Serializable {
            private Integer cargoQuality;
            private String content;
            private String dispatchBatchCode;
            private String dispatchBatchId;
            private Integer satisfaction;
            private Integer serviceQuality;
            private Integer transportEfficiency;
            private Integer transportSafety;

            public Integer getCargoQuality() {
                return cargoQuality;
            }

            public String getContent() {
                return content;
            }

            public String getDispatchBatchCode() {
                return dispatchBatchCode;
            }

            public String getDispatchBatchId() {
                return dispatchBatchId;
            }

            public Integer getSatisfaction() {
                return satisfaction;
            }

            public Integer getServiceQuality() {
                return serviceQuality;
            }

            public Integer getTransportEfficiency() {
                return transportEfficiency;
            }

            public Integer getTransportSafety() {
                return transportSafety;
            }

            public void setCargoQuality(Integer cargoQuality) {
                this.cargoQuality = cargoQuality;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDispatchBatchCode(String dispatchBatchCode) {
                this.dispatchBatchCode = dispatchBatchCode;
            }

            public void setDispatchBatchId(String dispatchBatchId) {
                this.dispatchBatchId = dispatchBatchId;
            }

            public void setSatisfaction(Integer satisfaction) {
                this.satisfaction = satisfaction;
            }

            public void setServiceQuality(Integer serviceQuality) {
                this.serviceQuality = serviceQuality;
            }

            public void setTransportEfficiency(Integer transportEfficiency) {
                this.transportEfficiency = transportEfficiency;
            }

            public void setTransportSafety(Integer transportSafety) {
                this.transportSafety = transportSafety;
            }
        }

        //结算对象
        public static class SettleObject implements Serializable{
            /**
             * Code read by getBillType; only 0 to 2 have labels.
             */
            private Integer billingType;
            private String documentId;
            private String documentType;
            private String freight;
            private String isLock;

            /**
             * This and the next two getters turn null into "", so display text shows a blank
             * instead of "null". The getters for settleObjectPhone, settleObjectType and
             * settleQuantityUnit return raw values, null included.
             */
            public String getSettleBankAccount() {
                return settleBankAccount==null?"":settleBankAccount;
            }

            public String getSettleObjectName() {
                return settleObjectName==null?"":settleObjectName;
            }

            public String getSettleOpenBank() {
                return settleOpenBank==null?"":settleOpenBank;
            }

            private String settleBankAccount;
            private String settleObjectName;
            private String settleObjectPhone;
            private String settleObjectType;
            private String settleOpenBank;
            private String settleQuantityUnit;
            /**
             * Uses the same two-decimal formatting as the price getters, so freight must parse as
             * a double: "100" becomes "100.00", and null or non-numeric text throws.
             */
            public String getFreight(){
                double total = Double.parseDouble(freight);
                return new DecimalFormat("0.00").format(total);
            }
            /**
             * Settlement-mode code read by getSettleType; separate from ContentBean's own type
             * field.
             */
            private Integer type;

            /**
             * A null code gives "", 0 gives "按单价" (by unit price), 1 gives "按整车" (by whole
             * vehicle) and 2 gives "一车一议" (priced per vehicle by agreement). Any other code leaves
             * name at "", so unknown and absent codes look the same.
             */
            public String getBillType(){
                // Checked before the switch, because switching on a null Integer would throw
                // NullPointerException.
                if(billingType==null){
                    return "";
                }
                String name = "";
                switch (billingType){
                    case 0:
                        name = "按单价";
                        break;
                    case 1:
                        name = "按整车";
                        break;
                    case 2:
                        name = "一车一议";
                        break;
                }
                    return name;
            }
            /**
             * Labels which quantity settlement is based on: 0 loading, 1 unloading, 2 dispatch, 3
             * the smaller of loaded and signed-for, 4 the larger. A null or any other code yields
             * "", as in getBillType.
             */
            public String getSettleType() {
                if(type==null){
                    return "";
                }
                String name = "";
                switch (type){
                    case 0:
                        name = "按装货量结算";
                        break;
                    case 1:
                        name = "按卸货量结算";
                        break;
                    case 2:
                        name = "按调度量结算";
                        break;
                    case 3:
                        name = "按装运/签收量最小结算";
                        break;
                    case 4:
                        name = "按装运/签收量最大结算";

                        break;
                    // Unlisted codes keep the empty default set before the switch.
                    default:
                        break;
                }
                return name;
            }
            /**
             * Raw code, possibly null, unlike the label from getBillType.
             */
            public Integer getBillingType() {
                return billingType;
            }

            public String getDocumentId() {
                return documentId;
            }

            public String getDocumentType() {
                return documentType;
            }


            public String getIsLock() {
                return isLock;
            }



            public String getSettleObjectPhone() {
                return settleObjectPhone;
            }

            public String getSettleObjectType() {
                return settleObjectType;
            }



            public String getSettleQuantityUnit() {
                return settleQuantityUnit;
            }

            /**
             * Raw code, possibly null, unlike the label from getSettleType.
             */
            public Integer getType() {
                return type;
            }

            public void setBillingType(Integer billingType) {
                this.billingType = billingType;
            }

            public void setDocumentId(String documentId) {
                this.documentId = documentId;
            }

            public void setDocumentType(String documentType) {
                this.documentType = documentType;
            }

            /**
             * No validation here; getFreight parses the text again on each read.
             */
            public void setFreight(String freight) {
                this.freight = freight;
            }

            public void setIsLock(String isLock) {
                this.isLock = isLock;
            }

            public void setSettleBankAccount(String settleBankAccount) {
                this.settleBankAccount = settleBankAccount;
            }

            public void setSettleObjectName(String settleObjectName) {
                this.settleObjectName = settleObjectName;
            }

            public void setSettleObjectPhone(String settleObjectPhone) {
                this.settleObjectPhone = settleObjectPhone;
            }

            public void setSettleObjectType(String settleObjectType) {
                this.settleObjectType = settleObjectType;
            }

            public void setSettleOpenBank(String settleOpenBank) {
                this.settleOpenBank = settleOpenBank;
            }

            public void setSettleQuantityUnit(String settleQuantityUnit) {
                this.settleQuantityUnit = settleQuantityUnit;
            }

            /**
             * Accepts any Integer; codes outside 0 to 4 show as "" in getSettleType.
             */
            public void setType(Integer type) {
                this.type = type;
            }
        }
    }
}
