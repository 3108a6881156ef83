package com.appx.core.model;

public class RequestFormPostModel {
    private String courseId;
    private String exam;
    private String comment;
    private String subject;
    private String topic;
    private String image;

    public RequestFormPostModel(String courseId, String exam, String comment, String subject, String topic, String image) {
        this.courseId = courseId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.image = image;
    }

    public RequestFormPostModel() {
    }

    public String getCourseId() {
        return courseId;
    }

    public String getExam() {
        return exam;
    }

    public String getComment() {
        return comment;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getImage() {
        return image;
    }
}
