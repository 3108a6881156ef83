/*
 * Shows a list of study items as book cards, each with a cover image, a title, an optional demo
 * button and one action button. onCreateViewHolder inflates the card layout and gathers its four
 * child views into a binding, and onBindViewHolder fills them from the item at that position. The
 * action button's label and click handler depend on the item: free or purchased items get a
 * view-or-buy label, and the rest show their price. Click handling goes to listener objects built
 * with this adapter, the item and a small integer code.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.StudyModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.BookItemBinding;
import app.listeners.ClickHandler7;
import app.listeners.ClickRouter;
import app.listeners.ItemActionClickListener;
import app.util.AppUtils;

public final class BookAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<StudyModel> items;
    public final class BookViewHolder extends RecyclerView.ViewHolder {
        public BookItemBinding binding;
        public BookViewHolder(BookItemBinding bookItemBinding) {
            super(bookItemBinding.rootView);
            this.binding = bookItemBinding;
        }
    }
    public BookAdapter(Activity activity, List<StudyModel> list) {
        this.activity = activity;
        // Both fields refer to the same activity passed in here.
        this.context = activity;
        // The list is held as passed in, so binding and getItemCount read its current contents,
        // and a change only shows after a notify call.
        this.items = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookViewHolder bookViewHolder = (BookViewHolder) holder;
        StudyModel studyModel = this.items.get(position);
        // The button starts with the buy-now label, and every path below then sets its own label,
        // so a recycled row never keeps the previous row's text.
        bookViewHolder.binding.button.setText(this.activity.getResources().getString(R.string.external_buy_now));
        bookViewHolder.binding.title.setText(studyModel.getTitle());
        // A missing image collapses the cover entirely instead of
        // leaving an empty space.
        if (AppUtils.isNullOrEmpty(studyModel.getImage())) {
            bookViewHolder.binding.image.setVisibility(View.GONE);
        } else {
            bookViewHolder.binding.image.setVisibility(View.VISIBLE);
            AppUtils.loadImage(this.activity, bookViewHolder.binding.image, studyModel.getImage());
        }
        // The demo button is shown only when a demo PDF exists, but the listener below is attached
        // either way, and a hidden button cannot be tapped.
        if (AppUtils.isNullOrEmpty(studyModel.getDemoPdf())) {
            bookViewHolder.binding.demo.setVisibility(View.GONE);
        } else {
            bookViewHolder.binding.demo.setVisibility(View.VISIBLE);
        }
        bookViewHolder.binding.demo.setOnClickListener(new ItemActionClickListener(this, studyModel, 1));
        // Both statuses are parsed as integers. Because || short-circuits, a free item never
        // parses its purchase status, and a status that is not numeric text makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(studyModel.getFreeStatus()) == 1 || Integer.parseInt(studyModel.getPurchasedStatus()) == 1) {
            // The suffix test is case sensitive: "book.pdf" gets the view label, while "book.PDF"
            // or a link without the suffix gets buy-now.
            if (studyModel.getPdfLink().endsWith(".pdf")) {
                bookViewHolder.binding.button.setText(this.activity.getResources().getString(R.string.view_pdf));
            } else {
                bookViewHolder.binding.button.setText(this.activity.getResources().getString(R.string.external_buy_now));
            }
            bookViewHolder.binding.button.setOnClickListener(new ClickHandler7(this, studyModel, bookViewHolder, 4));
            // Returning here keeps the price label and price click handler below from replacing
            // the free or purchased setup.
            return;
        }
        String price = studyModel.getPrice();
        // For a price of "299" the label is the rs string, a space, then 299.
        bookViewHolder.binding.button.setText(this.activity.getResources().getString(R.string.rs) + " " + price);
        bookViewHolder.binding.button.setOnClickListener(new ClickRouter(this, studyModel, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_book_web, viewGroup, false);
        int missingId = R.id.button;
        // missingId is set before each lookup, so if a view is absent the exception below names
        // the first missing one, checked in the order button, demo, image, title.
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            missingId = R.id.demo;
            Button demoButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.demo);
            if (demoButton != null) {
                missingId = com.qumfjx.qqfzms.R.id.image;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.image);
                if (imageView != null) {
                    // The inflated root must itself be a ConstraintLayout, and it becomes the
                    // binding's root view.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = com.qumfjx.qqfzms.R.id.title;
                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                    if (titleView != null) {
                        BookItemBinding binding = new BookItemBinding(layout, button, demoButton, imageView, titleView);
                        return new BookViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /** The context that rows open screens from. */
    public android.content.Context context;
}
