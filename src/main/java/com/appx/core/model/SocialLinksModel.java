/*
 * Read-only social link entry with icon, type and url strings and an int position, compared by
 * value.
 */
package com.appx.core.model;

import java.util.Objects;

public class SocialLinksModel {
    private String icon;
    private int position;
    private String type;
    private String url;

    public String getIcon() {
        return icon;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * All four fields must match, position included, so the same link at positions 1 and 2 counts
     * as two different entries. hashCode uses the same fields, so it stays consistent with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocialLinksModel)) {
            return false;
        }
        SocialLinksModel that = (SocialLinksModel) o;
        return Objects.equals(icon, that.icon) && position == that.position && Objects.equals(type, that.type) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(icon, position, type, url);
    }
}
