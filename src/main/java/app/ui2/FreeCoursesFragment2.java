/*
 * Loads a list of free classes for one exam and shows it in a pull-to-refresh list, or a no-data
 * panel when nothing comes back. onCreateView builds the view binding. onViewCreated reads the
 * exam id from the arguments and asks the view model for data, passing the fragment itself as the
 * FreeClassesView. Its showFreeClasses and showEmptyState methods switch between the list and the
 * no-data panel, and each hides the base loader and stops the refresh spinner. The context kept
 * from onAttach to onDetach supplies the resources used for the empty-state text.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ClassListAdapter;
import app.callback.FreeClassesView;
import app.binding.FreeCoursesBinding;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public class FreeCoursesFragment2 extends BaseFragment implements FreeClassesView {

    public FreeCoursesBinding binding;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated reads resources from it, so that step
     * must run while the fragment is attached.
     */
    public Context context15;
    public Resources resources;
    public FreeCoursesViewModel viewModel;

    /**
     * Taken from the "examid" argument and sent with every load, both the first one and each
     * pull-to-refresh.
     */
    public String examId;

    public FreeCoursesFragment2() {
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context15 = context;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root returned below is what the fragment framework
        // attaches.
        View view = inflater.inflate(R.layout.youtubelivefragment, null, false);
        // Holds the id of the lookup in progress, so that when a lookup fails and breaks out of
        // the block, the exception below names exactly that view. For example, a missing
        // no_data_image gives a message ending in its resource name.
        int id;
        // stops at the first required child view that is missing
        missingId:
        {
            id = R.id.eBook_rcv;
            RecyclerView ebookRcv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ebookRcv == null) break missingId;
            id = R.id.ebookNoData;
            TextView ebookNoData = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ebookNoData == null) break missingId;
            id = R.id.ebookNoInternet;
            TextView ebookNoInternet = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ebookNoInternet == null) break missingId;
            id = R.id.ebookRefresh;
            SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ebookRefresh == null) break missingId;
            id = R.id.no_data_image;
            ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (noDataImage == null) break missingId;
            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (noDataLayout == null) break missingId;
            id = R.id.no_data_text;
            TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (noDataText == null) break missingId;
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new FreeCoursesBinding(root, ebookRcv, ebookNoData, ebookNoInternet, ebookRefresh, noDataImage,
                    noDataLayout, noDataText);
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null here; a bundle without "examid" yields a null exam id,
        // which is still passed to the view model.
        this.examId = getArguments().getString("examid");
        this.resources = context15.getResources();
        binding.ebookRcv.setHasFixedSize(true);

        binding.ebookRcv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);

        binding.ebookRefresh.setOnRefreshListener(this::pullToRefresh);
        // This loader is hidden again only by showEmptyState or by the non-empty path of
        // showFreeClasses.
        showBaseLoading();
        viewModel.getLive(examId, "1", this);
    }

    /**
     * Runs on the swipe gesture and repeats the first request with the same exam id and "1"
     * argument; the spinner is stopped only by those same two result methods.
     */
    public void pullToRefresh() {
        binding.ebookRefresh.setRefreshing(true);
        viewModel.getLive(examId, "1", this);
    }

    /**
     * Also reached from showFreeClasses for an empty list; it reads resources, so it depends on
     * onViewCreated having run first.
     */
    @Override
    public final void showEmptyState() {
        hideBaseLoading();
        binding.ebookRefresh.setRefreshing(false);
        binding.noDataText.setText(resources.getString(R.string.no_data_available));
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.ebookNoInternet.setVisibility(View.GONE);
        binding.ebookRcv.setVisibility(View.GONE);
    }

    @Override
    public final void onEbookListLoaded(List<? extends YoutubeClassExamListModel> ebooks) {
    }

    @Override
    public final void onVideoListLoaded(List<? extends YoutubeClassStudyModel> videos) {

    }

    @Override
    public final void showFreeClasses(List<? extends FreeClassModel> freeClasses) {
        // An empty result takes the same path as an explicit empty state, so both show the same
        // panel.
        if (freeClasses.isEmpty()) {
            showEmptyState();
            return;
        }
        hideBaseLoading();
        binding.ebookRefresh.setRefreshing(false);

        // A new adapter is built for each result rather than updating the old one, so the whole
        // list is replaced; the raw List cast lets the wildcard list be handed to the adapter.
        freeClassesAdapter = new ClassListAdapter(getActivity(), 1, (List) freeClasses);
        binding.ebookRcv.setAdapter(freeClassesAdapter);
        freeClassesAdapter.notifyDataSetChanged();

        binding.noDataText.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.GONE);
        binding.ebookNoInternet.setVisibility(View.GONE);
        binding.ebookRcv.setVisibility(View.VISIBLE);


    }

    public ClassListAdapter freeClassesAdapter;

    @Override
    public final void onDetach() {
        // Cleared before super.onDetach so that the fragment keeps no reference to a context it is
        // no longer attached to.
        this.context15 = null;
        super.onDetach();
    }

}
