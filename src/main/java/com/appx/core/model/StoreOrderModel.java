/*
 * Collects a store order's delivery and choice details as a mutable bean, with a plain getter and
 * setter for each of its fifteen string fields. A caller fills the fields one by one before
 * passing the object on. Nothing checks format, length or null, so any field left unset stays
 * null.
 */
package com.appx.core.model;

public class StoreOrderModel {
    private String name;
    private String address;
    private String landmark;
    /**
     * The two phone fields are independent, so phone2 may stay null while phone is set.
     */
    private String phone;
    private String phone2;
    private String careOf;
    private String post;
    private String city;
    /**
     * Color and size hold the chosen product variant as free text. Nothing here checks them
     * against a product's listed colors or sizes.
     */
    private String color;
    private String size;
    private String state;
    /**
     * Quantity and pin code are strings, so leading zeros survive. Any arithmetic needs parsing
     * first, and parsing fails on null or non-numeric text.
     */
    private String quantity;
    private String userId;
    private String pinCode;
    private String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getCareOf() {
        return careOf;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
