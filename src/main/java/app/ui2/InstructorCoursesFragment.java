/*
 * Shows the courses of one instructor, whose id comes from the "Teacher_ID" argument, and lets the
 * user search within them. onCreateView checks the required child views and builds the binding.
 * onViewCreated then reads the argument, creates the course and search view models and hooks the
 * search button, keyboard action, clear button and pull-to-refresh to listener objects. onResume
 * asks for the instructor's courses and the selected instructor, handing this fragment in as the
 * receiver. List results replace the adapter in onCoursesLoaded or showCourseListPage, while most
 * other callback methods required by the interfaces do nothing here.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.InstructorFragmentBinding;
import app.callback.BlankView;
import app.callback.CourseListView;
import app.callback.CourseListener;
import app.callback.DiscountListView;
import app.callback.SearchListener;
import app.listeners.MultiListener;
import app.listeners.SearchEditorActionListener;
import app.listeners.SwitchClickListener3;
import app.listeners.SwitchClickListener4;
import app.logging.Logger;
import app.ui.CourseAdapter;
import app.util.AppUtils;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FormValidator;
import com.appx.core.viewmodel.SearchViewModel;
import com.qumfjx.qqfzms.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InstructorCoursesFragment extends BaseFragment implements SearchListener, DiscountListView, CourseListener, BlankView, CourseListView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Built only in onCreateView and holding the root, clear button, search row, header, search
     * button and search text; onViewCreated and the callbacks rely on it being set before they
     * run.
     */
    public InstructorFragmentBinding binding;
    public CourseAdapter courseAdapter;
    /**
     * Found in onViewCreated and shown or hidden by every result and error callback; a new adapter
     * is attached to it for each list received.
     */
    public RecyclerView courseRecycler;
    public CourseViewModel courseViewModel;
    public androidx.fragment.app.FragmentActivity hostActivity;
    public TextView nameView;
    public CircleImageView pictureView;
    public SearchViewModel searchViewModel;
    /**
     * Read from the "Teacher_ID" argument in onViewCreated and sent with the course request in
     * onResume and as the last field of every search request.
     */
    public String teacherId;
    /**
     * The spinner this layout shows on a pull is turned off in onCoursesLoaded.
     */
    public SwipeRefreshLayout refreshLayout;
    public TextView featuresView;
    public TextView headlineView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the returned view is the layout root itself, which the
        // code later casts to ScrollView.
        View root = inflater.inflate(R.layout.fragment_instructor, null, false);
        // id always holds the view being looked up, so when a lookup fails the exception below
        // names that view's resource.
        int id = R.id.clear;
        // Each lookup runs only if the one before succeeded, so the first missing view stops the
        // chain and leaves its id in id.
        FrameLayout clear = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (clear != null) {
            id = R.id.course_recycler;
            RecyclerView rv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (rv != null) {
                id = R.id.course_search_layout;
                LinearLayout search = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (search != null) {
                    id = R.id.features;
                    // features, headline, name, name_ll, picture and plans are only checked for
                    // presence here; they are not stored in the binding, and onViewCreated looks
                    // several of them up again.
                    TextView _t = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (_t != null) {
                        id = R.id.header;
                        ImageView header = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (header != null) {
                            id = R.id.headline;
                            TextView t = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                            if (t != null) {
                                id = R.id.name;
                                TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                if (name != null) {
                                    id = R.id.name_ll;
                                    LinearLayout ll = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                    if (ll != null) {
                                        id = R.id.picture;
                                        CircleImageView pic = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                        if (pic != null) {
                                            id = R.id.plans;
                                            TextView plans = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                            if (plans != null) {
                                                id = R.id.search;
                                                FrameLayout searchFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                if (searchFrame != null) {
                                                    id = R.id.search_text;
                                                    EditText et = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                    if (et != null) {
                                                        // The cast requires the layout's root to be a
                                                        // ScrollView; any other root type throws
                                                        // ClassCastException.
                                                        ScrollView sv = (ScrollView) root;
                                                        binding = new InstructorFragmentBinding(sv, clear, search, header, searchFrame, et);
                                                        return sv;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, with id still naming that view.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here; Bundle.getString returns null when the key is
        // absent, which would leave teacherId null for later requests.
        teacherId = getArguments().getString("Teacher_ID");
        hostActivity = getActivity();
        // This finds the same RecyclerView whose presence onCreateView already confirmed.
        RecyclerView rv = view.findViewById(R.id.course_recycler);
        courseRecycler = rv;

        // Both view models are scoped to this fragment, so they live as long as the fragment and
        // not the activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        nameView = view.findViewById(R.id.name);
        pictureView = view.findViewById(R.id.picture);
        headlineView = view.findViewById(R.id.headline);
        TextView duration = view.findViewById(R.id.duration);
        featuresView = view.findViewById(R.id.features);

        SharedPreferences prefs = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // The search row starts hidden.
        binding.courseSearchLayout.setVisibility(View.GONE);

        // The search button, the keyboard action on the text field and the clear button each hand
        // this fragment to a listener object together with a fixed number.
        binding.search.setOnClickListener(new SwitchClickListener4(this, 17));
        binding.searchText.setOnEditorActionListener(new SearchEditorActionListener(this, 2));
        binding.clear.setOnClickListener(new SwitchClickListener3(this, 10));
        // a pull fetches the teacher's courses again (MultiListener 3)
        refreshLayout = view.findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(new MultiListener(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen always reloads the instructor's
        // course list and selected instructor.
        courseViewModel.getInstructorCourses(this, teacherId);
        courseViewModel.getSelectedInstructor(this);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        // Stops a pull-to-refresh spinner once a list arrives.
        refreshLayout.setRefreshing(false);
        courseRecycler.setVisibility(View.VISIBLE);
        // A fresh layout manager and adapter are built for each result instead of updating the old
        // adapter in place.
        courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        courseRecycler.setHasFixedSize(true);
        // Nested scrolling is turned off because the list sits inside the ScrollView root, which
        // should do the scrolling itself.
        courseRecycler.setNestedScrollingEnabled(false);
        // Keeps up to 20 off-screen item views ready for reuse without rebinding.
        courseRecycler.setItemViewCacheSize(20);
        courseAdapter = new CourseAdapter(getActivity(), this, courses, false);
        courseRecycler.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        // Before the fragment stops, an empty string is written under CURRENT_INSTRUCTOR in the
        // preferences AppUtils returns, replacing any stored value.
        SharedPreferences prefs = AppUtils.getPreferences(getContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CURRENT_INSTRUCTOR", "").apply();
        super.onStop();
    }

    public void performSearch() {
        // An empty search field sends no request and only shows a toast asking for text.
        if (!FormValidator.isEmpty(binding.searchText)) {
            String text = binding.searchText.getText().toString();
            // The request carries the typed text and teacherId; the remaining fields are fixed
            // values.
            SearchRequestModel req = new SearchRequestModel(text, "Dashboard", "", "", "", 0, teacherId);
            Logger.debug(req.toString());
            // The request hands in this fragment as the receiver of the search results.
            searchViewModel.search(this, req, true);
        } else {
            Toast.makeText(hostActivity, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The interfaces require the following callbacks; those with empty bodies leave the screen
     * unchanged when called.
     */
    @Override
    public void showCourseList(List<CourseModel> courses) {
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
    }

    @Override
    public void showCoursesEmpty() {
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
    }

    @Override
    public void showTestSeriesItem(TestSeriesModel testSeriesItem) {
    }

    @Override
    public void showRecordList(List<AllRecordModel> records) {
    }

    @Override
    public void showYoutubeClasses(List<AllRecordYoutubeClassModel> youtubeClasses) {
    }

    @Override
    public void showQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {
    }

    @Override
    public void showQuizTestSeriesList(List<QuizTestSeriesDataModel> quizTestSeriesList) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showCoursesError() {
    }

    @Override
    public void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotes) {
    }

    @Override
    public void showStudyList(List<StudyModel> studyList) {
    }

    @Override
    public void setCoursesLoading(boolean loading) {
    }

    @Override
    public void showProducts(List<ProductDataItem> products) {
    }

    @Override
    public void showNoData() {
    }

    @Override
    public void showStudyPage(List<StudyModel> studyList) {
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // Only the selection is stored in the view model; this fragment itself changes nothing on
        // screen.
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void onCourseClicked(CourseModel course) {
    }

    /**
     * A course message swaps the search button for the clear button, like a search result does,
     * and hides the list.
     */
    @Override
    public void showCourseMessage(String message) {
        binding.search.setVisibility(View.GONE);
        binding.clear.setVisibility(View.VISIBLE);
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
        courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showDiscount(DiscountModel discount) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void hideCourses() {
    }

    /**
     * An error hides the list but leaves the search and clear buttons and any refresh spinner as
     * they were.
     */
    @Override
    public void showError() {
        courseRecycler.setVisibility(View.GONE);
    }

    // Search results: the clear button takes the place of the search button
    @Override
    public void showCourseListPage(List<CourseModel> courseList) {
        // Runs for every search result, empty or not, so clear is offered even when nothing was
        // found.
        binding.search.setVisibility(View.GONE);
        binding.clear.setVisibility(View.VISIBLE);
        // A null or empty list only hides the RecyclerView; the previous adapter stays attached.
        if (AppUtils.isNullOrEmpty(courseList)) {
            Toast.makeText(hostActivity, "No Results Found", Toast.LENGTH_SHORT).show();
            courseRecycler.setVisibility(View.GONE);
        } else {
            courseRecycler.setVisibility(View.VISIBLE);
            courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            courseRecycler.setHasFixedSize(true);
            courseRecycler.setNestedScrollingEnabled(false);
            courseRecycler.setItemViewCacheSize(20);
            courseAdapter = new CourseAdapter(getActivity(), this, courseList, false);
            courseRecycler.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showQuizSeriesList(List<QuizTestSeriesDataModel> list) {
        // Forwards to showQuizTestSeriesList, whose body is empty, so this call has no visible
        // effect.
        showQuizTestSeriesList(list);
    }

    /** A "key=value" or search filter on the instructor's courses; while null a refresh loads them all by teacherId. */
    public String filterParam;
}
