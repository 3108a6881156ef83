/*
 * Gson type token that carries QuizTitleModel as its captured type argument.
 */
package app.listeners;

import com.appx.core.model.QuizTitleModel;
import com.google.gson.reflect.TypeToken;

public final class QuizTitleListType extends TypeToken<QuizTitleModel> {
    public QuizTitleListType() {
    }
}
