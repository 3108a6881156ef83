/*
 * Extends BaseView with callbacks for an index, a hide call and one subjective answer model.
 */
package app.callback;

import com.appx.core.model.TestSubjectiveModel;

public interface TestSubjectiveView extends BaseView {

    void showSubjectiveIndex(int index);

    void hideSubjective();

    void showSubjectiveAnswer(TestSubjectiveModel testSubjectiveModel);
}
