/*
 * One callback type that implements several callback interfaces, with mode and target deciding
 * what each call does. onReady swaps a player screen's loading view for its play and info views.
 * onActivityResult handles a storage-permission result on sign-up, or a camera result in doubts,
 * where success opens the cropper. onResult matches stored downloads against files on disk, and
 * onRefresh reloads study materials. onResult and onRefresh ignore mode, so target alone must have
 * the type they cast to.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.WebPlayerBinding;
import app.download.DownloadItem;
import app.events.ReadyListener;
import app.logging.AppLogger;
import app.tasks.ResultCallback;
import app.ui2.DoubtsFragment;
import app.ui2.DownloadFragment;
import app.ui2.StudyMaterialFragment;
import app.util.AppUtils;

import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.Comparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MultiCallback2 implements ActivityResultCallback, ReadyListener, ResultCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read by onReady (1 or other) and onActivityResult (0 or other).
     */
    public final int mode;
    public final Object target;
    /**
     * Per-instance flag, so a new MultiCallback2 asks again from scratch.
     */
    private boolean storagePermissionAskedAgain;

    public MultiCallback2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onReady() {
        switch (mode) {
            case 1: {
                VideoDownloadActivity activity = (VideoDownloadActivity) target;
                activity.binding.statusLayout.loadingView.setVisibility(View.GONE);
                activity.binding.statusLayout.playView.setVisibility(View.VISIBLE);
                activity.binding.statusLayout.infoView.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                WebViewPlayerActivityNew activity = (WebViewPlayerActivityNew) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // binding is read again before each view change. If any read is null, control
                // falls through to the throw after the nested checks.
                WebPlayerBinding binding = activity.binding;
                if (binding != null) {
                    binding.statusLayout.loadingView.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding != null) {
                        binding.statusLayout.playView.setVisibility(View.VISIBLE);
                        binding = activity.binding;
                        if (binding != null) {
                            binding.statusLayout.infoView.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }

                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (mode) {
            case 0: {
                SignUpWithExtraFieldsActivity activity = (SignUpWithExtraFieldsActivity) target;
                // Unboxed by !granted, so a null result throws NullPointerException.
                Boolean granted = (Boolean) result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // A granted result does nothing here. A denial shows a toast and asks again only
                // once, so later denials do not trigger another prompt.
                if (!granted) {
                    Toast.makeText((Context) activity, (CharSequence) "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    // A missing launcher throws even before the once-only check.
                    ActivityResultLauncher<String> launcher = activity.readStoragePermission;
                    if (launcher != null) {
                        if (!storagePermissionAskedAgain) {
                            storagePermissionAskedAgain = true;
                            AppUtils.requestStoragePermission(launcher);
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
                return;
            }
            default: {
                DoubtsFragment fragment = (DoubtsFragment) target;
                Boolean success = (Boolean) result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null result throws here, before the success branch.
                kotlin.jvm.internal.Intrinsics.checkNotNull(success);
                // Success needs the photo path (selectedValue) set before the camera was launched. A null path with
                // a successful result does not open the cropper.
                if (success) {
                    String takePhotoPath = fragment.selectedValue;
                    if (takePhotoPath != null) {
                        // The saved path becomes a file Uri used as the cropper's source.
                        Uri uri = Uri.fromFile(new File(takePhotoPath));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                        // Open the cropper for the photo just taken
                        CropImageOptions options = new CropImageOptions();
                        options.multiTouchEnabled = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        Context context = fragment.requireContext();
                        // The options are validated before they are stored in the bundle.
                        options.validate();
                        Intent intent = new Intent();
                        intent.setClass(context, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        // The cropper reads its source and options from a nested bundle placed
                        // under CROP_IMAGE_EXTRA_BUNDLE.
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // 203 is the request code the fragment's onActivityResult receives with
                        // the crop result.
                        fragment.startActivityForResult(intent, 203);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                } else {
                    // A false result shows a toast and does not open the cropper.
                    Toast.makeText((Context) fragment.requireActivity(), (CharSequence) "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }

                return;
            }
        }

    }

    @Override
    public final void onResult(Object result) {
        DownloadFragment fragment = (DownloadFragment) target;
        List downloads = (List) result;
        Objects.requireNonNull(fragment);
        // Sorts a new copy, so the caller's list keeps its order.
        ArrayList<DownloadItem> list = new ArrayList<DownloadItem>(downloads);
        // Oldest created first, so items reach the adapter in creation order; for example, created
        // values 100, 50, 75 are handled as 50, 75, 100.
        Collections.sort(list, Comparator.comparingLong(DownloadItem::getCreated));
        for(DownloadItem item : list){
            AppLogger.log(item.toString());
            // Items whose file exists are upserted into the adapter and must be DownloadTask
            // instances or the cast throws. Items with a missing file are removed from the
            // downloader and, by URL, from the stored VIDEO_DOWNLOAD_LIST.
            if(new File(item.getFile()).exists()) {
                fragment.adapter.upsertDownload((app.download.DownloadTask) item);
            } else {
                fragment.downloader.remove(item.getId());
                fragment.viewModel.deleteFileFromDownloadList(item.getUrl(), "VIDEO_DOWNLOAD_LIST");
            }

        }

    }

    @Override
    public final void onRefresh() {
        StudyMaterialFragment fragment = (StudyMaterialFragment) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        StudyMaterialViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            // Every swipe refresh reloads with type "11" and passes the fragment as the second
            // argument.
            viewModel.getStudyMaterialsByType("11", fragment);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
