package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ProductDataItem;
import com.appx.core.viewmodel.StoreViewModel;
import com.qumfjx.qqfzms.R;

import app.callback.ProductView;
import app.ui.StoreAdapter;

import java.util.List;

/**
 * Product list screen. It shows all products, or one teacher's products when built with the
 * teacherId constructor.
 */
public class StoreFragment extends BaseFragment implements ProductView {
    public RecyclerView recyclerView;
    public LinearLayout noItemLayout;
    public StoreViewModel viewModel;
    public boolean byTeacher;
    public String teacherId;
    public Context context;

    public StoreFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_store, container, false);
        // A teacher's tab that the system restores is a teacher's tab again.
        if (getArguments() != null && getArguments().containsKey("teacherId")) {
            byTeacher = true;
            teacherId = getArguments().getString("teacherId");
        }

        recyclerView = view.findViewById(R.id.storeRecycler);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        viewModel = new ViewModelProvider(getActivity()).get(StoreViewModel.class);
        // byTeacher is set only by the teacherId constructor (and its arguments), so the no-arg
        // constructor always loads the general product list.
        if (!byTeacher) {
            viewModel.getProducts(this);
            viewModel.fetchProducts(this, 0, false);
        }
        else {
            viewModel.getProductsByTeacherId(this);
            viewModel.fetchProductsByTeacherId(this, teacherId);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the Context held since onAttach.
        context = null;
    }

    @Override
    public void showProductList(List<ProductDataItem> productList) {
        // An empty list swaps in the no-item layout and leaves any earlier adapter in place.
        if (productList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
            return;
        }

        StoreAdapter adapter = new StoreAdapter(productList, context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setProductLoading(final boolean loading) {
        // While loading, the no-item layout is shown in place of the list.
        if (loading) {
            noItemLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }

        noItemLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void showProductStatus(final Boolean hasProduct, final String route) {

    }

    @Override
    public void showProductsEmpty() {
        // An empty-products callback finishes getActivity() instead of showing the no-item layout, but for a
        // teacher's products, a tab of the teacher's page (TeacherCoursesFragment), whose other tabs stay.
        if (byTeacher) {
            showProductList(new java.util.ArrayList<>());
            return;
        }
        getActivity().finish();
    }

    /**
     * The path that sets byTeacher, which switches loading to teacherId; its arguments set it
     * again when the system restores the fragment.
     */
    public StoreFragment(String teacherId) {
        this.byTeacher = true;
        this.teacherId = teacherId;
        Bundle arguments = new Bundle();
        arguments.putString("teacherId", teacherId);
        setArguments(arguments);
    }
}
