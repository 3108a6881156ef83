/*
 * Serializable read-only doubt with its own id, the exam id it belongs to, the author's id and
 * name, the doubt text, image and audio references, and a datetime string. Unlike
 * DoubtCommentDataModel it can be written with Java serialization, and every field is a String, so
 * none of them needs conversion when it is serialized.
 */
package com.appx.core.model;

import java.io.Serializable;

public class DoubtListDataModel implements Serializable {
    private String id;
    private String examId;
    private String userId;
    private String userName;
    private String doubt;
    private String image;
    private String audio;
    private String datetime;

    public String getId() {
        return id;
    }

    public String getExamId() {
        return examId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }

    public String getDatetime() {
        return datetime;
    }
}
