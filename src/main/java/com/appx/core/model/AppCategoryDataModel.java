/*
 * A category's name, description and image; because it is Serializable, it can be put whole into
 * an Intent extra or a Bundle.
 */
package com.appx.core.model;

import java.io.Serializable;

public class AppCategoryDataModel implements Serializable {
    private String name;
    private String description;
    private String image;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
