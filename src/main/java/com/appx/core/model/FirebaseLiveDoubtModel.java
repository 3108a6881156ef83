/*
 * Carries one doubt posted during a live class: course and live ids, the doubt text, the poster's
 * id and name, an image and a numeric status.
 */
package com.appx.core.model;

public class FirebaseLiveDoubtModel {
    private String courseId;
    private String liveId;
    private String doubt;
    private String userId;
    private String userName;
    private String image;
    private long status;

    /**
     * The no-argument constructor leaves every string null and status at 0.
     */
    public FirebaseLiveDoubtModel() {
    }

    public FirebaseLiveDoubtModel(String courseId, String liveId, String doubt, String userId, String userName, String image, long status) {
        this.courseId = courseId;
        this.liveId = liveId;
        this.doubt = doubt;
        this.userId = userId;
        this.userName = userName;
        this.image = image;
        this.status = status;
    }
}
