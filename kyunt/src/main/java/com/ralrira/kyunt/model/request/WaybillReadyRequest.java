/*
 * Holds a ready-for-pickup request: an id, order code and order id together with one document
 * photo. Each is exposed as a public field, and all but orderId also have a getter and setter.
 */
package com.ralrira.kyunt.model.request;

/**
 * @describe 待接货请求体
 */

public class WaybillReadyRequest {
    public Photos documentPhotoDto;
    public String id;
    public String orderCode;
    /**
     * With no accessor pair, orderId is read and written only through this public field.
     */
    public String orderId;

    public Photos getDocumentPhotoDto() {
        return documentPhotoDto;
    }

    public String getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setDocumentPhotoDto(Photos documentPhotoDto) {
        this.documentPhotoDto = documentPhotoDto;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * A nested type of its own: it has the same photo category, URL and type fields as
     * WaybillProgressRequest.Photos but is not interchangeable with it.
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
