package com.appx.core.model;

public class NewDownloadModel {
    private String courseId;
    private String downloadLink;
    private String encryption;
    private String expiration;
    private String id;
    private String imageLink;
    private String key;
    private String name;
    private String saveFlag;
    private String savedPath;
    private String type;

    public String getCourseId() {
        return courseId;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getEncryption() {
        return encryption;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getType() {
        return type;
    }
}
