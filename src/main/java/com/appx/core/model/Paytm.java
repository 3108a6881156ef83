/*
 * Read-only set of payment request values, each a string with a getter only. Nothing here assigns
 * them, so they stay null unless filled reflectively.
 */
package com.appx.core.model;

public class Paytm {
    private String callBackUrl;
    private String channelId;
    private String custId;
    private String industryTypeId;
    private String orderId;
    /**
     * The amount is a string, so it passes through as text with no numeric check.
     */
    private String txnAmount;
    private String website;

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCustId() {
        return custId;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }
}
