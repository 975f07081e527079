package com.ralrira.kyunt.model.request;

/**
 * 货源抢单 / 报价: the goods source and, for an offer, the price entered.
 */
public class SourceOfferRequest {
    public String id;
    public String price;
}
