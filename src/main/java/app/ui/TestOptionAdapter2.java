/*
 * Shows the options of a test question, each labelled with a number or a letter and drawn by one
 * of three renderers. Those are a math view for MathML, a TextView with an optional font for
 * textview options, and a web view for everything else. The row background marks attempted
 * positions green, otherwise selected options red, otherwise an unattempted style, and an option
 * image shows when one is set. Callers replace options and attemptedPositions through the public
 * fields and then notify the RecyclerView.
 */
package app.ui;

import app.listeners.LongClickNoOpListener;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MathOptionsBinding;
import app.font.FontHelper;
import app.payment.AppConfig;
import app.util.Helpers;

import com.appx.core.model.TestOptionModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TestOptionAdapter2 extends RecyclerView.Adapter {

    public List<TestOptionModel> options = new ArrayList();
    public final Context context;
    /**
     * Read once when the adapter is built, so a later change in config does not relabel it.
     */
    public final boolean useLetters = AppConfig.isAlphabeticOptions();
    /**
     * Holds 1-based option positions, which bind compares with i + 1.
     */
    public List<Integer> attemptedPositions;

    public FontHelper fontLoader;

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    public TestOptionAdapter2(Context context) {
        this.context = context;
        this.attemptedPositions = new ArrayList();
        this.fontLoader = new FontHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new TestOptionViewHolder(MathOptionsBinding.inflate(LayoutInflater.from(this.context), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TestOptionViewHolder optionHolder = (TestOptionViewHolder) holder;
        TestOptionModel testOptionDataItem = this.options.get(i);
        TextView optionCharView = optionHolder.binding.number;
        int optionNumber = testOptionDataItem.getOptionNumber();
        // Labels are lowercase: with letters, option 1 gives "a." and option 3 gives "c."; with
        // numbers, option 3 gives "3.". With letters, optionNumber must lie between 1 and 26, or
        // charAt throws StringIndexOutOfBoundsException.
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT);
        String optionCharacter = String.valueOf(this.useLetters ? letters.charAt(optionNumber - 1) : String.valueOf(optionNumber));
        String period = optionCharacter + ".";
        optionCharView.setText(period);
        optionHolder.binding.mathView.setOnLongClickListener(LongClickNoOpListener.noOpLongClick);
        optionHolder.binding.webView.setOnLongClickListener(LongClickNoOpListener.noOpLongClick);
        // An option whose text holds "</math>" goes to the math view, prepared by
        // Helpers.prepareMathOption.
        if (testOptionDataItem.getOption().contains("</math>") || (testOptionDataItem.getOption().contains("$") && !Helpers.isEmpty(""))) {
            // Each branch sets the visibility of all three renderers, so a recycled row never
            // keeps showing the renderer from its last bind.
            optionHolder.binding.mathView.setVisibility(View.VISIBLE);
            optionHolder.binding.webView.setVisibility(View.GONE);
            optionHolder.binding.item.textView.setVisibility(View.GONE);
            optionHolder.binding.mathView.setText(Helpers.prepareMathOption(testOptionDataItem.getOption()));
        } else if (!Helpers.isEmpty(testOptionDataItem.getTextviewoption())) {
            // The font is applied only when a font family is given.
            if (!Helpers.isEmpty(testOptionDataItem.getFontfamily())) {
                this.fontLoader.applyFont(testOptionDataItem.getFontfamily(), optionHolder.binding.item.textView, this.context);
            }
            optionHolder.binding.mathView.setVisibility(View.GONE);
            optionHolder.binding.webView.setVisibility(View.GONE);
            optionHolder.binding.item.textView.setVisibility(View.VISIBLE);
            optionHolder.binding.item.textView.setText(Html.fromHtml(testOptionDataItem.getTextviewoption()));
            optionHolder.binding.item.textView.setOnLongClickListener(LongClickNoOpListener.noOpLongClick);
        } else {
            // Otherwise the raw option text is prepared as HTML and loaded into the web view.
            optionHolder.binding.mathView.setVisibility(View.GONE);

            optionHolder.binding.item.textView.setVisibility(View.GONE);
            optionHolder.binding.webView.setVisibility(View.VISIBLE);
            optionHolder.binding.webView.loadHtml(Helpers.prepareWebOption(testOptionDataItem.getOption()));
        }
        // Attempted positions are checked first, so an option that is both attempted and selected
        // shows green. Example: the row at i = 0 is green when the list holds 1.
        if (this.attemptedPositions.contains(i + 1)) {
            optionHolder.binding.layout.setBackground(androidx.core.content.ContextCompat.getDrawable(optionHolder.binding.root.getContext(), R.drawable.round_green));
        } else if (testOptionDataItem.isSelected()) {
            optionHolder.binding.layout.setBackground(androidx.core.content.ContextCompat.getDrawable(optionHolder.binding.root.getContext(), R.drawable.round_red));
        } else {
            optionHolder.binding.layout.setBackground(androidx.core.content.ContextCompat.getDrawable(optionHolder.binding.root.getContext(), R.drawable.round_unattempted_test_option));
        }
        // setBackground can replace the padding with the drawable's own, so the 10-pixel padding
        // is set again after it.
        optionHolder.binding.layout.setPadding(10, 10, 10, 10);
        // A missing image and the value "0" both hide the image view.
        if (Helpers.isEmpty(testOptionDataItem.getOptionImage()) || testOptionDataItem.getOptionImage().equals("0")) {
            optionHolder.binding.image.setVisibility(View.GONE);
        } else {
            Helpers.loadImage(this.context, optionHolder.binding.image, testOptionDataItem.getOptionImage());
            optionHolder.binding.image.setVisibility(View.VISIBLE);
        }
        // A new CardTouchListener holding this holder is set on every bind.
        optionHolder.binding.webView.setOnTouchListener(new CardTouchListener(optionHolder));
    }

    public static final class TestOptionViewHolder extends RecyclerView.ViewHolder {
        public final MathOptionsBinding binding;

        public TestOptionViewHolder(MathOptionsBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
