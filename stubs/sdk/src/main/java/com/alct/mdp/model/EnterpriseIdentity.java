// Stand-in for the ALCT MDP (logistics location collection) SDK: EnterpriseIdentity, who registers with the platform.
package com.alct.mdp.model;

public class EnterpriseIdentity {

    private String appIdentity;
    private String appKey;
    private String enterpriseCode;
    private String driverIdentity;

    public String getAppIdentity() { return appIdentity; }

    public void setAppIdentity(String appIdentity) { this.appIdentity = appIdentity; }

    public String getAppKey() { return appKey; }

    public void setAppKey(String appKey) { this.appKey = appKey; }

    public String getEnterpriseCode() { return enterpriseCode; }

    public void setEnterpriseCode(String enterpriseCode) { this.enterpriseCode = enterpriseCode; }

    public String getDriverIdentity() { return driverIdentity; }

    public void setDriverIdentity(String driverIdentity) { this.driverIdentity = driverIdentity; }
}
