/*
 * Holds the item id of one liked course, readable only through getItemId.
 */
package com.appx.core.model;

public class LikedCoursesData {
    private String itemId;

    public String getItemId() {
        return itemId;
    }
}
