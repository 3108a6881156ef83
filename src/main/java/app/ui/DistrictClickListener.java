package app.ui;

import android.view.View;

/**
 * A quality button of QualityButtonAdapter: hands the quality at its position to the adapter's
 * listener, with the recording or the live video that the adapter was made for.
 */
public final class DistrictClickListener implements View.OnClickListener {
    public final QualityButtonAdapter adapter;
    public final int position;

    public DistrictClickListener(QualityButtonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.allRecord != null) {
            adapter.listener.onRecordQualityClick(adapter.qualities.get(position), adapter.allRecord);
        } else {
            adapter.listener.onLiveQualityClick(adapter.qualities.get(position), adapter.liveVideo);
        }
    }
}
