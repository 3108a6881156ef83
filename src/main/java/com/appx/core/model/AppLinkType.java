package com.appx.core.model;

/** The kinds of content a shared app link opens; the value is the type carried in the link. */
public enum AppLinkType {
    Course("course"),
    FolderCourse("folder_course"),
    TestSeries("test_series"),
    DailyQuiz("daily_quiz"),
    Pdf("pdf"),
    Book("book"),
    ExteriorBooks("exterior_books");

    private final String value;

    AppLinkType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
