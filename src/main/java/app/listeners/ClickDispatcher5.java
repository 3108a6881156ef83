/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores a
 * target object and an integer type, and onClick casts target to the class that type expects and
 * runs that screen's action. The actions include posting a live doubt, rating a teacher,
 * submitting an OMR test, opening PDFs, starting a test-series purchase and popping fragment back
 * stacks. Many branches check that the target is non-null and throw
 * UninitializedPropertyAccessException when a late-initialised field of the target is still null,
 * so the target must be fully set up before the view can be clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.InstructorSearchActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.fragment.FinanceMainHomeFragment;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AskCourseLiveDoubtModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.FirebaseLiveDoubtModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

import app.ui.CaAdapter;
import app.analytics.AnalyticsLogger;
import app.api.ApiClient;
import app.binding.ActivityTestOmrBinding;
import app.binding.PaymentsBinding;
import app.binding.TestSeriesBinding;
import app.payment.AppConfig;
import app.ui2.ContactFragment;
import app.ui2.ContentFragment2;
import app.ui2.CourseDetailFragment;
import app.ui2.CoursesFragment;
import app.ui2.DoubtCommentsFragment;
import app.ui2.QuizOverviewFragment;
import app.ui2.TestSeriesFragment3;
import app.logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

/**
 * One instance serves one clickable view; the pairing of target class and type is fixed at
 * construction and never checked, so a wrong pairing fails with ClassCastException on click.
 */
public final class ClickDispatcher5 implements View.OnClickListener {
    /**
     * The screen, view holder, dialog or binding the action works on; its class depends on type.
     */
    public final Object target;

    public final int type;

    /**
     * count becomes the type selector and elements becomes the target; nothing is validated here.
     */
    public ClickDispatcher5(Object elements, int count) {
        this.type = count;
        this.target = elements;
    }

    @Override
    public final void onClick(View v) {
        // Types 0 to 16 have explicit cases; any other value falls through to default, which
        // treats target as a PaymentsBinding.
        switch (this.type) {
            case 0:
                CourseLiveDoubtsActivity courseLiveDoubtsActivity = (CourseLiveDoubtsActivity) this.target;
                Intrinsics.checkNotNullParameter(courseLiveDoubtsActivity, "this$0");
                // Course id, live id and doubt text must all be non-empty; otherwise a short toast
                // is shown and nothing is posted.
                if (AppUtils.isNullOrEmpty(courseLiveDoubtsActivity.courseId) || AppUtils.isNullOrEmpty(courseLiveDoubtsActivity.liveId) || AppUtils.isNullOrEmpty(courseLiveDoubtsActivity.doubtText)) {
                    Toast.makeText(courseLiveDoubtsActivity, "Incomplete Data", Toast.LENGTH_SHORT).show();
                    return;
                }
                String courseId = courseLiveDoubtsActivity.courseId;
                String liveId = courseLiveDoubtsActivity.liveId;
                String doubtText = courseLiveDoubtsActivity.doubtText;
                String userId = courseLiveDoubtsActivity.loginManager.getUserId();
                // This model is only used by the Firebase path below; the direct path sends an
                // AskCourseLiveDoubtModel instead.
                FirebaseLiveDoubtModel firebaseDoubt = new FirebaseLiveDoubtModel(courseId, liveId, doubtText, userId, courseLiveDoubtsActivity.loginManager.getName(), "", 1L);
                // With directPost set, the doubt goes straight to the view model; otherwise it is
                // first written to Firebase and only posted to the API if that write returns a
                // node key.
                if (courseLiveDoubtsActivity.directPost) {
                    String imageBase64 = courseLiveDoubtsActivity.imageBase64;
                    // imageBase64 must have been assigned before the click; a null value throws
                    // instead of posting.
                    if (imageBase64 != null) {
                        String askCourseId = courseLiveDoubtsActivity.courseId;
                        String askLiveId = courseLiveDoubtsActivity.liveId;
                        String askDoubtText = courseLiveDoubtsActivity.doubtText;
                        String askUserId = courseLiveDoubtsActivity.loginManager.getUserId();
                        // Each checkNotNullExpressionValue throws NullPointerException if the
                        // login manager returns no user id or name, or if the base URL is null.
                        Intrinsics.checkNotNullExpressionValue(askUserId, "getUserId(...)");
                        String baseUrl = ApiClient.CLIENT_BASE_URL;
                        Intrinsics.checkNotNullExpressionValue(baseUrl, "CLIENT_BASE_URL");
                        String userName = courseLiveDoubtsActivity.loginManager.getName();
                        Intrinsics.checkNotNullExpressionValue(userName, "getName(...)");
                        AskCourseLiveDoubtModel askModel = new AskCourseLiveDoubtModel(imageBase64, askCourseId, askLiveId, askDoubtText, askUserId, baseUrl, "Alex Morgan", userName);
                        CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = courseLiveDoubtsActivity.viewModel;
                        if (courseLiveDoubtsViewModel != null) {
                            courseLiveDoubtsViewModel.postLiveDoubt(courseLiveDoubtsActivity, askModel);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null that follows is never reached; the same pair recurs in
                            // every branch below.
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageBase64");
                        throw null;
                    }
                } else {
                    FirebaseViewModel firebaseViewModel = courseLiveDoubtsActivity.firebaseViewModel;
                    if (firebaseViewModel != null) {
                        // setLiveDoubts returns the new node key, which is stored on the activity;
                        // a null key ends the click without calling the API.
                        String liveDoubts = firebaseViewModel.setLiveDoubts(firebaseDoubt);
                        courseLiveDoubtsActivity.firebaseNodeKey = liveDoubts;
                        if (liveDoubts != null) {
                            AppLogger.debug("Firebase Node - %s", liveDoubts);
                            String imageBase64 = courseLiveDoubtsActivity.imageBase64;
                            // Same image rule as the direct path, but here the Firebase write has
                            // already happened, so a null image throws after the node exists.
                            if (imageBase64 != null) {
                                String askCourseId = courseLiveDoubtsActivity.courseId;
                                String askLiveId = courseLiveDoubtsActivity.liveId;
                                String askDoubtText = courseLiveDoubtsActivity.doubtText;
                                String askUserId = courseLiveDoubtsActivity.loginManager.getUserId();
                                Intrinsics.checkNotNullExpressionValue(askUserId, "getUserId(...)");
                                String baseUrl = ApiClient.CLIENT_BASE_URL;
                                Intrinsics.checkNotNullExpressionValue(baseUrl, "CLIENT_BASE_URL");
                                String userName = courseLiveDoubtsActivity.loginManager.getName();
                                Intrinsics.checkNotNullExpressionValue(userName, "getName(...)");
                                AskCourseLiveDoubtModel askModel = new AskCourseLiveDoubtModel(imageBase64, askCourseId, askLiveId, askDoubtText, askUserId, baseUrl, "Alex Morgan", userName);
                                CourseLiveDoubtsViewModel courseLiveDoubtsViewModel2 = courseLiveDoubtsActivity.viewModel;
                                if (courseLiveDoubtsViewModel2 != null) {
                                    courseLiveDoubtsViewModel2.postLiveDoubt(courseLiveDoubtsActivity, askModel);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imageBase64");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                        throw null;
                    }
                }
            case 1:
                InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) this.target;
                Intrinsics.checkNotNullParameter(instructorSearchActivity, "this$0");
                instructorSearchActivity.performSearch();
                return;
            case 2:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.target;
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                DashboardViewModel dashboardViewModel = newStreamingActivity.dashboardViewModel;
                AllRecordModel allRecordModel = newStreamingActivity.allRecordModel;
                if (allRecordModel != null) {
                    String recordCourseId = allRecordModel.getCourseId();
                    AllRecordModel allRecordModel2 = newStreamingActivity.allRecordModel;
                    if (allRecordModel2 != null) {
                        String recordId = allRecordModel2.getId();
                        AllRecordModel allRecordModel3 = newStreamingActivity.allRecordModel;
                        if (allRecordModel3 != null) {
                            // Sends the rating for the current recording: course id, record id,
                            // the yt flag as a string (an int flag of 1 becomes "1"), and the
                            // rating and review held on the activity; the rating dialog is
                            // dismissed only after this call returns.
                            dashboardViewModel.rateTeacher(newStreamingActivity, recordCourseId, recordId, String.valueOf(allRecordModel3.getYtFlag()), newStreamingActivity.rating, newStreamingActivity.review);
                            Dialog dialog = newStreamingActivity.ratingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
            case 3:
                OpeningActivity openingActivity = (OpeningActivity) this.target;
                // Passes the social links the dashboard view model currently holds to
                // AppUtils.openSocialLinks, with the activity as context.
                AppUtils.openSocialLinks(openingActivity, openingActivity.dashboardViewModel.getSocialLinks());
                return;
            case 4:
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = (SignUpWithDropdownExtraFieldsActivity) this.target;
                Intrinsics.checkNotNullParameter(signUpWithDropdownExtraFieldsActivity, "this$0");
                Intent intent = new Intent(signUpWithDropdownExtraFieldsActivity, SignInActivity.class);
                // The sign-up screen is finished before the sign-in screen starts, so pressing
                // back from sign-in does not return to sign-up.
                signUpWithDropdownExtraFieldsActivity.finish();
                signUpWithDropdownExtraFieldsActivity.startActivity(intent);
                return;
            case 5:
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.target;
                Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
                // The OMR view model must be set before the submit button can be clicked.
                if (testOmrViewModel != null) {
                    TestPdfModel selectedTestPdfModel = testOmrViewModel.getSelectedTestPdfModel();
                    // No selected test PDF means the click is ignored silently.
                    if (selectedTestPdfModel != null) {
                        // When the test does not mark all questions compulsory (an empty value or
                        // any value other than "1"), the bottom bar is hidden and the test is
                        // submitted immediately.
                        if (AppUtils.isNullOrEmpty(selectedTestPdfModel.getAllQuestionCompulsory()) || !Intrinsics.areEqual(selectedTestPdfModel.getAllQuestionCompulsory(), "1")) {
                            ActivityTestOmrBinding activityTestOmrBinding = testOmrMainActivity.binding;
                            if (activityTestOmrBinding != null) {
                                // The bottom bar is hidden before submitting.
                                activityTestOmrBinding.bottomLayout.rootView.setVisibility(View.GONE);
                                testOmrMainActivity.submitTest();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (testOmrMainActivity.validateAnswers() && testOmrMainActivity.hasSkippedQuestions) {
                            // While the activity is finishing, the click does nothing at all.
                            if (!testOmrMainActivity.isFinishing()) {
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(testOmrMainActivity);
                                builder.setTitle(testOmrMainActivity.getResources().getString(R.string.important_notice));
                                builder.setMessage(testOmrMainActivity.getResources().getString(R.string.all_questions_are_mandatory));
                                // The OK button is wired to the shared
                                // DialogDismissListener.omrInstance, and the dialog does not
                                // submit the test.
                                builder.setPositiveButton(testOmrMainActivity.getResources().getString(R.string.ok), DialogDismissListener.omrInstance);
                                Dialog create = builder.create();
                                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                                create.show();
                                return;
                            }
                            return;
                        } else if (!testOmrMainActivity.validateAnswers() || testOmrMainActivity.hasSkippedQuestions || testOmrMainActivity.remainingTime != 0) {
                            ActivityTestOmrBinding activityTestOmrBinding2 = testOmrMainActivity.binding;
                            if (activityTestOmrBinding2 != null) {
                                activityTestOmrBinding2.bottomLayout.rootView.setVisibility(View.GONE);
                                testOmrMainActivity.submitTest();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ActivityTestOmrBinding activityTestOmrBinding3 = testOmrMainActivity.binding;
                            if (activityTestOmrBinding3 != null) {
                                activityTestOmrBinding3.bottomLayout.rootView.setVisibility(View.GONE);
                                testOmrMainActivity.submitTest();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
            case 6:
                // Here the target is the dialog itself, and the click only dismisses it.
                Dialog dialog2 = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            case 7:
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                AllRecordModel allRecordModel4 = webViewPlayerActivityNew.allRecordModel;
                if (allRecordModel4 != null) {
                    // If either PDF link is empty, the other link opens directly; the chooser
                    // dialog appears only when both links are present.
                    if (AppUtils.isNullOrEmpty(allRecordModel4.getPdfLink()) || AppUtils.isNullOrEmpty(allRecordModel4.getPdfLink2())) {
                        AllRecordModel allRecordModel5 = webViewPlayerActivityNew.allRecordModel;
                        if (allRecordModel5 != null) {
                            // An empty first link selects the second link with its own key:
                            // pdfLink empty and pdfLink2 set opens pdfLink2 with
                            // pdf2EncryptionKey, and this path is also taken when both links are
                            // empty.
                            if (AppUtils.isNullOrEmpty(allRecordModel5.getPdfLink())) {
                                AllRecordModel allRecordModel6 = webViewPlayerActivityNew.allRecordModel;
                                if (allRecordModel6 != null) {
                                    String pdfLink2 = allRecordModel6.getPdfLink2();
                                    Intrinsics.checkNotNullExpressionValue(pdfLink2, "getPdfLink2(...)");
                                    AllRecordModel allRecordModel7 = webViewPlayerActivityNew.allRecordModel;
                                    if (allRecordModel7 != null) {
                                        String pdf2EncryptionKey = allRecordModel7.getPdf2EncryptionKey();
                                        Intrinsics.checkNotNullExpressionValue(pdf2EncryptionKey, "getPdf2EncryptionKey(...)");
                                        webViewPlayerActivityNew.openPdf(pdfLink2, pdf2EncryptionKey);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                throw null;
                            }
                            // Reaching this point means pdfLink is non-empty while pdfLink2 is
                            // empty, so the first link opens with pdfEncryptionKey.
                            AllRecordModel allRecordModel8 = webViewPlayerActivityNew.allRecordModel;
                            if (allRecordModel8 != null) {
                                String pdfLink = allRecordModel8.getPdfLink();
                                Intrinsics.checkNotNullExpressionValue(pdfLink, "getPdfLink(...)");
                                AllRecordModel allRecordModel9 = webViewPlayerActivityNew.allRecordModel;
                                if (allRecordModel9 != null) {
                                    String pdfEncryptionKey = allRecordModel9.getPdfEncryptionKey();
                                    Intrinsics.checkNotNullExpressionValue(pdfEncryptionKey, "getPdfEncryptionKey(...)");
                                    webViewPlayerActivityNew.openPdf(pdfLink, pdfEncryptionKey);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    AllRecordModel dialogRecordModel = webViewPlayerActivityNew.allRecordModel;
                    if (dialogRecordModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    // With both links present, a chooser built from the open_pdf_options layout
                    // lets the user pick one.
                    Dialog dialog3 = new Dialog(webViewPlayerActivityNew);
                    dialog3.setContentView(R.layout.open_pdf_options);
                    Window window = dialog3.getWindow();
                    // The background drawable is only set when the dialog has a window.
                    if (window != null) {
                        window.setBackgroundDrawableResource(17170445);
                    }
                    // Each findViewById result is checked for non-null, so the layout must contain
                    // pdf1_btn, pdf2_btn and close.
                    View findViewById = dialog3.findViewById(R.id.pdf1_btn);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    Button button = (Button) findViewById;
                    View findViewById2 = dialog3.findViewById(R.id.pdf2_btn);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                    Button button2 = (Button) findViewById2;
                    View findViewById3 = dialog3.findViewById(R.id.close);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                    ImageView imageView = (ImageView) findViewById3;
                    // Each PDF button's listener receives the close icon, the activity and the
                    // record captured above; the close icon's listener receives the dialog.
                    button.setOnClickListener(new ChatItemClickListener(imageView, webViewPlayerActivityNew, dialogRecordModel, 1));
                    button2.setOnClickListener(new ActionClickListener9(imageView, webViewPlayerActivityNew, dialogRecordModel, 0));
                    imageView.setOnClickListener(new ClickActionListener2(dialog3, 9));
                    dialog3.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            case 8:
                CaAdapter.CaViewHolder caViewHolder = (CaAdapter.CaViewHolder) this.target;
                // The row is disabled before the click is handled, which blocks repeat taps; a
                // StartupActionRunnable built with this holder is posted on a Handler to run 2500
                // ms later.
                caViewHolder.itemLayout.setEnabled(false);
                new Handler().postDelayed(new StartupActionRunnable(caViewHolder, 3), 2500);
                // -1 is RecyclerView.NO_POSITION, which is reported while the holder is not bound
                // to an item; in that case, or with no listener, only the disable and the delayed
                // post happen.
                if (caViewHolder.outer.listener != null && caViewHolder.getAdapterPosition() != -1) {
                    CaAdapter caAdapter = caViewHolder.outer;
                    // The item is looked up by the adapter position at click time, so it matches
                    // the row the user tapped even if earlier rows moved.
                    caAdapter.listener.onCaClicked(caAdapter.items.get(caViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 9:
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) this.target;
                // Sends the course id and the OTP typed into the OTP view for demo verification,
                // together with the fragment's self reference and host activity.
                courseDetailFragment.courseViewModel.requestDemoVerification(courseDetailFragment.self, courseDetailFragment.course.getId(), courseDetailFragment.otpBinding.otpView.getOTP(), courseDetailFragment.hostActivity);
                return;
            case 10:
                DoubtCommentsFragment doubtCommentsFragment = (DoubtCommentsFragment) this.target;
                Intrinsics.checkNotNullParameter(doubtCommentsFragment, "this$0");
                DoubtListDataModel doubtListDataModel = doubtCommentsFragment.doubt;
                if (doubtListDataModel != null) {
                    String id2 = doubtListDataModel.getId();
                    DoubtListDataModel doubtListDataModel2 = doubtCommentsFragment.doubt;
                    if (doubtListDataModel2 != null) {
                        String doubt = doubtListDataModel2.getDoubt();
                        DoubtListDataModel doubtListDataModel3 = doubtCommentsFragment.doubt;
                        if (doubtListDataModel3 != null) {
                            String audio = doubtListDataModel3.getAudio();
                            // The doubt's id, text and audio are wrapped in an AllRecordModel so
                            // that onRecordSelected, which takes a recording, can handle a doubt.
                            doubtCommentsFragment.onRecordSelected(new AllRecordModel(id2, doubt, audio));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("doubt");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("doubt");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("doubt");
                throw null;
            case 11:
                FinanceMainHomeFragment financeMainHomeFragment = (FinanceMainHomeFragment) this.target;
                Intrinsics.checkNotNullParameter(financeMainHomeFragment, "this$0");
                // requireContext throws if the fragment is not attached, so this only works while
                // the fragment is attached.
                AppUtils.openLink(financeMainHomeFragment.requireContext(), "");
                return;
            case 12:
                CoursesFragment coursesFragment = (CoursesFragment) this.target;
                // requireNonNull makes a null target fail fast with a NullPointerException.
                Objects.requireNonNull(coursesFragment);
                androidx.fragment.app.FragmentActivity parentActivity = coursesFragment.getActivity();
                // The intent opens CourseActivity with a title taken from the all_courses string
                // and the filter extra set to false.
                Intent intent2 = new Intent(parentActivity, CourseActivity.class);
                intent2.putExtra("title", coursesFragment.hostContext.getResources().getString(R.string.all_courses));
                intent2.putExtra("filter", false);
                coursesFragment.startActivity(intent2);
                return;
            case 13:
                TestSeriesFragment3 testSeriesFragment3 = (TestSeriesFragment3) this.target;
                Intrinsics.checkNotNullParameter(testSeriesFragment3, "this$0");
                // When AppConfig reports purchases disabled, the click stops here with a toast,
                // before any analytics or view changes.
                if (AppConfig.isPurchaseDisabled()) {
                    Toast.makeText(testSeriesFragment3.activityContext, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                AnalyticsLogger analyticsLogger = null;
                // The analytics logger is only created when the Facebook app id, login protocol
                // scheme and client token strings are all non-empty; otherwise the event is
                // skipped but the purchase flow continues.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    Appx appx = Appx.instance;
                    analyticsLogger = new AnalyticsLogger(appx);
                }
                // The event bundle carries the test series id, the fixed type Test-Series and the
                // series title.
                Bundle bundle = new Bundle();
                TestSeriesModel testSeriesModel = testSeriesFragment3.testSeriesModel;
                if (testSeriesModel != null) {
                    bundle.putString("id", testSeriesModel.getId());
                    bundle.putString("type", "Test-Series");
                    TestSeriesModel testSeriesModel2 = testSeriesFragment3.testSeriesModel;
                    if (testSeriesModel2 != null) {
                        bundle.putString("title", testSeriesModel2.getTitle());
                        if (analyticsLogger != null) {
                            analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                        }
                        TestSeriesModel testSeriesModel3 = testSeriesFragment3.testSeriesModel;
                        if (testSeriesModel3 != null) {
                            // An offline series (offlineTest equal to "1") is stored in the view
                            // model before the offline test form starts; an empty or different
                            // value falls through to the purchase steps below.
                            if (!AppUtils.isNullOrEmpty(testSeriesModel3.getOfflineTest())) {
                                TestSeriesModel testSeriesModel4 = testSeriesFragment3.testSeriesModel;
                                if (testSeriesModel4 != null) {
                                    if (testSeriesModel4.getOfflineTest().equals("1")) {
                                        TestSeriesViewModel testSeriesViewModel = testSeriesFragment3.testSeriesViewModel;
                                        if (testSeriesViewModel != null) {
                                            TestSeriesModel testSeriesModel5 = testSeriesFragment3.testSeriesModel;
                                            if (testSeriesModel5 != null) {
                                                testSeriesViewModel.setOfflineTestSeries(testSeriesModel5);
                                                // requireActivity throws if the fragment is not
                                                // attached.
                                                androidx.fragment.app.FragmentActivity testActivity = testSeriesFragment3.requireActivity();
                                                testSeriesFragment3.startActivity(new Intent(testActivity, OfflineTestFormActivity.class));
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                    throw null;
                                }
                            }
                            // The loading view is shown and
                            // the buy button hidden before the purchase starts.
                            TestSeriesBinding testSeriesBinding = testSeriesFragment3.binding;
                            if (testSeriesBinding != null) {
                                testSeriesBinding.loadingView.setVisibility(View.VISIBLE);
                                TestSeriesBinding testSeriesBinding2 = testSeriesFragment3.binding;
                                if (testSeriesBinding2 != null) {
                                    testSeriesBinding2.buyButton.setVisibility(View.GONE);
                                    // startPurchase runs only after both visibility changes have
                                    // been made, and each binding read throws if the binding is
                                    // null.
                                    testSeriesFragment3.startPurchase();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            case 14:
                QuizOverviewFragment quizOverviewFragment = (QuizOverviewFragment) this.target;
                // With finishOnBack set, the whole host activity is closed instead of popping one
                // fragment.
                if (quizOverviewFragment.finishOnBack) {
                    quizOverviewFragment.getActivity().finish();
                    return;
                }
                try {
                    // Pops the stored activity's fragment back stack; a NullPointerException, such
                    // as one from a null activity field, falls back to the parent fragment
                    // manager.
                    quizOverviewFragment.activity.getSupportFragmentManager().popBackStack();
                    return;
                } catch (NullPointerException e) {
                    quizOverviewFragment.getParentFragmentManager().popBackStack();
                    return;
                }
            case 15:
                ContactFragment contactFragment = (ContactFragment) this.target;
                Intrinsics.checkNotNullParameter(contactFragment, "this$0");
                // Runs the same link action as case 11, using this fragment's context.
                AppUtils.openLink(contactFragment.requireContext(), "");
                return;
            case 16:
                ContentFragment2 contentFragment2 = (ContentFragment2) this.target;
                // The payment dialog is dismissed before the payment API call, which receives the
                // stored callback and model plus three zero arguments.
                contentFragment2.paymentDialog.dismiss();
                contentFragment2.paymentViewModel.callPaymentApi(contentFragment2.paymentCallback, contentFragment2.paymentModel, 0, 0, 0);
                return;
            default:
                // Any unlisted type lands here, so the target must be a PaymentsBinding; the click
                // makes its payments layout visible.
                PaymentsBinding paymentsBinding = (PaymentsBinding) this.target;
                Intrinsics.checkNotNullParameter(paymentsBinding, "$paymentsBinding");
                paymentsBinding.paymentsLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
