/*
 * Shows a list of Tile items as grid cards whose layout is chosen by one theme number fixed when
 * the adapter is built. Lists reach the public AsyncListDiffer, which is built with a
 * TileDiffCallback from a lazily created factory. The item count and every bind read the differ's
 * current list, so both see the same snapshot. onCreateViewHolder maps the theme to a layout and a
 * holder class, and most holder constructors look up their child views and throw, naming the first
 * one missing. onBindViewHolder picks a branch by holder class to set the title and its colour,
 * attach click listeners, and pass the image and card to TileHelper with a theme key string.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.Tile;
import com.qumfjx.qqfzms.R;
import androidx.viewbinding.ViewBindings;

import app.binding.BottomNavBinding;
import app.binding.CardBinding;
import app.binding.HomeCardBinding;
import app.binding.TabPagerBinding2;
import app.binding.ThemeFiveBinding;
import app.binding.ThemeFourBinding;
import app.binding.UpsellDialogBinding;
import app.binding.VariantLayoutBinding;
import app.common.NoDataBinding;
import app.listeners.ActionClickListener10;
import app.listeners.PaymentDetailsListener;
import app.listeners.ActionClickListener13;
import app.listeners.ActivityClickListener;
import app.listeners.ClickActionHandler;
import app.listeners.ClickActionListener3;
import app.listeners.ClickHandler2;
import app.listeners.ClickHandler4;
import app.listeners.ClickRouter;
import app.listeners.CourseActionClickListener2;
import app.listeners.ExoSettingsClickListener;
import app.listeners.ItemActionClickListener3;
import app.listeners.ItemClickListener2;
import app.listeners.ItemClickListener3;
import app.listeners.MenuClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiActionClickListener3;
import app.listeners.MultiActionClickListener5;
import app.listeners.MultiClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.PrimaryClickListener;
import app.listeners.RetryClickListener;
import app.listeners.SwitchClickListener4;
import app.payment.TileHelper;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One adapter instance serves one theme for its whole life, because themeId is final and read both
 * when holders are made and when they are bound.
 */
public final class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback type taken by the constructor; it carries the tapped Tile.
     */
    public interface OnTileClickListener { void onTileClick(Tile tile); }

    /**
     * Theme number that selects the layout and the holder class in onCreateViewHolder. For theme 1
     * it also selects the TileHelper key. Values with no case of their own fall to the default
     * layout.
     */
    public final int themeId;
    /**
     * Required at construction and checked for null there. The click listener objects receive this
     * adapter together with the tile, so they can reach this field through the adapter.
     */
    public final OnTileClickListener listener;
    /**
     * Field initializers run before the constructor body, so this Lazy already exists when the
     * constructor calls getValue. Each adapter gets its own Lazy, and ConfigFactory.invoke builds
     * a new TileDiffCallback for each one.
     */
    public final Lazy configLazy = kotlin.LazyKt.lazy(ConfigFactory.INSTANCE);
    /**
     * Holds the list that is shown. Code outside this class submits new lists here, and the differ
     * computes the changes against the previous list using the diff callback.
     */
    public final AsyncListDiffer<Tile> differ;

    /**
     * Listener must be non-null: checkNotNullParameter throws before any field is set.
     */
    public HomeGridAdapter(int themeId, OnTileClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.themeId = themeId;
        this.listener = listener;
        // getValue forces the Lazy here, so the callback is built once per adapter, during
        // construction. The cast requires the factory to return a TileDiffCallback usable as the
        // differ's item callback; ConfigFactory.invoke does.
        differ = new AsyncListDiffer<>(this, (TileDiffCallback) configLazy.getValue());
    }

    /**
     * Reads the differ's current list rather than a local copy, so the count always matches what
     * onBindViewHolder indexes into.
     */
    @Override public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    /**
     * viewType is never read. getItemViewType is not overridden, so every row gets the same type,
     * and the holder class depends only on themeId. Each case inflates with attachToRoot false,
     * which RecyclerView requires because it adds the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The home theme id decides the layout and holder used for every tile.
        switch (themeId) {
            // Themes 1, 7, 8 and 11 all use theme_one_layout and ThemeOneViewHolder. At bind time
            // the theme number then picks the key "t1", "t7", "t8" or "t11".
            case 1:
                return new ThemeOneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_one_layout, parent, false));

            case 2:
                return new ThemeTwoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_two_layout, parent, false));

            // Theme 3 shares ElementHomeGridViewHolder with the default case. They differ only in
            // the layout inflated: theme_three_layout here, element_home_grid below.
            case 3:
                return new ElementHomeGridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_three_layout, parent, false));

            case 4:
                return new ThemeFourViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_four_layout, parent, false));

            case 5:
                return new ThemeFiveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_five_layout, parent, false));

            case 6:
                return new ThemeSixViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_six_layout, parent, false));

            // Same holder and layout as case 1; only the bind key differs ("t7").
            case 7:
                return new ThemeOneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_one_layout, parent, false));

            case 8:
                return new ThemeOneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_one_layout, parent, false));

            case 9:
                return new ThemeNineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_nine_layout, parent, false));

            // Same holder and layout as case 1; the bind key becomes "t11".
            case 11:
                return new ThemeOneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_one_layout, parent, false));

            case 12:
                return new ThemeTwelveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_twelve_layout, parent, false));

            // Theme 16 inflates the same theme_three_layout as case 3 but wraps it in
            // ThemeSixteenViewHolder. Its bind branch therefore uses different listeners, the
            // "t16" action key and a flat card.
            case 16:
                return new ThemeSixteenViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_three_layout, parent, false));

            case 18:
                return new ThemeEighteenViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_eighteen_layout, parent, false));

            // Any theme without a case, for example 10, 13 or 0, lands here and is bound by the
            // ElementHomeGridViewHolder branch with the "t3" keys.
            default:
                return new ElementHomeGridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_home_grid, parent, false));
        }
    }

    /**
     * Dispatches on the holder's runtime class. Each class made in onCreateViewHolder has exactly
     * one branch, so every holder is bound. A holder of any other class would be left unbound.
     * Every branch sets the title, the text colour, three click listeners, the image and the card
     * action.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position comes from RecyclerView and indexes the same current list that getItemCount
        // sized.
        Tile tile = differ.getCurrentList().get(position);
        if (holder instanceof ThemeOneViewHolder) {
            final ThemeOneViewHolder themeOneViewHolder = (ThemeOneViewHolder) holder;
            // A null entry in the submitted list fails here, before any view is touched.
            Intrinsics.checkNotNull(tile);
            // Theme number copied locally. In this branch it must be 1, 7, 8 or 11, since only
            // those cases create ThemeOneViewHolder.
            int i = themeId;
            UpsellDialogBinding binding = themeOneViewHolder.binding;
            binding.price.setText(tile.getTitle());
            // A null or empty colour restores the layout's own text colour. A non-empty
            // value must be a string Color.parseColor accepts, such as "#FF0000"; any other string
            // throws IllegalArgumentException and stops binding.
            applyTextColor(binding.price, tile.getTextColor());
            ((CardView) binding.root).setOnClickListener(new ClickActionHandler(this, tile, 4));
            ((CardView) binding.upSellRecycler).setOnClickListener(new NavigationClickListener(this, tile, 5));
            ((ImageView) binding.proceed).setOnClickListener(new MultiClickListener(binding, 9));
            ImageView image = (ImageView) binding.proceed;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            Context context = ((CardView) binding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Default key for theme 11, which the nested checks below leave unchanged.
            String s = "t11";
            // The nested conditional maps the theme to the image key. For example, theme 8: i != 7
            // holds and i != 8 fails, giving "t8". Theme 1 passes all three checks and gets "t1".
            TileHelper.loadImage(image, context, tile, i != 7 ? i != 8 ? i != 11 ? "t1" : "t11" : "t8" : "t7");
            CardView lytParent = (CardView) binding.upSellRecycler;
            Intrinsics.checkNotNullExpressionValue(lytParent, "lytParent");
            Context context1 = ((CardView) binding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            // Repeats the mapping above to choose the key for bindTileAction, so image and action
            // always use the same key. Theme 7 sets "t7", theme 8 sets "t8", theme 11 keeps the
            // initial "t11", and anything else becomes "t1".
            if (i != 7) {
                if (i != 8) {
                    if (i != 11) {
                        s = "t1";
                    }
                } else {
                    s = "t8";
                }
            } else {
                s = "t7";
            }
            TileHelper.bindTileAction(lytParent, context1, tile, s);

        } else if (holder instanceof ThemeTwoViewHolder) {
            // Bottom-nav style binding for theme 2. Both TileHelper calls use "t2", and the
            // context is taken from the binding's root view.
            final ThemeTwoViewHolder themeTwoViewHolder = (ThemeTwoViewHolder) holder;
            Intrinsics.checkNotNull(tile);
            BottomNavBinding binding = themeTwoViewHolder.binding;
            binding.title.setText(tile.getTitle());
            applyTextColor(binding.title, tile.getTextColor());
            binding.getRoot().setOnClickListener(new RetryClickListener(this, tile, 6));
            binding.lytParent.setOnClickListener(new ItemClickListener3(this, tile, 6));
            binding.image.setOnClickListener(new PrimaryClickListener(binding, 8));
            ImageView image = binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            TileHelper.loadImage(image, context, tile, "t2");
            CardView lytParent = binding.lytParent;
            Intrinsics.checkNotNullExpressionValue(lytParent, "lytParent");
            Context context1 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            TileHelper.bindTileAction(lytParent, context1, tile, "t2");

        } else if (holder instanceof ElementHomeGridViewHolder) {
            // Binds theme 3 and every theme that fell to the default layout. Both use the "t3"
            // key, whichever of the two layouts was inflated.
            final ElementHomeGridViewHolder elementHomeGridViewHolder = (ElementHomeGridViewHolder) holder;
            Intrinsics.checkNotNull(tile);
            HomeCardBinding binding = elementHomeGridViewHolder.binding;
            binding.title.setText(tile.getTitle());
            applyTextColor(binding.title, tile.getTextColor());
            binding.root.setOnClickListener(new ItemActionClickListener3(this, tile, 6));
            ((CardView) binding.container).setOnClickListener(new ActionClickListener13(this, tile, 4));
            ((ImageView) binding.image).setOnClickListener(new PaymentDetailsListener(binding, 11));
            ImageView image = (ImageView) binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            Context context = binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            TileHelper.loadImage(image, context, tile, "t3");
            CardView lytParent = (CardView) binding.container;
            Intrinsics.checkNotNullExpressionValue(lytParent, "lytParent");
            Context context1 = binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            TileHelper.bindTileAction(lytParent, context1, tile, "t3");

        } else if (holder instanceof ThemeFourViewHolder) {
            // Theme 4 binding: the root is the LinearLayout passed to ThemeFourBinding, and
            // lytParent is the CardView found inside it.
            final ThemeFourViewHolder themeFourViewHolder = (ThemeFourViewHolder) holder;
            Intrinsics.checkNotNull(tile);
            ThemeFourBinding binding = themeFourViewHolder.binding;
            binding.title.setText(tile.getTitle());
            applyTextColor(binding.title, tile.getTextColor());
            // The root and the inner card each get their own listener object, so a tap is handled
            // by whichever of the two views receives it.
            binding.getRoot().setOnClickListener(new ActionClickListener2(this, tile, 3));
            binding.lytParent.setOnClickListener(new MultiActionClickListener5(this, tile, 6));
            binding.image.setOnClickListener(new ActivityClickListener(binding, 8));
            ImageView image = binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            TileHelper.loadImage(image, context, tile, "t4");
            CardView lytParent = binding.lytParent;
            Intrinsics.checkNotNullExpressionValue(lytParent, "lytParent");
            Context context1 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            TileHelper.bindTileAction(lytParent, context1, tile, "t4");

        } else if (holder instanceof ThemeFiveViewHolder) {
            // Theme 5 follows the same steps as theme 2 with the "t5" key and its own listener
            // classes.
            final ThemeFiveViewHolder themeFiveViewHolder = (ThemeFiveViewHolder) holder;
            Intrinsics.checkNotNull(tile);
            ThemeFiveBinding binding = themeFiveViewHolder.binding;
            binding.title.setText(tile.getTitle());
            applyTextColor(binding.title, tile.getTextColor());
            binding.getRoot().setOnClickListener(new MultiActionClickListener2(this, tile, 5));
            binding.lytParent.setOnClickListener(new ActionClickListener10(this, tile, 8));
            binding.image.setOnClickListener(new MenuClickListener(binding, 10));
            ImageView image = binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            TileHelper.loadImage(image, context, tile, "t5");
            CardView lytParent = binding.lytParent;
            Intrinsics.checkNotNullExpressionValue(lytParent, "lytParent");
            Context context1 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            TileHelper.bindTileAction(lytParent, context1, tile, "t5");

        } else if (holder instanceof ThemeSixViewHolder) {
            // Theme 6 binding. The root is exposed as container, and both contexts are taken from
            // it.
            final ThemeSixViewHolder themeSixViewHolder = (ThemeSixViewHolder) holder;
            Intrinsics.checkNotNull(tile);
            CardBinding binding = themeSixViewHolder.binding;
            binding.title.setText(tile.getTitle());
            applyTextColor(binding.title, tile.getTextColor());
            binding.container.setOnClickListener(new DoubtDeleteListener(this, tile, 5));
            binding.lytParent.setOnClickListener(new ActionClickListener5(this, tile, 4));
            binding.image.setOnClickListener(new ClickActionListener3(binding, 13));
            ImageView image = binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            Context context = binding.container.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            TileHelper.loadImage(image, context, tile, "t6");
            CardView lytParent = binding.lytParent;
            Intrinsics.checkNotNullExpressionValue(lytParent, "lytParent");
            Context context1 = binding.container.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            TileHelper.bindTileAction(lytParent, context1, tile, "t6");

        } else if (holder instanceof ThemeNineViewHolder) {
            // Theme 9 binding. Its holder never looks up home_layout, and the title and image
            // fields are cast to their view types before use.
            final ThemeNineViewHolder themeNineViewHolder = (ThemeNineViewHolder) holder;
            Intrinsics.checkNotNull(tile);
            NoDataBinding binding = themeNineViewHolder.binding;
            ((TextView) binding.title).setText(tile.getTitle());
            applyTextColor((TextView) binding.title, tile.getTextColor());
            // Root and card get listeners of the same class and argument, so a tap on either is
            // handled the same way.
            binding.getRoot().setOnClickListener(new ActionClickListener(this, tile, 3));
            ((CardView) binding.lytParent).setOnClickListener(new ActionClickListener(this, tile, 3));
            ((ImageView) binding.image).setOnClickListener(new ClickHandler4(binding, 11));
            ImageView image = (ImageView) binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            TileHelper.loadImage(image, context, tile, "t9");
            CardView lytParent = (CardView) binding.lytParent;
            Intrinsics.checkNotNullExpressionValue(lytParent, "lytParent");
            Context context1 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            TileHelper.bindTileAction(lytParent, context1, tile, "t9");
        } else if (holder instanceof ThemeTwelveViewHolder) {
            // Theme 12 binding. The title lives in secondaryView, the image in extra and the card
            // in primaryView, and the root is reached through getCardView.
            final ThemeTwelveViewHolder themeTwelveViewHolder = (ThemeTwelveViewHolder) holder;
            Intrinsics.checkNotNull(tile);
            VariantLayoutBinding binding = themeTwelveViewHolder.binding;
            ((TextView) binding.secondaryView).setText(tile.getTitle());
            applyTextColor((TextView) binding.secondaryView, tile.getTextColor());
            binding.getCardView().setOnClickListener(new MultiActionClickListener3(this, tile, 6));
            ((CardView) binding.primaryView).setOnClickListener(new MultiActionClickListener(this, tile, 6));
            ((ImageView) binding.extra).setOnClickListener(new ExoSettingsClickListener(binding, 8));
            ImageView image = (ImageView) binding.extra;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            Context context = binding.getCardView().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            TileHelper.loadImage(image, context, tile, "t12");
            CardView lytParent = (CardView) binding.primaryView;
            Intrinsics.checkNotNullExpressionValue(lytParent, "lytParent");
            Context context1 = binding.getCardView().getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            TileHelper.bindTileAction(lytParent, context1, tile, "t12");
        } else if (holder instanceof ThemeSixteenViewHolder) {
            // Theme 16 binding. The image is loaded with the "t3" key, but the card action uses
            // "t16".
            final ThemeSixteenViewHolder themeSixteenViewHolder = (ThemeSixteenViewHolder) holder;
            Intrinsics.checkNotNull(tile);
            HomeCardBinding binding = themeSixteenViewHolder.binding;
            binding.title.setText(tile.getTitle());
            applyTextColor(binding.title, tile.getTextColor());
            binding.root.setOnClickListener(new CourseClickListener2(this, tile, 6));
            ((CardView) binding.container).setOnClickListener(new ItemClickListener2(this, tile, 4));
            ((ImageView) binding.image).setOnClickListener(new ClickHandler2(binding, 10));
            ImageView image = (ImageView) binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            Context context = binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            TileHelper.loadImage(image, context, tile, "t3");
            CardView lytParent = (CardView) binding.container;
            Intrinsics.checkNotNullExpressionValue(lytParent, "lytParent");
            Context context1 = binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            // After the action is bound, the card elevation is set to 0. Any elevation from the
            // layout, or from this call if it sets one, ends up flat for this theme.
            TileHelper.bindTileAction(lytParent, context1, tile, "t16");
            ((CardView) binding.container).setCardElevation(0);

        } else if (holder instanceof ThemeEighteenViewHolder) {
            // Theme 18 binding. The title is in view, the image in content and the card in frame.
            // The image is loaded with "t3" and the action bound with "t18".
            final ThemeEighteenViewHolder themeEighteenViewHolder = (ThemeEighteenViewHolder) holder;
            Intrinsics.checkNotNull(tile);
            TabPagerBinding2 binding = themeEighteenViewHolder.binding;
            ((TextView) binding.view).setText(tile.getTitle());
            // Unlike the other branches, an empty colour resets the text to black rather than to the
            // layout's colour. A recycled card therefore never keeps a colour set for an earlier tile.
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                ((TextView) binding.view).setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                ((TextView) binding.view).setTextColor(ContextCompat.getColor(((CardView) binding.root).getContext(), R.color.black));
            }
            ((CardView) binding.root).setOnClickListener(new CourseActionClickListener2(this, tile, 4));
            ((CardView) binding.frame).setOnClickListener(new ClickRouter(this, tile, 7));
            ((ImageView) binding.content).setOnClickListener(new SwitchClickListener4(binding, 12));
            ImageView image = (ImageView) binding.content;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            Context context = ((CardView) binding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            TileHelper.loadImage(image, context, tile, "t3");
            CardView lytParent = (CardView) binding.frame;
            Intrinsics.checkNotNullExpressionValue(lytParent, "lytParent");
            Context context1 = ((CardView) binding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            TileHelper.bindTileAction(lytParent, context1, tile, "t18");

        }
    }
    /**
     * Shared by every branch except theme 18. The layout colours are read before the if, so they
     * are captured before this method first overwrites the view's colour.
     */
    private static void applyTextColor(TextView view, String color) {
        // The layout's own colours are kept on the view at first bind, so a tile without a
        // colour gets them back when the row is reused.
        ColorStateList layoutColors = AppUtils.layoutTextColors(view);
        // Null and empty strings both take the else branch, so a tile without a colour shows the
        // layout's colours instead of one left over from the tile previously bound to this
        // recycled view.
        if (!AppUtils.isNullOrEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        } else {
            view.setTextColor(layoutColors);
        }
    }

    /**
     * Holder for theme 3 and the default theme. Its views are found by HomeCardBinding.bind on the
     * inflated view.
     */
    public final class ElementHomeGridViewHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;
        public ElementHomeGridViewHolder(View view) {
            super(view);
            binding = HomeCardBinding.bind(view);
        }
    }

    /**
     * Holder for themes 1, 7, 8 and 11. Once the lookups below succeed, the binding is final and
     * reused every time the row is rebound.
     */
    public final class ThemeOneViewHolder extends RecyclerView.ViewHolder {
        public final UpsellDialogBinding binding;

        public ThemeOneViewHolder(View view) {
            super(view);
            // i always holds the id being looked up, so when a lookup fails it names that view. If
            // home_layout is found but image is not, i is R.id.image when the exception is built.
            int i = R.id.home_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (linearLayout != null) {
                i = com.qumfjx.qqfzms.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (imageView != null) {
                    // The inflated root must itself be a CardView; any other root type throws
                    // ClassCastException here.
                    CardView cardView = (CardView) view;
                    i = com.qumfjx.qqfzms.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                    if (textView != null) {
                        // The root CardView is passed in two argument positions of the binding
                        // constructor.
                        binding = new UpsellDialogBinding(cardView, linearLayout, imageView, cardView, textView);
                        return;
                    }
                }
            }
            // Reached only when a lookup returned null. It throws NullPointerException whose
            // message ends with the resource name of the id in i.
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme 2. It needs a RelativeLayout home_layout, an image and a title, and the
     * root must be a CardView.
     */
    public final class ThemeTwoViewHolder extends RecyclerView.ViewHolder {
        public final BottomNavBinding binding;
        public ThemeTwoViewHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (relativeLayout != null) {
                i = com.qumfjx.qqfzms.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    i = com.qumfjx.qqfzms.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                    if (textView != null) {
                        binding = new BottomNavBinding(cardView, relativeLayout, imageView, cardView, textView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme 4, the only one whose root is a LinearLayout. It checks that home_layout
     * exists but does not keep it, and it finds the card as the lyt_parent child.
     */
    public final class ThemeFourViewHolder extends RecyclerView.ViewHolder {
        public final ThemeFourBinding binding;
        public ThemeFourViewHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                i = com.qumfjx.qqfzms.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (imageView != null) {
                    // The card is looked up as a child here, unlike the other themes, which use
                    // the root itself.
                    i = R.id.lyt_parent;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.lyt_parent);
                    if (cardView != null) {
                        i = com.qumfjx.qqfzms.R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                        if (textView != null) {
                            binding = new ThemeFourBinding((LinearLayout) view, imageView, cardView, textView);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme 5. It follows the same lookup order as theme 2: home_layout, then image,
     * then title.
     */
    public final class ThemeFiveViewHolder extends RecyclerView.ViewHolder {
        public final ThemeFiveBinding binding;
        public ThemeFiveViewHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (relativeLayout != null) {
                i = com.qumfjx.qqfzms.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    i = com.qumfjx.qqfzms.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                    if (textView != null) {
                        binding = new ThemeFiveBinding(cardView, relativeLayout, imageView, cardView, textView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme 6. It performs the same RelativeLayout, image and title lookups, and the
     * root must be a CardView.
     */
    public final class ThemeSixViewHolder extends RecyclerView.ViewHolder {
        public final CardBinding binding;
        public ThemeSixViewHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (relativeLayout != null) {
                i = com.qumfjx.qqfzms.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    i = com.qumfjx.qqfzms.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                    if (textView != null) {
                        binding = new CardBinding(cardView, relativeLayout, imageView, cardView, textView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme 9, the only one with just two lookups. It needs no home_layout, so a
     * missing image or title is the only possible failure.
     */
    public final class ThemeNineViewHolder extends RecyclerView.ViewHolder {
        public final NoDataBinding binding;
        public ThemeNineViewHolder(View view) {
            super(view);
            int i = com.qumfjx.qqfzms.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
            if (imageView != null) {
                CardView cardView = (CardView) view;
                i = com.qumfjx.qqfzms.R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                if (textView != null) {
                    // The root CardView again fills two argument positions, followed by the
                    // constant 5.
                    binding = new NoDataBinding(cardView, imageView, cardView, textView, 5);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme 12. It makes the same three lookups as theme 2 and builds a
     * VariantLayoutBinding.
     */
    public final class ThemeTwelveViewHolder extends RecyclerView.ViewHolder {
        public final VariantLayoutBinding binding;
        public ThemeTwelveViewHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (relativeLayout != null) {
                i = com.qumfjx.qqfzms.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    i = com.qumfjx.qqfzms.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                    if (textView != null) {
                        binding = new VariantLayoutBinding(cardView, relativeLayout, imageView, cardView, textView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for theme 16. It binds the same HomeCardBinding type as ElementHomeGridViewHolder,
     * but as a separate class, so onBindViewHolder reaches the theme 16 branch.
     */
    public final class ThemeSixteenViewHolder extends RecyclerView.ViewHolder {
        public final HomeCardBinding binding;
        public ThemeSixteenViewHolder(View view) {
            super(view);
            binding = HomeCardBinding.bind(view);
        }
    }

    /**
     * Holder for theme 18. It requires a LinearLayout home_layout, an image and a title under a
     * CardView root.
     */
    public final class ThemeEighteenViewHolder extends RecyclerView.ViewHolder {
        public final TabPagerBinding2 binding;
        public ThemeEighteenViewHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (linearLayout != null) {
                i = com.qumfjx.qqfzms.R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    i = com.qumfjx.qqfzms.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                    if (textView != null) {
                        binding = new TabPagerBinding2(cardView, linearLayout, imageView, cardView, textView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Kotlin function object with no parameters, used as the initializer of configLazy. The
     * super(0) call passes its arity.
     */
    public static final class ConfigFactory extends Lambda implements Function0 {
        public static final ConfigFactory INSTANCE = new ConfigFactory();

        public ConfigFactory() {
            super(0);
        }

        /**
         * Returns a new callback on every call. The single INSTANCE is shared across adapters, but
         * each adapter's Lazy calls invoke at most once.
         */
        @Override
        public final Object invoke() {
            return new TileDiffCallback();
        }
    }
}
