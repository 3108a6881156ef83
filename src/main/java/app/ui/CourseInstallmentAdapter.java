/*
 * Shows a list of course installments as cards in a RecyclerView, one card per
 * CourseInstallationModel. onCreateViewHolder inflates the item layout, and the view holder
 * resolves its child views into a binding. onBindViewHolder fills in the installment number, the
 * price in Indian rupee format, and either an expiry date or a validity line, then styles the
 * card. The style depends on the model's paid and can-select flags and on whether the model is in
 * the activity's selectedInstallments list, which is read again on every bind. Clicks go to an
 * InstallmentClickListener built from the row's model, this adapter and the binding.
 */
package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseInstallmentItemBinding;
import app.util.AppUtils;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.model.CourseInstallationModel;
import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CourseInstallmentAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, indexed by position in onBindViewHolder and sized by getItemCount, so it must
     * be non-null once the adapter is attached.
     */
    public final List<CourseInstallationModel> items;
    /**
     * Owning screen whose selectedInstallments list decides which rows get the highlight.
     */
    public final CourseInstallmentActivity activity;

    public CourseInstallmentAdapter(List<CourseInstallationModel> list, CourseInstallmentActivity courseInstallmentActivity) {
        // Only the activity is null-checked; the list is stored exactly as passed.
        Intrinsics.checkNotNullParameter(courseInstallmentActivity, "activity");
        this.items = list;
        this.activity = courseInstallmentActivity;
    }

    /**
     * Plain look for a selectable row that is not selected: no status background, full opacity on
     * all four views and a white card. A rebind can otherwise keep the highlight applied earlier.
     */
    public final void resetItemStyle(CourseInstallmentItemBinding binding) {
        binding.status.setBackground(null);
        binding.no.setAlpha(1.0f);
        binding.price.setAlpha(1.0f);
        binding.title.setAlpha(1.0f);
        binding.leading.setAlpha(1.0f);
        binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.root.getContext(), R.color.white));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseInstallmentViewHolder holder = (CourseInstallmentViewHolder) viewHolder;
        CourseInstallationModel model = this.items.get(position);
        CourseInstallmentItemBinding binding = holder.binding;

        binding.no.setText("Installment No : " + model.getInsNo());
        // The en-IN locale formats the amount as rupee currency with two decimals, so 1500 shows
        // as 1,500.00 after the rupee sign.
        binding.price.setText("Price : " + NumberFormat.getCurrencyInstance(new Locale("en", "in")).format(model.getInsPrice()));

        // For paid rows the title shows the expiry date when one is set and is hidden otherwise,
        // so text from an earlier bind never stays visible.
        if (model.getInsIspaid() == 1) {
            if (!AppUtils.isNullOrEmpty(model.getInsExpiryDate())) {
                binding.title.setVisibility(View.VISIBLE);
                binding.title.setText("Expiry Date : " + AppUtils.formatDate(model.getInsExpiryDate()));
            } else {
                binding.title.setVisibility(View.GONE);
            }
        } else {
            // Unpaid rows show the validity period in the title instead of an expiry date.
            if (!AppUtils.isNullOrEmpty(model.getInsValidity())) {
                binding.title.setVisibility(View.VISIBLE);
                // The last row in the list always reads Full Validity, whatever its own validity
                // value is.
                if (position == this.items.size() - 1) {
                    binding.title.setText("Full Validity");
                } else {
                    StringBuilder sb = new StringBuilder("Validity : ");
                    sb.append(model.getInsValidity());
                    sb.append(' ');
                    // The value must parse as an integer, or parseInt throws
                    // NumberFormatException. For example, "3" gives Validity : 3 months and "1"
                    // gives Validity : 1 month.
                    sb.append(Integer.parseInt(model.getInsValidity()) > 1 ? "months" : "month");
                    binding.title.setText(sb.toString());
                }
            } else {
                binding.title.setVisibility(View.GONE);
            }
        }

        // selectedInstallments is a late-initialised property of the activity. Reading it before
        // the activity assigns it throws UninitializedPropertyAccessException here.
        ArrayList<CourseInstallationModel> arrayList = this.activity.selectedInstallments;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
            throw null;
        }

        // contains relies on the model's equals. Selected rows get the highlight and unselected
        // selectable rows are reset. Rows that are neither keep whatever style they already have.
        if (arrayList.contains(model)) {
            highlightItem(binding);
        } else if (model.getInsCanselect() == 1) {
            resetItemStyle(binding);
        }

        // Paid rows get the tick drawable loaded through Glide into the leading icon, along with
        // full opacity and a white card.
        if (model.getInsIspaid() == 1) {
            Glide.with(binding.root.getContext()).load(Integer.valueOf(R.drawable.tick)).into(binding.leading);
            binding.no.setAlpha(1.0f);
            binding.price.setAlpha(1.0f);
            binding.title.setAlpha(1.0f);
            binding.leading.setAlpha(1.0f);
            binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.root.getContext(), R.color.white));
        } else if (model.getInsCanselect() == 1) {
            binding.no.setAlpha(1.0f);
            binding.price.setAlpha(1.0f);
            binding.title.setAlpha(1.0f);
            binding.leading.setAlpha(1.0f);
            binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.root.getContext(), R.color.white));
        }

        // A new listener is built on every bind, so a click always refers to the model and binding
        // of the row currently shown.
        binding.root.setOnClickListener(new InstallmentClickListener(model, this, binding, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        return new CourseInstallmentViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.course_installment_item_layout, viewGroup, false));
    }

    /**
     * Selected look: the status background uses the installment_unpaid drawable, resolved against
     * a new theme made from the view's resources, and the card turns blue_200.
     */
    public final void highlightItem(CourseInstallmentItemBinding binding) {
        View view = binding.status;
        Resources resources = binding.root.getResources();
        Resources.Theme theme = binding.root.getResources().newTheme();
        view.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.installment_unpaid, theme));
        binding.no.setAlpha(1.0f);
        binding.price.setAlpha(1.0f);
        binding.title.setAlpha(1.0f);
        binding.leading.setAlpha(1.0f);
        binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.root.getContext(), R.color.blue_200));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the stable id, so a row's id changes whenever it moves in the
        // list.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position is its own view type. RecyclerView only reuses a holder for the same
        // type, so a holder is only ever bound at the position it was created for, and each
        // position gets its own holder.
        return position;
    }

    /**
     * Looks up the item layout's child views once per holder and keeps them together in a binding.
     */
    public final class CourseInstallmentViewHolder extends RecyclerView.ViewHolder {
        public final CourseInstallmentItemBinding binding;

        public CourseInstallmentViewHolder(View view) {
            super(view);
            CardView cardView = (CardView) view;
            // i always holds the id currently being looked up, so when a lookup returns null the
            // exception names the first missing view.
            int i = R.id.leading;
            ImageView leading = (ImageView) ViewBindings.findChildViewById(view, R.id.leading);
            if (leading != null) {
                i = R.id.no;
                TextView no = (TextView) ViewBindings.findChildViewById(view, R.id.no);
                if (no != null) {
                    i = R.id.price;
                    TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                    if (price != null) {
                        i = R.id.status;
                        FrameLayout status = (FrameLayout) ViewBindings.findChildViewById(view, R.id.status);
                        if (status != null) {
                            i = com.qumfjx.qqfzms.R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                            if (title != null) {
                                // The root CardView fills both the root slot and the card slot of
                                // the binding.
                                this.binding = new CourseInstallmentItemBinding(cardView, cardView, leading, no, price, status, title);
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
