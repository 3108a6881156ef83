package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;
import com.appx.core.viewmodel.ConceptViewModel;
import com.appx.core.viewmodel.CourseViewModel;

public class PaidCourseTopicActivity extends AppCompatActivity {
    public ConceptViewModel conceptViewModel;
    public String courseId;
    public CourseViewModel courseViewModel;
    public String selectedTopicId;
    public String subjectId;
    public String testId;

}
