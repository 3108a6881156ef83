/*
 * A class record with its title, concept, thumbnail, file and download links, two PDF links, and
 * save, material-type and chat values, all read-only text.
 */
package com.appx.core.model;

public class AllRecordYoutubeClassModel {
    private String title;
    private String concept;
    private String thumbnail;
    /**
     * AllRecordModel's constructor that takes this type copies only title and file_link from it.
     */
    private String file_link;
    private String download_link;
    private String pdf_link;
    private String pdfLink2;
    private String save_flag;
    private String material_type;
    private String chatStatus;

    public String getTitle() {
        return title;
    }

    public String getConcept() {
        return concept;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getDownload_link() {
        return download_link;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getChatStatus() {
        return chatStatus;
    }
}
