/*
 * Holds one vehicle's registration, road-transport, insurance and inspection data as plain mutable
 * properties, plus two slots for nested trailer records of type TrailerVehicleBean. Nothing here
 * computes or checks a value. Each setter stores the reference it is given and each getter returns
 * it, so later code reads back exactly what a caller or a mapping layer put in. Both classes
 * implement Serializable, so a bean and any trailer objects it holds are written together as one
 * object graph.
 */
package com.ralrira.kyunt.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives the stream identity from the class shape;
 * adding, removing or retyping a field changes that identity, and streams written before the
 * change no longer read back. Serialization needs every non-transient field value to be
 * serializable. That holds because every field is a String, Integer, Boolean or the nested
 * TrailerVehicleBean, which itself implements Serializable.
 */
public class CarLicenseBean implements Serializable {

    /**
     * Kept apart from drivingCode, roadCertCode and the trailer's own code. No method copies one
     * into another, so each has to be set on its own.
     */
    private String code;
    private String roadCertCode;
    private String ownerIdCard;
    /**
     * Integer rather than int, so an unset height reads back as null. Any caller that unboxes it,
     * for arithmetic or to pass as an int, throws NullPointerException until a value has been set.
     * width and certificationState follow the same rule.
     */
    private Integer height;
    private String inspectionRecord;
    /**
     * Stored separately from vehicleVin further down. The two fields are not linked, so reading
     * one after setting only the other gives null.
     */
    private String vehicleVinNo;
    private String brandModel;
    /**
     * One of several model-like strings, next to brandModel, vehicleModel, drivingBrandModel and
     * modelCode. Each has its own accessors and none is derived from another.
     */
    private String model;
    private String roadCert;
    private String roadCertName;
    private String vehicleEnergyType;
    private String insureName;
    private String roadCertAuthority;
    private Integer width;
    private String roadCertStart;
    private String roadCertPlate;
    private String energyEmissionStandardName;
    private String vehicleInsure;
    private String manVehicle;
    /**
     * Two separate trailer slots of the same type. Setting trailerVehicle leaves trailerVehicleVo
     * untouched and the other way round, and both start as null. Code that reads a trailer must
     * null-check whichever slot it uses.
     */
    private TrailerVehicleBean trailerVehicle;
    private TrailerVehicleBean trailerVehicleVo;
    private String drivingCode;
    /**
     * Periods such as roadCertPeriod and roadLicensePeriod are free text held beside
     * roadCertStart. No end date or expiry check is computed from them here.
     */
    private String roadCertPeriod;
    private String approvedPassengersCapacity;
    private String vehicleOwnerName;
    private String vehicleModel;
    private String vehicleEnergyTypeCode;
    private String colorCode;
    private String overallDimension;
    private String label;
    /**
     * Weights and sizes such as tonnage, length and the driving*Mass fields are kept as text.
     * Nothing here parses them, so a non-numeric string is stored as is, and any unit handling or
     * numeric comparison happens in callers.
     */
    private String tonnage;
    private String remark;
    private String energyEmissionStandard;
    private String roadLicenseScope;
    private String roadLicenseCode;
    private String roadLicense;
    private String roadCertLicenseCode;
    private String vehicleVin;
    private String driverId;
    /**
     * A String here, while the nested TrailerVehicleBean keeps length as an Integer. Moving a
     * value between the two needs a conversion such as Integer.parseInt, which throws
     * NumberFormatException on empty or non-numeric text; for example, "9.6" fails that parse.
     */
    private String length;
    /**
     * Dates such as createdAt, insureStartDate, insureEndDate, drivingIssueDate and
     * drivingRegisterDate are plain strings with no format enforced here. Ordering, for example a
     * start before an end, is not checked.
     */
    private String createdAt;
    private String brand;
    private String color;
    /**
     * Integer code that this class never interprets. It stays null until it is set.
     */
    private Integer certificationState;
    /**
     * Starts as Boolean.FALSE, so a newly built bean reports false rather than null.
     * setIsDefault(null) still stores null, and after that, using getIsDefault() in a condition
     * unboxes it and throws NullPointerException.
     */
    private Boolean isDefault = Boolean.FALSE;
    private String drivingLicenseBack;
    private String drivingInspection;
    private String expirationInspection;
    private String drivingLicenseFront;
    private String drivingRegisterDate;
    private String id;
    private String drivingEngine;
    private String drivingAuthority;
    private String drivingTractionMass;
    private String drivingBrandModel;
    private String drivingLicense;
    private String drivingRemark;
    private String drivingUseCharacter;
    private String insureEndDate;
    private String insureNumber;
    private String insureStartDate;
    private String insureBrandType;
    private String insureType;
    private String roadLicensePeriod;
    private String drivingGrossMass;
    private String drivingAddress;
    private String drivingIssueDate;
    private String drivingUnladenMass;
    private String lengthCode;
    private String modelCode;

    /**
     * Getters return the stored reference with no default substitution. Any field that was never
     * set yields null, except isDefault, which starts as false.
     */
    public String getApprovedPassengersCapacity() {
        return approvedPassengersCapacity;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public Integer getCertificationState() {
        return certificationState;
    }

    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDrivingAddress() {
        return drivingAddress;
    }

    public String getDrivingAuthority() {
        return drivingAuthority;
    }

    public String getDrivingBrandModel() {
        return drivingBrandModel;
    }

    public String getDrivingCode() {
        return drivingCode;
    }

    public String getDrivingEngine() {
        return drivingEngine;
    }

    public String getDrivingGrossMass() {
        return drivingGrossMass;
    }

    public String getDrivingInspection() {
        return drivingInspection;
    }

    public String getDrivingIssueDate() {
        return drivingIssueDate;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getDrivingLicenseBack() {
        return drivingLicenseBack;
    }

    public String getDrivingLicenseFront() {
        return drivingLicenseFront;
    }

    public String getDrivingRegisterDate() {
        return drivingRegisterDate;
    }

    public String getDrivingRemark() {
        return drivingRemark;
    }

    public String getDrivingTractionMass() {
        return drivingTractionMass;
    }

    public String getDrivingUnladenMass() {
        return drivingUnladenMass;
    }

    public String getDrivingUseCharacter() {
        return drivingUseCharacter;
    }

    public String getEnergyEmissionStandard() {
        return energyEmissionStandard;
    }

    public String getEnergyEmissionStandardName() {
        return energyEmissionStandardName;
    }

    public String getExpirationInspection() {
        return expirationInspection;
    }

    public Integer getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getInspectionRecord() {
        return inspectionRecord;
    }

    public String getInsureBrandType() {
        return insureBrandType;
    }

    public String getInsureEndDate() {
        return insureEndDate;
    }

    public String getInsureName() {
        return insureName;
    }

    public String getInsureNumber() {
        return insureNumber;
    }

    public String getInsureStartDate() {
        return insureStartDate;
    }

    public String getInsureType() {
        return insureType;
    }

    /**
     * Uses the get prefix because the type is the Boolean wrapper. JavaBeans introspection accepts
     * the is prefix only for primitive boolean, so this name keeps the property readable, under
     * the name isDefault.
     */
    public Boolean getIsDefault() {
        return isDefault;
    }

    public String getLabel() {
        return label;
    }

    public String getLength() {
        return length;
    }

    public String getLengthCode() {
        return lengthCode;
    }

    public String getManVehicle() {
        return manVehicle;
    }

    public String getModel() {
        return model;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getOverallDimension() {
        return overallDimension;
    }

    public String getOwnerIdCard() {
        return ownerIdCard;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoadCert() {
        return roadCert;
    }

    public String getRoadCertAuthority() {
        return roadCertAuthority;
    }

    public String getRoadCertCode() {
        return roadCertCode;
    }

    public String getRoadCertLicenseCode() {
        return roadCertLicenseCode;
    }

    public String getRoadCertName() {
        return roadCertName;
    }

    public String getRoadCertPeriod() {
        return roadCertPeriod;
    }

    public String getRoadCertPlate() {
        return roadCertPlate;
    }

    public String getRoadCertStart() {
        return roadCertStart;
    }

    public String getRoadLicense() {
        return roadLicense;
    }

    public String getRoadLicenseCode() {
        return roadLicenseCode;
    }

    public String getRoadLicensePeriod() {
        return roadLicensePeriod;
    }

    public String getRoadLicenseScope() {
        return roadLicenseScope;
    }

    public String getTonnage() {
        return tonnage;
    }

    /**
     * Returns the live nested object, not a copy, so changes made through the returned trailer
     * alter this bean's trailer data as well.
     */
    public TrailerVehicleBean getTrailerVehicle() {
        return trailerVehicle;
    }

    public TrailerVehicleBean getTrailerVehicleVo() {
        return trailerVehicleVo;
    }

    public String getVehicleEnergyType() {
        return vehicleEnergyType;
    }

    public String getVehicleEnergyTypeCode() {
        return vehicleEnergyTypeCode;
    }

    public String getVehicleInsure() {
        return vehicleInsure;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleOwnerName() {
        return vehicleOwnerName;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public String getVehicleVinNo() {
        return vehicleVinNo;
    }

    public Integer getWidth() {
        return width;
    }

    /**
     * Setters assign without checking, trimming or copying. Null and empty strings are stored as
     * given and overwrite any earlier value.
     */
    public void setApprovedPassengersCapacity(String approvedPassengersCapacity) {
        this.approvedPassengersCapacity = approvedPassengersCapacity;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public void setCertificationState(Integer certificationState) {
        this.certificationState = certificationState;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDrivingAddress(String drivingAddress) {
        this.drivingAddress = drivingAddress;
    }

    public void setDrivingAuthority(String drivingAuthority) {
        this.drivingAuthority = drivingAuthority;
    }

    public void setDrivingBrandModel(String drivingBrandModel) {
        this.drivingBrandModel = drivingBrandModel;
    }

    public void setDrivingCode(String drivingCode) {
        this.drivingCode = drivingCode;
    }

    public void setDrivingEngine(String drivingEngine) {
        this.drivingEngine = drivingEngine;
    }

    public void setDrivingGrossMass(String drivingGrossMass) {
        this.drivingGrossMass = drivingGrossMass;
    }

    public void setDrivingInspection(String drivingInspection) {
        this.drivingInspection = drivingInspection;
    }

    public void setDrivingIssueDate(String drivingIssueDate) {
        this.drivingIssueDate = drivingIssueDate;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setDrivingLicenseBack(String drivingLicenseBack) {
        this.drivingLicenseBack = drivingLicenseBack;
    }

    public void setDrivingLicenseFront(String drivingLicenseFront) {
        this.drivingLicenseFront = drivingLicenseFront;
    }

    public void setDrivingRegisterDate(String drivingRegisterDate) {
        this.drivingRegisterDate = drivingRegisterDate;
    }

    public void setDrivingRemark(String drivingRemark) {
        this.drivingRemark = drivingRemark;
    }

    public void setDrivingTractionMass(String drivingTractionMass) {
        this.drivingTractionMass = drivingTractionMass;
    }

    public void setDrivingUnladenMass(String drivingUnladenMass) {
        this.drivingUnladenMass = drivingUnladenMass;
    }

    public void setDrivingUseCharacter(String drivingUseCharacter) {
        this.drivingUseCharacter = drivingUseCharacter;
    }

    public void setEnergyEmissionStandard(String energyEmissionStandard) {
        this.energyEmissionStandard = energyEmissionStandard;
    }

    public void setEnergyEmissionStandardName(String energyEmissionStandardName) {
        this.energyEmissionStandardName = energyEmissionStandardName;
    }

    public void setExpirationInspection(String expirationInspection) {
        this.expirationInspection = expirationInspection;
    }

    /**
     * Accepts null, which puts the height back into its unset state, so later unboxing fails
     * again.
     */
    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInspectionRecord(String inspectionRecord) {
        this.inspectionRecord = inspectionRecord;
    }

    public void setInsureBrandType(String insureBrandType) {
        this.insureBrandType = insureBrandType;
    }

    public void setInsureEndDate(String insureEndDate) {
        this.insureEndDate = insureEndDate;
    }

    public void setInsureName(String insureName) {
        this.insureName = insureName;
    }

    public void setInsureNumber(String insureNumber) {
        this.insureNumber = insureNumber;
    }

    public void setInsureStartDate(String insureStartDate) {
        this.insureStartDate = insureStartDate;
    }

    public void setInsureType(String insureType) {
        this.insureType = insureType;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setLengthCode(String lengthCode) {
        this.lengthCode = lengthCode;
    }

    public void setManVehicle(String manVehicle) {
        this.manVehicle = manVehicle;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setOverallDimension(String overallDimension) {
        this.overallDimension = overallDimension;
    }

    public void setOwnerIdCard(String ownerIdCard) {
        this.ownerIdCard = ownerIdCard;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoadCert(String roadCert) {
        this.roadCert = roadCert;
    }

    public void setRoadCertAuthority(String roadCertAuthority) {
        this.roadCertAuthority = roadCertAuthority;
    }

    public void setRoadCertCode(String roadCertCode) {
        this.roadCertCode = roadCertCode;
    }

    public void setRoadCertLicenseCode(String roadCertLicenseCode) {
        this.roadCertLicenseCode = roadCertLicenseCode;
    }

    public void setRoadCertName(String roadCertName) {
        this.roadCertName = roadCertName;
    }

    public void setRoadCertPeriod(String roadCertPeriod) {
        this.roadCertPeriod = roadCertPeriod;
    }

    public void setRoadCertPlate(String roadCertPlate) {
        this.roadCertPlate = roadCertPlate;
    }

    public void setRoadCertStart(String roadCertStart) {
        this.roadCertStart = roadCertStart;
    }

    public void setRoadLicense(String roadLicense) {
        this.roadLicense = roadLicense;
    }

    public void setRoadLicenseCode(String roadLicenseCode) {
        this.roadLicenseCode = roadLicenseCode;
    }

    public void setRoadLicensePeriod(String roadLicensePeriod) {
        this.roadLicensePeriod = roadLicensePeriod;
    }

    public void setRoadLicenseScope(String roadLicenseScope) {
        this.roadLicenseScope = roadLicenseScope;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    /**
     * Replaces only this slot; passing null detaches the trailer and leaves trailerVehicleVo as it
     * was. The caller's object is kept by reference, so later changes made through it show up here
     * too.
     */
    public void setTrailerVehicle(TrailerVehicleBean trailerVehicle) {
        this.trailerVehicle = trailerVehicle;
    }

    public void setTrailerVehicleVo(TrailerVehicleBean trailerVehicleVo) {
        this.trailerVehicleVo = trailerVehicleVo;
    }

    public void setVehicleEnergyType(String vehicleEnergyType) {
        this.vehicleEnergyType = vehicleEnergyType;
    }

    public void setVehicleEnergyTypeCode(String vehicleEnergyTypeCode) {
        this.vehicleEnergyTypeCode = vehicleEnergyTypeCode;
    }

    public void setVehicleInsure(String vehicleInsure) {
        this.vehicleInsure = vehicleInsure;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleOwnerName(String vehicleOwnerName) {
        this.vehicleOwnerName = vehicleOwnerName;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public void setVehicleVinNo(String vehicleVinNo) {
        this.vehicleVinNo = vehicleVinNo;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * A static nested class, so an instance holds no hidden reference to an enclosing
     * CarLicenseBean and can be created, stored or serialized on its own. It implements
     * Serializable because CarLicenseBean holds it in two fields; without that, serializing a bean
     * whose trailer slot is non-null would fail with NotSerializableException. It repeats a subset
     * of the outer bean's property names and, like the outer class, declares no serialVersionUID.
     */
    public static class TrailerVehicleBean implements Serializable{

        /**
         * The trailer's own identifier, separate from the outer bean's id. Nothing here links a
         * trailer back to the bean that holds it.
         */
        private String id;
        private String code;
        private String model;
        private String vehicleOwnerName;
        private String tonnage;
        private String vehicleVin;
        private String modelCode;
        private String approvedPassengersCapacity;
        private String drivingUseCharacter;
        private String drivingUnladenMass;
        private String drivingGrossMass;
        private String overallDimension;
        private String drivingIssueDate;
        private String drivingRegisterDate;
        private String drivingAddress;
        private String lengthCode;
        private String drivingLicense;
        private String drivingLicenseFront;
        /**
         * All three dimensions are nullable Integers here, including length, which the outer class
         * keeps as text. Unboxing any of them before it is set throws NullPointerException.
         */
        private Integer width;
        private Integer length;
        private Integer height;

        /**
         * Same accessor pattern as the outer class: each getter returns the stored value as is, or
         * null when it was never set.
         */
        public String getApprovedPassengersCapacity() {
            return approvedPassengersCapacity;
        }

        public String getCode() {
            return code;
        }

        public String getDrivingAddress() {
            return drivingAddress;
        }

        public String getDrivingGrossMass() {
            return drivingGrossMass;
        }

        public String getDrivingIssueDate() {
            return drivingIssueDate;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public String getDrivingLicenseFront() {
            return drivingLicenseFront;
        }

        public String getDrivingRegisterDate() {
            return drivingRegisterDate;
        }

        public String getDrivingUnladenMass() {
            return drivingUnladenMass;
        }

        public String getDrivingUseCharacter() {
            return drivingUseCharacter;
        }

        public Integer getHeight() {
            return height;
        }

        public String getId() {
            return id;
        }

        public Integer getLength() {
            return length;
        }

        public String getLengthCode() {
            return lengthCode;
        }

        public String getModel() {
            return model;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getOverallDimension() {
            return overallDimension;
        }

        public String getTonnage() {
            return tonnage;
        }

        public String getVehicleOwnerName() {
            return vehicleOwnerName;
        }

        public String getVehicleVin() {
            return vehicleVin;
        }

        public Integer getWidth() {
            return width;
        }

        public void setApprovedPassengersCapacity(String approvedPassengersCapacity) {
            this.approvedPassengersCapacity = approvedPassengersCapacity;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDrivingAddress(String drivingAddress) {
            this.drivingAddress = drivingAddress;
        }

        public void setDrivingGrossMass(String drivingGrossMass) {
            this.drivingGrossMass = drivingGrossMass;
        }

        public void setDrivingIssueDate(String drivingIssueDate) {
            this.drivingIssueDate = drivingIssueDate;
        }

        public void setDrivingLicense(String drivingLicense) {
            this.drivingLicense = drivingLicense;
        }

        public void setDrivingLicenseFront(String drivingLicenseFront) {
            this.drivingLicenseFront = drivingLicenseFront;
        }

        public void setDrivingRegisterDate(String drivingRegisterDate) {
            this.drivingRegisterDate = drivingRegisterDate;
        }

        public void setDrivingUnladenMass(String drivingUnladenMass) {
            this.drivingUnladenMass = drivingUnladenMass;
        }

        public void setDrivingUseCharacter(String drivingUseCharacter) {
            this.drivingUseCharacter = drivingUseCharacter;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Takes an Integer, so a value taken from the outer bean's String length must be parsed
         * first.
         */
        public void setLength(Integer length) {
            this.length = length;
        }

        public void setLengthCode(String lengthCode) {
            this.lengthCode = lengthCode;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public void setOverallDimension(String overallDimension) {
            this.overallDimension = overallDimension;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public void setVehicleOwnerName(String vehicleOwnerName) {
            this.vehicleOwnerName = vehicleOwnerName;
        }

        /**
         * Sets only the trailer's vehicleVin. The outer bean's vehicleVin and vehicleVinNo are not
         * changed.
         */
        public void setVehicleVin(String vehicleVin) {
            this.vehicleVin = vehicleVin;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }
    }
}
