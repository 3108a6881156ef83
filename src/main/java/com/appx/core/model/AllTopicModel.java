/*
 * A topic's id and name, both read-only text with no setters.
 */
package com.appx.core.model;

public class AllTopicModel {
    private String topicid;
    private String topic_name;

    public String getTopicid() {
        return topicid;
    }

    public String getTopic_name() {
        return topic_name;
    }
}
