package com.appx.core.model;

/** How a quiz or test question was answered. */
public enum AttemptType {
    correct,
    wrong,
    unattempted,
    combined
}
