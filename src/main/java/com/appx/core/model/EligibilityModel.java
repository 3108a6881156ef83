package com.appx.core.model;

/**
 * What the eligibility calculator asks for: the user's state and date of birth.
 */
public class EligibilityModel {
    private String state;
    private String dob;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
