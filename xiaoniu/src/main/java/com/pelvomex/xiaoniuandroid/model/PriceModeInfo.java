package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * Price mode codes of goods, shared with the server: the shipper sets the price, or the
 * logistics providers quote.
 */
public class PriceModeInfo implements Serializable {
    public static final String owner_price = "1161010";
    public static final String logistics_provider_price = "1161020";
}
