package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.callback.BaseView;
import app.callback.CourseListPagerView;
import app.callback.CourseSearchResultView;
import app.callback.FolderContentsView;

/**
 * Folder courses: the paged list, the free ones, a course's sub-courses and its folders of
 * contents (videos, PDFs, tests), and the course that a screen picks for the next one.
 */
public class FolderCourseViewModel extends BaseViewModel {
    public static final String SELECTED_FOLDER_COURSE = "SELECTED_FOLDER_COURSE";
    public static final String FEATURED_FOLDER_COURSES = "FEATURED_FOLDER_COURSES";
    public static final String SELECTED_BOOK_USER = "SELECTED_BOOK_USER_MODEL";
    public static final String FOLDER_LEVEL_COURSES = "FOLDER_LEVEL_COURSES";

    public FolderCourseViewModel(Application application) {
        super(application);
    }

    /** A page of folder courses from the offset; a later page is appended, here and in the cached list. */
    public void getFolderCourses(CourseListPagerView view, int offset) {
        request(api().getCourses(params("folderWiseCourse", "1", "start", String.valueOf(Math.max(offset, 0)))), view,
                (List<CourseModel> data) -> {
                    List<CourseModel> cached = offset > 0 ? getCachedFolderCourses() : new ArrayList<>();
                    cached.addAll(data);
                    save(FOLDER_LEVEL_COURSES, cached);
                    view.showCoursePage(data, data.size());
                });
    }

    /** The folder courses loaded so far (an ArrayList, which the course screen edits and stores back). */
    public List<CourseModel> getCachedFolderCourses() {
        return new ArrayList<>(loadList(FOLDER_LEVEL_COURSES, new TypeToken<List<CourseModel>>() { }));
    }

    public void getFolderFreeCourse(int offset, CourseSearchResultView view) {
        request(api().getCourses(params("folderWiseCourse", "1", "isPaid", "0", "start", String.valueOf(Math.max(offset, 0)))),
                view, (List<CourseModel> data) -> view.showCourseResults(data));
    }

    public void getSubFolderCourses(String courseId, FolderContentsView view) {
        request(api().getCourses(params("parentCourseId", courseId, "start", "-1")), view,
                (List<CourseModel> data) -> view.showFolderCourses(data));
    }

    /** The contents of one folder of the course, matching the search text when one is given. */
    public void getFolderCoursesContentsV2(BaseView view, int start, String courseId, String folderId, String search) {
        request(api().getFolderContents(params("courseId", courseId, "parentId", folderId, "search", search,
                "start", String.valueOf(start))), view, (List<AllRecordModel> data) -> {
            if (view instanceof FolderContentsView) {
                ((FolderContentsView) view).showFolderRecords(data, folderId);
            } else {
                empty(view, data);
            }
        });
    }

    public void getFeaturedFolderCourses(BaseView view) {
        request(api().getCourses(params("folderWiseCourse", "1", "isFeatured", "1", "start", "-1")), view,
                (List<CourseModel> data) -> save(FEATURED_FOLDER_COURSES, data));
    }

    public List<CourseModel> getFeaturedFolderCourses() {
        return loadList(FEATURED_FOLDER_COURSES, new TypeToken<List<CourseModel>>() { });
    }

    public void setSelectedCourse(CourseModel course) {
        save(SELECTED_FOLDER_COURSE, course);
        save(CourseViewModel.SELECTED_COURSE, course);
    }

    public CourseModel getSelectedCourse() {
        return load(SELECTED_FOLDER_COURSE, CourseModel.class);
    }

    public Object getSelectedBookUserModel() {
        return load(SELECTED_BOOK_USER, Object.class);
    }
}
