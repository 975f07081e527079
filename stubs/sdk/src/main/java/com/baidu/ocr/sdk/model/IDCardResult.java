// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr): IDCardResult.
package com.baidu.ocr.sdk.model;

public class IDCardResult extends ResponseResult {

    private String idCardSide;
    private Word name;
    private Word idNumber;
    private Word gender;
    private Word signDate;
    private Word expiryDate;

    public String getIdCardSide() { return idCardSide; }

    public void setIdCardSide(String idCardSide) { this.idCardSide = idCardSide; }

    public Word getName() { return name; }

    public void setName(Word name) { this.name = name; }

    public Word getIdNumber() { return idNumber; }

    public void setIdNumber(Word idNumber) { this.idNumber = idNumber; }

    public Word getGender() { return gender; }

    public void setGender(Word gender) { this.gender = gender; }

    public Word getSignDate() { return signDate; }

    public void setSignDate(Word signDate) { this.signDate = signDate; }

    public Word getExpiryDate() { return expiryDate; }

    public void setExpiryDate(Word expiryDate) { this.expiryDate = expiryDate; }
}
