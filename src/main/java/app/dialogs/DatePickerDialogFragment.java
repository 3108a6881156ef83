/*
 * Wraps the platform DatePickerDialog in a DialogFragment and keeps the chosen date in one
 * Calendar. The picker reads that Calendar when it opens and writes back to it on OK, and then the
 * date is forwarded to dateSetListener.
 */
package app.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** A dialog to pick a date; its listener hears the date once OK is pressed. */
public class DatePickerDialogFragment extends DialogFragment {

    /** Something that is handed each listener of an event. */
    public interface EventListener {
        void invoke(Object listener);
    }

    public DatePickerDialog.OnDateSetListener dateSetListener;
    public DatePickerDialog pickerDialog;
    /**
     * Starts at the current date and time, so the picker first opens on today.
     */
    public final Calendar selection = Calendar.getInstance();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar.MONTH and the picker's month both count from 0, so March is passed and stored
        // as 2 and needs no conversion.
        pickerDialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
            selection.set(year, month, day);
            notifyDateSet();
        }, selection.get(Calendar.YEAR), selection.get(Calendar.MONTH), selection.get(Calendar.DAY_OF_MONTH));
        return pickerDialog;
    }

    /** Takes the date the picker shows now as the selection. */
    public void applySelection() {
        // Is a no-op until onCreateDialog has built the dialog.
        if (pickerDialog != null) {
            DatePicker picker = pickerDialog.getDatePicker();
            selection.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        }
    }

    public void performFeedback() {
        if (getView() != null) {
            getView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    public void notifyDateSet() {
        if (dateSetListener != null) {
            // The DatePicker argument is null when the dialog was never created.
            dateSetListener.onDateSet(pickerDialog == null ? null : pickerDialog.getDatePicker(),
                    selection.get(Calendar.YEAR), selection.get(Calendar.MONTH), selection.get(Calendar.DAY_OF_MONTH));
        }
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // With fromOnDismiss true, nothing is dismissed at all, whatever allowStateLoss says.
        if (fromOnDismiss) {
            return;
        }
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
