/*
 * One trending item's title, link and pubDate, with pubDate kept as unparsed text.
 */
package com.appx.core.model;

public class TrendingNew {
    private String pubDate;
    private String title;
    private String link;

    public String getPubDate() {
        return pubDate;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
