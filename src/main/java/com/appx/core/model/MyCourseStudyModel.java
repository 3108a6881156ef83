/*
 * A study subject in a course, given by its subject id and title, both read-only.
 */
package com.appx.core.model;

public class MyCourseStudyModel {
    private String subjectid;
    private String title;

    public String getSubjectid() {
        return subjectid;
    }

    public String getTitle() {
        return title;
    }
}
