/*
 * Carries a single read-only title string, null until filled reflectively.
 */
package com.appx.core.model;

public class PurchasedProductModel {
    private String title;

    public String getTitle() {
        return title;
    }
}
