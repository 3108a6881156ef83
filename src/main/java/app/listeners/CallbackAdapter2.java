/*
 * Routes three kinds of callback through one adapter object, and what each does depends on what
 * target holds. Bottom-navigation selections drive a MainActivity. A camera result drives an
 * UploadImageActivity. A Firebase deferred provider is either ignored or written into an
 * AndroidAppCheckTokenProvider. For navigation, each menu id does one of three things: it swaps
 * the fragment shown in the activity's content container, hands the item to one of MainActivity's
 * own open methods, or launches another activity. For a successful photo, the image is decoded,
 * processed, resized and sent to CropImageActivity, with the raw photo file as the fallback
 * source. Because target is cast differently in each callback, an adapter must only be registered
 * for the callback that matches its target type.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.BroadcastActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.fragment.MarketFragmentFinance;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.qumfjx.qqfzms.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import app.config.BuildFlags;
import app.ui2.ShortsFragment;
import app.ui2.FeedFragment;
import app.ui2.SpecialClassFragment;
import app.ui2.SeparatePurchasesFragment;
import app.ui2.MyCoursesFragment;
import app.ui2.MyPurchasesFragment;
import app.ui2.GeneralFragment;
import app.ui2.FreeCoursesFragment;
import app.ui2.SubscriptionFolderCoursesFragment;
import app.ui2.NotificationFragment;
import app.ui2.TimeTableFragment;
import app.ui2.DoubtsFragment;
import app.ui2.WebViewFragment;
import app.ui2.FolderCourseFragment;
import app.ui2.JobsCategoryFragment;
import app.util.AppUtils;

public final class CallbackAdapter2 implements BottomNavigationView.OnNavigationItemSelectedListener, androidx.activity.result.ActivityResultCallback, Deferred.DeferredHandler {
    /**
     * Read only by handle; the navigation and activity-result callbacks ignore it.
     */
    public final int kind;
    /**
     * The object the callbacks act on. Each callback casts it to a different type (MainActivity,
     * UploadImageActivity or AndroidAppCheckTokenProvider), so a mismatch throws
     * ClassCastException when that callback first fires.
     */
    public final Object target;

    public CallbackAdapter2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
        // Each branch that swaps fragments follows one pattern: mark the item checked in
        // navigationView, store the new fragment in currentFragment, then replace R.id.content in
        // a fresh transaction kept in activity.fragmentTransaction and commit it.
        final MainActivity activity = (MainActivity)this.target;
        if (menuItem.getItemId() == R.id.navigation_home) {
            // Delegated to MainActivity together with the item; downloads, zone, subscriptions and
            // help below are handled the same way.
            activity.openBottomNavHome(menuItem);
        }
        else if (menuItem.getItemId() == R.id.navigation_shorts) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new ShortsFragment();
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            // commit() schedules the replacement rather than running it, so the new fragment is
            // not yet attached when this method returns.
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, ShortsFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_feed) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new FeedFragment();
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, "FeedFragment");
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_special_classes) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new SpecialClassFragment();
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            // Uses the same tag as the my-courses branch below.
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, "MyCourseFragment");
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_my_courses) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // useSeparatePurchases chooses between two fragments that take the same slot and the
            // same tag.
            if (activity.useSeparatePurchases) {
                activity.currentFragment = new SeparatePurchasesFragment();
            }
            else {
                activity.currentFragment = new MyCoursesFragment();
            }
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, "MyCourseFragment");
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_purchases) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new MyPurchasesFragment();
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, "MyPurchases");
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_profile) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            final Bundle arguments = new Bundle();
            // The content container id is handed to the fragment under the argument key
            // "container".
            arguments.putInt("container", com.qumfjx.qqfzms.R.id.content);
            (activity.currentFragment = new GeneralFragment()).setArguments(arguments);
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            // A fragment that has not been added yet has no tag, so getTag() returns null here and
            // the fragment is added without a tag.
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, activity.currentFragment.getTag());
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_markets) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new MarketFragmentFinance();
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            // Uses the same tag as the purchases branch above.
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, "MyPurchases");
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_downloads) {
            activity.openBottomNavDownloads(menuItem);
        }
        else if (menuItem.getItemId() == R.id.navigation_free_course) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new FreeCoursesFragment();
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, FreeCoursesFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_zone) {
            activity.openNavZone(menuItem);
        }
        else if (menuItem.getItemId() == R.id.navigation_notifications) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new NotificationFragment();
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, "NotificationFragment");
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_subscriptions) {
            activity.openBottomNavSubscriptions(menuItem);
        }
        else if (menuItem.getItemId() == R.id.navigation_folder_subscriptions) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            // This branch builds its fragment inline and leaves currentFragment unchanged.
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, new SubscriptionFolderCoursesFragment(), SubscriptionFolderCoursesFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_help) {
            activity.openBottomNavHelp(menuItem);
        }
        else if (menuItem.getItemId() == R.id.navigation_whatsapp_help) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Opens WhatsApp with the social links from the app settings; the content container is
            // left as it is.
            AppUtils.openWhatsApp(activity, activity.appSettings.getSocialLinks());
        }
        else if (menuItem.getItemId() == R.id.navigation_chat) {
            // Starts the chat screen without marking the item checked or touching the content
            // container.
            activity.startActivity(new Intent(activity, AdminUserChatActivity.class));
        }
        else if (menuItem.getItemId() == R.id.navigation_timetable) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new TimeTableFragment();
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, TimeTableFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
            // The secure flag is set on the whole activity window, not only for the time-table
            // fragment.
            if (BuildFlags.disableScreenshots || BuildFlags.disableScreenRecording) {
                // 8192 is WindowManager.LayoutParams.FLAG_SECURE
                activity.getWindow().setFlags(8192, 8192);
            }
        }
        else if (menuItem.getItemId() == R.id.navigation_discuss) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // newInstance is called on a newly made instance, with two false flags, the user id
            // taken from userProfile, and the fixed string "-1".
            activity.currentFragment = new DoubtsFragment().newInstance(false, false, AppUtils.getUserId(activity.userProfile), "-1");
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, DoubtsFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_code_lab) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // A blank codeLabUrl falls back to a built-in editor address; the code-help branch
            // below does the same with codeHelpUrl.
            activity.currentFragment = WebViewFragment.newInstance(AppUtils.isBlank(activity.codeLabUrl) ? "https://codeeditor.example/code-editor123" : activity.codeLabUrl);
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, "WebViewFragment");
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_code_help) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = WebViewFragment.newInstance(AppUtils.isBlank(activity.codeHelpUrl) ? "https://codeeditor.example/code-fixer123" : activity.codeHelpUrl);
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, "WebViewFragment");
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_broadcast) {
            activity.startActivity(new Intent(activity, BroadcastActivity.class));
        }
        else if (menuItem.getItemId() == R.id.navigation_folder_filter) {
            // The filter is stored before the fragment is created. apply() updates the in-memory
            // preferences at once and writes to disk later, so a read of NEW_COURSE_FILTER right
            // afterwards already sees folderFilter.
            activity.sharedPreferences.edit().putString("NEW_COURSE_FILTER", activity.folderFilter).apply();
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new FolderCourseFragment();
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, FolderCourseFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        }
        else if (menuItem.getItemId() == R.id.navigation_folder_level) {
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Marks the item checked, but opens a separate activity instead of changing the
            // fragment.
            activity.startActivity(new Intent(activity, FolderLevelCoursesActivity.class));
        }
        else {
            // Job alerts is the last id handled here; any other id returns false, so the bottom
            // navigation does not show that item as selected.
            if (menuItem.getItemId() != R.id.navigation_job_alerts) {
                return false;
            }
            activity.navigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            activity.currentFragment = new JobsCategoryFragment();
            activity.fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            activity.fragmentTransaction.replace(com.qumfjx.qqfzms.R.id.content, activity.currentFragment, JobsCategoryFragment.class.getSimpleName());
            activity.fragmentTransaction.commit();
        }
        // Returning true lets the bottom navigation show the item as selected, including for
        // branches that only start another activity.
        return true;
    }

    @Override
    public final void onActivityResult(final Object result) {
        // The result must be a non-null Boolean, because success is unboxed in the if below.
        final UploadImageActivity activity = (UploadImageActivity)this.target;
        final Boolean success = (Boolean)result;
        final CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        if (success) {
            final String takePhotoPath = activity.takePhotoPath;
            // Decoding, processing and resizing all run before the try, so a failure in these
            // steps is not caught by the file fallback below.
            final Bitmap decodedBitmap = BitmapFactory.decodeFile(takePhotoPath);
            final Bitmap processedBitmap = activity.processBitmap(decodedBitmap);
            // Only the second element of the returned pair, the resized bitmap, is used here.
            final kotlin.Pair bitmapPair = UploadImageActivity.resizeBitmap(activity, processedBitmap, activity.cameraMode);
            try {
                // getImageUri turns the resized bitmap into a Uri for the crop screen. Any
                // exception from here through startActivityForResult switches to the fallback
                // branch.
                final Uri imageUri = activity.getImageUri((Bitmap)bitmapPair.getSecond());
                final com.theartofdev.edmodo.cropper.CropImageOptions cropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                // Cropping allows multi-touch and always shows guidelines; validate() runs the
                // crop library's checks on these options before they are parcelled.
                cropOptions.multiTouchEnabled = true;
                cropOptions.guidelines = guidelines;
                cropOptions.validate();
                cropOptions.validate();
                final Intent intent = new Intent();
                intent.setClass(activity, CropImageActivity.class);
                final Bundle bundle = new Bundle();
                // The crop activity reads the source, the options and the wrapping bundle under
                // these exact keys.
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                // Request code 203 identifies the crop result when it comes back to the activity.
                activity.startActivityForResult(intent, 203);
            }
            catch (Exception ex) {
                // Fall back to cropping the original photo file
                final Uri fromFile = Uri.fromFile(new File(activity.takePhotoPath));
                // Same options and extras as above; only the source differs, a file Uri of the
                // unprocessed takePhotoPath.
                final com.theartofdev.edmodo.cropper.CropImageOptions cropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                cropOptions.multiTouchEnabled = true;
                cropOptions.guidelines = guidelines;
                cropOptions.validate();
                cropOptions.validate();
                final Intent intent = new Intent();
                intent.setClass(activity, CropImageActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                activity.startActivityForResult(intent, 203);
                // Logged after the fallback crop has already been launched.
                app.logging.Logger2.debug("Empty Input Stream");
            }
        }
        else {
            // When the result is false, no crop is started and only a short toast is shown.
            Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deferred handler: kind 2 leaves the provider to the analytics proxy, which takes it itself; any other kind treats
     * target as the App Check token provider and stores provider.get() there.
     */
    @Override
    public final void handle(final Provider provider) {
        // Only this method reads kind; every value other than 2 goes to the default branch.
        switch (this.kind) {
            case 2: {
                // Nothing to do here: the served analytics proxy takes the provider through its own
                // private handler, which it hands its Deferred when it is made.
                return;
            }
            // provider.get() is cast to InteropAppCheckTokenProvider, so the deferred provider
            // must supply that type or the cast throws.
            default: {
                ((AndroidAppCheckTokenProvider)this.target).b.set((InteropAppCheckTokenProvider)provider.get());
                return;
            }
        }
    }
}
