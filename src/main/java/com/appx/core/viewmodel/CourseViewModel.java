/*
 * Connects the course screens to the server and to a preferences cache that later screens read
 * back. Most fetch methods build a params map, hand the call to request with the screen, and in
 * the success lambda save the result under one of the key constants and pass it on, often through
 * deliver. Picked items (course, instructor, drive course) are saved by one screen and read
 * synchronously by the next, so each getter sees only what an earlier setter or fetch stored. Demo
 * requests keep the phone number between the request and the code check, and a few methods
 * delegate to fresh instances of other view-models.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.ChapterData;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.StudyPassDataModel;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.callback.BaseView;
import app.callback.CategoryListener;
import app.callback.ChapterView;
import app.callback.CourseListener;
import app.callback.CourseView;
import app.callback.CategoryLoaderView;
import app.callback.StudyContentView;
import app.callback.StudyPassView;
import callback.CategoryCallbacks;
import callback.CourseCallbacks;
import callback.InstructorCallbacks;

/**
 * Courses: the catalogue, its categories, the user's own and subscribed courses, a teacher's
 * courses, and the course, instructor and the like that a screen picks for the next one. Lists are
 * cached in the preferences so that the next screen (a new view-model) reads them back.
 */
public class CourseViewModel extends BaseViewModel {
    public static final String ALL_COURSES = "ALL_COURSE_LIST";
    public static final String ALL_CATEGORIES = "ALL_CATEGORIES_LIST";
    public static final String CATEGORIZED = "ALL_CATEGORIZED_COURSE_LIST";
    public static final String MY_COURSES = "MY_COURSE_LIST";
    public static final String SUBSCRIPTION_COURSES = "SUBSCRIPTION_COURSE_LIST";
    public static final String STUDY_PASS_COURSES = "STUDY_PASS_COURSE_LIST";
    public static final String SELECTED_COURSE = "SELECTED_COURSE";
    public static final String SELECTED_INSTRUCTOR = "SELECTED_INSTRUCTOR";
    public static final String SELECTED_GD_COURSE = "SELECTED_GD_COURSE";
    public static final String GD_CATEGORIES = "ALL_GD_CATEGORIES_LIST";
    public static final String FEATURED_COURSES = "FEATURED_COURSE_LIST";
    public static final String DEMO_PHONE = "DEMO_PHONE";

    /**
     * Kept as constants so loadList can rebuild generic lists from the JSON cache without a new
     * anonymous token per call.
     */
    private static final TypeToken<List<CourseModel>> COURSES = new TypeToken<List<CourseModel>>() { };
    private static final TypeToken<List<CourseCategoryItem>> CATEGORIES = new TypeToken<List<CourseCategoryItem>>() { };

    public CourseViewModel(Application application) {
        super(application);
    }

    /** Gives a course list to the screen under each name that the screens take it by. */
    private static void deliver(CourseListener view, List<CourseModel> courses) {
        // A screen may implement several interfaces, so each applicable callback fires; the five
        // listener calls at the end run even for an empty list.
        if (view instanceof CourseCallbacks) {
            ((CourseCallbacks) view).setCourses(courses);
        }
        // Null and empty are treated alike: for an empty list the screen gets setCourses,
        // showEmptyState and onDataEmpty first, then all five listener calls with the same empty
        // list.
        if (courses == null || courses.isEmpty()) {
            view.showEmptyState();
            if (view instanceof CourseCallbacks) {
                ((CourseCallbacks) view).onDataEmpty(courses);
            }
        }
        view.onCoursesLoaded(courses);
        view.showCourses(courses);
        view.showAllCourses(courses);
        view.onFeaturedLoaded(courses);
        view.onMoreLoaded(courses);
    }

    public void fetchAllCourses(CourseListener view) {
        // start -1 is sent with every catalogue query in this class; only the full catalogue is
        // cached, so the class, search and teacher variants below reach the screen but not
        // getAllCourse.
        request(api().getCourses(params("start", "-1")), view, (List<CourseModel> data) -> {
            save(ALL_COURSES, data);
            deliver(view, data);
        });
    }

    public List<CourseModel> getAllCourse() {
        return loadList(ALL_COURSES, COURSES);
    }

    /** The cached courses of one exam category. */
    public List<CourseModel> getCategoryCourses(String category) {
        // Unlike filter below, a null category matches nothing here: null gives an empty list,
        // whereas filter returns every course.
        List<CourseModel> found = new ArrayList<>();
        for (CourseModel course : getAllCourse()) {
            if (category != null && category.equals(course.getExamCategory())) {
                found.add(course);
            }
        }
        return found;
    }

    public void fetchAllCoursesByClass(int classNumber, CourseListener view) {
        request(api().getCourses(params("start", "-1", "classNumber", String.valueOf(classNumber))), view,
                (List<CourseModel> data) -> deliver(view, data));
    }

    public void fetchFilteredCourses(CourseListener view, String filter) {
        request(api().getCourses(params("start", "-1", "search", filter)), view,
                (List<CourseModel> data) -> deliver(view, data));
    }

    public void fetchAllCoursesByTeacherId(CourseListener view, String teacherId) {
        request(api().getCourses(params("start", "-1", "teacherId", teacherId)), view,
                (List<CourseModel> data) -> deliver(view, data));
    }

    /** The filter is "key=value" (or a search text). */
    public void fetchAllCoursesByParam(CourseListener view, String filter) {
        // Splits at the first '=': "teacherId=12" sends key teacherId with value 12, "a=b=c" sends
        // key a with value "b=c", and "maths" or null (eq -1) is sent as search text.
        int eq = filter == null ? -1 : filter.indexOf('=');
        request(api().getCourses(eq < 0 ? params("start", "-1", "search", filter)
                        : params("start", "-1", filter.substring(0, eq), filter.substring(eq + 1))), view,
                (List<CourseModel> data) -> deliver(view, data));
    }

    public void getInstructorCourses(CourseListener view, String teacherId) {
        fetchAllCoursesByTeacherId(view, teacherId);
    }

    /** A teacher's Google Drive courses. */
    public LiveData<List<GoogleDriveCourseModel>> getTeacherGDCourses(String teacherId) {
        return gdCourses(params("teacherId", teacherId, "start", "-1"));
    }

    /** The courses of a study pass, from that pass's own API host. */
    public void fetchStackedCourses(CourseListener view, String apiUrl, String studyPassId) {
        // Uses a client built for the pass's own host, so these courses come from apiUrl rather
        // than the default API; the list is cached under its own key.
        request(ApiClient.forUrl(apiUrl).getApi().getCourses(params("start", "-1", "studyPassId", studyPassId)), view,
                (List<CourseModel> data) -> {
                    save(STUDY_PASS_COURSES, data);
                    deliver(view, data);
                });
    }

    public List<CourseModel> getStudyPassCategoryCourses(String category) {
        return filter(loadList(STUDY_PASS_COURSES, COURSES), category);
    }

    /** The user's subscribed (purchased) courses. */
    public void fetchSubscriptionCourses(CourseListener view, boolean refresh) {
        // The list goes straight to three listener methods, not through deliver, so no empty-state
        // callback runs for an empty result.
        request(api().getMyCourses(params("start", "-1", "userid", userId())), view, (List<CourseModel> data) -> {
            save(SUBSCRIPTION_COURSES, data);
            view.showSubscribedCourses(data);
            view.onCoursesLoaded(data);
            view.showCourses(data);
        });
    }

    public List<CourseModel> getSubscriptionCourses() {
        return loadList(SUBSCRIPTION_COURSES, COURSES);
    }

    public List<CourseModel> getSubcriptionCategoryCourses(String category) {
        return filter(getSubscriptionCourses(), category);
    }

    /**
     * A null category keeps every course; otherwise only courses whose exam category equals it
     * exactly.
     */
    private static List<CourseModel> filter(List<CourseModel> courses, String category) {
        List<CourseModel> found = new ArrayList<>();
        for (CourseModel course : courses) {
            if (category == null || category.equals(course.getExamCategory())) {
                found.add(course);
            }
        }
        return found;
    }

    public void fetchMyCourses(CourseListener view) {
        request(api().getMyCourses(params("start", "-1", "userid", userId())), view, (List<CourseModel> data) -> {
            save(MY_COURSES, data);
            deliver(view, data);
        });
    }

    /**
     * No screen is called back; the result only refreshes the MY_COURSES cache for later reads.
     */
    public void fetchMyCoursesByClass(String classNumber, String filter) {
        request(api().getMyCourses(params("start", "-1", "userid", userId(), "classNumber", classNumber,
                "search", filter)), null, (List<CourseModel> data) -> save(MY_COURSES, data));
    }

    public boolean isMyCoursePresent() {
        // True when either cache has a course, so a user with only subscribed courses still
        // counts.
        return !loadList(MY_COURSES, COURSES).isEmpty() || !getSubscriptionCourses().isEmpty();
    }

    public void fetchCategories() {
        fetchCategories(null);
    }

    /** The course categories; cached as ALL_CATEGORIES_LIST. */
    public void fetchCategories(BaseView view) {
        // The view given to request is null, so the screen hears only through the two interface
        // calls in the lambda, which both fire if it implements both.
        request(api().getCategories(params()), null, (List<CourseCategoryItem> data) -> {
            save(ALL_CATEGORIES, data);
            if (view instanceof CategoryCallbacks) {
                ((CategoryCallbacks) view).onCourseCategoriesLoaded(data);
            }
            if (view instanceof CategoryListener) {
                ((CategoryListener) view).onCategoriesLoaded(data);
            }
        });
    }

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        return loadList(ALL_CATEGORIES, CATEGORIES);
    }

    /** The categorised course list (ALL_CATEGORIZED_COURSE_LIST) and the study passes. */
    public void fetchMultipleCategories(BaseView view) {
        // Two independent requests: the categories and the study passes may arrive in either
        // order, and each callback fires on its own.
        request(api().getCategories(params()), null, (List<CourseCategoryItem> data) -> {
            save(CATEGORIZED, data);
            if (view instanceof CategoryCallbacks) {
                ((CategoryCallbacks) view).onCategoriesFetched(data);
            }
        });
        // The pass list is copied into a new ArrayList for each callback, so the two receivers do
        // not share one list.
        request(api().getStudyPasses(params()), null, (List<StudyPassDataModel> data) -> {
            if (view instanceof InstructorCallbacks) {
                ((InstructorCallbacks) view).showStudyPasses(new ArrayList<>(data));
            }
            if (view instanceof CategoryListener) {
                ((CategoryListener) view).onStudyPassLoaded(new ArrayList<>(data));
            }
        });
    }

    /** The page of a study pass: its name and the grid of its courses. */
    public void fetchStudyPass(StudyPassView view, String studyPassId) {
        request(api().getStudyPass(params("id", studyPassId)), view, view::showStudyPass);
    }

    /** The sub-categories of a category, as the category screen observes them. */
    public LiveData<CourseSubCategoryResponse> getCategory(String category) {
        // Each call makes a new LiveData and a new request; the LiveData is returned empty and
        // filled when the reply arrives.
        MutableLiveData<CourseSubCategoryResponse> live = new MutableLiveData<>();
        request(api().getSubCategories(params("category", category)), null, data -> {
            // The reply list is wrapped under "types" and parsed again, so it lands in
            // CourseSubCategoryResponse's types field.
            JsonObject response = new JsonObject();
            response.add("types", gson.toJsonTree(data));
            live.setValue(gson.fromJson(response, CourseSubCategoryResponse.class));
        });
        return live;
    }

    public void setSelectedCourse(CourseModel course) {
        save(SELECTED_COURSE, course);
    }

    /** The server's course of the id becomes the picked course; then shown runs (it stays unpicked when none has it). */
    public void fetchSelectedCourse(String courseId, Runnable shown) {
        // The lookup is by id; only the first course in the reply is kept, and with no match
        // neither the cache nor shown changes.
        request(api().getCourses(params("id", courseId)), null, (List<CourseModel> data) -> {
            if (data != null && !data.isEmpty()) {
                setSelectedCourse(data.get(0));
                shown.run();
            }
        });
    }

    public CourseModel getSelectedCourseModel() {
        return load(SELECTED_COURSE, CourseModel.class);
    }

    /** Gives the picked course to the detail screen at once: the screen reads it in the same call. */
    public void getSelectedCourse(BaseView view) {
        // Read from the cache, not the server, so this works only after setSelectedCourse or
        // fetchSelectedCourse has saved a course.
        CourseModel picked = getSelectedCourseModel();
        if (picked == null) {
            view.showBaseEmpty();
            return;
        }
        if (view instanceof CourseView) {
            ((CourseView) view).onCourseLoaded(picked);
            ((CourseView) view).bindCourse(picked);
        }
    }

    public void setSelectedInstructor(InstructorDataItem instructor) {
        save(SELECTED_INSTRUCTOR, instructor);
    }

    public InstructorDataItem getSelectedInstructor(BaseView view) {
        // The view is not used; the instructor comes from the cache written by
        // setSelectedInstructor.
        return load(SELECTED_INSTRUCTOR, InstructorDataItem.class);
    }

    /** Asks the server for a demo of the course for the phone number, and for its code. */
    public void requestDemo(BaseView view, String courseId, String phone) {
        // After the lead is recorded, the code is sent at once, which also stores the phone for
        // the verification step.
        request(api().postDemoLead(params("itemid", courseId, "itemtype", "1", "phone", phone, "userid", userId())),
                view, data -> {
                    requestDemoOtp(phone);
                    toast("Demo requested");
                });
    }

    /** Sends the code for the demo's phone number; requestDemoVerification checks it. */
    public void requestDemoOtp(String phone) {
        // Stored before sending so requestDemoVerification can find the number even if it runs on
        // another screen.
        preferences.edit().putString(DEMO_PHONE, phone).apply();
        send(api().sendOtp(phone));
    }

    /** Checks the demo's code; a right one records the verified demo request. */
    public void requestDemoVerification(BaseView view, String courseId, String otp, Object activity) {
        // Falls back to the session's phone when no demo phone was stored, so verification works
        // without requestDemoOtp for the user's own number.
        String phone = preferences.getString(DEMO_PHONE, session.getPhone());
        // Chained: the lead is posted with verified 1 only after the code check succeeds, so a
        // wrong code records nothing.
        request(api().checkOtp(phone, otp, "1"), view, data -> request(api().postDemoLead(params("itemid", courseId,
                "itemtype", "1", "phone", phone, "verified", "1", "userid", userId())), view,
                lead -> toast("Demo verified")));
    }

    public void requestDemoVerification(BaseView view, String courseId, String otp) {
        requestDemoVerification(view, courseId, otp, null);
    }

    /** The categorised course list, cached as ALL_CATEGORIZED_COURSE_LIST; the screen reads it back. */
    public void fetchCategorizedCourseList(BaseView view) {
        // The cache is written before loadCategories runs, so the screen reading it back gets the
        // new list.
        request(api().getCategories(params()), view, (List<CourseCategoryItem> data) -> {
            save(CATEGORIZED, data);
            if (view instanceof CategoryLoaderView) {
                ((CategoryLoaderView) view).loadCategories();
            }
        });
    }

    /** Asks for access to a course's locked items. */
    public void itemAccessRequests(BaseView view, CourseModel course) {
        // course must be non-null, since its id is read before the request is built.
        request(api().requestAccess(params("courseId", course.getId(), "userId", userId())), view,
                data -> toast("Access requested"));
    }

    public void getUpdateLikeCount(Object view, String courseId, String itemType) {
        // A new DashboardViewModel is built on each call with the same Application; it is not the
        // instance a screen holds through a ViewModelProvider.
        new DashboardViewModel(getApplication()).getUpdateLikeCount(view, courseId, itemType);
    }

    public void callPaymentApi(Object view, String itemId, int itemType, String itemName, String price,
            Object activity, int installment, int option, int subOption) {
        // Payment is handled by a fresh PaymentViewModel built on each call; all arguments are
        // passed through unchanged.
        new PaymentViewModel(getApplication()).callPaymentApi(view, itemId, itemType, itemName, price, activity,
                installment, option, subOption);
    }

    /** The same for an item whose id is a number. */
    public void callPaymentApi(Object view, int itemId, int itemType, String itemName, String price,
            Object activity, int installment, int option, int subOption) {
        // For example, id 42 becomes "42" before the string overload runs.
        callPaymentApi(view, String.valueOf(itemId), itemType, itemName, price, activity, installment, option, subOption);
    }

    public CourseModel getBrokerCourseModel() {
        // Reads the key owned by DashboardViewModel, so it returns whatever that class last saved
        // there.
        return load(DashboardViewModel.BROKER_COURSE, CourseModel.class);
    }

    public List<CourseModel> getFeaturedNormalCourses() {
        return loadList(FEATURED_COURSES, COURSES);
    }

    public void getFeaturedNormalCourses(BaseView view) {
        // Only fills the FEATURED_COURSES cache; the screen then reads the list through the
        // no-argument overload.
        request(api().getCourses(params("isFeatured", "1", "start", "-1")), view,
                (List<CourseModel> data) -> save(FEATURED_COURSES, data));
    }

    public void getAllTopics(String courseId, String testId, StudyContentView view) {
        // Topic loading is delegated to a fresh RecordedViewModel each call.
        new RecordedViewModel(getApplication()).getAllTopics(courseId, testId, view);
    }

    public void fetchChapterData(ChapterView view, String courseId, String subjectId, String videoId) {
        // The chapters are passed straight to the view without caching.
        request(api().getChapters(params("courseId", courseId, "videoId", videoId)), view,
                (List<ChapterData> data) -> view.showChapters(data));
    }

    // Google Drive courses: categories (cached as ALL_GD_CATEGORIES_LIST) and their courses

    public void fetchGDCategories() {
        fetchGDCategories(null);
    }

    /** The same, then runs shown (the screen that lists the stored categories). */
    public void fetchGDCategories(Runnable shown) {
        // Saved first so that shown, when given, runs with the new categories already in the
        // cache; without a runnable only the cache changes.
        request(api().getGDCategories(params()), null, (List<JsonObject> data) -> {
            save(GD_CATEGORIES, data);
            if (shown != null) {
                shown.run();
            }
        });
    }

    private LiveData<List<GoogleDriveCourseModel>> gdCourses(java.util.Map<String, String> params) {
        // Each call returns its own LiveData, filled when the drive course list arrives; nothing
        // is cached.
        MutableLiveData<List<GoogleDriveCourseModel>> live = new MutableLiveData<>();
        request(api().getGDCourses(params), null, (List<GoogleDriveCourseModel> data) -> live.setValue(data));
        return live;
    }

    public LiveData<List<GoogleDriveCourseModel>> getAllGDCourses(boolean refresh) {
        // Every drive course from the first record on; the refresh flag does not change the query.
        return gdCourses(params("start", "-1"));
    }

    /** The sub-categories of a drive course category: its tabs, as DispatchObserver reads them. */
    public LiveData<CourseSubCategoryResponse> getGDCategory(String category) {
        // Drive categories use the same sub-category endpoint and wrapping as normal courses.
        return getCategory(category);
    }

    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String category) {
        // The same drive query as getAllGDCourses, narrowed to one category.
        return gdCourses(params("category", category, "start", "-1"));
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        // Stored for the next screen, which reads it with getSelectedGDCourse.
        save(SELECTED_GD_COURSE, course);
    }

    public GoogleDriveCourseModel getSelectedGDCourse(BaseView view) {
        // The view is not used; this returns the cached drive course, if one was saved.
        return load(SELECTED_GD_COURSE, GoogleDriveCourseModel.class);
    }

    /** The course picked on an earlier screen, as getSelectedCourseModel gives it (the getter of selectedCourse). */
    public CourseModel getSelectedCourse() {
        return getSelectedCourseModel();
    }
}
