/*
 * Runs a stock company search when the keyboard's search action is pressed on the stock tracker
 * screen. The keyboard is hidden first. A non-empty query then shows the progress bar and asks the
 * stock view model to fetch matching companies, passing the activity along; an empty query shows a
 * toast instead.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;

import app.binding.StockTrackerBinding;
import app.util.AppUtils;

import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.viewmodel.StockViewModel;

public final class StockSearchEditorListener implements TextView.OnEditorActionListener {
    public final StockTrackerActivity activity;

    public StockSearchEditorListener(StockTrackerActivity stockTrackerActivity) {
        this.activity = stockTrackerActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        StockTrackerActivity stockTrackerActivity = this.activity;
        // 3 is the IME search action
        if (actionId == 3) {
            AppUtils.hideKeyboard(stockTrackerActivity);
            StockTrackerBinding binding = stockTrackerActivity.binding;
            String query = binding.searchInput.getText().toString();
            // Only the length is tested, so a query made only of spaces still starts a search.
            boolean hasQuery = query.length() > 0;
            if (hasQuery) {
                StockTrackerBinding binding2 = stockTrackerActivity.binding;
                binding2.progressBar.setVisibility(View.VISIBLE);
                StockViewModel stockViewModel = stockTrackerActivity.stockViewModel;
                stockViewModel.getStockCompanies(query, stockTrackerActivity);
            } else {
                Toast.makeText(stockTrackerActivity, "Enter a text to search", Toast.LENGTH_SHORT).show();
            }
        }
        // True is returned for every action, so the event counts as handled even when it is not a
        // search.
        return true;
    }
}
