/*
 * Describes one progress update on an order: the order code and id, an operation date as text, a
 * latitude and longitude pair, per-goods quantity entries and attached photos. The outer fields
 * and CargoQuantity are public and accessed directly, while Photos keeps private fields behind
 * accessors.
 */
package com.ralrira.kyunt.model.request;

import java.util.List;

/**
 * @describe 货物进度请求实体
 */

public class WaybillProgressRequest {
    public List<CargoQuantity> cargoQuantityUpdateDtos;
    public Double latitude;
    public Double longitude;
    public String operationDate;
    public String orderCode;
    public String orderId;
    public List<Photos> photoDtos;

    /**
     * Each entry carries ids plus a quantity, volume and weight, all as unparsed text.
     */
    public static class CargoQuantity {
        public String goodsId;
        public String id;
        public String quantity;
        public String volume;
        public String weight;
    }

    /**
     * Separate from WaybillReadyRequest.Photos despite having the same three fields, so an
     * instance of one cannot be passed where the other is expected.
     */
    public static class Photos {
        private Integer photoCategory;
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
}
