/*
 * Shows a course's PDF notes as a list that grows one page at a time while the user scrolls.
 * onCreateView builds the binding, view model and adapter, requests the first page with 0, and
 * sets the refresh and scroll listeners. The scroll listener asks for the next page when the last
 * item is visible, sending the current item count. showPdfNotes appends each page, and a null or
 * empty page ends further paging. The loadingPage and lastPage flags are shared by the scroll
 * listener and the result callbacks to keep requests one at a time.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.PdfNotesFragmentBinding;
import app.callback.StudyMaterialView;
import app.listeners.ResultRefreshCallback;
import app.ui.PdfNotesAdapter;
import app.util.AppUtils;

import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.PDFNotesDynamicViewModel;
import com.qumfjx.qqfzms.R;

import java.util.List;
import java.util.Objects;

public class PDFNotesFragment extends BaseFragment implements StudyMaterialView {
    /**
     * appendItems only adds rows, so items pile up across pages and its count is what the next
     * request sends.
     */
    public PdfNotesAdapter adapter;
    public PdfNotesFragmentBinding binding;
    public String courseId;
    public PDFNotesDynamicViewModel viewModel;
    // A next page is asked for only while no page is on its way and the last one was not empty.
    public boolean loadingPage;
    /**
     * Set from every page result; once a null or empty page arrives, scrolling sends no further
     * requests.
     */
    public boolean lastPage;

    /**
     * With this constructor every request carries an empty course id, unless the fragment is
     * restored with the arguments of the other one.
     */
    public PDFNotesFragment() {
        courseId = "";
    }

    /**
     * Storing courseId in the arguments lets a fragment rebuilt through the no-argument
     * constructor read it back in onCreateView.
     */
    public PDFNotesFragment(String courseId) {
        this.courseId = courseId;
        Bundle arguments = new Bundle();
        arguments.putString("courseId", courseId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pdf_notes_dynamic, container, false);
        if (getArguments() != null) {
            // The argument wins over the field; the field's current value is kept only when the
            // key is missing.
            courseId = getArguments().getString("courseId", courseId);
        }
        // Same chain as elsewhere: id keeps the id of the view being looked up, so a missing view
        // is named in the exception below.
        int id = R.id.no_data_layout;
        RelativeLayout noData = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (noData != null) {
            id = R.id.no_live_course_image;
            ImageView noImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (noImage != null) {
                id = R.id.progress_bar;
                ProgressBar pb = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (pb != null) {
                    id = R.id.recycler_view;
                    RecyclerView rv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (rv != null) {
                        id = R.id.swipe_refresh;
                        SwipeRefreshLayout swipe = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (swipe != null) {
                            binding = new PdfNotesFragmentBinding((FrameLayout) root, noData, noImage, pb, rv, swipe);
                            // The view model is created here, not later, because the first request
                            // below is sent before this method returns.
                            viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
                            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                            binding.recyclerView.setLayoutManager(llm);
                            adapter = new PdfNotesAdapter(getActivity());
                            binding.recyclerView.setAdapter(adapter);
                            // The first request passes 0 as its third argument. The scroll
                            // listener passes adapter.getItemCount() instead.
                            viewModel.getPDFNotesDynamicList(this, courseId, 0);
                            // Pull-to-refresh is handed to a listener object with this fragment
                            // and a fixed number.
                            binding.swipeRefresh.setOnRefreshListener(new ResultRefreshCallback(this, 3));
                            // Load the next page once the last item becomes visible
                            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                }

                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    boolean isLastItem = false;
                                    // The check reads the binding's RecyclerView, which is the
                                    // same view passed in as recyclerView.
                                    final RecyclerView rec = PDFNotesFragment.this.binding.recyclerView;
                                    // While getItemCount() returns 0 this check is skipped, so the scroll
                                    // listener never sends a request for an empty list.
                                    if (rec.getAdapter().getItemCount() != 0) {
                                        RecyclerView.LayoutManager layoutManager = rec.getLayoutManager();
                                        Objects.requireNonNull(layoutManager);
                                        final int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                                        // -1 never counts as reaching the end. Otherwise the end
                                        // is reached when the position equals getItemCount() - 1, e.g. 9 when
                                        // getItemCount() is 10.
                                        isLastItem = lastVisibleItemPosition != -1 && lastVisibleItemPosition == rec.getAdapter().getItemCount() - 1;
                                    }
                                    // Raising loadingPage before the request keeps the many
                                    // onScrolled calls of one fling from sending the same page
                                    // again.
                                    if (isLastItem && !loadingPage && !lastPage) {
                                        loadingPage = true;
                                        // The item count already shown is sent, e.g. 20 after two
                                        // pages of 10, so each request starts after the rows the
                                        // list already holds.
                                        viewModel.getPDFNotesDynamicList(PDFNotesFragment.this, courseId, adapter.getItemCount());
                                    }
                                }
                            });
                            return (FrameLayout) binding.root;
                        }
                    }
                }
            }
        }
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public void showBaseError(String message) {
        // Clearing the flag lets a later scroll try again after an error. The no-data layout
        // replaces the list even when earlier pages were shown.
        loadingPage = false;
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showPdfNotes(List<PDFNotesDynamicListDataModel> list) {
        SwipeRefreshLayout swipe = binding.swipeRefresh;
        // Ends the pull-to-refresh spinner whenever a page arrives.
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        loadingPage = false;
        // For example, a page of 0 items or null sets lastPage true and a page of 10 sets it
        // false.
        lastPage = AppUtils.isNullOrEmpty(list);
        // An empty result shows the no-data layout only when getItemCount() returns 0. Otherwise it leaves
        // the shown items untouched.
        if (adapter.getItemCount() == 0 && AppUtils.isNullOrEmpty(list)) {
            // Routing through showBaseError also clears loadingPage and hides the list.
            showBaseError(getString(R.string.no_data_available));
        } else if (!AppUtils.isNullOrEmpty(list)) {
            binding.noDataLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.appendItems(list);
        }
    }

    @Override
    public void setMaterialLoading(boolean loading) {
        // true shows the progress bar and false removes it from the layout entirely.
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMaterials(List<StudyModel> list) {
        SwipeRefreshLayout swipe = binding.swipeRefresh;
        if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        throw null;
    }
}
