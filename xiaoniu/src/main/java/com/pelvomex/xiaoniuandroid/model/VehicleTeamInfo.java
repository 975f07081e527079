package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * VehicleTeamInfo (Gson bean).
 */
public class VehicleTeamInfo implements Serializable {
    private String bank;
    private String bankAccount;
    private String bankAccountName;
    private String desc;
    private Integer drivercount;
    private UserSimpleInfo manager;
    private Integer relationType;
    private String teamID;
    private String teamName;
    private Integer vehicleCount;

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getDrivercount() {
        return drivercount;
    }

    public UserSimpleInfo getManager() {
        return manager;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public String getTeamID() {
        return teamID;
    }

    public String getTeamName() {
        return teamName;
    }

    public Integer getVehicleCount() {
        return vehicleCount;
    }
}
