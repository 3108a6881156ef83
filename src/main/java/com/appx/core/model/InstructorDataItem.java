/*
 * Describes an instructor by name, id and picture, built either empty or with all three values and
 * read back through getters.
 */
package com.appx.core.model;

public class InstructorDataItem {
    private String name;
    private String id;
    private String picture;

    public InstructorDataItem() {
    }

    /**
     * Arguments come as name, id, picture; all are strings, so swapping two still compiles and
     * stores the wrong values.
     */
    public InstructorDataItem(String name, String id, String picture) {
        this.name = name;
        this.id = id;
        this.picture = picture;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }
}
