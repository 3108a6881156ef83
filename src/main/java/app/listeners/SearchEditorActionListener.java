/*
 * Runs a search when the keyboard's search action is pressed in one of three text fields, chosen
 * by the id given at construction. Each branch returns false for any other action id, so default
 * editor handling continues. Each returns true once it has handled the search. Id 0 queries folder
 * course contents itself, while ids 1 and 2 hand the search to the instructor activity or
 * fragment.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.InstructorSearchActivity;
import com.appx.core.viewmodel.FolderCourseViewModel;

import java.util.Objects;

import app.binding.ActivityFolderCoursesContentsBinding;
import app.ui2.InstructorCoursesFragment;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int $id$;
    public final Object target;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.$id$) {
            case 0:
                FolderCoursesContentsActivity folderCoursesContentsActivity = (FolderCoursesContentsActivity) this.target;
                Intrinsics.checkNotNullParameter(folderCoursesContentsActivity, "this$0");
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH; any other action, such as done or
                // next, is left unhandled.
                if (i != 3) {
                    return false;
                }
                ActivityFolderCoursesContentsBinding binding = folderCoursesContentsActivity.binding;
                if (binding != null) {
                    String searchText = binding.searchInput.getText().toString();
                    // Empty text shows a toast but still returns true, so the action counts as
                    // handled and no query is made.
                    if (AppUtils.isEmpty(searchText)) {
                        Toast.makeText(folderCoursesContentsActivity, "Please enter search text", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    FolderCourseViewModel folderCourseViewModel = folderCoursesContentsActivity.folderCourseViewModel;
                    if (folderCourseViewModel != null) {
                        // Passes 0 along with the activity's course and folder ids and the typed
                        // text to the view model. A view model that was never set throws instead.
                        folderCourseViewModel.getFolderCoursesContentsV2(folderCoursesContentsActivity, 0, folderCoursesContentsActivity.courseId, folderCoursesContentsActivity.folderId, searchText);
                        return true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) this.target;
                Intrinsics.checkNotNullParameter(instructorSearchActivity, "this$0");
                if (i != 3) {
                    return false;
                }
                instructorSearchActivity.searchInstructors();
                return true;
            default:
                InstructorCoursesFragment instructorCoursesFragment = (InstructorCoursesFragment) this.target;
                // A null fragment throws before the action id is even checked.
                Objects.requireNonNull(instructorCoursesFragment);
                if (i != 3) {
                    return false;
                }
                instructorCoursesFragment.performSearch();
                return true;
        }

    }

    public SearchEditorActionListener(Object target, int id) {
        this.$id$ = id;
        this.target = target;
    }

}
