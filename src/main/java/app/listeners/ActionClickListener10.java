/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The action number
 * fixed at construction picks a switch branch, and that branch casts target and payload to the
 * types it expects. Branches dismiss dialogs, check input, open activities with intent extras,
 * start payment or order flows, or hand the item to a listener, view model or adapter callback.
 * Nothing is shared between branches except the three final fields, so each instance always runs
 * the same branch. A caller must pair each action with matching target and payload types, or the
 * cast fails with ClassCastException when the view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.content.pm.ActivityInfo;

import androidx.appcompat.widget.Toolbar;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.Tile;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.qumfjx.qqfzms.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.binding.CartSummaryBinding;
import app.binding.DoubtCommentBinding;
import app.binding.PaymentsBinding;
import app.binding.WebPlayerBinding;
import app.payment.AppConfig;
import app.payment.PaymentController;
import app.payment.PlayBillingHelper;
import app.ui.CounsellingHolder;
import app.ui.AllRecordAdapter;
import app.ui.CourseViewHolder;
import app.ui.HomeGridAdapter;
import app.ui.LiveClassAdapter2;
import app.ui2.LiveUpcomingClassesFragment;
import app.ui2.TestListFragment;
import app.ui2.TestSubjectiveFragment;
import app.util.AppUtils;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener10 implements View.OnClickListener {
    /**
     * Object the branch acts on, such as an activity, adapter, holder or model. Its real type
     * depends on action.
     */
    public final Object target;
    /**
     * Second object handed to the branch, such as a dialog, binding, model or wrapped listener.
     * Like target, its type is set by action.
     */
    public final Object payload;
    public final int action;

    /**
     * Stores the three values as given with no type check, so a wrong pairing only shows up in
     * onClick.
     */
    public ActionClickListener10(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // action selects which of the shared click handlers runs
        switch (this.action) {
            // Action 0: the dialog is dismissed before the URL is checked, so it closes whether or
            // not a page opens. A non-empty URL from AppConfig goes out as an ACTION_VIEW intent,
            // which lets the system pick the handler. An empty one shows a toast instead.
            case 0: {
                DashboardActivity baseActivity = (DashboardActivity) this.target;
                Dialog dialog = (Dialog)this.payload;
                Objects.requireNonNull(baseActivity);
                dialog.dismiss();
                String url = AppConfig.getUrl();
                if (!AppUtils.isEmptyString(url)) {
                    Uri parse = Uri.parse(url);
                    baseActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                } else {
                    Toast.makeText(baseActivity, "Url is empty", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // Action 1: checkout from the cart's bottom dialog. Both bottomDialog and cartItems
            // are late-initialized, so the throw branches fire if the cart screen has not assigned
            // them yet.
            case 1: {
                NewCartActivity cartActivity = (NewCartActivity)this.target;
                CartSummaryBinding binding = (CartSummaryBinding)this.payload;
                Intrinsics.checkNotNullParameter(cartActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                AppCompatDialog bottomDialog = cartActivity.bottomDialog;
                if (bottomDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomDialog");
                    throw null;
                }

                bottomDialog.dismiss();
                List<DialogPaymentModel> cartItems = cartActivity.cartItems;
                if (cartItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartItems");
                    throw null;
                }

                // Scans for any item that is a selected book (isBookSelected() == 1) or a Store
                // item, and stops at the first match. Example: for [course with isBookSelected 0,
                // store item], the flag becomes true at the second element. An empty list leaves
                // it false.
                boolean hasBookItem = false;
                if (!cartItems.isEmpty()) {
                    Iterator<DialogPaymentModel> iterator = cartItems.iterator();

                    while(true) {
                        if (iterator.hasNext()) {
                            DialogPaymentModel it = iterator.next();
                            if (it.isBookSelected() != 1 && it.getItemType() != PurchaseType.Store) {
                                continue;
                            }

                            hasBookItem = true;
                            break;
                        }

                        hasBookItem = false;
                        break;
                    }
                }

                // Orders with such an item go to BookOrderDetailActivity with fromCart set, and
                // the cart activity finishes so Back does not return to it. Any other order is
                // created directly through the payment view model, with an empty second argument.
                if (hasBookItem) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromCart", true);
                    Context context = binding.root.getContext();
                    Intent intent = new Intent(context, BookOrderDetailActivity.class);
                    intent.putExtras(bundle);
                    cartActivity.startActivity(intent);
                    cartActivity.finish();
                } else {
                    cartActivity.customPaymentViewModel.createOrderForCart(cartActivity, "");
                }
                break;
            }

            // Action 2: phone number check in the teacher details dialog. Empty text gets a
            // prompt. A length of exactly 10 from InputUtils.getTextLength confirms and closes the
            // dialog. Any other length, say 9 or 11, keeps the dialog open and shows the 10-digit
            // toast.
            case 2: {
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity)this.target;
                EditText editText = (EditText)this.payload;
                Objects.requireNonNull(teacherDetailsActivity);
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (InputUtils.getTextLength(editText) == 10) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    teacherDetailsActivity.dialog.dismiss();
                } else {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                break;
            }

            // Action 3: rearranges the player screen. It hides the controls and toolbar, swaps the
            // fullscreen icon for the exit icon tinted white, stretches the player container to
            // match its parent and paints the root black.
            case 3: {
                WebViewPlayerActivityNew playerActivity = (WebViewPlayerActivityNew)this.target;
                ImageView imageView = (ImageView)this.payload;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // Back to portrait.
                playerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // binding is read again and null-checked before every use. Each throw means the
                // activity's binding was never assigned.
                WebPlayerBinding binding = playerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.controls.setVisibility(View.GONE);
                RequestBuilder<Drawable> requestBuilder = Glide.with(playerActivity).load(R.drawable.ayp_ic_fullscreen_exit_24dp);
                binding = playerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                requestBuilder.into(binding.fullscreenIcon);
                binding = playerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.fullscreenIcon.setColorFilter(ContextCompat.getColor(playerActivity, R.color.white));
                binding = playerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((Toolbar)binding.toolbarInclude.toolbar).setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                binding = playerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.playerContainer.setLayoutParams(params);
                binding = playerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.playerContainer.requestLayout();
                binding = playerActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.rootLayout.setBackgroundColor(playerActivity.getResources().getColor(R.color.black));
                // isFullscreen is set before imageView's own click handler is triggered, so that
                // handler runs with the flag already true.
                playerActivity.isFullscreen = true;
                // callOnClick runs the listener attached to imageView directly, as if the user had
                // tapped it.
                imageView.callOnClick();
                break;
            }

            // Action 4: buys a counselling session. The payment model carries the session id,
            // title and price, plus the price plan id saved under COURSE_SELECTED_PRICE_PLAN_ID
            // (empty if none). Its other positions are left empty, zero, null or false.
            case 4: {
                CounsellingHolder holder = (CounsellingHolder)this.target;
                CounsellingDataModel model = (CounsellingDataModel)this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                CounsellingActivity activity = holder.activity;
                Objects.requireNonNull(activity);
                String cId = model.getCId();
                PurchaseType counselling = PurchaseType.Counselling;
                String cTitle = model.getCTitle();
                String cPrice = model.getCPrice();
                String selectedPricePlanId = activity.preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(cId, counselling, cTitle, "", cPrice, "", "", "", 0, 0, "", null, "", null, false, null, null, selectedPricePlanId, "", 0, "0", "0", "", "");
                // A new PaymentsBinding is inflated on every click and stored on the activity
                // before being read back below, so each dialog gets its own views.
                activity.paymentsBinding = PaymentsBinding.inflate(activity.getLayoutInflater());
                PlayBillingHelper billingHelper = activity.playBillingHelper;
                if (billingHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }

                // playBillingHelper must already be set, because the controller is built around
                // it. The activity is passed twice to showPaymentDialog, in two parameter roles.
                PaymentController paymentController = new PaymentController(activity, billingHelper);
                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }

                CustomPaymentViewModel customPaymentViewModel = activity.customPaymentViewModel;
                Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                paymentController.showPaymentDialog(paymentsBinding, dialogPaymentModel, customPaymentViewModel, activity, activity, null);
                break;
            }

            // Action 5: opens the comment's image in FullImageViewActivity. The item's image value
            // goes under the image extra, and the binding root's context starts the activity.
            case 5: {
                DoubtCommentBinding binding = (DoubtCommentBinding)this.target;
                DoubtCommentDataModel item = (DoubtCommentDataModel)this.payload;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(item, "$item");
                Context context = binding.root.getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", item.getImage());
                binding.root.getContext().startActivity(intent);
                break;
            }

            // Action 6: picks a player from the file link. A link containing both vimeo.com and
            // event opens in WebViewActivity with rotation allowed. Other vimeo.com links are
            // resolved by the fragment's Vimeo view model. Any other link is passed as videoId to
            // the YouTube player.
            case 6: {
                LiveClassAdapter2 adapter = (LiveClassAdapter2)this.target;
                FreeClassModel liveClass = (FreeClassModel)this.payload;
                Objects.requireNonNull(adapter);
                Intent intent;
                if (liveClass.getFile_link().contains("vimeo.com")) {
                    if (liveClass.getFile_link().contains("event")) {
                        Activity activity = adapter.activity;
                        intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", liveClass.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        adapter.activity.startActivity(intent);
                    } else {
                        // Casting adapter.fragment requires this adapter to be hosted by
                        // LiveUpcomingClassesFragment. Any other host fails here with
                        // ClassCastException.
                        LiveUpcomingClassesFragment fragment = (LiveUpcomingClassesFragment)adapter.fragment;
                        fragment.vimeoVideoViewModel.fetchVideoLinks(fragment, liveClass);
                    }
                } else {
                    Activity activity = adapter.activity;
                    intent = new Intent(activity, YoutubePlayer2Activity.class);
                    intent.putExtra("videoId", liveClass.getFile_link());
                    intent.putExtra("title", liveClass.getTitle());
                    adapter.activity.startActivity(intent);
                }
                break;
            }

            // Action 7: areEqual handles null, so only an isPaid of exactly "1" opens the purchase
            // flow. Values such as "0", "" or null open the course.
            case 7: {
                CourseModel course = (CourseModel)this.target;
                CourseViewHolder holder = (CourseViewHolder)this.payload;
                Intrinsics.checkNotNullParameter(course, "$course");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                if (Intrinsics.areEqual("1", course.getIsPaid())) {
                    holder.listener.openPurchase(course);
                } else {
                    holder.listener.openCourse(course);
                }
                break;
            }

            // Action 8: passes the tapped home tile to the adapter's listener unchanged.
            case 8: {
                HomeGridAdapter adapter = (HomeGridAdapter)this.target;
                Tile item = (Tile)this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.listener.onTileClick(item);
                break;
            }

            // Action 9: the outer adapter decides whether the record is free. A free record only
            // shows the purchase prompt; otherwise the quiz opens by its quiz title id.
            case 9: {
                AllRecordAdapter.QuizRowHolder holder = (AllRecordAdapter.QuizRowHolder)this.target;
                AllRecordModel record = (AllRecordModel)this.payload;
                if (holder.outer.isFreeRecord(record)) {
                    Toast.makeText(holder.outer.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    holder.outer.callbacks.openQuiz(record.getQuizTitleId());
                }
                break;
            }

            // Action 10: the attempt loads only when showResult is exactly "1", and the view model
            // must be initialized at that point. Any other value shows the show_result_error
            // string.
            case 10: {
                TestTitleModel testTitleModel = (TestTitleModel)this.target;
                TestListFragment testListFragment = (TestListFragment)this.payload;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(testListFragment, "this$0");
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = testListFragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }

                    testSeriesViewModel.getTestAttempt(testListFragment, testTitleModel);
                } else {
                    Toast.makeText(testListFragment.context, testListFragment.getRequiredContext().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // Action 11: opens the subjective test's solutions PDF. It is titled with the test
            // currently selected in the view model, and save_flag is fixed to "1".
            case 11: {
                TestSubjectiveFragment fragment = (TestSubjectiveFragment)this.target;
                TestSubjectiveModel solution = (TestSubjectiveModel)this.payload;
                Objects.requireNonNull(fragment);

                TestSubjectiveActivity activity = fragment.activity;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", solution.getSolutionsPdf());
                intent.putExtra("title", fragment.subjectiveViewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                fragment.activity.startActivity(intent);
                break;
            }

            // Any action not listed above, including negative values, wraps a Snackbar action. The
            // wrapped listener runs first with the same view, then the snackbar is dismissed.
            default: {
                BaseTransientBottomBar snackbar = (Snackbar) this.target;
                View.OnClickListener onClickListener = (View.OnClickListener) this.payload;
                Objects.requireNonNull(snackbar);
                onClickListener.onClick(v);
                snackbar.dismiss();
            }
        }
    }
}
