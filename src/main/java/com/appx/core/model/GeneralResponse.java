/*
 * Wraps a list of GeneralModel entries under data, which is null when not filled.
 */
package com.appx.core.model;

import java.util.List;

public class GeneralResponse {
    private List<GeneralModel> data;

    public List<GeneralModel> getData() {
        return data;
    }
}
