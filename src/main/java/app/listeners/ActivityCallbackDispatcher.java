/*
 * Routes four unrelated callbacks through one object whose single field holds the receiver. Each
 * interface method casts that receiver to the one type it serves: an AadhaarActivity for a photo
 * result, a DailyCaFragment for pull-to-refresh, and a StreamingActivity for quality picks. The
 * deferred handler does not use it. An instance must be built with the receiver that matches the
 * callback it is registered as, or the first call throws ClassCastException.
 */
package app.listeners;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.StreamingActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import app.ui2.DailyCaFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallbackDispatcher implements ActivityResultCallback, MaterialSpinner.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, Deferred.DeferredHandler {
    /**
     * Receiver of every callback. Nothing is checked before the casts, so its runtime type must
     * match the interface this instance is registered under.
     */
    public final Object target;

    public ActivityCallbackDispatcher(Object obj) {
        this.target = obj;
    }

    /**
     * A true result means the camera wrote the photo. The extension becomes .jpg and the file at
     * takePhotoPath goes to the cropper with multi-touch and guidelines on. False only shows a
     * toast.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        AadhaarActivity aadhaarActivity = (AadhaarActivity) this.target;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(aadhaarActivity, "this$0");
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            aadhaarActivity.fileExtension = ".jpg";
            String str = aadhaarActivity.takePhotoPath;
            if (str != null) {
                Uri fromFile = Uri.fromFile(new File(str));
                Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                CropImage.ActivityBuilder builder = CropImage.activity(fromFile);
                builder.setMultiTouchEnabled(true);
                builder.setGuidelines(CropImageView.Guidelines.ON);
                builder.start(aadhaarActivity);
                return;
            }
            // Reached only when takePhotoPath is null, which throws, so the path must be set
            // before the camera is launched.
            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
            throw null;
        }
        Toast.makeText(aadhaarActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        DailyCaFragment dailyCaFragment = (DailyCaFragment) this.target;
        dailyCaFragment.fetchDailyData();
    }

    /**
     * Chooses by the label at the selected position, not by the passed item. Only an exact "Low
     * Quality" label picks lowQualityUrl, and every other label picks highQualityUrl; with labels
     * High Quality and Low Quality, position 1 switches to the low stream.
     */
    @Override // com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object obj) {
        StreamingActivity streamingActivity = (StreamingActivity) this.target;
        String str = (String) obj;
        if (streamingActivity.qualityNames.get(position).equals("Low Quality")) {
            streamingActivity.switchQuality(streamingActivity.lowQualityUrl, true);
        } else {
            streamingActivity.switchQuality(streamingActivity.highQualityUrl, true);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        // Crash reporting is a stand-in here, so no remote-config rollouts are subscribed to.
        provider.get();
    }
}
