package listeners;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * The PDF view's load-complete callback for the players that show a PDF under a loading overlay:
 * once the document is loaded the overlay is reset (loading view hidden, content shown).
 */
public interface OverlayListener extends OnLoadCompleteListener {
    void onOverlayReset();

    @Override
    default void loadComplete(int nbPages) {
        onOverlayReset();
    }
}
