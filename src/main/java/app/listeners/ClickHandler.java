/*
 * Dispatches one click listener type to unrelated screen actions: the int chosen at construction
 * selects a branch in onClick, and the three untyped fields are cast there to the types that
 * branch needs. Each branch reads its context objects, does its work through the activity, view
 * model or Android intents, and returns. A listener built with objects that do not match its kind
 * only fails when clicked, with a ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.SocialHelpModel;
import com.appx.core.model.SocialLinksType;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import app.binding.ItemSocialHelpBinding;
import app.ui2.BookOrderFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * kind picks the action: 0 books an offline course, 1 and 6 submit a teacher rating, any other value
 * opens a social help link.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction; only 0, 1 and 6 have their own branches, and every other value, such
     * as 2 or 5, takes the social link branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind: for 0 host is the courses activity, secondary the bottom sheet and
     * tertiary the course; for 1 host is the doubt player, secondary the star count box and
     * tertiary the rating dialog; for 6 only host is read; otherwise host is the help entry and
     * secondary its row binding.
     */
    public final Object secondary, host, tertiary;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                OfflineCenterCoursesActivity activity = (OfflineCenterCoursesActivity) this.host;
                BottomSheetDialog dialog = (BottomSheetDialog) this.secondary;
                OfflineCenterCourseModel course = (OfflineCenterCourseModel) this.tertiary;
                // The sheet is closed first, then the booking screen is added to the activity's
                // fragment container.
                dialog.dismiss();
                // Set on the activity and then copied into the bundle, so this path always passes
                // isBookSelected as 1.
                activity.bookSelected = 1;
                Bundle bundle = new Bundle();
                // parseInt throws NumberFormatException unless the id is a decimal integer, for
                // example "12" gives 12; the click then ends before any fragment is shown.
                bundle.putInt("id", Integer.parseInt(course.getId()));
                bundle.putInt("itemType", 1);
                bundle.putString("courseName", course.getCourseName());
                bundle.putString("amount", course.getPrice());
                bundle.putString("bookAmount", course.getBook().getDiscountPrice());
                bundle.putInt("isBookSelected", activity.bookSelected);
                bundle.putString("activity", "OfflineCenterCoursesActivity");
                Fragment fragment = new BookOrderFragment();
                fragment.setArguments(bundle);
                // The container is made visible, then a new transaction kept on the activity adds
                // the fragment under the tag BOOK_ORDER_DETAIL and puts it on the back stack, so
                // Back pops the booking screen.
                activity.showFragmentContainer();
                FragmentManager fragmentManager = activity.fragmentManager;
                activity.fragmentTransaction = fragmentManager.beginTransaction();
                activity.fragmentTransaction.add(R.id.offlineCenterFragmentLayout, fragment, "BOOK_ORDER_DETAIL");
                activity.fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
                activity.fragmentTransaction.commit();
                return;
            }
            case 1: {
                VideoDoubtPlayerActivity activity = (VideoDoubtPlayerActivity) this.host;
                Ref.IntRef userRating = (Ref.IntRef) this.secondary;
                Dialog ratingDialog = (Dialog) this.tertiary;
                CourseLiveDoubtsViewModel viewModel = activity.courseLiveDoubtsViewModel;
                // Throws UninitializedPropertyAccessException naming the property when the view
                // model was never assigned; the following throw is never reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseLiveDoubtsViewModel");
                    throw null;
                }
                // The box is read at click time, so the value is whatever was stored in it last; 4
                // stars are sent as "4".
                String rating = String.valueOf(userRating.element);
                VideoDoubtUserDataModel doubtData = activity.videoDoubtUserData;
                // Throws NullPointerException if no doubt data is loaded; the field is read and
                // checked again before the key is taken.
                Intrinsics.checkNotNull(doubtData);
                String teacherId = String.valueOf(doubtData.getAcceptedByTeacherId());
                VideoDoubtUserDataModel currentDoubtData = activity.videoDoubtUserData;
                Intrinsics.checkNotNull(currentDoubtData);
                viewModel.postTeacherRating(activity, rating, teacherId, currentDoubtData.getDoubtKey());
                // The dialog closes only after the posting call has returned.
                ratingDialog.dismiss();
                return;
            }
            case 6: {
                // The recorded lecture's rating: the stars picked go to the server for the
                // lecture's teacher, then the dialog closes.
                StreamingActivity activity = (StreamingActivity) this.host;
                AllRecordModel record = activity.currentRecord;
                // The provider scoped to the activity returns the same DashboardViewModel on each
                // click; flag and rating are sent as strings with an empty final argument.
                new ViewModelProvider(activity).get(DashboardViewModel.class).rateTeacher(activity, record.getCourseId(), record.getId(), String.valueOf(record.getYtFlag()), String.valueOf(activity.selectedRating), "");
                activity.ratingDialog.dismiss();
                return;
            }
            default: {
                SocialHelpModel helpModel = (SocialHelpModel) this.host;
                ItemSocialHelpBinding binding = (ItemSocialHelpBinding) this.secondary;
                SocialLinksType type = helpModel.getType();
                // Switching on a null type would throw NullPointerException.
                switch (type) {
                    case EMAIL:
                        // Only the email branch catches a failed launch, such as no mail app, and
                        // shows a toast instead.
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse("mailto:" + helpModel.getUrl()));
                            binding.root.getContext().startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(binding.root.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case PHONE: {
                        // DIAL opens the dialer with the number filled in and places no call.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + helpModel.getUrl()));
                        binding.root.getContext().startActivity(intent);
                        break;
                    }
                    case WHATSAPP:
                        // The configuration's WhatsApp link is a number: a chat with it.
                        app.util.AppUtils.openWhatsApp(binding.root.getContext(), helpModel.getUrl());
                        break;
                    default: {
                        // Any other type, such as a web link, is opened with the URL exactly as
                        // given.
                        String url = helpModel.getUrl();
                        binding.root.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        break;
                    }
                }
                return;
            }
        }
    }

    /** A listener whose action needs only its host. */
    public ClickHandler(Object obj, int kind) {
        // secondary and tertiary stay null, so this form only fits kinds that read host alone.
        this(obj, null, null, kind);
    }

    /**
     * Nothing is checked here; types are only tested by the casts in onClick.
     */
    public ClickHandler(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.host = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }
}
