/*
 * Shows a list of PDF notes in a RecyclerView, with one of two row layouts per item: rows whose
 * model has an image use the image layout, and the others use the plain layout. appendItems adds
 * models to the shared items list and reports the inserted range. getItemViewType and
 * onCreateViewHolder then pick the holder, and onBindViewHolder fills it from the model at the
 * same position. While binding, the free, purchase, MRP and price strings decide which of the buy,
 * free, demo and price views show. The image layout can also show an expiry date, gated by a
 * config flag read once at construction.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPdfNotesDynamicBinding;
import app.binding.ItemPdfNotesImageBinding;
import app.listeners.ActionClickListener13;
import app.listeners.ItemActionClickListener;
import app.listeners.ItemActionClickListener3;
import app.listeners.ItemClickListener2;
import app.listeners.ActionClickListener13;
import app.payment.AppConfig;
import app.util.AppUtils;

import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

public final class PdfNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Text for every buy button, read from AppConfig once when the adapter is built.
     */
    public String actionLabel;
    public final Context context;
    /**
     * Raw list of PDFNotesDynamicListDataModel entries. Every read casts, so only those models may
     * be added, and appendItems enforces this through its parameter type.
     */
    public final ArrayList items;
    /**
     * True only when the config is enabled and its SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC value is
     * exactly "1". It is read once, so later config changes do not reach this adapter.
     */
    public final boolean showExpiry;

    /**
     * Holder for the image row layout, created for view type 1.
     */
    public static final class ImageNoteViewHolder extends RecyclerView.ViewHolder {
        public final ItemPdfNotesImageBinding binding;

        public ImageNoteViewHolder(ItemPdfNotesImageBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for the plain row layout, created for any other view type.
     */
    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final ItemPdfNotesDynamicBinding binding;

        public NoteViewHolder(ItemPdfNotesDynamicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PdfNotesAdapter(Context context) {
        this.actionLabel = AppConfig.getButtonLabel();
        AppConfig appConfig = AppConfig.instance;
        this.showExpiry = appConfig.isEnabled() && !AppUtils.isEmpty(appConfig.getConfig().getBasic().getSHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC()) && Intrinsics.areEqual("1", appConfig.getConfig().getBasic().getSHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC());
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof NoteViewHolder) {
            NoteViewHolder noteViewHolder = (NoteViewHolder) viewHolder;
            PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) this.items.get(i);
            // Rows alternate colour: odd positions are grey and even positions white. The colour
            // is set on every bind so a recycled row never keeps its old colour.
            if (i % 2 != 0) {
                if (i % 2 == 1) {
                    noteViewHolder.binding.containerLayout.setBackgroundColor(this.context.getResources().getColor(R.color.background_list_grey));
                }
            } else {
                noteViewHolder.binding.containerLayout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
            }
            noteViewHolder.binding.titleText.setText(pDFNotesDynamicListDataModel.getTitle());
            noteViewHolder.binding.titleText.setSelected(true);
            // The MRP text starts hidden and is shown again below only when a real discount
            // exists.
            noteViewHolder.binding.mrpText.setVisibility(View.GONE);
            if (!AppUtils.isEmpty(pDFNotesDynamicListDataModel.getImage())) {
                com.bumptech.glide.Glide.with(noteViewHolder.binding.getRoot().getContext()).load(pDFNotesDynamicListDataModel.getImage()).into(noteViewHolder.binding.pdfIcon);
            }
            // An empty freeStatus hides only the buy button. Otherwise freeStatus must hold
            // integer text, and so must purchasedStatus when freeStatus is not 1, because
            // Integer.parseInt throws NumberFormatException on anything else.
            if (!AppUtils.isEmpty(pDFNotesDynamicListDataModel.getFreeStatus())) {
                // Free or already purchased notes need no buy button.
                if (Integer.parseInt(pDFNotesDynamicListDataModel.getFreeStatus()) == 1 || Integer.parseInt(pDFNotesDynamicListDataModel.getPurchasedStatus()) == 1) {
                    noteViewHolder.binding.buyButton.setVisibility(View.GONE);
                } else {
                    // The struck MRP shows only for a real discount: both strings set and
                    // parseable, and MRP > price > 0. Example: MRP "500" with price "300" passes,
                    // while MRP "300" with price "300", or any price of "0", fails.
                    if (AppUtils.isEmpty(pDFNotesDynamicListDataModel.getMrp()) || AppUtils.isEmpty(pDFNotesDynamicListDataModel.getPrice()) || Integer.parseInt(pDFNotesDynamicListDataModel.getMrp()) <= Integer.parseInt(pDFNotesDynamicListDataModel.getPrice()) || Integer.parseInt(pDFNotesDynamicListDataModel.getMrp()) <= 0 || Integer.parseInt(pDFNotesDynamicListDataModel.getPrice()) <= 0) {
                        noteViewHolder.binding.priceLayout.setVisibility(View.GONE);
                    } else {
                        noteViewHolder.binding.priceLayout.setVisibility(View.VISIBLE);
                        noteViewHolder.binding.mrpText.setVisibility(View.VISIBLE);
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        // BufferType.SPANNABLE makes getText return a Spannable, so the cast below
                        // succeeds.
                        noteViewHolder.binding.mrpText.setText(String.format("Price : %s %s", this.context.getResources().getString(R.string.rs), pDFNotesDynamicListDataModel.getMrp()), TextView.BufferType.SPANNABLE);
                        Spannable spannable = (Spannable) noteViewHolder.binding.mrpText.getText();
                        int length = noteViewHolder.binding.mrpText.getText().toString().length();
                        // Strikes from index 6 to the end. "Price " fills indexes 0 to 5, so the
                        // word stays plain while the colon, currency string and MRP are struck. 33
                        // is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
                        // extend the span.
                        spannable.setSpan(strikethroughSpan, 6, length, 33);
                    }
                    // On this paid branch the price row always ends visible with the sale price,
                    // whatever the discount check chose. Only the struck MRP depends on that
                    // check.
                    noteViewHolder.binding.priceLayout.setVisibility(View.VISIBLE);
                    noteViewHolder.binding.priceText.setText(String.format("%s %s", this.context.getResources().getString(R.string.rs), pDFNotesDynamicListDataModel.getPrice()));
                    // Only a price of exactly "0" swaps the buy button for the free button. Other
                    // text such as "00" keeps the buy button.
                    noteViewHolder.binding.buyButton.setVisibility("0".equals(pDFNotesDynamicListDataModel.getPrice()) ? View.GONE : View.VISIBLE);
                    noteViewHolder.binding.freeButton.setVisibility("0".equals(pDFNotesDynamicListDataModel.getPrice()) ? View.VISIBLE : View.GONE);
                }
            } else {
                noteViewHolder.binding.buyButton.setVisibility(View.GONE);
            }
            noteViewHolder.binding.getRoot().getContext();
            // Label, enabled state and listeners are reset on every bind because holders are
            // reused across positions.
            noteViewHolder.binding.buyButton.setText(this.actionLabel);
            noteViewHolder.binding.buyButton.setEnabled(true);
            // Each listener gets this adapter and the bound model, so a click acts on the item at
            // this row's current bind.
            noteViewHolder.binding.buyButton.setOnClickListener(new ItemActionClickListener3(this, pDFNotesDynamicListDataModel, 7));
            TextView textView = noteViewHolder.binding.demoButton;
            // The demo button appears only when the model has a demo PDF.
            textView.setVisibility(AppUtils.isEmpty(pDFNotesDynamicListDataModel.getDemoPdf()) ? View.GONE : View.VISIBLE);
            noteViewHolder.binding.freeButton.setOnClickListener(new ActionClickListener13(this, pDFNotesDynamicListDataModel, 5));
            // Tapping anywhere on the row gets the same listener type and arguments as the free
            // button.
            noteViewHolder.binding.containerLayout.setOnClickListener(new ActionClickListener13(this, pDFNotesDynamicListDataModel, 5));
            noteViewHolder.binding.demoButton.setOnClickListener(new CourseClickListener2(this, pDFNotesDynamicListDataModel, 7));
        } else if (viewHolder instanceof ImageNoteViewHolder) {
            ImageNoteViewHolder imageNoteViewHolder = (ImageNoteViewHolder) viewHolder;
            PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel2 = (PDFNotesDynamicListDataModel) this.items.get(i);
            imageNoteViewHolder.binding.titleText.setText(pDFNotesDynamicListDataModel2.getTitle());
            imageNoteViewHolder.binding.titleText.setSelected(true);
            imageNoteViewHolder.binding.mrpText.setVisibility(View.GONE);
            // Image rows always carry a non-empty image, because getItemViewType sends only those
            // to this holder.
            com.bumptech.glide.Glide.with(imageNoteViewHolder.binding.root.getContext()).load(pDFNotesDynamicListDataModel2.getImage()).into(imageNoteViewHolder.binding.noteImage);
            // Unlike the plain row, this layout shows the free button and hides the price row when
            // the note is free, purchased, or has no freeStatus.
            if (!AppUtils.isEmpty(pDFNotesDynamicListDataModel2.getFreeStatus())) {
                if (Integer.parseInt(pDFNotesDynamicListDataModel2.getFreeStatus()) == 1 || Integer.parseInt(pDFNotesDynamicListDataModel2.getPurchasedStatus()) == 1) {
                    imageNoteViewHolder.binding.buyButton.setVisibility(View.GONE);
                    imageNoteViewHolder.binding.freeButton.setVisibility(View.VISIBLE);
                    imageNoteViewHolder.binding.priceLayout.setVisibility(View.GONE);
                } else {
                    // Same discount rule and parse requirements as the plain row.
                    if (AppUtils.isEmpty(pDFNotesDynamicListDataModel2.getMrp()) || AppUtils.isEmpty(pDFNotesDynamicListDataModel2.getPrice()) || Integer.parseInt(pDFNotesDynamicListDataModel2.getMrp()) <= Integer.parseInt(pDFNotesDynamicListDataModel2.getPrice()) || Integer.parseInt(pDFNotesDynamicListDataModel2.getMrp()) <= 0 || Integer.parseInt(pDFNotesDynamicListDataModel2.getPrice()) <= 0) {
                        imageNoteViewHolder.binding.priceLayout.setVisibility(View.GONE);
                    } else {
                        imageNoteViewHolder.binding.priceLayout.setVisibility(View.VISIBLE);
                        imageNoteViewHolder.binding.mrpText.setVisibility(View.VISIBLE);
                        StrikethroughSpan strikethroughSpan2 = new StrikethroughSpan();
                        imageNoteViewHolder.binding.mrpText.setText(String.format("Price : %s %s", this.context.getResources().getString(R.string.rs), pDFNotesDynamicListDataModel2.getMrp()), TextView.BufferType.SPANNABLE);
                        ((Spannable) imageNoteViewHolder.binding.mrpText.getText()).setSpan(strikethroughSpan2, 6, imageNoteViewHolder.binding.mrpText.getText().toString().length(), 33);
                    }
                    imageNoteViewHolder.binding.priceLayout.setVisibility(View.VISIBLE);
                    imageNoteViewHolder.binding.priceText.setText(String.format("%s %s", this.context.getResources().getString(R.string.rs), pDFNotesDynamicListDataModel2.getPrice()));
                    imageNoteViewHolder.binding.buyButton.setVisibility("0".equals(pDFNotesDynamicListDataModel2.getPrice()) ? View.GONE : View.VISIBLE);
                    imageNoteViewHolder.binding.freeButton.setVisibility("0".equals(pDFNotesDynamicListDataModel2.getPrice()) ? View.VISIBLE : View.GONE);
                }
            } else {
                imageNoteViewHolder.binding.buyButton.setVisibility(View.GONE);
                imageNoteViewHolder.binding.freeButton.setVisibility(View.VISIBLE);
                imageNoteViewHolder.binding.priceLayout.setVisibility(View.GONE);
            }
            imageNoteViewHolder.binding.root.getContext();
            imageNoteViewHolder.binding.buyButton.setText(this.actionLabel);
            imageNoteViewHolder.binding.buyButton.setEnabled(true);
            imageNoteViewHolder.binding.buyButton.setOnClickListener(new ItemClickListener2(this, pDFNotesDynamicListDataModel2, 5));
            imageNoteViewHolder.binding.demoButton.setVisibility(AppUtils.isEmpty(pDFNotesDynamicListDataModel2.getDemoPdf()) ? View.GONE : View.VISIBLE);
            imageNoteViewHolder.binding.freeButton.setOnClickListener(new ItemActionClickListener(this, pDFNotesDynamicListDataModel2, 4));
            imageNoteViewHolder.binding.demoButton.setOnClickListener(new CourseClickListener2(this, pDFNotesDynamicListDataModel2, 7));
            // The expiry shows only when the config flag is on, an expiry date exists and
            // purchasedStatus is "1". Otherwise the text is cleared and hidden so a recycled
            // holder does not keep an earlier row's date.
            if (!this.showExpiry || pDFNotesDynamicListDataModel2.getExpiryDate() == null || !"1".equals(pDFNotesDynamicListDataModel2.getPurchasedStatus())) {
                imageNoteViewHolder.binding.expiryText.setText("");
                imageNoteViewHolder.binding.expiryText.setVisibility(View.GONE);
                return;
            }
            // The raw expiry value passes through AppUtils.formatDate before display.
            imageNoteViewHolder.binding.expiryText.setText(String.format("Expiry Date: %s", AppUtils.formatDate(pDFNotesDynamicListDataModel2.getExpiryDate())));
            imageNoteViewHolder.binding.expiryText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // View type 1 comes from getItemViewType for rows with an image; any other value builds
        // the plain row.
        if (i == 1) {
            return new ImageNoteViewHolder(ItemPdfNotesImageBinding.inflate(from, viewGroup));
        }
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        return new NoteViewHolder(ItemPdfNotesDynamicBinding.bind(from.inflate(R.layout.item_pdf_notes_dynamic, viewGroup, false)));
    }

    public final void appendItems(List<PDFNotesDynamicListDataModel> list) {
        // The old count is taken before addAll so the reported range starts at the first new item.
        // For example, 10 items plus 5 new gives notifyItemRangeInserted(10, 5).
        int itemCount = getItemCount();
        this.items.addAll(list);
        notifyItemRangeInserted(itemCount, list.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Items with an image use the image layout (type 1)
    @Override
    public int getItemViewType(int i) {
        return AppUtils.isEmpty(((PDFNotesDynamicListDataModel) this.items.get(i)).getImage()) ? 0 : 1;
    }
}
