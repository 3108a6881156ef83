/*
 * Binds CaModel items into rows of the element_current_affairs layout, each showing a title and a
 * count built from the item's id plus a date-based amount. Each holder is built once per row view
 * and reads the adapter's tag, items, context and listener directly, so row and share taps look up
 * state only when the user taps. The constructor does not set listener, so it has to be assigned
 * before any row body is tapped, because the tap calls it without a null check. Only when the tag
 * is Blog does the holder make the view button visible and give it a handler.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher7;
import app.util.AppUtils;

import com.appx.core.model.CaModel;
import com.qumfjx.qqfzms.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CaAdapter extends RecyclerView.Adapter<CaAdapter.CaViewHolder> {
    /**
     * Rows are read by position both at bind time and at tap time, so the list has to still hold
     * the tapped index when a tap arrives.
     */
    public List<CaModel> items;
    /**
     * Checked against Blog when each holder is built, and sent as the share subject, so changing
     * it later does not affect holders that already exist.
     */
    public String tag;
    public Context context;
    public Activity activity;

    public OnCaClickListener listener;

    public CaAdapter(Context context, List<CaModel> items, String tag, Activity activity) {
        this.context = context;
        this.items = items;
        this.tag = tag;
        this.activity = activity;
    }

    @NonNull
    @Override
    public CaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.element_current_affairs, parent, false);
        // Replaces the params from inflation: full parent width, height fitting the content.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return new CaViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull CaViewHolder holder, int position) {
        CaModel item = items.get(position);
        // 0 for even positions and 1 for odd ones; this picks which rate is applied below.
        int viewType = position%2;

        holder.titleView.setText(item.getTitle());

        // If the fixed date fails to parse, starting keeps the current time.
        Date starting = Calendar.getInstance().getTime();
        try {
            // A new SimpleDateFormat is built and the same day/month/year text is parsed on every
            // bind.
            starting = (new SimpleDateFormat("dd/MM/yyyy")).parse("01/06/2020");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Shown count grows with the time since 01/06/2020, at a rate that alternates by row
        long value = AppUtils.getDateDifference(starting, Calendar.getInstance().getTime()) * (viewType == 0 ? 2245 : 2276);
        // parseLong throws NumberFormatException when the id is null or not a decimal integer,
        // which stops the bind.
        long count = Long.parseLong(item.getId()) + value;
        System.out.println(value);
        // The cap is tested on the whole count, id included. With a difference of 44, an
        // even row gives 98780 and shows id plus 98780 while that stays under the cap, while an
        // odd row gives 100144 and shows the cap text for any id of zero or more.
        if (count >= 100000){
            holder.viewCountView.setText(R.string.view_cap);
        } else {
            holder.viewCountView.setText(String.valueOf(count));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnCaClickListener{
        void onCaClicked(CaModel item);
    }

    /**
     * An inner, non-static holder, so it can read the adapter's tag, items, context and listener.
     */
    public final class CaViewHolder extends RecyclerView.ViewHolder {
        public final CaAdapter outer = CaAdapter.this;
        /** The adapter, under the name the click dispatchers read. */
        public final CaAdapter adapter = CaAdapter.this;
        /** The view-PDF button. */
        public final View viewButton;

        public TextView titleView;
        public TextView viewCountView;
        public LinearLayout itemLayout, shareLayout;

        /**
         * Listeners are attached once here rather than in onBindViewHolder, so they work out the
         * item from the position at tap time.
         */
        public CaViewHolder(View itemView){
            super(itemView);
            titleView = itemView.findViewById(R.id.ca_item_name);
            itemLayout = itemView.findViewById(R.id.ca_study_item_layout);
            LinearLayout btnView = itemView.findViewById(R.id.btn_view_pdf);
            viewButton = btnView;
            viewCountView = itemView.findViewById(R.id.view_count);
            shareLayout = itemView.findViewById(R.id.share_layout);
            // The view-PDF button is the blog's: it opens the article in the web view over the list.
            if ("Blog".equals(tag)) {
                viewButton.setVisibility(View.VISIBLE);
                viewButton.setOnClickListener(new ClickDispatcher7(this, 9));
            }

            // getLayoutPosition is read at tap time, so the callback gets whichever item sits at
            // that position when the tap happens.
            itemLayout.setOnClickListener(v -> listener.onCaClicked(items.get(getLayoutPosition())));

            // Builds an ACTION_SEND intent of type text/plain whose subject is the adapter's tag.
            shareLayout.setOnClickListener(v -> {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", tag);
                    ArrayList<String> sb = new ArrayList<>();
                    sb.add(context.getString(R.string.app_name));
                    sb.add(" : - ");

                    // Joining the list gives the app name followed by " : - ", so an app named X
                    // shares "Hey check out X : - App at: " plus the store link ending in this
                    // package's name.
                    intent.putExtra("android.intent.extra.TEXT", "Hey check out " + String.join("", sb) + " App at: https://play.google.com/store/apps/details?id=" + context.getPackageName());
                    // The intent goes through a chooser titled Choose one, and an exception thrown
                    // while starting it is caught here.
                    context.startActivity(Intent.createChooser(intent, "Choose one"));
                } catch (Exception e) {
                }
            });

        }
    }
}
