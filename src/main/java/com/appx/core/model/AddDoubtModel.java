/*
 * Carries a new doubt with the exam, course and teacher it concerns, the asking user and an
 * optional image and audio. The nine values are set only through the constructor, in the order its
 * signature lists them, and have no getters.
 */
package com.appx.core.model;

public class AddDoubtModel {
    private String doubt;
    private String examId;
    private String userId;
    private String userName;
    private String courseId;
    private String teacherId;
    private String image;
    private String teacherName;
    private String audio;

    public AddDoubtModel() {
    }

    public AddDoubtModel(String doubt, String examId, String userId, String userName, String courseId, String teacherId, String image, String teacherName, String audio) {
        this.doubt = doubt;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.image = image;
        this.teacherName = teacherName;
        this.audio = audio;
    }
}
