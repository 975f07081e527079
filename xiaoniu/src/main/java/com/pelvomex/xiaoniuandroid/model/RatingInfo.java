package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * RatingInfo (Gson bean).
 */
public class RatingInfo implements Serializable {
    private Integer busiType;
    private CargoInfo cargoInfo;
    private String comment;
    private String consumerSatisfactionScore;
    private BigDecimal contractPrice;
    private CityInfo deliveryCityInfo;
    private CityInfo destinationCityInfo;
    private String ext1;
    private String ext2;
    private BigDecimal fcPrice;
    private String ratingID;
    private String ratingTargetID;
    private String ratingTime;
    private Integer ratingType;
    private UserAbstractInfo ratingUserAbstractInfo;
    private String recordCode;
    private String recordID;
    private String recordStatus;
    private String score;
    private String serviceQualityScore;
    private String tradeDate;
    private String transportEfficiencyScore;
    private String transportSecurityScore;

    public Integer getBusiType() {
        return busiType;
    }

    public CargoInfo getCargoInfo() {
        return cargoInfo;
    }

    public String getComment() {
        return comment;
    }

    public String getConsumerSatisfactionScore() {
        return consumerSatisfactionScore;
    }

    public BigDecimal getContractPrice() {
        return contractPrice;
    }

    public CityInfo getDeliveryCityInfo() {
        return deliveryCityInfo;
    }

    public CityInfo getDestinationCityInfo() {
        return destinationCityInfo;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public BigDecimal getFcPrice() {
        return fcPrice;
    }

    public String getRatingID() {
        return ratingID;
    }

    public String getRatingTargetID() {
        return ratingTargetID;
    }

    public String getRatingTime() {
        return ratingTime;
    }

    public Integer getRatingType() {
        return ratingType;
    }

    public UserAbstractInfo getRatingUserAbstractInfo() {
        return ratingUserAbstractInfo;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public String getRecordID() {
        return recordID;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getScore() {
        return score;
    }

    public String getServiceQualityScore() {
        return serviceQualityScore;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getTransportEfficiencyScore() {
        return transportEfficiencyScore;
    }

    public String getTransportSecurityScore() {
        return transportSecurityScore;
    }
}
