package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.qumfjx.qqfzms.R;

/**
 * A current-affairs tab that holds its own fragment container (the articles list, BlogFragment),
 * so that screens opened from the list stay inside the tab.
 */
public class ContainerFragment extends Fragment {
    public int containerId;

    public ContainerFragment() {
    }

    public ContainerFragment(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null && containerId == 0) {
            containerId = savedInstanceState.getInt("containerId", 0);
        }
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(containerId);
        // The screen's fragment_container, where an article of the list opens (ClickDispatcher7 9).
        FrameLayout screenContainer = new FrameLayout(inflater.getContext());
        screenContainer.setId(R.id.fragment_container);
        screenContainer.addView(frame);
        return screenContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null && containerId != 0) {
            getChildFragmentManager().beginTransaction().replace(containerId, new BlogFragment()).commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("containerId", containerId);
    }
}
