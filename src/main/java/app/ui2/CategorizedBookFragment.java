/*
 * Lists book categories and opens the sub-category screen for the one the user picks. onCreateView
 * binds the layout, then asks StoreViewModel for categorized books with this fragment as the
 * CategoryView. The answer comes back through showBooks, which either fills the recycler or shows
 * the empty layout. The adapter calls back into showCategoryMessage with a category, and that
 * swaps a SubCategoryBookFragment into the shared container. attachedContext is set in onAttach
 * and cleared in onDetach, and showBooks uses it for the layout manager.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClassNotesBinding;
import app.callback.CategoryView;
import app.ui.CategoryAdapter;

import com.appx.core.model.CategorizedBookDataModel;
import com.appx.core.model.SubCategoryDataModel;
import com.appx.core.viewmodel.StoreViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public class CategorizedBookFragment extends BaseFragment implements CategoryView {
    public ClassNotesBinding binding;
    public Context attachedContext;
    public CategoryAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.categorized_book_fragment_layout, container, false);

        // id always holds the view currently being looked up, so the exception below names the
        // first child that could not be found.
        int id = R.id.categorized_book_recycler;
        RecyclerView bookRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.categorized_book_recycler);

        if (bookRecycler != null) {
            id = R.id.no_corse_image;
            ImageView imageViewNoCorseImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_corse_image);
            if (imageViewNoCorseImage != null) {
                id = R.id.no_item;
                TextView textViewNoItem = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item);
                if (textViewNoItem != null) {
                    id = R.id.no_item_layout;
                    LinearLayout linearlayoutNoItem = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_item_layout);
                    if (linearlayoutNoItem != null) {
                        binding = new ClassNotesBinding((RelativeLayout) view, bookRecycler, imageViewNoCorseImage, textViewNoItem, linearlayoutNoItem);
                        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
                        StoreViewModel viewModel = viewModelProvider.get(StoreViewModel.class);
                        // The request is made only after binding is assigned, because showBooks
                        // reads binding when the result arrives.
                        viewModel.getCategorizedBooks(this);
                        return (RelativeLayout) binding.rootLayout;
                    }
                }
            }
        }
        String id2 = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(id2));
    }

    @Override
    public final void showBooks(List<CategorizedBookDataModel> bookDataModels) {
        // Only a null list shows the empty layout. A non-null empty list still shows the recycler,
        // with no rows.
        if (bookDataModels != null) {

            binding.noItemLayout.setVisibility(View.GONE);
            binding.categorizedBookRecycler.setVisibility(View.VISIBLE);
            // A new adapter is built on every call, so each result replaces the old list instead
            // of adding to it.
            adapter = new CategoryAdapter(bookDataModels, this);
            // attachedContext is the context saved in onAttach, so this depends on the fragment
            // still being attached when results arrive.
            binding.categorizedBookRecycler.setLayoutManager(new LinearLayoutManager(attachedContext));
            binding.categorizedBookRecycler.setHasFixedSize(true);
            binding.categorizedBookRecycler.setAdapter(adapter);


        } else {
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.categorizedBookRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.attachedContext = null;

    }

    @Override
    public final void showCategoryMessage(String message) {
        // The chosen category is passed to the next screen as the "category" argument.
        Fragment categoryItemListFragment = new SubCategoryBookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", message);
        categoryItemListFragment.setArguments(bundle);
        androidx.fragment.app.FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // The transaction is added to the back stack, so pressing back returns to this category
        // list.
        transaction.addToBackStack("SubCategory");
        int i = R.id.fragment_container;
        transaction.replace(i, categoryItemListFragment, null);
        // commitAllowingStateLoss does not throw if the host has already saved its state, but the
        // transaction may then be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;

    }

    @Override
    public final void showCategoryError(String error) {

    }

    @Override
    public final void showSubCategories(List<SubCategoryDataModel> subCategoryDataModel) {

    }
}
