/*
 * Lists featured stock items in a RecyclerView, where a null entry in stocks stands for a loading
 * row. getItemViewType maps each position to 0 for a stock or 1 for null, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder writes the stock name into a stock row's title
 * and sets nothing on loading rows. FeaturedStockViewHolder checks that each expected child of the
 * stock layout exists before it builds its binding, so a layout mismatch fails when the row is
 * created. The stocks list is the only state, shared by count, type and binding.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FeaturedStockBinding;
import app.binding.LoadingItemBinding;
import com.appx.core.model.FeaturedStocksModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

public final class FeaturedStocksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so no rows show until entries are added. Null entries are allowed and become
     * loading rows.
     */
    public List<FeaturedStocksModel> stocks = new ArrayList<>();

    /**
     * Holds views resolved from item_featured_stocks_finance. The constructor either sets binding
     * or throws, so binding is never null on a built holder.
     */
    public final class FeaturedStockViewHolder extends RecyclerView.ViewHolder {
        public final FeaturedStockBinding binding;

        public FeaturedStockViewHolder(View view) {
            super(view);
            // Tracks the id being looked up so a missing child can be reported by name.
            int missingId = R.id.buy;
            // Each lookup is nested inside the one before, so the first absent view stops the
            // chain while missingId still names it. For example, if buy and discount_range are
            // found but free is not, missingId holds free's id when control falls through to the
            // throw.
            if ((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buy) != null) {
                CardView cardView = (CardView) view;
                missingId = R.id.discount_range;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount_range) != null) {
                    missingId = R.id.free;
                    if ((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.free) != null) {
                        missingId = com.qumfjx.qqfzms.R.id.image;
                        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                        if (image != null) {
                            missingId = R.id.imgDown;
                            ImageView imgDown = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgDown);
                            if (imgDown != null) {
                                missingId = R.id.imgUp;
                                ImageView imgUp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgUp);
                                if (imgUp != null) {
                                    missingId = R.id.installment;
                                    if ((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.installment) != null) {
                                        missingId = R.id.mrp;
                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mrp) != null) {
                                            missingId = R.id.new_batch_tag;
                                            ImageView newBatchTag = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.new_batch_tag);
                                            if (newBatchTag != null) {
                                                missingId = R.id.price;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price) != null) {
                                                    missingId = R.id.price_layout;
                                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price_layout) != null) {
                                                        missingId = R.id.share;
                                                        ImageView share = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share);
                                                        if (share != null) {
                                                            missingId = R.id.share_layout;
                                                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_layout) != null) {
                                                                missingId = R.id.share_tv;
                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.share_tv) != null) {
                                                                    missingId = R.id.stock_price;
                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.stock_price) != null) {
                                                                        missingId = com.qumfjx.qqfzms.R.id.title;
                                                                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                                                                        if (title != null) {
                                                                            missingId = R.id.up_or_down_title;
                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.up_or_down_title) != null) {
                                                                                missingId = R.id.view_course;
                                                                                if ((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_course) != null) {
                                                                                    missingId = R.id.view_demo;
                                                                                    if ((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_demo) != null) {
                                                                                        missingId = R.id.view_detail;
                                                                                        if ((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_detail) != null) {
                                                                                            // Only these six views are stored. The other lookups
                                                                                            // only require their views to exist.
                                                                                            this.binding = new FeaturedStockBinding(image, imgDown, imgUp,
                                                                                                    newBatchTag, share, title);
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. getResourceName turns the tracked id
            // into its resource name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Row used for null entries. It carries no data, and onBindViewHolder sets nothing on it.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // The return value of bind is not stored in this holder.
            LoadingItemBinding.bind(view);
        }
    }

    @Override
    public int getItemCount() {
        // Null placeholders count as rows too.
        return this.stocks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null marks a loading placeholder. For stocks [A, null] the types are 0 then 1, which
        // onCreateViewHolder turns into a stock row and a loading row.
        return this.stocks.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FeaturedStockViewHolder) {
            // Only type-0 holders reach here, and getItemViewType gives type 0 only to non-null
            // entries. The entry is read again at bind time, though, so checkNotNull throws if it
            // became null after the holder was chosen.
            Object item = this.stocks.get(position);
            // After the null check, only the name is bound, into the title. No other stock field
            // is written.
            kotlin.jvm.internal.Intrinsics.checkNotNull(item);
            ((FeaturedStockViewHolder) viewHolder).binding.title.setText(((FeaturedStocksModel) item).getName());
        } else if (viewHolder instanceof LoadingViewHolder) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 0 builds a stock row. Type 1 and any other value build a loading row, so an
        // unexpected type still gets a holder.
        switch (viewType) {
            case 0:
                View inflater = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_featured_stocks_finance, viewGroup, false);
                return new FeaturedStockViewHolder(inflater);
            case 1:
                View inflater2 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
                return new LoadingViewHolder(inflater2);
            default:
                View inflater3 = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false);
                return new LoadingViewHolder(inflater3);
        }
    }
}
