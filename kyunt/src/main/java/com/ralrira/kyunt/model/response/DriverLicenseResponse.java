/*
 * Holds the fields of one driver licence record as strings plus a Boolean success flag, each
 * exposed by a getter and setter that store and return the value unchanged. Dates such as
 * start_date, end_date and issue_date stay as raw strings, so any parsing or comparison happens in
 * calling code. Accessor names keep the underscores of the fields, so bean introspection sees
 * properties such as archive_no and vehicle_type.
 */
package com.ralrira.kyunt.model.response;

public class DriverLicenseResponse {

    private String addr;
    private String archive_no;
    private String config_str;
    /**
     * Kept as text like start_date; no format is enforced, and nothing here checks that it falls
     * after start_date.
     */
    private String end_date;
    /**
     * invalidInput and noResult are strings, not booleans, so they carry whatever text was set
     * rather than a true or false value.
     */
    private String invalidInput;
    private String issue_date;
    private String issue_organization;
    private String name;
    private String noResult;
    private String num;
    private String sex;
    private String start_date;
    /**
     * Boxed Boolean: null means the flag was never set, which differs from false, so callers
     * unboxing it must handle null.
     */
    private Boolean success;
    private String url;
    private String vehicle_type;

    public String getAddr() {
        return addr;
    }

    public String getArchive_no() {
        return archive_no;
    }

    public String getConfig_str() {
        return config_str;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getInvalidInput() {
        return invalidInput;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getIssue_organization() {
        return issue_organization;
    }

    public String getName() {
        return name;
    }

    public String getNoResult() {
        return noResult;
    }

    public String getNum() {
        return num;
    }

    public String getSex() {
        return sex;
    }

    public String getStart_date() {
        return start_date;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getUrl() {
        return url;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setArchive_no(String archive_no) {
        this.archive_no = archive_no;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setInvalidInput(String invalidInput) {
        this.invalidInput = invalidInput;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public void setIssue_organization(String issue_organization) {
        this.issue_organization = issue_organization;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }
}
