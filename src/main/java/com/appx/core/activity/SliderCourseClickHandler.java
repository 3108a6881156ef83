/*
 * Keeps a final reference to the SliderCourseActivity it was built with.
 */
package com.appx.core.activity;


public class SliderCourseClickHandler {
    public final SliderCourseActivity activity;

    public SliderCourseClickHandler(SliderCourseActivity activity) {
        this.activity = activity;
    }
}
