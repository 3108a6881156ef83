/*
 * Carries a new sign-up's details, email, password, phone, name, state, city, college, gender,
 * height, weight and date of birth, all as strings.
 */
package com.appx.core.model;

public class NewSignUpPostModel {
    private String email;
    private String password;
    private String phone;
    private String name;
    private String state;
    private String city;
    private String college;
    private String gender;
    private String height;
    private String weight;
    private String dob;

    /**
     * All eleven arguments are strings, so their order matters: email, then password and phone;
     * height, weight and dob are not parsed.
     */
    public NewSignUpPostModel(String email, String password, String phone, String name, String state, String city, String college, String gender, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.name = name;
        this.state = state;
        this.city = city;
        this.college = college;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }

    /**
     * The empty constructor leaves every field null.
     */
    public NewSignUpPostModel() {
    }
}
