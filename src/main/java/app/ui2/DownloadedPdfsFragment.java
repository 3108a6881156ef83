package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.qumfjx.qqfzms.R;

import java.util.LinkedHashSet;
import java.util.Set;

import app.download.DownloadTask;
import app.listeners.DownloadedPdfsListener;
import app.ui.DownloadedPdfAdapter;
import downloader.DownloadQueue;

/**
 * The downloads tab of PDFs: the files of the PDF group whose file is still there (a missing one
 * is dropped from the download list, DownloadedPdfsListener), a search over their names and the
 * Wi-Fi only switch of the downloader.
 */
public class DownloadedPdfsFragment extends BaseFragment {
    public static int DEFAULT_CODE;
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
    }

    /** Shows the files whose name holds the query; an empty query shows them all. */
    public void search(String query) {
        searchQuery = query;
        searchInput.setText(query);
        pdfAdapter.filter(query);
    }
}
