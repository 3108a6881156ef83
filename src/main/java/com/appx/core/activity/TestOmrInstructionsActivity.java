/*
 * Builds the instruction screen from the paper that TestOmrViewModel holds as selected. The title,
 * question count, option count, time and marks all go into one text view. Changes to the agree box
 * go to ToggleBackgroundListener. Start goes to ItemActionClickListener3. Both listeners get the
 * same binding.
 */
package com.appx.core.activity;

import app.binding.DialogBinding;
import app.listeners.DashboardActivity;
import app.listeners.ItemActionClickListener3;
import app.listeners.ToggleBackgroundListener;
import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.qumfjx.qqfzms.R;

/**
 * The selected OMR test's instructions (its questions, time and marks); once the user agrees,
 * Start opens the answer sheet (ItemActionClickListener3 kind 1), resumed where one is kept.
 */
public class TestOmrInstructionsActivity extends DashboardActivity {
    public TestOmrViewModel testOmrViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        DialogBinding binding = DialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The paper must already be selected when this screen opens, because a null here throws on
        // the first getter below.
        TestPdfModel paper = testOmrViewModel.getSelectedTestPdfModel();
        ((TextView) findViewById(R.id.omr_instructions)).setText(String.format("%s\n%s questions, %s options each, %s minutes\nCorrect: +%s, wrong: -%s",
                paper.getTitle(), paper.getQuestions(), paper.getOptionCount(), paper.getTime(), paper.getPositiveMark(), paper.getNegativeMark()));
        ((CheckBox) findViewById(R.id.omr_agree)).setOnCheckedChangeListener(new ToggleBackgroundListener(binding, this));
        // The listener gets this activity and the binding that setContentView showed, so it works
        // on the same views.
        binding.startButton.setOnClickListener(new ItemActionClickListener3(this, binding, 1));
    }
}
