/*
 * Models a load record in three nested levels: a batch with its code and id, a list of orders, and
 * under each order a list of cargo lines with goods, quantity, volume and weight. Each field
 * carries a fastjson @JSONField whose name matches the field. That pins the JSON key, so renaming
 * a Java field does not change the mapping. The types only hold data and fill in no defaults, so a
 * list missing from the input stays null rather than empty.
 */
package com.ralrira.kyunt.model.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class InnerLoadInfoResponse {
    @JSONField(name = "dispatchBatchCode")
    private String dispatchBatchCode;
    @JSONField(name = "id")
    private String id;
    /**
     * Null when the key is absent, so callers must check it before iterating the orders.
     */
    @JSONField(name = "orderCargoVos")
    private List<OrderCargoVosDTO> orderCargoVos;

    public String getDispatchBatchCode() {
        return dispatchBatchCode;
    }

    public String getId() {
        return id;
    }

    public List<OrderCargoVosDTO> getOrderCargoVos() {
        return orderCargoVos;
    }

    public void setDispatchBatchCode(String dispatchBatchCode) {
        this.dispatchBatchCode = dispatchBatchCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderCargoVos(List<OrderCargoVosDTO> orderCargoVos) {
        this.orderCargoVos = orderCargoVos;
    }
    /**
     * One order within the batch. The class is static, so it can be created on its own without an
     * enclosing InnerLoadInfoResponse instance.
     */
    public static class OrderCargoVosDTO {
        @JSONField(name = "cargoQuantityVos")
        private List<CargoQuantityVosDTO> cargoQuantityVos;
        @JSONField(name = "orderCode")
        private String orderCode;
        @JSONField(name = "orderId")
        private String orderId;

        public List<CargoQuantityVosDTO> getCargoQuantityVos() {
            return cargoQuantityVos;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderId() {
            return orderId;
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
        /**
         * One cargo line of an order. It has the same fields as InnerUnloadInfoResponse's
         * CargoQuantityVos but is a separate type, so values must be copied field by field between
         * the two.
         */
        public static class CargoQuantityVosDTO {
            @JSONField(name = "goodsId")
            private String goodsId;
            @JSONField(name = "goodsName")
            private String goodsName;
            @JSONField(name = "goodsTypeName")
            private String goodsTypeName;
            /**
             * This id belongs to the cargo line and is distinct from the batch-level id of the
             * outer class, although each maps to the JSON key id at its own level.
             */
            @JSONField(name = "id")
            private String id;
            /**
             * Quantity, volume and weight are strings, with their units in separate fields. Any
             * sum or comparison must parse them first and keep each unit beside its number, and a
             * blank or non-numeric value will fail to parse.
             */
            @JSONField(name = "quantity")
            private String quantity;
            @JSONField(name = "quantityUnit")
            private String quantityUnit;
            @JSONField(name = "volume")
            private String volume;
            @JSONField(name = "volumeUnit")
            private String volumeUnit;
            @JSONField(name = "weight")
            private String weight;
            @JSONField(name = "weightUnit")
            private String weightUnit;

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
