/*
 * One entry with an id, title, type and PDF link, all read-only; CaResponse carries a list of
 * them.
 */
package com.appx.core.model;

public class CaModel {
    private String id;
    private String title;
    private String type;
    private String pdfLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
