/*
 * Keeps its own list of test series, filled by the list constructor and emptied by clearItems or
 * resetItems. Non-null entries render as rows and null entries as a loading row. Each bound row
 * gets three listeners: the row goes to TestSeriesClickListener, the action button to
 * ContentActionClickListener with the screen's listener, and the share icon to
 * CourseClickListener2. openTestSeries informs the listener before it starts NewTestTitleActivity
 * with the series id and title. TestSeriesListener gives every action an empty default, so a
 * screen overrides only the names it uses.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ContentActionClickListener;
import app.util.AppUtils;

import com.appx.core.activity.NewTestTitleActivity;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.TestSeriesModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Test series rows of the test series screens; a null entry is the loading row at the end of a
 * page. A row opens the series' tests, its action button buys the series and its share icon
 * shares it when the host builds links.
 */
public final class TestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The host is cast without a check, so it must be a Context; any other object throws a
     * ClassCastException at construction.
     */
    public final Context context;
    public final TestSeriesListener listener;
    public final TestSeriesListener dynamicLinkView;
    public final TestSeriesListener callback;
    public final boolean dynamicLinksEnabled;
    public final boolean linkEnabled;
    public final boolean delegateClick;
    /**
     * Owned by the adapter. The list constructor copies the given entries into it, so later
     * changes to the caller's list do not show here. A null entry marks the loading row.
     */
    public final ArrayList<TestSeriesModel> items = new ArrayList<>();
    /**
     * Set by setSelectedItem, which then redraws every row.
     */
    public TestSeriesModel selectedItem;

    /**
     * host is the activity that shows the list.
     */
    public TestSeriesAdapter(TestSeriesListener listener, Object host, TestSeriesListener fragment, TestSeriesListener callback) {
        this.context = (Context) host;
        this.listener = listener;
        this.dynamicLinkView = fragment;
        this.callback = callback;
        // None of the test series hosts builds links, so sharing sends the title alone.
        this.dynamicLinksEnabled = false;
        this.linkEnabled = false;
        this.delegateClick = false;
    }

    /**
     * Chains to the other constructor first, so the listeners and flags are set before any items
     * are added. A null list throws from addAll.
     */
    public TestSeriesAdapter(List<TestSeriesModel> items, TestSeriesListener listener, Object host, TestSeriesListener fragment, TestSeriesListener callback) {
        this(listener, host, fragment, callback);
        this.items.addAll(items);
    }

    /**
     * What the rows ask of the screen. Each screen names its actions differently; the defaults
     * route the row's calls to whichever of them the screen has.
     */
    public interface TestSeriesListener {
        /**
         * Calls all three purchase names in this order, so a screen that overrides any one of them
         * receives the buy. A screen that overrides several gets each of them called.
         */
        default void onBuyNow(TestSeriesModel model) {
            onBuy(model);
            onPurchaseClicked(model);
            purchaseTestSeries(model);
        }

        default void onBuy(TestSeriesModel model) {
        }

        default void onPurchaseClicked(TestSeriesModel model) {
        }

        default void purchaseTestSeries(TestSeriesModel model) {
        }

        default void showSeriesItem(TestSeriesModel model) {
        }

        default void onTestSeriesSelected(TestSeriesModel model) {
        }

        /**
         * The four demo names have empty defaults and none forwards to another, so a caller must
         * use the exact name the screen overrides.
         */
        default void onDemoClicked(String testSeriesId) {
        }

        default void onViewDemo(String testSeriesId) {
        }

        default void onViewDemoClicked(String testSeriesId) {
        }

        default void viewDemo(String testSeriesId) {
        }

        default void onTestSeriesUpdated() {
        }

        default void onRefresh() {
        }

        default void reloadTestSeries() {
        }

        default void openDynamicLink(DynamicLinkModel link) {
        }

        default void showLinkError(String title) {
        }

        /**
         * Forwards to openDynamicLink, so a screen may override either name.
         */
        default void createDynamicLink(DynamicLinkModel link) {
            openDynamicLink(link);
        }

        /**
         * Forwards the title to showLinkError, so a screen may override either name.
         */
        default void shareWithoutLink(String title) {
            showLinkError(title);
        }
    }

    public interface ItemCallback {
        void onItemSelected(String id);
    }

    /**
     * notifyDataSetChanged redraws every row; no finer-grained change is reported.
     */
    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /** The name that the search's clear button empties the list by, before the list loads again. */
    public void resetItems() {
        clearItems();
    }

    /**
     * Redraws the whole list so that rows can reflect the new selection.
     */
    public void setSelectedItem(TestSeriesModel model) {
        this.selectedItem = model;
        notifyDataSetChanged();
    }

    /**
     * The series is selected on the screen's view model, then its tests open.
     */
    public void openTestSeries(TestSeriesModel model) {
        // Both selection names are called, in this order, before the activity starts, so whichever
        // one the screen overrides sees the series first.
        this.listener.showSeriesItem(model);
        this.listener.onTestSeriesSelected(model);
        Intent intent = new Intent(this.context, NewTestTitleActivity.class);
        intent.putExtra("testid", model.getId());
        intent.putExtra("title", model.getTitle());
        this.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get type 1 and all others type 0. For example, items [A, B, null] give
        // types 0, 0, 1, so only the last row is a loading row.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new LoadingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
        return new TestSeriesViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind. Returning here also keeps their null entry from being
        // read below.
        if (!(holder instanceof TestSeriesViewHolder)) {
            return;
        }
        TestSeriesViewHolder seriesHolder = (TestSeriesViewHolder) holder;
        TestSeriesModel model = this.items.get(position);
        Binding binding = seriesHolder.binding;
        binding.title.setText(model.getTitle());
        binding.price.setText(AppUtils.formatPrice(model.getPrice(), model.getPriceWithoutGst(), false));
        AppUtils.loadImage(this.context, binding.logo, model.getLogo());
        // All three listeners are rebuilt on every bind, so a recycled row acts on the series it
        // now shows.
        binding.rootLayout.setOnClickListener(new TestSeriesClickListener(this, true, seriesHolder, model));
        binding.actionButton.setOnClickListener(new ContentActionClickListener(seriesHolder, model, this.listener, -1));
        binding.share.setOnClickListener(new CourseClickListener2(this, model, -1));
    }

    /**
     * The views of one row.
     */
    public static final class Binding {
        public final LinearLayout rootLayout;
        public final ImageView logo;
        public final TextView title;
        public final TextView price;
        public final ImageView share;
        public final Button actionButton;

        public Binding(View itemView) {
            // The row layout's root must be a LinearLayout or this cast fails. VideoListAdapter
            // builds this same Binding on the same layout.
            this.rootLayout = (LinearLayout) itemView;
            this.logo = itemView.findViewById(R.id.logo);
            this.title = itemView.findViewById(R.id.title);
            this.price = itemView.findViewById(R.id.price);
            this.share = itemView.findViewById(R.id.share);
            this.actionButton = itemView.findViewById(R.id.action_button);
        }
    }

    /**
     * This is an inner class, not a static one, so each holder keeps a reference to the adapter
     * that made it.
     */
    public final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        public TestSeriesViewHolder(View itemView) {
            super(itemView);
            this.binding = new Binding(itemView);
        }
    }

    /**
     * Carries no views, since the loading row has nothing to bind.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
