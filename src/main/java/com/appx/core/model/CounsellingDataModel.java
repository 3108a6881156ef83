/*
 * Read-only counselling entry with an id, title, price and link, all strings; the getters use an
 * upper-case C, as in getCId for cId.
 */
package com.appx.core.model;

public class CounsellingDataModel {
    private String cId;
    private String cTitle;
    private String cPrice;
    private String cLink;

    public String getCId() {
        return cId;
    }

    public String getCTitle() {
        return cTitle;
    }

    public String getCPrice() {
        return cPrice;
    }

    public String getCLink() {
        return cLink;
    }
}
