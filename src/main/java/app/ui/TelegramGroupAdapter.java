/*
 * Lists group links, each row showing the group name, a fixed "View" label and an icon. With no
 * image URL the icon is picked from the link text; otherwise Glide loads the image. Taps on a
 * row's info button go to a PositionClickListener holding this adapter and the position, and
 * clickListener is kept from the constructor. The groups list is stored as passed, so the row
 * count follows the caller's list.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.appx.core.model.TelegramModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class TelegramGroupAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * Kept by reference rather than copied; getItemCount and onBindViewHolder read it directly.
     */
    public final List<TelegramModel> groups;

    public final GroupClickListener clickListener;

    public TelegramGroupAdapter(Context context, List<TelegramModel> groups, GroupClickListener clickListener) {
        this.context = context;
        this.groups = groups;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PdfRowViewHolder pdfRowViewHolder = (PdfRowViewHolder) holder;

        pdfRowViewHolder.name.setText(groups.get(position).getGroup_name());

        pdfRowViewHolder.viewButton.setText("View");

        // Without an image, pick an icon from the kind of link
        if(AppUtils.isBlank(groups.get(position).getImage())) {
            // Checks run in order: a link containing "wa.me" or "whatsapp.com" gets the WhatsApp
            // icon, otherwise any occurrence of "forms" gets the forms icon, and everything else
            // gets the Telegram icon.
            pdfRowViewHolder.icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                    context,
                    groups.get(position).getLink().contains("wa.me") || groups.get(position).getLink().contains("whatsapp.com") ?
                            R.drawable.whatsapp : groups.get(position).getLink().contains("forms") ? R.drawable.ic_google_forms : R.drawable.ic_telegram
            ));
        } else {
            // Glide.with a view ties the request to the activity or fragment hosting that view.
            Glide.with(pdfRowViewHolder.itemView.getRootView())
                    .load(groups.get(position).getImage())
                    .into(pdfRowViewHolder.icon);
        }

        // The position is captured when the row is bound.
        pdfRowViewHolder.infoButton.setOnClickListener(new PositionClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v  = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row, parent, false);
        return new PdfRowViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Finds its four views once when created, so onBindViewHolder only sets values on them.
     */
    public static final class PdfRowViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView viewButton;
        public ImageView icon;
        public LinearLayout infoButton;

        public PdfRowViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.qumfjx.qqfzms.R.id.icon);
            name = itemView.findViewById(R.id.name);
            viewButton = itemView.findViewById(R.id.study_item_view_Btn);
            infoButton = itemView.findViewById(R.id.info_button);
        }
    }

    /**
     * Single-method callback that receives the model of a tapped group.
     */
    public interface GroupClickListener {
        void onItemClick(TelegramModel group);
    }
}
