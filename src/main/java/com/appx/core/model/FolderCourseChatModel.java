package com.appx.core.model;

public class FolderCourseChatModel {
    private String courseId;
    private String folderWiseCourse;
    private String type;
    private String url;
    private String userComment;
    private String videoId;
    private String ytFlag;

    public FolderCourseChatModel() {
    }

    public FolderCourseChatModel(String userComment, String type, String url) {
        this.userComment = userComment;
        this.type = type;
        this.url = url;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getYtFlag() {
        return ytFlag;
    }
}
