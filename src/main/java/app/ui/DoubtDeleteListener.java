/*
 * One click listener shared by many screens. The int kind passed at construction picks a branch of
 * onClick, and that branch casts host and data to the types it expects, so a listener built with a
 * kind and the wrong objects fails with a ClassCastException when clicked. Kinds 1 to 8 each
 * return from their own case, kind 0 leaves the switch and runs the code after it, and any other
 * value goes to the default branch. Most branches just forward the data object to a listener held
 * by the host; kind 3 also saves the chosen instructor and opens that instructor's courses.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui2.CheckoutFragment;
import app.ui2.CourseDetailFragment;
import app.ui2.InstructorCoursesFragment;
import app.util.AppUtils;
import app.logging.Logger2;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.InstructorDetailActivity;
import com.appx.core.activity.InstructorSearchActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.TestSeriesSubjectDataModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.Tile;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

public final class DoubtDeleteListener
implements View.OnClickListener {
    /**
     * The object the click acts on, such as a fragment, an adapter or a link string, depending on
     * kind.
     */
    public final Object host;
    /**
     * The item the click refers to, such as a model, a view holder or a dialog, depending on kind.
     */
    public final Object data;
    /**
     * Selects the branch of onClick; values 0 to 8 have their own handling.
     */
    public final int kind;

    public DoubtDeleteListener(Object object, Object object2, int n10) {
        this.kind = n10;
        this.host = object;
        this.data = object2;
    }

    @Override
    public final void onClick(View view) {
        // Only kinds 1 to 8 return inside the switch; kind 0 breaks out on purpose.
        switch (this.kind) {
            // Any kind other than 0 to 8, a negative value included, opens the test's Telegram
            // link through the checkout fragment's activity.
            default: {
                CheckoutFragment fragment = (CheckoutFragment)this.host;
                TestTitleModel test = (TestTitleModel)this.data;
                AppUtils.openLink(test.getTelegramLink(), fragment.getActivity());
                return;
            }
            // Removes a discount: sets it to 0, closes the sheet, and only then recomputes the
            // price, so the amount shown reflects the zero discount.
            case 8: {
                CourseDetailFragment fragment = (CourseDetailFragment)this.host;
                BottomSheetDialog dialog = (BottomSheetDialog)this.data;
                fragment.discount = 0;
                dialog.dismiss();
                fragment.updatePrice();
                return;
            }
            // Passes the tapped test-series subject to the adapter's listener.
            case 7: {
                TestSeriesSubjectAdapter adapter = (TestSeriesSubjectAdapter)this.host;
                TestSeriesSubjectDataModel subject = (TestSeriesSubjectDataModel)this.data;
                adapter.listener.onSubjectSelected(subject);
                return;
            }
            // Here host is the raw link text and data the row holder whose context starts the
            // activity.
            case 6: {
                String link = (String)this.host;
                LinkAdapter.LinkViewHolder holder = (LinkAdapter.LinkViewHolder)this.data;
                // extractUrl runs twice, once to test and once to parse; a VIEW intent is started
                // only when it finds a URL, so text without one does nothing.
                if (AppUtils.extractUrl(link) != null) {
                    holder.binding.root.getContext()
                            .startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.extractUrl(link))));
                }
                return;
            }
            // Hands the tapped home tile to the grid adapter's listener.
            case 5: {
                HomeGridAdapter adapter = (HomeGridAdapter)this.host;
                Tile tile = (Tile)this.data;
                adapter.listener.onTileClick(tile);
                return;
            }
            // Opens the download by the id of the entry's model.
            case 4: {
                DownloadHelper helper = (DownloadHelper)this.host;
                DownloadHelper.DownloadEntry entry = (DownloadHelper.DownloadEntry)this.data;
                helper.listener.openDownload(entry.model.getId());
                return;
            }
            // Selects an instructor and shows that instructor's courses, unless the instructor is
            // already the selected one.
            case 3: {
                InstructorAdapter adapter = (InstructorAdapter)this.host;
                InstructorDataItem instructor = (InstructorDataItem)this.data;
                // The selected instructor is stored as JSON; the empty-string default means none
                // has been saved yet, and then the id check is skipped.
                String string = AppUtils.getSharedPreferences(adapter.context).getString("SELECTED_INSTRUCTOR", "");
                if (!string.equals("")) {
                    // Gson needs the type token's type to rebuild an InstructorDataItem from the
                    // saved JSON.
                    InstructorDataItem selected = (InstructorDataItem) new Gson().fromJson(string, new InstructorDataTypeToken().getType());
                    Logger2.log("Selected: %s , current %s", instructor.getId(), string);
                    // Nothing to do when this instructor is already the selected one
                    if (selected.getId().equals(instructor.getId())) {
                        return;
                    }
                }
                Context context = adapter.context;
                // The host activity decides how the courses are shown. Each branch saves
                // CURRENT_INSTRUCTOR, sets the instructor on the view model and then shows them; a
                // context of any other type gets nothing.
                if (context instanceof MainActivity) {
                    MainActivity activity = (MainActivity) context;
                    activity.sharedpreferences.edit().putString("CURRENT_INSTRUCTOR", String.valueOf(instructor.getId())).apply();
                    activity.courseViewModel.setSelectedInstructor(instructor);
                    MainActivity mainActivity = (MainActivity) adapter.context;
                    String id = instructor.getId();
                    Fragment fragment = new InstructorCoursesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Teacher_ID", id);
                    fragment.setArguments(bundle);
                    androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                    (mainActivity.fragmentTransaction = fragmentManager.beginTransaction()).add(R.id.content, fragment, "INSTRUCTOR_DETAIL");
                    mainActivity.fragmentTransaction.addToBackStack("INSTRUCTOR_DETAIL");
                    // A plain commit throws if the activity has already saved its state, unlike
                    // the commitAllowingStateLoss used in the next two branches.
                    mainActivity.fragmentTransaction.commit();
                } else if (context instanceof CourseActivity) {
                    CourseActivity activity = (CourseActivity) context;
                    AppUtils.getSharedPreferences(activity).edit().putString("CURRENT_INSTRUCTOR", instructor.getId()).apply();
                    activity.courseViewModel.setSelectedInstructor(instructor);
                    CourseActivity courseActivity = (CourseActivity) adapter.context;
                    String id = instructor.getId();
                    Fragment fragment = new InstructorCoursesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Teacher_ID", id);
                    fragment.setArguments(bundle);
                    androidx.fragment.app.FragmentManager fragmentManager = courseActivity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(com.qumfjx.qqfzms.R.id.layout, fragment, "INSTRUCTOR_DETAIL");
                    transaction.addToBackStack("INSTRUCTOR_DETAIL");
                    // commitAllowingStateLoss does not throw after the state is saved, but this
                    // transaction can then be lost if the activity is recreated.
                    transaction.commitAllowingStateLoss();
                } else if (context instanceof FitAppSliderCourseActivity) {
                    FitAppSliderCourseActivity activity = (FitAppSliderCourseActivity) context;
                    AppUtils.getSharedPreferences(activity).edit().putString("CURRENT_INSTRUCTOR", instructor.getId()).apply();
                    activity.courseViewModel.setSelectedInstructor(instructor);
                    FitAppSliderCourseActivity sliderActivity = (FitAppSliderCourseActivity) adapter.context;
                    String id = instructor.getId();
                    // The home view is hidden and the slider stopped before the
                    // fragment container is shown.
                    sliderActivity.homeContainer.setVisibility(View.GONE);
                    sliderActivity.slider.stopAutoCycle();
                    sliderActivity.fragmentContainer.setVisibility(View.VISIBLE);
                    Fragment fragment = new InstructorCoursesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Teacher_ID", id);
                    fragment.setArguments(bundle);
                    androidx.fragment.app.FragmentManager fragmentManager = sliderActivity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // replace rather than add removes any fragment already in R.id.layout, so
                    // instructor pages do not pile up there.
                    transaction.replace(com.qumfjx.qqfzms.R.id.layout, fragment, "INSTRUCTOR_DETAIL");
                    transaction.addToBackStack("INSTRUCTOR_DETAIL");
                    transaction.commitAllowingStateLoss();
                } else if (context instanceof InstructorSearchActivity) {
                    InstructorSearchActivity activity = (InstructorSearchActivity) context;
                    activity.sharedpreferences.edit().putString("CURRENT_INSTRUCTOR", instructor.getId().toString()).apply();
                    activity.courseViewModel.setSelectedInstructor(instructor);
                    // Opens a separate screen with no extras; the instructor reaches it only
                    // through the preference and view model just set.
                    activity.startActivity(new Intent(activity, InstructorDetailActivity.class));
                }
                return;
            }
            // A course with showEmiPay equal to 1 is opened for viewing; any other value, 0 for
            // example, goes straight to buying.
            case 2: {
                CourseModel course = (CourseModel)this.host;
                CourseListFragment fragment = (CourseListFragment)this.data;
                if (course.getShowEmiPay() == 1) {
                    fragment.listener.viewCourse(course);
                } else {
                    fragment.listener.buyCourse(course);
                }
                return;
            }
            // isPaid equal to "0" opens the course; any other value, null included, triggers the
            // download callback.
            case 1: {
                CourseModel course = (CourseModel)this.host;
                CourseListAdapter4 adapter = (CourseListAdapter4)this.data;
                if (Objects.equals(course.getIsPaid(), "0")) {
                    adapter.listener.onCourseClick(course);
                } else {
                    adapter.listener.onCourseDownload(course);
                }
                return;
            }
            // Empty case: kind 0 leaves the switch and runs the doubts handling below it.
            case 0: 
        }
        // Reached only for kind 0, because every other case returns first.
        DoubtsAdapter adapter = (DoubtsAdapter)this.host;
        DoubtListDataModel item = (DoubtListDataModel)this.data;
        adapter.listener.onAudioSelected(item.getId());
    }
}
