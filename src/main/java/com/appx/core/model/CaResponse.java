/*
 * Wraps the CaModel entries under data; the list is null if nothing filled it.
 */
package com.appx.core.model;

import java.util.List;

public class CaResponse {
    private List<CaModel> data;

    public List<CaModel> getData() {
        return data;
    }
}
