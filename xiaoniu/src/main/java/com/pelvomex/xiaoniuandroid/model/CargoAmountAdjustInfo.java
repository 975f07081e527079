package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CargoAmountAdjustInfo (Gson bean).
 */
public class CargoAmountAdjustInfo implements Serializable {
    private Boolean adjustSettlePrice;
    private String cargoID;
    private String dispatchID;
    private String orderID;
    private String quantity;
    private String volume;
    private String weight;

    public void setAdjustSettlePrice(Boolean adjustSettlePrice) {
        this.adjustSettlePrice = adjustSettlePrice;
    }

    public void setCargoID(String cargoID) {
        this.cargoID = cargoID;
    }

    public void setDispatchID(String dispatchID) {
        this.dispatchID = dispatchID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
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
