/*
 * Handles clicks for several unrelated screens with one listener class. The integer type picked at
 * construction selects a branch of onClick, and that branch casts target and data to the exact
 * types it expects, so a mismatched pair throws ClassCastException only when the view is tapped.
 * Most branches start an activity with intent extras, hand the item to a listener or fragment, or
 * start a purchase step on the owning activity. Some branches write preferences before launching,
 * and the default branch runs the camera or file picker for a DoubtsFragment. Apart from the three
 * final fields, nothing is kept between clicks.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.appx.core.Appx;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestPassActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TileType;
import com.appx.core.model.TopGainerX;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.io.IOException;

import app.analytics.AnalyticsLogger;
import app.callback.PurchaseActionListener;
import app.logging.Logger2;
import app.payment.AppConfig;
import app.ui2.CourseSubjectFragment;
import app.ui2.DoubtsFragment;
import app.ui2.MyPurchasesFragment;
import app.util.AppUtils;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: the values 0 to 7 each have their own branch, and every other
     * value takes the default camera branch.
     */
    public final int type;
    /**
     * Owner of the click, cast differently per branch: an adapter, a holder, a screen or, in the
     * default branch, a Dialog.
     */
    public final Object target;
    /**
     * Item behind the click, cast per branch; in the default branch it is the DoubtsFragment
     * rather than a model.
     */
    public final Object data;

    /**
     * Callers must pass a target and data whose runtime types match what the chosen type's branch
     * casts to, or onClick throws ClassCastException.
     */
    public ClickActionListener(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CourseListAdapter2 holder = (CourseListAdapter2) this.target;
                CourseModel course = (CourseModel) this.data;
                if ("1".equals(course.getIsPaid())) { // if course already purchased
                    // The course opens with its id, test series id and paid flag, and no purchase
                    // step runs.
                    holder.activity.openCourse(course, course.getId(), course.getTest_series_id(), course.getIsPaid());
                } else {
                    // When purchasing is switched off, the user only sees a toast and no event is
                    // logged.
                    if (AppConfig.isPurchaseUnavailable()) {
                        Toast.makeText(holder.activity, "This option isn't available", Toast.LENGTH_SHORT).show();
                    } else {
                        AnalyticsLogger logger = null;
                        // log only when the Facebook keys are configured
                        if (!AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(R.string.facebook_client_token))) {
                            Appx app = Appx.instance;
                            logger = new AnalyticsLogger(app);
                        }
                        // The bundle is built even when no logger was created, and in that case it
                        // is simply dropped.
                        Bundle params = new Bundle();
                        params.putString("id", course.getId());
                        params.putString("type", "Course");
                        params.putString("title", course.getCourseName());
                        // Logging is skipped without a logger, but the purchase flow below runs
                        // either way.
                        if (logger != null) logger.logEvent("BUY_NOW_CLICKED_COURSE", params);
                        // Direct purchase bypasses plan selection entirely.
                        if (AppConfig.isDirectPurchaseEnabled()) {
                            holder.activity.startDirectPurchase(course);
                        } else {
                            // A course with no pricing plans is bought with plan id "-1"; a course
                            // with at least one plan shows the plan chooser first.
                            if (AppUtils.isEmptyList(course.getPricingPlans())) {
                                holder.activity.buyCourse(course, "-1");
                            } else {
                                holder.activity.showPricingPlans(course);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                CourseInstallmentScreen screen = (CourseInstallmentScreen) this.target;
                CourseModel course = (CourseModel) this.data;
                // The course reaches the installment screen as JSON in preferences under
                // COURSE_INSTALLMENT_MODEL, written before the launch; no intent extra carries it.
                AppUtils.getPreferences(screen.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                screen.activity.startActivity(new Intent(screen.activity, CourseInstallmentActivity.class));
                break;
            }
            case 2: {
                AllRecordYoutubeAdapter.RecordYoutubeHolder holder = (AllRecordYoutubeAdapter.RecordYoutubeHolder) this.target;
                AllRecordYoutubeClassModel model = (AllRecordYoutubeClassModel) this.data;
                // The recording's file link opens in the PDF viewer through the outer adapter's
                // context, and save_flag is passed on unchanged.
                Intent intent = new Intent(holder.outer.context, PdfViewerActivity.class);
                intent.putExtra("url", model.getFile_link());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSave_flag());
                holder.outer.context.startActivity(intent);
                break;
            }
            case 3: {
                PurchasedItemAdapter adapter = (PurchasedItemAdapter) this.target;
                MyPurchaseModel purchaseModel = (MyPurchaseModel) this.data;
                // The adapter's listener must be a MyPurchasesFragment, or the cast below throws;
                // the invoice URL is passed to it as is.
                PurchaseActionListener purchaseActionListener = adapter.actionListener;
                String invoiceURL = purchaseModel.getInvoiceURL();
                ((MyPurchasesFragment) purchaseActionListener).openInvoice(invoiceURL);
                break;
            }
            case 4: {
                CourseListAdapter3 adapter = (CourseListAdapter3) this.target;
                CourseModel folder = (CourseModel) this.data;
                // Folder taps are only forwarded; this class does no navigation for them.
                adapter.listener.onFolderClicked(folder);
                break;
            }
            case 5: {
                SliderAdapter adapter = (SliderAdapter) this.target;
                SliderModel slider = (SliderModel) this.data;

                // Logs the raw typeflag before it is checked, so null and non-numeric values show
                // up in the log too.
                Logger2.log("onClick: slider clicked \n" + slider.getTypeflag());

                // A null or empty typeflag does nothing. Any other value must be an integer
                // string, because each branch calls Integer.parseInt and a value such as "abc"
                // throws NumberFormatException. A number with no branch, such as 9 or 12, also
                // does nothing.
                if (!AppUtils.isNullOrEmpty(slider.getTypeflag())) {
                    if (Integer.parseInt(slider.getTypeflag()) == 1) { // courses
                        Intent intent = new Intent(adapter.mainActivity, SliderCourseActivity.class);
                        intent.putExtra("type", slider.getTypeflag());
                        intent.putExtra("id", slider.getItemid());
                        intent.putExtra("url", slider.getUrl());
                        intent.putExtra("is_notification", false);
                        // isStudyPass comes from the adapter's loop flag, not from the slider.
                        intent.putExtra("isStudyPass", adapter.loop);
                        adapter.mainActivity.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 2) { // test series
                        Intent intent = new Intent(adapter.mainActivity, SliderTestSeriesActivity.class);
                        intent.putExtra("type", slider.getTypeflag());
                        intent.putExtra("id", slider.getItemid());
                        intent.putExtra("is_notification", false);
                        adapter.mainActivity.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 3) { // YouTube
                        Intent intent = new Intent(adapter.mainActivity, YoutubePlayer2Activity.class);
                        intent.putExtra("title", slider.getTitle());
                        intent.putExtra("url", slider.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("is_slider", true);
                        adapter.mainActivity.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 4) { // courses
                        // Opens the course list with no extras, so itemid and url are ignored for
                        // this flag.
                        Intent intent = new Intent(adapter.mainActivity, CourseActivity.class);
                        adapter.mainActivity.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 5) { // link
                        // An empty URL only shows a toast and nothing is launched.
                        if (!AppUtils.isNullOrEmpty(slider.getUrl())) {
                            Intent intent;
                            // A URL containing the host checked here goes out as a plain
                            // ACTION_VIEW intent for the system to resolve; any other URL opens in
                            // the in-app WebViewActivity.
                            if (slider.getUrl().contains("amazon.in")) {
                                intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(slider.getUrl()));
                            } else {
                                intent = new Intent(adapter.mainActivity, WebViewActivity.class);
                                intent.putExtra("url", slider.getUrl());
                                intent.putExtra("is_notification", false);
                            }
                            adapter.mainActivity.startActivity(intent);
                        } else {
                            Toast.makeText(adapter.mainActivity, "Empty Url", Toast.LENGTH_SHORT).show();
                        }
                    } else if (Integer.parseInt(slider.getTypeflag()) == 6) { // special class
                        // Every extra is read from getSpecialClass(), which must be non-null for
                        // this flag, and the whole special-class object also goes in as mainModel.
                        // Quality selection is turned off for this launch.
                        Intent intent = new Intent(adapter.mainActivity, ExoLiveActivity.class);
                        intent.putExtra("url", slider.getSpecialClass().getFileLink());
                        intent.putExtra("isPremiere", slider.getSpecialClass().getIsPremiere());
                        intent.putExtra("chatID", slider.getSpecialClass().getRecordingSchedule());
                        intent.putExtra("title", slider.getSpecialClass().getTitle());
                        intent.putExtra("image", slider.getSpecialClass().getThumbnail());
                        intent.putExtra("courseID", slider.getSpecialClass().getCourseId());
                        intent.putExtra("liveCourseID", slider.getSpecialClass().getVideoId());
                        intent.putExtra("isVideoSeekable", slider.getSpecialClass().getLiveRewindEnable());
                        intent.putExtra("ytFlag", slider.getSpecialClass().getYtFlag());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("qualitySelectionEnabled", false);
                        intent.putExtra("live_quiz_id", slider.getSpecialClass().getLiveQuizId());
                        intent.putExtra("specialCourseModel", slider.getSpecialClass().getSpecialCourse());
                        intent.putExtra("mainModel", slider.getSpecialClass());
                        adapter.mainActivity.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 7) { // folders
                        Intent intent;
                        // preferenceFlag on the adapter picks the explore screen when true and the
                        // detail screen when false; both get the slider's itemid.
                        if (adapter.preferenceFlag) {
                            intent = new Intent(adapter.mainActivity, FolderCourseExploreActivity.class);
                        } else {
                            intent = new Intent(adapter.mainActivity, FolderNewCourseDetailActivity.class);
                        }
                        intent.putExtra("id", slider.getItemid());
                        adapter.mainActivity.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 8) { // tile
                        // TEST_PASS_FLOW_ON is set before the activity is resolved, and TileType
                        // maps the slider's tile type to the Intent that is started.
                        adapter.preferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
                        Intent tileActivity = TileType.INSTANCE.getTileActivity(adapter.mainActivity, slider.getTileType());
                        adapter.mainActivity.startActivity(tileActivity);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 10) { // study material
                        Intent intent = new Intent(adapter.mainActivity, StudyMaterialActivity.class);
                        adapter.mainActivity.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 11) { // pdf
                        Intent intent = new Intent(adapter.mainActivity, PDFNotesDynamicActivity.class);
                        intent.putExtra("is_notification", false);
                        adapter.mainActivity.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 20) { // store
                        Intent intent;
                        // An itemid of "0" opens study material limited to books (onlyBook true);
                        // any other id, for example "42", opens StoreActivity for that id.
                        if ("0".equals(slider.getItemid())) {
                            intent = new Intent(adapter.mainActivity, StudyMaterialActivity.class);
                            intent.putExtra("isBook", false);
                            intent.putExtra("categorizedBook", false);
                            intent.putExtra("onlyBook", true);
                        } else {
                            intent = new Intent(adapter.mainActivity, StoreActivity.class);
                            intent.putExtra("id", slider.getItemid());
                            intent.putExtra("is_notification", false);
                        }
                        adapter.mainActivity.startActivity(intent);
                    } else if (Integer.parseInt(slider.getTypeflag()) == 25) { // test pass
                        // Sets the same flag as the tile branch; AppUtils then decides whether the
                        // test pass shows as a test series list or as TestPassActivity titled
                        // "TestPass".
                        adapter.preferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
                        Intent intent;
                        if (AppUtils.useTestSeriesForTestPass()) {
                            intent = new Intent(adapter.mainActivity, TestSeriesActivity.class);
                        } else {
                            intent = new Intent(adapter.mainActivity, TestPassActivity.class);
                            intent.putExtra("title", "TestPass");
                        }
                        adapter.mainActivity.startActivity(intent);
                    }
                }
                break;
            }
            case 6: {
                SubjectAdapter adapter = (SubjectAdapter) this.target;
                MyCourseStudyModel model = (MyCourseStudyModel) this.data;
                SubjectAdapter.SubjectAdapterListener subjectAdapterListener = adapter.listener;
                String subjectid = model.getSubjectid();
                // The adapter's listener must be a CourseSubjectFragment, or this cast throws.
                CourseSubjectFragment courseSubjectFragment = (CourseSubjectFragment) subjectAdapterListener;
                // Stores the chosen subject on the fragment, then asks its view model for that
                // subject's topics in the fragment's course, with the fragment as the callback.
                courseSubjectFragment.subjectId = subjectid;
                courseSubjectFragment.recordedViewModel.getAllTopics(courseSubjectFragment.courseId, subjectid, courseSubjectFragment);
                break;
            }
            case 7: {
                TopGainersAdapter topGainersAdapter = (TopGainersAdapter) this.target;
                TopGainerX indexes = (TopGainerX) this.data;
                // Gainer taps are only forwarded to the adapter's listener.
                topGainersAdapter.listener.onGainerClick(indexes);
                break;
            }
            default: {
                // Here target is the dialog that offered the choice, and data is the fragment that
                // receives the image.
                Dialog dialog = (Dialog) this.target;
                DoubtsFragment doubtsFragment = (DoubtsFragment) this.data;
                // The dialog is dismissed first, so it is gone whichever path follows.
                dialog.dismiss();
                File file = null;
                // When the camera can't be used, the user picks an existing image instead; the raw
                // cast hands pickImageLauncher to launchFilePicker.
                if (!AppUtils.canUseCamera(doubtsFragment.activity)) {
                    AppUtils.launchFilePicker((androidx.activity.result.ActivityResultLauncher) doubtsFragment.pickImageLauncher);
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(doubtsFragment.context.getPackageManager()) != null) {
                    // Reached only when some installed activity can handle IMAGE_CAPTURE; if none
                    // can, the click ends once the dialog is dismissed.
                    try {
                        // lets the IOException catch compile
                        if (false) {
                            throw (IOException) null;
                        }
                        // Creates the file the camera will write into.
                        file = AppUtils.createImageFile(doubtsFragment.context);
                    } catch (IOException ignored) {
                        // If the image file cannot be created, file stays null and capture is
                        // skipped; the user is told.
                        file = null;
                        Toast.makeText(doubtsFragment.context, "Unable to create image file", Toast.LENGTH_SHORT).show();
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        // Keeps the file's absolute path on the fragment, while the camera app
                        // gets only a content URI for the same file.
                        doubtsFragment.selectedValue = absolutePath;
                        // The authority is the application's package name followed by ".provider".
                        // It has to match a FileProvider declared for the app, or getUriForFile
                        // throws IllegalArgumentException.
                        Uri photoUri = FileProvider.getUriForFile(doubtsFragment.context, doubtsFragment.context.getApplicationContext().getPackageName() + ".provider", file);
                        doubtsFragment.takePhotoLauncher.launch(photoUri);
                    }
                }
                break;
            }
        }
    }
}
