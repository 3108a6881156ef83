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
    /** The protected form of the path, which the DRM player takes. */
    private String pathSecured;

    public String getPathSecured() {
        return pathSecured;
    }
}
