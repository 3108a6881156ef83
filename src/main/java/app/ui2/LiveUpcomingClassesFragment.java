/*
 * Lists live and upcoming free classes for one exam, with pull-to-refresh and a no-data state.
 * onCreateView checks every required child view and builds the binding. onViewCreated reads the
 * exam id from the "examid" argument, shows the base loader and asks FreeCoursesViewModel for the
 * classes, passing this fragment as the FreeClassesView callback. The result reaches showClasses,
 * which either hands the list to a new LiveClassAdapter2 or falls through to showNoData; both
 * paths end the loader and the refresh indicator. The YoutubeClassView methods have empty bodies.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;
import com.google.firebase.database.annotations.NotNull;
import com.qumfjx.qqfzms.R;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.Progressive;

import java.util.List;

import app.callback.FreeClassesView;
import app.callback.YoutubeClassView;
import app.listeners.CallbackDispatcher;
import app.ui.LiveClassAdapter2;
import app.logging.Logger;
import app.binding.YoutubeliveandupcominglayoutBinding;

public class LiveUpcomingClassesFragment extends BaseFragment implements FreeClassesView, YoutubeClassView {
    /**
     * Set only in onCreateView; every later method reaches its views through it.
     */
    public YoutubeliveandupcominglayoutBinding binding;
    public String examId;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public FreeCoursesViewModel freeCoursesViewModel;

    /**
     * Holds the Context given to onAttach and is cleared in onDetach, so it is non-null only while
     * the fragment is attached.
     */
    public Context attachedContext;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.youtubeliveandupcominglayout, null, false);
        // missingId is moved on before each lookup, so the exception names the first required view
        // that is absent.
        int missingId = R.id.eBook_rcv;
        RecyclerView eBookRcv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.eBook_rcv);
        if (eBookRcv != null) {
            missingId = R.id.ebookNoData;
            // ebookNoData must exist in the layout, but it is not kept in the binding.
            if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ebookNoData) != null) {
                missingId = R.id.ebookNoInternet;
                TextView ebookNoInternet = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ebookNoInternet);
                if (ebookNoInternet != null) {
                    missingId = R.id.no_data_image;
                    ImageView noDataImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_image);
                    if (noDataImage != null) {
                        missingId = R.id.no_data_layout;
                        RelativeLayout noDataLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
                        if (noDataLayout != null) {
                            missingId = R.id.no_data_text;
                            TextView noDataText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_text);
                            if (noDataText != null) {
                                missingId = R.id.swipeRefresher;
                                SwipeRefreshLayout swipeRefresher = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.swipeRefresher);
                                if (swipeRefresher != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new YoutubeliveandupcominglayoutBinding(root, eBookRcv, ebookNoInternet,
                                            noDataImage, noDataLayout, noDataText, swipeRefresher);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here or this line throws NullPointerException. A missing
        // "examid" key leaves examId null, and that null is what the request below receives.
        this.examId = getArguments().getString("examid");
        // This model is keyed on getActivity() rather than on this fragment, so other owners of the same
        // store share the instance. The FreeCoursesViewModel below is scoped to this fragment
        // alone.
        this.vimeoVideoViewModel = new ViewModelProvider(getActivity()).get(VimeoVideoViewModel.class);
        this.freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not change
        // the list's own size, so it can skip relaying out the RecyclerView itself.
        this.binding.eBookRcv.setHasFixedSize(true);
        this.binding.eBookRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.binding.swipeRefresher.setOnRefreshListener(new CallbackDispatcher(this, 3));
        // showClasses and showNoData each call hideBaseLoading, which is what ends the loader
        // shown here.
        showBaseLoading();
        this.freeCoursesViewModel.getLiveAndUpcomingVideos(this.examId, this);
    }

    @Override
    public void showClasses(List<? extends FreeClassModel> list) {
        // An empty list goes to showNoData. The list must not be null, because isEmpty is called
        // on it directly.
        if (list.isEmpty()) {
            showNoData();
        } else {
            hideBaseLoading();
            this.binding.swipeRefresher.setRefreshing(false);
            this.binding.eBookRcv.setVisibility(View.VISIBLE);
            this.binding.noDataText.setVisibility(View.GONE);
            this.binding.noDataLayout.setVisibility(View.GONE);
            // Each non-empty result gets a new adapter built with this fragment, replacing the
            // previous adapter rather than updating it.
            this.binding.eBookRcv.setAdapter(new LiveClassAdapter2(getActivity(), (List) list, this));
        }
    }

    @Override
    public void onDetach() {
        this.attachedContext = null;
        super.onDetach();
    }

    @Override
    public void showNoData() {
        hideBaseLoading();
        Logger.debug("noData: ");
        // Stops the pull-to-refresh spinner when an empty result answers a refresh.
        this.binding.swipeRefresher.setRefreshing(false);
        this.binding.noDataText.setVisibility(View.VISIBLE);
        this.binding.noDataLayout.setVisibility(View.VISIBLE);
        // The no-internet text is hidden as well, so only the no-data message shows.
        this.binding.ebookNoInternet.setVisibility(View.GONE);
        this.binding.eBookRcv.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    /**
     * This screen draws only the list passed to showClasses; the study and exam lists delivered
     * through YoutubeClassView are ignored.
     */
    @Override
    public void onStudyClassesLoaded(List<? extends YoutubeClassStudyModel> list) {
    }

    @Override
    public void onExamsLoaded(List<? extends YoutubeClassExamListModel> list) {
    }

    public static final int DEFAULT_STATE = 0;

    // The class lists here open no single class or record; nothing calls these on this screen.
    @Override
    public void showYoutubeClassDetail(AllRecordYoutubeClassModel youtubeClass, List<Progressive> progressList) {
    }

    @Override
    public void openYoutubeRecord(AllRecordModel record) {
    }

    @Override
    public void openYoutubeClass(AllRecordYoutubeClassModel youtubeClass) {
    }
}
