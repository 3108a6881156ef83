/*
 * Exposes one category string. No constructor or setter assigns it, so it stays null unless filled
 * by reflection.
 */
package com.appx.core.model;

public class PDFNotesDynamicDataModel {
    private String category;

    public String getCategory() {
        return category;
    }
}
