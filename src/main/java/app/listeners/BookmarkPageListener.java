package app.listeners;

import android.app.Activity;
import android.app.Dialog;

import app.ui.BookmarkAdapter;

/**
 * The bookmark listener of the PDF viewer: a picked page jumps the viewer's PDF to that page and
 * closes the bookmarks dialog (CourseClickListener2, kind 0).
 */
public final class BookmarkPageListener implements BookmarkAdapter.OnBookmarkClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public BookmarkPageListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
