/*
 * Wraps a list of LiveVideoModel entries under data, which is null when not filled.
 */
package com.appx.core.model;

import java.util.List;

public class LiveMyCourseResponse {
    private List<LiveVideoModel> data;

    public List<LiveVideoModel> getData() {
        return data;
    }
}
