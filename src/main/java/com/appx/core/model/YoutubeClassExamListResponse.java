/*
 * Wraps a list of exam records in its data field, read through getData.
 */
package com.appx.core.model;

import java.util.ArrayList;

public class YoutubeClassExamListResponse {
    private ArrayList<YoutubeClassExamListModel> data;

    public ArrayList<YoutubeClassExamListModel> getData() {
        return data;
    }
}
