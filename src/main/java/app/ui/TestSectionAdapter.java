/*
 * Renders test sections as tappable pills whose background shows whether each one is selected. The
 * adapter stores no selection; each bind asks the TestSectionView listener, so rows must be
 * rebound to repaint after the selection changes. Each row is built from a LinearLayout root with
 * a title child and wrapped in a TabbedLayoutHolder.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TabbedLayoutHolder;
import app.callback.TestSectionView;
import app.listeners.MultiClickListener4;

import com.appx.core.model.TestSectionServerModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class TestSectionAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<TestSectionServerModel> items;
    public TestSectionView listener;

    public static final class TestSectionViewHolder extends RecyclerView.ViewHolder {
        public TabbedLayoutHolder binding;

        public TestSectionViewHolder(TabbedLayoutHolder tabbedLayoutHolder) {
            super(tabbedLayoutHolder.getLayout());
            this.binding = tabbedLayoutHolder;
        }
    }

    public TestSectionAdapter(List<TestSectionServerModel> list, Activity activity) {
        this.items = list;
        this.activity = activity;
        // The activity itself must implement TestSectionView, or this cast throws
        // ClassCastException.
        this.listener = (TestSectionView) activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TestSectionViewHolder testSectionViewHolder = (TestSectionViewHolder) viewHolder;
        TestSectionServerModel testSectionServerModel = this.items.get(i);

        TextView textView = (TextView)testSectionViewHolder.binding.data;
        textView.setText(testSectionServerModel.getSectionTitle());

        Resources resources = this.activity.getResources();
        // The selected section gets the selected drawable and all others get the unattempted one;
        // setting it on every bind clears a recycled row's earlier state.
        Drawable drawable = this.listener.isSectionSelected(testSectionServerModel) ? resources.getDrawable(R.drawable.option_selected_drawable_ui4) : resources.getDrawable(R.drawable.round_unattempted_test_option);

        ((LinearLayout)testSectionViewHolder.binding.view).setBackground(drawable);

        ((LinearLayout)testSectionViewHolder.binding.view).setOnClickListener(new MultiClickListener4(this, testSectionServerModel, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows are inflated with the activity's inflater, not one taken from the parent's context.
        LayoutInflater from = LayoutInflater.from(this.activity);

        View inflate = from.inflate(R.layout.element_test_section, viewGroup, false);

        // The layout root must be a LinearLayout; it is passed to the holder both as the root and
        // as the clickable view.
        LinearLayout linearLayout = (LinearLayout)inflate;

        int i2 = com.qumfjx.qqfzms.R.id.title;
        TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
        if (textView != null) {
            return new TestSectionViewHolder(new TabbedLayoutHolder(linearLayout, linearLayout, textView, 1));
        }
        // Reached only when the title child is absent; the message gives that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Built when the test switches section tabs. The listener answers which section is selected on
     * each bind, so the title and the selected index are not kept here.
     */
    public TestSectionAdapter(Activity activity, String title, int selectedSection, List<TestSectionServerModel> list, TestSectionView listener) {
        this.items = list;
        this.activity = activity;
        this.listener = listener;
    }
}
