/*
 * Shows the class timetable as a list and starts live or recorded playback from it. onCreateView
 * binds the layout by hand, creates four fragment-scoped view models, wires pull-to-refresh and
 * requests a block-list check; each onResume refetches the timetable. Results come back through
 * the view interfaces: showTimeTable fills the list or the empty state, showBaseError shows the
 * no-network panel with a message, and playRecord and startLiveClass lead to playback.
 * selfFragment and hostActivity are set in onCreateView, so the callbacks that use them rely on it
 * having run.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.LiveVideoAdapter;
import app.binding.NoInternetBinding;
import app.binding.TimeTableBinding;
import app.callback.LiveVideoView;
import app.callback.LiveVideoView2;
import callback.MarkerView;
import app.callback.TestListener;
import app.payment.RecordDownloader;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.Progressive;
import com.appx.core.model.Request;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.TimeTableViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public class TimeTableFragment extends BaseFragment implements
                                        MarkerView,
                                        LiveVideoView, LiveVideoAdapter.LiveVideoListener,
                                        LiveVideoView2, TestListener {

    public TimeTableBinding binding;
    public TimeTableViewModel timeTableViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    /**
     * Set to this in onCreateView and handed to the view models as the object they report back to.
     */
    public TimeTableFragment selfFragment;
    /**
     * Captured in onCreateView and used later for the list's layout manager, its adapter and the
     * window flags.
     */
    public androidx.fragment.app.FragmentActivity hostActivity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_time_table_video, container, false);
        // Holds the ID named in the exception; each step sets it to the view about to be looked
        // up, so a failure reports exactly that view.
        int i = R.id.no_live_class_layout;
        RelativeLayout noLiveClassLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.no_live_class_layout);
        if (noLiveClassLayout != null) {
            i = R.id.no_live_course_image;
            ImageView noLiveCourseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
            if (noLiveCourseImage != null) {
                i = R.id.no_network;
                View noNetwork = androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                if (noNetwork != null) {
                    NoInternetBinding noInternetBinding = NoInternetBinding.bind(noNetwork);
                    i = R.id.timetable_list;
                    RecyclerView timetableList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                    if (timetableList != null) {
                        i = R.id.timetable_swipe_refresh;
                        SwipeRefreshLayout timetableSwipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                        if (timetableSwipeRefresh != null) {
                            binding = new TimeTableBinding((LinearLayout) root, noLiveClassLayout, noLiveCourseImage, noInternetBinding, timetableList, timetableSwipeRefresh);
                            // Fragment scope: these view models live as long as this fragment and
                            // are not shared with the activity or other fragments.
                            videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
                            timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
                            liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
                            vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
                            hostActivity = getActivity();
                            selfFragment = this;

                            binding.timetableSwipeRefresh.setOnRefreshListener(new DelegatingRefreshHandler(this));
                            liveUpcomingViewModel.checkBlockList(selfFragment);

                            TimeTableBinding timeTableBinding = binding;
                            switch (timeTableBinding.mode) {
                                case 0:
                                    return timeTableBinding.root;
                                default:
                                    return timeTableBinding.root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void openRecord(final AllRecordModel recordModel) {
        // A null record only shows a toast; nothing is downloaded or opened.
        if (recordModel != null) {
            RecordDownloader downloader = new RecordDownloader(requireContext(), this);
            downloader.open(recordModel);
        } else {
            Toast.makeText(requireContext(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showBaseError(String message) {
        // Ends any pull-to-refresh spinner; the list keeps whatever it showed before while both
        // empty-state views are hidden.
        binding.timetableSwipeRefresh.setRefreshing(false);
        ((LinearLayout) (binding.noNetwork).parent).setVisibility(View.VISIBLE);
        ((TextView) (binding.noNetwork).text).setText(message);
        binding.noLiveCourseImage.setVisibility(View.GONE);
        binding.noLiveClassLayout.setVisibility(View.GONE);
    }

    @Override
    public final boolean isLiveVideoPlaying() {
        // Returns true only when the screenshot preference is false or unset and the window lacks
        // FLAG_SECURE. Example: a window with FLAG_SECURE set gives false whatever the preference
        // holds, and a preference of true gives false even without the flag.
        int flags = hostActivity.getWindow().getAttributes().flags;
        boolean excludeSecureFlag = !sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false);
        boolean isSecureFlagDisabled = (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
        return excludeSecureFlag && isSecureFlagDisabled;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back to the screen reloads the timetable;
        // selfFragment must already be set by onCreateView.
        timeTableViewModel.fetchTimeTable(selfFragment);
    }

    @Override
    public final void onProgressiveList(final AllRecordModel recordModel, final List<Progressive> progressiveList) {}

    @Override
    public final void startLiveClass(final AllRecordModel recordModel, final Request request) {
        Intent intent = new Intent(activity, ExoLiveActivity.class);
        // Only the URL of one specific CDN entry under the HLS files is passed on; a null at any
        // step of this chain throws NullPointerException.
        intent.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", recordModel.getTitle());
        intent.putExtra("isPremiere", recordModel.getIsPremiere());
        intent.putExtra("chatID", recordModel.getRecordingSchedule());
        intent.putExtra("image", recordModel.getThumbnail());
        intent.putExtra("courseID", recordModel.getCourseId());
        intent.putExtra("liveCourseID", recordModel.getVideoId());
        intent.putExtra("ytFlag", recordModel.getYtFlag());
        intent.putExtra("isVideoSeekable", recordModel.getLiveRewindEnable());
        intent.putExtra("chat_status", recordModel.getChatStatus());
        intent.putExtra("live_quiz_id", recordModel.getLiveQuizId());
        activity.startActivity(intent);
    }

    /** The server's classes through LiveVideoAdapter; the no-class image only when there are none. */
    @Override
    public final void showTimeTable(List<LiveVideoModel> videos) {
        binding.timetableSwipeRefresh.setRefreshing(false);
        ((LinearLayout) (binding.noNetwork).parent).setVisibility(View.GONE);
        // One visibility value drives both empty-state views. Example: an empty list makes both
        // VISIBLE; three items make both GONE while the list still receives an adapter.
        int empty = videos.isEmpty() ? View.VISIBLE : View.GONE;
        binding.noLiveClassLayout.setVisibility(empty);
        binding.noLiveCourseImage.setVisibility(empty);
        // A new layout manager and adapter are set on every call, replacing whatever list was
        // shown before.
        binding.timetableList.setLayoutManager(new LinearLayoutManager(hostActivity));
        binding.timetableList.setAdapter(new LiveVideoAdapter(hostActivity, this, videos, this, this));
    }

    @Override
    public final void showLiveVideo(final LiveVideoModel liveVideoModel) {
        // Only records the selection in the view model; nothing is started here.
        liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }

    @Override
    public final void playRecord(AllRecordModel allRecordModel) {
        // Link lookup is delegated to the view model, with this fragment passed as the receiver of
        // its results.
        vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel, true);
    }
}
