/*
 * Shows the answer options of a test question inside TestActivity, one row per entry in options.
 * Each bind picks the row background from the option's selected flag and the StyleProvider's
 * uiType, and writes a letter or number label. It then puts the option content into exactly one of
 * a math view, web view or plain text view, and shows an image when there is one. Content comes
 * from optionList at the same position when that entry exists, otherwise from the options entry
 * itself. Click and touch listeners are attached anew on each bind, with the row's holder.
 */
package app.ui;

import app.listeners.LongClickNoOpListener;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestUiTypes;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binding.MathOptionsBinding;
import app.font.FontHelper;
import app.payment.AppConfig;
import app.payment.StyleProvider;
import app.util.AppUtils;

public final class TestOptionAdapter extends RecyclerView.Adapter {

    public StyleProvider styleProvider;
    /**
     * -1 until a selected option is bound; it is then set to that row's adapter position and is
     * not cleared when rows bind as unselected.
     */
    public int selectedPosition = -1;


    public final TestActivity activity;
    /**
     * Both flags are read from AppConfig once, when the adapter is created.
     */
    public final boolean mathEnabled = AppConfig.isMathEnabled();
    public final boolean useLetterLabels = AppConfig.isUseLetterLabels();

    /**
     * options drives the row count, selection state, label and click listener; optionList, when it
     * has a non-null entry at the same position, supplies the text and image instead.
     */
    public List<TestOptionModel> options = new ArrayList<>();
    /**
     * Starts as an empty list rather than null, so the check below reaches get(position); it must
     * then hold at least as many entries as options, or get throws IndexOutOfBoundsException.
     */
    public List<TestOptionModel> optionList = new ArrayList<>();
    public TestQuestionModel question;
    public FontHelper fontHelper;

    public TestOptionAdapter(TestActivity activity, StyleProvider styleProvider) {
        this.activity = activity;
        this.styleProvider = styleProvider;
        question = null;
        fontHelper = new FontHelper();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        OptionViewHolder holder = (OptionViewHolder) holder_;
        TestOptionModel option = options.get(position);

        if (option.isSelected()) {
            // Each selected option that is bound records its position, so when several are
            // selected the last one bound wins.
            selectedPosition = holder.getAdapterPosition();
            TestUiTypes uiType = styleProvider.uiType;

            // The selected background depends on the test UI type: CTET, KVS and GATE each have
            // their own drawable, and any other type, null included, uses the fourth.
            if (uiType == TestUiTypes.CTET) {
                holder.binding.layout.setBackgroundResource(R.drawable.option_selected_drawable_ui1);
            } else if (uiType == TestUiTypes.KVS) {
                holder.binding.layout.setBackgroundResource(R.drawable.option_selected_drawable_ui2);
            } else if (uiType == TestUiTypes.GATE) {
                holder.binding.layout.setBackgroundResource(R.drawable.option_selected_drawable_ui3);
            } else {
                holder.binding.layout.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
            }
        } else {
            holder.binding.layout.setBackgroundResource(R.drawable.option_unselected_drawable);
        }

        holder.binding.webView.setOnLongClickListener(LongClickNoOpListener.noOpLongClick);
        holder.binding.mathView.setOnLongClickListener(LongClickNoOpListener.noOpLongClick);

        // Letter mode indexes the lowercased alphabet by optionNumber minus 1, so option 1 gives
        // "a." and option 3 gives "c."; numbers outside 1 to 26 throw
        // StringIndexOutOfBoundsException. Number mode gives "3." for option 3.
        String optionNumberText = useLetterLabels
                ? "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                .toLowerCase(Locale.ROOT)
                .charAt(option.getOptionNumber() - 1)
                + "."
                : option.getOptionNumber() + ".";

        holder.binding.number.setText(optionNumberText);

        // The plain text view shows a text option only: a row bound before may have shown one.
        holder.binding.item.textView.setVisibility(View.GONE);
        if (optionList != null && optionList.get(position) != null) {
            String optionText = optionList.get(position).getOption();
            // Text containing a closing math tag goes to the math view; other text in this branch
            // is rendered as HTML in the web view.
            if (optionText.contains("</math>") || (mathEnabled && optionText.contains("$") && !AppUtils.isNullOrEmpty(""))) {
                holder.binding.mathView.setVisibility(View.VISIBLE);
                holder.binding.webView.setVisibility(View.GONE);
                holder.binding.mathView.setText(AppUtils.toMathContent(optionText));
            } else {
                holder.binding.mathView.setVisibility(View.GONE);
                holder.binding.webView.setVisibility(View.VISIBLE);
                holder.binding.webView.loadHtml(AppUtils.toWebContent(optionText));
            }

            // The image is shown only for a non-empty name other than "0"; otherwise it is hidden,
            // so a recycled row drops its earlier image.
            if (!optionList.get(position).getOptionImage().isEmpty() &&
                    !optionList.get(position).getOptionImage().equals("0")) {
                AppUtils.loadImage(activity, holder.binding.image, optionList.get(position).getOptionImage());
                holder.binding.image.setVisibility(View.VISIBLE);
            } else {
                holder.binding.image.setVisibility(View.GONE);
            }
        } else {
            String optionText = option.getOption();
            // Without an optionList entry there are three outcomes: the math view for math text,
            // the plain TextView when textviewoption is filled, and otherwise the web view with
            // the option's HTML.
            if (optionText.contains("</math>") || (mathEnabled && optionText.contains("$") && !AppUtils.isNullOrEmpty(""))) {
                holder.binding.mathView.setVisibility(View.VISIBLE);
                holder.binding.webView.setVisibility(View.GONE);
                holder.binding.mathView.setText(AppUtils.toMathContent(optionText));
            } else {
                if (!AppUtils.isNullOrEmpty(option.getTextviewoption())) {
                    // A font is applied only when the option names one.
                    if (!AppUtils.isNullOrEmpty(option.getFontfamily())) {
                        fontHelper.apply(option.getFontfamily(), holder.binding.item.textView, activity);
                    }
                    holder.binding.mathView.setVisibility(View.GONE);
                    holder.binding.webView.setVisibility(View.GONE);
                    holder.binding.item.textView.setVisibility(View.VISIBLE);
                    holder.binding.item.textView.setText(Html.fromHtml(option.getTextviewoption()));
                    holder.binding.item.textView.setOnLongClickListener(LongClickNoOpListener.noOpLongClick);
                } else {
                    holder.binding.mathView.setVisibility(View.GONE);
                    holder.binding.item.textView.setVisibility(View.GONE);
                    holder.binding.webView.setVisibility(View.VISIBLE);
                    holder.binding.webView.loadHtml(AppUtils.toWebContent(option.getOption()));
                }
            }

            if (!option.getOptionImage().isEmpty() && !option.getOptionImage().equals("0")) {
                AppUtils.loadImage(activity, holder.binding.image, option.getOptionImage());
                holder.binding.image.setVisibility(View.VISIBLE);
            } else {
                holder.binding.image.setVisibility(View.GONE);
            }
        }

        // A new click listener on each bind captures this option, its position and its holder, so
        // taps act on the row's current item.
        holder.binding.layout.setOnClickListener(new OptionClickListener(this, option, position, holder));

        holder.binding.item.textView.setOnTouchListener(new ClickOnReleaseListener(holder));
        holder.binding.webView.setOnTouchListener(new ButtonTouchListener(holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflation uses the activity's inflater, so rows take the activity's theme.
        return new OptionViewHolder(MathOptionsBinding.inflate(inflater, parent));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final MathOptionsBinding binding;

        public OptionViewHolder(
                MathOptionsBinding binding
        ) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
