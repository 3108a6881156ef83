/*
 * Read-only quote for one currency: name, last price, change and percent change, all kept as
 * unparsed strings.
 */
package com.appx.core.model;

public class CurrencyModel {
    private String name;
    private String lastPrice;
    private String change;
    private String percentChange;

    public String getName() {
        return name;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getChange() {
        return change;
    }

    public String getPercentChange() {
        return percentChange;
    }
}
