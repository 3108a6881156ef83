/*
 * A user's rank, total and percentile, all strings, so callers parse them before any arithmetic.
 */
package com.appx.core.model;

public class UserRankItem {
    private String percentile;
    private String rank;
    private String total;

    public String getPercentile() {
        return percentile;
    }

    public String getRank() {
        return rank;
    }

    public String getTotal() {
        return total;
    }
}
