package app.listeners;

import com.appx.core.activity.NewSignUpActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Takes the date of birth picked on the sign-up form (ViewActionClickListener2 5 opens the picker)
 * into the calendar and shows it in the date field as day, month and year.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final NewSignUpActivity activity;

    public DateSetListener(Calendar calendar, NewSignUpActivity activity) {
        this.calendar = calendar;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
        this.calendar.set(year, month, dayOfMonth);
        this.activity.binding.dobInput.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(this.calendar.getTime()));
    }
}
