/*
 * Exposes one title string through a getter; nothing here assigns it.
 */
package com.appx.core.model;

public class PurchasedStudyMaterialModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
