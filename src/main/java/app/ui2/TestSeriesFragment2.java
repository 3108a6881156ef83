package app.ui2;

import android.os.Bundle;
import android.view.View;

import app.listeners.MultiCallbackListener;

import com.appx.core.viewmodel.TestSeriesViewModel;

/**
 * The test series list that TestSeriesActivity shows under its own tag: the list of
 * TestSeriesFragment, whose pull-to-refresh asks again for the first page through
 * MultiCallbackListener.
 */
public class TestSeriesFragment2 extends TestSeriesFragment {
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesViewModel = viewModel;
        binding.swipeRefreshLayout.setOnRefreshListener(new MultiCallbackListener(this, 4));
    }
}
