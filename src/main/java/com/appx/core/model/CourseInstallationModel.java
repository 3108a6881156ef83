/*
 * Serializable read-only instalment entry for a course, with its number, a price, an expiry date
 * and validity kept as strings, and the int fields insIspaid and insCanselect.
 */
package com.appx.core.model;

import java.io.Serializable;

public class CourseInstallationModel implements Serializable {
    private int insNo;
    /**
     * The price is a double, unlike the String prices in the other course models, so no parsing is
     * needed before arithmetic.
     */
    private double insPrice;
    private String insExpiryDate;
    private String insValidity;
    private int insIspaid;
    private int insCanselect;

    public int getInsNo() {
        return insNo;
    }

    public double getInsPrice() {
        return insPrice;
    }

    public String getInsExpiryDate() {
        return insExpiryDate;
    }

    public String getInsValidity() {
        return insValidity;
    }

    /**
     * insIspaid and insCanselect are ints rather than booleans, so callers must compare them
     * against numbers.
     */
    public int getInsIspaid() {
        return insIspaid;
    }

    public int getInsCanselect() {
        return insCanselect;
    }
}
