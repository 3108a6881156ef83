/*
 * Lists study materials in two row styles: a model with a non-empty image gets the paid card
 * layout, and any other gets the plain list row. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills the row from the
 * StudyModel at that position. Binding sets the price, a struck-through MRP, the buy, view and
 * demo buttons, the share control and the expiry. Sharing, expiry and the buy button label are
 * read from AppConfig once in the constructor, so later setting changes need a new adapter. Each
 * button gets its own listener object holding the view holder, the model and an action code.
 */
package app.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StudyModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.PaidStudyItemBinding;
import app.binding.StudyItemBinding2;
import app.callback.DynamicLinkView;
import app.listeners.ActionClickListener13;
import app.listeners.ActionClickListener6;
import app.listeners.BuyClickListener;
import app.listeners.CoursePurchaseClickListener;
import app.listeners.ItemActionClickListener3;
import app.listeners.ItemClickListener;
import app.listeners.LikeClickListener;
import app.listeners.MultiClickListener4;
import app.payment.AppConfig;
import app.logging.AppLogger;
import app.util.AppUtils;
import app.util.DateTimeUtil;

import kotlin.jvm.internal.Intrinsics;

public final class StudyMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * True only for a logged-in user whose social setting EBOOKS_DYNAMIC_LINK_SHARING is "1";
     * otherwise both row types hide their share control.
     */
    public boolean ebooksSharingEnabled;

    public final List<StudyModel> studies;
    /**
     * Text for both buy buttons. It must not be null, because each bind calls equalsIgnoreCase on
     * it.
     */
    public String cartLabel;
    /**
     * True only for a logged-in user whose SHOW_EXPIRY_IN_STUDY_MATERIAL setting is non-empty and
     * equal to "1".
     */
    public final boolean expiryVisible;
    /**
     * Applied as the selected state of the plain row's title on every bind.
     */
    public final boolean highlightSelected;
    /**
     * May be null; when it is, the share controls stay hidden even with sharing enabled.
     */
    public final DynamicLinkView listener;

    public final class FreeStudyViewHolder extends RecyclerView.ViewHolder {
        public final StudyMaterialAdapter outer = StudyMaterialAdapter.this;
        public final StudyItemBinding2 binding;
        public static final int viewType = 0;

        public FreeStudyViewHolder( StudyItemBinding2 studyItemBinding) {
            super(studyItemBinding.root);
            this.binding = studyItemBinding;
        }
    }

    public final class PaidStudyViewHolder extends RecyclerView.ViewHolder {
        public final StudyMaterialAdapter outer = StudyMaterialAdapter.this;
        public final PaidStudyItemBinding binding;
        public static final int viewType = 0;

        public PaidStudyViewHolder( PaidStudyItemBinding paidStudyItemBinding) {
            super(paidStudyItemBinding.root);
            this.binding = paidStudyItemBinding;
        }
    }

    public StudyMaterialAdapter( Context context, List<StudyModel> list, boolean highlight, DynamicLinkView dynamicLinkView) {
        AppConfig appConfig = AppConfig.INSTANCE;
        boolean showExpiry = false;
        // The && short-circuits, so the settings chain is read only for a logged-in user.
        this.ebooksSharingEnabled = appConfig.isLoggedIn() && Intrinsics.areEqual("1", appConfig.getSettings().getSocial().getEBOOKS_DYNAMIC_LINK_SHARING());
        this.cartLabel = AppConfig.getCartLabel();
        // The expiry flag stays false unless the setting is present and exactly "1".
        if (appConfig.isLoggedIn() && !AppUtils.isEmpty(appConfig.getSettings().getStudyMaterial().getSHOW_EXPIRY_IN_STUDY_MATERIAL())) {
            showExpiry = Intrinsics.areEqual("1", appConfig.getSettings().getStudyMaterial().getSHOW_EXPIRY_IN_STUDY_MATERIAL());
        }
        this.expiryVisible = showExpiry;
        this.context = context;
        this.studies = list;
        this.highlightSelected = highlight;
        this.listener = dynamicLinkView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 1 inflates the paid card; 0 and any other value fall back to the plain row.
        if (i == 1) {
            PaidStudyItemBinding paidStudyItemBinding = PaidStudyItemBinding.inflate(from, viewGroup);
            return new PaidStudyViewHolder(paidStudyItemBinding);
        } else if (i == 0) {
            StudyItemBinding2 studyItemBinding = StudyItemBinding2.inflate(from, viewGroup);
            return new FreeStudyViewHolder(studyItemBinding);
        } else {
            StudyItemBinding2 freeStudyItemBinding = StudyItemBinding2.inflate(from, viewGroup);
            return new FreeStudyViewHolder(freeStudyItemBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int itemViewType = getItemViewType(i);
        // Logs each bound model in full before the row is filled.
        AppLogger.Logger2.log(this.studies.get(i).toString());
        if (itemViewType == 1) {
            PaidStudyViewHolder paidStudyViewHolder = (PaidStudyViewHolder) viewHolder;
            StudyModel studyModel = this.studies.get(i);
            paidStudyViewHolder.binding.title.setText(studyModel.getTitle());
            ((RequestBuilder) Glide.with(context).load(studyModel.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(paidStudyViewHolder.binding.image);
            // The share button needs both sharing enabled and a listener.
            paidStudyViewHolder.binding.shareButton.setVisibility(ebooksSharingEnabled && listener != null ? View.VISIBLE : View.GONE);
            // The click listener is set even while the button is hidden; it holds the holder, the
            // model and code 7.
            paidStudyViewHolder.binding.shareButton.setOnClickListener(new MultiClickListener4(paidStudyViewHolder, studyModel, 7));
            // Price shows only when it is present and not the literal "0".
            if (!AppUtils.isEmpty(studyModel.getPrice()) && !studyModel.getPrice().equals("0")) {
                paidStudyViewHolder.binding.price.setVisibility(View.VISIBLE);
                paidStudyViewHolder.binding.price.setText(new StringBuilder("₹ ").append(studyModel.getPrice()).toString());
                // MRP is shown struck through only when both values parse as integers, MRP is
                // above price, and both are above zero. For example, MRP "500" with price "300"
                // shows both, while MRP "300" with price "300" hides MRP. A non-integer value such
                // as "299.50" makes parseInt throw during bind.
                if (!AppUtils.isEmpty(studyModel.getMrp()) && !AppUtils.isEmpty(studyModel.getPrice()) && Integer.parseInt(studyModel.getMrp()) > Integer.parseInt(studyModel.getPrice()) && Integer.parseInt(studyModel.getMrp()) > 0 && Integer.parseInt(studyModel.getPrice()) > 0) {
                    paidStudyViewHolder.binding.mrp.setVisibility(View.VISIBLE);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

                    // BufferType.SPANNABLE lets the next line cast getText() to Spannable and
                    // strike through the whole text, from 0 to its length.
                    paidStudyViewHolder.binding.mrp.setText(String.format("%s %s", context.getResources().getString(R.string.rs), studyModel.getMrp()), TextView.BufferType.SPANNABLE);
                   ((Spannable) paidStudyViewHolder.binding.mrp.getText()).setSpan(strikethroughSpan, 0, paidStudyViewHolder.binding.mrp.getText().toString().length(), 33);
                } else {
                    paidStudyViewHolder.binding.mrp.setVisibility(View.GONE);
                }
            } else {
                paidStudyViewHolder.binding.price.setVisibility(View.GONE);
            }
            // Free or already purchased items show View and hide Buy; all other items show Buy and
            // hide View.
            if ("1".equals(studyModel.getFreeStatus())) {
                paidStudyViewHolder.binding.buyButton.setVisibility(View.GONE);
                paidStudyViewHolder.binding.viewButton.setVisibility(View.VISIBLE);
            } else if ("1".equals(studyModel.getPurchasedStatus())) {
                paidStudyViewHolder.binding.buyButton.setVisibility(View.GONE);
                paidStudyViewHolder.binding.viewButton.setVisibility(View.VISIBLE);
            } else {
                paidStudyViewHolder.binding.buyButton.setVisibility(View.VISIBLE);
                paidStudyViewHolder.binding.viewButton.setVisibility(View.GONE);
            }
            paidStudyViewHolder.binding.image.setOnClickListener(new ItemActionClickListener3(paidStudyViewHolder, studyModel, 8));
            paidStudyViewHolder.binding.viewButton.setOnClickListener(new ActionClickListener13(paidStudyViewHolder, studyModel, 6));
            paidStudyViewHolder.binding.root.getContext();
            paidStudyViewHolder.binding.buyButton.setText(cartLabel);
            // The label "add to cart", in any case, widens the buy button to 150dp.
            if (cartLabel.equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams layoutParams = paidStudyViewHolder.binding.buyButton.getLayoutParams();
                layoutParams.width = DateTimeUtil.dpToPx(paidStudyViewHolder.binding.root.getContext(), 150);
                paidStudyViewHolder.binding.buyButton.setLayoutParams(layoutParams);
            }
            paidStudyViewHolder.binding.buyButton.setEnabled(true);
            paidStudyViewHolder.binding.buyButton.setOnClickListener(new BuyClickListener(paidStudyViewHolder, studyModel, 6));
            paidStudyViewHolder.binding.demoButton.setVisibility(AppUtils.isEmpty(studyModel.getDemoPdf()) ? View.GONE : View.VISIBLE);
            // 8 is View.GONE. With both demo and view hidden, the buy button gets zero width and
            // weight 1.5 in its LinearLayout. These params replace any set above, including the
            // 150dp width.
            if (paidStudyViewHolder.binding.demoButton.getVisibility() == 8 && paidStudyViewHolder.binding.viewButton.getVisibility() == 8) {
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -2);
               layoutParams2.weight = 1.5f;
                paidStudyViewHolder.binding.buyButton.setLayoutParams(layoutParams2);
            }
            paidStudyViewHolder.binding.demoButton.setOnClickListener(new CourseClickListener2(paidStudyViewHolder, studyModel, 8));
            // Expiry shows only when the setting is on, the date is non-null and the item is
            // purchased. Otherwise the text is cleared and hidden so a recycled row shows no stale
            // date, and bind ends here.
            if (!expiryVisible || studyModel.getExpiryDate() == null || studyModel.getPurchasedStatus() == null || !"1".equals(studyModel.getPurchasedStatus())) {
                paidStudyViewHolder.binding.expiryView.setText("");
                paidStudyViewHolder.binding.expiryView.setVisibility(View.GONE);
                return;
            }

            paidStudyViewHolder.binding.expiryView.setText(String.format("Expiry Date: %s", AppUtils.formatDate(studyModel.getExpiryDate())));
            paidStudyViewHolder.binding.expiryView.setVisibility(View.VISIBLE);
        } else if (itemViewType == 0) {

            FreeStudyViewHolder freeStudyViewHolder = (FreeStudyViewHolder) viewHolder;
            StudyModel studyModel2 = this.studies.get(i);
            // Plain rows alternate background: even positions are white and odd positions grey.
            // Positions are never negative, so i % 2 is only 0 or 1.
            int i2 = i % 2;
            if (i2 != 0) {
                if (i2 == 1) {
                    freeStudyViewHolder.binding.layout3.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                }
            } else {
                freeStudyViewHolder.binding.layout3.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            freeStudyViewHolder.binding.name.setText(studyModel2.getTitle());
            freeStudyViewHolder.binding.name.setSelected(highlightSelected);
            View view = freeStudyViewHolder.binding.shareLayout;
            // Visibility for the demo layout: 0 (View.VISIBLE) unless it is set to 8 (View.GONE)
            // below.
            int i3 = 0;
            view.setVisibility(ebooksSharingEnabled && listener != null ? View.VISIBLE : View.GONE);
            // The share layout gets its listener, with code 6, whether it is shown or not.
            view.setOnClickListener(new CoursePurchaseClickListener(freeStudyViewHolder, studyModel2, 6));
            // A null free status is treated as viewable, so the row shows View PDF and no buy
            // button.
            if (studyModel2.getFreeStatus() != null) {
                // Viewable when free status is 1, purchased status is 1, or price is "0". The
                // checks short-circuit, so purchased status is parsed only when free status is not
                // 1; a null or non-numeric purchased status then throws. For example, free "0",
                // purchased "0" and price "0" shows View PDF.
                if (Integer.parseInt(studyModel2.getFreeStatus()) == 1 || Integer.parseInt(studyModel2.getPurchasedStatus()) == 1 || (!AppUtils.isEmpty(studyModel2.getPrice()) && Integer.parseInt(studyModel2.getPrice()) == 0)) {
                    freeStudyViewHolder.binding.viewButton.setText(context.getResources().getString(R.string.view_pdf));
                    freeStudyViewHolder.binding.viewButton.setOnClickListener(new ItemClickListener(freeStudyViewHolder, studyModel2, 5));
                    freeStudyViewHolder.binding.buyButton.setVisibility(View.GONE);
                } else {
                    String price = studyModel2.getPrice();

                    // For a paid, unpurchased item, the view button text becomes the currency
                    // label and price, and the buy button is shown.
                    freeStudyViewHolder.binding.viewButton.setText(String.format("%s %s", AppUtils.getString(R.string.rs), price));
                    freeStudyViewHolder.binding.buyButton.setVisibility(View.VISIBLE);
                    if (!AppUtils.isEmpty(studyModel2.getMrp()) && !AppUtils.isEmpty(studyModel2.getPrice()) && Integer.parseInt(studyModel2.getMrp()) > Integer.parseInt(studyModel2.getPrice()) && Integer.parseInt(studyModel2.getMrp()) > 0 && Integer.parseInt(studyModel2.getPrice()) > 0) {
                        freeStudyViewHolder.binding.mrp.setVisibility(View.VISIBLE);
                        freeStudyViewHolder.binding.mrpLayout.setVisibility(View.VISIBLE);
                        StrikethroughSpan strikethroughSpan2 = new StrikethroughSpan();

                        // The span starts at 6 to skip the six characters of the "MRP : " prefix,
                        // so only the currency label and amount are struck through.
                        freeStudyViewHolder.binding.mrp.setText(String.format("MRP : %s %s", context.getResources().getString(R.string.rs), studyModel2.getMrp()), TextView.BufferType.SPANNABLE);
                        ((Spannable) freeStudyViewHolder.binding.mrp.getText()).setSpan(strikethroughSpan2, 6, freeStudyViewHolder.binding.mrp.getText().toString().length(), 33);
                    } else {
                        freeStudyViewHolder.binding.mrp.setVisibility(View.GONE);
                        freeStudyViewHolder.binding.mrpLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                freeStudyViewHolder.binding.viewButton.setText(context.getResources().getString(R.string.view_pdf));
                freeStudyViewHolder.binding.viewButton.setOnClickListener(new ItemClickListener(freeStudyViewHolder, studyModel2, 5));
                freeStudyViewHolder.binding.buyButton.setVisibility(View.GONE);
            }
            freeStudyViewHolder.binding.root.getContext();
            freeStudyViewHolder.binding.buyButton.setText(cartLabel);
            // Same label check as on the card, but the plain row widens the button to 100dp.
            if (cartLabel.equalsIgnoreCase("add to cart")) {
                ViewGroup.LayoutParams layoutParams3 = freeStudyViewHolder.binding.buyButton.getLayoutParams();
                layoutParams3.width = DateTimeUtil.dpToPx(freeStudyViewHolder.binding.root.getContext(), 100);
                freeStudyViewHolder.binding.buyButton.setLayoutParams(layoutParams3);
            }
            freeStudyViewHolder.binding.buyButton.setEnabled(true);
            freeStudyViewHolder.binding.buyButton.setOnClickListener(new ActionClickListener6(freeStudyViewHolder, studyModel2, 6));
            StudyItemBinding2 freeStudyItemBinding = freeStudyViewHolder.binding;
            if (AppUtils.isEmpty(studyModel2.getDemoPdf())) {
                i3 = 8;
            }
            freeStudyItemBinding.layout.setVisibility(i3);
            // The demo layout gets its listener, with code 6, even when the layout is hidden.
            freeStudyViewHolder.binding.layout.setOnClickListener(new LikeClickListener(freeStudyViewHolder, studyModel2, 6));
            // When both the demo layout and the buy button are visible, the buy button gets a
            // fixed 80 by 25dp size, start alignment, a place below studyItemLinear and a 5dp top
            // margin. These params replace any width set above.
            if (freeStudyViewHolder.binding.layout.getVisibility() == 0 && freeStudyViewHolder.binding.buyButton.getVisibility() == 0) {
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.dp80), context.getResources().getDimensionPixelSize(R.dimen.dp25));
                layoutParams4.addRule(20);
                layoutParams4.addRule(3, freeStudyViewHolder.binding.studyItemLinear.getId());
                layoutParams4.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp5);
                freeStudyViewHolder.binding.buyButton.setLayoutParams(layoutParams4);
            }
        }
    }

    @Override
    public int getItemCount() {
        return studies.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Any model with a non-empty image uses the paid card (1), whatever its price or free
        // status; the rest use the plain row (0).
        if (!AppUtils.isEmpty(studies.get(i).getImage())) {
            return 1;
        }
        return 0;
    }
}
