/*
 * Large mutable driver registration payload of Strings, Booleans and Integers with plain
 * accessors. Gson reflects over the public fields, so each field name is its JSON key; only
 * channel starts with a value, and every other field stays null until set and, with a default
 * Gson, is then left out of the JSON.
 */
package com.ralrira.kyunt.model.request;

public class DriverRegisterRequest {
    /**
     * Every value here, including date-named ones such as idCardStart and licenceExpiry, is a
     * plain String with no format check, so it is sent exactly as the caller set it.
     */
    public String accountId, address, bankAccount, bankUrl, bankUserName, id, idCard, idCardAddress,
            idCardAuthority, idCardBack, idCardExpiry, idCardFront, idCardName,
            idCardNation, idCardStart, licence, licenceAuthority, licenceBack, licenceExpiry, licenceFirstDate,
            licenceName, licenceNum, licenceStart, licenseType, name, openBank, phone, qualificationCert,
            qualificationCertAuthority, qualificationCertExpiry, qualificationCertModel,
            qualificationCertStart, qualificationCertType, qualificationName, qualificationCertFirst,
            qualificationNumber, tel;
    /**
     * Defaults to "android", so it is sent even when the caller never touches it; overwrite it
     * through setChannel or the public field.
     */
    public String channel = "android";
    /**
     * Boxed Booleans give three states: true, false and null for not set.
     */
    public Boolean idCardPermanent, isFirst, nonQualification;
    /**
     * Boxed Integers, so an unset value stays null rather than becoming 0; no allowed range is
     * checked.
     */
    public Integer isPlatform,licenceStatus,accountType;

    public String getAccountId() {
        return accountId;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public String getAddress() {
        return address;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public String getBankUserName() {
        return bankUserName;
    }

    /**
     * Returns "android" unless the field has been overwritten, in which case it may also be null.
     */
    public String getChannel() {
        return channel;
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

    public String getIdCardExpiry() {
        return idCardExpiry;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public String getIdCardNation() {
        return idCardNation;
    }

    /**
     * May return null, so unboxing it straight into a boolean throws NullPointerException when the
     * value was never set.
     */
    public Boolean getIdCardPermanent() {
        return idCardPermanent;
    }

    public String getIdCardStart() {
        return idCardStart;
    }

    public Integer getIsPlatform() {
        return isPlatform;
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

    public String getLicenceExpiry() {
        return licenceExpiry;
    }

    public String getLicenceFirstDate() {
        return licenceFirstDate;
    }

    public String getLicenceName() {
        return licenceName;
    }

    public String getLicenceNum() {
        return licenceNum;
    }

    public String getLicenceStart() {
        return licenceStart;
    }

    public Integer getLicenceStatus() {
        return licenceStatus;
    }

    /**
     * Note the spelling: this field is licenseType while its neighbours use licence, and the JSON
     * key follows the field exactly.
     */
    public String getLicenseType() {
        return licenseType;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the boxed value, which is null until setNonQualification is called with a non-null
     * argument or the field is written.
     */
    public Boolean getNonQualification() {
        return nonQualification;
    }

    public String getOpenBank() {
        return openBank;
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

    public String getQualificationCertFirst() {
        return qualificationCertFirst;
    }

    public String getQualificationCertModel() {
        return qualificationCertModel;
    }

    public String getQualificationCertStart() {
        return qualificationCertStart;
    }

    public String getQualificationCertType() {
        return qualificationCertType;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public String getQualificationNumber() {
        return qualificationNumber;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Unboxes isFirst, so it throws NullPointerException unless setFirst or a direct field write
     * has given it a value first.
     */
    public boolean isFirst() {
        return isFirst;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * No check ties accountType to accountId or isPlatform; each is set on its own.
     */
    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }

    public void setBankUserName(String bankUserName) {
        this.bankUserName = bankUserName;
    }

    /**
     * Passing null replaces the "android" default; with a default Gson the channel key then
     * disappears from the JSON.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Takes a primitive, so this setter can never store null; it writes the isFirst field, which
     * Gson sends under the key isFirst rather than first.
     */
    public void setFirst(boolean first) {
        isFirst = first;
    }

    /**
     * Stores the id as given; this class does not check it against accountId.
     */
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

    public void setIdCardExpiry(String idCardExpiry) {
        this.idCardExpiry = idCardExpiry;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public void setIdCardNation(String idCardNation) {
        this.idCardNation = idCardNation;
    }

    /**
     * Accepts null, so the value can be reset to not set, which setFirst cannot do for isFirst.
     */
    public void setIdCardPermanent(Boolean idCardPermanent) {
        this.idCardPermanent = idCardPermanent;
    }

    public void setIdCardStart(String idCardStart) {
        this.idCardStart = idCardStart;
    }

    /**
     * Like the other Integer setters, stores any value or null unchanged.
     */
    public void setIsPlatform(Integer isPlatform) {
        this.isPlatform = isPlatform;
    }

    /**
     * licence and licenceNum are separate Strings; setting one does not change the other.
     */
    public void setLicence(String licence) {
        this.licence = licence;
    }

    public void setLicenceAuthority(String licenceAuthority) {
        this.licenceAuthority = licenceAuthority;
    }

    public void setLicenceBack(String licenceBack) {
        this.licenceBack = licenceBack;
    }

    public void setLicenceExpiry(String licenceExpiry) {
        this.licenceExpiry = licenceExpiry;
    }

    /**
     * Stored verbatim as a String; no date parsing happens here.
     */
    public void setLicenceFirstDate(String licenceFirstDate) {
        this.licenceFirstDate = licenceFirstDate;
    }

    public void setLicenceName(String licenceName) {
        this.licenceName = licenceName;
    }

    public void setLicenceNum(String licenceNum) {
        this.licenceNum = licenceNum;
    }

    public void setLicenceStart(String licenceStart) {
        this.licenceStart = licenceStart;
    }

    public void setLicenceStatus(Integer licenceStatus) {
        this.licenceStatus = licenceStatus;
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

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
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

    /**
     * A String field, unrelated to the Boolean isFirst despite the similar name.
     */
    public void setQualificationCertFirst(String qualificationCertFirst) {
        this.qualificationCertFirst = qualificationCertFirst;
    }

    public void setQualificationCertModel(String qualificationCertModel) {
        this.qualificationCertModel = qualificationCertModel;
    }

    public void setQualificationCertStart(String qualificationCertStart) {
        this.qualificationCertStart = qualificationCertStart;
    }

    public void setQualificationCertType(String qualificationCertType) {
        this.qualificationCertType = qualificationCertType;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public void setQualificationNumber(String qualificationNumber) {
        this.qualificationNumber = qualificationNumber;
    }

    /**
     * Like every setter here it only stores the value, so fields can be set in any order.
     */
    public void setTel(String tel) {
        this.tel = tel;
    }
}
