package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qumfjx.qqfzms.R;

/**
 * The test tab of a folder course's tabbed screen: shows the course's folder contents, where its
 * tests are listed and attempted, for the course that the tab's arguments name.
 */
public class FolderTestFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_folder_test, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            FolderCourseContentsFragment contents = new FolderCourseContentsFragment();
            contents.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().add(R.id.folder_test_container, contents).commit();
        }
    }
}
