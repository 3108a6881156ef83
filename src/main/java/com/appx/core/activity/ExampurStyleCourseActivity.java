package com.appx.core.activity;

import app.binding.DialogCoursePurchaseBinding;
import app.binding.DialogRequestCallBackBinding;
import app.callback.CourseListener;
import app.listeners.ActionClickListener6;
import app.listeners.ClickDispatcher4;
import app.listeners.DashboardActivity;
import app.listeners.DeferredActionRunnable3;
import app.listeners.ItemActionClickListener3;
import app.listeners.MultiClickListener3;
import app.listeners.ScreenActionClickListener;
import app.ui2.CourseTabsFragment;
import app.util.AppUtils;
import com.appx.core.viewmodel.CourseViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;
import java.util.List;

/**
 * The courses in tabs (CourseTabsFragment: My courses, Home, all courses) with a search button
 * (ScreenActionClickListener 0). A shared course link (IS_DEEP_LINK and "id") opens its course
 * once loaded, the loading dialog showing meanwhile (DeferredActionRunnable3 1). A course is
 * bought through the purchase dialog (its close: ClickDispatcher4 0; its call-back request:
 * ActionClickListener6 0), the book choice (MultiClickListener3 0) and the up-sells
 * (ItemActionClickListener3 0), then the payment sheet.
 */
public class ExampurStyleCourseActivity extends DashboardActivity implements CourseListener {
    public int bookSelection;
    public Dialog dialog;
    public Dialog loadingDialog;
    public Dialog requestDialog;

    // A course not bought yet: the up-sells offered with it, else its payment.
    public void buyCourse(CourseModel courseModel, int plan, int bookSelected, Object storeOrder) {
        List<CourseUpSellModel> upSells = courseModel.getUpSellModelList();
        if (AppUtils.isEmptyList(upSells)) {
            purchaseCourse(courseModel, plan, bookSelected, storeOrder);
            return;
        }
        showUpSellSheet(courseModel, courseModel.getPrice(), new ItemActionClickListener3(this, courseModel, 0));
    }
    public void openCourse(CourseModel courseModel) {
        showCourseOver(courseModel);
    }
    // A course already bought: its screen, the same as a tap on the course.
    public void openCourse(CourseModel courseModel, int arg1, int arg2, Object arg3) {
        showCourseOver(courseModel);
    }
    // A course not bought yet: its detail, where the plans and the purchase are offered.
    public void showPurchaseOptions(CourseModel courseModel) {
        showCourseOver(courseModel);
    }
    // The payment sheet of the course, with the book if chosen and the up-sells kept under COURSE_UPSELL_ITEMS (picked on this screen's sheet).
    public void purchaseCourse(CourseModel courseModel, int plan, int bookSelected, Object storeOrder) {
        payForCourse(courseModel, courseModel.getPrice(), 0, bookSelected, storeOrder);
    }

    // A course's book is offered first: without it the purchase goes on (MultiClickListener3 0);
    // with it, the book's order form opens from the course detail.
    public void startCoursePurchase(CourseModel courseModel) {
        if (!AppUtils.hasBook(courseModel)) {
            buyCourse(courseModel, 0, 0, null);
            return;
        }
        BottomSheetDialog bookSheet = new BottomSheetDialog(this, R.style.SheetDialog);
        showBookSheet(bookSheet, courseModel, true, new MultiClickListener3(this, bookSheet, courseModel, 0), v -> {
            bookSheet.dismiss();
            showCourseOver(courseModel);
        });
    }

    // Shows the course tabs; a shared course link's course opens over them once loaded.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exampur_style_course);
        findViewById(R.id.search_button).setOnClickListener(new ScreenActionClickListener(this, 0));
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.please_wait));
        loadingDialog = progress;
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = new CourseTabsFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.course_container, fragment).commit();
        String linkedId = getIntent().getStringExtra("id");
        if (getIntent().getBooleanExtra("IS_DEEP_LINK", false) && !AppUtils.isEmpty(linkedId)) {
            new Handler(Looper.getMainLooper()).post(new DeferredActionRunnable3(this, 1));
            new ViewModelProvider(this).get(CourseViewModel.class).fetchAllCoursesByParam(this, "id=" + linkedId);
        }
    }

    /** The linked course, as the server has it. */
    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        loadingDialog.dismiss();
        if (courses != null && !courses.isEmpty()) {
            openCourse(courses.get(0));
        }
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        openCourse(course);
    }

    @Override
    public void showBaseError(String message) {
        loadingDialog.dismiss();
        super.showBaseError(message);
    }

    /** Analytics are not sent from this build; the event goes to the log. */
    public void trackEvent(String event, int type, int itemId, boolean flag) {
        app.logging.Logger2.debug(event + " " + type + " " + itemId + " " + flag);
    }

    /**
     * A course held but not among this list's purchases: its name and price, to buy it, to ask
     * for a call back (a number, ActionClickListener6 0), or to close.
     */
    public void showPurchaseDialog(CourseModel courseModel) {
        DialogCoursePurchaseBinding purchase = DialogCoursePurchaseBinding.inflate(getLayoutInflater());
        dialog = new Dialog(this);
        dialog.setContentView(purchase.getRoot());
        purchase.courseName.setText(courseModel.getCourseName() + "  \u20B9 " + courseModel.getPrice());
        purchase.buyNow.setOnClickListener(v -> {
            dialog.dismiss();
            startCoursePurchase(courseModel);
        });
        purchase.requestCallBack.setOnClickListener(v -> showRequestDialog());
        purchase.close.setOnClickListener(new ClickDispatcher4(this, 0));
        dialog.show();
    }

    private void showRequestDialog() {
        DialogRequestCallBackBinding request = DialogRequestCallBackBinding.inflate(getLayoutInflater());
        requestDialog = new Dialog(this);
        requestDialog.setContentView(request.getRoot());
        request.submitRequest.setOnClickListener(new ActionClickListener6(this, request.phoneInput, 0));
        requestDialog.show();
    }
}
