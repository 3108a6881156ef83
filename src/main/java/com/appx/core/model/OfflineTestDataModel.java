/*
 * Holds one offline test registration as a mutable bean. Every field is a String with a plain
 * getter and setter, and nothing checks format, length or null. A caller fills it field by field
 * through the setters and then passes the whole object on, so any field left unset stays null.
 */
package com.appx.core.model;

/** A candidate's entry for an offline test, as the offline test form sends it. */
public class OfflineTestDataModel {
    private String testSeriesId;
    private String fullName;
    private String mobile;
    private String email;
    private String careOf;
    /**
     * The date of birth is kept as free text. No date format is parsed or enforced here, so a
     * reader gets exactly the string the setter received.
     */
    private String dob;
    private String address;
    private String selectedExam;
    /**
     * Two separate language fields record a first and a second choice. They are independent, so
     * both may hold the same value or either may be null.
     */
    private String language1;
    private String language2;
    private String examCenterCity;
    private String district;
    private String tehsil;
    /**
     * Kept as a string rather than a boolean, so readers compare its text instead of testing true
     * or false.
     */
    private String enrolled;
    private String selectedOption;

    public String getTestSeriesId() { return testSeriesId; }
    public void setTestSeriesId(String testSeriesId) { this.testSeriesId = testSeriesId; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getCareOf() { return careOf; }
    public void setCareOf(String careOf) { this.careOf = careOf; }
    public String getDob() { return dob; }
    public void setDob(String dob) { this.dob = dob; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getSelectedExam() { return selectedExam; }
    public void setSelectedExam(String selectedExam) { this.selectedExam = selectedExam; }
    public String getLanguage1() { return language1; }
    public void setLanguage1(String language1) { this.language1 = language1; }
    public String getLanguage2() { return language2; }
    public void setLanguage2(String language2) { this.language2 = language2; }
    public String getExamCenterCity() { return examCenterCity; }
    public void setExamCenterCity(String examCenterCity) { this.examCenterCity = examCenterCity; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getTehsil() { return tehsil; }
    public void setTehsil(String tehsil) { this.tehsil = tehsil; }
    public String getEnrolled() { return enrolled; }
    public void setEnrolled(String enrolled) { this.enrolled = enrolled; }
    public String getSelectedOption() { return selectedOption; }
    public void setSelectedOption(String selectedOption) { this.selectedOption = selectedOption; }
}
