/*
 * Holds one user's profile as read-only values: identity and contact fields, login name and
 * password, district and state, five extra info slots, an Aadhaar image with its status, a blank
 * flag and the referral code. No setters exist here, so every value stays as the object was filled
 * when created.
 */
package com.appx.core.model;

public class GeneralModel {
    private String id;
    private String name;
    private String phone;
    private String email;
    private String username;
    private String password;
    private String district;
    private String state;
    private String infoOne;
    private String infoTwo;
    private String infoThree;
    /**
     * The getters for infofour and infofive keep these lowercase spellings, unlike getInfoOne to
     * getInfoThree.
     */
    private String infofour;
    private String infofive;
    private String aadharImage;
    /**
     * Integer rather than int, so a missing status stays null instead of 0, and unboxing it
     * without a null check throws.
     */
    private Integer aadharStatus;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean blank;
    /** The user's own code that friends give when they join (the referral screen shares it). */
    private String referralCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getDistrict() {
        return district;
    }

    public String getState() {
        return state;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public String getInfoThree() {
        return infoThree;
    }

    public String getInfofour() {
        return infofour;
    }

    public String getInfofive() {
        return infofive;
    }

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }

    public boolean isBlank() {
        return blank;
    }

    public String getReferralCode() {
        return referralCode;
    }
}
