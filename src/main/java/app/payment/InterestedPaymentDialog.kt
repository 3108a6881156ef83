/*
 * Shows a dialog that asks the user to confirm interest in a payment, using the phone number from
 * UserSession, which the user cannot edit in place. Each view the layout needs is looked up by ID.
 * The first one that is missing causes an exception naming it, so the dialog is shown only when
 * all of them exist. The submit button passes the binding, the payment model, this helper and the
 * dialog to InterestedPaymentClickListener. InterestedPaymentCallback handles a CustomResponse
 * result. An HTTP success resets the stored API versions and shows a confirmation bottom sheet.
 * Any other outcome shows a short toast.
 */
package app.payment

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.appx.core.Appx
import com.appx.core.model.CustomResponse
import com.appx.core.model.InterestedPaymentModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.viewbinding.ViewBindings
import com.qumfjx.qqfzms.R
import app.binding.InterestedFlowConfirmationBinding
import app.binding.YoutubeVideoAdapter
import app.listeners.ClickDispatcher2
import app.listeners.ClickHandler5
import app.ui.ActionClickListener5
import app.util.AppUtils
import app.util.UserSession
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

class InterestedPaymentDialog(@JvmField val context: Context) {

    @JvmField val userSession = UserSession(context)
    @JvmField val preferences: SharedPreferences = AppUtils.getAppPreferences(context)
    /**
     * Read once when this helper is constructed, not again for each dialog shown.
     */
    @JvmField var storedId: String? = AppUtils.getStoredId()

    fun showInterestedPaymentDialog(interestedPaymentModel: InterestedPaymentModel) {
        val alertDialog = Dialog(context)
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.interested_in_payment_dialog_layout, null, false)
        // Id of the required view looked up last; reported if it is missing
        var missingId = R.id.change_number
        // Each lookup runs only if the one before it found its view, and it first sets missingId
        // to its own ID. For example, if close is absent, the chain stops and missingId is
        // R.id.close when the exception is built.
        val changeNumber = ViewBindings.findChildViewById<View>(view, R.id.change_number) as TextView?
        if (changeNumber != null) {
            missingId = R.id.close
            val close = ViewBindings.findChildViewById<View>(view, R.id.close) as ImageView?
            if (close != null) {
                missingId = R.id.header
                // The header is only checked for presence; it is not kept or passed to the
                // binding.
                if ((ViewBindings.findChildViewById<View>(view, R.id.header) as RelativeLayout?) != null) {
                    missingId = R.id.phone_number
                    val phoneNumber = ViewBindings.findChildViewById<View>(view, R.id.phone_number) as EditText?
                    if (phoneNumber != null) {
                        missingId = R.id.submit
                        val submit = ViewBindings.findChildViewById<View>(view, R.id.submit) as Button?
                        if (submit != null) {
                            // The layout's root must be a LinearLayout, or this cast throws.
                            val root = view as LinearLayout
                            val binding = YoutubeVideoAdapter(root, changeNumber, close, phoneNumber, submit)
                            alertDialog.setContentView(root)
                            // Makes the dialog window itself transparent, so only the inflated
                            // layout's own background is drawn.
                            alertDialog.window!!.setBackgroundDrawableResource(R.color.transparent)
                            phoneNumber.setText(userSession.getPhoneNumber())
                            // The number can only be changed through the changeNumber action, not
                            // by typing here.
                            phoneNumber.isEnabled = false
                            changeNumber.setOnClickListener(ActionClickListener5(alertDialog, this, 10))
                            submit.setOnClickListener(InterestedPaymentClickListener(binding,
                                interestedPaymentModel,
                                this,
                                alertDialog
                            ))
                            close.setOnClickListener(ClickDispatcher2(alertDialog, 16))
                            alertDialog.show()
                            // Returning here skips the exception below, which is reached only when
                            // some lookup returned null.
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Holds the dialog helper only to reach its context for inflating views and showing toasts.
     */
    class InterestedPaymentCallback(private val interestedInDialog: InterestedPaymentDialog)
        : Callback<CustomResponse> {
        override fun onResponse(
            call: Call<CustomResponse>,
            response: Response<CustomResponse>,
        ) {
            if (response.isSuccessful) {
                // The reset happens before any confirmation UI is built.
                ApiVersionStore(Appx.getContext()).resetAllApiVersions()
                val view = LayoutInflater.from(
                    interestedInDialog.context
                ).inflate(
                    R.layout.interested_flow_confirmation_layout,
                    null,
                    false)
                val ok = ViewBindings.findChildViewById<View>(view, R.id.ok) as Button?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ok))
                val confirmationBottomSheetBinding =
                    InterestedFlowConfirmationBinding(view as LinearLayout, ok)
                val bottomSheetDialog = BottomSheetDialog(interestedInDialog.context, R.style.SheetDialog)
                bottomSheetDialog.setContentView(confirmationBottomSheetBinding.root)
                // Tapping outside the sheet dismisses it, as does the ok button.
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                confirmationBottomSheetBinding.ok.setOnClickListener(ClickHandler5(bottomSheetDialog, 17))
                bottomSheetDialog.show()
            } else {
                val customResponse = response.body()
                // Uses the body's message when both the body and its message are non-null,
                // otherwise the text from AppUtils.errorMessage.
                val message = customResponse?.message ?: AppUtils.errorMessage(response)
                Toast.makeText(interestedInDialog.context, message, Toast.LENGTH_SHORT).show()
            }
        }

        override fun onFailure(call: Call<CustomResponse>, t: Throwable) {
            // Called when no HTTP response arrived, so no server message is available.
            Toast.makeText(interestedInDialog.context, "Network issue", Toast.LENGTH_SHORT).show()
        }
    }
}
