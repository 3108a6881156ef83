/*
 * Extends BaseView with one callback that hands the view a list of concepts.
 */
package app.callback;

import com.appx.core.model.AllConceptModel;

import java.util.List;

public interface ConceptView extends BaseView {
    void showConcepts(List<AllConceptModel> list);
}
