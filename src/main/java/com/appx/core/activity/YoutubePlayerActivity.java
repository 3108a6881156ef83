/*
 * Declares only fields for a video's id, title, URL and a YouTube flag.
 */
package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class YoutubePlayerActivity extends DashboardActivity {
    public boolean isYoutubeVideo;
    public String videoId;
    public String videoTitle;
    public String videoUrl;

}
