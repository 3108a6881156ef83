/*
 * Filters the store's products by a word typed by the user. onCreate builds a search row above a
 * frame that holds StoreFragment2. A search, from the keyboard's search action or the button, asks
 * StoreViewModel for the full product list and passes this activity as the ProductView. The answer
 * arrives in showProductList, which keeps the products whose title contains the word, ignoring
 * case, and hands them to the fragment in place of its current items. An empty answer goes down
 * the same path with an empty list.
 */
package com.appx.core.activity;

import app.callback.ProductView;
import app.listeners.ClickActionListener2;
import app.listeners.DashboardActivity;
import app.listeners.SearchEditorListener;
import app.ui2.StoreFragment2;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.appx.core.model.ProductDataItem;
import com.appx.core.viewmodel.StoreViewModel;
import com.qumfjx.qqfzms.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The store's products (StoreFragment2), searched by a word of their title. */
public class StoreSearchActivity extends DashboardActivity implements ProductView {
    public EditText searchInput;

    // The whole list is searched, from the first product on.
    public void performSearch(int start) {
        // Blank or whitespace-only input shows a toast and sends no request.
        if (searchInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.please_enter_text_to_search_, Toast.LENGTH_SHORT).show();
            return;
        }
        // The answer comes back asynchronously through this activity's ProductView methods, not as
        // a return value.
        new ViewModelProvider(this).get(StoreViewModel.class).getProducts(this);
    }

    // The server's products whose title holds the word, in place of the list (its empty message when none).
    @Override
    public void showProductList(List<ProductDataItem> list) {
        // The word is read again when the answer arrives, so the box's text at that moment decides
        // the filter. Locale.ROOT keeps lowercasing independent of the device language; for
        // example, the word "math" matches the title "Maths Book".
        String word = searchInput.getText().toString().trim().toLowerCase(Locale.ROOT);
        List<ProductDataItem> found = new ArrayList<>();
        for (ProductDataItem product : list) {
            // Products without a title are skipped. An empty word would match every titled
            // product, since contains("") is true.
            if (product.getTitle() != null && product.getTitle().toLowerCase(Locale.ROOT).contains(word)) {
                found.add(product);
            }
        }
        // Assumes that the fragment in R.id.layout is the StoreFragment2 added in onCreate; any
        // other fragment there would throw ClassCastException.
        StoreFragment2 products = (StoreFragment2) getSupportFragmentManager().findFragmentById(R.id.layout);
        // Clearing the adapter's items first makes the found products replace what was shown
        // instead of being appended to it.
        products.storeAdapter.items.clear();
        products.showProductList(found);
    }

    @Override
    public void showProductsEmpty() {
        // With no products, the same filtering path runs with an empty list, so the shown products
        // are still cleared.
        showProductList(new ArrayList<>());
    }

    /** ProductView's purchase answer: the search buys nothing, so nothing calls it here. */
    @Override
    public void showProductStatus(Boolean success, String message) {
    }

    @Override
    public void setProductLoading(boolean isLoading) {
        // Maps the view-model's loading flag onto the base activity's loading indicator.
        if (isLoading) {
            showBaseLoading();
        } else {
            hideBaseLoading();
        }
    }

    // The search row above app.ui2.StoreFragment2, shown with the extras the screen was started with.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(this);
        searchInput = new EditText(this);
        searchInput.setHint(R.string.please_enter_text_to_search_);
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(new SearchEditorListener(this));
        Button search = new Button(this);
        search.setText(android.R.string.search_go);
        search.setOnClickListener(new ClickActionListener2(this, 6));
        // Zero width with weight 1 lets the text field take all the space the button leaves.
        row.addView(searchInput, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(search);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.layout);
        layout.addView(row);
        // Zero height with weight 1 makes the frame fill the height below the search row.
        layout.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        // The views are rebuilt on every creation, but on re-creation the fragment manager brings
        // StoreFragment2 back by itself.
        if (savedInstanceState != null) {
            return;
        }
        StoreFragment2 fragment = new StoreFragment2();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).commit();
    }
}
