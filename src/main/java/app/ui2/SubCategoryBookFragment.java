/*
 * Shows the subcategories of a book category and hands off to the store page. onCreateView binds
 * the views and creates the store view model. onViewCreated reads the "category" argument and
 * calls getSubCategoryBooks with this fragment as the callback view. A non-null subcategory list
 * fills the recycler with a CategoryBookAdapter, and a null list shows the empty layout.
 * showCategoryError swaps in a StoreFragment2 that carries the category and subcategory.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CategoryBookAdapter;
import app.callback.CategoryView;
import databinding.SubcategoryBookFragmentBinding;

import com.appx.core.model.CategorizedBookDataModel;
import com.appx.core.model.SubCategoryDataModel;
import com.appx.core.viewmodel.StoreViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public class SubCategoryBookFragment extends BaseFragment implements CategoryView {
    public CategoryBookAdapter subCategoryAdapter;
    /**
     * Holds the Context from onAttach until onDetach and is null outside that span. It is used to
     * build the layout manager.
     */
    public Context context2;

    public SubcategoryBookFragmentBinding binding;
    public StoreViewModel viewModel;

    /**
     * Taken from the "category" argument. It is reused when building the store page's arguments.
     */
    public String category;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The parent is passed for layout parameters only; the view is not attached to it.
        View inflate = layoutInflater.inflate(R.layout.subcategory_book_fragment, viewGroup, false);
        int i = R.id.no_corse_image;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.no_item;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.no_item_layout;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = R.id.sub_categorized_book_recycler;
                    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (recyclerView != null) {
                        this.binding = new SubcategoryBookFragmentBinding((RelativeLayout) inflate, imageView, textView, linearLayout, recyclerView);

                        // Scoped to this fragment and created here, before onViewCreated uses it.
                        this.viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                        // The switch has only a default case, so it always returns the root.
                        switch (binding.layoutType) {
                            default:
                                return binding.root;
                        }
                    }
                }
            }
        }
        // i names the first view id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The fragment must be created with arguments, or getArguments returns null and this line
        // throws. A missing "category" key yields null, which is passed on unchanged.
        this.category = bundle.getString("category");
        this.viewModel.getSubCategoryBooks(this, this.category);
    }

    @Override
    public void showBooks(List<CategorizedBookDataModel> value) {

    }

    @Override
    public void showCategoryMessage(String message) {

    }

    @Override
    public void showSubCategories(List<SubCategoryDataModel> subCategories) {
        // Only null counts as empty here; an empty list still hides the empty layout and shows an
        // empty recycler.
        if (subCategories != null) {
            binding.noItemLayout.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are built on every call, replacing the previous
            // ones.
            subCategoryAdapter = new CategoryBookAdapter(subCategories, this);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context2));
            binding.recycler.setHasFixedSize(true);
            binding.recycler.setAdapter(subCategoryAdapter);
        } else {
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context2 = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context2 = null;
    }

    @Override
    public void showCategoryError(String subCategory) {
        // The string this callback receives is placed under "subCategory" alongside the current
        // category for the store page.
        Fragment newStoreFragment = new StoreFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("category", this.category);
        bundle.putString("subCategory", subCategory);
        newStoreFragment.setArguments(bundle);

        androidx.fragment.app.FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adding to the back stack lets Back return to this fragment.
        transaction.addToBackStack("NewStoreFragment");
        // The parent fragment manager must own a container with id fragment_container, or the
        // transaction fails.
        transaction.replace(R.id.fragment_container, newStoreFragment, (String) null);
        // commitAllowingStateLoss permits the commit even after state is saved, at the cost of the
        // transaction being lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }
}
