package com.belmedor.tmbus.model;

/**
 * A customer-service phone line: what it is for and its number.
 */
public class PhoneModel {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
