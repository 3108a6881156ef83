/*
 * Extends BaseView with one callback for share details and one for an error string.
 */
package app.callback;

import com.appx.core.model.ShareDetailsModel;

public interface ShareView extends BaseView {
    void showShareDetails(ShareDetailsModel shareDetailsModel);

    void showShareError(String str);
}
