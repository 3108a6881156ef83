/*
 * Describes a free class by its title plus a file link and a PDF link, all read-only strings.
 */
package com.appx.core.model;

public class FreeClassModel {
    private String title;
    private String file_link;
    private String pdf_link;

    public String getTitle() {
        return title;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getPdf_link() {
        return pdf_link;
    }
}
