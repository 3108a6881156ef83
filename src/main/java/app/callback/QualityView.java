/*
 * Extends BaseView with one callback for a list of quality items and one for an error string.
 */
package app.callback;

import com.appx.core.model.QualityResponseDataItem;

import java.util.List;

public interface QualityView extends BaseView {
    void showQualityError(String str);

    void showQualities(List<QualityResponseDataItem> list);
}
