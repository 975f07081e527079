package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * DocumentInfo (Gson bean).
 */
public class DocumentInfo implements Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
    /** The row kind of the search result: its document type. */
    @Override
    public int getItemType() {
        return documentType == null ? 0 : documentType;
    }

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
