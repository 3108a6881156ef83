/*
 * Wraps a list of FreeClassModel entries in its data field.
 */
package com.appx.core.model;

import java.util.List;

public class YoutubeClassResponse {
    private List<FreeClassModel> data;

    public List<FreeClassModel> getData() {
        return data;
    }
}
