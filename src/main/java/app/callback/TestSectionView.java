/*
 * Extends BaseView with the callbacks for test sections: a loading flag, the list to show, and an
 * enabled flag. It also has selection queries and commands for a single section.
 */
package app.callback;

import com.appx.core.model.TestSectionServerModel;

import java.util.List;

public interface TestSectionView extends BaseView {
    void setSectionLoading(boolean isLoading);
    void showSections(List<TestSectionServerModel> sections);
    /**
     * Returns whether {@code section} is selected.
     */
    boolean isSectionSelected(TestSectionServerModel section);
    /**
     * Selects {@code section}.
     */
    void selectSection(TestSectionServerModel section);
    /**
     * Applies one flag to the sections as a whole, not to a single section.
     */
    void setSectionsEnabled(boolean isEnabled);
}
