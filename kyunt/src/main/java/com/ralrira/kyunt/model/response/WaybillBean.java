/*
 * Holds one waybill as a data object, with nested types for its shipper, receiver, dispatched
 * goods, loading, arrival and unloading records, settlement and rating. Most members only store
 * and return values. A few getters turn raw values into display text: they map status codes to
 * Chinese labels, trim timestamps, format numbers to two decimals and join amounts with their
 * units. Several of these getters read fields without checking for null, so callers must fill the
 * fields they rely on first. Every type that a field refers to implements Serializable, so the
 * whole object graph can go through Java serialization.
 */
package com.ralrira.kyunt.model.response;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

/**
 * The nested static types are only reachable through this object's fields. getQuantityInfo here
 * reads the private fields of DispatchAppletQuantityVoBean directly, which Java allows between
 * nested classes that share one top-level class.
 */
public class WaybillBean extends BaseObservable implements Serializable {

    /**
     * 租户编号
     */
    private String accountId;
    /**
     * 应用编码
     */
    private String appCode;
    /**
     * 到厂信息
     */
    private LoadingInfo arrivedFactory;

    /**
     * 到厂时间
     */
    private String arrivedTime;
    /**
     * 合同URL
     */
    private String contentUrl;
    /**
     * 装运信息
     */
    private DispatchAppletQuantityVoBean dispatchAppletQuantityVo;

    /**
     * 装运信息列表
     */
    private List<DispatchAppletQuantityVoBean> dispatchAppletQuantityVoList;
    /**
     * 运单编码
     */
    private String dispatchBatchCode;

    /**
     * 评价信息
     */
    private DispatchBatchCommentVoBean dispatchBatchCommentVo;
    /**
     * 运单ID
     */
    private String dispatchBatchId;
    /**
     * 收货方信息
     */
    private ReceiveInfo dispatchBatchReceiverAppletVo;
    /**
     * 货主信息
     */
    private SendInfo dispatchBatchSenderAppletVo;
    /**
     * 调度编码
     */
    private String dispatchCode;
    /**
     * 调度日期
     */
    private String dispatchDate;
    /**
     * 制单人
     */
    private String dispatchUserName;
    /**
     * 制单人电话
     */
    private String dispatchUserPhone;
    /**
     * 司机ID
     */
    private String driverId;
    /**
     * 司机姓名
     */
    private String driverName;
    /**
     * 入厂信息
     */
    private LoadingInfo enterFactory;
    /**
     * 机构ID
     */
    private String enterpriseCode;
    /**
     * 流程ID
     */
    private String flowId;
    /**
     * 运单ID
     */
    private String id;
    /**
     * 是否有协议
     */
    private Boolean isLicenseAgreement;
    /**
     * A text value kept apart from the Boolean isLicenseAgreement above. The two fields share a
     * setter name but have separate getters, so writing one never changes the other.
     */
    private String licenseAgreement;
    /**
     * Overload for the Boolean flag. The argument's static type selects the overload, so a Boolean
     * goes to isLicenseAgreement and a String goes to licenseAgreement.
     */
    public void setLicenseAgreement(Boolean LicenseAgreement) {
        isLicenseAgreement = LicenseAgreement;
    }

    /**
     * Overload for the text field. A bare null argument matches both overloads and will not
     * compile without a cast to Boolean or String.
     */
    public void setLicenseAgreement(String licenseAgreement) {
        this.licenseAgreement = licenseAgreement;
    }

    /**
     * 是否装卸货
     */
    private Boolean isLoadUnload = true;
    /**
     * 是否扫码装货
     */
    private Boolean isScanLoad;
    /**
     * 装货信息
     */
    private LoadingInfo loadingQuantityVo;
    /**
     * 下一节点｜0：装运,1：入厂登记,2：装运,3：送达卸货,4：作废,5：异常,7:到厂登记
     */
    private Integer nextNode;
    /**
     * 订单编号
     */
    private String orderCode;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * Kept as text and parsed only when getPredictKm is called, so a non-numeric value is accepted
     * when set and fails only when it is read.
     */
    private String predictKm;
    /**
     * 预计到达时间
     */
    private String predictTime;
    /**
     * 备注
     */
    private String remark;
    /**
     * 结算信息
     */
    private SettleAccountsAppletVo settleAccountsAppletVo;
    /**
     * 货主名称
     */
    private String shipperName;
    /**
     * 签收时间
     */
    private String signedTime;
    /**
     * 状态｜0：待执行,1：已报道,2：已装货,3：已签收,4：已作废,5：异常
     */
    private Integer status;
    /**
     * 税会平台
     */
    private String taxPlatform;
    /**
     * Display name that sits beside the taxPlatform code. Nothing here derives one from the other;
     * each field has its own setter.
     */
    private String taxPlatformName;
    /**
     * 总价
     */
    private String totalPrice;
    /**
     * 卸货信息 bean
     */
    private LoadingInfo unloadingQuantityVo;
    /**
     * 车牌号码
     */
    private String vehiclesCode;
    /**
     * 车辆ID
     */
    private String vehiclesId;

    /**
     * 按钮文本
     */
    public String getBuText() {
        // With no nextNode, the label comes from status, and status is unboxed by the switch, so
        // it must be non-null. Unboxing a null Integer throws NullPointerException.
        if (nextNode == null) {
            // Example: nextNode null and status 2 gives "卸货". Status 0 or 1 gives "装运", and 3, 4,
            // 5 or any other value gives "完成".
            switch (status) {
                case 0:
                case 1:
                    return "装运";
                case 2:
                    return "卸货";
                default:
                    return "完成";
            }
        } else {
            // Once nextNode is set, status is ignored. For example, nextNode 7 gives "到厂登记"
            // whatever the status holds. Codes 0 and 2 share the label "装运".
            switch (nextNode) {
                case 0:
                case 2:
                    return "装运";
                case 1:
                    return "入厂登记";
                case 3:
                    return "送达卸货";
                case 4:
                    return "作废";
                case 5:
                    return "异常";
                case 7:
                    return "到厂登记";
                // Any code not listed, including 6, falls through to "完成".
                default:
                    return "完成";
            }
        }

    }

    /**
     * Parses the stored text and returns it with exactly two decimals. The field is never changed,
     * so each call parses it again.
     */
    public String getPredictKm() {
        // A null predictKm makes parseDouble throw NullPointerException, and empty or non-numeric
        // text makes it throw NumberFormatException, so set the field before binding this getter.
        double p = Double.parseDouble(predictKm);
        // The pattern "0.00" always prints at least one integer digit and exactly two fraction
        // digits. For example, "12.3456" gives "12.35", "7" gives "7.00" and "0.5" gives "0.50".
        DecimalFormat d = new DecimalFormat("0.00");
        return d.format(p);
    }

    /**
     * One dispatched goods line. It has a planned weight, volume and count, each with its own unit
     * text. It is used both as the single dispatchAppletQuantityVo and as the items of
     * dispatchAppletQuantityVoList.
     */
    public static class DispatchAppletQuantityVoBean implements Serializable {
        /**
         * id
         */
        private String id;
        /**
         * 调度重量
         */
        private Double dispatchWeight;
        /**
         * 重量单位
         */
        private String weightUnit;
        /**
         * 调度体积
         */
        private Double dispatchVolume;
        /**
         * 体积单位
         */
        private String volumeUnit;
        /**
         * 调度数量
         */
        private Double dispatchQuantity;
        /**
         * 数量单位
         */
        private String quantityUnit;
        /**
         * 货物名称
         */
        private String goodsName;
        /**
         * 货物类型
         */
        private String goodsTypeName;

        /**
         * The boxed getters return null when the amount was never filled in, for example by a
         * deserializer. Callers that do arithmetic on them must check for null first.
         */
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

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getId() {
            return id;
        }

        /**
         * Prints all three amounts in the order weight, volume, quantity, separated by single
         * spaces. Each amount is formatted with "#.######", which drops trailing zeros and rounds
         * to at most six decimals. For example, weight 30.0 kg, volume 1.1+2.2 m³ (stored as
         * 3.3000000000000003) and quantity 4 items print as "30kg 3.3m³ 4items". All three amounts
         * must be non-null for the formatting to succeed, and a null unit is appended as the text
         * "null".
         */
        public String getMeasureInfo() {
            return new DecimalFormat("#.######").format(dispatchWeight) + weightUnit + " " + new DecimalFormat("#.######").format(dispatchVolume) + volumeUnit + " " + new DecimalFormat("#.######").format(dispatchQuantity) + quantityUnit;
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

        /**
         * The setters take primitive double, so once an amount is set through them it cannot be
         * reset to null this way.
         */
        public void setDispatchQuantity(double dispatchQuantity) {
            this.dispatchQuantity = dispatchQuantity;
        }

        public void setDispatchVolume(double dispatchVolume) {
            this.dispatchVolume = dispatchVolume;
        }

        public void setDispatchWeight(double dispatchWeight) {
            this.dispatchWeight = dispatchWeight;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public void setId(String id) {
            this.id = id;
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
     * Receiving-side details: contact, unloading address, region names with their IDs, and
     * coordinates. SendInfo mirrors this layout for the loading side.
     */
    public static class ReceiveInfo implements Serializable {
        /**
         * 预计送达时间
         */
        private String predictDelivery;
        /**
         * 收货人姓名
         */
        private String receiver;
        /**
         * 收货人电话
         */
        private String receiverPhone;
        /**
         * 卸货地点
         */
        private String unloadingAddress;
        /*
        省份区域信息
         */
        private String province;
        /**
         * Each region level keeps a name and an ID in separate fields. No code here keeps the
         * pairs consistent with each other.
         */
        private String provinceId;
        private String city;
        private String cityId;
        private String area;
        private String areaId;
        /**
         * 经度
         */
        private Double longitude;
        /**
         * 纬度
         */
        private Double latitude;

        public String getArea() {
            return area;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getCity() {
            return city;
        }

        public String getCityId() {
            return cityId;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceId() {
            return provinceId;
        }

        /**
         * Null becomes "". Text of 16 or more characters is cut to its first 16, so with a
         * yyyy-MM-dd HH:mm:ss layout the seconds are dropped. Shorter text is returned unchanged.
         */
        public String getPredictDelivery() {
            return predictDelivery == null ? "" : predictDelivery.length() >= 16 ? predictDelivery.substring(0, 16) : predictDelivery;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getUnloadingAddress() {
            return unloadingAddress;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setPredictDelivery(String predictDelivery) {
            this.predictDelivery = predictDelivery;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setUnloadingAddress(String unloadingAddress) {
            this.unloadingAddress = unloadingAddress;
        }
    }

    /**
     * Loading-side details of the waybill: sender contact, planned loading time, loading address,
     * region and coordinates. The layout matches ReceiveInfo field for field, except for the
     * contact and time fields.
     */
    public static class SendInfo implements Serializable {

        /**
         * 发货人姓名
         */
        private String sender;
        /**
         * 发货人电话
         */
        private String senderPhone;
        /**
         * 计划装货时间
         */
        private String planLoading;
        /**
         * 装货地点
         */
        private String loadingAddress;
        /*
        省份区域信息
         */
        private String province;
        private String provinceId;
        private String city;
        private String cityId;
        private String area;
        private String areaId;
        /**
         * 经度
         */
        private Double longitude;
        /**
         * 纬度
         */
        private Double latitude;

        /**
         * Same trimming as ReceiveInfo.getPredictDelivery. Null gives "", and only the first 16
         * characters are kept.
         */
        public String getPlanLoading() {
            return planLoading == null ? "" : planLoading.length() >= 16 ? planLoading.substring(0, 16) : planLoading;
        }

        public String getArea() {
            return area;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getCity() {
            return city;
        }

        public String getCityId() {
            return cityId;
        }

        public Double getLatitude() {
            return latitude;
        }

        public String getLoadingAddress() {
            return loadingAddress;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getSender() {
            return sender;
        }

        public String getSenderPhone() {
            return senderPhone;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLoadingAddress(String loadingAddress) {
            this.loadingAddress = loadingAddress;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setPlanLoading(String planLoading) {
            this.planLoading = planLoading;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setSenderPhone(String senderPhone) {
            this.senderPhone = senderPhone;
        }
    }

    /**
     * One operation record holding the cargo items handled, document photos, an operation time and
     * a remark. The waybill reuses this type for its arrival, entry, loading and unloading
     * records.
     */
    public static class LoadingInfo implements Serializable {
        /**
         * 司机到厂工厂操作货物集合
         */
        private List<CargoQuantity> cargoQuantityAppletVos;
        /**
         * Photo list for the record. Nothing in this class reads it beyond the getter and setter.
         */
        private List<Photos> documentPhotoVos;
        /**
         * 司机到厂工厂操作入厂时间
         */
        private String operationDate;
        /**
         * 备注
         */
        private String remark;

        /**
         * Returns "无" when the remark is null or has zero length. A remark of only spaces is not
         * treated as empty and is returned unchanged.
         */
        public String getLoadingRemark() {
            if (remark == null || remark.isEmpty()) {
                return "无";
            }
            return remark;
        }

        /**
         * Null gives "". Otherwise the text is cut to at most 16 characters, the same rule the
         * time getters of ReceiveInfo and SendInfo use.
         */
        public String getOperationDate() {
            return operationDate == null ? "" : operationDate.length() >= 16 ? operationDate.substring(0, 16) : operationDate;
        }

        /**
         * Adds up weight, volume and quantity over all cargo items and labels each total with the
         * unit text captured from the items. For example, an empty list yields "0 0 0", because
         * every total stays 0 and every unit stays "".
         */
        public String getQuantityInfo() {
            String weightUnit = "";
            String volumeUnit = "";
            String quantityUnit = "";
            double dispatchWeight = 0;
            double dispatchVolume = 0;
            double dispatchQuantity = 0;
            // cargoQuantityAppletVos must be non-null. Calling size() on a null list throws
            // NullPointerException.
            for (int i = 0; i < cargoQuantityAppletVos.size(); i++) {
                CargoQuantity bean = cargoQuantityAppletVos.get(i);
                // Units are copied from the first item, and copied again from later items while
                // the captured weight unit is still the empty string. The amounts of every item
                // are added as plain numbers under these labels, and the items' own units are not
                // compared.
                if (weightUnit.isEmpty()) {
                    weightUnit = bean.weightUnit;
                    volumeUnit = bean.volumeUnit;
                    quantityUnit = bean.quantityUnit;
                }
                // The += unboxes each item's Double, so every item needs non-null weight, volume
                // and quantity or the loop throws NullPointerException.
                dispatchWeight += bean.weight;
                dispatchVolume = dispatchVolume + bean.volume;
                dispatchQuantity += bean.quantity;
            }
            // Uses the same "#.######" layout as getMeasureInfo. For example, items weighing 1.1
            // and 2.2 kg sum to 3.3000000000000003 and print as "3.3kg".
            return new DecimalFormat("#.######").format(dispatchWeight) + weightUnit + " " + new DecimalFormat("#.######").format(dispatchVolume) + volumeUnit + " " + new DecimalFormat("#.######").format(dispatchQuantity) + quantityUnit;
        }

        public List<CargoQuantity> getCargoQuantityAppletVos() {
            return cargoQuantityAppletVos;
        }

        public List<Photos> getDocumentPhotoVos() {
            return documentPhotoVos;
        }

        public String getRemark() {
            return remark;
        }

        public void setCargoQuantityAppletVos(List<CargoQuantity> cargoQuantityAppletVos) {
            this.cargoQuantityAppletVos = cargoQuantityAppletVos;
        }

        public void setDocumentPhotoVos(List<Photos> documentPhotoVos) {
            this.documentPhotoVos = documentPhotoVos;
        }

        /**
         * Writes the same remark field as setRemark. The two setters differ only in name, and
         * whichever runs last wins.
         */
        public void setLoadingRemark(String loadingRemark) {
            this.remark = loadingRemark;
        }

        public void setOperationDate(String operationDate) {
            this.operationDate = operationDate;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * One document photo, holding its URL, a category code and a separate type code. Neither
         * code is interpreted in this class.
         */
        public static class Photos implements Serializable {
            /**
             * 凭证图片类型
             */
            private Integer photoCategory;
            /**
             * 凭证图片地址
             */
            private String photoUrl;
            private Integer type;

            public Integer getPhotoCategory() {
                return photoCategory;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public Integer getType() {
                return type;
            }

            public void setPhotoCategory(Integer photoCategory) {
                this.photoCategory = photoCategory;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }

        /**
         * One cargo item within a LoadingInfo record, with its own weight, volume and quantity
         * plus unit text. LoadingInfo.getQuantityInfo reads its fields directly.
         */
        public static class CargoQuantity implements Serializable {
            private String id;
            /**
             * 货物项ID
             */
            private String goodsId;
            /**
             * 重量
             */
            private Double weight;
            /**
             * 重量单位
             */
            private String weightUnit;
            /**
             * 体积
             */
            private Double volume;
            /**
             * 体积单位
             */
            private String volumeUnit;
            /**
             * 数量
             */
            private Double quantity;
            /**
             * 数量单位
             */
            private String quantityUnit;

            /**
             * Returns a single amount with its unit, built by string concatenation, so Double's
             * own toString applies. For example, weight 12.0 with unit "kg" gives "12.0kg", not
             * "12kg".
             */
            public String getCargoQuantityInfo() {
                // Checks the amounts in the order weight, quantity, volume.
                // WaybillBean.getQuantityInfo checks weight, volume, quantity instead, so the two
                // can show different amounts for the same data. A value that is null or exactly 0
                // is skipped.
                if (weight != null && weight != 0) {
                    return weight + weightUnit;
                }
                if (quantity != null && quantity != 0) {
                    return quantity + quantityUnit;
                }
                if (volume != null && volume != 0) {
                    return volume + volumeUnit;
                }
                // Reached only when all three amounts are null or zero.
                return "";
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getId() {
                return id;
            }

            public Double getQuantity() {
                return quantity;
            }

            public String getQuantityUnit() {
                return quantityUnit;
            }

            public Double getVolume() {
                return volume;
            }

            public String getVolumeUnit() {
                return volumeUnit;
            }

            public Double getWeight() {
                return weight;
            }

            public String getWeightUnit() {
                return weightUnit;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setQuantity(Double quantity) {
                this.quantity = quantity;
            }

            public void setQuantityUnit(String quantityUnit) {
                this.quantityUnit = quantityUnit;
            }

            public void setVolume(Double volume) {
                this.volume = volume;
            }

            public void setVolumeUnit(String volumeUnit) {
                this.volumeUnit = volumeUnit;
            }

            public void setWeight(Double weight) {
                this.weight = weight;
            }

            public void setWeightUnit(String weightUnit) {
                this.weightUnit = weightUnit;
            }
        }
    }


    /**
     * Rating of a finished waybill, made of four numeric scores plus a satisfaction score and free
     * text. The scores are boxed, so any score not given stays null.
     */
    public static class DispatchBatchCommentVoBean implements Serializable {
        /**
         * 货物质量
         */
        private Integer cargoQuality;
        /**
         * 评价内容
         */
        private String content;
        /**
         * 运单编码
         */
        private String dispatchBatchCode;
        /**
         * 运单ID
         */
        private String dispatchBatchId;
        /**
         * 满意度
         */
        private Integer satisfaction;
        /**
         * 服务质量
         */
        private Integer serviceQuality;
        /**
         * 运输效率
         */
        private Integer transportEfficiency;
        /**
         * 运输安全
         */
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

    /**
     * Billing and settlement terms of the waybill: billing mode, loss pricing, freight, payee bank
     * data and the settlement basis. Prices and amounts are kept as text and never parsed in this
     * class.
     */
    public static class SettleAccountsAppletVo implements Serializable {
        /**
         * 计费类型 0：按单价，1：按整车，2：一车一议
         */
        private int billingType;
        /**
         * 损耗单价
         */
        private String damagePrice;
        /**
         * 损耗率标准
         */
        private String damageRateStandard;
        /**
         * 总运费
         */
        private String freight;
        /**
         * 运费单位
         */
        private String freightUnit;
        /**
         * 运费单位名称
         */
        private String freightUnitName;
        /**
         * 是否损耗计算
         */
        private boolean isCalculateDamage;
        /**
         * 结算银行账号
         */
        private String settleBankAccount;
        /**
         * 结算对象名称
         */
        private String settleObjectName;
        /**
         * 结算开户行
         */
        private String settleOpenBank;
        /**
         * 结算价格
         */
        private String settlePrice;
        /**
         * 总价格
         */
        private String totalPrice;
        /**
         * 结算类型 ( ● 0-按装货量结算 ●  1-按卸货量结算 ●  2-按调度量结算 ●3-按装运/签收量最小结算 ●4-按装运/签收量最大结算)
         */
        private Integer type;

        /**
         * A null type gives "". Codes 0 to 4 map to their labels, and any other code also gives
         * "".
         */
        public String getSettleType() {
            if (type == null) {
                return "";
            }
            switch (type) {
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
                default:
                    return "";
            }
        }

        /**
         * billingType is a primitive int, so a waybill that never set it reads as 0 and shows
         * "按单价" rather than "". Codes outside 0 to 2 give "".
         */
        public String getBillingInfo() {
            switch (billingType) {
                case 0:
                    return "按单价";
                case 1:
                    return "按整车";
                case 2:
                    return "一车一议";
                default:
                    return "";
            }
        }

        public int getBillingType() {
            return billingType;
        }

        public String getDamagePrice() {
            return damagePrice;
        }

        public String getDamageRateStandard() {
            return damageRateStandard;
        }

        public String getFreight() {
            return freight;
        }

        public String getFreightUnit() {
            return freightUnit;
        }

        public String getFreightUnitName() {
            return freightUnitName;
        }

        public String getSettleBankAccount() {
            return settleBankAccount;
        }

        public String getSettleObjectName() {
            return settleObjectName;
        }

        public String getSettleOpenBank() {
            return settleOpenBank;
        }

        public String getSettlePrice() {
            return settlePrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        /**
         * Primitive boolean, so it is false until set.
         */
        public boolean isCalculateDamage() {
            return isCalculateDamage;
        }

        public void setBillingType(int billingType) {
            this.billingType = billingType;
        }

        /**
         * The setter drops the "is" prefix of the field name while the getter keeps it. Tools that
         * pair accessors by property name will see "calculateDamage" for the setter.
         */
        public void setCalculateDamage(boolean calculateDamage) {
            isCalculateDamage = calculateDamage;
        }

        public void setDamagePrice(String damagePrice) {
            this.damagePrice = damagePrice;
        }

        public void setDamageRateStandard(String damageRateStandard) {
            this.damageRateStandard = damageRateStandard;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setFreightUnit(String freightUnit) {
            this.freightUnit = freightUnit;
        }

        public void setFreightUnitName(String freightUnitName) {
            this.freightUnitName = freightUnitName;
        }

        public void setSettleBankAccount(String settleBankAccount) {
            this.settleBankAccount = settleBankAccount;
        }

        public void setSettleObjectName(String settleObjectName) {
            this.settleObjectName = settleObjectName;
        }

        public void setSettleOpenBank(String settleOpenBank) {
            this.settleOpenBank = settleOpenBank;
        }

        public void setSettlePrice(String settlePrice) {
            this.settlePrice = settlePrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * Returns the text before the first "." when there is one. For example, "12.5" becomes "12"
     * and "3" stays "3". Null is passed through as null.
     */
    public String getPredictTime() {
        if (predictTime != null && predictTime.contains("."))
            return predictTime.substring(0, predictTime.indexOf("."));

        return predictTime;
    }

    /**
     * Shows only the first amount that is non-null and non-zero, in the order weight, volume,
     * quantity, joined to its own unit. For example, weight 0 and volume 2.5 with unit "m³" gives
     * "2.5m³". All three null or zero gives "".
     */
    public String getQuantityInfo() {
        // dispatchAppletQuantityVo must be set. A null bean throws NullPointerException on this
        // first field access.
        if (dispatchAppletQuantityVo.dispatchWeight != null && dispatchAppletQuantityVo.dispatchWeight != 0) {
            return dispatchAppletQuantityVo.dispatchWeight + dispatchAppletQuantityVo.weightUnit;
        }
        if (dispatchAppletQuantityVo.dispatchVolume != null && dispatchAppletQuantityVo.dispatchVolume != 0) {
            return dispatchAppletQuantityVo.dispatchVolume + dispatchAppletQuantityVo.volumeUnit;
        }
        if (dispatchAppletQuantityVo.dispatchQuantity != null && dispatchAppletQuantityVo.dispatchQuantity != 0) {
            return dispatchAppletQuantityVo.dispatchQuantity + dispatchAppletQuantityVo.quantityUnit;
        }
        return "";
    }

    /**
     * 状态信息
     */
    public String getStateInfo() {
        // Unboxes status, so it must be non-null. Codes 0 to 5 map to labels and any other code
        // gives "未知". The same codes also drive the fallback branch of getBuText.
        switch (status) {
            case 0:
                return "待执行";
            case 1:
                return "已报道";
            case 2:
                return "已装货";
            case 3:
                return "已签收";
            case 4:
                return "已作废";
            case 5:
                return "异常";
            default:
                return "未知";
        }
    }

    /**
     * Same parsing and "0.00" formatting as getPredictKm. For example, "99.999" gives "100.00". A
     * null or non-numeric totalPrice throws.
     */
    public String getTotalPrice() {
        double p = Double.parseDouble(totalPrice);
        DecimalFormat d = new DecimalFormat("0.00");
        return d.format(p);
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAppCode() {
        return appCode;
    }

    public LoadingInfo getArrivedFactory() {
        return arrivedFactory;
    }

    public String getArrivedTime() {
        return arrivedTime;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public DispatchAppletQuantityVoBean getDispatchAppletQuantityVo() {
        return dispatchAppletQuantityVo;
    }

    public List<DispatchAppletQuantityVoBean> getDispatchAppletQuantityVoList() {
        return dispatchAppletQuantityVoList;
    }

    public String getDispatchBatchCode() {
        return dispatchBatchCode;
    }

    public DispatchBatchCommentVoBean getDispatchBatchCommentVo() {
        return dispatchBatchCommentVo;
    }

    public String getDispatchBatchId() {
        return dispatchBatchId;
    }

    public ReceiveInfo getDispatchBatchReceiverAppletVo() {
        return dispatchBatchReceiverAppletVo;
    }

    public SendInfo getDispatchBatchSenderAppletVo() {
        return dispatchBatchSenderAppletVo;
    }

    public String getDispatchCode() {
        return dispatchCode;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public String getDispatchUserName() {
        return dispatchUserName;
    }

    public String getDispatchUserPhone() {
        return dispatchUserPhone;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public LoadingInfo getEnterFactory() {
        return enterFactory;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the Boolean flag set by setLicenseAgreement(Boolean). It is null until that overload
     * runs. getLicenseAgreement returns the separate text field.
     */
    public Boolean getIsLicenseAgreement() {
        return isLicenseAgreement;
    }

    public String getLicenseAgreement() {
        return licenseAgreement;
    }

    /**
     * true by default from the field initializer, and null only if setLoadUnload(null) is called.
     */
    public Boolean getLoadUnload() {
        return isLoadUnload;
    }

    public LoadingInfo getLoadingQuantityVo() {
        return loadingQuantityVo;
    }

    public Integer getNextNode() {
        return nextNode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * No initializer, so the result is null until setScanLoad runs. Callers that unbox it need a
     * null check.
     */
    public Boolean getScanLoad() {
        return isScanLoad;
    }

    public SettleAccountsAppletVo getSettleAccountsAppletVo() {
        return settleAccountsAppletVo;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getSignedTime() {
        return signedTime;
    }

    /**
     * The raw code, possibly null. The label getters unbox it without checking.
     */
    public Integer getStatus() {
        return status;
    }

    public String getTaxPlatform() {
        return taxPlatform;
    }

    public String getTaxPlatformName() {
        return taxPlatformName;
    }

    public LoadingInfo getUnloadingQuantityVo() {
        return unloadingQuantityVo;
    }

    public String getVehiclesCode() {
        return vehiclesCode;
    }

    public String getVehiclesId() {
        return vehiclesId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setArrivedFactory(LoadingInfo arrivedFactory) {
        this.arrivedFactory = arrivedFactory;
    }

    public void setArrivedTime(String arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    /**
     * The bean stored here is the one getQuantityInfo reads. Leaving it null makes that getter
     * throw.
     */
    public void setDispatchAppletQuantityVo(DispatchAppletQuantityVoBean dispatchAppletQuantityVo) {
        this.dispatchAppletQuantityVo = dispatchAppletQuantityVo;
    }

    public void setDispatchAppletQuantityVoList(List<DispatchAppletQuantityVoBean> dispatchAppletQuantityVoList) {
        this.dispatchAppletQuantityVoList = dispatchAppletQuantityVoList;
    }

    public void setDispatchBatchCode(String dispatchBatchCode) {
        this.dispatchBatchCode = dispatchBatchCode;
    }

    public void setDispatchBatchCommentVo(DispatchBatchCommentVoBean dispatchBatchCommentVo) {
        this.dispatchBatchCommentVo = dispatchBatchCommentVo;
    }

    public void setDispatchBatchId(String dispatchBatchId) {
        this.dispatchBatchId = dispatchBatchId;
    }

    public void setDispatchBatchReceiverAppletVo(ReceiveInfo dispatchBatchReceiverAppletVo) {
        this.dispatchBatchReceiverAppletVo = dispatchBatchReceiverAppletVo;
    }

    public void setDispatchBatchSenderAppletVo(SendInfo dispatchBatchSenderAppletVo) {
        this.dispatchBatchSenderAppletVo = dispatchBatchSenderAppletVo;
    }

    public void setDispatchCode(String dispatchCode) {
        this.dispatchCode = dispatchCode;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public void setDispatchUserName(String dispatchUserName) {
        this.dispatchUserName = dispatchUserName;
    }

    public void setDispatchUserPhone(String dispatchUserPhone) {
        this.dispatchUserPhone = dispatchUserPhone;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setEnterFactory(LoadingInfo enterFactory) {
        this.enterFactory = enterFactory;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Replaces the default true. Passing null leaves the flag null, not false.
     */
    public void setLoadUnload(Boolean loadUnload) {
        isLoadUnload = loadUnload;
    }

    public void setLoadingQuantityVo(LoadingInfo loadingQuantityVo) {
        this.loadingQuantityVo = loadingQuantityVo;
    }

    /**
     * Setting null sends getBuText back to deriving its label from status.
     */
    public void setNextNode(Integer nextNode) {
        this.nextNode = nextNode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stored as given. Validation happens only when getPredictKm parses it.
     */
    public void setPredictKm(String predictKm) {
        this.predictKm = predictKm;
    }

    public void setPredictTime(String predictTime) {
        this.predictTime = predictTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScanLoad(Boolean scanLoad) {
        isScanLoad = scanLoad;
    }

    public void setSettleAccountsAppletVo(SettleAccountsAppletVo settleAccountsAppletVo) {
        this.settleAccountsAppletVo = settleAccountsAppletVo;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setSignedTime(String signedTime) {
        this.signedTime = signedTime;
    }

    /**
     * getStateInfo and the fallback branch of getBuText both read this value, so it should be
     * non-null before either is called.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTaxPlatform(String taxPlatform) {
        this.taxPlatform = taxPlatform;
    }

    public void setTaxPlatformName(String taxPlatformName) {
        this.taxPlatformName = taxPlatformName;
    }

    /**
     * Stored raw. getTotalPrice parses it on every call, so it must hold numeric text by then.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUnloadingQuantityVo(LoadingInfo unloadingQuantityVo) {
        this.unloadingQuantityVo = unloadingQuantityVo;
    }

    public void setVehiclesCode(String vehiclesCode) {
        this.vehiclesCode = vehiclesCode;
    }

    public void setVehiclesId(String vehiclesId) {
        this.vehiclesId = vehiclesId;
    }
}
