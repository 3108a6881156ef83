/*
 * A blog entry with content URL, id, thumbnail and title, compared by value over all four fields.
 */
package com.appx.core.model;

import java.util.Objects;

public class NewBlogsDataModel {
    private String contentUrl;
    private String id;
    private String thumbnail;
    private String title;

    public String getContentUrl() {
        return contentUrl;
    }

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof, unlike a getClass check, lets a subclass instance equal a base one; it also
        // returns false for null.
        if (!(o instanceof NewBlogsDataModel)) {
            return false;
        }
        NewBlogsDataModel that = (NewBlogsDataModel) o;
        return Objects.equals(contentUrl, that.contentUrl) && Objects.equals(id, that.id) && Objects.equals(thumbnail, that.thumbnail) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal entries hash alike and behave
        // as keys in hash sets and maps.
        return Objects.hash(contentUrl, id, thumbnail, title);
    }
}
