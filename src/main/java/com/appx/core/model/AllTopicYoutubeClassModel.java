package com.appx.core.model;

public class AllTopicYoutubeClassModel {
    private String topicid;

    public String getTopicid() {
        return topicid;
    }
}
