package com.ralrira.kyunt.model.bean;

/**
 * 通讯录联系人
 */
public class ContactBean {
    private String id;
    private String name;
    private String phone;

    public ContactBean(String id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
