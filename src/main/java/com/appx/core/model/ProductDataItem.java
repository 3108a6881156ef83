/*
 * Describes a store product with string fields, most of them read-only. A few setters let callers
 * change id, installment amount, colors, sizes, price and status after the object exists. The
 * class is Serializable, and all its fields are strings, so the whole object can be written out
 * and restored with Java serialization.
 */
package com.appx.core.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
 * removing a field changes that id, and copies serialized earlier then fail to load.
 */
public class ProductDataItem implements Serializable {
    /**
     * Colors and sizes are each kept as a single string, and nothing here splits them into
     * separate values.
     */
    private String colors;
    private String demoPdf;
    private String description;
    private String id;
    private String image;
    private String installmentAmount;
    private String mrp;
    private String price;
    private String priceWithoutShipping;
    private String shippingPrice;
    private String sizes;
    private String status;
    private String title;

    public String getColors() {
        return colors;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getDescription() {
        return description;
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

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutShipping() {
        return priceWithoutShipping;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getSizes() {
        return sizes;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
