/*
 * Extends BaseView with one callback that hands the view a list of faculty entries.
 */
package app.callback;

import com.appx.core.model.FacultyDataModel;

import java.util.List;

public interface FacultyView extends BaseView {
    void showFaculty(List<FacultyDataModel> list);
}
