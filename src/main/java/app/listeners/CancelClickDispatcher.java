package app.listeners;

import android.view.View;

import app.ui2.ContentFragment2;

/** Cancel of a course's request-demo dialog: closes it without a request. */
public final class CancelClickDispatcher implements View.OnClickListener {
    public final int type;
    public final ContentFragment2 fragment;

    public CancelClickDispatcher(ContentFragment2 fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requestDemoDialog.dismiss();
    }
}
