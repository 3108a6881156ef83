package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ComboModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.ComboAdapter;

/**
 * The "combo" tab of CourseWithSliderFragment: a list of combo offers shown with ComboAdapter.
 * The backend serves no combo list, so the list starts empty.
 */
public class InstructorClickListener extends BaseFragment {
    public final List<ComboModel> combos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new ComboAdapter(requireActivity(), combos));
        return recyclerView;
    }
}
