package com.appx.core.activity;


public class SliderCourseCallback {
    public final SliderCourseActivity activity;

    public SliderCourseCallback(SliderCourseActivity activity) {
        this.activity = activity;
    }
}
