package com.appx.core.activity;

/** The zone's courses: the same screen as BottomMyCourseActivity (CourseListFragment with the extras it was started with). */
public class ZoneActivity extends BottomMyCourseActivity {
}
