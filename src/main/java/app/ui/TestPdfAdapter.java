/*
 * Shows each TestPdfModel as a padded, full-width text row built in code with no layout file. A
 * tap goes to ActionClickListener5 with this adapter, the PDF and kind 5.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestPdfModel;

import java.util.List;

/**
 * A list of a test series' PDFs by title; a tap opens the PDF in the viewer (ActionClickListener5,
 * kind 5).
 */
public final class TestPdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Read on every count and bind, so the rows follow this list's current contents once the
     * adapter is notified.
     */
    public final List<TestPdfModel> pdfs;

    public TestPdfAdapter(Context context, List<TestPdfModel> pdfs) {
        this.context = context;
        this.pdfs = pdfs;
    }

    @Override
    public int getItemCount() {
        return pdfs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        // Converts 16 dp to pixels. At density 2.0 this gives 32 px. The int cast drops the
        // fraction, so at density 1.33 the padding is 21 px.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The subclass is anonymous because RecyclerView.ViewHolder is abstract; it needs no
        // fields, since the row itself is the TextView.
        return new RecyclerView.ViewHolder(title) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestPdfModel pdf = pdfs.get(position);
        ((TextView) holder.itemView).setText(pdf.getTitle());
        // A new listener on every bind means a recycled row opens the PDF at its current position.
        holder.itemView.setOnClickListener(new ActionClickListener5(this, pdf, 5));
    }
}
