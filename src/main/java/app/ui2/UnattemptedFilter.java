/*
 * Shared predicate that keeps only questions whose getType() is the AttemptType.unattempted
 * constant, compared by identity, so a null type yields false.
 */
package app.ui2;

import com.appx.core.model.AttemptType;
import com.appx.core.model.NewTestQuestionCombinedModel;

import java.util.function.Predicate;

public final class UnattemptedFilter implements Predicate<NewTestQuestionCombinedModel> {
    public static final UnattemptedFilter instance = new UnattemptedFilter();

    @Override
    public boolean test(final NewTestQuestionCombinedModel it) {
        int defaultIndex = TestResultFragment.defaultIndex;
        return it.getType() == AttemptType.unattempted;
    }
}
