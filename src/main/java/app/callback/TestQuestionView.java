/*
 * Standalone contract that receives one question together with the full list and an index.
 */
package app.callback;

import com.appx.core.model.TestQuestionModel;

import java.util.List;

public interface TestQuestionView {
    void showQuestion(TestQuestionModel question, List<TestQuestionModel> all, int index);
}
