/*
 * Describes one slider entry with image, title, url and item id strings, two type strings, and a
 * nested LiveVideoModel for a special class. All are read-only and may be null.
 */
package com.appx.core.model;

public class SliderModel {
    private String image;
    private String itemid;
    private LiveVideoModel specialClass;
    private String tileType;
    private String title;
    private String typeflag;
    private String url;

    public String getImage() {
        return image;
    }

    public String getItemid() {
        return itemid;
    }

    public LiveVideoModel getSpecialClass() {
        return specialClass;
    }

    public String getTileType() {
        return tileType;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getUrl() {
        return url;
    }
}
