/*
 * Handles six kinds of taps from dialogs, sliders and record lists in one listener, picking the
 * branch by type and casting first, second and third to the objects that branch expects. Most
 * branches close a dialog first and then start work: opening a test or course, launching an
 * activity chosen by a slider's numeric flag, queuing a record download, fetching a test attempt,
 * or sending an access request. Several branches read late-initialised fields on the captured
 * screen and throw UninitializedPropertyAccessException if these are unset. The second constructor
 * builds only the record-download branch, with its arguments reordered.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.binding.RequestAccessBinding;
import app.binding.ViewGroupPair;
import app.callback.DownloadController;
import app.state.AppState;
import app.ui.AllRecordAdapter;
import app.ui.CardSliderAdapter;
import app.ui2.TestSeriesFragment3;
import app.ui2.VideoCourseDetailFragment;
import app.util.AppUtils;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TileType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

public final class MultiClickListener6 implements View.OnClickListener {
    // Selects which click handler runs; the other fields hold that handler's captured values.
    public final int type;
    /**
     * The role of each of these three depends on type; for example in case 2 first is the
     * SliderModel, second the card binding and third the adapter.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments fill first, second and third in order and then type; objects that don't match the
     * chosen case's casts fail only when the view is tapped.
     */
    public MultiClickListener6(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        // Shared by flags 5 and 20, where one of two Intents is chosen before a single
        // startActivity call.
        Intent targetIntent;
        switch (this.type) {
            case 0:
                ImageView imageView = (ImageView) this.first;
                FolderCoursesContentsActivity folderCoursesContentsActivity = (FolderCoursesContentsActivity) this.second;
                AllRecordModel allRecordModel = (AllRecordModel) this.third;
                // These Kotlin checks throw on a null captured value before any side effect of the
                // branch runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "$close");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderCoursesContentsActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allRecordModel, "$allRecordModel");
                // Runs the close image's own click listener, if any, before the test is opened.
                imageView.callOnClick();
                // Static app-wide flag, set before openTest() so it is already true when the test
                // is launched.
                AppState.refreshFolderContents = true;
                folderCoursesContentsActivity.openTest(allRecordModel.getTestTitleId(), false);
                return;
            case 1:
                // Case 1 takes the book selection sheet, the activity and the picked course.
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) this.first;
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.second;
                CourseModel courseModel = (CourseModel) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkedCourseActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                // Dismisses the selection sheet and resets the activity's selectedIndex to 0
                // before the chosen course is opened.
                bookSelectionDialog.dismiss();
                linkedCourseActivity.selectedIndex = 0;
                linkedCourseActivity.openCourse(courseModel);
                return;
            case 2:
                SliderModel sliderModel = (SliderModel) this.first;
                // The group is cast to CardView each time it is used, so this binding must wrap a
                // CardView.
                ViewGroupPair binding = (ViewGroupPair) this.second;
                CardSliderAdapter sliderAdapter = (CardSliderAdapter) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sliderModel, "$model");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sliderAdapter, "this$0");
                // A null or empty typeflag does nothing at all. Otherwise the flag is parsed again
                // for each check below, so "7" fails the checks for 1 to 6 and matches 7. A
                // non-numeric flag throws NumberFormatException at the first parse.
                if (!AppUtils.isNullOrEmpty(sliderModel.getTypeflag())) {
                    String typeflag = sliderModel.getTypeflag();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeflag, "getTypeflag(...)");
                    // Flag 1 opens the slider course screen with the raw flag text, item id and
                    // URL; every launch in this branch starts from the card's own Context.
                    if (Integer.parseInt(typeflag) == 1) {
                        Intent intent = new Intent(((CardView) binding.group).getContext(), SliderCourseActivity.class);
                        // The typeflag string itself, such as "1", is passed as the type extra
                        // rather than the parsed number.
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        ((CardView) binding.group).getContext().startActivity(intent);
                        return;
                    }
                    String typeflag2 = sliderModel.getTypeflag();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeflag2, "getTypeflag(...)");
                    // Flag 2 opens the slider test series with the flag and item id but no URL.
                    if (Integer.parseInt(typeflag2) == 2) {
                        Intent intent2 = new Intent(((CardView) binding.group).getContext(), SliderTestSeriesActivity.class);
                        intent2.putExtra("type", sliderModel.getTypeflag());
                        intent2.putExtra("id", sliderModel.getItemid());
                        intent2.putExtra("is_notification", false);
                        ((CardView) binding.group).getContext().startActivity(intent2);
                        return;
                    }
                    String typeflag3 = sliderModel.getTypeflag();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeflag3, "getTypeflag(...)");
                    // Flag 3 sends title and URL to the YouTube player and is the only launch here
                    // that sets is_slider.
                    if (Integer.parseInt(typeflag3) == 3) {
                        Intent intent3 = new Intent(((CardView) binding.group).getContext(), YoutubePlayer2Activity.class);
                        intent3.putExtra("title", sliderModel.getTitle());
                        intent3.putExtra("url", sliderModel.getUrl());
                        intent3.putExtra("is_notification", false);
                        intent3.putExtra("is_slider", true);
                        ((CardView) binding.group).getContext().startActivity(intent3);
                        return;
                    }
                    String typeflag4 = sliderModel.getTypeflag();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeflag4, "getTypeflag(...)");
                    // Flag 4 starts CourseActivity with no extras.
                    if (Integer.parseInt(typeflag4) == 4) {
                        ((CardView) binding.group).getContext().startActivity(new Intent(((CardView) binding.group).getContext(), CourseActivity.class));
                        return;
                    }
                    String typeflag5 = sliderModel.getTypeflag();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeflag5, "getTypeflag(...)");
                    // Flag 5 needs a URL: an empty or null one only shows a toast.
                    if (Integer.parseInt(typeflag5) == 5) {
                        if (!AppUtils.isNullOrEmpty(sliderModel.getUrl())) {
                            String url = sliderModel.getUrl();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
                            // The check is a case-sensitive substring test on the whole URL. So
                            // amazon.in anywhere in it, even in a query, sends the URL to an
                            // implicit ACTION_VIEW intent resolved by the system. Any other URL
                            // opens in WebViewActivity.
                            if (kotlin.text.StringsKt.contains(url, "amazon.in", false)) {
                                Intent intent4 = new Intent("android.intent.action.VIEW");
                                intent4.setData(Uri.parse(sliderModel.getUrl()));
                                targetIntent = intent4;
                            } else {
                                Intent intent5 = new Intent(((CardView) binding.group).getContext(), WebViewActivity.class);
                                intent5.putExtra("url", sliderModel.getUrl());
                                intent5.putExtra("is_notification", false);
                                targetIntent = intent5;
                            }
                            ((CardView) binding.group).getContext().startActivity(targetIntent);
                            return;
                        }
                        Toast.makeText(((CardView) binding.group).getContext(), "Empty Url", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String typeflag6 = sliderModel.getTypeflag();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeflag6, "getTypeflag(...)");
                    // Flag 6 launches the live player; every extra comes from getSpecialClass(),
                    // which must be non-null for this flag, and quality selection is always off.
                    if (Integer.parseInt(typeflag6) == 6) {
                        Intent intent6 = new Intent(((CardView) binding.group).getContext(), ExoLiveActivity.class);
                        intent6.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                        intent6.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                        intent6.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                        intent6.putExtra("title", sliderModel.getSpecialClass().getTitle());
                        intent6.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                        intent6.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                        intent6.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                        intent6.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                        intent6.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                        intent6.putExtra("specialClass", true);
                        intent6.putExtra("qualitySelectionEnabled", false);
                        intent6.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                        intent6.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                        intent6.putExtra("mainModel", sliderModel.getSpecialClass());
                        ((CardView) binding.group).getContext().startActivity(intent6);
                        return;
                    }
                    String typeflag7 = sliderModel.getTypeflag();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeflag7, "getTypeflag(...)");
                    // Flag 7 opens a folder course by item id.
                    if (Integer.parseInt(typeflag7) == 7) {
                        // The adapter's isFeatureEnabled picks the explore screen over the detail
                        // screen; both receive the same item id.
                        Intent intent7 = sliderAdapter.isFeatureEnabled ? new Intent(((CardView) binding.group).getContext(), FolderCourseExploreActivity.class) : new Intent(((CardView) binding.group).getContext(), FolderNewCourseDetailActivity.class);
                        intent7.putExtra("id", sliderModel.getItemid());
                        ((CardView) binding.group).getContext().startActivity(intent7);
                        return;
                    }
                    String typeflag8 = sliderModel.getTypeflag();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeflag8, "getTypeflag(...)");
                    if (Integer.parseInt(typeflag8) == 8) {
                        // Flag 8 lets TileType map the slider's tile type string to an Intent,
                        // which is started as returned.
                        TileType tileTypes = TileType.INSTANCE;
                        Context context = ((CardView) binding.group).getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // getTileType() must be non-null here, or the Kotlin check throws before
                        // any activity starts.
                        String tileType = sliderModel.getTileType();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tileType, "getTileType(...)");
                        ((CardView) binding.group).getContext().startActivity(tileTypes.getTileActivity(context, tileType));
                        return;
                    }
                    String typeflag9 = sliderModel.getTypeflag();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeflag9, "getTypeflag(...)");
                    // Flags 10 and 11 open the study material and PDF notes screens with at most
                    // the is_notification extra.
                    if (Integer.parseInt(typeflag9) == 10) {
                        ((CardView) binding.group).getContext().startActivity(new Intent(((CardView) binding.group).getContext(), StudyMaterialActivity.class));
                        return;
                    }
                    String typeflag10 = sliderModel.getTypeflag();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeflag10, "getTypeflag(...)");
                    if (Integer.parseInt(typeflag10) == 11) {
                        Intent intent8 = new Intent(((CardView) binding.group).getContext(), PDFNotesDynamicActivity.class);
                        intent8.putExtra("is_notification", false);
                        ((CardView) binding.group).getContext().startActivity(intent8);
                        return;
                    }
                    String typeflag11 = sliderModel.getTypeflag();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeflag11, "getTypeflag(...)");
                    // Flag 20: an item id of exactly "0" opens StudyMaterialActivity in book-only
                    // mode. Any other id, including null since areEqual compares nulls safely,
                    // opens the store for that item.
                    if (Integer.parseInt(typeflag11) == 20) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual("0", sliderModel.getItemid())) {
                            Intent intent9 = new Intent(((CardView) binding.group).getContext(), StudyMaterialActivity.class);
                            intent9.putExtra("isBook", false);
                            intent9.putExtra("categorizedBook", false);
                            intent9.putExtra("onlyBook", true);
                            targetIntent = intent9;
                        } else {
                            Intent intent10 = new Intent(((CardView) binding.group).getContext(), StoreActivity.class);
                            intent10.putExtra("id", sliderModel.getItemid());
                            intent10.putExtra("is_notification", false);
                            targetIntent = intent10;
                        }
                        ((CardView) binding.group).getContext().startActivity(targetIntent);
                        return;
                    }
                    // Numeric flags with no branch, such as 9, 12 or 21, end here with no action.
                    return;
                }
                return;
            case 3:
                AllRecordAdapter allRecordAdapter = (AllRecordAdapter) this.second;
                AllRecordModel allRecordModel2 = (AllRecordModel) this.third;
                ImageView imageView2 = (ImageView) this.first;
                // With no download controller the download request is skipped, but the record is
                // still set as current and the download screen still opens.
                DownloadController downloadController = allRecordAdapter.recordListener;
                if (downloadController != null) {
                    downloadController.downloadRecord(allRecordModel2.getId(), allRecordModel2.getYtFlag());
                }
                // The current record is stored on the callbacks before the image's click runs and
                // before VideoDownloadActivity starts.
                allRecordAdapter.callbacks.setCurrentRecord(allRecordModel2);
                imageView2.callOnClick();
                // Starts from the adapter's stored activity, not from the tapped view's Context.
                allRecordAdapter.activity.startActivity(new Intent(allRecordAdapter.activity, VideoDownloadActivity.class));
                return;
            case 4:
                // Here first, second and third are the test title, the fragment and the dialog to
                // close.
                TestTitleModel testTitleModel = (TestTitleModel) this.first;
                TestSeriesFragment3 testSeriesFragment3 = (TestSeriesFragment3) this.second;
                Dialog dialog = (Dialog) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testSeriesFragment3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Only a showResult of exactly "1" fetches the attempt; any other value, null
                // included, shows the show_result_error toast.
                if (kotlin.jvm.internal.Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = testSeriesFragment3.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        // The fragment's own testTitleFragmentListener field receives the attempt
                        // result; if it or the view model is unset, an
                        // UninitializedPropertyAccessException leaves the dialog open.
                        TestSeriesFragment3 testTitleFragmentListener = testSeriesFragment3.testTitleFragmentListener;
                        if (testTitleFragmentListener != null) {
                            testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                } else {
                    // The toast takes hostContext as its Context but reads the message through
                    // requireHostContext().
                    Toast.makeText(testSeriesFragment3.hostContext, testSeriesFragment3.requireHostContext().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // Closes the dialog in both the fetch and the toast cases.
                dialog.dismiss();
                return;
            default:
                // Covers type 5 and any other value not matched above.
                RequestAccessBinding requestAccessBinding = (RequestAccessBinding) this.first;
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) this.second;
                CourseModel courseModel2 = (CourseModel) this.third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestAccessBinding, "$this_apply");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoCourseDetailFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");
                // The button is relabelled, greyed and disabled before the request is sent. A
                // disabled view delivers no further clicks, so repeat taps can't resend the
                // request while this binding is shown.
                requestAccessBinding.requestAccessButton.setText(AppUtils.getStringRes(R.string.access_requested));
                requestAccessBinding.requestAccessButton.setBackground(videoCourseDetailFragment.requireActivity().getResources().getDrawable(R.drawable.round_button_grey));
                requestAccessBinding.requestAccessButton.setEnabled(false);
                CourseViewModel courseViewModel = videoCourseDetailFragment.getCourseViewModel();
                if (courseViewModel != null) {
                    VideoCourseDetailFragment videoCourseDetailFragment2 = videoCourseDetailFragment.getVideoCourseDetailFragment();
                    if (videoCourseDetailFragment2 != null) {
                        // The view model receives the fragment from getVideoCourseDetailFragment()
                        // together with the tapped course. Either value being unset throws
                        // UninitializedPropertyAccessException after the button is already
                        // disabled.
                        courseViewModel.itemAccessRequests(videoCourseDetailFragment2, courseModel2);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
        }
    }

    /**
     * Fixes type 3; its arguments come in (adapter, model, image) order but land in second, third
     * and first, matching the casts in case 3.
     */
    public MultiClickListener6(AllRecordAdapter allRecordAdapter, AllRecordModel allRecordModel, ImageView imageView) {
        this.type = 3;
        this.second = allRecordAdapter;
        this.third = allRecordModel;
        this.first = imageView;
    }
}
