/*
 * Holds the fields parsed from a driver qualification certificate, on top of whatever
 * BaseUploadResponse carries. All six fields are private strings whose plain getters and setters
 * store and return values unchanged, with no trimming, validation or date parsing.
 */
package com.ralrira.kyunt.model.response;

/**
 * 司机从业资格证解析返回实体
 */
public class QualificationResponse extends BaseUploadResponse {

    private String address;//住址
    private String staffName;//姓名
    /**
     * There is no format check, so an empty or null code passes through unchanged.
     */
    private String certificateCode;//职业资格证书编码
    private String workTypeCode;//从业资格类别（驾驶员从业资格证）,允许为空
    /**
     * Kept as raw text, so any expiry check must parse it using the format the source supplies.
     */
    private String certificateExpireDate;//证件有效截止日期(驾驶员从业资格证使用)
    private String licenseIssueOrganName;//发证机关名称

    public String getAddress() {
        return address;
    }

    public String getCertificateCode() {
        return certificateCode;
    }

    public String getCertificateExpireDate() {
        return certificateExpireDate;
    }

    public String getLicenseIssueOrganName() {
        return licenseIssueOrganName;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public void setCertificateExpireDate(String certificateExpireDate) {
        this.certificateExpireDate = certificateExpireDate;
    }

    public void setLicenseIssueOrganName(String licenseIssueOrganName) {
        this.licenseIssueOrganName = licenseIssueOrganName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setWorkTypeCode(String workTypeCode) {
        this.workTypeCode = workTypeCode;
    }

}
