/*
 * Holds the result of parsing an identity card, on top of whatever BaseUploadResponse carries:
 * nine string fields and two Boolean flags. Every field is public and also has a plain getter and
 * setter that does no checks or conversion, so reading or writing either way has the same effect.
 * The dates stay as raw strings in whatever form the source supplied.
 */
package com.ralrira.kyunt.model.response;

/**
 * 身份证解析返回实体
 */
public class IDCardResponse extends BaseUploadResponse {

    public String name;
    public String address;
    public String sex;
    public String num;
    public String nationality;
    public String birth;
    public String issue;
    public String start_date;
    public String end_date;
    public Boolean success;//人像面识别结果，true or false
    /**
     * Boxed like success, so it is null until it is set. Unboxing a null into a boolean throws
     * NullPointerException, so compare with Boolean.TRUE.equals or check for null first.
     */
    public Boolean endless;

    public String getAddress() {
        return address;
    }

    public String getBirth() {
        return birth;
    }

    public String getEnd_date() {
        return end_date;
    }

    public Boolean getEndless() {
        return endless;
    }

    public String getIssue() {
        return issue;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setEndless(Boolean endless) {
        this.endless = endless;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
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

}
