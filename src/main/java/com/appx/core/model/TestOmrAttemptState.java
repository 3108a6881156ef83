package com.appx.core.model;

/** Whether an OMR question has an answer marked. */
public enum TestOmrAttemptState {
    UNATTEMPTED,
    ATTEMPTED
}
