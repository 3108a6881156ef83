/*
 * Read-only configuration: a refer-and-earn value held as a String, and a list of social links
 * that stays null unless filled.
 */
package com.appx.core.model;

import java.util.List;

public class ConfigurationModel {
    private String enableReferEarn;
    private List<SocialLinksModel> socialLinks;

    public String getEnableReferEarn() {
        return enableReferEarn;
    }

    public List<SocialLinksModel> getSocialLinks() {
        return socialLinks;
    }
}
