/*
 * Shows special-class videos (upcoming, live and recorded) in a RecyclerView. onViewCreated finds
 * the views, creates a Dialog from the attached context and gets the activity-scoped
 * SpecialClassViewModel. Each onResume asks the model for videos, passing "1000" and this fragment
 * as the view. The model's calls to showUpcomingLive, showUpcomingRecorded and setLiveLoading then
 * switch which of the list, heading, no-network and no-item layouts is visible. The context is
 * held from onAttach until onDetach.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;
import app.callback.UpcomingLiveView;
import app.ui.DialogHolder;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveUpcomingRecordedModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.viewmodel.SpecialClassViewModel;

import java.util.ArrayList;
import java.util.List;

public class SpecialClassFragment extends BaseFragment implements UpcomingLiveView {

    public SpecialClassViewModel viewModel;
    public LinearLayout noNetworkLayout;
    public RecyclerView recyclerView;
    public LinearLayout noItemLayout;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated relies on it being non-null, which
     * holds between those two calls.
     */
    public Context context12;
    public SpecialClassFragment self;
    public Dialog dialog;
    public TextView heading;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context12 = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen requests the videos again; viewModel is
        // already set because onViewCreated runs first.
        viewModel.getSpecialClassVideos("1000",this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context12 = null;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_classes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.self = this;
        this.recyclerView = view.findViewById(R.id.specialClassRecycler);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        this.heading = view.findViewById(R.id.heading);
        this.noItemLayout = view.findViewById(R.id.no_item_layout);
        // One dialog is made per view and shared by every adapter built later.
        this.dialog = new Dialog(context12);

        // Activity-scoped, so the selected record set in openLiveRecord lives in the model shared
        // with the activity.
        viewModel = new ViewModelProvider(getActivity()).get(SpecialClassViewModel.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(context12));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void showUpcomingLive(UpcomingLiveModel upcomingLiveModel) {
        // The empty state is shown only when both lists are empty.
        if ((upcomingLiveModel.getLive().size() == 0 || upcomingLiveModel.getLive().isEmpty())
                && (upcomingLiveModel.getUpcoming().size() == 0 || upcomingLiveModel.getUpcoming().isEmpty()))
            showNoItems();
        else {
            List<LiveVideoModel> recordedList = upcomingLiveModel.getLive();
            List<LiveVideoModel> upcoming = upcomingLiveModel.getUpcoming();
            ArrayList<LiveVideoModel> newList = new ArrayList<>();
            // Upcoming entries come first, then the live ones held in recordedList; for example, 2
            // upcoming and 1 live give positions 0 and 1 upcoming and position 2 live.
            newList.addAll(upcoming);
            newList.addAll(recordedList);

            DialogHolder contentAdapter = new DialogHolder(getContext()
                    , newList, dialog, false, self);
            recyclerView.setAdapter(contentAdapter);
        }
    }

    @Override
    public void showUpcomingRecorded(LiveUpcomingRecordedModel upcomingLiveModel) {
        if ((upcomingLiveModel.getLive().size() == 0 || upcomingLiveModel.getLive().isEmpty())
                && (upcomingLiveModel.getUpcoming().size() == 0 || upcomingLiveModel.getUpcoming().isEmpty())
                && (upcomingLiveModel.getRecorded().size() == 0 || upcomingLiveModel.getRecorded().isEmpty()))
            showNoItems();
        else {
            // This path makes the list visible again, which showNoItems may have hidden.
            recyclerView.setVisibility(View.VISIBLE);
            List<LiveVideoModel> recordedList = upcomingLiveModel.getLive();
            List<LiveVideoModel> upcoming = upcomingLiveModel.getUpcoming();
            List<LiveVideoModel> recorded = upcomingLiveModel.getRecorded();
            ArrayList<LiveVideoModel> newList = new ArrayList<>();
            newList.addAll(upcoming);
            newList.addAll(recordedList);
            // The order is upcoming, then live, then recorded.
            newList.addAll(recorded);

            DialogHolder contentAdapter = new DialogHolder(getContext()
                    , newList, dialog, false, self);
            recyclerView.setAdapter(contentAdapter);
        }
    }

    public void openLiveRecord(AllRecordModel allRecordModel) {
        viewModel.setSelectedRecordVideo(allRecordModel);
    }

    public void showNoItems(){
        noNetworkLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        heading.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.VISIBLE);
    }

    /**
     * true shows the list and heading; false shows only the no-network layout. Both cases hide the
     * no-item layout.
     */
    public void setLiveLoading(boolean loading){
        if(loading){
            recyclerView.setVisibility(View.VISIBLE);
            heading.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
        }else {
            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            heading.setVisibility(View.GONE);
        }
        noItemLayout.setVisibility(View.GONE);
    }
}
