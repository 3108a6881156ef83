package com.appx.core.model;

public class AllTopicModel {
    private String topicid;

    public String getTopicid() {
        return topicid;
    }
}
