/*
 * Holds only a title string, exposed through a getter and never assigned here.
 */
package com.appx.core.model;

public class PurchasedPDFDynamicNotesModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
