/*
 * Routes three unrelated callbacks to one target object passed at construction: a camera
 * permission result for AddDoubtActivity, a download list for DownloadedPdfsFragment, and a swipe
 * refresh for one of two fragments. The list callback sorts a copy and puts downloads whose file
 * is still on disk into the fragment's PDF adapter. It purges the other downloads from both the
 * fetch queue and the saved list. The caller must pair each callback with the target class its
 * method casts to, or the call fails with ClassCastException.
 */
package app.listeners;

import app.download.DownloadTask;
import downloader.ResultListener;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.CourseSubjectFragment;
import app.ui2.DownloadedPdfsFragment;
import app.ui2.LiveTestSeriesFragment;
import com.appx.core.activity.AddDoubtActivity;

import java.util.Comparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One object serves several callbacks. Only onRefresh() looks at type. onActivityResult() and call() cast
 * target directly.
 */
public final class DownloadedPdfsListener implements androidx.activity.result.ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, ResultListener {
    /**
     * Read only by onRefresh(): 1 reloads live test series, any other value reloads course
     * subjects.
     */
    public final int type;
    public final Object target;

    public DownloadedPdfsListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AddDoubtActivity addDoubtActivity = (AddDoubtActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
        // A granted permission does nothing here; only a refusal shows the toast.
        if (!booleanValue) {
            Toast.makeText(addDoubtActivity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void call(Object obj) {
        DownloadedPdfsFragment downloadedPdfsFragment = (DownloadedPdfsFragment) this.target;
        List<DownloadTask> list = (List<DownloadTask>) obj;
        Objects.requireNonNull(downloadedPdfsFragment);
        // The list is copied before sorting, so the caller's list keeps its order. Items are added
        // in ascending order of their creation time.
        ArrayList<DownloadTask> arrayList = new ArrayList<>(list);
        // Collections.sort is stable, so downloads with equal creation times keep their list
        // order; creation times 30, 10, 20 end up as 10, 20, 30.
        Collections.sort(arrayList, Comparator.comparingLong(DownloadTask::getCreated));
        // Keep downloads whose file still exists; drop the rest from the download list.
        for (DownloadTask downloadItem : arrayList) {
            app.logging.Logger2.debug(downloadItem.toString());
            if (new File(downloadItem.getFile()).exists()) {
                downloadedPdfsFragment.pdfAdapter.addItem(downloadItem);
            } else {
                // A missing file is dropped twice: from fetch by its id and from the view model's
                // PDF_DOWNLOAD_LIST by its URL, and it never reaches the adapter.
                downloadedPdfsFragment.fetch.remove(downloadItem.getId());
                downloadedPdfsFragment.downloadViewModel.deleteFileFromDownloadList(downloadItem.getUrl(), "PDF_DOWNLOAD_LIST");
            }
        }
    }

    @Override
    public final void onRefresh() {
        switch (this.type) {
            case 1:
                LiveTestSeriesFragment liveTestSeriesFragment = (LiveTestSeriesFragment) this.target;
                liveTestSeriesFragment.viewModel.fetchLiveTestSeries(liveTestSeriesFragment.fragment);
                return;
            default:
                CourseSubjectFragment courseSubjectFragment = (CourseSubjectFragment) this.target;
                courseSubjectFragment.recordedViewModel.getCourseSubjects(courseSubjectFragment.courseId, courseSubjectFragment);
                return;
        }
    }
}
