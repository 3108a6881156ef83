package com.appx.core.model;

/** State of an OMR test: still running (resumable) or ended. */
public enum TestOmrTestStatus {
    RESUME,
    ENDED
}
