/*
 * Routes one shared click handler to many screens. The constructor stores a target object and an
 * integer type, and onClick switches on that type, casts the target to the screen, fragment or
 * binding that case expects, and runs that screen's action. Each case reads and writes fields of
 * its target directly, so type and target must be paired correctly when the listener is built; a
 * mismatch fails with ClassCastException only at click time. Types 0 to 16 have their own cases,
 * and any other value falls to the default, which treats the target as a YouTube controls
 * listener. Many cases throw UninitializedPropertyAccessException when a required field of the
 * target is still null.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;
import android.content.pm.PackageManager;

import app.binding.CourseDetailBinding2;
import app.binding.PdfViewerBinding2;
import app.binding.RecentClassBinding;
import app.binding.ViewBindingHolder;
import app.payment.AppConfig;
import app.ui2.BookOrderFragment;
import app.ui2.ContentFragment;
import app.ui2.CouponFragment;
import app.ui2.DoubtsFragment;
import app.ui2.GoogleDriveCourseDetailFragment;
import app.ui2.TestSeriesShareFragment;
import app.ui2.VideoDoubtFragment;
import app.util.AppUtils;
import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.DownloadsActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.appx.core.viewmodel.FormValidator;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.youtube.YouTubeControlsListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.youtube.player.YouTubePlayer;
import com.qumfjx.qqfzms.R;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Chooses the branch of onClick and is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int type;
    /**
     * Object that the chosen branch casts and acts on; its runtime class must be the one that case
     * expects.
     */
    public final Object target;

    public ActionClickListener5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Every branch returns right after its action, so no case falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        // Only assigned in case 13, where it holds the value written under the course filter
        // preference.
        String filterValue;
        int clickType = this.type;
        // Empty string used in case 13 as the fallback filter and in case 15 as the second field
        // of the discount request.
        String emptyValue = "";
        switch (clickType) {
            case 0:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.target;
                YouTubePlayer youTubePlayer = coreYoutubePlayer2Activity.youTubePlayer;
                // A player that is not ready yet turns the click into a no-op rather than an
                // error.
                if (youTubePlayer != null) {
                    // The value passed is always 5000 less than what getCurrentTimeMillis() returns, with no lower
                    // bound applied here. For example, 12000 becomes 7000.
                    youTubePlayer.seekToMillis(youTubePlayer.getCurrentTimeMillis() - 5000);
                    return;
                }
                return;
            case 1:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                // An open chat closes and takes the input
                // row with it, and the button goes back to the chat icon.
                if (exoLiveActivity.binding.chatLayout.chatView.getVisibility() == View.VISIBLE) {
                    exoLiveActivity.binding.chatLayout.chatView.setVisibility(View.GONE);
                    exoLiveActivity.binding.chatLayout.chatInputView.setVisibility(View.GONE);
                    com.bumptech.glide.Glide.with(exoLiveActivity).load(R.drawable.ic_chat).into(exoLiveActivity.binding.chatLayout.chatButton);
                    return;
                }
                // Opening always shows the chat list, but the input row appears only while
                // chatInputDisabled is false, so a disabled chat opens without an input row.
                exoLiveActivity.binding.chatLayout.chatView.setVisibility(View.VISIBLE);
                if (!exoLiveActivity.chatInputDisabled) {
                    exoLiveActivity.binding.chatLayout.chatInputView.setVisibility(View.VISIBLE);
                }
                com.bumptech.glide.Glide.with(exoLiveActivity).load(R.drawable.ic_close_white).into(exoLiveActivity.binding.chatLayout.chatButton);
                return;
            case 2:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                // Opens the course's demo PDF in the viewer, reading courseModel at click time.
                Intent intent = new Intent(folderNewCourseDetailActivity, PdfViewerActivity.class);
                CourseModel courseModel = folderNewCourseDetailActivity.courseModel;
                // courseModel must be set before this button can be tapped; a null value throws
                // here before any intent is started.
                if (courseModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                intent.putExtra("url", courseModel.getCourseDemoPdf());
                CourseModel courseModel2 = folderNewCourseDetailActivity.courseModel;
                if (courseModel2 != null) {
                    String courseDemoPdfTitle = courseModel2.getCourseDemoPdfTitle();
                    // A course without a demo title is shown as "Demo Pdf".
                    if (courseDemoPdfTitle == null) {
                        courseDemoPdfTitle = "Demo Pdf";
                    }
                    intent.putExtra("title", courseDemoPdfTitle);
                    // save_flag false is passed to the viewer with every demo PDF opened from this
                    // button.
                    intent.putExtra("save_flag", false);
                    folderNewCourseDetailActivity.startActivity(intent);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                throw null;
            case 3:
                MainActivity mainActivity = (MainActivity) this.target;
                // Opens a section using an empty string as the argument.
                mainActivity.openSection("");
                return;
            case 4:
                NewPDFViewerActivity newPDFViewerActivity = (NewPDFViewerActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPDFViewerActivity, "this$0");
                // viewMode is cleared before any download work, whichever permission branch
                // follows.
                newPDFViewerActivity.viewMode = false;
                String pdfUrl = newPDFViewerActivity.url;
                // url, title and binding must all be set; each null one throws before the download
                // button is touched.
                if (pdfUrl == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                String pdfTitle = newPDFViewerActivity.title;
                if (pdfTitle == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("title");
                    throw null;
                }
                PdfViewerBinding2 pdfViewerBinding2 = newPDFViewerActivity.binding;
                if (pdfViewerBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The button is hidden before the permission checks, so it stays hidden even when
                // the click ends with only a toast or a permission request.
                pdfViewerBinding2.downloadButton.setVisibility(View.GONE);
                // From API 33 on, no storage permission is checked and the download model is built
                // straight away. Below API 33, READ_EXTERNAL_STORAGE must be granted first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    NewDownloadModel newDownloadModel;
                    // The missing courseViewModel and saveFlag exceptions thrown inside this try
                    // are caught below, so a missing view model leads to the fallback model
                    // instead of a crash; saveFlag is read again there and throws for real if
                    // still null.
                    try {
                        CourseViewModel courseViewModel = newPDFViewerActivity.courseViewModel;
                        if (courseViewModel != null) {
                            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
                            String userKey = AppUtils.getUserKey(newPDFViewerActivity.loginManager.getUserId(), newPDFViewerActivity);
                            // The type depends on the selected course's folder flag: "1" gives
                            // "pdf-1", and anything else, null included, gives "pdf".
                            String downloadType = kotlin.jvm.internal.Intrinsics.areEqual(selectedCourseModel.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf";
                            String saveFlag = newPDFViewerActivity.saveFlag;
                            if (saveFlag == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                                throw null;
                            }
                            // Apart from title, URL, user key, type, save flag, course info and
                            // course id, the arguments are literals that are the same for every
                            // PDF download built here.
                            newDownloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, userKey, downloadType, "0", saveFlag, AppUtils.getCourseInfo(selectedCourseModel), selectedCourseModel.getId(), "-1");
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                    } catch (Exception e) {
                        // Falls back to a model without course details
                        String userKey = AppUtils.getUserKey(newPDFViewerActivity.loginManager.getUserId(), newPDFViewerActivity);
                        String saveFlag = newPDFViewerActivity.saveFlag;
                        if (saveFlag == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                            throw null;
                        }
                        // In the fallback the type is always plain "pdf" and the course id is
                        // empty, whatever the selected course would have been.
                        newDownloadModel = new NewDownloadModel("0", pdfTitle, "", pdfUrl, userKey, "pdf", "0", saveFlag, AppUtils.getCourseInfo(null), "", "-1");
                    }
                    NewDownloadViewModel newDownloadViewModel = newPDFViewerActivity.newDownloadViewModel;
                    if (newDownloadViewModel != null) {
                        // The model is handed to the download view model first, then the viewer
                        // finishes and DownloadsActivity opens on tab 1.
                        newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
                        Intent intent2 = new Intent(newPDFViewerActivity, DownloadsActivity.class);
                        intent2.putExtra("tab", 1);
                        newPDFViewerActivity.finish();
                        newPDFViewerActivity.startActivity(intent2);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                        throw null;
                    }
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(newPDFViewerActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    NewDownloadModel newDownloadModel2;
                    try {
                        CourseViewModel courseViewModel2 = newPDFViewerActivity.courseViewModel;
                        if (courseViewModel2 != null) {
                            CourseModel selectedCourseModel2 = courseViewModel2.getSelectedCourseModel();
                            String userKey = AppUtils.getUserKey(newPDFViewerActivity.loginManager.getUserId(), newPDFViewerActivity);
                            String downloadType = kotlin.jvm.internal.Intrinsics.areEqual(selectedCourseModel2.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf";
                            String saveFlag = newPDFViewerActivity.saveFlag;
                            if (saveFlag == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                                throw null;
                            }
                            newDownloadModel2 = new NewDownloadModel("0", pdfTitle, "", pdfUrl, userKey, downloadType, "0", saveFlag, AppUtils.getCourseInfo(selectedCourseModel2), selectedCourseModel2.getId(), "-1");
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                    } catch (Exception e) {
                        String userKey = AppUtils.getUserKey(newPDFViewerActivity.loginManager.getUserId(), newPDFViewerActivity);
                        String saveFlag = newPDFViewerActivity.saveFlag;
                        if (saveFlag == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                            throw null;
                        }
                        newDownloadModel2 = new NewDownloadModel("0", pdfTitle, "", pdfUrl, userKey, "pdf", "0", saveFlag, AppUtils.getCourseInfo(null), "", "-1");
                    }
                    NewDownloadViewModel newDownloadViewModel2 = newPDFViewerActivity.newDownloadViewModel;
                    if (newDownloadViewModel2 != null) {
                        newDownloadViewModel2.setLatestPdfDownloadModel(newDownloadModel2);
                        Intent intent3 = new Intent(newPDFViewerActivity, DownloadsActivity.class);
                        intent3.putExtra("tab", 1);
                        newPDFViewerActivity.finish();
                        newPDFViewerActivity.startActivity(intent3);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                        throw null;
                    }
                } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(newPDFViewerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(newPDFViewerActivity, newPDFViewerActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
                } else {
                    androidx.core.app.ActivityCompat.requestPermissions(newPDFViewerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, newPDFViewerActivity.storagePermissionRequestCode);
                }
                return;
            case 5:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
                // Same viewMode reset as the newer viewer, then the work is left to downloadPdf
                // with the activity's current url and title.
                pdfViewerActivity.viewMode = false;
                pdfViewerActivity.downloadPdf(pdfViewerActivity.url, pdfViewerActivity.title);
                return;
            case 6:
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                streamingActivity.getClass();
                // Opens the full comments screen for the current stream; liveModel must be
                // non-null because its title is read here.
                Intent intent4 = new Intent(streamingActivity, AllCommentsActivity.class);
                intent4.putExtra("title", streamingActivity.liveModel.getTitle());
                intent4.putExtra("key", streamingActivity.commentsKey);
                streamingActivity.startActivity(intent4);
                return;
            case 7:
                TestActivity testActivity = (TestActivity) this.target;
                // The section dialog closes and the progress dialog shows before the fetch starts,
                // so progress is visible while the request runs; the activity itself is passed to
                // the fetch.
                testActivity.sectionDialog.dismiss();
                testActivity.progressDialog.show();
                testActivity.testViewModel.fetchTestSection(testActivity);
                return;
            case 8:
                ViewBindingHolder viewBindingHolder = (ViewBindingHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBindingHolder, "$this_apply");
                // Forwards the click to the action button, so tapping anywhere on this view runs
                // that button's own listener at once.
                viewBindingHolder.actionButton.callOnClick();
                return;
            case 9:
                RecentClassBinding recentClassBinding = (RecentClassBinding) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentClassBinding, "$this_apply");
                // Same forwarding as above, here to the open button of a recent-class row.
                recentClassBinding.openButton.callOnClick();
                return;
            case 10:
                BookOrderFragment bookOrderFragment = (BookOrderFragment) this.target;
                // Only the trimmed length is checked: exactly six characters, e.g. " 560001 ", go
                // on to verification, while "56001" or a seven-character entry shows the snackbar.
                // Digits are not checked here.
                if (bookOrderFragment.binding.pincodeInput.getText().toString().trim().length() == 6) {
                    bookOrderFragment.viewModel.verifyPincode(bookOrderFragment.binding.pincodeInput.getText().toString().trim(), bookOrderFragment);
                    return;
                } else {
                    Snackbar.make(bookOrderFragment.binding.rootView, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
                    return;
                }
            case 11:
                DoubtsFragment doubtsFragment = (DoubtsFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                CourseDetailBinding2 courseDetailBinding2 = doubtsFragment.binding;
                if (courseDetailBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!AppUtils.isEmpty(kotlin.text.StringsKt.trim((CharSequence) courseDetailBinding2.doubtInput.getText().toString()).toString())) {
                    // An audio attachment takes priority, so when both audio and image are set
                    // only the audio is uploaded.
                    Uri uri = doubtsFragment.audioUri;
                    if (uri != null) {
                        CustomDoubtsViewModel customDoubtsViewModel = doubtsFragment.viewModel;
                        if (customDoubtsViewModel != null) {
                            customDoubtsViewModel.uploadAudioByApi(doubtsFragment, "-1", uri);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Uri uri2 = doubtsFragment.imageUri;
                        if (uri2 != null) {
                            ImageHelperViewModel imageHelperViewModel = doubtsFragment.imageModel;
                            if (imageHelperViewModel != null) {
                                imageHelperViewModel.uploadByApi(doubtsFragment, ".jpg", uri2, null);
                                return;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                                throw null;
                            }
                        } else {
                            // With text but neither an audio nor an image attachment, nothing is
                            // uploaded and showDoubtError is called with two empty strings.
                            doubtsFragment.showDoubtError("", "");
                            return;
                        }
                    }
                } else {
                    Toast.makeText(doubtsFragment.requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 12:
                ((GoogleDriveCourseDetailFragment) this.target).demoDialog.dismiss();
                return;
            case 13:
                ContentFragment contentFragment = (ContentFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentFragment, "this$0");
                String tileClassName = AppConfig.getSecondaryMainTileClassName();
                // The match is case-sensitive because ignoreCase is false: a class name containing
                // "Folder" rewrites the filter, and "folder" would not.
                if (kotlin.text.StringsKt.contains(tileClassName, "Folder", false)) {
                    SharedPreferences.Editor edit = contentFragment.sharedPreferences.edit();
                    AppConfig appConfig = AppConfig.INSTANCE;
                    // The configured filter key is stored only when secondary tile filtering is on
                    // and the key is non-empty; otherwise an empty string is stored, replacing any
                    // earlier filter.
                    if (appConfig.isSecondaryTileFilterEnabled() && !AppUtils.isEmpty(appConfig.getConfig().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY())) {
                        filterValue = appConfig.getConfig().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY();
                    } else {
                        filterValue = emptyValue;
                    }
                    edit.putString("NEW_COURSE_FILTER", filterValue).apply();
                }
                Context context = contentFragment.requireContext();
                // The configured name is appended to a fixed package, e.g. "Foo" gives
                // "com.appx.core.activity.Foo", so the target activity must live in that package.
                StringBuilder classNameBuilder = new StringBuilder("com.appx.core.activity.");
                classNameBuilder.append(AppConfig.getSecondaryMainTileClassName());
                Class<?> activityClass;
                try {
                    // A name with no matching class is rethrown unchecked, so the click ends in a
                    // crash rather than doing nothing.
                    activityClass = Class.forName(classNameBuilder.toString());
                } catch (ClassNotFoundException e) {
                    // The outer throw is never reached because sneakyThrow always throws; it only
                    // ends this path so activityClass counts as assigned below.
                    throw sneakyThrow(e);
                }
                Intent intent5 = new Intent(context, activityClass);
                intent5.putExtra("title", AppUtils.getString(R.string.secondary_main_tile_title));
                contentFragment.startActivity(intent5);
                return;
            case 14:
                TestSeriesShareFragment testSeriesShareFragment = (TestSeriesShareFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testSeriesShareFragment, "this$0");
                QuizTestSeriesDataModel quizTestSeriesDataModel = testSeriesShareFragment.testSeriesModel;
                if (quizTestSeriesDataModel != null) {
                    String title = quizTestSeriesDataModel.getTitle();
                    Resources resources = testSeriesShareFragment.requireActivity().getResources();
                    // The message reads test_series_get, the title in quotes, quiz_from, a
                    // newline, then download_the; for the title Maths the first line is the first
                    // string, then "Maths" in quotes, then the second string.
                    AppUtils.shareText(testSeriesShareFragment.getActivity(), resources.getString(R.string.test_series_get) + " \"" + title + "\" " + testSeriesShareFragment.requireActivity().getResources().getString(R.string.quiz_from) + "\n" + testSeriesShareFragment.requireActivity().getResources().getString(R.string.download_the));
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            case 15:
                CouponFragment couponFragment = (CouponFragment) this.target;
                // Invalid coupon input shows a toast and sends no request.
                if (FormValidator.isInvalid(couponFragment.couponInput)) {
                    Toast.makeText(couponFragment.getActivity(), couponFragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the typed coupon, an empty string, "1" and the selected
                // item's id; selectedItem must be set, and the result goes to discountListener.
                couponFragment.paymentViewModel.discount(couponFragment.discountListener, new DiscountRequestModel(couponFragment.couponInput.getText().toString(), emptyValue, "1", couponFragment.selectedItem.getId()));
                return;
            case 16:
                VideoDoubtFragment videoDoubtFragment = (VideoDoubtFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
                // The purchase check comes first, so a course that is not purchased never reaches
                // the permission or picker steps.
                if (videoDoubtFragment.isNotPurchased()) {
                    Toast.makeText(videoDoubtFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasStoragePermission(videoDoubtFragment.getActivity())) {
                    // An image PICK intent is wrapped in a chooser titled with select_image and
                    // started through the gallery launcher.
                    Intent intent6 = new Intent();
                    intent6.setType("image/*");
                    intent6.setAction("android.intent.action.PICK");
                    androidx.activity.result.ActivityResultLauncher galleryLauncher = videoDoubtFragment.galleryLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(intent6, AppUtils.getString(R.string.select_image)));
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                } else {
                    androidx.activity.result.ActivityResultLauncher permissionLauncher = videoDoubtFragment.readStoragePermission;
                    if (permissionLauncher != null) {
                        // Without storage permission only the request is launched; no picker opens
                        // on this click.
                        AppUtils.requestStoragePermission(permissionLauncher);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
            default:
                // Any type outside 0 to 16, negative values included, lands here.
                YouTubeControlsListener youTubeControlsListener = (YouTubeControlsListener) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubeControlsListener, "this$0");
                // The flag flips on every click. Either way it calls toggleFullscreen().
                // nowToggled is a boolean, so the final else never runs.
                boolean nowToggled = !youTubeControlsListener.toggled;
                youTubeControlsListener.toggled = nowToggled;
                if (nowToggled) {
                    youTubeControlsListener.player.toggleFullscreen();
                    return;
                } else if (!nowToggled) {
                    youTubeControlsListener.player.toggleFullscreen();
                    return;
                } else {
                    return;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original checked exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
