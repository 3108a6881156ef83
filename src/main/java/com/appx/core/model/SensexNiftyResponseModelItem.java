package com.appx.core.model;

/** One index of the market ticker: its name, last value and change. */
public class SensexNiftyResponseModelItem {
    private String name;
    private String lastPrice;
    private String change;

    public String getName() {
        return name;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getChange() {
        return change;
    }
}
