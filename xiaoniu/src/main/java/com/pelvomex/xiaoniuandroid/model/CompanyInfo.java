/*
 * Holds one company's profile as a Serializable bean: identity and type codes, nested contact,
 * address and settings objects, trade and rating counters, bank and tax details, and certificate
 * photo URLs. Most accessors pass the field through unchanged. Several getters turn a null boxed
 * value into a default: counts give 0, certificationStatus gives -1, and flags such as VIP,
 * certification and allow2c give false. A missing settings object is replaced by a fresh empty
 * CompanySettingInfo. The contact and address helpers read through the nested LinkmanInfo and
 * AddressInfo and give an empty string when that object is absent.
 */
package com.pelvomex.xiaoniuandroid.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * CompanyInfo
 */
public class CompanyInfo implements Serializable {
    private String companyID;
    /**
     * Org type code; the static natural_person, legal_person and platform strings hold the codes
     * that the getOrgType comment lists.
     */
    private String orgType;
    private String companyName;
    /**
     * Source for getLinkmanName, getLinkmanMobile and getTel, which all read through it and give
     * an empty string while it is null.
     */
    private LinkmanInfo linkmanInfo;//联系人信息
    private Integer tradedCount;
    private Integer evaluationCount;//总评价数
    /**
     * Source for getFullAddress, which gives an empty string while it is null.
     */
    private AddressInfo addressInfo;//地址信息
    private Integer colleagueCount;//员工数量
    /**
     * Stays null until set; getCompanySettingInfo substitutes a throwaway empty object in that
     * case.
     */
    private CompanySettingInfo companySettingInfo;
    /**
     * Type code that getCompanyTypeName compares against SHIPPER; the SHIPPER, CARRIER and DRIVER
     * constants below hold codes for it.
     */
    private String companyType;
    private Integer goodsCount;
    /**
     * Boxed, so it may be null; getIsAllow2c reads null as false.
     */
    private Boolean isAllow2c;

    private Boolean isVip;

    private Integer vehicleTeamCount;
    private Integer settleType;
    private String taxCode;//税号
    private String openingBank;//开户行
    private String bankAccount;//账号
    private Integer serviceStar;//服务评分
    private Integer complainCount;//投诉数量

    /**
     * These two start as false rather than null, so a new object's getChoose and getLoastOne
     * return false, though a setter can still store null.
     */
    private Boolean isChoose=false;
    private Boolean isLoastOne=false;
    /**
     * Stays null until set; getCertificationStatus reports null as -1 so an unset status differs
     * from any stored code of 0 or above.
     */
    private Integer certificationStatus;
    private String companyAgentCode;
    private String regulatorySecurity;
    private String regulatoryCode;
    private String whereToOpenSure;

    public String getRegulatorySecurity() {
        return regulatorySecurity;
    }

    public void setRegulatorySecurity(String regulatorySecurity) {
        this.regulatorySecurity = regulatorySecurity;
    }

    public String getRegulatoryCode() {
        return regulatoryCode;
    }

    public void setRegulatoryCode(String regulatoryCode) {
        this.regulatoryCode = regulatoryCode;
    }

    public String getWhereToOpenSure() {
        return whereToOpenSure;
    }

    public void setWhereToOpenSure(String whereToOpenSure) {
        this.whereToOpenSure = whereToOpenSure;
    }

    public String getCompanyAgentCode() {
        return companyAgentCode;
    }

    public void setCompanyAgentCode(String companyAgentCode) {
        this.companyAgentCode = companyAgentCode;
    }

    public Boolean getLoastOne() {
        return isLoastOne;
    }

    public void setLoastOne(Boolean loastOne) {
        isLoastOne = loastOne;
    }

    public Boolean getChoose() {
        return isChoose;
    }

    public void setChoose(Boolean choose) {
        isChoose = choose;
    }

    /**
     * Unlike the counters, this has no default: getTurnover returns null when it was never set.
     */
    private Double turnover;
    /**
     * Company type codes compared by getCompanyTypeName; only SHIPPER gets its own label there.
     */
    public final static String SHIPPER="2541010";//货主
    public final static String CARRIER="2541020";//承运商
    public final static String DRIVER="2541030";//司机

    private String logoPhotoUrl;

    /**
     * These are static but not final, so assigning one changes the value seen through every
     * instance and every caller.
     */
    public static String natural_person="2091000";
    public static String legal_person="2091010";
    public static String platform="2091020";

    private String resMobile;//负责人电话

    /**
     * Boxed flags that may be null; isNoCarCarrierPlatform and getCertification read null as
     * false.
     */
    private Boolean isNoCarCarrierPlatform;
    private Boolean isCertification;

    private String bizLicensePhotoUrl;
    private String companyPhotoUrl;
    private String bizCardPhotoUrl;

    private String bankAccountName;

    /**
     * Gives false when the flag was never set, so callers can unbox the result without a null
     * check.
     */
    public Boolean getCertification() {
        if (isCertification==null){
            return false;
        } else {
            return isCertification;
        }
    }

    public void setCertification(Boolean certification) {
        isCertification = certification;
    }

    private String unifiedSocialCreditIdentifier;//社会统一码

    public String getUnifiedSocialCreditIdentifier() {
        return unifiedSocialCreditIdentifier;
    }

    public void setUnifiedSocialCreditIdentifier(String unifiedSocialCreditIdentifier) {
        this.unifiedSocialCreditIdentifier = unifiedSocialCreditIdentifier;
    }

    public String getResMobile() {
        return resMobile;
    }

    public void setResMobile(String resMobile) {
        this.resMobile = resMobile;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    /**
     * Same null-to-false rule as getCertification, applied to the no-car-carrier flag.
     */
    public Boolean isNoCarCarrierPlatform() {
        if (isNoCarCarrierPlatform==null){
            return false;
        } else {
            return isNoCarCarrierPlatform;
        }
    }

    public void setNoCarCarrierPlatform(Boolean noCarCarrierPlatform) {
        isNoCarCarrierPlatform = noCarCarrierPlatform;
    }



    public void setLogoPhotoUrl(String logoPhotoUrl) {
        this.logoPhotoUrl = logoPhotoUrl;
    }

    public String getLogoPhotoUrl() {
        return logoPhotoUrl;
    }

    public void setBizLicensePhotoUrl(String bizLicensePhotoUrl) {
        this.bizLicensePhotoUrl = bizLicensePhotoUrl;
    }

    public String getBizLicensePhotoUrl() {
        return bizLicensePhotoUrl;
    }

    public void setCompanyPhotoUrl(String companyPhotoUrl) {
        this.companyPhotoUrl = companyPhotoUrl;
    }

    public String getCompanyPhotoUrl() {
        return companyPhotoUrl;
    }

    public void setBizCardPhotoUrl(String bizCardPhotoUrl) {
        this.bizCardPhotoUrl = bizCardPhotoUrl;
    }

    public String getBizCardPhotoUrl() {
        return bizCardPhotoUrl;
    }

    public void setComplainCount(Integer complainCount) {
        this.complainCount = complainCount;
    }

    public void setTurnover(Double turnover) {
        this.turnover = turnover;
    }

    public void setServiceStar(Integer serviceStar) {
        this.serviceStar = serviceStar;
    }

    /**
     * Gives 0 for an unset count, so arithmetic or unboxing on the result cannot hit a null.
     */
    public Integer getComplainCount() {
        if(complainCount==null){
            return 0;
        }
        return complainCount;
    }

    /**
     * Passes null through; callers must check before unboxing.
     */
    public Double getTurnover() {
        return turnover;
    }

    /**
     * Unset rating reads as 0, the same as a stored 0.
     */
    public Integer getServiceStar() {
        if(serviceStar==null){
            return 0;
        }
        return serviceStar;
    }

    /**
     * Gives an empty string only when no LinkmanInfo is attached; otherwise the nested object's
     * name is returned unchanged.
     */
    public String getLinkmanName() {
        return linkmanInfo==null? "":linkmanInfo.getName();
    }

    public String getLinkmanMobile() {
        return linkmanInfo==null? "":linkmanInfo.getMobile();
    }

    /**
     * Delegates to the attached AddressInfo and gives an empty string when none is stored.
     */
    public String getFullAddress() {
        return addressInfo!=null? addressInfo.getFullAddress():"";
    }

    /**
     * Reads the telephone from the nested LinkmanInfo, with the same empty-string fallback as the
     * other contact helpers.
     */
    public String getTel() {
        return linkmanInfo!=null? linkmanInfo.getTel():"";
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    /**
     * 获取企业ID
     * @return
     */
    public String getCompanyID() {
        return companyID;
    }

    /**
     * 设置企业ID
     * @param companyID
     */
    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    /**
     * 获取企业类型  2091020 平台；2091010 法人机构；2091000 自然人；
     * @return
     */
    public String getOrgType() {
        return orgType;
    }

    /**
     * 设置企业类型
     * @param orgType
     */
    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    /**
     * 获取企业名称
     * @return
     */
    public String getCompanyName() {
        return companyName;
    }
    /**
     * Returns the same field as getCompanyName, with no fallback, so it can also return null.
     */
    public String getAnyCompanyName() {
        return companyName;
    }
    /**
     * 设置企业名称
     * @param companyName
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * 获取联系人信息
     * @return
     */
    public LinkmanInfo getLinkmanInfo() {
        return linkmanInfo;
    }

    /**
     * 设置联系人信息
     * @param linkmanInfo
     */
    public void setLinkmanInfo(LinkmanInfo linkmanInfo) {
        this.linkmanInfo = linkmanInfo;
    }

    /**
     * 获取企业下单量（历史）
     * @return
     */
    public Integer getTradedCount() {
        // Null is reported as 0, so a company with no recorded trades and one never loaded look
        // the same.
        if(tradedCount==null){
            return 0;
        }
        return tradedCount;
    }

    /**
     * 设置企业下单量（历史）
     * @param tradedCount
     */
    public void setTradedCount(Integer tradedCount) {
        this.tradedCount = tradedCount;
    }


    /**
     * 获取企业被评价次数（历史）
     * @return
     */
    public Integer getEvaluationCount() {
        if(evaluationCount==null){
            return 0;
        }
        return evaluationCount;
    }
    /**
     * 设置企业被评价次数（历史）
     * @param evaluationCount
     */
    public void setEvaluationCount(Integer evaluationCount) {
        this.evaluationCount = evaluationCount;
    }

    /**
     * 获取联系地址信息
     * @return
     */
    public AddressInfo getAddressInfo() {
        return addressInfo;
    }
    /**
     * 设置联系地址信息
     * @param addressInfo
     */
    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    /**
     * 员工数量
     * @return
     */
    public Integer getColleagueCount() {
        // Null count reads as 0.
        return colleagueCount==null?0:colleagueCount;
    }

    public void setColleagueCount(Integer colleagueCount) {
        this.colleagueCount = colleagueCount;
    }

    /**
     * Unlike the counters above, this and getVehicleTeamCount have no default and can return null.
     */
    public Integer getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(Integer goodsCount) {
        this.goodsCount = goodsCount;
    }

    public Integer getVehicleTeamCount() {
        return vehicleTeamCount;
    }

    public void setVehicleTeamCount(Integer vehicleTeamCount) {
        this.vehicleTeamCount = vehicleTeamCount;
    }

    /**
     * Unset VIP flag reads as false.
     */
    public Boolean getIsVip() {
        return isVip==null?false:isVip;
    }

    public void setIsVip(Boolean vip) {
        isVip = vip;
    }

    public Integer getSettleType() {
        // Unset settlement type reads as 0, the same as a stored 0.
        return settleType==null?0:settleType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    /**
     * 获取企业设置
     * @return
     */
    public CompanySettingInfo getCompanySettingInfo() {
        // The substitute object is not stored in the field, so each call while the field is null
        // returns a separate empty instance, and changes made to it are not kept here; call
        // setCompanySettingInfo to attach one.
        if(companySettingInfo == null){
            return new CompanySettingInfo();
        }
        return companySettingInfo;
    }

    /**
     * 设置企业设置
     * @param companySettingInfo
     */
    public void setCompanySettingInfo(CompanySettingInfo companySettingInfo) {
        this.companySettingInfo = companySettingInfo;
    }


    /**
     * Null or empty type gives null; a code equal to SHIPPER gives the shipper label; any other
     * non-empty code gives the carrier label. For example, DRIVER ("2541030") fails the SHIPPER
     * test and yields 承运人, and so does an unknown value.
     */
    public String getCompanyTypeName() {
        if(!TextUtils.isEmpty(companyType)){
            if(companyType.equalsIgnoreCase(SHIPPER)){
                return "托运人";
            }
            return "承运人";
        }
        return null;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    /**
     * Unset flag reads as false.
     */
    public Boolean getIsAllow2c() {
        return isAllow2c==null?false:isAllow2c;
    }

    public void setIsAllow2c(Boolean allow2c) {
        isAllow2c = allow2c;
    }

    /**
     * Unset status reads as -1.
     */
    public Integer getCertificationStatus() {
        return certificationStatus==null?-1:certificationStatus;
    }

    public void setCertificationStatus(Integer certificationStatus) {
        this.certificationStatus = certificationStatus;
    }
}
