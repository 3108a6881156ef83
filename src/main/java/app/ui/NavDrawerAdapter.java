/*
 * Shows navigation drawer rows from an AsyncListDiffer, whose diff callback comes from
 * NavDrawerFactory through a Kotlin Lazy. Each bind sets the row's title, picks the title color
 * and icon tint from the row's type, and loads an icon whose resource name is built from that
 * type. RATE, SHARE and LOGOUT get their own colors, and every other type gets the defaults. A new
 * ClickHandler7 is set on each bind. Because colors and tints are set again on every bind, a
 * recycled row does not keep the previous row's look.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TabbedLayoutHolder;
import app.listeners.ClickHandler7;
import app.logging.AppLogger;
import app.util.AppUtils;
import com.appx.core.model.NavDrawerModel;
import com.appx.core.model.NavDrawerType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.qumfjx.qqfzms.R;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class NavDrawerAdapter extends RecyclerView.Adapter {
    public final NavDrawerListener listener;
    /**
     * getValue() is called in the constructor, so the factory runs once per adapter, while it is
     * being built.
     */
    public final Lazy lazyFactory;
    /**
     * getItemCount and onBindViewHolder both read getCurrentList(), so the rows shown are whatever
     * list the differ last committed.
     */
    public final AsyncListDiffer<NavDrawerModel> differ;

    /**
     * Has no methods.
     */
    public interface NavDrawerListener {}

    public final class NavDrawerViewHolder extends RecyclerView.ViewHolder {
        public final TabbedLayoutHolder binding;
        /**
         * Captured before any bind changes the title color, so it still holds the layout's own
         * colors after RATE, SHARE or LOGOUT rows are recycled.
         */
        private final ColorStateList defaultTitleColors;

        /**
         * Requires icon and title, in that order, under a LinearLayout root.
         */
        public NavDrawerViewHolder(View viewBinding) {
            super(viewBinding);
            // Each required child is looked up in turn; the last id tried names the missing one.
            int missingId = com.qumfjx.qqfzms.R.id.icon;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewBinding, com.qumfjx.qqfzms.R.id.icon);
            if (icon != null) {
                missingId = com.qumfjx.qqfzms.R.id.title;
                TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewBinding, com.qumfjx.qqfzms.R.id.title);
                if (title != null) {
                    defaultTitleColors = title.getTextColors();
                    binding = new TabbedLayoutHolder((LinearLayout) viewBinding, icon, title, 2);
                    return;
                }
            }
            String resourceName = viewBinding.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public NavDrawerAdapter(NavDrawerListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        lazyFactory = kotlin.LazyKt.lazy(NavDrawerFactory.INSTANCE);
        differ =
                new AsyncListDiffer<NavDrawerModel>(
                        this, (NavDrawerDiffCallback) lazyFactory.getValue());
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavDrawerViewHolder drawerHolder = (NavDrawerViewHolder) holder;
        NavDrawerModel model = differ.getCurrentList().get(position);
        Context context = drawerHolder.binding.getLayout().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        TabbedLayoutHolder binding = drawerHolder.binding;

        ((TextView) binding.extra).setText(model.getTitle());

        // binding.extra is used as the title TextView and binding.view as the icon ImageView.
        TextView title = (TextView) binding.extra;
        Intrinsics.checkNotNullExpressionValue(title, "title");

        // RATE, SHARE and LOGOUT get their own text colors. Other types get back the text color
        // the title had when the row was inflated.
        String type = model.getType();
        NavDrawerType rateType = NavDrawerType.RATE;
        if (Intrinsics.areEqual(type, rateType.getType())) {
            title.setTextColor(ContextCompat.getColor(context, R.color.rate_color));
        } else if (Intrinsics.areEqual(type, NavDrawerType.SHARE.getType())) {
            title.setTextColor(ContextCompat.getColor(context, R.color.share_color));
        } else if (Intrinsics.areEqual(type, NavDrawerType.LOGOUT.getType())) {
            title.setTextColor(ContextCompat.getColor(context, R.color.third_button_color));
        } else {
            title.setTextColor(drawerHolder.defaultTitleColors);
        }

        // Tints are set by four checks, and at least one always runs, so no tint is carried over
        // from a recycled row. Non-special types get grey_20. LOGOUT's icon uses
        // secondary_button_color_code, while its title uses third_button_color.
        ImageView icon = (ImageView) binding.view;
        Intrinsics.checkNotNullExpressionValue(icon, "icon");
        if (!Intrinsics.areEqual(model.getType(), rateType.getType())
                && !Intrinsics.areEqual(model.getType(), NavDrawerType.SHARE.getType())
                && !Intrinsics.areEqual(model.getType(), NavDrawerType.LOGOUT.getType())) {
            icon.setImageTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_20)));
        }

        if (Intrinsics.areEqual(model.getType(), rateType.getType())) {
            icon.setImageTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.rate_color)));
        }

        if (Intrinsics.areEqual(model.getType(), NavDrawerType.SHARE.getType())) {
            icon.setImageTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.share_color)));
        }

        if (Intrinsics.areEqual(model.getType(), NavDrawerType.LOGOUT.getType())) {
            icon.setImageTintList(
                    ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.secondary_button_color_code)));
        }
        RequestManager requests =
                Glide.with(binding.getLayout().getContext());
        Drawable drawable;

        // Traced for a type "Live Classes": lowercased to "live classes", spaces become
        // underscores, and the resource looked up is "ic_nav_drawer_live_classes". Locale.ROOT
        // keeps the lowercasing the same on every device locale.
        String typeName = model.getType();
        // Throws if the model has a null type.
        Intrinsics.checkNotNullParameter(typeName, "type");
        String lowerType = typeName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerType, "toLowerCase(...)");
        String iconSuffix = kotlin.text.StringsKt.replace(lowerType, " ", "_", false);

        AppLogger.log("ic_nav_drawer_" + iconSuffix);

        // Fall back to the home icon when no drawable exists for this type.
        try {
            // Both a null drawable and any exception thrown while resolving or loading the named
            // resource lead to the home icon.
            drawable = ContextCompat.getDrawable(context, AppUtils.getResourceId(context, "ic_nav_drawer_" + iconSuffix));
            if (drawable == null) {
                drawable
                        = ContextCompat.getDrawable(context, AppUtils.getResourceId(
                        context,
                        "ic_nav_drawer_home"));
                Intrinsics.checkNotNull(drawable);
            }
        } catch (Exception e) {
            drawable
                    = ContextCompat.getDrawable(context, AppUtils.getResourceId(
                    context,
                    "ic_nav_drawer_home"));
            // If the home icon also cannot be loaded, this throws from inside the catch and the
            // bind fails.
            Intrinsics.checkNotNull(drawable);
        }
        // The already resolved Drawable is passed to Glide, which puts it into the icon view.
        requests.load(drawable).into((ImageView) binding.view);

        // Replaced on every bind with the current model.
        binding.getLayout().setOnClickListener(new ClickHandler7(this, binding, model, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new NavDrawerViewHolder(
                android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_drawer_item_layout,
                        parent,
                        false));
    }
}
