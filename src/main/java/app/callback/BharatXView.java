/*
 * Extends BaseView with one callback for a loaded data model and one for an error string.
 */
package app.callback;

import com.appx.core.model.BharatXDataModel;

public interface BharatXView extends BaseView {
    void showBharatXError(String str);

    void showBharatXData(BharatXDataModel bharatXDataModel);
}
