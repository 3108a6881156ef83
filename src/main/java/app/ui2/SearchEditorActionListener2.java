/*
 * Handles the keyboard search action for FolderCourseContentsFragment. On IME_ACTION_SEARCH it
 * reads the search box and either shows a toast for empty text or asks the fragment's
 * FolderCourseViewModel for the current folder's contents filtered by that text.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.viewmodel.FolderCourseViewModel;

import app.util.AppUtils;
import app.binding.SearchBinding2;

public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    public final FolderCourseContentsFragment fragment;

    public SearchEditorActionListener2(FolderCourseContentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        FolderCourseContentsFragment fragment = this.fragment;
        // Other editor actions return false so their default handling still applies.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        SearchBinding2 binding = fragment.binding;
        String searchData = binding.searchEditText.getText().toString();
        if (AppUtils.isStringEmpty(searchData)) {
            Toast.makeText(fragment.context, "Please enter search text", Toast.LENGTH_SHORT).show();
        } else {
            FolderCourseViewModel folderCourseViewModel = fragment.folderCourseViewModel;
            // The fragment is passed as the result receiver, together with 0, the course id and
            // the current folder id.
            folderCourseViewModel.getFolderCoursesContentsV2(
                    fragment,
                    0,
                    fragment.vodCourseId,
                    fragment.currentFolderId,
                    searchData
            );
        }
        // Returns true both after the empty-text toast and after starting a search, marking the
        // action as consumed.
        return true;
    }
}
