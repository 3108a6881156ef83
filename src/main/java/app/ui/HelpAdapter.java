/*
 * Lists user help requests as cards. onCreateViewHolder inflates the row, resolves six required
 * child views into a UserHelpItemBinding and wraps it in a HelpViewHolder, throwing if any view is
 * missing. onBindViewHolder fills the labelled texts, converts the posted time, and shows or hides
 * the photo.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserHelpItemBinding;
import app.util.AppUtils;

import com.appx.core.model.UserHelpDataModel;
import com.qumfjx.qqfzms.R;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class HelpAdapter extends RecyclerView.Adapter {
    public List<UserHelpDataModel> helps;
    /**
     * Holds the binding made by the latest onCreateViewHolder call and is replaced on each call;
     * every holder keeps its own binding, which onBindViewHolder reads instead.
     */
    public UserHelpItemBinding binding;

    public HelpAdapter(List<UserHelpDataModel> helps) {
        this.helps = helps;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.my_help_item, parent, false);
        // missingId moves ahead before each lookup, so the exception names the first absent view
        // in this fixed order.
        int missingId = R.id.user_help_issue;
        TextView issueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_issue);
        if (issueText != null) {
            missingId = R.id.user_help_name;
            TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_name);
            if (nameText != null) {
                missingId = R.id.user_help_photo;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_photo);
                if (imageView != null) {
                    missingId = R.id.user_help_posted_on;
                    TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_posted_on);
                    if (dateText != null) {
                        missingId = R.id.user_help_reason;
                        TextView reasonText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_reason);
                        if (reasonText != null) {
                            missingId = R.id.user_help_response;
                            TextView responseText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_response);
                            if (responseText != null) {
                                // The row's root must be a CardView, or this cast throws
                                // ClassCastException.
                                binding = new UserHelpItemBinding((CardView) view, issueText, nameText, imageView, dateText, reasonText, responseText);
                                return new HelpViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return helps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HelpViewHolder helpHolder = (HelpViewHolder) holder;
        UserHelpDataModel help = helps.get(position);
        // The labels are fixed English prefixes; a null user name is formatted as the text "null".
        helpHolder.binding.userHelpName.setText(String.format("Name : %s", help.getUserName()));
        // Posted time arrives in UTC and is shown in India time.
        String dateTime = help.getDateTime();
        // Both formats use the default locale, which decides the month names and AM/PM markers;
        // new formatters are made on every bind.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // A post at 10:00:00 UTC shows as 03:30 PM, preceded by the two-digit day and the short
        // month name.
        DateFormat outputFormat = new SimpleDateFormat("dd MMM hh:mm aa");
        outputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        String postedOn;
        try {
            Date date = inputFormat.parse(dateTime);
            postedOn = outputFormat.format(date);
        } catch (Exception e) {
            // A posted time that is null or does not match the input pattern leaves the date text
            // empty and only logs the stack trace.
            e.printStackTrace();
            postedOn = "";
        }
        helpHolder.binding.userHelpPostedOn.setText(postedOn);
        helpHolder.binding.userHelpIssue.setText(String.format("Issue : %s", help.getIssue()));
        helpHolder.binding.userHelpReason.setText(String.format("Query : %s", help.getReasonSelect()));
        // A null or empty response still shows the "Response : " label with nothing after it.
        helpHolder.binding.userHelpResponse.setText(String.format("Response : %s", AppUtils.isNullOrEmpty(help.getResponse()) ? "" : help.getResponse()));
        // Both branches set visibility because holders are reused; GONE also frees the photo's
        // space.
        if (AppUtils.isNullOrEmpty(help.getPhoto())) {
            helpHolder.binding.userHelpPhoto.setVisibility(View.GONE);
        } else {
            helpHolder.binding.userHelpPhoto.setVisibility(View.VISIBLE);
            AppUtils.loadImage(helpHolder.binding.root.getContext(), helpHolder.binding.userHelpPhoto, help.getPhoto());
        }
    }

    public final class HelpViewHolder extends RecyclerView.ViewHolder {
        public UserHelpItemBinding binding;

        public HelpViewHolder(UserHelpItemBinding binding) {
            // The binding's root becomes the holder's item view.
            super(binding.root);
            this.binding = binding;
        }
    }
}
