/*
 * Shows a course's live, upcoming and previous live classes in three vertical lists and routes
 * clicks on them to playback, downloads, tests and quizzes. onCreateView looks up each required
 * view and builds the binding. onViewCreated then reads the course id, purchase status and folder
 * flag from the arguments, creates four fragment-scoped view models and starts the requests,
 * passing itself along. showUpcomingItem, showUpcomingRecords and setUpcomingLoading toggle the
 * headings, the lists and the no-item layout. The previous list's played marks come from a JSON
 * map in shared preferences, chosen by folderCourse, and are reapplied in onResume.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.Progressive;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.Request;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import app.binding.LiveCourseBinding;
import app.callback.DownloadController;
import app.callback.HlsLinksCallback;
import app.callback.LiveVideoListener;
import app.callback.LiveVideoView;
import app.callback.LiveVideoView2;
import app.callback.QuizListener;
import app.callback.TestListener;
import app.callback.UpcomingView;
import app.listeners.CallbackDispatcher5;
import app.listeners.ViewClickHandler;
import app.payment.AppConfig;
import app.payment.RecordDownloader;
import app.ui.AllRecordAdapter;
import app.ui.LiveVideoAdapter2;
import app.ui.LiveVideoAdapter3;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Several of these interface methods only forward a request to one of the view models, passing
 * this fragment along.
 */
public class LiveUpcomingFragment extends BaseFragment implements UpcomingView, LiveVideoView, DownloadController, LiveVideoView2, TestListener, AllRecordAdapter.RecordCallbacks, QuizListener, LiveVideoListener, LiveVideoAdapter2.LiveVideoClickCallback {

    public LiveUpcomingViewModel liveUpcomingViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public AllRecordAdapter courseAdapter;
    /**
     * Self reference set in onViewCreated; it is handed to checkBlockList and to each
     * LiveVideoAdapter2.
     */
    public LiveUpcomingFragment liveFragment;
    public LiveCourseBinding binding;
    /**
     * Read from the isFolderCourse argument and false when absent. It selects the folder or
     * regular live request, the flag for the previous-videos request, and which played-video
     * preference key and id format are used.
     */
    public boolean folderCourse = false;
    /**
     * A separate list holding the same record objects as the list passed to the previous-live
     * adapter, so re-marking it in onResume changes those same objects.
     */
    public ArrayList<AllRecordModel> allRecords;
    /**
     * Raw isPurchased argument, passed unchanged to the live and record adapters and with test
     * title clicks.
     */
    public String purchaseStatus;
    public String courseId;
    public FragmentActivity hostActivity;
    /**
     * Row of the previous-live list last reported through setSelectedPosition, 0 until then;
     * onResume redraws only this row.
     */
    public int selectedPosition = INITIAL_POSITION;
    public static final int INITIAL_POSITION = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_upcoming_course, null, false);
        // id always holds the view currently being looked up, so the first missing one is the one
        // reported. For example, if no_item_layout is absent, id still holds R.id.no_item_layout
        // when the chain falls through, and the exception names that resource.
        int id = R.id.live_heading;
        TextView liveHeading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.live_heading);
        if (liveHeading != null) {
            id = R.id.liveRecycler;
            RecyclerView liveRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.liveRecycler);
            if (liveRecycler != null) {
                id = R.id.no_corse_image;
                ImageView noCorseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_corse_image);
                if (noCorseImage != null) {
                    id = R.id.no_item;
                    TextView noItem = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item);
                    if (noItem != null) {
                        id = R.id.no_item_layout;
                        LinearLayout noItemLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item_layout);
                        if (noItemLayout != null) {
                            id = R.id.previous_live_heading;
                            TextView previousLiveHeading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.previous_live_heading);
                            if (previousLiveHeading != null) {
                                id = R.id.previous_recycler;
                                RecyclerView previousRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.previous_recycler);
                                if (previousRecycler != null) {
                                    // The inflated root must itself be a SwipeRefreshLayout; any
                                    // other root type makes this cast throw ClassCastException.
                                    SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                                    id = R.id.upcoming_heading;
                                    TextView upcomingHeading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upcoming_heading);
                                    if (upcomingHeading != null) {
                                        id = R.id.upcomingRecycler;
                                        RecyclerView upcomingRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.upcomingRecycler);
                                        if (upcomingRecycler != null) {
                                            id = R.id.view_more;
                                            TextView viewMore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_more);
                                            if (viewMore != null) {
                                                binding = new LiveCourseBinding(root, liveHeading, liveRecycler, noCorseImage, noItemLayout, previousLiveHeading, previousRecycler, root, upcomingHeading, upcomingRecycler, viewMore);
                                                return root;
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
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        liveFragment = this;
        // getArguments must be non-null here. A missing courseid or isPurchased key yields null,
        // and a missing isFolderCourse yields false.
        courseId = getArguments().getString("courseid");
        purchaseStatus = getArguments().getString("isPurchased");
        folderCourse = getArguments().getBoolean("isFolderCourse");
        // ViewModelProvider(this) scopes all four view models to this fragment.
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);

        binding.liveRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.liveRecycler.setHasFixedSize(true);
        binding.upcomingRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.upcomingRecycler.setHasFixedSize(true);
        binding.previousRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.previousRecycler.setHasFixedSize(true);

        // Folder courses and regular courses use different live and upcoming requests, and both
        // pass this fragment as the receiver.
        if (folderCourse) {
            liveUpcomingViewModel.getNewCourseLive(courseId, this);
        } else {
            liveUpcomingViewModel.getLiveUpcomingClass(courseId, this);
        }
        // When the app config disables previous live classes, this request is skipped and the
        // previous list gets no data from here.
        if (!AppConfig.isPreviousLiveDisabled()) {
            liveUpcomingViewModel.getPreviousLiveVideos(courseId, folderCourse, this, "0");
        }
        liveUpcomingViewModel.checkBlockList(liveFragment);

        binding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher5(this, 2));
        binding.viewMore.setOnClickListener(new ViewClickHandler(this, 12));
    }

    @Override
    public void startTest(TestTitleModel testTitleModel, boolean requestPermission) {

    }

    @Override
    public void onProgressiveLinks(AllRecordModel recordVideo, List<Progressive> progressiveList) {

    }

    @Override
    public void fetchHlsLinks(String videoId, HlsLinksCallback callback) {
        videoRecordViewModel.getHlsLinks(videoId, callback, this);
    }

    @Override
    public boolean hasQuizAttempt(String resourceId) {
        return false;
    }

    @Override
    public void setCurrentRecord(AllRecordModel allRecordModel) {
        liveUpcomingViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void onRecordSelected(AllRecordModel record) {
        // A null record only gets a short toast. Otherwise a new RecordDownloader, with this
        // fragment as its controller, downloads the record.
        if (record != null) {
            Context context = requireContext();
            new RecordDownloader(context, this).download(record);
        } else {
            Toast.makeText(requireContext(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setUpcomingLoading(boolean shouldShowLoading) {
        // Despite the name, true shows the no-item layout and hides all three sections. False
        // shows the live and upcoming sections, shows the previous section only when it is
        // enabled, and hides the no-item layout.
        if (shouldShowLoading) {
            binding.noItemLayout.setVisibility(View.VISIBLE);

            binding.liveHeading.setVisibility(View.GONE);
            binding.liveRecycler.setVisibility(View.GONE);
            binding.upcomingHeading.setVisibility(View.GONE);
            binding.upcomingRecycler.setVisibility(View.GONE);
            binding.previousLiveHeading.setVisibility(View.GONE);
            binding.previousRecycler.setVisibility(View.GONE);

        } else {
            binding.liveHeading.setVisibility(View.VISIBLE);
            binding.liveRecycler.setVisibility(View.VISIBLE);
            binding.upcomingHeading.setVisibility(View.VISIBLE);
            binding.upcomingRecycler.setVisibility(View.VISIBLE);
            if (!AppConfig.isPreviousLiveDisabled()) {
                binding.previousLiveHeading.setVisibility(View.VISIBLE);
                binding.previousRecycler.setVisibility(View.VISIBLE);
            }

            binding.noItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUpcomingItem(UpcomingLiveModel upcomingLiveModel) {
        // The refresh spinner is stopped first, so it ends whatever the result.
        binding.swipeRefreshLayout.setRefreshing(false);

        // The four branches cover every pair of list sizes; for example, 0 live and 3 upcoming
        // takes the second branch and fills only the upcoming list. getLive and getUpcoming must
        // be non-null, or size() throws.
        if (upcomingLiveModel.getLive().size() == 0 && upcomingLiveModel.getUpcoming().size() == 0) {
            // With no previous-live adapter yet, nothing is left to show, so the no-item layout
            // appears. Once records exist, only the live and upcoming sections and the no-item
            // layout are hidden, leaving the previous list visible. showUpcomingRecords hides the
            // no-item layout again if records arrive later.
            if (courseAdapter == null) {
                setUpcomingLoading(true);
            } else {
                binding.liveHeading.setVisibility(View.GONE);
                binding.liveRecycler.setVisibility(View.GONE);
                binding.upcomingHeading.setVisibility(View.GONE);
                binding.upcomingRecycler.setVisibility(View.GONE);
                binding.noItemLayout.setVisibility(View.GONE);
            }
        } else if (upcomingLiveModel.getUpcoming().size() > 0 && upcomingLiveModel.getLive().size() == 0) {
            // Upcoming items use LiveVideoAdapter3, which takes only the activity and the list,
            // while live items use LiveVideoAdapter2 with this fragment in its callback arguments.
            LiveVideoAdapter3 liveVideoAdapter = new LiveVideoAdapter3(hostActivity, upcomingLiveModel.getUpcoming());
            binding.upcomingHeading.setVisibility(View.VISIBLE);
            binding.upcomingRecycler.setVisibility(View.VISIBLE);
            binding.upcomingRecycler.setAdapter(liveVideoAdapter);

            binding.liveRecycler.setVisibility(View.GONE);
            binding.liveHeading.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else if (upcomingLiveModel.getUpcoming().size() == 0 && upcomingLiveModel.getLive().size() > 0) {
            LiveVideoAdapter2 liveVideoAdapter = new LiveVideoAdapter2(hostActivity, liveFragment, upcomingLiveModel.getLive(), purchaseStatus, this, this);
            binding.liveHeading.setVisibility(View.VISIBLE);
            binding.liveRecycler.setVisibility(View.VISIBLE);
            binding.liveRecycler.setAdapter(liveVideoAdapter);
            binding.upcomingRecycler.setVisibility(View.GONE);
            binding.upcomingHeading.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else if (upcomingLiveModel.getUpcoming().size() > 0 && upcomingLiveModel.getLive().size() > 0) {
            LiveVideoAdapter2 liveVideoAdapter = new LiveVideoAdapter2(hostActivity, liveFragment, upcomingLiveModel.getLive(), purchaseStatus, this, this);
            binding.liveRecycler.setAdapter(liveVideoAdapter);
            LiveVideoAdapter3 liveVideoAdapter2 = new LiveVideoAdapter3(hostActivity, upcomingLiveModel.getUpcoming());
            binding.upcomingRecycler.setAdapter(liveVideoAdapter2);
            binding.liveRecycler.setVisibility(View.VISIBLE);
            binding.upcomingRecycler.setVisibility(View.VISIBLE);
            binding.liveHeading.setVisibility(View.VISIBLE);
            binding.upcomingHeading.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUpcomingRecords(List<AllRecordModel> allRecordModels) {
        // Needs a non-empty list and a non-null hostActivity, which supplies the preferences and
        // the adapter context. Otherwise only the previous section is hidden, and any earlier
        // adapter and view-more state are kept.
        if (!AppUtils.isNullOrEmpty(allRecordModels) && hostActivity != null) {
            // allRecords is a new list on each call, but it holds the same record objects that are
            // marked below and passed to the adapter.
            allRecords = new ArrayList<>();
            allRecords.addAll(allRecordModels);

            if (folderCourse) {
                markFolderPlayedVideos(allRecordModels);
            } else {
                markPlayedVideos(allRecordModels);
            }

            binding.noItemLayout.setVisibility(View.GONE);
            binding.previousLiveHeading.setVisibility(View.VISIBLE);
            binding.previousRecycler.setVisibility(View.VISIBLE);

            // A new adapter and a new Dialog are created on every call, and this fragment fills
            // the adapter's three callback arguments.
            courseAdapter = new AllRecordAdapter(hostActivity, allRecordModels, new Dialog(hostActivity), purchaseStatus, LiveUpcomingFragment.this, LiveUpcomingFragment.this, LiveUpcomingFragment.this, folderCourse);
            binding.previousRecycler.setAdapter(courseAdapter);

            // View more appears only with at least 10 records and previous live enabled; for
            // example, 10 records show it and 9 hide it.
            if (!AppConfig.isPreviousLiveDisabled() && allRecordModels.size() >= 10) {
                binding.viewMore.setVisibility(View.VISIBLE);
            } else {
                binding.viewMore.setVisibility(View.GONE);
            }
        } else {
            binding.previousLiveHeading.setVisibility(View.GONE);
            binding.previousRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Checks each record against the played map stored as JSON under PLAYED_VIDEO, keyed by id,
     * underscore and ytFlag; for example, id 45 with ytFlag 1 gives the key 45_1. Only key
     * presence counts: a hit sets is_played to 1 and a miss sets it to 0. With no stored map,
     * every record becomes 0.
     */
    public void markPlayedVideos(List<AllRecordModel> allRecordModels) {
        Gson gson = new Gson();
        String json = AppUtils.getSharedPreferences(hostActivity).getString("PLAYED_VIDEO", "");
        HashMap<String, String> videos = gson.fromJson(json, new PlayedVideosTypeToken().getType());
        for (AllRecordModel model : allRecordModels) {
            String tempVideoID = model.getId() + "_" + model.getYtFlag();
            if (videos != null && videos.containsKey(tempVideoID)) {
                model.setIs_played("1");
            } else {
                model.setIs_played("0");
            }
        }
    }

    /**
     * Marks records the same way as markPlayedVideos, but the map comes from FOLDER_PLAYED_VIDEO
     * and is keyed by the bare record id, for example 45.
     */
    public void markFolderPlayedVideos(List<AllRecordModel> allRecordModels) {
        Gson gson = new Gson();
        String json = AppUtils.getSharedPreferences(hostActivity).getString("FOLDER_PLAYED_VIDEO", "");
        HashMap<String, String> videos = gson.fromJson(json, new FolderPlayedVideosTypeToken().getType());
        for (AllRecordModel model : allRecordModels) {
            String tempVideoID = model.getId();
            if (videos != null && videos.containsKey(tempVideoID)) {
                model.setIs_played("1");
            } else {
                model.setIs_played("0");
            }
        }
    }

    @Override
    public TestPaperModel getTestPaper(String selectedOptions) {
        return null;
    }

    @Override
    public boolean isLiveVideoPlaying() {
        // Returns true only when the ACTIVATE_SCREENSHOT preference is false or unset and the host
        // window lacks FLAG_SECURE; a window with FLAG_SECURE set always gives false. hostActivity
        // must be non-null.
        int flags = hostActivity.getWindow().getAttributes().flags;
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void showLiveVideo(LiveVideoModel liveVideoModel) {
        liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }

    public void fetchVideoLinks(AllRecordModel recordVideo) {
        vimeoVideoViewModel.fetchVideoLinks(this, recordVideo, true);
    }

    /**
     * Opens ExoLiveActivity with the HLS URL read from a fixed nested path in the request; a null
     * at any step of that chain throws. Some extra keys differ from their getters: chatID carries
     * the recording schedule and liveCourseID carries the video id.
     */
    public void onVideoLinksFetched(AllRecordModel tempAllRecordModel, Request request) {
        Intent intent_ = new Intent(activity, ExoLiveActivity.class);
        intent_.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent_.putExtra("title", tempAllRecordModel.getTitle());
        intent_.putExtra("isPremiere", tempAllRecordModel.getIsPremiere());
        intent_.putExtra("chatID", tempAllRecordModel.getRecordingSchedule());
        intent_.putExtra("image", tempAllRecordModel.getThumbnail());
        intent_.putExtra("courseID", tempAllRecordModel.getCourseId());
        intent_.putExtra("liveCourseID", tempAllRecordModel.getVideoId());
        intent_.putExtra("ytFlag", tempAllRecordModel.getYtFlag());
        intent_.putExtra("isVideoSeekable", tempAllRecordModel.getLiveRewindEnable());
        intent_.putExtra("chat_status", tempAllRecordModel.getChatStatus());
        intent_.putExtra("live_quiz_id", tempAllRecordModel.getLiveQuizId());
        activity.startActivity(intent_);
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh the played state of the selected item
        if (courseAdapter != null) {
            if (folderCourse) {
                markFolderPlayedVideos(allRecords);
            } else {
                markPlayedVideos(allRecords);
            }
            courseAdapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void onLiveVideoClick(LiveVideoView2 liveVideoView2, String liveVideoId, String liveVideoType, String courseId) {
        // Both click paths make the same details request and add this fragment's folderCourse
        // flag.
        videoRecordViewModel.getVideoDetailsById(liveVideoView2, liveVideoId, liveVideoType, courseId, folderCourse);
    }

    @Override
    public void fetchVideoDetails(LiveVideoView2 liveVideoView2, String liveVideoId, String liveVideoType, String courseId) {
        videoRecordViewModel.getVideoDetailsById(liveVideoView2, liveVideoId, liveVideoType, courseId, folderCourse);
    }

    @Override
    public void updateVideoViews(String videoId, int noOfViewAsInt) {
        videoRecordViewModel.updateVideoViews(this, videoId, noOfViewAsInt);
    }

    @Override
    public void openVideoQuiz(QuizTitleModel quizTitleModel) {
        // The quiz model is passed as an intent extra under the key quizTitleModel.
        Intent intent = new Intent(getActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    public void fetchTest(String testId, boolean testStart) {
        // openTest routes here, and testStart is passed through unchanged.
        videoQuizViewModel.fetchTestByTitleId(this, testId, testStart);
    }

    @Override
    public void openTest(String testTitleId, boolean start) {
        fetchTest(testTitleId, start);
    }

    @Override
    public void openTest(TestTitleModel titleModel) {
    }

    @Override
    public void openQuiz(String quizId) {
        videoQuizViewModel.fetchQuizByTitleId(this, quizId);
    }

    public void setFreeTest(boolean freeTest) {
    }

    public void onTestTitleClick(TestTitleModel titleModel, boolean requestPermission) {
        // purchaseStatus is sent along with the clicked test title.
        videoQuizViewModel.setTestTitleClick(this, titleModel, purchaseStatus, requestPermission);
    }


    // The same window and preference check as isLiveVideoPlaying.
    @Override
    public boolean isScreenshotEnabled() {
        return isLiveVideoPlaying();
    }

    @Override
    public void updateQuizStatus(String quizTitleId, boolean isCompleted) {
    }
}
