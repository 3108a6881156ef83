/*
 * Records one file to download or already downloaded: id, name, image link, download link, a key,
 * type, encryption and save flags, course id and info, an expiration, and a local saved path. All
 * fields except savedPath are fixed once the object is built; savedPath has the class's only
 * setter, so it can be filled in after the file is stored.
 */
package com.appx.core.model;

public class NewDownloadModel {
    private String courseId;
    private String downloadLink;
    private String encryption;
    private String expiration;
    private String id;
    private String imageLink;
    /**
     * key and encryption are stored as given; this class does not use either itself.
     */
    private String key;
    private String name;
    private String saveFlag;
    private String savedPath;
    private String type;
    private String courseInfo;

    public NewDownloadModel() {
    }

    /**
     * Takes eleven strings in an order unlike the fields' order, so a swapped pair compiles
     * without error; savedPath is not among them and starts as null.
     */
    public NewDownloadModel(String id, String name, String imageLink, String downloadLink, String key, String type, String encryption, String saveFlag, String courseInfo, String courseId, String expiration) {
        this.id = id;
        this.name = name;
        this.imageLink = imageLink;
        this.downloadLink = downloadLink;
        this.key = key;
        this.type = type;
        this.encryption = encryption;
        this.saveFlag = saveFlag;
        this.courseInfo = courseInfo;
        this.courseId = courseId;
        this.expiration = expiration;
    }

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

    /**
     * Overwrites the saved path with no check, so passing null clears it.
     */
    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public String getType() {
        return type;
    }

    /** The file's address, which is its download link. */
    public String getUrl() {
        return downloadLink;
    }
}
