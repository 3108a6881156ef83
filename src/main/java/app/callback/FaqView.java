/*
 * Extends BaseView with one callback that hands the view a list of FAQ entries.
 */
package app.callback;

import com.appx.core.model.FAQDataModel;

import java.util.List;

public interface FaqView extends BaseView {
    void showFaqs(List<FAQDataModel> list);
}
