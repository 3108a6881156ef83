/*
 * Describes a course record with prices, feature texts and validity data, nearly all of it
 * read-only. Only the extended validity price can change after creation. Every value is a string
 * except showEmiPay, and nothing here assigns them, so they stay null or 0 until filled by
 * reflection or the one setter.
 */
package com.appx.core.model;

public class PurchasedCourseModel {
    /**
     * Five numbered fields hold up to five feature texts. There is no list, so a sixth feature
     * would need a new field and getter.
     */
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String courseName;
    private String courseThumbnail;
    private String extendedValidity;
    private String extendedValidityPrice;
    private String folderWiseCourse;
    private String id;
    private String mrp;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    /**
     * An int flag, unlike the string fields around it, so an unset value reads as 0 rather than
     * null.
     */
    private int showEmiPay;
    private String testid;
    private String uhsPrice;

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    /**
     * The only setter. Callers can replace the extended validity price while every other field
     * keeps its loaded value.
     */
    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getId() {
        return id;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getTestid() {
        return testid;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }
}
