/*
 * Holds one featured stock's name; no code in this class assigns it.
 */
package com.appx.core.model;

public class FeaturedStocksModel {
    private String name;

    public String getName() {
        return name;
    }
}
