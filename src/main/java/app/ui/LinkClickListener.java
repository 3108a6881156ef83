/*
 * Opens the link of the LinkAdapter entry at a fixed position when clicked, and does nothing if
 * AppUtils.isBlank reports that link as blank.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

public final class LinkClickListener implements View.OnClickListener {
    public final LinkAdapter owner;
    public final int position;

    public LinkClickListener(
            LinkAdapter owner,
            int position) {

        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LinkAdapter adapter = owner;
        int index = position;

        // The entry is looked up when the click happens, so the position must still be in range of
        // adapter.links at that moment.
        if (!AppUtils.isBlank(adapter.links.get(index).getLink())) {
            AppUtils.openLink(adapter.context, adapter.links.get(index).getLink());
        }

    }
}
