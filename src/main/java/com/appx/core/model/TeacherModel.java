/*
 * Pairs a teacher's id and name, both set only through the two-argument constructor; the empty
 * constructor leaves both null.
 */
package com.appx.core.model;

public class TeacherModel {
    private String id;
    private String name;

    public TeacherModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public TeacherModel() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
