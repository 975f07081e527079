/*
 * Nested payload: one id with a list of orders, each order holding cargo quantity entries and
 * unloading photos. Gson serializes the fields by name, so the JSON keys are orderCargoDtos and
 * cargoQuantityDtos even though the accessors speak of Vos.
 */
package com.ralrira.kyunt.model.request;

import java.util.List;

public class InnerProgressRequest {
    private String id;
    /**
     * Null until set; with a default Gson a null list is omitted while an empty list is sent as
     * [].
     */
    private List<OrderCargoDtos> orderCargoDtos;

    public String getId(){
        return id;
    }

    /**
     * Returns the stored list itself, so adding to it changes this request.
     */
    public List<OrderCargoDtos> getOrderCargoVos() {
        return orderCargoDtos;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list rather than a copy.
     */
    public void setOrderCargoVos(List<OrderCargoDtos> orderCargoDtos) {
        this.orderCargoDtos = orderCargoDtos;
    }

    public static class OrderCargoDtos {
        private String orderCode;
        private String orderId;
        /**
         * Both lists start null; each element is serialized in list order.
         */
        private List<CargoQuantityDtos> cargoQuantityDtos;
        private List<UnloadingPhotos> unloadingPhotos;

        public List<CargoQuantityDtos> getCargoQuantityVos() {
            return cargoQuantityDtos;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public List<UnloadingPhotos> getUnloadingPhotos() {
            return unloadingPhotos;
        }

        public void setCargoQuantityVos(List<CargoQuantityDtos> cargoQuantityDtos) {
            this.cargoQuantityDtos = cargoQuantityDtos;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setUnloadingPhotos(List<UnloadingPhotos> unloadingPhotos) {
            this.unloadingPhotos = unloadingPhotos;
        }

        public static class CargoQuantityDtos {
            /**
             * Quantity, volume and weight are Strings, so they are sent exactly as set with no
             * numeric parsing or rounding; for example "1.50" stays "1.50".
             */
            private String id, quantity, volume, weight;

            public String getId() {
                return id;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getVolume() {
                return volume;
            }

            public String getWeight() {
                return weight;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }

        public static class UnloadingPhotos {
            private String photoCategory, photoUrl;
            /**
             * A primitive int, so it is always serialized, as 0 when never set, unlike the String
             * fields beside it.
             */
            private int type;

            public String getPhotoCategory() {
                return photoCategory;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public int getType() {
                return type;
            }

            /**
             * Setters store the value as given; nothing checks photoCategory against type.
             */
            public void setPhotoCategory(String photoCategory) {
                this.photoCategory = photoCategory;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
