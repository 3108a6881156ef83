/*
 * Describes one live or recorded class: its course, schedule, status flags, stream and download
 * links, PDFs, quiz ids, meeting id and display data. It is Serializable, so the whole object can
 * be passed or stored with Java serialization. That also requires each element in liveStreamLinks
 * and downloadLinks to be serializable, and LiveStreamModel is. All access goes through getters;
 * nothing here changes a field.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class LiveVideoModel implements Serializable {
    private String chatStatus;
    private String courseId;
    private String dateAndTime;
    private String downloadLink;
    /**
     * A second download link held beside downloadLink, while downloadLinks holds a list of
     * QualityModel entries; each getter returns only its own field.
     */
    private String downloadLink2;
    private List<QualityModel> downloadLinks;
    private String fileLink;
    /**
     * The only int field, so it reads 0 when not filled, where the string fields read null.
     */
    private int folder_wise_course;
    /**
     * freeFlag, isPremiere, saveFlag, ytFlag, chatStatus and liveRewindEnable are strings, so
     * callers compare their text instead of testing booleans.
     */
    private String freeFlag;
    private String id;
    private String isPremiere;
    /**
     * liveQuizId and quizTitleId are separate ids; neither getter falls back to the other.
     */
    private String liveQuizId;
    private String liveStatus;
    private List<LiveStreamModel> liveStreamLinks;
    private String meetingId;
    private String pdfLink;
    /**
     * pdfLink and pdfLink2 are independent links; a null pdfLink does not make getPdfLink return
     * pdfLink2.
     */
    private String pdfLink2;
    private String quizTitleId;
    private String recordingSchedule;
    private String saveFlag;
    private String specialCourse;
    private String thumbnail;
    private String title;
    private String videoId;
    private String ytFlag;
    private String liveRewindEnable;

    public String getChatStatus() {
        return chatStatus;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public List<QualityModel> getDownloadLinks() {
        return downloadLinks;
    }

    public String getFileLink() {
        return fileLink;
    }

    public int getFolder_wise_course() {
        return folder_wise_course;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSpecialCourse() {
        return specialCourse;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    /** The same course id as getCourseId(). */
    public String getCourseID() {
        return courseId;
    }
}
