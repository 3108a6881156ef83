package com.appx.core.model;

public class TrendingNew {
    private String pubDate;
    private String title;

    public String getPubDate() {
        return pubDate;
    }

    public String getTitle() {
        return title;
    }
}
