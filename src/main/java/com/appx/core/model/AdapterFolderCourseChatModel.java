package com.appx.core.model;

public class AdapterFolderCourseChatModel {
    private String courseId;
    private String folderWiseCourse;
    private String image;
    private String quizTitleId;
    private String type;
    private String url;
    private String userComment;
    private String videoId;
    private String ytFlag;

    public String getCourseId() {
        return courseId;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getImage() {
        return image;
    }

    public String getQuizTitleId() {
        return quizTitleId;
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
