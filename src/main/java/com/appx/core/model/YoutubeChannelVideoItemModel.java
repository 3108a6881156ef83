/*
 * One channel video as nested objects: the item holds an Id with the videoId, and a Snippet with
 * the title and a Thumbnails holder, whose medium Thumbnail carries the image url. Reaching the
 * url takes four getter steps, and each step may return null.
 */
package com.appx.core.model;

public class YoutubeChannelVideoItemModel {
    private Id id;
    private Snippet youtubeChannelVideoSnippetModel;

    public Id getId() {
        return id;
    }

    public Snippet getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }

    public static class Id {
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }

    public static class Snippet {
        private String title;
        private Thumbnails youtubeChannelVideoThumbnailModel;

        public String getTitle() {
            return title;
        }

        public Thumbnails getYoutubeChannelVideoThumbnailModel() {
            return youtubeChannelVideoThumbnailModel;
        }
    }

    public static class Thumbnails {
        private Thumbnail youtubeChannelVideoThumbnailMedium;

        public Thumbnail getYoutubeChannelVideoThumbnailMedium() {
            return youtubeChannelVideoThumbnailMedium;
        }
    }

    /**
     * Thumbnail is the innermost level, and url is its only field.
     */
    public static class Thumbnail {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
