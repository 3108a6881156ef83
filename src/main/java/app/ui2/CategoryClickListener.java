/*
 * Forwards a click on any view to the host fragment's handleClick with the position fixed when the
 * listener was built.
 */
package app.ui2;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final int position;
    public final ContentLoaderFragment host;

    public CategoryClickListener(ContentLoaderFragment host, int pos) {
        this.host = host;
        this.position = pos;
    }

    @Override
    public final void onClick(View v) {
        this.host.handleClick(this.position);
    }
}
