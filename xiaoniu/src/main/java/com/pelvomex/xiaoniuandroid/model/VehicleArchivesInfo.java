package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * Vehicle archive: registration, inspection and purchase papers (Gson bean).
 */
public class VehicleArchivesInfo implements Serializable {
    private String registraterCertificateID;
    private String registraterCertificateUrl;
    private String registraterCertificateNo;
    private String inspectionCertificateID;
    private String inspectionCertificateUrl;
    private String purchaseInvoiceID;
    private String purchaseInvoiceUrl;
    private String purchaseTaxID;
    private String purchaseTaxUrl;
    private String manufactureDate;
    private String purchaseDate;
    private String purchasePrice;
    private String registraterDate;
    private String registraterOrgans;
    private String salesUnit;

    public String getRegistraterCertificateID() {
        return registraterCertificateID;
    }

    public void setRegistraterCertificateID(String registraterCertificateID) {
        this.registraterCertificateID = registraterCertificateID;
    }

    public String getRegistraterCertificateUrl() {
        return registraterCertificateUrl;
    }

    public void setRegistraterCertificateUrl(String registraterCertificateUrl) {
        this.registraterCertificateUrl = registraterCertificateUrl;
    }

    public String getRegistraterCertificateNo() {
        return registraterCertificateNo;
    }

    public void setRegistraterCertificateNo(String registraterCertificateNo) {
        this.registraterCertificateNo = registraterCertificateNo;
    }

    public String getInspectionCertificateID() {
        return inspectionCertificateID;
    }

    public void setInspectionCertificateID(String inspectionCertificateID) {
        this.inspectionCertificateID = inspectionCertificateID;
    }

    public String getInspectionCertificateUrl() {
        return inspectionCertificateUrl;
    }

    public void setInspectionCertificateUrl(String inspectionCertificateUrl) {
        this.inspectionCertificateUrl = inspectionCertificateUrl;
    }

    public String getPurchaseInvoiceID() {
        return purchaseInvoiceID;
    }

    public void setPurchaseInvoiceID(String purchaseInvoiceID) {
        this.purchaseInvoiceID = purchaseInvoiceID;
    }

    public String getPurchaseInvoiceUrl() {
        return purchaseInvoiceUrl;
    }

    public void setPurchaseInvoiceUrl(String purchaseInvoiceUrl) {
        this.purchaseInvoiceUrl = purchaseInvoiceUrl;
    }

    public String getPurchaseTaxID() {
        return purchaseTaxID;
    }

    public void setPurchaseTaxID(String purchaseTaxID) {
        this.purchaseTaxID = purchaseTaxID;
    }

    public String getPurchaseTaxUrl() {
        return purchaseTaxUrl;
    }

    public void setPurchaseTaxUrl(String purchaseTaxUrl) {
        this.purchaseTaxUrl = purchaseTaxUrl;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getRegistraterDate() {
        return registraterDate;
    }

    public void setRegistraterDate(String registraterDate) {
        this.registraterDate = registraterDate;
    }

    public String getRegistraterOrgans() {
        return registraterOrgans;
    }

    public void setRegistraterOrgans(String registraterOrgans) {
        this.registraterOrgans = registraterOrgans;
    }

    public String getSalesUnit() {
        return salesUnit;
    }

    public void setSalesUnit(String salesUnit) {
        this.salesUnit = salesUnit;
    }
}
