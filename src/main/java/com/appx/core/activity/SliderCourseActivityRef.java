/*
 * Holds one SliderCourseActivity in a final field for its users.
 */
package com.appx.core.activity;


public class SliderCourseActivityRef {
    public final SliderCourseActivity activity;

    public SliderCourseActivityRef(SliderCourseActivity activity) {
        this.activity = activity;
    }
}
