/*
 * Holds the fields of one content item: its links, flags, schedule text and counts. Most values
 * are read-only. Only embedUrl, currentUrl, secondaryUrl, imageUrl, showQualities and is_played
 * can change after construction. There are three constructors: an empty one, one taking just an
 * id, title and download link, and one built from an AllRecordYoutubeClassModel plus separately
 * given links and thumbnail.
 */
package com.appx.core.model;

import java.util.List;

public class AllRecordModel {
    private String id;
    private String title;
    private String thumbnail;
    private String fileLink;
    private String downloadLink;
    private String downloadLink2;
    /**
     * Both lists stay null unless something outside the shown constructors fills them, so a reader
     * must allow for null.
     */
    private List<QualityModel> download_links;
    private List<LiveStreamModel> liveStreamLinks;
    private String materialType;
    /**
     * ytFlag is the only int flag; the other flags and all counts are text, so a caller must parse
     * or compare them as strings, for example "12" rather than 12.
     */
    private int ytFlag;
    private String freeFlag;
    private String dateAndTime;
    private String duration;
    private String embedUrl;
    private String videoKeySecured;
    private String eventDate;
    private String mediaId;
    private String video_player_token;
    private String recordingType;
    private String courseId;
    private String parentId;
    private String videoId;
    private String chatStatus;
    private String isPremiere;
    private String recordingSchedule;
    private String liveRewindEnable;
    private String liveQuizId;
    private String liveStatus;
    private String is_played;
    private String saveFlag;
    private String pdfLink;
    private String pdfLink2;
    /**
     * The PDF values come in two parallel sets: pdfLink with isPdfEncrypted and pdfEncryptionKey,
     * and pdfLink2 with isPdf2Encrypted and pdf2EncryptionKey.
     */
    private String isPdfEncrypted;
    private String isPdf2Encrypted;
    private String pdfEncryptionKey;
    private String pdf2EncryptionKey;
    private String studyMaterialLink;
    private String quizTitleId;
    private String testTitleId;
    private String maxTimeAllowed;
    private String filesCount;
    private String videosCount;
    private String testsCount;
    private String freeContentCount;
    /**
     * No constructor sets currentUrl, secondaryUrl, imageUrl or showQualities; the three URLs
     * start null and showQualities starts false until their setters run.
     */
    private String currentUrl;
    private String secondaryUrl;
    private String imageUrl;
    private boolean showQualities;

    public AllRecordModel() {
    }

    /**
     * Minimal form: every other field stays null, and ytFlag stays 0.
     */
    public AllRecordModel(String id, String title, String downloadLink) {
        this.id = id;
        this.title = title;
        this.downloadLink = downloadLink;
    }

    /**
     * Copies only the title and file link from the record. The thumbnail comes from the argument,
     * not from the record's own thumbnail. id and every other field stay null, and ytFlag stays 0.
     */
    public AllRecordModel(AllRecordYoutubeClassModel youtubeClass, String downloadLink, String downloadLink2, String thumbnail) {
        this.title = youtubeClass.getTitle();
        this.fileLink = youtubeClass.getFile_link();
        this.downloadLink = downloadLink;
        this.downloadLink2 = downloadLink2;
        this.thumbnail = thumbnail;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getMaterialType() {
        return materialType;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    /**
     * embedUrl can be replaced after construction, and every holder of this object then reads the
     * new value.
     */
    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public String getVideoKeySecured() {
        return videoKeySecured;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getVideo_player_token() {
        return video_player_token;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getIs_played() {
        return is_played;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public String getPdf2EncryptionKey() {
        return pdf2EncryptionKey;
    }

    public String getStudyMaterialLink() {
        return studyMaterialLink;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getTestTitleId() {
        return testTitleId;
    }

    public String getMaxTimeAllowed() {
        return maxTimeAllowed;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getFreeContentCount() {
        return freeContentCount;
    }

    /**
     * Lets the played mark change on the same object the caller already holds, rather than on a
     * copy.
     */
    public void setIs_played(String is_played) {
        this.is_played = is_played;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }
}
