/*
 * Starts a Razorpay checkout to buy the course shown by the unpaid live-class fragment. It
 * converts the course price to the smallest currency unit, records the course as item type 1 with
 * its id, and fills the payment options with the user's email and phone from the session. It also
 * attaches notes naming the API base URL, user and item, then opens the checkout on the fragment's
 * activity.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.appx.core.utils.PaymentHelper;
import com.qumfjx.qqfzms.R;
import com.razorpay.Checkout;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.util.AppUtils;

public final class PaymentClickListener implements View.OnClickListener {
    public final FragmentLiveClassYoutubeUnpaid fragment;

    public PaymentClickListener(FragmentLiveClassYoutubeUnpaid fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The price must be a whole number string. "499" becomes "49900", the amount in paise for
        // INR. A value such as "499.50" throws a NumberFormatException here, outside any try
        // block.
        PaymentHelper paymentHelper = new PaymentHelper(this.fragment.getContext(), String.valueOf(Integer.parseInt(this.fragment.courseModel.getPrice()) * 100));
        int parseInt = Integer.parseInt(this.fragment.courseModel.getId());
        String course_name = this.fragment.courseModel.getCourseName();
        Integer integer = Integer.parseInt(this.fragment.courseModel.getPrice()) * 100;
        FragmentActivity activity = this.fragment.getActivity();
        paymentHelper.itemId = parseInt;
        // Type 1 marks a course purchase, and the same value goes into the notes below.
        paymentHelper.itemType = 1;
        Checkout checkout = new Checkout();
        checkout.setImage(R.drawable.app_logo);
        JSONObject notes = new JSONObject();
        // A JSON failure is only printed. The checkout still opens, with whatever notes were added
        // before the failure.
        try {
            notes.put("base_url", ApiClient.baseUrl);
            notes.put("user_id", paymentHelper.userSession.getUserId());
            notes.put("item_type", 1);
            notes.put("item_id", parseInt);
            notes.put("amount", paymentHelper.amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paymentHelper.description = "Buying a Course : " + AppUtils.formatTitle(course_name);
        paymentHelper.amount = integer;
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Arjun Patel");
            options.put("description", paymentHelper.description);
            options.put("currency", "INR");
            options.put("amount", paymentHelper.amount);
            options.put("prefill.email", paymentHelper.userSession.getEmail());
            options.put("prefill.contact", paymentHelper.userSession.getPhone());
            // A value of 1 asks Razorpay to capture the payment automatically once it is
            // authorized.
            options.put("payment_capture", 1);
            options.put("notes", notes);
            // Any exception from building the options or opening the checkout is logged and
            // swallowed, so the user gets no feedback.
            checkout.open(activity, options);
            app.logging.Logger2.debug(options.toString());
        } catch (Exception ex) {
            app.logging.Logger2.debug("Error in starting Razorpay Checkout %s", ex.getMessage());
        }
    }
}
