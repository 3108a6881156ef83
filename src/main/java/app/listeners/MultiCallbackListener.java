/*
 * Implements five callback interfaces in one class, so a single listener type can be handed to a
 * spinner, a PDF view, an image loader, a swipe refresh layout or an activity result API. Each
 * callback reads target as the one screen type it serves and acts on that screen's views, player
 * or view models. For example, a refresh reloads list data through a view model, and a finished
 * PDF render swaps the loading views for the document.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ImageLoaderCallback;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import app.ui.AllRecordAdapter;
import app.ui2.CourseListFragment2;
import app.ui2.RecordedFragment2;
import app.ui2.TestSeriesFragment2;
import app.ui2.VideoDoubtFragment;
import app.util.AppUtils;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.viewmodel.RecordedViewModel;
import com.google.android.exoplayer2.PlaybackParameters;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Objects;

/**
 * One class serves several callback interfaces. Each method casts target to the single type it
 * serves, so an instance works only for the callback it was built for. kind matters only in onRefresh().
 */
public final class MultiCallbackListener implements MaterialSpinner.OnItemSelectedListener, OnRenderListener, ImageLoaderCallback, SwipeRefreshLayout.OnRefreshListener, androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final Object target;

    public MultiCallbackListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void loadImage(ImageView imageView, String url) {
        FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderCourseChatActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        // A blank url skips Glide, so the image view keeps whatever it showed before.
        if (!AppUtils.isBlank(url)) {
            com.bumptech.glide.Glide.with(folderCourseChatActivity).load(url).into(imageView);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        VideoDoubtFragment videoDoubtFragment = (VideoDoubtFragment) this.target;
        // The result is the Boolean from a permission request. Only a denial acts, with a toast,
        // and a grant does nothing here.
        boolean granted = ((Boolean) obj).booleanValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
        if (!granted) {
            Toast.makeText(videoDoubtFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onRefresh() {
        // Kind 3 reloads the course list for the fragment's category, and kind 4 fetches test
        // series with 0 and an empty string. Every other kind reloads recorded classes.
        switch (this.kind) {
            case 3:
                CourseListFragment2 courseListFragment2 = (CourseListFragment2) this.target;
                courseListFragment2.showCourses(courseListFragment2.viewModel.getSubcriptionCategoryCourses(courseListFragment2.category));
                return;
            case 4:
                TestSeriesFragment2 testSeriesFragment2 = (TestSeriesFragment2) this.target;
                testSeriesFragment2.testSeriesViewModel.fetchAllTestSeries(testSeriesFragment2, 0, "");
                return;
            default:
                RecordedFragment2 recordedFragment2 = (RecordedFragment2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordedFragment2, "this$0");
                AllRecordAdapter allRecordAdapter = recordedFragment2.adapter;
                if (allRecordAdapter != null) {
                    // The old records are cleared and the list redrawn before the reload, so stale
                    // rows don't show while the fetch, again from 0, runs.
                    allRecordAdapter.records.clear();
                    allRecordAdapter.notifyDataSetChanged();
                    RecordedViewModel recordedViewModel = recordedFragment2.viewModel;
                    if (recordedViewModel != null) {
                        recordedViewModel.getRecentClasses(recordedFragment2, 0);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
        }
    }

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object obj) {
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
        String item = (String) obj;
        Objects.requireNonNull(exoLiveActivity);
        // Speed options look like "1.5x"; the part before the "x" is the playback speed
        PlaybackParameters playbackParameters = new PlaybackParameters(Float.parseFloat(exoLiveActivity.speedOptions.get(position).split("x")[0]));
        // The speed comes from the activity's own option list at the chosen position, not from the
        // item argument, and it is set on the current player.
        exoLiveActivity.player.setPlaybackParameters(playbackParameters);
        String selectedSpeed = exoLiveActivity.speedOptions.get(position);
    }

    @Override
    public final void onInitiallyRendered(int nbPages) {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        // Once the first pages render, the PDF view is shown and both loading indicators are
        // hidden.
        pdfViewerActivity.binding.pdfView.setVisibility(View.VISIBLE);
        pdfViewerActivity.binding.progressBar.setVisibility(View.GONE);
        pdfViewerActivity.binding.loadingText.setVisibility(View.GONE);
    }
}
