/*
 * Groups a section label with its list of YoutubeClassExamListModel items. The constructor stores
 * the list reference as passed, so later changes to that list show through getItemArrayList.
 */
package com.appx.core.model;

import java.util.ArrayList;

public class SectionModel {
    private ArrayList<YoutubeClassExamListModel> itemArrayList;
    private String sectionLabel;

    public SectionModel(String sectionLabel, ArrayList<YoutubeClassExamListModel> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public SectionModel() {
    }

    public ArrayList<YoutubeClassExamListModel> getItemArrayList() {
        return itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }
}
