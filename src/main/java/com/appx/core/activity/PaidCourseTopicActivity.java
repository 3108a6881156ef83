package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.CourseViewModel;

public class PaidCourseTopicActivity extends AppCompatActivity {
    public RecordedViewModel conceptViewModel;
    public String courseId;
    public CourseViewModel courseViewModel;
    public String selectedTopicId;
    public String subjectId;
    public String testId;

}
