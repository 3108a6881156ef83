/*
 * Describes one purchase record: its start and end time, item id and item type id, certificate,
 * invoice and download links, and a separate list for each kind of bought item: courses, notes,
 * orders, products, study material and test series. A list that was never filled is null rather
 * than empty, so callers check before iterating.
 */
package com.appx.core.model;

import java.util.List;

public class MyPurchaseModel {
    private String certificateUrl;
    private List<PurchasedCourseModel> course;
    /**
     * dateTime and enddatetime stay raw strings; this class does no parsing or comparison of them.
     */
    private String dateTime;
    private String downloadLink;
    private String enddatetime;
    private String invoiceURL;
    private String itemid;
    /**
     * itemid and itemtypeid are strings; this class does not link them to any of the lists.
     */
    private String itemtypeid;
    private List<PurchasedPDFDynamicNotesModel> notes;
    private List<PurchasedOrderModel> orders;
    private List<PurchasedProductModel> products;
    private List<PurchasedStudyMaterialModel> studymaterial;
    private List<PurchasedTestSeriesModel> testseries;

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getInvoiceURL() {
        return invoiceURL;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemtypeid() {
        return itemtypeid;
    }

    public List<PurchasedPDFDynamicNotesModel> getNotes() {
        return notes;
    }

    public List<PurchasedOrderModel> getOrders() {
        return orders;
    }

    public List<PurchasedProductModel> getProducts() {
        return products;
    }

    public List<PurchasedStudyMaterialModel> getStudymaterial() {
        return studymaterial;
    }

    public List<PurchasedTestSeriesModel> getTestseries() {
        return testseries;
    }
}
