/*
 * Lists the free recorded content of a course and opens whatever the user picks from it.
 * onCreateView reads the course id, purchase flag and folder flag from the arguments and binds the
 * layout views by hand. onViewCreated creates the view models and shows a wait message, then
 * requests the free content with this fragment as the callback. showRecordsPage then fills the
 * list and marks each record played or unplayed from JSON maps kept in preferences, and onResume
 * marks them again. The fragment also answers the adapter, test, quiz and video callbacks by
 * delegating to view models and starting the test, web view or streaming activities.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.Progressive;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.Request;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestUiTypes;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.DemoFragmentBinding;
import app.callback.DownloadController;
import app.callback.HlsLinksCallback;
import app.callback.LiveVideoListener;
import app.callback.LiveVideoView2;
import app.callback.QuizListener;
import app.callback.StudyContentView;
import app.callback.TestListener;
import app.listeners.SwitchClickListener;
import app.payment.AppConfig;
import app.ui.AllRecordAdapter;
import app.util.AppUtils;
import app.util.UserSession;

public class RecordedFragment extends BaseFragment implements StudyContentView, AllRecordAdapter.RecordCallbacks, QuizListener, DownloadController, TestListener, LiveVideoListener {
    /**
     * Chooses which played-videos preference and key format apply, and is passed on to the view
     * models and the adapter.
     */
    public Boolean folderCourse;
    public Context hostContext;
    public AllRecordAdapter recordAdapter;
    /**
     * A copy of the last non-empty page. It holds the same record objects as the adapter's list,
     * so marking these records in onResume also updates what the adapter shows.
     */
    public ArrayList records;
    public RecordedViewModel recordedViewModel;
    /**
     * Set to this in onViewCreated and passed as the callback for test title clicks.
     */
    public RecordedFragment self;
    public TestSeriesViewModel testSeriesViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    public String courseId;
    public String purchasedFlag;

    public DemoFragmentBinding binding;
    public Dialog loadingDialog;
    /**
     * Set by the adapter through setSelectedPosition. onResume refreshes only this row.
     */
    public int selectedPosition = 0;
    public boolean dateFilterEnabled = AppConfig.isRecordDateFilterEnabled();

    public String buttonText = AppConfig.getBuyButtonText();

    public FragmentActivity activity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be present. A missing string key yields null, and a missing
        // isFolderCourse yields false, so folderCourse is never null.
        this.courseId = getArguments().getString("courseid");
        this.purchasedFlag = getArguments().getString("isPurchased");
        this.folderCourse = getArguments().getBoolean("isFolderCourse");
        View view = getLayoutInflater().inflate(R.layout.demo_fragment_layout, container, false);
        // i tracks the id currently being looked up, so the exception below names the first view
        // missing from the layout.
        int i = R.id.floating_buy;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.floating_buy);
        if (button != null) {
            i = R.id.no_data_text;
            TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_text);
            if (noDataText != null) {
                i = R.id.no_internet_text;
                TextView noInternetText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_internet_text);
                if (noInternetText != null) {
                    i = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recyclerView != null) {
                        i = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            i = com.qumfjx.qqfzms.R.id.title;
                            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                            if (titleText != null) {
                                this.binding = new DemoFragmentBinding((RelativeLayout) view, button, noDataText, noInternetText, recyclerView, swipeRefresh, titleText);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Marks a folder-course record played when its id is a key in the FOLDER_PLAYED_VIDEO map;
     * only the keys matter. When the preference is absent, Gson returns null and every record is
     * marked "0".
     */
    public final void markPlayedFolderVideos(List<AllRecordModel> list) {
        HashMap hashMap = (HashMap) new Gson().fromJson(AppUtils.getPrefs(this.activity).getString("FOLDER_PLAYED_VIDEO", ""), new FolderPlayedVideosType().getType());
        for (AllRecordModel allRecordModel : list) {
            if (hashMap == null || !hashMap.containsKey(allRecordModel.getId())) {
                allRecordModel.setIs_played("0");
            } else {
                allRecordModel.setIs_played("1");
            }
        }
    }

    /**
     * Keys here combine the id and the flag with an underscore. For example, id "42" with ytFlag
     * "1" looks up "42_1", so the same id with another flag counts as a different video.
     */
    public final void markPlayedVideos(List<AllRecordModel> list) {
        HashMap hashMap = (HashMap) new Gson().fromJson(AppUtils.getPrefs(this.activity).getString("PLAYED_VIDEO", ""), new PlayedVideosType().getType());
        for (AllRecordModel allRecordModel : list) {
            String str = allRecordModel.getId() + "_" + allRecordModel.getYtFlag();
            if (hashMap == null || !hashMap.containsKey(str)) {
                allRecordModel.setIs_played("0");
            } else {
                allRecordModel.setIs_played("1");
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.self = this;
        // Starts with only the wait message visible. The list, title and error text stay hidden
        // until a callback arrives.
        this.binding.recycler.setHasFixedSize(true);
        this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        this.vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // A three-column grid at first, which showRecordsPage replaces with a linear list when
        // records arrive.
        this.binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        this.loadingDialog = new Dialog(this.hostContext);
        this.binding.noDataText.setText(getActivity().getResources().getString(R.string.please_wait_));
        this.binding.title.setVisibility(View.GONE);
        this.binding.recycler.setVisibility(View.GONE);
        this.binding.noInternetText.setVisibility(View.GONE);
        this.binding.noDataText.setVisibility(View.VISIBLE);
        // The results come back through this fragment's callbacks, such as showRecordsPage,
        // showBaseError and setLoading.
        this.recordedViewModel.getFreeContent(this.courseId, this, this.folderCourse);
        // Pulling down to refresh runs FreeContentRefreshListener with this fragment.
        this.binding.swipeRefresh.setOnRefreshListener(new FreeContentRefreshListener(this));
        // The buy button shows only when there is no study pass data.
        this.binding.floatingBuy.setVisibility(AppUtils.getStudyPassData() == null ? View.VISIBLE : View.GONE);
        // Any configured text that contains "interested", matched case-sensitively, is shown as
        // "Join" instead.
        this.binding.floatingBuy.setText(this.buttonText.contains("interested") ? "Join" : this.buttonText);
        this.binding.floatingBuy.setOnClickListener(new SwitchClickListener(this, 11));
    }

    @Override
    public final void onDetach() {
        this.hostContext = null;
        super.onDetach();
    }

    @Override
    public final void startTest(TestTitleModel testTitle) {
        this.testSeriesViewModel.setSelectedTestTitle(testTitle);
        hideBaseLoading();
        String uiType = testTitle.getUiType();
        // Throws a NullPointerException when the title has no UI type, before any screen is
        // chosen.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiType, "uiType");
        // A non-empty UI type that matches none of the known types is opened in the web view
        boolean openInWebView = false;
        if (!AppUtils.isBlankString(uiType)) {
            openInWebView = true;
            for (TestUiTypes knownType : TestUiTypes.values()) {
                if (kotlin.text.StringsKt.equals(knownType.getValue(), uiType, true)) {
                    openInWebView = false;
                    break;
                }
            }
        }
        Intent intent;
        if (openInWebView) {
            intent = new Intent(this.activity, WebViewActivity.class);
            // The web test page gets the series id, test id, UI type, user id, session token and
            // API base URL as query parameters. The values are concatenated without URL encoding.
            intent.putExtra("url",
                    AppUtils.getWebBaseUrl() + "test-attempt?testSeriesId=" + testTitle.getTestSeriesId() + "&testId=" + testTitle.getId()
                    + "&uiType=" + testTitle.getUiType() + "&userId=" + UserSession.getInstance().getUserId() + "&token=" + UserSession.getInstance().getToken()
                    + "&baseUrl=" + AppUtils.getApiBaseUrl());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        } else if ("1".equals(testTitle.getShowSectionSelector()) && this.testSeriesViewModel.getTestMode() == 1) {
            intent = new Intent(this.activity, TestSectionActivity.class);
        } else {
            intent = new Intent(this.activity, TestActivity.class);
        }
        startActivity(intent);
    }

    public final void showMessage(String text) {
    }

    @Override
    public final boolean isScreenshotEnabled() {
        int flags = this.activity.getWindow().getAttributes().flags;
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            if ((flags & 8192) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final TestPaperModel getTestPaper(String testName) {
        return null;
    }

    @Override
    public final void playUrl(String urlToPlay, int currentPosition) {
    }

    public final void setBaseLoading(boolean loading) {
        if (loading) {
            showBaseLoading();
        } else {
            hideBaseLoading();
        }
    }

    @Override
    public final void openQuiz(QuizTitleModel quizTitleModel) {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.hostContext = context;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.recordAdapter != null) {
            if (this.folderCourse.booleanValue()) {
                markPlayedFolderVideos(this.records);
            } else {
                markPlayedVideos(this.records);
            }
            this.recordAdapter.notifyItemChanged(this.selectedPosition);
        }
    }

    @Override
    public final void loadVideoDetails(LiveVideoView2 liveVideoView2, String courseId, String seriesId, String folderId) {
        // The folder flag is passed so the view model can treat folder courses separately.
        this.videoRecordViewModel.getVideoDetailsById(liveVideoView2, courseId, seriesId, folderId, this.folderCourse);
    }

    public final void fetchTestByTitleId(String testSeriesId, boolean cacheEnabled) {
        this.videoQuizViewModel.fetchTestByTitleId(this, testSeriesId, cacheEnabled);
    }

    @Override
    public void openTest(String testTitleId, boolean start) {
        // The start flag is forwarded as the cacheEnabled argument.
        fetchTestByTitleId(testTitleId, start);
    }

    @Override
    public final void setCurrentRecord(AllRecordModel record) {
        this.videoRecordViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public final void onVimeoLinksFetched(AllRecordModel record, List<Progressive> progressiveFormats) {
        app.logging.Logger2.debug(progressiveFormats.toString());
        // Always plays the first progressive format. An empty list shows a short message instead.
        if (AppUtils.isEmptyList(progressiveFormats)) {
            Toast.makeText(this.activity, R.string.no_data_available, Toast.LENGTH_SHORT).show();
            return;
        }
        // The record carries the chosen URL before it becomes the selected record, and only then
        // does the streaming activity start.
        String urlToPlay = progressiveFormats.get(0).getUrl();
        record.setCurrentUrl(urlToPlay);
        setCurrentRecord(record);
        startActivity(new Intent(this.hostContext, StreamingActivity.class));
    }

    public final void onTestTitleClick(TestTitleModel testTitle, boolean cacheEnabled) {
        this.videoQuizViewModel.setTestTitleClick(this.self, testTitle, this.purchasedFlag, cacheEnabled);
    }

    @Override
    public final boolean hasQuizAttempt(String url) {
        return false;
    }

    @Override
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public final void setLoading(boolean loading) {
        this.binding.swipeRefresh.setRefreshing(loading);
    }

    @Override
    public final void showBaseError(String message) {
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.noInternetText.setText(message);
        this.binding.noDataText.setVisibility(View.GONE);
        this.binding.noInternetText.setVisibility(View.VISIBLE);
        this.binding.title.setVisibility(View.GONE);
        this.binding.recycler.setVisibility(View.GONE);
    }

    @Override
    public final void showConcepts(List<AllConceptModel> list) {
    }

    @Override
    public final void showMyCourseStudy(List<MyCourseStudyModel> list) {
    }

    @Override
    public final void showRecords(List<AllRecordModel> records) {
    }

    @Override
    public final void showRecordsPage(List<AllRecordModel> records) {
        if (!AppUtils.isEmptyList(records)) {
            this.records = new ArrayList();
            this.records.addAll(records);
            if (this.folderCourse.booleanValue()) {
                markPlayedFolderVideos(records);
            } else {
                markPlayedVideos(records);
            }
            FragmentActivity context = this.activity;
            List<AllRecordModel> list = records;
            if (this.dateFilterEnabled) {
                list = new ArrayList<>();
                for (AllRecordModel record : records) {
                    app.logging.Logger2.debug(record.toString());
                    // The pattern uses a 12-hour clock with an AM/PM marker, so each record's date
                    // string must use the same format.
                    if (AppUtils.isPastDate(record.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) {
                        list.add(record);
                    }
                }
            }
            // The three this arguments make the fragment the adapter's record, quiz and download
            // callback.
            AllRecordAdapter allRecordAdapter = new AllRecordAdapter(context, list, this.loadingDialog, "0", this, this, this, this.folderCourse);
            this.recordAdapter = allRecordAdapter;
            this.binding.recycler.setAdapter(allRecordAdapter);
            // The adapter is already attached, but the layout switch and the visibility changes
            // are skipped while the activity is finishing.
            if (!this.activity.isFinishing()) {
                this.binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                this.recordAdapter.notifyDataSetChanged();
                this.binding.noDataText.setVisibility(View.GONE);
                this.binding.noInternetText.setVisibility(View.GONE);
                this.binding.recycler.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        this.binding.noDataText.setText(getResources().getString(R.string.no_data_available));
        this.binding.noDataText.setVisibility(View.VISIBLE);
        this.binding.noInternetText.setVisibility(View.GONE);
        this.binding.recycler.setVisibility(View.GONE);
    }

    @Override
    public final void showTopics(List<AllTopicModel> list) {
    }

    public final void startDownload(AllRecordModel record, Request downloadRequest) {
    }

    public final void fetchVimeoLinks(AllRecordModel record) {
        // Asks for the video's links with this fragment as the callback target.
        this.vimeoViewModel.fetchVideoLinks(this, record, false);
    }

    @Override
    public final void fetchHlsLinks(String token, HlsLinksCallback callback) {
        this.videoRecordViewModel.getHlsLinks(token, callback, this);
    }

    public final void handleTestTitle(TestTitleModel testTitle, boolean cacheEnabled) {
    }

    @Override
    public void updateQuizStatus(String quizTitleId, boolean isCompleted) {
    }

    @Override
    public void openQuiz(String quizTitleId) {
        // Loads the quiz by its title id, with this fragment as the callback.
        this.videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId);
    }
}
