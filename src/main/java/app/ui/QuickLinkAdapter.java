/*
 * Shows quick links as cards, each with a title, an optional description, an image and a view
 * button. The row layout is checked child by child when a holder is made, and a missing child
 * stops creation with an exception naming it. Binding reads the model at the position from a list
 * the adapter owns, sets the text and image, and gives the card and the button separate click
 * listeners holding this adapter and the link.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuickLinkDataModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.AdminUserChatBinding;
import app.listeners.ClickRouter;
import app.listeners.ItemClickListener6;
import app.util.AppUtils;

public final class QuickLinkAdapter extends RecyclerView.Adapter {
    public final QuickLinkListener listener;
    /**
     * Filled from outside; its entries must be QuickLinkDataModel objects, because binding casts
     * each one.
     */
    public final ArrayList items = new ArrayList();

    public QuickLinkAdapter(QuickLinkListener listener) {
        this.listener = listener;
    }

    public static final class QuickLinkViewHolder extends RecyclerView.ViewHolder {
        public AdminUserChatBinding binding;

        public QuickLinkViewHolder(AdminUserChatBinding binding) {
            super((CardView)binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuickLinkViewHolder holder = (QuickLinkViewHolder)viewHolder;
        Object element = this.items.get(position);
        // An entry of any other type throws ClassCastException here.
        QuickLinkDataModel item = (QuickLinkDataModel) element;
        holder.binding.title.setText(item.getTitle());
        // A blank description clears the view's text, so no text from a row bound earlier to this
        // holder remains.
        if (!AppUtils.isBlank(item.getDescription())) {
            holder.binding.description.setText(item.getDescription());
        } else {
            holder.binding.description.setText("");
        }

        // The image loads with the card's own context.
        AppUtils.loadImage(((CardView)holder.binding.rootView).getContext(), holder.binding.image, item.getImage());
        // Card and view button get different listener classes and action numbers, both carrying
        // the same link.
        holder.binding.card.setOnClickListener(new ClickRouter(this, item, 8));
        holder.binding.viewButton.setOnClickListener(new ItemClickListener6(this, item, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent's context each time a holder is created, so the field holds the most
        // recent one.
        this.context = parent.getContext();
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_link_item, parent, false);
        // id always names the child being looked up, so when a lookup returns null that child is
        // the one reported. For example, if the description exists but home_layout doesn't, the
        // exception names home_layout.
        int id = R.id.description;
        TextView description = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.description);
        if (description != null) {
            id = R.id.home_layout;
            RelativeLayout homeLayout = (RelativeLayout)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.home_layout);
            if (homeLayout != null) {
                id = com.qumfjx.qqfzms.R.id.image;
                ImageView image = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (image != null) {
                    // The inflated root must itself be a CardView; it serves both as the binding's
                    // root and as the card that takes clicks.
                    CardView cardView = (CardView)view;
                    id = com.qumfjx.qqfzms.R.id.title;
                    TextView title = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                    if (title != null) {
                        id = R.id.view;
                        Button viewButton = (Button)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view);
                        if (viewButton != null) {
                            AdminUserChatBinding userChatBinding = new AdminUserChatBinding(cardView, description, homeLayout, image, cardView, title, viewButton);
                            return new QuickLinkViewHolder(userChatBinding);
                        }
                    }
                }
            }
        }

        // Built with the resource's full name, so the message identifies the exact missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public int getItemCount() {
        List itemList = (List)this.items;
        // AppUtils.isEmpty decides the empty case, which reports zero rows.
        if (AppUtils.isEmpty(itemList)) {
            return 0;
        } else {
            List sizedList = (List)this.items;
            return sizedList.size();
        }
    }

    public interface QuickLinkListener {
    }

    /** The context of the list, which opens a tapped link. */
    public android.content.Context context;
}
