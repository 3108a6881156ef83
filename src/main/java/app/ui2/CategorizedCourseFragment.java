/*
 * Fragment that shows course categories in a vertical RecyclerView. In onViewCreated it looks up
 * the list view and loads the shared preferences, then asks CourseViewModel to fetch the
 * categorized course list, passing itself as the CategoryLoaderView. loadCategories rebuilds the
 * list from the JSON stored in preferences under ALL_CATEGORIZED_COURSE_LIST. It depends on
 * onViewCreated having run first, because it uses the preferences and the RecyclerView set there.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CategoryLoaderView;
import app.ui.CourseCategoryAdapter3;
import app.util.StringUtils;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategorizedCourseFragment extends BaseFragment implements CourseCategoryAdapter3.CategoryClickListener, CategoryLoaderView {

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window; loadCategories
     * passes it to the adapter and the layout manager.
     */
    public Context context11;
    public RecyclerView categoryRecyclerView;
    public SharedPreferences preferences;

    public CategorizedCourseFragment self;

    public CategorizedCourseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context11 = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.categorized_course_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.self = this;
        View findViewById = view.findViewById(R.id.course_category_rv);
        this.categoryRecyclerView = (RecyclerView) findViewById;
        this.preferences = StringUtils.getPreferences(this.context11);
        this.preferences.edit();
        // The fragment itself is passed as the loader callback, so the view model reports back to
        // this instance.
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCategorizedCourseList(this.self);
    }

    @Override
    public void onDetach() {
        this.context11 = null;
        super.onDetach();
    }

    public void loadCategories() {
        Type type = new CourseCategoryTypeToken().getType();
        this.courseCategories = new ArrayList<>();
        // When the key is absent, the empty-string default is parsed, and Gson returns null for
        // empty input; the check below then substitutes an empty list.
        this.courseCategories = new Gson().fromJson(this.preferences.getString("ALL_CATEGORIZED_COURSE_LIST", ""), type);
        if (StringUtils.isListEmpty(this.courseCategories)) {
            this.courseCategories = new ArrayList<>();
        }
        this.categoryBuffer.clear();

        // A new adapter is built on every call, with this fragment as its category click listener,
        // so each reload replaces the whole list.
        CourseCategoryAdapter3 courseCategoryAdapter = new CourseCategoryAdapter3(this.context11, this.courseCategories, this);
        this.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this.context11));
        this.categoryRecyclerView.setHasFixedSize(true);
        this.categoryRecyclerView.setAdapter(courseCategoryAdapter);
    }

    public ArrayList categoryBuffer = new ArrayList();
    public List<CourseCategoryItem> courseCategories = new ArrayList<>();

}
