/*
 * Read-only record of a group's name, image and link; the underscored getter name follows the
 * field group_name.
 */
package com.appx.core.model;

public class TelegramModel {
    private String group_name;
    private String image;
    private String link;

    public String getGroup_name() {
        return group_name;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
