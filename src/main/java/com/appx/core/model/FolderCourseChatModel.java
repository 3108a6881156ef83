package com.appx.core.model;

/**
 * A message of a course's chat room as the cloud database keeps it: its text, type and link (a video's, a PDF's,
 * an image's, a quiz's), and its sender's id and name and its time in milliseconds.
 */
public class FolderCourseChatModel {
    private String courseId;
    private String folderWiseCourse;
    private String type;
    private String url;
    private String userComment;
    private String videoId;
    private String ytFlag;
    private String image;
    private String quizTitleId;
    private String userId;
    private String userName;
    private Long postedAt;

    public FolderCourseChatModel() {
    }

    public FolderCourseChatModel(String userComment, String type, String url) {
        this.userComment = userComment;
        this.type = type;
        this.url = url;
    }

    public FolderCourseChatModel(String userComment, String type, String url, String image, String userId, String userName, Long postedAt) {
        this(userComment, type, url);
        this.image = image;
        this.userId = userId;
        this.userName = userName;
        this.postedAt = postedAt;
    }

    /** The same message's fields, for a list's own model of it. */
    protected FolderCourseChatModel(FolderCourseChatModel record) {
        this(record.userComment, record.type, record.url, record.image, record.userId, record.userName, record.postedAt);
        this.courseId = record.courseId;
        this.folderWiseCourse = record.folderWiseCourse;
        this.videoId = record.videoId;
        this.ytFlag = record.ytFlag;
        this.quizTitleId = record.quizTitleId;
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

    public String getImage() {
        return image;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Long getPostedAt() {
        return postedAt;
    }
}
