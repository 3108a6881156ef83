package app.listeners;

import android.view.View;

import app.state.AppState;
import app.ui.CourseContentAdapter;
import app.ui.DownloadVideoAdapter;
import app.ui.HomeGridAdapter;
import app.ui2.CameraFragment;
import app.ui2.VideoCourseDetailFragment;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.Tile;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * One click listener for several screens; kind picks the branch and fixes the types of target
 * and data: 2 attempts a course test again, 5 retries a failed download, 6 opens a home tile,
 * 10 buys a course with its study material, 12 discards the photo taken in CameraFragment.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int kind;

    public RetryClickListener(Object target, int kind) {
        this(target, null, kind);
    }

    public RetryClickListener(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 2: {
                CourseContentAdapter adapter = (CourseContentAdapter) this.target;
                AllRecordModel allRecordModel = (AllRecordModel) this.data;
                // The contents refresh on return, and the test starts afresh.
                AppState.refreshFolderContents = true;
                adapter.listener.onFileOpen(allRecordModel.getQuizTitleId(), true);
                return;
            }
            case 5: {
                DownloadVideoAdapter adapter = (DownloadVideoAdapter) this.target;
                DownloadVideoAdapter.DownloadItem downloadItem = (DownloadVideoAdapter.DownloadItem) this.data;
                // The screen retries the download by its task id.
                adapter.courseListener.showPosition(downloadItem.task.getId());
                return;
            }
            case 6: {
                HomeGridAdapter adapter = (HomeGridAdapter) this.target;
                adapter.listener.onTileClick((Tile) this.data);
                return;
            }
            case 10: {
                BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) this.data;
                dialog.dismiss();
                // Set before startPayment so the payment carries the study material.
                fragment.studyMaterialCompulsoryFlag = 1;
                fragment.startPayment();
                return;
            }
            default: {
                CameraFragment fragment = (CameraFragment) this.target;
                fragment.imageBase64 = null;
                fragment.binding.preview.setVisibility(View.GONE);
                fragment.binding.optionsLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
