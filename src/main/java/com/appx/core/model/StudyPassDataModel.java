/*
 * Describes one study pass by id, name, picture and apiUrl. apiUrl is the only field with a
 * setter, so callers can replace it after the object exists.
 */
package com.appx.core.model;

public class StudyPassDataModel {
    private String apiUrl;
    private String id;
    private String name;
    private String picture;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
