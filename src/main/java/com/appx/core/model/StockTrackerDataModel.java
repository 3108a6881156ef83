/*
 * Read-only id and title pair with value equality.
 */
package com.appx.core.model;

import java.util.Objects;

public class StockTrackerDataModel {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Equal only when both id and title match, with nulls handled by Objects.equals. hashCode
     * hashes the same pair, so the objects work as keys in hash-based collections.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StockTrackerDataModel)) {
            return false;
        }
        StockTrackerDataModel that = (StockTrackerDataModel) o;
        return Objects.equals(id, that.id) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title);
    }
}
