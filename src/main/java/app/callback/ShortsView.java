/*
 * Extends BaseView with one callback that hands the view a list of shorts.
 */
package app.callback;

import com.appx.core.model.ShortsDataModel;

import java.util.List;

public interface ShortsView extends BaseView {
    void showShorts(List<ShortsDataModel> list);
}
