/*
 * Extends BaseView with one callback that hands the view a list of counselling entries.
 */
package app.callback;

import com.appx.core.model.CounsellingDataModel;

import java.util.List;

public interface CounsellingView extends BaseView {
    void showCounselling(List<CounsellingDataModel> list);
}
