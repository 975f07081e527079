/*
 * Holds a vehicle record on top of BaseUploadResponse, together with road-certificate data and a
 * set of type, length, energy, color and weight fields. Snake_case fields are public and camelCase
 * ones are private, but every field has a getter and setter whose names keep the field's spelling.
 * Values are strings that are stored and returned as given, and no field is derived from another.
 */
package com.ralrira.kyunt.model.response;

/**
 * @describe 车辆信息响应体
 */

public class CarLicenseResponse extends BaseUploadResponse {
    /**
     * Public snake_case fields can be read and written directly as well as through their
     * accessors, so a direct assignment and a setter call have the same effect.
     */
    public String addr;
    /**
     * Passenger capacity and approved load are text, not numbers, and are never parsed here.
     */
    public String appproved_passenger_capacity;
    public String approved_load;
    /**
     * brand and brandModel are private and set independently, and nothing combines them.
     */
    private String brand;
    private String brandModel;
    private String code;
    /**
     * dimensions and overall_dimension are two separate fields, so setting one leaves the other
     * unchanged.
     */
    private String dimensions;
    /**
     * energyValue and energy_type are likewise independent strings, and the class does not derive
     * one from the other.
     */
    private String energyValue;
    private String energy_type;
    public String engine_num;
    /**
     * expirationInspection is a private string kept apart from the public inspection_record, and
     * neither is parsed as a date.
     */
    private String expirationInspection;
    public String file_no;
    /**
     * The gross, traction and unladen masses are plain strings, and no arithmetic or check ties
     * them together.
     */
    public String gross_mass;
    public String inspection_record;
    public String issue_authority;
    /**
     * issue_date and register_date are text dates, stored without parsing or ordering checks.
     */
    public String issue_date;
    /**
     * lengthType and lengthValue are set separately, so a caller changing one must also set the
     * other if both are to stay consistent.
     */
    private String lengthType;
    private String lengthValue;
    /**
     * model is public and vehicleModel is private; they are distinct fields with distinct
     * accessors.
     */
    public String model;
    public String overall_dimension;
    public String owner;
    public String plate_num;
    public String register_date;
    /**
     * The four roadCert fields hold certificate data as strings, each with its own getter and
     * setter and no cross-checks.
     */
    private String roadCertAuthority;
    private String roadCertCode;
    private String roadCertId;
    private String roadCertStart;
    /**
     * roadColor and roadColorValue follow the same pattern as the other name and value pairs: two
     * independent strings.
     */
    private String roadColor;
    private String roadColorValue;
    public String traction_mass;
    public String unladen_mass;
    public String use_character;
    /**
     * vehicleModel, vehicleTypeValue and the public vehicle_type are three independent fields, so
     * writing vehicle_type directly does not touch vehicleTypeValue.
     */
    private String vehicleModel;
    private String vehicleTypeValue;
    public String vehicle_type;
    public String vin;
    /**
     * weightDesc is a free-text string and is not computed from the mass fields.
     */
    private String weightDesc;

    public String getAddr() {
        return addr;
    }

    /**
     * Accessor names copy the field names exactly, underscores included, so getApproved_load reads
     * approved_load.
     */
    public String getAppproved_passenger_capacity() {
        return appproved_passenger_capacity;
    }

    public String getApproved_load() {
        return approved_load;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public String getCode() {
        return code;
    }

    public String getDimensions() {
        return dimensions;
    }

    public String getEnergyValue() {
        return energyValue;
    }

    public String getEnergy_type() {
        return energy_type;
    }

    public String getEngine_num() {
        return engine_num;
    }

    public String getExpirationInspection() {
        return expirationInspection;
    }

    public String getFile_no() {
        return file_no;
    }

    public String getGross_mass() {
        return gross_mass;
    }

    public String getInspection_record() {
        return inspection_record;
    }

    public String getIssue_authority() {
        return issue_authority;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getLengthType() {
        return lengthType;
    }

    public String getLengthValue() {
        return lengthValue;
    }

    public String getModel() {
        return model;
    }

    public String getOverall_dimension() {
        return overall_dimension;
    }

    public String getOwner() {
        return owner;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getRoadCertAuthority() {
        return roadCertAuthority;
    }

    public String getRoadCertCode() {
        return roadCertCode;
    }

    public String getRoadCertId() {
        return roadCertId;
    }

    public String getRoadCertStart() {
        return roadCertStart;
    }

    public String getRoadColor() {
        return roadColor;
    }

    public String getRoadColorValue() {
        return roadColorValue;
    }

    public String getTraction_mass() {
        return traction_mass;
    }

    public String getUnladen_mass() {
        return unladen_mass;
    }

    public String getUse_character() {
        return use_character;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleTypeValue() {
        return vehicleTypeValue;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public String getVin() {
        return vin;
    }

    public String getWeightDesc() {
        return weightDesc;
    }

    /**
     * Setters assign the argument as is, so passing null clears the field.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAppproved_passenger_capacity(String appproved_passenger_capacity) {
        this.appproved_passenger_capacity = appproved_passenger_capacity;
    }

    public void setApproved_load(String approved_load) {
        this.approved_load = approved_load;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDimensions(String dimensions) {
        this.dimensions = dimensions;
    }

    public void setEnergyValue(String energyValue) {
        this.energyValue = energyValue;
    }

    public void setEnergy_type(String energy_type) {
        this.energy_type = energy_type;
    }

    public void setEngine_num(String engine_num) {
        this.engine_num = engine_num;
    }

    public void setExpirationInspection(String expirationInspection) {
        this.expirationInspection = expirationInspection;
    }

    public void setFile_no(String file_no) {
        this.file_no = file_no;
    }

    public void setGross_mass(String gross_mass) {
        this.gross_mass = gross_mass;
    }

    public void setInspection_record(String inspection_record) {
        this.inspection_record = inspection_record;
    }

    public void setIssue_authority(String issue_authority) {
        this.issue_authority = issue_authority;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public void setLengthType(String lengthType) {
        this.lengthType = lengthType;
    }

    public void setLengthValue(String lengthValue) {
        this.lengthValue = lengthValue;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOverall_dimension(String overall_dimension) {
        this.overall_dimension = overall_dimension;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setRoadCertAuthority(String roadCertAuthority) {
        this.roadCertAuthority = roadCertAuthority;
    }

    public void setRoadCertCode(String roadCertCode) {
        this.roadCertCode = roadCertCode;
    }

    public void setRoadCertId(String roadCertId) {
        this.roadCertId = roadCertId;
    }

    public void setRoadCertStart(String roadCertStart) {
        this.roadCertStart = roadCertStart;
    }

    public void setRoadColor(String roadColor) {
        this.roadColor = roadColor;
    }

    public void setRoadColorValue(String roadColorValue) {
        this.roadColorValue = roadColorValue;
    }

    public void setTraction_mass(String traction_mass) {
        this.traction_mass = traction_mass;
    }

    public void setUnladen_mass(String unladen_mass) {
        this.unladen_mass = unladen_mass;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleTypeValue(String vehicleTypeValue) {
        this.vehicleTypeValue = vehicleTypeValue;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWeightDesc(String weightDesc) {
        this.weightDesc = weightDesc;
    }
}
