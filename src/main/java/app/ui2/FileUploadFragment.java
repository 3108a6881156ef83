package app.ui2;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.ImageHelperViewModel;

import app.listeners.DashboardActivity;

/** Uploads a PDF that the user picked; its upload button sends the picked file. */
public class FileUploadFragment extends BaseFragment {
    /** The host, which shows the progress while the file goes up. */
    public DashboardActivity activity;
    /** The picked file, or null before one is picked. */
    public Uri selectedFile;
    public ImageHelperViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (DashboardActivity) requireActivity();
        viewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
    }
}
