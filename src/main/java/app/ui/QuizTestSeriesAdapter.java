package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener5;
import app.listeners.MultiActionClickListener2;
import app.util.AppUtils;

import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Quiz test series rows. A row opens the series' tests, its action button buys the series and its
 * share icon shares it when the host builds links. The screen replaces items as a whole.
 */
public final class QuizTestSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Listener listener;
    public final Listener callback;
    public final boolean useDynamicLink;
    public List<QuizTestSeriesDataModel> items = new ArrayList<>();

    /**
     * host is the activity that shows the list.
     */
    public QuizTestSeriesAdapter(Listener listener, Listener callback, Object host, Listener linkListener) {
        this.context = (Context) host;
        this.listener = listener;
        this.callback = callback;
        // The quiz series screen builds no links, so sharing sends the title alone.
        this.useDynamicLink = false;
    }

    public interface Listener {
        default void showQuizSeries(QuizTestSeriesDataModel model) {
        }

        default void startPurchase(QuizTestSeriesDataModel model) {
        }

        default void openDynamicLink(DynamicLinkModel link) {
        }

        default void showLinkError(String title) {
        }
    }

    /**
     * The series is selected on the screen's view model, whose host then shows its tests.
     */
    public void openTestSeries(QuizTestSeriesDataModel model) {
        this.listener.showQuizSeries(model);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuizSeriesViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesAdapter.Binding binding = ((QuizSeriesViewHolder) holder).binding;
        QuizTestSeriesDataModel model = this.items.get(position);
        binding.title.setText(model.getTitle());
        binding.price.setText(AppUtils.formatPrice(model.getPrice(), model.getPriceWithoutGst(), false));
        AppUtils.loadImage(this.context, binding.logo, model.getLogo());
        binding.rootLayout.setOnClickListener(new MultiActionClickListener2(this, model, 6));
        binding.actionButton.setOnClickListener(new BuyClickListener(this, model));
        binding.share.setOnClickListener(new ItemClickListener5(this, position, -1));
    }

    /**
     * The action button starts the purchase of the series.
     */
    public static final class BuyClickListener implements View.OnClickListener {
        public final QuizTestSeriesAdapter adapter;
        public final QuizTestSeriesDataModel model;

        public BuyClickListener(QuizTestSeriesAdapter adapter, QuizTestSeriesDataModel model) {
            this.adapter = adapter;
            this.model = model;
        }

        @Override
        public void onClick(View view) {
            this.adapter.listener.startPurchase(this.model);
        }
    }

    public static final class QuizSeriesViewHolder extends RecyclerView.ViewHolder {
        public final TestSeriesAdapter.Binding binding;

        public QuizSeriesViewHolder(View itemView) {
            super(itemView);
            this.binding = new TestSeriesAdapter.Binding(itemView);
        }
    }
}
