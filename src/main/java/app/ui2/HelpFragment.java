package app.ui2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.callback.BaseView;
import app.listeners.ActionClickListener15;
import app.listeners.ClickDispatcher4;
import app.listeners.ScreenActionClickListener;
import app.listeners.ToolbarActionClickListener;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.qumfjx.qqfzms.R;

/**
 * The help form: name, email, phone, a category and the message go to the server as a help
 * request (ClickHandler3 kind 9), with an optional picture picked from the gallery; also the app
 * tutorial and the app's social links.
 */
public class HelpFragment extends BaseFragment {

    /** The form's views, under the names the submit handler reads. */
    public static final class HelpBinding {
        public EditText nameInput;
        public EditText emailInput;
        public EditText phoneInput;
        public EditText messageInput;
        public Spinner categorySpinner;
    }

    public HelpBinding binding;
    public DashboardViewModel helpViewModel;
    public BaseView helpListener;
    public String helpType = "help";
    /** Closes the host once the form is handed in, when the host shows only this form. */
    public boolean shouldFinish;
    public ConfigurationModel appConfig;
    public Uri selectedImage;
    /** 0 while the gallery picker is open. */
    public int pickMode;
    public Dialog attachmentDialog;
    public Dialog pickerDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        binding = new HelpBinding();
        binding.nameInput = view.findViewById(R.id.help_name);
        binding.emailInput = view.findViewById(R.id.help_email);
        binding.phoneInput = view.findViewById(R.id.help_phone);
        binding.messageInput = view.findViewById(R.id.help_message);
        binding.categorySpinner = view.findViewById(R.id.help_category);
        view.findViewById(R.id.help_attach).setOnClickListener(v -> attachmentDialog.show());
        view.findViewById(R.id.help_submit).setOnClickListener(new app.listeners.ClickHandler3(this, 9));
        view.findViewById(R.id.help_tutorial).setOnClickListener(new ClickDispatcher4(this, 13));
        view.findViewById(R.id.help_social).setOnClickListener(new ScreenActionClickListener(this, 12));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        helpViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        helpListener = this;
        // Shown by the submit handler while the request is sent.
        progressDialog = new ProgressDialog(requireContext());
        appConfig = userSession.getConfigurationModel();
        // Position 0 is the prompt; the form needs a category past it.
        binding.categorySpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                new String[]{"Select category", "Courses", "Payments", "App", "Other"}));
        attachmentDialog = choiceDialog("Attach a picture", new ActionClickListener15(this, 11));
    }

    /** Asks where the picture comes from: the gallery (ToolbarActionClickListener kind 12). */
    public void openAttachmentPicker() {
        pickerDialog = choiceDialog("Gallery", new ToolbarActionClickListener(this, 12));
        pickerDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            selectedImage = data.getData();
        }
    }

    @Override
    public void showBaseError(String message) {
        hideBaseLoading();
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    private Dialog choiceDialog(String label, View.OnClickListener listener) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout layout = new LinearLayout(requireContext());
        Button button = new Button(requireContext());
        button.setText(label);
        button.setOnClickListener(listener);
        layout.addView(button);
        dialog.setContentView(layout);
        return dialog;
    }
}
