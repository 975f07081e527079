package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * DocumentInfo (Gson bean).
 */
public class DocumentInfo implements Serializable {
    private DispatchBatchInfo dispatchBatchInfo;
    private Integer documentType;
    private OrderAbstractInfo orderAbstractInfo;

    public DispatchBatchInfo getDispatchBatchInfo() {
        return dispatchBatchInfo;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public OrderAbstractInfo getOrderAbstractInfo() {
        return orderAbstractInfo;
    }
}
