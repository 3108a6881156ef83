/*
 * Gives each section one row whose label comes from its position, not from the section's data. The
 * list only decides how many rows there are.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSectionModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * The sections of the test being submitted, listed in the submit sheet.
 */
public final class TestSectionAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<TestSectionModel> sections;

    public TestSectionAdapter2(List<TestSectionModel> sections) {
        this.sections = sections;
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_section, parent, false));
    }

    /**
     * Positions start at zero, so the first row reads Section 1 and position 4 reads Section 5.
     * The format uses the default locale.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SectionViewHolder) holder).title.setText(String.format("Section %d", position + 1));
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SectionViewHolder(View itemView) {
            super(itemView);
            // Looked up once, when the holder is made, so each bind only sets text.
            this.title = itemView.findViewById(R.id.title);
        }
    }
}
