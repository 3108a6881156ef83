/*
 * Handles the submit button of TestActivity and picks how to confirm from the test's UI type. CTET
 * and GATE submit at once. DEFAULT also submits at once when skipSubmitConfirmation is set;
 * otherwise it asks in an AlertDialog whose Yes button goes to TestDialogClickListener. KVS
 * inflates a section summary into a bottom sheet, stores its binding on the activity and wires the
 * yes, no and close listeners. Any other UI type makes the tap do nothing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestSectionModel;
import com.appx.core.model.TestUiTypes;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.binding.StockTrackerBinding;
import app.ui.TestSectionAdapter2;

public final class SubmitTestClickListener implements View.OnClickListener {
    public final TestActivity activity;

    @Override
    public final void onClick(View view) {
        TestActivity activity = this.activity;
        TestUiTypes uiType = activity.testUiConfig.uiType;
        if (uiType == TestUiTypes.CTET || uiType == TestUiTypes.GATE) {
            TestActivity.submitTest(activity);
        } else if (uiType == TestUiTypes.DEFAULT) {
            if (activity.skipSubmitConfirmation) {
                TestActivity.submitTest(activity);
            } else {
                // The dialog is built on the activity's testActivity field rather than on the
                // activity itself.
                TestActivity dialogContext = activity.testActivity;
                AlertDialog.Builder builder2 = new AlertDialog.Builder(dialogContext);
                // Only the wording differs between quiz and test; both dialogs use the same
                // buttons.
                if (activity.isQuiz) {
                    builder2.setMessage("Are you sure you want to submit the Quiz?");
                } else {
                    builder2.setMessage("Are you sure you want to submit the Test?");
                }
                builder2.setPositiveButton("Yes", new app.listeners.TestDialogClickListener(activity));
                builder2.setNegativeButton("No", new DismissClickListener());
                builder2.create().show();
            }
        } else if (uiType == TestUiTypes.KVS) {
            // KVS tests show a section summary in a bottom sheet before submitting
            List<TestSectionModel> sections;
            sections = activity.testSections;
            // The adapter is given the activity's testSections list as it stands.
            TestSectionAdapter2 adapter = new TestSectionAdapter2(sections);
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            // The layout is inflated with no parent and is not attached, so its root becomes the
            // sheet's content view below.
            View v1 = activity.getLayoutInflater().inflate(R.layout.test_submit_layout_ui2, null, false);
            // i always holds the id about to be looked up. If a lookup returns null, the exception
            // below names that view and the later views are not searched.
            int i = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(v1, R.id.bottom_layout);
            if (bottomLayout != null) {
                i = R.id.close;
                TextView close = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v1, R.id.close);
                if (close != null) {
                    i = R.id.divider;
                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(v1, R.id.divider);
                    if (divider != null) {
                        i = R.id.heading;
                        TextView heading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v1, R.id.heading);
                        if (heading != null) {
                            i = R.id.no;
                            TextView no = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v1, R.id.no);
                            if (no != null) {
                                i = R.id.recycler;
                                RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(v1, R.id.recycler);
                                if (recycler != null) {
                                    i = R.id.yes;
                                    TextView yes = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v1, R.id.yes);
                                    if (yes != null) {
                                        RelativeLayout rootLayout;
                                        RelativeLayout root = rootLayout = (RelativeLayout) v1;
                                        // The binding is stored on the activity, replacing any
                                        // earlier one, before the sheet is shown.
                                        activity.submitLayoutBinding = new StockTrackerBinding(rootLayout, bottomLayout, close, divider, heading, no, recycler, yes);
                                        dialog.setContentView(root);
                                        dialog.getBehavior().setState(3);
                                        dialog.show();
                                        // The list is filled after show(); LinearLayoutManager
                                        // built from a context lays items out vertically.
                                        activity.submitLayoutBinding.recycler.setLayoutManager(new LinearLayoutManager(activity));
                                        activity.submitLayoutBinding.recycler.setAdapter(adapter);
                                        // Yes is given both the activity and the sheet, while no
                                        // and close are given only the sheet.
                                        activity.submitLayoutBinding.yesButton.setOnClickListener(new app.listeners.ActionClickListener6(activity, dialog, 2));
                                        activity.submitLayoutBinding.noButton.setOnClickListener(new app.listeners.ToolbarActionClickListener(dialog, 7));
                                        activity.submitLayoutBinding.closeButton.setOnClickListener(new app.listeners.ViewActionClickListener3(dialog, 7));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the seven lookups above returned null.
            String s = "Missing required view with ID: ".concat(v1.getResources().getResourceName(i));
            throw new NullPointerException(s);
        }
    }

    public SubmitTestClickListener(TestActivity activity) {
        this.activity = activity;
    }
}
