package com.appx.core.model;

/** A message of a course's chat room as its list shows it: a pinned message's fields, an image and a quiz. */
public class AdapterFolderCourseChatModel extends FolderCourseChatModel {
    private String image;
    private String quizTitleId;

    public AdapterFolderCourseChatModel(String userComment, String type, String url, String image) {
        super(userComment, type, url);
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }
}
