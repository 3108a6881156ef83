/*
 * Extends BaseView with one callback that hands over a list of instructor search results.
 */
package app.callback;

import com.appx.core.model.InstructorSearchDataModel;

import java.util.List;

public interface InstructorSearchView extends BaseView {
    void showInstructorResults(List<InstructorSearchDataModel> list);
}
