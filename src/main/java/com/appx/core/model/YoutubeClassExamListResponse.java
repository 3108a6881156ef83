package com.appx.core.model;

import java.util.List;

public class YoutubeClassExamListResponse {
    private List<YoutubeClassExamListModel> data;

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
