/*
 * Gathers the details of a payment request: buyer, item and its type, amount, referral credits,
 * coupon, add-ons, installment and pricing plan, a delivery address, an extended-validity option
 * and contact details. Seven fields have setters: userId, submittedPhoneNo, referCredits, rzpKey,
 * baseUrl, couponCode and email. The rest have no setter here, so they keep whatever value the
 * object held when created.
 */
package com.appx.core.model;

public class InterestedPaymentModel {
    private String userId;
    private String itemName;
    private String itemId;
    private String itemType;
    private String submittedPhoneNo;
    /**
     * Amount, referCredits, upsellPrice and extendedValidityPrice are all strings, so any sum or
     * comparison needs the caller to parse them first.
     */
    private String amount;
    private String referCredits;
    private String rzpKey;
    private String baseUrl;
    private String couponCode;
    /**
     * Held as int; isStudyMaterialSelected and isBookSelected return this int unchanged rather
     * than a boolean, so callers test the number, which defaults to 0.
     */
    private int studyMaterialSelected;
    private int bookSelected;
    private String upsellItems;
    private String upsellPrice;
    /**
     * installmentNo, pricingPlanId and quantity are strings passed through unchanged; this class
     * neither parses nor checks them.
     */
    private String installmentNo;
    private String pricingPlanId;
    private String bharatStudyTeacherId;
    /**
     * Defaults to false; this class does not check it against the address, city, pincode, state or
     * landmark strings below.
     */
    private boolean addressPresent;
    private String address;
    private String city;
    private String pincode;
    private String state;
    private String landmark;
    private String quantity;
    private String phoneNumber2;
    private String postOffice;
    /**
     * Defaults to false; extendedValidity and extendedValidityPrice are separate strings that this
     * class does not tie to it.
     */
    private boolean extended;
    private String extendedValidity;
    private String extendedValidityPrice;
    private String careOf;
    /**
     * phone is a field separate from submittedPhoneNo and phoneNumber2; each getter returns only
     * its own field.
     */
    private String phone;
    private String email;

    public String getUserId() {
        return userId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getSubmittedPhoneNo() {
        return submittedPhoneNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getReferCredits() {
        return referCredits;
    }

    public String getRzpKey() {
        return rzpKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public int isStudyMaterialSelected() {
        return studyMaterialSelected;
    }

    public int isBookSelected() {
        return bookSelected;
    }

    public String getUpsellItems() {
        return upsellItems;
    }

    public String getUpsellPrice() {
        return upsellPrice;
    }

    public String getInstallmentNo() {
        return installmentNo;
    }

    public String getPricingPlanId() {
        return pricingPlanId;
    }

    public String getBharatStudyTeacherId() {
        return bharatStudyTeacherId;
    }

    public boolean isAddressPresent() {
        return addressPresent;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getPincode() {
        return pincode;
    }

    public String getState() {
        return state;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public String getPostOffice() {
        return postOffice;
    }

    public boolean isExtended() {
        return extended;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getCareOf() {
        return careOf;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Each setter overwrites its field as given, with no check, so setting null clears that value.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setReferCredits(String referCredits) {
        this.referCredits = referCredits;
    }

    public void setRzpKey(String rzpKey) {
        this.rzpKey = rzpKey;
    }

    public void setSubmittedPhoneNo(String submittedPhoneNo) {
        this.submittedPhoneNo = submittedPhoneNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
