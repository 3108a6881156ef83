/*
 * Shows a vertical list of course categories read from JSON cached in shared preferences under
 * ALL_GD_CATEGORIES_LIST. onAttach stores the host context in context13 and onDetach clears it.
 * onViewCreated uses that context to build the adapter and layout manager, so the list can only be
 * set up while the fragment is attached. The fragment passes itself to the adapter as its
 * CategoryListener.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CourseCategoryAdapter2;
import app.util.AppUtils;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourseCategoryFragment extends BaseFragment implements CourseCategoryAdapter2.CategoryListener {
    
    public List<CourseCategoryItem> categoryItems = new ArrayList<>();
    public RecyclerView categoryRecycler;
    public Context context13;
    public ArrayList categories = new ArrayList<>();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoryRecycler = view.findViewById(R.id.course_category_rv);

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        CourseViewModel courseViewModel = viewModelProvider.get(CourseViewModel.class);
        List<CourseCategoryItem> result = new ArrayList<>();

        // The list shown below comes from the cached JSON read right after this call, not from
        // anything this call returns.
        courseViewModel.fetchGDCategories();
        Type type = new CourseCategoryTypeToken().getType();
        String text = AppUtils.getSharedPreferences(getContext()).getString("ALL_GD_CATEGORIES_LIST", "");
        // If Gson returns null for the stored text, result stays the empty list created above, so
        // the adapter never receives null.
        List<CourseCategoryItem> resulb = (List<CourseCategoryItem>) new Gson().fromJson(text, type);
        if (resulb != null) {
            result = resulb;
        }
        this.categoryItems = result;
        this.categories.clear();

        CourseCategoryAdapter2 courseCategoryAdapter2 = new CourseCategoryAdapter2(this.context13, this.categoryItems, this);

        this.categoryRecycler.setLayoutManager(new LinearLayoutManager(this.context13));
        this.categoryRecycler.setHasFixedSize(true);
        this.categoryRecycler.setAdapter(courseCategoryAdapter2);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter and layout manager that onViewCreated creates.
        this.context13 = context;
    }

    @Override
    public void onDetach() {
        this.context13 = null;
        super.onDetach();
    }


}
