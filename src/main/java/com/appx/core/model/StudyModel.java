/*
 * Holds one study-material item's values, all as strings, behind getters only. No setter or
 * constructor assigns a field, so every value comes from outside the class, and any field left
 * unset reads back as null.
 */
package com.appx.core.model;

public class StudyModel {
    private String demoPdf;
    private String expiryDate;
    private String freeStatus;
    private String id;
    private String image;
    private String installmentAmount;
    /**
     * mrp, price and installmentAmount are text, so any arithmetic on them needs parsing by the
     * caller, which may get null or non-numeric text.
     */
    private String mrp;
    private String pdfLink;
    private String price;
    private String purchasedStatus;
    private String saveFlag;
    private String title;

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getTitle() {
        return title;
    }
}
