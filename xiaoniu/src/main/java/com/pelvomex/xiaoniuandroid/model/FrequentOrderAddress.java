package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * FrequentOrderAddress (Gson bean).
 */
public class FrequentOrderAddress implements Serializable {
    private AddressInfo deliveryAddress;
    private AddressInfo destinationAddress;

    public AddressInfo getDeliveryAddress() {
        return deliveryAddress;
    }

    public AddressInfo getDestinationAddress() {
        return destinationAddress;
    }
}
