/*
 * Shows a course's pricing plans, one row per element of course.getPricingPlans(), and passes the
 * chosen plan out through PlanSelectListener. Each PlanViewHolder binds the root, MRP, price and
 * validity views into a QuadViewBinding. onBindViewHolder alternates row colours, writes the rupee
 * price from AppUtils.getDisplayPrice, builds a "for N unit" validity line, and shows a
 * struck-through MRP when one is set. A row click is handed to DialogClickListener5 along with the
 * binding, this adapter and the plan.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.QuadViewBinding;
import app.listeners.DialogClickListener5;
import app.util.AppUtils;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.qumfjx.qqfzms.R;

import kotlin.jvm.internal.Intrinsics;

public final class PricingPlanAdapter extends RecyclerView.Adapter {
    /**
     * The plan list is read from this model on every bind and every count, so it must stay
     * non-null and match what the list was last notified of.
     */
    public final CourseModel course;
    public PlanSelectListener listener;

    public interface PlanSelectListener {
        /**
         * Receives the course together with the plan picked from it.
         */
        void onPlanSelected(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel);

        /** Payment for the chosen plan has begun; hosts that show nothing for it leave it empty. */
        default void onPaymentStarted() {
        }
    }

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final QuadViewBinding binding;
        public final View itemView;

        public PlanViewHolder(View view) {
            super(view);
            this.itemView = view;
            // id moves ahead of each lookup so the exception names the first missing view.
            int id = R.id.mrp;
            TextView mrpView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mrp);
            if (mrpView != null) {
                id = R.id.price;
                TextView priceView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price);
                if (priceView != null) {
                    id = R.id.validity;
                    TextView validityView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.validity);
                    if (validityView != null) {
                        // onBindViewHolder writes the MRP to firstView, the price to middle and
                        // the validity to lastView of this binding.
                        this.binding = new QuadViewBinding((RelativeLayout) view, mrpView, priceView, validityView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public PricingPlanAdapter(CourseModel courseModel, PlanSelectListener planSelectListener) {
        Intrinsics.checkNotNullParameter(courseModel, "model");
        Intrinsics.checkNotNullParameter(planSelectListener, "listener");
        this.course = courseModel;
        this.listener = planSelectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.course_pricing_plan_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder planViewHolder = (PlanViewHolder) holder;
        final CoursePricingPlansModel coursePricingPlansModel = this.course.getPricingPlans().get(position);
        final QuadViewBinding binding = planViewHolder.binding;
        // Rows alternate between white and grey backgrounds.
        int parity = position % 2;
        // Positions are never negative, so parity is always 0 or 1: even rows are white and odd
        // rows are grey. Both branches set a colour, so a recycled row never carries the other
        // row's colour.
        if (parity != 0) {
            if (parity == 1) {
                ((RelativeLayout) binding.container).setBackgroundColor(ContextCompat.getColor(((RelativeLayout) binding.container).getContext(), R.color.background_list_grey));
            }
        } else {
            ((RelativeLayout) binding.container).setBackgroundColor(ContextCompat.getColor(((RelativeLayout) binding.container).getContext(), R.color.white));
        }
        ((TextView) binding.middle).setText("\u20b9 " + AppUtils.getDisplayPrice(coursePricingPlansModel.getPrice(), coursePricingPlansModel.getPrice_without_gst(), false));
        TextView textView = (TextView) binding.lastView;
        StringBuilder sb = new StringBuilder();
        sb.append("for ");
        sb.append(coursePricingPlansModel.getValidity());
        sb.append(' ');
        // When there is no validity type, the unit defaults to months. For example, validity 6
        // gives "for 6 months", and validity 1 with type "year" gives "for 1 year".
        if (AppUtils.isEmpty(coursePricingPlansModel.getValidity_type())) {
            sb.append("months");
        } else {
            sb.append(coursePricingPlansModel.getValidity_type());
        }
        textView.setText(sb.toString());
        // The MRP appears only when its value is non-empty and not the string "0"; otherwise it is
        // hidden, so a recycled row never shows a stale MRP. The strike flag is OR-ed in, so
        // repeated binds leave it set just once.
        if (!AppUtils.isEmpty(coursePricingPlansModel.getMrp()) && !Intrinsics.areEqual(coursePricingPlansModel.getMrp(), "0")) {
            ((TextView) binding.firstView).setVisibility(View.VISIBLE);
            ((TextView) binding.firstView).setText("\u20b9 " + coursePricingPlansModel.getMrp());
            TextView mrpView = (TextView) binding.firstView;
            // Strike through the original price.
            mrpView.setPaintFlags(mrpView.getPaintFlags() | 16);
        } else {
            ((TextView) binding.firstView).setVisibility(View.GONE);
        }
        ((RelativeLayout) binding.container).setOnClickListener(new DialogClickListener5(binding, this, coursePricingPlansModel, 3));
    }

    @Override
    public int getItemCount() {
        // The row count equals the number of plans on the course.
        return this.course.getPricingPlans().size();
    }
}
