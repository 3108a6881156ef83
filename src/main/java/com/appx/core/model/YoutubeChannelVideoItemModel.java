package com.appx.core.model;

public class YoutubeChannelVideoItemModel {
    private Id id;
    private String youtubeChannelVideoSnippetModel;

    public Id getId() {
        return id;
    }

    public String getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }

    public static class Id {
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }
}
