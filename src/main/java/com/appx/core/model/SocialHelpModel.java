/*
 * Holds a contact link fixed at construction: an int icon, a SocialLinksType and a url.
 */
package com.appx.core.model;

import java.util.Objects;

public class SocialHelpModel {
    private int icon;
    private SocialLinksType type;
    private String url;

    public SocialHelpModel(int icon, SocialLinksType type, String url) {
        this.icon = icon;
        this.type = type;
        this.url = url;
    }

    public int getIcon() {
        return icon;
    }

    public SocialLinksType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Two models are equal when icon, type and url all match, and Objects.equals treats two nulls
     * as equal. hashCode hashes the same three fields, so duplicate links collapse to one entry in
     * a HashSet.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocialHelpModel)) {
            return false;
        }
        SocialHelpModel that = (SocialHelpModel) o;
        return icon == that.icon && Objects.equals(type, that.type) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(icon, type, url);
    }
}
