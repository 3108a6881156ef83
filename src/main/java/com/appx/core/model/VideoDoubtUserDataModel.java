/*
 * One video doubt as seen by the user: key, exam, subject, topic, photo, reason, status text,
 * video link and the id of the teacher who accepted it. It is Serializable and compares by value
 * over all nine fields.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.Objects;

public class VideoDoubtUserDataModel implements Serializable {
    private String acceptedByTeacherId;
    private String doubtKey;
    private String exam;
    private String photo;
    private String reason;
    private String statusText;
    private String subject;
    private String topic;
    private String videoUrl;

    public String getAcceptedByTeacherId() {
        return acceptedByTeacherId;
    }

    public String getDoubtKey() {
        return doubtKey;
    }

    public String getExam() {
        return exam;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReason() {
        return reason;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoDoubtUserDataModel)) {
            return false;
        }
        VideoDoubtUserDataModel that = (VideoDoubtUserDataModel) o;
        // Every field takes part, so the same doubtKey with a changed statusText or videoUrl
        // compares unequal; matching by key alone needs getDoubtKey.
        return Objects.equals(acceptedByTeacherId, that.acceptedByTeacherId) && Objects.equals(doubtKey, that.doubtKey) && Objects.equals(exam, that.exam) && Objects.equals(photo, that.photo) && Objects.equals(reason, that.reason) && Objects.equals(statusText, that.statusText) && Objects.equals(subject, that.subject) && Objects.equals(topic, that.topic) && Objects.equals(videoUrl, that.videoUrl);
    }

    @Override
    public int hashCode() {
        // hashCode covers the same nine fields as equals, keeping equal objects' hashes equal;
        // Objects.hash accepts null fields.
        return Objects.hash(acceptedByTeacherId, doubtKey, exam, photo, reason, statusText, subject, topic, videoUrl);
    }
}
