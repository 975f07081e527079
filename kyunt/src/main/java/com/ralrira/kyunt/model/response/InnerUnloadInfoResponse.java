/*
 * Models an unload record as a batch holding a list of nodes, each node holding orders, and each
 * order holding cargo lines and unloading photos. No field here carries a JSON annotation, so any
 * mapping has to match these property names as written. Order totals are doubles while per-cargo
 * figures stay strings, so the two levels cannot be compared without parsing. Status appears twice
 * with different types: an int on the batch and a boolean on each node. No list gets a default, so
 * absent lists stay null.
 */
package com.ralrira.kyunt.model.response;

import java.util.ArrayList;
import java.util.List;

public class InnerUnloadInfoResponse {
    private String dispatchBatchCode;
    private String id;
    /**
     * Primitive int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int status;
    /**
     * Nodes are kept in list order; serialNum on each node is a separate string, and nothing here
     * sorts by it.
     */
    private List<OrderNodeVos> orderNodeVos;

    public String getDispatchBatchCode() {
        return dispatchBatchCode;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<OrderNodeVos> getOrderNodeVos() {
        return orderNodeVos;
    }

    public int getStatus() {
        return status;
    }

    public void setDispatchBatchCode(String dispatchBatchCode) {
        this.dispatchBatchCode = dispatchBatchCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNodeVos(List<OrderNodeVos> orderNodeVos) {
        this.orderNodeVos = orderNodeVos;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One node of the batch: an address, an address detail, a serial number, a status flag and the
     * orders under it.
     */
    public static class OrderNodeVos {
        private String address;
        private String addressDetail;
        /**
         * Null when absent. Each order keeps its own orderCode and orderId but has no reference
         * back to this node.
         */
        private List<OrderCargoVos> orderCargoVos;
        private String serialNum;
        /**
         * Primitive boolean, so an absent value reads as false. Its getter uses the JavaBean
         * is-prefix form, isStatus, rather than getStatus.
         */
        private boolean status;

        public String getAddress() {
            return address;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public List<OrderCargoVos> getOrderCargoVos() {
            return orderCargoVos;
        }

        public String getSerialNum() {
            return serialNum;
        }

        public boolean isStatus() {
            return status;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setOrderCargoVos(List<OrderCargoVos> orderCargoVos) {
            this.orderCargoVos = orderCargoVos;
        }

        public void setSerialNum(String serialNum) {
            this.serialNum = serialNum;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        /**
         * One order at a node, carrying order-level totals plus its cargo lines and unloading
         * photos.
         */
        public static class OrderCargoVos {
            private List<CargoQuantityVos> cargoQuantityVos;
            private String orderCode;
            private String orderId;
            /**
             * The order-level quantity, volume and weight are doubles that default to 0.0, so a
             * missing total looks like zero. Binary floating point can also show small rounding
             * errors when these values are summed or printed.
             */
            private double quantity;
            private String quantityUnit;
            /**
             * Primitive int defaulting to 0; nothing here checks it against the size of
             * cargoQuantityVos.
             */
            private int totalCargoNum;
            /**
             * Declared as ArrayList rather than List, so the setter only accepts an ArrayList. Any
             * other List must be wrapped, for example with new ArrayList<>(list), before it is
             * passed in.
             */
            private ArrayList<UnloadingPhotos> unloadingPhotos;
            private double volume;
            private String volumeUnit;
            private double weight;
            private String weightUnit;

            public List<CargoQuantityVos> getCargoQuantityVos() {
                return cargoQuantityVos;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getOrderId() {
                return orderId;
            }

            public double getQuantity() {
                return quantity;
            }

            public String getQuantityUnit() {
                return quantityUnit;
            }

            public int getTotalCargoNum() {
                return totalCargoNum;
            }

            public ArrayList<UnloadingPhotos> getUnloadingPhotos() {
                return unloadingPhotos;
            }

            public double getVolume() {
                return volume;
            }

            public String getVolumeUnit() {
                return volumeUnit;
            }

            public double getWeight() {
                return weight;
            }

            public String getWeightUnit() {
                return weightUnit;
            }

            public void setCargoQuantityVos(List<CargoQuantityVos> cargoQuantityVos) {
                this.cargoQuantityVos = cargoQuantityVos;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setQuantity(double quantity) {
                this.quantity = quantity;
            }

            public void setQuantityUnit(String quantityUnit) {
                this.quantityUnit = quantityUnit;
            }

            public void setTotalCargoNum(int totalCargoNum) {
                this.totalCargoNum = totalCargoNum;
            }

            public void setUnloadingPhotos(ArrayList<UnloadingPhotos> unloadingPhotos) {
                this.unloadingPhotos = unloadingPhotos;
            }

            public void setVolume(double volume) {
                this.volume = volume;
            }

            public void setVolumeUnit(String volumeUnit) {
                this.volumeUnit = volumeUnit;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public void setWeightUnit(String weightUnit) {
                this.weightUnit = weightUnit;
            }

            /**
             * One cargo line, with the same fields as the load record's CargoQuantityVosDTO but a
             * separate type. All its figures are strings, so a value such as "12.5" must be parsed
             * before it can be added to the double totals of the enclosing order.
             */
            public static class CargoQuantityVos {
                private String goodsId;
                private String goodsName;
                private String goodsTypeName;
                private String id;
                private String quantity;
                private String quantityUnit;
                private String volume;
                private String volumeUnit;
                private String weight;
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

            /**
             * One unloading photo: a numeric category, a URL string and a type string.
             * photoCategory is a primitive int, so a missing category reads as 0.
             */
            public static class UnloadingPhotos {
                private int photoCategory;
                private String photoUrl;
                private String type;

                public int getPhotoCategory() {
                    return photoCategory;
                }

                public String getPhotoUrl() {
                    return photoUrl;
                }

                public String getType() {
                    return type;
                }

                public void setPhotoCategory(int photoCategory) {
                    this.photoCategory = photoCategory;
                }

                public void setPhotoUrl(String photoUrl) {
                    this.photoUrl = photoUrl;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

        }

    }


}
