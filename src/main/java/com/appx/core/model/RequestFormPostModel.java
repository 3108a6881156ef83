package com.appx.core.model;

/**
 * Carries a request form's values, set only through the six-argument constructor. The class has no
 * getters, so only reflection-based code, such as a serializer, reads these values.
 */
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
}
