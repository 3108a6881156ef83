/*
 * Lists a folder's free courses page by page, using one of two adapters chosen once from an
 * app-wide setting. onCreateView inflates the layout and binds its required views by hand, failing
 * with a NullPointerException that names the first missing one. onViewCreated creates the
 * ViewModel, requests the first page and, whenever the list is scrolled to the bottom, appends a
 * null footer and asks for the next page. The ViewModel reports back through showCourseResults,
 * which removes the footer and appends the courses or shows an empty state. Each click callback
 * stores the chosen course in the ViewModel before starting a detail activity.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DashboardActivity;
import app.ui.CourseAdapter3;
import app.ui.CourseListFragment;
import app.common.NoDataBinding;
import app.callback.CourseSearchResultView;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.qumfjx.qqfzms.R;

import app.config.AppSession;
import app.binding.FolderCoursesBinding;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

public final class FolderFreeCoursesFragment extends BaseFragment implements CourseSearchResultView, CourseAdapter3.CourseItemListener, CourseListFragment.CourseItemListener {
    public FolderCoursesBinding binding;
    /**
     * True from the moment a footer is added until the next results arrive, so repeated scroll
     * events don't fire duplicate page requests.
     */
    public boolean loadingMore;
    public FolderCourseViewModel viewModel;
    /**
     * Empty by default, in which case onViewCreated shows a fixed title instead.
     */
    public String folderTitle = "";
    public DashboardActivity activity;
    /**
     * Read once when the fragment is constructed, so a change to the setting only affects new
     * fragment instances.
     */
    public final boolean useNewUi = AppSession.useNewCourseUi();
    public CourseListFragment newUICourseAdapter;
    public CourseAdapter3 courseAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the root must be a LinearLayout, as the cast below requires.
        View inflate = inflater.inflate(R.layout.fragment_folder_free_course_layout, null, false);
        // i tracks the ID being looked up, so the exception after the nested checks names
        // whichever view was missing.
        int i = R.id.courses_recycler;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (recyclerView != null) {
            i = R.id.no_data;
            View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (noDataView != null) {
                NoDataBinding noData = NoDataBinding.bind(noDataView);
                i = com.qumfjx.qqfzms.R.id.title;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    LinearLayout root = (LinearLayout) inflate;
                    binding = new FolderCoursesBinding(root, recyclerView, noData, textView, 1);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        activity = (DashboardActivity) requireActivity();

        if (!StringUtils.isTextEmpty(folderTitle)) {
            binding.title.setText(folderTitle);
        } else {
            binding.title.setText("Folder Free Courses");
        }

        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));

        if (useNewUi) {
            // CourseListFragment is used here as the RecyclerView adapter, with this fragment
            // passed as its listener.
            newUICourseAdapter = new CourseListFragment(activity, this, false,this);
            binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.list.setAdapter(newUICourseAdapter);
        } else {
            courseAdapter = new CourseAdapter3(this, true);
            binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.list.setAdapter(courseAdapter);
        }

        FolderCourseViewModel folderCourseViewModel = viewModel;
        if (folderCourseViewModel != null) {
            // The first request passes 0. Later requests pass getItemCount() - 1, read after the null footer
            // entry has been appended.
            folderCourseViewModel.getFolderFreeCourse(0,this);
            binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    // Only scroll events that reach the bottom of the list trigger paging.
                    if (!StringUtils.isScrolledToBottom(binding.list)) {
                        return;
                    }
                    // Scroll events keep arriving while a page loads; this flag lets only the
                    // first one through.
                    if (!loadingMore) {
                        // A null item shows the loading footer while the next page loads
                        if(FolderFreeCoursesFragment.this.useNewUi){
                            newUICourseAdapter.items.add(null);
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.getItemCount() - 1);
                        }
                        else {
                            courseAdapter.items.add(null);
                            courseAdapter.notifyItemInserted(courseAdapter.getItemCount() - 1);
                        }
                        loadingMore = true;
                        FolderCourseViewModel folderCourseViewModel = viewModel;
                        if (folderCourseViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        // Example: with 10 courses shown, the footer makes the count 11, so the
                        // request offset is 10.
                        if(FolderFreeCoursesFragment.this.useNewUi){
                            folderCourseViewModel.getFolderFreeCourse(newUICourseAdapter.getItemCount() - 1,FolderFreeCoursesFragment.this);
                        }else {
                            folderCourseViewModel.getFolderFreeCourse(courseAdapter.getItemCount() - 1, FolderFreeCoursesFragment.this);
                        }
                    }
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
        throw null;
    }

    @Override
    public void onCourseClicked(CourseModel course) {
        // Set the selected course in the ViewModel
        FolderCourseViewModel folderCourseViewModel = viewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        folderCourseViewModel.setSelectedCourse(course);

        // Determine which activities to use
        Intent intent;
        if (useNewUi) {
            intent = new Intent(requireContext(), FolderCourseExploreActivity.class);
        } else {
            intent = new Intent(requireContext(), FolderCourseDetailActivity.class);
        }

        // Launch the activity
        startActivity(intent);
    }

    @Override
    public void onCourseSelected(CourseModel course) {
        // Set the selected course in the ViewModel
        FolderCourseViewModel folderCourseViewModel = viewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        folderCourseViewModel.setSelectedCourse(course);

        // Navigate to FolderCourseTabContentsActivity
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onCourseIgnored(CourseModel course) {
    }

    /** A row's "View course" (CourseAdapter3) opens the course's contents. */
    @Override
    public void openCourse(CourseModel course) {
        onCourseContentsClicked(course);
    }

    @Override
    public void onCourseContentsClicked(CourseModel course) {
        // Set the selected course in the ViewModel
        FolderCourseViewModel folderCourseViewModel = this.viewModel;
        if (folderCourseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        folderCourseViewModel.setSelectedCourse(course);

        // Navigate to FolderCourseTabContentsActivity
        startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity.class));
    }

    /**
     * Hides the list and shows the no-data layout with a fixed message.
     */
    public void showEmptyState() {
        binding.list.setVisibility(View.GONE);
        binding.emptyState.getRoot().setVisibility(View.VISIBLE);
        ((TextView) (binding.emptyState).message).setText("No Courses");
    }

    @Override
    public void showCourseResults(List<? extends CourseModel> courses) {
        if (useNewUi) {
            // Handle empty state
            if (StringUtils.isListEmpty(courses) && newUICourseAdapter.getItemCount() == 0) {
                showEmptyState();
                return;
            }

            // Update UI visibility
            binding.list.setVisibility(View.VISIBLE);
            binding.emptyState.getRoot().setVisibility(View.GONE);

            // Handle loading more state
            if (newUICourseAdapter.getItemCount() != 0) {
                newUICourseAdapter.items.remove(newUICourseAdapter.getItemCount() - 1);
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.getItemCount());
                // Clearing the flag here lets the next bottom scroll request another page.
                loadingMore = false;
            }

            // Add new data
            newUICourseAdapter.addItems(courses);
        } else {
            // Handle empty state
            if (StringUtils.isListEmpty(courses) && courseAdapter.getItemCount() == 0) {
                showEmptyState();
                return;
            }

            // Update UI visibility
            binding.list.setVisibility(View.VISIBLE);
            binding.emptyState.getRoot().setVisibility(View.GONE);

            // Handle loading more state
            if (courseAdapter.getItemCount() != 0) {
                courseAdapter.items.remove(courseAdapter.getItemCount() - 1);
                courseAdapter.notifyItemRemoved(courseAdapter.getItemCount());
                loadingMore = false;
            }

            // Add new data
            courseAdapter.addItems(courses);
        }
    }
}
