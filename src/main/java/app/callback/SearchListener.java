package app.callback;

import com.appx.core.model.CourseModel;
import com.appx.core.model.QuizTestSeriesDataModel;

import java.util.List;

/**
 * A screen that lists the courses (and quiz series) that a search or a filter finds.
 */
public interface SearchListener {
    void onCoursesLoaded(List<CourseModel> courses);

    void showCourses(List<CourseModel> courses);

    void showQuizTestSeriesList(List<QuizTestSeriesDataModel> quizTestSeriesList);

    void onCourseClicked(CourseModel course);

    void showProgress();

    void hideProgress();

    void showNoData();

    void showError();
}
