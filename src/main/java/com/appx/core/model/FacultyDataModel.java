/*
 * Read-only faculty entry: a name, a subject and an image reference, all strings.
 */
package com.appx.core.model;

public class FacultyDataModel {
    private String name;
    private String subject;
    private String image;

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

    public String getImage() {
        return image;
    }
}
