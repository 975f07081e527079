package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * MyStatistics (Gson bean).
 */
public class MyStatistics implements Serializable {
    private String allOrderAmount;
    private Integer allOrderCount;
    private String executingOrderAmount;
    private Integer executingOrderCount;
    private String finishedOrderAmount;
    private Integer finishedOrderCount;
    private Integer loadedDiaptchCount;
    private Integer noDispathOrderCount;
    private Integer signedDisaptchCount;
    private Integer totalDispatchCount;
    private Integer uncompletedGoodsCount;
    private Integer unexecutedDispatchCount;

    public String getAllOrderAmount() {
        return allOrderAmount;
    }

    public Integer getAllOrderCount() {
        return allOrderCount;
    }

    public String getExecutingOrderAmount() {
        return executingOrderAmount;
    }

    public Integer getExecutingOrderCount() {
        return executingOrderCount;
    }

    public String getFinishedOrderAmount() {
        return finishedOrderAmount;
    }

    public Integer getFinishedOrderCount() {
        return finishedOrderCount;
    }

    public Integer getLoadedDiaptchCount() {
        return loadedDiaptchCount;
    }

    public Integer getNoDispathOrderCount() {
        return noDispathOrderCount;
    }

    public Integer getSignedDisaptchCount() {
        return signedDisaptchCount;
    }

    public Integer getTotalDispatchCount() {
        return totalDispatchCount;
    }

    public Integer getUncompletedGoodsCount() {
        return uncompletedGoodsCount;
    }

    public Integer getUnexecutedDispatchCount() {
        return unexecutedDispatchCount;
    }
}
