package com.appx.core.model;

/** Quality chosen for a video download. */
public enum VideoDownloadQuality {
    LOW_QUALITY,
    HIGH_QUALITY
}
