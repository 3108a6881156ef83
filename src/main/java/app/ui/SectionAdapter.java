/*
 * Shows a list of titled sections, each holding its own two-column grid of items. onBindViewHolder
 * sets the section label and gives the row's inner RecyclerView a fresh GridLayoutManager and
 * ExamListAdapter built from that section's item list.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SectionModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

public final class SectionAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<SectionModel> sections;

    public SectionAdapter(Context context, ArrayList<SectionModel> sections) {
        this.context = context;
        this.sections = sections;
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_search_course_section, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder child = (SectionViewHolder) holder;
        SectionModel sectionModel = this.sections.get(position);
        child.title.setText(sectionModel.getSectionLabel());
        // The inner grid is marked fixed-size and takes no part in nested scrolling with the outer
        // list.
        child.itemList.setHasFixedSize(true);
        child.itemList.setNestedScrollingEnabled(false);
        // A new layout manager and adapter are made on every bind, so a recycled holder never
        // keeps another section's items.
        child.itemList.setLayoutManager(new GridLayoutManager(this.context, 2));
        child.itemList.setAdapter(new ExamListAdapter(this.context, sectionModel.getItemArrayList()));
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView itemList;
        public TextView title;

        /**
         * Both views are looked up once per holder and reused on every bind.
         */
        public SectionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(com.qumfjx.qqfzms.R.id.title);
            itemList = itemView.findViewById(R.id.search_item_list);
        }
    }
}
