/*
 * Screen listing exam-special videos for a category. onCreateView binds the layout, and
 * onViewCreated attaches a SpecialLiveAdapter and starts loadLiveExams, whose Retrofit callback
 * fills the adapter or shows the no-data, error or session-timeout state. The adapter reports taps
 * back through openVideo, which records a lead and opens the YouTube player activity. Results pass
 * through the static liveList, so the last fetched list is shared by every instance of this class.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveFragmentBinding;
import app.listeners.PagingCallback;
import app.api.ApiClient;
import app.ui.ExamSpecialListener;
import app.ui.SpecialLiveAdapter;
import app.util.StringUtils;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.ExamSpecialModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

public class LiveExamFragment extends CheckoutFragment implements ExamSpecialListener {

    /**
     * Replaced by the response's data list on each status-200 load.
     */
    public List<ExamSpecialModel> exams = new ArrayList<>();

    /**
     * Static, so its contents outlive a single fragment instance; each non-empty load clears and
     * refills it before its items are appended to the adapter.
     */
    public static ArrayList liveList = new ArrayList();

    /**
     * Sent to the API as a string when the view is created; stays 0 unless assigned before then.
     */
    public int categoryId = 0;

    /**
     * Parsed from the response's total string; a non-numeric total throws NumberFormatException
     * inside the callback.
     */
    public int totalCount = 0;

    public SpecialLiveAdapter adapter;

    public LiveFragmentBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without a parent. missingId always holds the id of the view about to be
        // checked, so the exception names the first absent one; for example, it names
        // no_data_layout if the image exists but the layout does not.
        View view = inflater.inflate(R.layout.fragment_live, null, false);
        int missingId = R.id.no_data_image;
        ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_image);
        if (noDataImage != null) {
            missingId = R.id.no_data_layout;
            RelativeLayout noDataLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                missingId = R.id.no_data_text;
                TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_text);
                if (noDataText != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        missingId = R.id.rv_live;
                        RecyclerView rvLive = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_live);
                        if (rvLive != null) {
                            // The cast assumes the layout's top-level view is a FrameLayout.
                            FrameLayout root = (FrameLayout) view;
                            binding = new LiveFragmentBinding(root, noDataImage, noDataLayout, noDataText, progressBar, rvLive);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new SpecialLiveAdapter(binding.rvLive);
        binding.rvLive.setAdapter(adapter);
        // enqueue returns before the response arrives, so the paging callback and listener set
        // below are in place before any items are added.
        loadLiveExams(categoryId);
        adapter.pagingCallback = new PagingCallback(this, 2);
        adapter.listener = this;

    }

    @Override
    public void openVideo(ExamSpecialModel examVideoModel) {
        // Integer.parseInt throws on a non-numeric id, in which case no player is started.
        saveLead("Viewed", Integer.parseInt(examVideoModel.getId()), 6);
        final Intent obj = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        obj.putExtra("url", examVideoModel.getLink());
        obj.putExtra("title", examVideoModel.getTitle());
        obj.putExtra("is_notification", false);
        obj.putExtra("is_current_affair", true);
        startActivity(obj);
    }

    public void loadLiveExams(int categoryId) {
        // The progress bar is shown here and hidden first thing in both callbacks, whatever the
        // outcome.
        binding.progressBar.setVisibility(View.VISIBLE);
        getContext();
        ApiClient.getInstance().getApi().getExamSpecialVideos(String.valueOf(categoryId)).enqueue(new retrofit2.Callback<EPSpecialResponse>() {
            @Override
            public void onResponse(retrofit2.Call<EPSpecialResponse> call, retrofit2.Response<EPSpecialResponse> response) {
                binding.progressBar.setVisibility(View.GONE);

                if (response.body() != null) {
                    // Success is decided by the status inside the body, not just the HTTP code;
                    // any other status toasts the body's message.
                    if (response.body().getStatus() == 200) {
                        totalCount = Integer.parseInt(response.body().getTotal());
                        exams = response.body().getData();

                        if (exams.size() > 0) {
                            // exams is non-empty here, so liveList is too and the no-data layout
                            // is hidden.
                            liveList.clear();
                            liveList.addAll(exams);
                            showNoVideos(liveList.size() > 0 ? false : true);

                            // Recycled views are dropped, and the new items are appended to the
                            // adapter's existing list rather than replacing it.
                            binding.rvLive.getRecycledViewPool().clear();
                            adapter.items.addAll(liveList);
                            adapter.notifyDataSetChanged();
                        } else {
                            showNoVideos(true);
                        }
                        // isLoading is reset only on a status-200 body, so error responses leave
                        // it unchanged.
                        adapter.isLoading = false;
                    } else {
                        // The getActivity() check keeps requireContext from throwing once the
                        // fragment is detached.
                        if (getActivity() != null) {
                            Toast.makeText(requireContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (getActivity() != null) {
                    Toast.makeText(requireContext(), response.raw().message(), Toast.LENGTH_SHORT).show();
                }
                // This is checked after the body branches, so a 401 can show two toasts before
                // showBaseEmpty runs.
                if (401 == response.raw().code()) {
                    if (getActivity() != null) {
                        Toast.makeText(requireContext(), StringUtils.getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    }
                    showBaseEmpty();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<EPSpecialResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                if (getActivity() != null) {
                    Toast.makeText(requireContext(), getActivity().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                }
                app.logging.Logger2.error(t, "onFailure: ");
            }

        });
    }

    /**
     * true sets the text to "No Videos" and shows the no-data layout; false only hides it.
     */
    public void showNoVideos(boolean isNoVideosAvailable) {
        if (isNoVideosAvailable) {
            binding.noDataText.setText("No Videos");
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
        }

    }
}
