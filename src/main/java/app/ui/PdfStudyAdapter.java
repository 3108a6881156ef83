/*
 * Shows each study PDF with its title, thumbnail and either "Free" or its formatted price. The
 * free status decides the row's behaviour: a free row hides the action button and opens the viewer
 * on a card tap, while any other row shows the action button, wired to ItemClickListener3 with
 * kind 8, and leaves the card without a click listener. OpenPdfClickListener passes the PDF link,
 * title and save flag to PdfViewerActivity as the extras url, title and save_flag.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener3;
import app.util.AppUtils;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.StudyModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Study PDFs of a category: a free PDF opens in the viewer, a paid one offers its purchase on the
 * category screen (ItemClickListener3 kind 8, with the EMI amount where there is one).
 */
public final class PdfStudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<StudyModel> items;

    public PdfStudyAdapter(Context context, List<StudyModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseItemAdapter.ItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesAdapter.Binding binding = ((CourseItemAdapter.ItemViewHolder) holder).binding;
        StudyModel study = this.items.get(position);
        // Only the exact string "1" counts as free; null, "0" or any other value is treated as
        // paid, and putting the literal first keeps a null status from throwing.
        boolean free = "1".equals(study.getFreeStatus());
        binding.title.setText(study.getTitle());
        binding.price.setText(free ? "Free" : AppUtils.formatPrice(study.getPrice()));
        AppUtils.loadImage(this.context, binding.logo, study.getImage());
        binding.share.setVisibility(View.GONE);
        binding.actionButton.setVisibility(free ? View.GONE : View.VISIBLE);
        // Attached on every row, though on a free row the button is hidden and gets no taps.
        binding.actionButton.setOnClickListener(new ItemClickListener3(study, this, 8));
        // Setting null on paid rows clears a listener that a recycled holder may still carry from
        // a free row; without it a paid card could open the viewer.
        binding.rootLayout.setOnClickListener(free ? new OpenPdfClickListener(this.context, study) : null);
    }

    /**
     * Opens a free PDF in the viewer.
     */
    public static final class OpenPdfClickListener implements View.OnClickListener {
        public final Context context;
        public final StudyModel study;

        public OpenPdfClickListener(Context context, StudyModel study) {
            this.context = context;
            this.study = study;
        }

        @Override
        public void onClick(View view) {
            // The study is the one fixed at bind, so the viewer gets that row's link, title and
            // save flag even if the list changed since.
            Intent intent = new Intent(this.context, PdfViewerActivity.class);
            intent.putExtra("url", this.study.getPdfLink());
            intent.putExtra("title", this.study.getTitle());
            intent.putExtra("save_flag", this.study.getSaveFlag());
            this.context.startActivity(intent);
        }
    }
}
