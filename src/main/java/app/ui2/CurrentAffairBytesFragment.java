/*
 * Shows current-affairs bytes as pages in a vertical pager. onCreateView requests the first batch
 * with offset 0, passing this fragment as the callback. Each batch comes back through showBytes,
 * which adds it to bytes and rebinds the pager. The swipe-up hint is hidden on the first touch.
 * The go-to-top button empties the list and loads from offset 0 again.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.callback.ByteCallback;
import app.ui.BytesAdapter;

import com.appx.core.adapter.ByteVerticalViewPager;
import com.appx.core.model.CurrentAffairBytesModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairBytesFragment extends BaseFragment implements ByteCallback {
    public ArrayList<CurrentAffairBytesModel> bytes = new ArrayList<>();
    public CurrentAffairsViewModel viewModel;
    public CurrentAffairBytesFragment self;
    public BytesAdapter bytesAdapter;
    public ByteVerticalViewPager viewPager;
    public int currentPosition = 0;
    public LinearLayout goToTopLayout;
    public LinearLayout swipeUpLayout;
    public boolean isEmpty = false;
    public Context attachedContext;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_current_affairs_byte, container, false);

        self = this;

        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);

        viewPager = v.findViewById(R.id.vertical_view_pager);
        goToTopLayout = v.findViewById(R.id.go_to_top);
        swipeUpLayout = v.findViewById(R.id.swipe_up);
        // This first request starts at offset 0. Its result arrives in showBytes.
        viewModel.currentAffairBytes(self,0);
        swipeUpLayout.setVisibility(View.VISIBLE);

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                swipeUpLayout.setVisibility(View.GONE);
                // Returning false does not consume the touch, so the pager still gets the swipe
                // that hid the hint.
                return false;
            }
        });
        goToTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new list, so the pager's adapter keeps its own until the first page arrives.
                bytes = new ArrayList<>();
                viewModel.currentAffairBytes(self,0);
                goToTopLayout.setVisibility(View.GONE);
            }
        });

        return v;
    }

    public final void showBytes(List<CurrentAffairBytesModel> byteModels) {
        // isEmpty is set once an empty batch arrives and is not reset anywhere in this class.
        if (byteModels.size() == 0) {
            isEmpty = true;
        }
        // Batches build up in bytes, so the new adapter below is given every page loaded so far,
        // not just the latest batch.
        bytes.addAll(byteModels);
        bytesAdapter = new BytesAdapter((Activity) attachedContext, self, bytes);
        viewPager.setAdapter(bytesAdapter);
        // A newly set adapter shows its first page, so the pager is moved back to currentPosition
        // after the swap.
        viewPager.setCurrentItem(currentPosition);
        bytesAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }
}
