package com.appx.core.model;

/** Entries of the navigation drawer; the type is the string that a NavDrawerModel carries. */
public enum NavDrawerType {
    HOME,
    APP_TUTORIAL,
    APP_CATEGORY,
    DOWNLOADS,
    MY_PURCHASES,
    MY_DOUBTS,
    TIMETABLE,
    STUDENT_PROGRESS_REPORT,
    TESTIMONIAL,
    ELIGIBILITY_CALCULATOR,
    HELP,
    SETTINGS,
    MY_BOOKS,
    RATE,
    SHARE,
    TERMS_CONDITIONS,
    PRIVACY_POLICY,
    REFUND_POLICY,
    REFER_AND_EARN,
    CALL_US,
    SOCIAL_HELP,
    FEED,
    SYLLABUS,
    HELP_CHAT,
    LOGOUT;

    public String getType() {
        return name();
    }
}
