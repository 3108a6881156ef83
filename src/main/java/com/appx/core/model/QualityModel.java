package com.appx.core.model;

import java.io.Serializable;

public class QualityModel implements Serializable {
    private String path;
    private String quality;
    private String pathSecured;

    public String getPath() {
        return path;
    }

    public String getQuality() {
        return quality;
    }

    /** The DRM-protected path of this quality. */
    public String getPathSecured() {
        return pathSecured;
    }
}
