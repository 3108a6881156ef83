/*
 * Wraps a list of StudyModel entries under data, which is null when not filled.
 */
package com.appx.core.model;

import java.util.List;

public class MaterialResponse {
    private List<StudyModel> data;

    public List<StudyModel> getData() {
        return data;
    }
}
