/*
 * Wraps a list of MyPurchaseModel records under data, which is null when not filled.
 */
package com.appx.core.model;

import java.util.List;

public class MyPurchaseResponse {
    private List<MyPurchaseModel> data;

    public List<MyPurchaseModel> getData() {
        return data;
    }
}
