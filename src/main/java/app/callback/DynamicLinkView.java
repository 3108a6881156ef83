package app.callback;

import com.appx.core.model.DynamicLinkModel;

/**
 * UI contract for views that open dynamic links.
 */
public interface DynamicLinkView extends BaseView {
    /**
     * Success and failure arrive through separate methods, so an implementer handles each path
     * apart.
     */
    void openDynamicLink(DynamicLinkModel link);

    void showLinkError(String message);
}
