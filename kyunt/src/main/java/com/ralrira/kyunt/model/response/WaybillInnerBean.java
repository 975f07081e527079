/*
 * Models one waybill as read from JSON with fastjson, where each field's @JSONField names its key.
 * Nested static classes hold the route nodes, each order's cargo totals and, inside those, the
 * per-goods lines. Beside plain accessors, the outer class turns its integer status into two
 * Chinese label sets through getStateInfo and getBuText. Both cargo classes join their quantity,
 * volume and weight with units into one display string. Status must be set before either label
 * getter is called, since both switch on the boxed Integer. Every class is Serializable, so a
 * whole waybill, nested lists included, can be serialized as one graph.
 */
package com.ralrira.kyunt.model.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 运单
 */
public class WaybillInnerBean implements Serializable {
    //状态;0/6:待执行,1:已报道,2:已装货,3:已签收,4:已作废,5:异常;
    @JSONField(name = "status")
    private Integer status;
    @JSONField(name = "id")
    private String id;
    /**
     * Order ids on this waybill. Each route node also carries its own orderIds in OrderNodeVosDTO.
     */
    @JSONField(name = "entranceOrderIds")
    private List<String> entranceOrderIds;
    /**
     * Held as text, not a number, so any arithmetic on it needs parsing first.
     */
    @JSONField(name = "transportCount")
    private String transportCount;
    /**
     * Route nodes of the waybill; each node carries an address, a type code and the orders tied to
     * it.
     */
    @JSONField(name = "orderNodeVos")
    private List<OrderNodeVosDTO> orderNodeVos;
    @JSONField(name = "dispatchBatchCode")
    private String dispatchBatchCode;
    /**
     * Cargo per order; each entry totals one order and lists its goods lines.
     */
    @JSONField(name = "orderCargoVos")
    private List<OrderCargoVosDTO> orderCargoVos;
    @JSONField(name = "dispatchDate")
    private String dispatchDate;
    @JSONField(name = "dispatchUserName")
    private String dispatchUserName;
    @JSONField(name = "dispatchUserPhone")
    private String dispatchUserPhone;

    /**
     * Switching on the Integer status unboxes it, so a null status throws NullPointerException.
     * Because fastjson treats getters as properties when serializing, serializing with a null
     * status fails the same way. Codes 0 and 6 share one label, 1 through 5 each have their own,
     * and any other number returns 未知. For the same code this returns different text than
     * getStateInfo; for example, 1 gives 装运 here but 已报道 there.
     */
    public String getBuText(){
        switch (status) {
            case 0:
                return "到厂确认";
            case 6:
                return "到厂确认";
            case 1:
                return "装运";
            case 2:
                return "送达卸货";
            case 3:
                return "已签收";
            case 4:
                return "已做废";
            case 5:
                return "异常";
        }
        return "未知";
    }

    public String getDispatchBatchCode() {
        return dispatchBatchCode;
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

    public List<String> getEntranceOrderIds() {
        return entranceOrderIds;
    }

    public String getId() {
        return id;
    }

    public List<OrderCargoVosDTO> getOrderCargoVos() {
        return orderCargoVos;
    }

    public List<OrderNodeVosDTO> getOrderNodeVos() {
        return orderNodeVos;
    }

    /**
     * Uses the same codes as getBuText, with the same behaviour on null (NullPointerException) and
     * on unknown codes (未知), but returns the state label. Codes 0 and 6 both read 待执行, and 2 reads
     * 已装货.
     */
    public String getStateInfo() {
        switch (status) {
            case 0:
                return "待执行";
            case 6:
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
        }
        return "未知";
    }

    public Integer getStatus() {
        return status;
    }

    public String getTransportCount() {
        return transportCount;
    }

    public void setDispatchBatchCode(String dispatchBatchCode) {
        this.dispatchBatchCode = dispatchBatchCode;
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

    public void setEntranceOrderIds(List<String> entranceOrderIds) {
        this.entranceOrderIds = entranceOrderIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderCargoVos(List<OrderCargoVosDTO> orderCargoVos) {
        this.orderCargoVos = orderCargoVos;
    }

    public void setOrderNodeVos(List<OrderNodeVosDTO> orderNodeVos) {
        this.orderNodeVos = orderNodeVos;
    }

    /**
     * Accepts null, which leaves both label getters throwing until a number is set.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTransportCount(String transportCount) {
        this.transportCount = transportCount;
    }

    /**
     * One stop on the waybill's route, holding its place, its type code and the orders tied to it.
     */
    public static class OrderNodeVosDTO implements Serializable {
        /**
         * Boolean wrapper, so it stays null when the key is absent. Its accessors are named
         * getOperation and setOperation rather than after the field.
         */
        @JSONField(name = "isOperation")
        private Boolean isOperation;
        //地点;
        @JSONField(name = "address")
        private String address;
        //节点类型
        @JSONField(name = "nodeType")
        private Integer nodeType;
        //详细地址
        @JSONField(name = "addressDetail")
        private String addressDetail;
        @JSONField(name = "orderIds")
        private List<String> orderIds;

        public String getAddress() {
            return address;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public Integer getNodeType() {
            return nodeType;
        }

        public Boolean getOperation() {
            return isOperation;
        }

        public List<String> getOrderIds() {
            return orderIds;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setNodeType(Integer nodeType) {
            this.nodeType = nodeType;
        }

        public void setOperation(Boolean operation) {
            isOperation = operation;
        }

        public void setOrderIds(List<String> orderIds) {
            this.orderIds = orderIds;
        }
    }

    /**
     * Totals for one order on the waybill, with that order's per-goods lines in cargoQuantityVos.
     */
    public static class OrderCargoVosDTO implements Serializable {
        @JSONField(name = "orderId")
        private String orderId;
        @JSONField(name = "cargoQuantityVos")
        private List<CargoQuantityVosDTO> cargoQuantityVos;
        /**
         * Quantity, volume and weight are kept as strings and are joined as text in
         * getMeasureInfo, not parsed.
         */
        @JSONField(name = "quantity")
        private String quantity;
        @JSONField(name = "volume")
        private String volume;
        @JSONField(name = "weight")
        private String weight;
        /**
         * The only numeric measure in this class, and it is not part of getMeasureInfo.
         */
        @JSONField(name = "totalCargoNum")
        private Integer totalCargoNum;
        @JSONField(name = "weightUnit")
        private String weightUnit;
        @JSONField(name = "quantityUnit")
        private String quantityUnit;
        @JSONField(name = "volumeUnit")
        private String volumeUnit;
        @JSONField(name = "orderCode")
        private String orderCode;

        public List<CargoQuantityVosDTO> getCargoQuantityVos() {
            return cargoQuantityVos;
        }

        /**
         * Builds value-plus-unit triples separated by single spaces. For example, quantity 10 with
         * 件, volume 2 with m³ and weight 5 with 吨 give 10件 2m³ 5吨. String concatenation writes any
         * null field as the text null, so a missing unit shows up as, say, 10null.
         */
        public String getMeasureInfo(){
            return quantity + quantityUnit + " " + volume + volumeUnit + " " + weight + weightUnit;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getQuantityUnit() {
            return quantityUnit;
        }

        public Integer getTotalCargoNum() {
            return totalCargoNum;
        }

        public String getVolume() {
            return volume;
        }

        public String getVolumeUnit() {
            return volumeUnit;
        }

        public String getWeight() {
            return weight;
        }

        public String getWeightUnit() {
            return weightUnit;
        }

        public void setCargoQuantityVos(List<CargoQuantityVosDTO> cargoQuantityVos) {
            this.cargoQuantityVos = cargoQuantityVos;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setQuantityUnit(String quantityUnit) {
            this.quantityUnit = quantityUnit;
        }

        public void setTotalCargoNum(Integer totalCargoNum) {
            this.totalCargoNum = totalCargoNum;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public void setVolumeUnit(String volumeUnit) {
            this.volumeUnit = volumeUnit;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setWeightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
        }

        /**
         * One goods line within an order's cargo, with its own measures and units.
         */
        public static class CargoQuantityVosDTO implements Serializable {
            //数量
            @JSONField(name = "quantity")
            private String quantity;
            //体积
            @JSONField(name = "volume")
            private String volume;
            @JSONField(name = "id")
            private String id;
            //货品ID
            @JSONField(name = "goodsId")
            private String goodsId;
            //货品名称
            @JSONField(name = "goodsName")
            private String goodsName;
            //数量单位
            @JSONField(name = "quantityUnit")
            private String quantityUnit;
            //重量
            @JSONField(name = "weight")
            private String weight;
            //重量单位
            @JSONField(name = "weightUnit")
            private String weightUnit;
            //体积单位
            @JSONField(name = "volumeUnit")
            private String volumeUnit;
            private String goodsTypeName;

            public String getGoodsId() {
                return goodsId;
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

            public String getQuantity() {
                return quantity;
            }

            public String getQuantityUnit() {
                return quantityUnit;
            }

            public String getVolume() {
                return volume;
            }

            public String getVolumeUnit() {
                return volumeUnit;
            }

            public String getWeight() {
                return weight;
            }

            public String getWeightUnit() {
                return weightUnit;
            }

            /**
             * Same format as the order-level getMeasureInfo, built from this line's own values.
             * Null parts likewise print as null, so a line missing its weight ends in nullnull.
             */
            public String getMeasureInfo(){
                return quantity + quantityUnit + " " + volume + volumeUnit + " " + weight + weightUnit;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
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

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setQuantityUnit(String quantityUnit) {
                this.quantityUnit = quantityUnit;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public void setVolumeUnit(String volumeUnit) {
                this.volumeUnit = volumeUnit;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public void setWeightUnit(String weightUnit) {
                this.weightUnit = weightUnit;
            }
        }
    }
}
