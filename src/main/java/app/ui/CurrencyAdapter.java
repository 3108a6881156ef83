/*
 * Shows a currency list with an optional loading row, marked by a null entry in the list.
 * getItemViewType maps each entry to type 0 or 1, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills currency rows only. Each currency row colours and labels its change
 * by the sign of the parsed change string. Creating a currency holder checks every required child
 * view and stops with an exception naming the first one absent.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CurrencyItemBinding;
import app.binding.LoadingItemBinding;

import com.appx.core.model.CurrencyModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

public final class CurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Starts as an empty list, so no rows show until entries are placed in this public field.
     */
    public List<CurrencyModel> currencies;

    public CurrencyAdapter(Activity activity) {
        this.activity = activity;
        this.currencies = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a currency row and type 1 a loading row; any other type also gets a loading
        // row.
        switch (viewType) {
            case 0:
                return new CurrencyViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currencies_finance, parent, false));
            case 1:
                return new LoadingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            default:
                View loadingView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(loadingView);
        }
    }

    @Override
    public final int getItemCount() {
        return this.currencies.size();
    }

    // A null entry stands for the loading row.
    @Override
    public final int getItemViewType(int position) {
        return this.currencies.get(position) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isCurrencyRow = holder instanceof CurrencyViewHolder;
        // Loading rows carry no data, so both non-currency paths just return.
        if (!isCurrencyRow) {
            if (holder instanceof LoadingViewHolder) {
                return;
            }
            return;
        }
        CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;
        CurrencyModel currencyModel = this.currencies.get(position);
        CurrencyItemBinding currencyItemBinding = currencyViewHolder.binding;
        currencyItemBinding.title.setText(currencyModel.getName());
        // The last price is shown through String.valueOf, so it appears exactly as that value
        // prints.
        currencyItemBinding.stockPrice.setText(String.valueOf(currencyModel.getLastPrice()));
        // The change string is parsed as a double only for the sign test; null throws
        // NullPointerException and text that is not a number throws NumberFormatException.
        if (Double.parseDouble(currencyModel.getChange()) > 0.0d) {
            currencyItemBinding.imgUp.setVisibility(View.VISIBLE);
            currencyItemBinding.imgDown.setVisibility(View.GONE);
            // A positive change gets a leading plus: change "1.5" with percent change "0.8%" shows
            // as "+1.5(0.8%)" in green.
            currencyItemBinding.upOrDownTitle.setText('+' + currencyModel.getChange() + '(' + currencyModel.getPercentChange() + ')');
            currencyItemBinding.upOrDownTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.green));
            currencyItemBinding.view1.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.green));
            return;
        }
        if (Double.parseDouble(currencyModel.getChange()) < 0.0d) {
            currencyItemBinding.imgDown.setVisibility(View.VISIBLE);
            currencyItemBinding.imgUp.setVisibility(View.GONE);
            // A negative change already carries its minus sign, so "-2" with "-1.1%" shows as
            // "-2(-1.1%)" in red.
            currencyItemBinding.upOrDownTitle.setText(currencyModel.getChange() + '(' + currencyModel.getPercentChange() + ')');
            currencyItemBinding.upOrDownTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.red));
            currencyItemBinding.view1.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.red));
            return;
        }
        // A change that parses to zero, such as "0.00", shows as plain text in white with both
        // arrows hidden; every branch sets both arrows because holders are reused.
        currencyItemBinding.imgUp.setVisibility(View.GONE);
        currencyItemBinding.imgDown.setVisibility(View.GONE);
        currencyItemBinding.upOrDownTitle.setText(currencyModel.getChange());
        currencyItemBinding.upOrDownTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
        currencyItemBinding.view1.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.white));
    }

    public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public final CurrencyItemBinding binding;

        public CurrencyViewHolder(View view) {
            super(view);
            // The root must be a CardView or this cast throws ClassCastException; it fills the
            // first two binding arguments.
            CardView cardView = (CardView) view;
            // Lookups run in a fixed order and missingId moves ahead before each one, so the
            // exception names the first absent view.
            int missingId = R.id.imgDown;
            ImageView imgDown = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgDown);
            if (imgDown != null) {
                missingId = R.id.imgUp;
                ImageView imgUp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgUp);
                if (imgUp != null) {
                    missingId = R.id.price_cvr;
                    RelativeLayout priceCover = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price_cvr);
                    if (priceCover != null) {
                        missingId = R.id.stock_price;
                        TextView stockPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.stock_price);
                        if (stockPrice != null) {
                            missingId = com.qumfjx.qqfzms.R.id.title;
                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                            if (title != null) {
                                missingId = R.id.up_or_down_title;
                                TextView upOrDownTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.up_or_down_title);
                                if (upOrDownTitle != null) {
                                    missingId = R.id.view1;
                                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view1);
                                    if (divider != null) {
                                        this.binding = new CurrencyItemBinding(cardView, cardView, imgDown, imgUp, stockPrice, title, upOrDownTitle, divider);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            // The returned binding is not kept, since loading rows are never filled.
            LoadingItemBinding.bind(view);
        }
    }
}
