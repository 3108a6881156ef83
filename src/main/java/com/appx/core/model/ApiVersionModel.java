/*
 * Pairs a key with an old and a new version string. The key is fixed by the constructor and has no
 * getter, while both versions can be read and replaced in place.
 */
package com.appx.core.model;

public class ApiVersionModel {
    private String key;
    private String oldVersion;
    private String newVersion;

    public ApiVersionModel() {
    }

    public ApiVersionModel(String key, String oldVersion, String newVersion) {
        this.key = key;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }
}
