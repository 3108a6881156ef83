/*
 * Wraps a single content id, readable only through getId.
 */
package com.appx.core.model;

public class FolderCourseContentsModel {
    private String id;

    public String getId() {
        return id;
    }
}
