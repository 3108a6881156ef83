/*
 * Collects an offline test form into an OfflineTestDataModel. Text watchers copy each choice
 * input, trimmed, into the model on every edit. The date chosen in the picker is written both to
 * its field and to the model. The TestSeriesViewModel comes from the activity, so this form shares
 * it with the other screens that ask the activity for it.
 */
package app.ui2;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OfflineTestDataModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.Locale;
import java.util.function.Consumer;

import app.binding.OfflineTestFormBinding;
import app.listeners.ExoSettingsClickListener;
import app.listeners.SwitchClickListener2;

/**
 * The entry form of an offline test: the candidate's details, the date of birth from a date picker
 * (SwitchClickListener2 kind 10), checked and sent on submit (ExoSettingsClickListener kind 13).
 */
public class DatePickerFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    public OfflineTestFormBinding binding;
    public final OfflineTestDataModel formModel = new OfflineTestDataModel();
    public TestSeriesViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment adds the root itself.
        binding = OfflineTestFormBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        // The choices go to the form model as they are typed; the typed details are read on submit.
        keep(binding.examInput, formModel::setSelectedExam);
        keep(binding.language1Input, formModel::setLanguage1);
        keep(binding.language2Input, formModel::setLanguage2);
        keep(binding.examCenterCityInput, formModel::setExamCenterCity);
        keep(binding.districtInput, formModel::setDistrict);
        keep(binding.tehsilInput, formModel::setTehsil);
        keep(binding.enrolledInput, formModel::setEnrolled);
        keep(binding.optionInput, formModel::setSelectedOption);
        binding.dobInput.setOnClickListener(new SwitchClickListener2(this, 10));
        binding.submitButton.setOnClickListener(new ExoSettingsClickListener(this, 13));
    }

    /** The picked date of birth, as 25-12-2001. */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months run from 0, hence the +1; day and month pad to two digits, so year
        // 2001, month 11, day 5 gives 05-12-2001. The English locale keeps ASCII digits on any
        // device.
        String dob = String.format(Locale.ENGLISH, "%02d-%02d-%d", dayOfMonth, month + 1, year);
        binding.dobInput.setText(dob);
        // The model is set here as well because the date field has no watcher of its own.
        formModel.setDob(dob);
    }

    /**
     * Registers a watcher that acts only after a change, passing the whole trimmed text to the
     * setter.
     */
    private static void keep(EditText input, Consumer<String> field) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, setText included, so the model holds the field's current
                // text: "  Pune " becomes "Pune", and a cleared field gives an empty string.
                field.accept(s.toString().trim());
            }
        });
    }
}
