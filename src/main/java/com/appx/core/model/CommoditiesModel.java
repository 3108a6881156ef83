/*
 * Read-only quote for one commodity: its name, last price and change, each kept as unparsed text.
 */
package com.appx.core.model;

public class CommoditiesModel {
    private String name;
    private String last_price;
    private String change;

    public String getName() {
        return name;
    }

    public String getLast_price() {
        return last_price;
    }

    public String getChange() {
        return change;
    }
}
