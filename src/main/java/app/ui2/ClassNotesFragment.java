/*
 * Shows a pull-to-refresh list of study materials from StudyMaterialViewModel. It switches between
 * three views: a placeholder panel for "please wait" and "no data" text, a no-internet panel, and
 * the RecyclerView. onCreateView builds the binding by hand from child ids, and onViewCreated sets
 * up the list and starts the first load. Every refresh swipe repeats loadMaterials, and the view
 * model answers through the StudyView callbacks showStudyItems and hideStudy, which stop the
 * spinner and choose the visible view. The context field is set in onAttach, cleared in onDetach
 * and read by loadMaterials for its network check.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.callback.StudyView;
import app.common.NoDataBinding;
import app.util.AppUtils;
import app.ui.StudyMaterialAdapter;
import app.binding.ClassNotesBinding;
import app.binding.NoInternetBinding;
import app.payment.AppConfig;

public class ClassNotesFragment extends CheckoutFragment implements StudyView {
    public StudyMaterialViewModel viewModel;
    public ClassNotesBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so nothing is attached here; the
        // fragment system adds the returned root to the container itself.
        View inflate = inflater.inflate(R.layout.fragment_class_notes, (ViewGroup) null, false);
        // i always holds the id being looked up at the moment, so if a required child is missing
        // the exception names exactly that id.
        int i = R.id.no_data_layout;
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            i = R.id.no_network_layout;
            View noNetworkView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoInternetBinding noInternetBinding = NoInternetBinding.bind(noNetworkView);
                i = R.id.notes_rcv;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.notes_rcv);
                if (recyclerView != null) {
                    i = R.id.notesRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.notesRefresh);
                    if (swipeRefreshLayout != null) {
                        // All four children were found, so the root and its children form the
                        // binding used for the rest of the view's life.
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        binding = new ClassNotesBinding(root, noDataBinding, noInternetBinding, recyclerView, swipeRefreshLayout);
                        return root;
                    }
                }
            }
        }
        // Reached only when one lookup returned null. For example, a layout without notes_rcv
        // fails here with that resource name, because i was last set to it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The placeholder starts hidden; loadMaterials shows it again with the wait text before
        // each request.
        binding.noDataBinding.getRoot().setVisibility(View.GONE);
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadMaterials();
        // Pull-to-refresh runs the same load path as the first load, including the offline check.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            loadMaterials();
        });
    }

    @Override
    public final void onDetach() {
        this.context = null;
        super.onDetach();
    }

    /**
     * Checks connectivity first. When online, it shows the spinner and the wait text, hides the
     * list and asks the view model for materials, with the AppConfig flag choosing between the PDF
     * call and the by-type call. When offline, it stops the spinner and shows only the no-internet
     * panel, and no request is sent.
     */
    public final void loadMaterials() {
        if (AppUtils.isNetworkAvailable(context)) {
            binding.swipeRefresh.setRefreshing(true);
            ((TextView) (binding.noDataBinding).text).setText(AppUtils.getString(R.string.please_wait_));
            binding.recyclerView.setVisibility(View.GONE);
            binding.noInternetBinding.getRoot().setVisibility(View.GONE);
            binding.noDataBinding.getRoot().setVisibility(View.VISIBLE);
            if (AppConfig.usePdfMaterialsApi()) {
                // Both branches pass the same type argument and this fragment as the receiver of
                // the StudyView callbacks.
                viewModel.getPDF(String.valueOf(2), (StudyView) this);
            } else {
                viewModel.getStudyMaterialsByType(String.valueOf(2), (StudyView) this);
            }
        } else {
            binding.swipeRefresh.setRefreshing(false);
            ((TextView) (binding.noInternetBinding).text).setText(AppUtils.getString(R.string.no_internet_));
            binding.noDataBinding.getRoot().setVisibility(View.GONE);
            binding.noInternetBinding.getRoot().setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showStudyItems(List<StudyModel> l) {
        binding.swipeRefresh.setRefreshing(false);
        StudyMaterialAdapter adapter = new StudyMaterialAdapter(
                getActivity(),
                l,
                false,
                null
        );
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.noDataBinding.getRoot().setVisibility(View.GONE);
        binding.noInternetBinding.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        if (l.isEmpty()) {
            binding.noDataBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void hideStudy() {
        binding.swipeRefresh.setRefreshing(false);
        ((TextView) (binding.noDataBinding).text).setText(AppUtils.getString(R.string.no_data_available));
        binding.noDataBinding.getRoot().setVisibility(View.VISIBLE);
        binding.noInternetBinding.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
