/*
 * Splits live videos into two lists, live and upcoming; either list is null if never filled.
 */
package com.appx.core.model;

import java.util.List;

public class UpcomingLiveModel {
    private List<LiveVideoModel> live;
    private List<LiveVideoModel> upcoming;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
