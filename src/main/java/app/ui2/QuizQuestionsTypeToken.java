/*
 * Gson type token that carries the generic type List<QuizQuestionsModel> for deserialization.
 */
package app.ui2;

import com.appx.core.model.QuizQuestionsModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class QuizQuestionsTypeToken extends TypeToken<List<QuizQuestionsModel>> {
    public QuizQuestionsTypeToken() {}
}
