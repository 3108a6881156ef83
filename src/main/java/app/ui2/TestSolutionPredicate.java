/*
 * Decides, for each candidate solution, whether it belongs to one test question, using a rule
 * chosen by kind. test forwards to apply, so the Guava and java.util.function views always agree.
 * The and, or and negate overrides call the java.util.function defaults in every case, so combined
 * predicates also reach apply through test.
 */
package app.ui2;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.common.base.Predicate;

/**
 * Guava predicate over TestQuestionSolutionModel that also works as a java.util.function.Predicate.
 * kind 0 matches a solution whose id equals the question's question id. Any other kind defers to
 * TestViewModel.matchesSolution.
 */
public final class TestSolutionPredicate implements Predicate, java.util.function.Predicate {
    // selects which matching rule apply() uses
    public final int kind;
    /**
     * For kind 0, this question's question id is compared with the solution's id.
     */
    public final TestQuestionModel question;

    @Override
    public java.util.function.Predicate and(java.util.function.Predicate predicate) {
        switch (this.kind) {
            case 0:
                return java.util.function.Predicate.super.and(predicate);
            default:
                return java.util.function.Predicate.super.and(predicate);
        }
    }

    @Override
    public boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                TestQuestionModel testQuestionModel = this.question;
                // Any object that is not a TestQuestionSolutionModel fails here with a
                // ClassCastException.
                TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) obj;
                // A solution passes when its id equals the question's question id; because equals
                // is called on the solution id, a null id throws.
                return testQuestionSolutionModel.getId().equals(testQuestionModel.getQuestionId());
            default:
                return TestViewModel.matchesSolution(this.question, (TestQuestionSolutionModel) obj);
        }
    }

    @Override
    public java.util.function.Predicate negate() {
        switch (this.kind) {
            case 0:
                return java.util.function.Predicate.super.negate();
            default:
                return java.util.function.Predicate.super.negate();
        }
    }

    @Override
    public java.util.function.Predicate or(java.util.function.Predicate predicate) {
        switch (this.kind) {
            case 0:
                return java.util.function.Predicate.super.or(predicate);
            default:
                return java.util.function.Predicate.super.or(predicate);
        }
    }

    @Override
    public boolean test(Object obj) {
        // Both branches return the same result, so test never differs from apply.
        switch (this.kind) {
            case 0:
                return apply(obj);
            default:
                return apply(obj);
        }
    }

    /**
     * Any kind other than 0, for example 1, uses TestViewModel.matchesSolution.
     */
    public TestSolutionPredicate(TestQuestionModel testQuestionModel, int kind) {
        this.kind = kind;
        this.question = testQuestionModel;
    }
}
