/*
 * Carries a doubt asked in a course's live session: the question, an optional image, the course
 * and live ids, the asking user's id and name, the teacher's name and a base URL, all set only
 * through the constructor.
 */
package com.appx.core.model;

public class AskCourseLiveDoubtModel {
    private String image;
    private String courseId;
    private String liveId;
    private String doubt;
    private String userId;
    private String baseUrl;
    private String teacherName;
    private String userName;

    public AskCourseLiveDoubtModel() {
    }

    public AskCourseLiveDoubtModel(String image, String courseId, String liveId, String doubt, String userId, String baseUrl, String teacherName, String userName) {
        this.image = image;
        this.courseId = courseId;
        this.liveId = liveId;
        this.doubt = doubt;
        this.userId = userId;
        this.baseUrl = baseUrl;
        this.teacherName = teacherName;
        this.userName = userName;
    }
}
