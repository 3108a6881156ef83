/*
 * Extends BaseView with one callback for each content kind a course listing shows: test series,
 * records, class lists, quiz series, PDF notes, study material, products and courses. It also has
 * empty, error, hide, loading and message callbacks. Ten of the content callbacks take a list and
 * two take a single model.
 */
package app.callback;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;

import java.util.List;

public interface CourseListView extends BaseView {
    /**
     * Declared alongside the inherited showBaseEmpty, so an implementer must provide both.
     */
    void showCoursesEmpty();

    void showTestSeries(List<TestSeriesModel> list);

    void showRecordList(List<AllRecordModel> list);

    void showYoutubeClasses(List<AllRecordYoutubeClassModel> list);

    void showQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel);

    void showPdfNotes(List<PDFNotesDynamicListDataModel> list);

    void showStudyList(List<StudyModel> list);

    void showTestSeriesItem(TestSeriesModel testSeriesModel);

    void showProducts(List<ProductDataItem> list);

    /**
     * Loading comes as one flag here, unlike BaseView's separate show and hide loading callbacks.
     */
    void setCoursesLoading(boolean isLoading);

    void showCourseList(List<CourseModel> list);

    void showCoursesError();

    /**
     * Same parameter type as showCourseList; an implementer can tell the two apart only by which
     * one is called.
     */
    void showCourseListPage(List<CourseModel> list);

    void hideCourses();

    void showQuizSeriesList(List<QuizTestSeriesDataModel> list);

    /**
     * Same parameter type as showStudyList; only the called method tells the two apart.
     */
    void showStudyPage(List<StudyModel> list);

    void showCourseMessage(String str);
}
