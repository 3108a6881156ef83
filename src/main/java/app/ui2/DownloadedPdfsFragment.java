package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import app.download.DownloadTask;
import app.listeners.DownloadedPdfsListener;
import app.ui.DownloadedPdfAdapter;
import download.DownloadListener;
import downloader.DownloadError;
import downloader.DownloadQueue;
import downloader.DownloadRequest;

/**
 * The downloads tab of PDFs: the files of the PDF group whose file is still there (a missing one
 * is dropped from the download list, DownloadedPdfsListener), a search over their names and the
 * Wi-Fi only switch of the downloader.
 */
public class DownloadedPdfsFragment extends BaseFragment {
    /** The download group the PDFs are queued under. */
    public static final int PDF_GROUP = "PDF_DOWNLOAD_LIST".hashCode();
    public Context context;
    public DownloadQueue fetch;
    public DownloadQueue downloader;
    public NewDownloadViewModel downloadViewModel;
    public DownloadedPdfAdapter pdfAdapter;
    public final Set<DownloadTask> selectedItems = new LinkedHashSet<>();
    public String searchQuery = "";
    public EditText searchInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_downloaded_pdfs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        fetch = Appx.downloadManager;
        downloader = Appx.downloadManager;
        pdfAdapter = new DownloadedPdfAdapter(context, selectedItems);
        RecyclerView list = view.findViewById(R.id.pdf_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(pdfAdapter);
        searchInput = view.findViewById(R.id.pdf_search_input);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        ((Switch) view.findViewById(R.id.wifi_only_switch)).setOnCheckedChangeListener(new DownloadNetworkToggleListener(this));
        fetch.getDownloadsInGroup(PDF_GROUP, new DownloadedPdfsListener(this, 0));
        downloader.addListener(downloadListener);
        startPendingDownload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        downloader.removeListener(downloadListener);
    }

    /**
     * The PDF that a viewer handed over (NewDownloadViewModel's latest PDF, set by
     * ActionClickListener5) joins "PDF_DOWNLOAD_LIST" and is queued once, under the app's files.
     */
    public void startPendingDownload() {
        NewDownloadModel model = downloadViewModel.getLatestPdfDownloadModel();
        if (model == null) {
            return;
        }
        if (downloadViewModel.isDownloadAlreadyPresent(model.getId(), model.getDownloadLink(), "PDF_DOWNLOAD_LIST")) {
            Toast.makeText(context, R.string.already_in_downloads, Toast.LENGTH_SHORT).show();
        } else {
            downloadViewModel.addToDownloadList(model, "PDF_DOWNLOAD_LIST");
            File file = new File(context.getExternalFilesDir(null), "pdfs/" + model.getName() + ".pdf");
            DownloadRequest request = new DownloadRequest(model.getDownloadLink(), file.getPath());
            request.group = PDF_GROUP;
            downloader.enqueue(request, OpenVideoListener.INSTANCE, EnqueueErrorCallback.INSTANCE);
        }
        downloadViewModel.setLatestPdfDownloadModel(null);
    }

    /** A finished PDF of the list joins the shown files; a failed one is said. */
    public final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onCompleted(DownloadTask download) {
            if (downloadViewModel.getNewDownloadModelByUrl(download.getUrl(), "PDF_DOWNLOAD_LIST") != null) {
                pdfAdapter.addItem(download);
            }
        }

        @Override
        public void onError(DownloadTask download, DownloadError error, Throwable throwable) {
            if (downloadViewModel.getNewDownloadModelByUrl(download.getUrl(), "PDF_DOWNLOAD_LIST") != null) {
                Toast.makeText(context, R.string.error_downloading, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /** Shows the files whose name holds the query; an empty query shows them all. */
    public void search(String query) {
        searchQuery = query;
        searchInput.setText(query);
        pdfAdapter.filter(query);
    }
}
