/*
 * Groups class sessions into three LiveVideoModel lists, live, recorded and upcoming, each read
 * separately and null when not filled.
 */
package com.appx.core.model;

import java.util.List;

public class LiveUpcomingRecordedModel {
    private List<LiveVideoModel> live;
    private List<LiveVideoModel> recorded;
    private List<LiveVideoModel> upcoming;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getRecorded() {
        return recorded;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
