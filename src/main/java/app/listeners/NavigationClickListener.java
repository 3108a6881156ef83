/*
 * Shared click listener for navigation taps across home, quiz, course, OMR and streaming screens,
 * choosing one of ten branches by action code. Each branch casts host and payload to its own
 * types, so a code paired with the wrong objects throws ClassCastException. Most branches pass the
 * payload model to the host's listener or open a screen with an Intent, and those that close a
 * dialog dismiss it before acting. Several check Kotlin late-initialized properties and throw if
 * they were never set.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.Tile;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.CourseAdapter3;
import app.ui.DialogHolder;
import app.ui.HomeGridAdapter;
import app.ui.HomeStudyMaterialAdapter;
import app.ui.BlogsAdapter;
import app.ui.QuizAdapter;
import app.ui2.OmrResultFragment2;
import app.ui2.QuizOverviewFragment;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0 to 8 pick a case; any other value runs the OMR result PDF branch.
     */
    public final int action;
    public final Object payload;
    public final Object host;

    public NavigationClickListener(Object host, Object payload, int action) {
        this.action = action;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                StreamingActivity activity = (StreamingActivity) host;
                ImageView backImageView = (ImageView) payload;
                // Notifies the activity first, then fires the back image's own click handler.
                activity.onCloseRequested();
                backImageView.callOnClick();
                break;
            case 1:
                BottomSheetDialog bottomDialog = (BottomSheetDialog) host;
                TestOmrMainActivity activity1 = (TestOmrMainActivity) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomDialog, "$bottomDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity1, "this$0");
                // The sheet is closed before submission, so it is gone even if the view model is
                // missing and the branch throws.
                bottomDialog.dismiss();
                TestOmrViewModel testOmrViewModel = activity1.testOmrViewModel;
                if (testOmrViewModel != null) {
                    // Submits through the view model with the activity as argument; an unset view
                    // model raises Kotlin's uninitialized-property error.
                    testOmrViewModel.submitTestByApi(activity1);
                    break;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
            case 2:
                CourseAdapter3 adapter3 = (CourseAdapter3) host;
                CourseModel courseModel = (CourseModel) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel, "$course");
                adapter3.listener.onCourseClick(courseModel);
                break;
            case 3:
                HomeStudyMaterialAdapter homeMaterialAdapter = (HomeStudyMaterialAdapter) host;
                PDFNotesDynamicDataModel pDFNotesDynamicDataModel = (PDFNotesDynamicDataModel) payload;
                homeMaterialAdapter.openCategory(pDFNotesDynamicDataModel);
                break;
            case 4:
                BlogsAdapter newBlogsAdapter = (BlogsAdapter) host;
                NewBlogsDataModel newBlogsDataModel = (NewBlogsDataModel) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newBlogsAdapter, "this$0");
                BlogsAdapter.BlogListener blogListener = newBlogsAdapter.listener;
                // A null blog model throws NullPointerException here instead of reaching the
                // listener.
                kotlin.jvm.internal.Intrinsics.checkNotNull(newBlogsDataModel);
                blogListener.onBlogClick(newBlogsDataModel);
                break;
            case 5:
                HomeGridAdapter homeGridAdapter = (HomeGridAdapter) host;
                Tile modelNew = (Tile) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeGridAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelNew, "$item");
                homeGridAdapter.listener.onTileClick(modelNew);
                break;
            case 6:
                QuizAdapter quizAdapter = (QuizAdapter) host;
                QuizTitleModel quizTitleModel = (QuizTitleModel) payload;
                // With dynamic links on, a link is built from the quiz id, title and image and
                // typed as a daily quiz. With them off, the listener only gets the title for an
                // error.
                if (quizAdapter.useDynamicLink) {
                    quizAdapter.listener.openDynamicLink(new DynamicLinkModel(quizTitleModel.getId(), quizTitleModel.getTitle(), AppLinkType.DailyQuiz, quizTitleModel.getImage()));
                } else {
                    quizAdapter.listener.showLinkError(quizTitleModel.getTitle());
                }
                break;
            case 7:
                DialogHolder.DialogItemHolder itemHolder = (DialogHolder.DialogItemHolder) host;
                LiveVideoModel liveVideoModel = (LiveVideoModel) payload;
                Objects.requireNonNull(itemHolder);
                // The PDF viewer is started from the dialog holder's context with the live video's
                // PDF link, title and save flag.
                Intent intent = new Intent(itemHolder.dialogHolder.context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                itemHolder.dialogHolder.context.startActivity(intent);
                break;
            case 8:
                QuizOverviewFragment quizOverviewFragment = (QuizOverviewFragment) host;
                PopUpModel popUpModel = (PopUpModel) payload;
                // The popup is dismissed before the type flag is parsed, so a non-numeric flag
                // throws NumberFormatException after the dialog has already closed.
                quizOverviewFragment.dialog.dismiss();
                // Type 1 opens a course slider, 2 a test series, 3 a video player and 4 the course
                // list; any other number just closes the dialog. For a flag of "2", the test
                // series screen gets type "2" and the popup id.
                int i = Integer.parseInt(popUpModel.getTypeFlag());
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i == 4) {
                                // The course screen gets no extras from the popup.
                                Intent courseIntent = new Intent(quizOverviewFragment.activity, CourseActivity.class);
                                quizOverviewFragment.startActivity(courseIntent);
                            }
                        } else {
                            Intent videoIntent = new Intent(quizOverviewFragment.activity, YoutubePlayer2Activity.class);
                            videoIntent.putExtra("title", popUpModel.getTitle());
                            videoIntent.putExtra("url", popUpModel.getUrl());
                            // The video screen is marked as not coming from a notification and as
                            // coming from a slider.
                            videoIntent.putExtra("is_notification", false);
                            videoIntent.putExtra("is_slider", true);
                            quizOverviewFragment.startActivity(videoIntent);
                        }
                    } else {
                        Intent testIntent = new Intent(quizOverviewFragment.activity, SliderTestSeriesActivity.class);
                        testIntent.putExtra("type", popUpModel.getTypeFlag());
                        testIntent.putExtra("id", popUpModel.getId());
                        testIntent.putExtra("is_notification", false);
                        quizOverviewFragment.startActivity(testIntent);
                    }
                } else {
                    Intent intent2 = new Intent(quizOverviewFragment.activity, SliderCourseActivity.class);
                    // The course slider also receives the popup URL, unlike the test series path.
                    intent2.putExtra("type", popUpModel.getTypeFlag());
                    intent2.putExtra("id", popUpModel.getId());
                    intent2.putExtra("url", popUpModel.getUrl());
                    intent2.putExtra("is_notification", false);
                    quizOverviewFragment.startActivity(intent2);
                }
                break;
            default:
                OmrResultFragment2 fragment = (OmrResultFragment2) host;
                TestPdfModel testPdfModel = (TestPdfModel) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The PDF URL comes from the view model's selected test PDF, while the title and
                // save flag come from the clicked item; with no selection, the url extra is null.
                Intent pdfIntent = new Intent(fragment.context, PdfViewerActivity.class);
                TestOmrViewModel pdfViewModel = fragment.viewModel;
                // An unset view model raises Kotlin's uninitialized-property error before any
                // activity starts.
                if (pdfViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel = pdfViewModel.getSelectedTestPdfModel();
                String pdfUrl = selectedTestPdfModel != null ? selectedTestPdfModel.getPdfUrl() : null;
                pdfIntent.putExtra("url", pdfUrl);
                pdfIntent.putExtra("title", testPdfModel.getTitle());
                pdfIntent.putExtra("save_flag", testPdfModel.getSaveFlag());
                fragment.context.startActivity(pdfIntent);
                break;
        }
    }
}
