/*
 * Routes three unrelated callbacks through one class: a picked-file result for the Aadhaar upload
 * screen, a pull-to-refresh on the live dance list, and creation of a progressive media extractor
 * for ExoPlayer. A picked image goes to a cropping activity first. A picked PDF is previewed in
 * place on the same screen. The other two callbacks hand straight off to the fragment's view model
 * and to ExoPlayer's bundled extractor adapter.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AadhaarActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.Objects;

import app.binding.CourseEBookBinding;
import app.ui2.DanceLiveFragment;
import app.util.AppUtils;

/**
 * One class serving three callback types. Each method casts target to the type it expects, so an
 * instance built with the wrong target throws ClassCastException when that callback fires.
 */
public final class CallbackBridge implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener,
        ProgressiveMediaExtractor.Factory {
    /**
     * Holds the activity, fragment or extractor factory that matches the interface method this
     * instance is registered for; it is set once in the constructor.
     */
    public final Object target;

    public CallbackBridge(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        AadhaarActivity aadhaarActivity = (AadhaarActivity)target;
        Uri uri = (Uri)result;

        // A null result means no file came back; the user sees a toast and nothing on the screen
        // changes.
        if (uri != null) {
            // The extension is stored on the activity before the branch, so it stays set even when
            // the type turns out to be unsupported. A null extension would make the String switch
            // throw NullPointerException.
            aadhaarActivity.fileExtension = AppUtils.getFileExtension(aadhaarActivity, uri);
            String str = aadhaarActivity.fileExtension;

            switch (str) {
                case "png", "jpg" -> {
                    // Images are cropped first. Multi-touch and guidelines are turned on, and the
                    // options and source Uri travel together inside one nested bundle under
                    // CROP_IMAGE_EXTRA_BUNDLE.
                    CropImageOptions cropImageOptions = new CropImageOptions();
                    cropImageOptions.multiTouchEnabled = true;
                    cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                    cropImageOptions.validate();
                    cropImageOptions.validate();
                    Intent intent = new Intent();
                    intent.setClass(aadhaarActivity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The crop result comes back through the activity's own onActivityResult under
                    // request code 203, not through this callback.
                    aadhaarActivity.startActivityForResult(intent, 203);
                }
                // A PDF skips cropping: the preview is shown, the upload and image views are
                // hidden, and the PDF is kept as the file that Upload sends.
                case "pdf" -> {
                    CourseEBookBinding courseEBookBinding = aadhaarActivity.binding;
                    ((RelativeLayout) courseEBookBinding.pdfLayout).setVisibility(View.VISIBLE);
                    CourseEBookBinding courseEBookBinding2 = aadhaarActivity.binding;
                    ((LinearLayout) courseEBookBinding2.uploadLayout).setVisibility(View.GONE);
                    CourseEBookBinding courseEBookBinding3 = aadhaarActivity.binding;
                    ((ImageView) courseEBookBinding3.imagePreview).setVisibility(View.GONE);
                    CourseEBookBinding courseEBookBinding4 = aadhaarActivity.binding;
                    ((PDFView) courseEBookBinding4.pdfView).setVisibility(View.VISIBLE);
                    // In this method, only the PDF branch assigns fileUri.
                    aadhaarActivity.fileUri = uri;
                    CourseEBookBinding courseEBookBinding5 = aadhaarActivity.binding;
                    PDFView pDFView = (PDFView) courseEBookBinding5.pdfView;
                    // The PDF is rendered from the picked Uri into the view that was just made
                    // visible.
                    pDFView.fromUri(uri).load();
                }
                // Matching is case-sensitive, so an extension such as PNG or Pdf lands here and
                // shows the toast.
                default -> Toast.makeText(aadhaarActivity, "Unsupported file type", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(aadhaarActivity, "Failed to get the file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onRefresh() {
        DanceLiveFragment danceLiveFragment = (DanceLiveFragment)target;
        // A null target fails here with NullPointerException before any field is read.
        Objects.requireNonNull(danceLiveFragment);
        // Re-fetches the live classes for the fragment's current liveClassType, with the fragment
        // itself passed as the first argument.
        danceLiveFragment.danceViewModel.fetchDanceLiveClasses(danceLiveFragment, 0, danceLiveFragment.liveClassType);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Each call wraps the held factory in a new BundledExtractorsAdapter; playerId is not
        // used.
        ExtractorsFactory extractorsFactory = (ExtractorsFactory)target;
        return new BundledExtractorsAdapter(extractorsFactory);
    }
}
