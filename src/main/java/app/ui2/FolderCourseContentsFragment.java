/*
 * Shows one course's folder contents, or for a free combo course its sub-courses, and routes
 * clicks on rows to folders, PDFs, quizzes and tests. onViewCreated builds the view models and
 * adapters and requests the first load, passing this fragment as the receiver; results arrive
 * through showFolderCourses, showFolderRecords and showFolderContents. The first record or
 * contents list is used only to pick a folder id and reload through loadFolderContents, so rows
 * appear from the second reply on. Test rows go through VideoQuizViewModel, come back to startTest
 * and onTestClicked, and end in openTest, which picks a web, section, attempt or result screen.
 * Played markers come from a JSON map in shared preferences and are applied again on resume.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CourseContentAdapter;
import app.ui.DispatchClickListener;
import adapter.PdfClickListener;
import app.ui.RecordClickListener2;
import app.ui.SubCourseAdapter;
import app.binding.SearchBinding2;
import binding.TestStartDialogBinding;
import app.callback.DownloadController;
import app.callback.FolderContentsView;
import app.callback.HlsLinksCallback;
import app.callback.LiveVideoListener;
import app.callback.LiveVideoView2;
import app.callback.QuizListener;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseContentsModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestUiTypes;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import app.config.AppSession;
import app.common.NoDataBinding;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener7;
import app.listeners.ClickActionListener;
import app.listeners.ClickDispatcher4;
import app.listeners.MultiClickListener3;
import app.listeners.TripleArgClickListener;
import app.state.AppState;
import app.util.StringUtils;
import app.util.UserSession;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the adapters' and view models' callback interfaces so that it can pass itself as the
 * listener or view in each of their calls.
 */
public final class FolderCourseContentsFragment extends CheckoutFragment implements FolderContentsView, CourseContentAdapter.ContentListener, DownloadController, QuizListener, SubCourseAdapter.CourseClickListener, LiveVideoListener, app.callback.TestListener {
    public FolderCourseViewModel folderCourseViewModel;
    public CourseContentAdapter contentsAdapter;
    /**
     * Folder id sent with every load; it starts as "-1" and is replaced by the id of the first
     * item of a records or contents reply.
     */
    public String currentFolderId = "-1";
    /**
     * Stays null until the first non-empty records reply; while it is null, a records reply is
     * used only to pick the folder to descend into, not to show rows.
     */
    public String parentFolderId;
    public SearchBinding2 binding;
    public CourseModel currentCourse;
    public SubCourseAdapter subCourseAdapter;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * Last record list shown; onResume marks its played rows again, and these are the same objects
     * held by the adapter.
     */
    public List<? extends AllRecordModel> contents = new ArrayList();
    /**
     * Row index reported by the adapter through setScrollPosition; onResume redraws only this row,
     * which is row 0 if nothing was reported.
     */
    public Integer scrollPosition = 0;
    public VideoQuizViewModel videoQuizViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * When true, the next onTestClicked goes to the view model without the options dialog; that
     * branch sets it back to false, so it applies to one click.
     */
    public boolean skipResultDialog;
    /**
     * Course id sent with every request; it comes from the "vod_course_id" argument, or from the
     * selected course when that text is empty.
     */
    public String vodCourseId = "";
    public static final int DEFAULT_FLAG8 = 0;

    public FolderCourseContentsFragment() {
    }

    // Refreshes the played markers and the last touched row when the screen comes back
    @Override
    public void onResume() {
        // Marks played rows before notifying, so the redrawn row shows the flag that was just set.
        super.onResume();
        List<? extends AllRecordModel> list = contents;
        if (list != null) {
            markPlayedVideos(list);
            Integer position = scrollPosition;
            if (position != null) {
                contentsAdapter.notifyItemChanged(position.intValue());
            }
        }
        // Static flag shared through AppState; it is cleared right after the reload so a single
        // request causes a single reload.
        if (AppState.refreshFolderContents) {
            loadFolderContents();
            AppState.refreshFolderContents = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated without a parent, and the binding is built by hand from child
        // lookups.
        View view = inflater.inflate(R.layout.fragment_folder_course_contents_layout, null, false);
        // id always holds the view being looked up, so that if a lookup returns null the exception
        // below names that view.
        int id = R.id.content_search;
        FrameLayout contentSearch = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.content_search);
        if (contentSearch != null) {
            id = R.id.no_data;
            View noData = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data);
            if (noData != null) {
                NoDataBinding binding11 = NoDataBinding.bind(noData);
                id = R.id.recorded_recycler;
                RecyclerView recordedRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recorded_recycler);
                if (recordedRecycler != null) {
                    id = R.id.search;
                    FrameLayout search = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search);
                    if (search != null) {
                        id = R.id.search_icon;
                        ImageView searchIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_icon);
                        if (searchIcon != null) {
                            id = R.id.search_text;
                            EditText searchText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.search_text);
                            if (searchText != null) {
                                id = R.id.sub_courses_recycler;
                                RecyclerView subCoursesRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.sub_courses_recycler);
                                if (subCoursesRecycler != null) {
                                    id = com.qumfjx.qqfzms.R.id.title;
                                    TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                                    if (title != null) {
                                        // The root view must be a LinearLayout for this cast to
                                        // succeed.
                                        binding = new SearchBinding2((LinearLayout) view, contentSearch, binding11, recordedRecycler, search, searchIcon, searchText, subCoursesRecycler, title);
                                        return binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null, with id still set to that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each ViewModelProvider(this) call scopes its view model to this fragment.
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        currentCourse = folderCourseViewModel.getSelectedCourse();
        // Without arguments the value stays null, and String.valueOf below turns it into the text
        // "null"; with arguments but no key, the default "" is used.
        String vodCourseId = null;
        if (getArguments() != null) {
            vodCourseId = getArguments().getString("vod_course_id", "");
        }

        vodCourseId = String.valueOf(vodCourseId);
        this.vodCourseId = vodCourseId;

        // An empty id falls back to the selected course's own id, so every later request has a
        // course id.
        if (StringUtils.isEmptyText(vodCourseId)) {
            vodCourseId = currentCourse.getId();
            this.vodCourseId = vodCourseId;
        }

        TextView textViewrightNavBtn = binding.title;
        textViewrightNavBtn.setText(currentCourse.getCourseName());
        Dialog loadingDialog = new Dialog(this.context);
        Context context = this.context;
        String isPaidText = currentCourse.getIsPaid();

        // isPaid must be numeric text or parseInt throws; for example "1" gives true and "0" gives
        // false.
        boolean isPaid = Integer.parseInt(isPaidText) == 1;
        FragmentActivity activity = requireActivity();
        // This fragment is passed as three of the adapter's listeners; the dialog is handed over
        // unshown for the adapter to use.
        contentsAdapter = new CourseContentAdapter(this, loadingDialog, context, isPaid, this, this, activity);
        binding.recordedRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        binding.recordedRecycler.setAdapter(contentsAdapter);

        subCourseAdapter = new SubCourseAdapter(this);
        binding.subCoursesRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        binding.subCoursesRecycler.setAdapter(subCourseAdapter);

        // A free ("0") course with combo value 1 shows its sub-courses; any other course loads
        // folder contents for the starting folder "-1".
        if (currentCourse.getIsPaid().equals("0") && currentCourse.getIsCombo() == 1) {
            binding.recordedRecycler.setVisibility(View.GONE);
            binding.subCoursesRecycler.setVisibility(View.VISIBLE);
            folderCourseViewModel.getSubFolderCourses(vodCourseId, this);
        } else {
            binding.recordedRecycler.setVisibility(View.VISIBLE);
            binding.subCoursesRecycler.setVisibility(View.GONE);
            folderCourseViewModel.getFolderCoursesContentsV2(this, 0, vodCourseId, currentFolderId, null);
        }

        // Runs only for free courses, through a DashboardViewModel scoped to this fragment.
        if ("0".equals(currentCourse.getIsPaid())) {
            new androidx.lifecycle.ViewModelProvider(this).get(com.appx.core.viewmodel.DashboardViewModel.class).postDemoLeads(vodCourseId, "10", "2");
        }
        // The search box is hidden unless AppSession enables content search.
        binding.contentSearch.setVisibility(!AppSession.isContentSearchEnabled() ? View.GONE : View.VISIBLE);
        EditText editTextsearchText = binding.searchText;
        editTextsearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the icon changes here: the search icon for empty text and the clear icon
                // otherwise; the search itself runs from the listeners set below.
                if (StringUtils.isEmptyText(String.valueOf(s))) {
                    Glide.with(FolderCourseContentsFragment.this).load(R.drawable.ic_search).into(binding.searchIcon);
                } else {
                    Glide.with(FolderCourseContentsFragment.this).load(R.drawable.ic_clear_grey).into(binding.searchIcon);
                }
            }
        });

        binding.search.setOnClickListener(new ActionClickListener7(this, 14));
        binding.searchText.setOnEditorActionListener(new SearchEditorActionListener2(this));

    }

    @Override
    public void onItemOpen(AllRecordModel allRecordModel) {
        // Opens a new folder screen for the clicked folder row, using the row id as both current
        // and go-back folder, "-1" as parent, and this course's id.
        Intent x = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        x.putExtra("currentFolderId", allRecordModel.getId());
        x.putExtra("goBackId", allRecordModel.getId());
        x.putExtra("parentFolderId", "-1");
        x.putExtra("vod_course_id", vodCourseId);
        startActivity(x);
    }

    @Override
    public void showFolderCourses(List<? extends CourseModel> courseModels) {
        // The list is cast to List<CourseModel> without a check and handed to the adapter's
        // differ.
        if (!StringUtils.isEmptyList(courseModels)) {
            binding.subCoursesRecycler.setVisibility(View.VISIBLE);
            binding.noData.getRoot().setVisibility(View.GONE);
            subCourseAdapter.courseDiffer.submitList((List<CourseModel>) courseModels);
        } else {
            // With no sub-courses the list stays visible, the empty view shows "No Sub Courses",
            // and nothing is submitted, so earlier items remain.
            binding.subCoursesRecycler.setVisibility(View.VISIBLE);
            binding.noData.getRoot().setVisibility(View.VISIBLE);
            ((TextView) binding.noData.emptyText).setText("No Sub Courses");
        }
    }

    @Override
    public void onCourseClick(CourseModel courseModel) {
        // The clicked course is stored as the view model's selected course before the new screen
        // starts; only currentFolderId is passed as an extra.
        folderCourseViewModel.setSelectedCourse(courseModel);
        Intent x = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        x.putExtra("currentFolderId", currentFolderId);
        startActivity(x);
    }

    @Override
    public void showFolderRecords(List<? extends AllRecordModel> records, String parentFolderId) {
        // Example: parentFolderId is null and records are [{id 12, parent 5}], so currentFolderId
        // becomes 12, a reload is sent and parentFolderId becomes 5; the next non-empty reply then
        // takes the else branch and is shown.
        if (!StringUtils.isEmptyList(records)) {
            if (this.parentFolderId == null) {
                String str = records.get(0).getId();
                currentFolderId = str;
                loadFolderContents();
            } else {
                binding.recordedRecycler.setVisibility(View.VISIBLE);
                binding.noData.getRoot().setVisibility(View.GONE);
                contents = records;
                markPlayedVideos(records);
                // The adapter gets a mutable copy of the records, followed by a full redraw, not a
                // diff.
                contentsAdapter.items = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(records);
                contentsAdapter.notifyDataSetChanged();
            }
            // Set in both branches from the first row, so from here on later replies are
            // displayed.
            this.parentFolderId = records.get(0).getParentId();
            return;
        }
        // An empty reply keeps the parent id given by the caller and shows "No Contents" in place
        // of the list.
        this.parentFolderId = parentFolderId;
            binding.noData.getRoot().setVisibility(View.VISIBLE);
            ((TextView) binding.noData.emptyText).setText("No Contents");
            binding.recordedRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onItemPlay(AllRecordModel allRecordModel) {
        // Options dialog for a test row; the main button is labelled from the locally stored paper
        // for the row's test id.
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.open_test_options);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View findViewById = dialog.findViewById(R.id.view_result);
        Button button = (Button)findViewById;
        View findViewById2 = dialog.findViewById(R.id.reattempt);
        Button button2 = (Button)findViewById2;
        View findViewById3 = dialog.findViewById(R.id.close);
        ImageView imageView = (ImageView) findViewById3;
        View findViewById4 = dialog.findViewById(com.qumfjx.qqfzms.R.id.title);
        ((TextView) findViewById4).setText(allRecordModel.getTitle());
        resultText:
        {
            // View results only when a local paper exists and is completed; a paper that is not
            // completed gives resume, and no paper gives attempt.
            if (isQuizAttempted(allRecordModel.getTestTitleId())) {
                TestPaperModel testPaper = getTestPaper(allRecordModel.getTestTitleId());
                if (testPaper.isCompleted()) {
                    button.setText(getResources().getString(R.string.view_results));
                    break resultText;
                }
            }
            if (isQuizAttempted(allRecordModel.getTestTitleId())) {
                button.setText(getResources().getString(R.string.resume_test));
            } else {
                button.setText(getResources().getString(R.string.attempt_test));
            }
        }
        // Both buttons get the close icon, this fragment and the row; the last number selects the
        // action in each shared listener class.
        button.setOnClickListener(new DispatchClickListener(imageView, this, allRecordModel, 1));
        button2.setOnClickListener(new MultiClickListener3(imageView, this, allRecordModel, 2));
        imageView.setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.show();
    }
    @Override
    public void showFolderContents(List<FolderCourseContentsModel> list) {
        // A non-empty reply only picks the first item's id as the folder and reloads it.
        if (!StringUtils.isEmptyList(list)) {
            currentFolderId = list.get(0).getId();
            loadFolderContents();
        } else if (parentFolderId != null) {
            parentFolderId = null;
        }
    }
    @Override
    public void openTest(TestTitleModel testTitleModel) {
        boolean z;
        // The title is stored in the view model before any screen starts, and the loading shown
        // while fetching is hidden.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        hideBaseLoading();
        String uiType = testTitleModel.getUiType();
        // A non-empty ui type that matches no known TestUiTypes value opens the web test
        z = false;
        // An empty ui type leaves z false; a non-empty one is compared, ignoring case, with every
        // TestUiTypes value, and z becomes true only when the loop passes the end with no match,
        // for example "abc" when no value equals it.
        if (!StringUtils.isEmptyText(uiType)) {
            TestUiTypes[] values = TestUiTypes.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    z = true;
                    break;
                }
                TestUiTypes defaultUiType1 = values[i];
                if (kotlin.text.StringsKt.equals(defaultUiType1.getValue(), uiType, true)) {
                    break;
                }
                i++;
            }
        }
        Intent targetIntent = null;
        if (z) {
            targetIntent = new Intent(getActivity(), WebViewActivity.class);
            String path;
            // The web path comes from videoQuizViewModel's test mode, where 3 gives the results
            // page, while the native branch below checks testSeriesViewModel's mode.
            if (videoQuizViewModel.getTestMode() == 3) {
                path = "test-results";
            } else {
                path = "test-attempt";

            }
            // The query carries the series id, test id, ui type, the session's user id and token,
            // and the base url.
            targetIntent.putExtra("url", StringUtils.getTestWebUrl() + path + "?testSeriesId="
                    + testTitleModel.getTestSeriesId() + "&testId=" + testTitleModel.getId() + "&uiType="
                    + testTitleModel.getUiType() + "&userId=" + UserSession.getInstance().getUserId() + "&token=" + UserSession.getInstance().getToken()
                    + "&baseUrl=" + StringUtils.getBaseUrl());
            targetIntent.putExtra("is_notification", false);
            targetIntent.putExtra("rotate", false);
            targetIntent.putExtra("hideToolbar", true);
            targetIntent.putExtra("goBack", true);

            // A paper for this title with an empty question list is saved before the web screen
            // opens.
            testSeriesViewModel.saveTestPaper(new TestPaperModel(testTitleModel, new ArrayList()));
        } else if (!"1".equals(testTitleModel.getShowSectionSelector()) || testSeriesViewModel.getTestMode() != 1) {

            if (testSeriesViewModel.getTestMode() == 3) {
                targetIntent = new Intent(this.context, TestResultActivity.class);
            } else {
                targetIntent = new Intent(this.context, TestActivity.class);
            }
        } else {
            targetIntent = new Intent(getActivity(), TestSectionActivity.class);
        }
        startActivity(targetIntent);
    }

    /**
     * Reloads currentFolderId with -1 where onViewCreated's first load passes 0; the reply arrives
     * through showFolderRecords or showFolderContents.
     */
    public void loadFolderContents() {
        folderCourseViewModel.getFolderCoursesContentsV2(this, -1, vodCourseId, currentFolderId, null);
    }

    /** The test that the server gives for a row's test id (onFileOpen): its result dialog or its attempt. */
    @Override
    public void startTest(TestTitleModel testTitleModel, boolean start) {
        // start is passed on as fromApi, so a call with start set to true never shows the options
        // dialog.
        onTestClicked(testTitleModel, start);
    }

    public void onTestClicked(TestTitleModel testTitleModel, boolean fromApi) {

        // The dialog opens only for a title marked attempted and completed, unless
        // skipResultDialog is set or the call came with fromApi.
        if (testTitleModel.isAttempted() && testTitleModel.isCompleted() && !this.skipResultDialog && !fromApi) {
            Dialog dialog = new Dialog(requireActivity());
            dialog.setContentView(R.layout.open_test_options);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            View foundView = dialog.findViewById(R.id.view_result);
            Button resultButton = (Button) foundView;
            foundView = dialog.findViewById(R.id.reattempt);
            Button reattemptButton = (Button) foundView;
            foundView = dialog.findViewById(R.id.close);
            ImageView closeIcon = (ImageView) foundView;
            foundView = dialog.findViewById(com.qumfjx.qqfzms.R.id.title);
            ((TextView) foundView).setText(testTitleModel.getTitle());

            resultText:
            {
                if (isQuizAttempted(testTitleModel.getId())) {
                    TestPaperModel testPaper = this.getTestPaper(testTitleModel.getId());
                    if (testPaper.isCompleted()) {
                        resultButton.setText(this.getResources().getString(R.string.view_results));
                        break resultText;
                    }
                }

                // The outer check already requires attempted and completed, so this test is always
                // false here and the label ends as view results whatever the local paper holds.
                if (!testTitleModel.isAttempted() || !testTitleModel.isCompleted()) {
                    if (!isQuizAttempted(testTitleModel.getId()) && !testTitleModel.isAttempted()) {
                        resultButton.setText(this.getResources().getString(R.string.attempt_test));
                    } else {
                        resultButton.setText(this.getResources().getString(R.string.resume_test));
                    }
                } else {
                    resultButton.setText(this.getResources().getString(R.string.view_results));
                }
            }

            // The button listeners get the close icon, this fragment and the title, with a number
            // that picks each listener's action.
            resultButton.setOnClickListener(new ClickActionListener(closeIcon, this, testTitleModel, 4));
            reattemptButton.setOnClickListener(new TripleArgClickListener(closeIcon, this, testTitleModel, 1));
            closeIcon.setOnClickListener(new ActionClickListener3(dialog, 12));
            dialog.show();
        } else {
            String isPaid = this.currentCourse.getIsPaid();
            // The course's paid state is sent as "1" or "0", which again needs numeric isPaid
            // text.
            this.videoQuizViewModel.setTestTitleClick(this, testTitleModel, Integer.parseInt(isPaid) == 1 ? "1" : "0", fromApi);
            this.skipResultDialog = false;
        }
    }

    public void markPlayedVideos(List<? extends AllRecordModel> records) {
        Gson g = new Gson();
        // Skipped when the fragment is not attached, since requireActivity would throw.
        if (isAdded()) {
            SharedPreferences recPrefrence = StringUtils.getSharedPreferences(requireActivity());
            if (recPrefrence != null) {

                // The stored value is a JSON map from record id to text; for an empty string Gson
                // returns null, so every row is marked "0".
                Type type = new PlayedVideosTypeToken().getType();
                HashMap<String, String> userInfo = (HashMap<String, String>) g.fromJson(
                        recPrefrence.getString("FOLDER_PLAYED_VIDEO", ""),
                        type
                );

                // Only the keys matter: with stored {"7": …} and rows 7 and 9, row 7 is marked "1"
                // and row 9 "0"; rows not in the map are set back to "0".
                for (AllRecordModel model : records) {
                    if (userInfo != null && userInfo.containsKey(model.getId())) {
                        model.setIs_played("1");
                    } else {
                        model.setIs_played("0");
                    }
                }
            } else {
                // With no preferences object the rows keep their flags and only a toast is shown.
                Toast.makeText(requireActivity(), "local data is null", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public boolean isScreenshotBlocked() {
        // Returns false, allowing the action, when the inherited preferences set
        // ACTIVATE_SCREENSHOT or the window already has FLAG_SECURE; otherwise it shows a toast
        // and returns true.
        int flag = requireActivity().getWindow().getAttributes().flags;
        if (preferences.getBoolean("ACTIVATE_SCREENSHOT", false) || ((flag & WindowManager.LayoutParams.FLAG_SECURE) != 0)) {
            return false;
        } else {
            Toast.makeText(getActivity(), StringUtils.getStringResource(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return true;
        }
    }

    @Override
    public void onItemSelected(AllRecordModel allRecordModel) {
        // Dialog with two PDF choices for a record; each button's listener gets the close icon,
        // this fragment and the record.
        Dialog pdfDialog = new Dialog(requireActivity());
        pdfDialog.setContentView(R.layout.open_pdf_options);
        Window window = pdfDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View findViewById = pdfDialog.findViewById(R.id.pdf1_btn);
        Button button = (Button)findViewById;
        View findViewById2 = pdfDialog.findViewById(R.id.pdf2_btn);
        Button button2 = (Button)findViewById2;
        View findViewById3 = pdfDialog.findViewById(R.id.close);
        ImageView imageView = (ImageView) findViewById3;
        button.setOnClickListener(new PdfClickListener(imageView, this, allRecordModel));
        button2.setOnClickListener(new RecordClickListener2(imageView, this, allRecordModel));
        imageView.setOnClickListener(new ClickDispatcher4(pdfDialog, 12));
        pdfDialog.show();
    }

    public void showTestStartDialog(TestTitleModel testTitleModel, boolean resume) {
        Dialog dialog = new Dialog(requireActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or
        // Android throws.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        TestStartDialogBinding testStartDialogBinding = TestStartDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView( testStartDialogBinding.root);
        // The listener gets the title, this fragment, the resume flag and the dialog, and acts
        // when the action text is tapped.
        testStartDialogBinding.actionText.setOnClickListener(new DialogStartClickListener(testTitleModel, this, resume, dialog));
        dialog.show();
    }

    @Override
    public void openVideoQuiz(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(requireActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public boolean isQuizAttempted(String testTitleId) {
        VideoQuizViewModel videoQuizViewModel = this.videoQuizViewModel;
        return videoQuizViewModel.isTestPaperPresent(testTitleId);
    }

    @Override
    public void onQuizOpen(String testTitleId) {
        VideoQuizViewModel videoQuizViewModel = this.videoQuizViewModel;
        // This fragment is passed as the quiz listener that receives the fetched quiz.
        videoQuizViewModel.fetchQuizByTitleId(this, testTitleId);
    }

    @Override
    public void fetchVideoDetails(LiveVideoView2 liveVideoView2, String vodCourseId, String youtubeVideoId, String videoId) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        videoRecordViewModel.getVideoDetailsById(liveVideoView2, vodCourseId, youtubeVideoId, videoId, true);
    }

    @Override
    public void updateVideoViews(String videoId, int viewCount) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        videoRecordViewModel.updateVideoViews(this, videoId, viewCount);
    }

    @Override
    public void onFileOpen(String testTitleId, boolean status) {
        VideoQuizViewModel videoQuizViewModel = this.videoQuizViewModel;
        // The fetched test comes back to this fragment through startTest, with status passed
        // along.
        videoQuizViewModel.fetchTestByTitleId(this, testTitleId, status);
    }

    @Override
    public void onModelPlayed(AllRecordModel allRecordModel) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        // Stores the played record as the view model's selected video.
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void setScrollPosition(int position) {
        // Read in onResume to redraw this one row.
        scrollPosition = position;
    }

    @Override
    public void loadMediaId(String mediaId, HlsLinksCallback hlsLinksCallback) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        // Passes the caller's callback through and adds this fragment as a further argument.
        videoRecordViewModel.getHlsLinks(mediaId, hlsLinksCallback, this);
    }

    public void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            // Switches the base class's loading indicator on or off.
            showBaseLoading();
        } else {
            hideBaseLoading();
        }
    }

    @Override
    public TestPaperModel getTestPaper(String testTitleId) {
        VideoQuizViewModel videoQuizViewModel = this.videoQuizViewModel;
        // onItemPlay and onTestClicked call this only after isQuizAttempted returns true for the
        // same id.
        return videoQuizViewModel.getTestPaperPresent(testTitleId);
    }

    // Nothing to do here for this screen
    @Override
    public void showFolderContentsWithTitle(List<FolderCourseContentsModel> folderCourseContentsModels, String folderName) {
    }

    // The name that the record dialog's test button uses.
    public void openTestTitle(String testTitleId, boolean status) {
        // Same as onFileOpen, so the result comes back through startTest.
        onFileOpen(testTitleId, status);
    }
}
