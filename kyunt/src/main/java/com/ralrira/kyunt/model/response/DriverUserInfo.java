/*
 * Holds a driver's profile: identity card, driving licence and qualification certificate details,
 * image references, several check and status codes, contact data and a token. Each field is
 * reached only through a getter and setter that pass the value through unchanged, with no
 * validation or cross-field checks. Status codes are boxed Integers and flags are boxed Booleans,
 * so every one except entrustStatus starts as null and callers must guard against unboxing null.
 * The meaning of each numeric status code is not defined here; it is carried as given.
 */
package com.ralrira.kyunt.model.response;

public class DriverUserInfo {

    private Integer approveStatus;
    private Integer bindBankType;
    private Integer bindCarType;
    /**
     * entrustNewUrl and entrustStatus are separate fields; setting one does not change the other.
     */
    private String entrustNewUrl;
    /**
     * The only field with an initializer: it reads 0 on a new instance, whereas every other field
     * reads null. Calling the setter with null still replaces it with null, so 0 is a default, not
     * a guarantee.
     */
    private Integer entrustStatus = 0;
    private Integer fullStatus;
    /**
     * id and idCard are distinct fields with similar names; swapping their accessors would not be
     * caught by the compiler, since both are String.
     */
    private String id;
    private String idCard;
    private String idCardAddress;
    private String idCardAuthority;
    /**
     * idCardFront and idCardBack are independent strings, as are licence and licenceBack; the
     * class does not require both sides to be set together.
     */
    private String idCardBack;
    private String idCardBirth;
    /**
     * Each document has its own check status: idCardCheckStatus, licenceCheckStatus and
     * qualificationCheckStatus are independent, so updating one leaves the others untouched.
     */
    private Integer idCardCheckStatus;
    /**
     * Start and expiry dates are plain strings with no format rule; comparing them, or checking
     * expiry against start, is up to the caller.
     */
    private String idCardExpiry;
    private String idCardFront;
    private String idCardGender;
    private String idCardNation;
    /**
     * Stored independently of idCardExpiry; setting this flag neither clears nor checks the expiry
     * string.
     */
    private Boolean idCardPermanent;
    private String idCardStart;
    /**
     * The field name starts with is, but its accessors are getESignStatus and setESignStatus;
     * because the first two letters after get are capitals, bean introspection keeps the property
     * name as ESignStatus rather than lower-casing it.
     */
    private Boolean isESignStatus;
    /**
     * licence and licenseType use different spellings; accessor names follow each field exactly,
     * so renaming one field means renaming its getter and setter too.
     */
    private String licence;
    private String licenceAuthority;
    private String licenceBack;
    private Integer licenceCheckStatus;
    private String licenceExpiry;
    private String licenceStart;
    private String licenseType;
    private String name;
    /**
     * Boxed Boolean with three states (null, true and false); code that unboxes it must treat null
     * separately.
     */
    private Boolean nonQualification;
    private String phone;
    private String qualificationCert;
    private String qualificationCertAuthority;
    private String qualificationCertExpiry;
    private String qualificationCertStart;
    private Integer qualificationCheckStatus;
    /**
     * Held as a string, so leading zeros or letters are kept exactly as set.
     */
    private String qualificationNumber;
    private String remark;
    /**
     * Stored as received; nothing here refreshes or expires it.
     */
    private String token;

    /**
     * Returns null until setApproveStatus is called, since the field has no initializer.
     */
    public Integer getApproveStatus() {
        return approveStatus;
    }

    public Integer getBindBankType() {
        return bindBankType;
    }

    public Integer getBindCarType() {
        return bindCarType;
    }

    public Boolean getESignStatus() {
        return isESignStatus;
    }

    public String getEntrustNewUrl() {
        return entrustNewUrl;
    }

    public Integer getEntrustStatus() {
        return entrustStatus;
    }

    public Integer getFullStatus() {
        return fullStatus;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public String getIdCardAuthority() {
        return idCardAuthority;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIdCardBirth() {
        return idCardBirth;
    }

    public Integer getIdCardCheckStatus() {
        return idCardCheckStatus;
    }

    public String getIdCardExpiry() {
        return idCardExpiry;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardGender() {
        return idCardGender;
    }

    public String getIdCardNation() {
        return idCardNation;
    }

    public Boolean getIdCardPermanent() {
        return idCardPermanent;
    }

    public String getIdCardStart() {
        return idCardStart;
    }

    public String getLicence() {
        return licence;
    }

    public String getLicenceAuthority() {
        return licenceAuthority;
    }

    public String getLicenceBack() {
        return licenceBack;
    }

    public Integer getLicenceCheckStatus() {
        return licenceCheckStatus;
    }

    public String getLicenceExpiry() {
        return licenceExpiry;
    }

    public String getLicenceStart() {
        return licenceStart;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public String getName() {
        return name;
    }

    public Boolean getNonQualification() {
        return nonQualification;
    }

    public String getPhone() {
        return phone;
    }

    public String getQualificationCert() {
        return qualificationCert;
    }

    public String getQualificationCertAuthority() {
        return qualificationCertAuthority;
    }

    public String getQualificationCertExpiry() {
        return qualificationCertExpiry;
    }

    public String getQualificationCertStart() {
        return qualificationCertStart;
    }

    public Integer getQualificationCheckStatus() {
        return qualificationCheckStatus;
    }

    public String getQualificationNumber() {
        return qualificationNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getToken() {
        return token;
    }

    public void setApproveStatus(Integer approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setBindBankType(Integer bindBankType) {
        this.bindBankType = bindBankType;
    }

    public void setBindCarType(Integer bindCarType) {
        this.bindCarType = bindCarType;
    }

    /**
     * Assigns the is-prefixed field; the parameter name differs from the field, so no this
     * qualifier is needed.
     */
    public void setESignStatus(Boolean ESignStatus) {
        isESignStatus = ESignStatus;
    }

    public void setEntrustNewUrl(String entrustNewUrl) {
        this.entrustNewUrl = entrustNewUrl;
    }

    /**
     * Accepts null, which overwrites the 0 default given at the field declaration.
     */
    public void setEntrustStatus(Integer entrustStatus) {
        this.entrustStatus = entrustStatus;
    }

    public void setFullStatus(Integer fullStatus) {
        this.fullStatus = fullStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public void setIdCardAuthority(String idCardAuthority) {
        this.idCardAuthority = idCardAuthority;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setIdCardBirth(String idCardBirth) {
        this.idCardBirth = idCardBirth;
    }

    public void setIdCardCheckStatus(Integer idCardCheckStatus) {
        this.idCardCheckStatus = idCardCheckStatus;
    }

    public void setIdCardExpiry(String idCardExpiry) {
        this.idCardExpiry = idCardExpiry;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardGender(String idCardGender) {
        this.idCardGender = idCardGender;
    }

    public void setIdCardNation(String idCardNation) {
        this.idCardNation = idCardNation;
    }

    public void setIdCardPermanent(Boolean idCardPermanent) {
        this.idCardPermanent = idCardPermanent;
    }

    public void setIdCardStart(String idCardStart) {
        this.idCardStart = idCardStart;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public void setLicenceAuthority(String licenceAuthority) {
        this.licenceAuthority = licenceAuthority;
    }

    public void setLicenceBack(String licenceBack) {
        this.licenceBack = licenceBack;
    }

    public void setLicenceCheckStatus(Integer licenceCheckStatus) {
        this.licenceCheckStatus = licenceCheckStatus;
    }

    public void setLicenceExpiry(String licenceExpiry) {
        this.licenceExpiry = licenceExpiry;
    }

    public void setLicenceStart(String licenceStart) {
        this.licenceStart = licenceStart;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNonQualification(Boolean nonQualification) {
        this.nonQualification = nonQualification;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQualificationCert(String qualificationCert) {
        this.qualificationCert = qualificationCert;
    }

    public void setQualificationCertAuthority(String qualificationCertAuthority) {
        this.qualificationCertAuthority = qualificationCertAuthority;
    }

    public void setQualificationCertExpiry(String qualificationCertExpiry) {
        this.qualificationCertExpiry = qualificationCertExpiry;
    }

    public void setQualificationCertStart(String qualificationCertStart) {
        this.qualificationCertStart = qualificationCertStart;
    }

    public void setQualificationCheckStatus(Integer qualificationCheckStatus) {
        this.qualificationCheckStatus = qualificationCheckStatus;
    }

    public void setQualificationNumber(String qualificationNumber) {
        this.qualificationNumber = qualificationNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
