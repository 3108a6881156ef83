/*
 * Routes taps from several screens to the right action by switching on actionType, which is fixed
 * when the listener is built. The three Object fields hold a different host, payload and item for
 * each action, and each branch casts them back to the types it needs. Actions 0 to 5 come from the
 * four-argument constructor; the three-argument constructor sets 6, which the default branch
 * handles. Most branches first close the dialog or view they were opened from, then start the next
 * screen, fragment or dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.NavDrawerModel;
import com.appx.core.model.NavDrawerType;
import com.appx.core.model.StudyModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import app.ui.BookAdapter;
import app.ui.NavDrawerAdapter;
import app.binding.TabbedLayoutHolder;
import app.ui2.BookOrderFragment;
import app.ui2.CourseDetailFragment2;
import app.ui2.WebViewFragment;
import app.navigation.FragmentNavigator;
import app.util.AppUtils;

// Click listener shared by several screens; actionType selects the handler.
public final class ClickHandler7 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 to 5 falls into the default branch.
     */
    public final int actionType;
    /**
     * The branches read these three fields as different types, so each action needs exactly the
     * argument types its own branch casts to, or onClick throws ClassCastException.
     */
    public final Object payload;
    public final Object host;
    public final Object item;

    /**
     * Argument order here is host, payload, item, then the action; the three-argument constructor
     * below takes a different order.
     */
    public ClickHandler7(Object host, Object payload, Object item, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.payload = payload;
        this.item = item;
    }

    /**
     * Each branch returns on its own, so exactly one action runs per click.
     */
    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                {
                    CategorizedCourseActivity activity = (CategorizedCourseActivity) this.host;
                    BottomSheetDialog dialog = (BottomSheetDialog) this.payload;
                    CourseModel model = (CourseModel) this.item;
                    // The bottom sheet is dismissed before the course detail opens.
                    dialog.dismiss();
                    activity.openCourseDetail(model, 1, 0, null);
                    return;
                }
            case 1:
                {
                    LivePlayer2Activity activity = (LivePlayer2Activity) this.host;
                    // A one-element array is shared by reference, so the code that built the
                    // dialog can set the flag after this listener exists and the click still sees
                    // the new value.
                    Boolean[] boolArray = (Boolean[]) this.payload;
                    Dialog dialog = (Dialog) this.item;
                    // With the flag set, the report toast shows and the dialog closes. Otherwise
                    // only a prompt to pick an issue shows and the dialog stays open.
                    if (boolArray[0]) {
                        Context context = activity.activityContext;
                        Toast.makeText(context, context.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    } else {
                        Context context = activity.activityContext;
                        Toast.makeText(context, context.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            case 2:
                {
                    MainActivity activity = (MainActivity) this.host;
                    BottomSheetDialog dialog = (BottomSheetDialog) this.payload;
                    CourseModel model = (CourseModel) this.item;
                    // Set before the bundle is filled, so "isBookSelected" always carries 1 here.
                    activity.bookSelected = 1;
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    // Integer.parseInt throws NumberFormatException when the course id is not a
                    // plain integer, for example "12a".
                    bundle.putInt("id", Integer.parseInt(model.getId()));
                    bundle.putInt("itemType", 1);
                    bundle.putInt("isBookSelected", activity.bookSelected);
                    bundle.putString("courseName", model.getCourseName());
                    bundle.putString("amount", AppUtils.getCourseAmount(model));
                    bundle.putString("activity", "MainActivity");
                    bundle.putSerializable("courseModel", model);
                    Fragment fragment = new BookOrderFragment();
                    fragment.setArguments(bundle);
                    // The fragment receives the course both as separate fields and as the whole
                    // serialized model.
                    activity.showFragment(fragment);
                    return;
                }
            case 3:
                {
                    ImageView close = (ImageView) this.host;
                    WebViewPlayerActivity activity = (WebViewPlayerActivity) this.payload;
                    AllRecordModel model = (AllRecordModel) this.item;
                    // Runs the close view's own click listener first, so whatever it closes is
                    // gone before the second PDF opens.
                    close.callOnClick();
                    String pdfLink2 = model.getPdfLink2();
                    String pdf2EncryptionKey = model.getPdf2EncryptionKey();
                    activity.openPdf(pdfLink2, pdf2EncryptionKey);
                    return;
                }
            case 4:
                {
                    BookAdapter adapter = (BookAdapter) this.host;
                    StudyModel modal = (StudyModel) this.payload;
                    BookAdapter.BookViewHolder holder = (BookAdapter.BookViewHolder) this.item;
                    // Only links ending in ".pdf" open in the in-app viewer. The test is
                    // case-sensitive, so a link ending in ".PDF" or with a query after ".pdf"
                    // takes the ACTION_VIEW branch.
                    if (modal.getPdfLink().endsWith(".pdf")) {
                        // Disable the button briefly to avoid opening the viewer twice.
                        holder.binding.viewButton.setEnabled(false);
                        // new Handler() binds to the looper of the thread that runs onClick, which
                        // is the main thread for a view click, so the runnable runs there after
                        // 2500 ms.
                        new Handler().postDelayed(new SwitchRunnable2(holder, 2), 2500L);
                        Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                        intent.putExtra("title", modal.getTitle());
                        intent.putExtra("url", modal.getPdfLink());
                        intent.putExtra("save_flag", modal.getSaveFlag());
                        adapter.context.startActivity(intent);
                    } else {
                        // Links that are not ".pdf" go to whatever app handles ACTION_VIEW for
                        // that URI.
                        adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(modal.getPdfLink())));
                    }
                    return;
                }
            case 5:
                {
                    NavDrawerAdapter navAdapter = (NavDrawerAdapter) this.host;
                    TabbedLayoutHolder binding = (TabbedLayoutHolder) this.payload;
                    NavDrawerModel model = (NavDrawerModel) this.item;
                    NavDrawerAdapter.NavDrawerListener listener = navAdapter.listener;
                    LinearLayout layout = binding.getLayout();
                    // The adapter's listener must be a MainActivity, or this cast throws.
                    MainActivity activity = (MainActivity) listener;
                    // The type string is compared against each drawer type in turn; the first
                    // match wins, and an unknown type matches nothing, so the click does nothing.
                    if (model.getType().equals(NavDrawerType.HOME.getType())) {
                        activity.openHome(layout);
                    } else if (model.getType().equals(NavDrawerType.APP_TUTORIAL.getType())) {
                        activity.openAppTutorial(layout);
                    } else if (model.getType().equals(NavDrawerType.APP_CATEGORY.getType())) {
                        activity.openPreference(layout);
                    } else if (model.getType().equals(NavDrawerType.DOWNLOADS.getType())) {
                        activity.openDownloads(layout);
                    } else if (model.getType().equals(NavDrawerType.MY_PURCHASES.getType())) {
                        activity.openMyPurchase(layout);
                    } else if (model.getType().equals(NavDrawerType.MY_DOUBTS.getType())) {
                        activity.openMyDoubts(layout);
                    } else if (model.getType().equals(NavDrawerType.TIMETABLE.getType())) {
                        activity.openMytimetable(layout);
                    } else if (model.getType().equals(NavDrawerType.STUDENT_PROGRESS_REPORT.getType())) {
                        activity.openStudentProgressReport(layout);
                    } else if (model.getType().equals(NavDrawerType.TESTIMONIAL.getType())) {
                        activity.openTestimonials(layout);
                    } else if (model.getType().equals(NavDrawerType.ELIGIBILITY_CALCULATOR.getType())) {
                        activity.openEligibilityCalculator(layout);
                    } else if (model.getType().equals(NavDrawerType.HELP.getType())) {
                        activity.openHelp(layout);
                    } else if (model.getType().equals(NavDrawerType.SETTINGS.getType())) {
                        activity.openSettings(layout);
                    } else if (model.getType().equals(NavDrawerType.MY_BOOKS.getType())) {
                        activity.openMyBooks(layout);
                    } else if (model.getType().equals(NavDrawerType.RATE.getType())) {
                        activity.rateApp(layout);
                    } else if (model.getType().equals(NavDrawerType.SHARE.getType())) {
                        activity.shareApp(layout);
                    } else if (model.getType().equals(NavDrawerType.TERMS_CONDITIONS.getType())) {
                        // The navigation callback is switched off before the URL check, so it
                        // stays off even when the empty-URL toast is shown.
                        activity.navigationCallback.setEnabled(false);
                        if (!AppUtils.isEmpty(model.getUrl())) {
                            // Swaps the WebViewFragment into the content container under the tag
                            // "WebViewFragment".
                            FragmentNavigator.replaceFragment(activity, com.qumfjx.qqfzms.R.id.content, WebViewFragment.newInstance(model.getUrl()), "WebViewFragment");
                        } else {
                            Toast.makeText(activity, "Url is empty", Toast.LENGTH_SHORT).show();
                        }
                    } else if (model.getType().equals(NavDrawerType.PRIVACY_POLICY.getType())) {
                        activity.navigationCallback.setEnabled(false);
                        if (!AppUtils.isEmpty(model.getUrl())) {
                            FragmentNavigator.replaceFragment(activity, com.qumfjx.qqfzms.R.id.content, WebViewFragment.newInstance(model.getUrl()), "WebViewFragment");
                        } else {
                            Toast.makeText(activity, "Url is empty", Toast.LENGTH_SHORT).show();
                        }
                    } else if (model.getType().equals(NavDrawerType.REFUND_POLICY.getType())) {
                        // Unlike the terms and privacy items, this item only turns the navigation
                        // callback off when there is a URL to open.
                        if (!AppUtils.isEmpty(model.getUrl())) {
                            activity.navigationCallback.setEnabled(false);
                            FragmentNavigator.replaceFragment(activity, com.qumfjx.qqfzms.R.id.content, WebViewFragment.newInstance(model.getUrl()), "WebViewFragment");
                        } else {
                            Toast.makeText(activity, "Url is empty", Toast.LENGTH_SHORT).show();
                        }
                    } else if (model.getType().equals(NavDrawerType.REFER_AND_EARN.getType())) {
                        activity.openReferAndEarn(layout);
                    } else if (model.getType().equals(NavDrawerType.CALL_US.getType())) {
                        // Turns the callback off, then hands the social links from the activity's
                        // config to AppUtils.callUs.
                        activity.navigationCallback.setEnabled(false);
                        AppUtils.callUs(activity, activity.configModel.getSocialLinks());
                    } else if (model.getType().equals(NavDrawerType.SOCIAL_HELP.getType())) {
                        activity.openSocialHelp(layout);
                    } else if (model.getType().equals(NavDrawerType.FEED.getType())) {
                        activity.openFeed(layout);
                    } else if (model.getType().equals(NavDrawerType.SYLLABUS.getType())) {
                        activity.openSyllabus(layout);
                    } else if (model.getType().equals(NavDrawerType.HELP_CHAT.getType())) {
                        activity.openHelpChat(layout);
                    } else if (model.getType().equals(NavDrawerType.LOGOUT.getType())) {
                        activity.LogOut(layout);
                    }
                    return;
                }
            default:
                {
                    BottomSheetDialog dialog = (BottomSheetDialog) this.payload;
                    CourseDetailFragment2 fragment = (CourseDetailFragment2) this.host;
                    CourseModel model = (CourseModel) this.item;
                    dialog.dismiss();
                    // Set before openPaymentDialog, so the flag is already 1 when the payment
                    // dialog opens.
                    fragment.studyMaterialSelected = 1;
                    fragment.openPaymentDialog(model);
                    return;
                }
        }
    }

    /**
     * Always builds action 6, which onClick handles in its default branch.
     */
    public ClickHandler7(BottomSheetDialog payload, CourseDetailFragment2 host, CourseModel item) {
        this.actionType = 6;
        this.payload = payload;
        this.host = host;
        this.item = item;
    }
}
