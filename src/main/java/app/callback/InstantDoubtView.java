/*
 * Extends BaseView with callbacks for an answer model, a data model, and a status made of a
 * success flag, a title and a message.
 */
package app.callback;

import com.appx.core.model.InstantDoubtsAnswerModel;
import com.appx.core.model.InstantDoubtsData;

public interface InstantDoubtView extends BaseView {
    void showInstantAnswer(InstantDoubtsAnswerModel instantDoubtsAnswerModel);

    void showInstantDoubtStatus(boolean success, String title, String message);

    void showInstantDoubtData(InstantDoubtsData instantDoubtsData);
}
