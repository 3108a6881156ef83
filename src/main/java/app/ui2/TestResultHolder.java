package app.ui2;

import com.appx.core.activity.TestResultActivity;

/**
 * What the result screen's solutions, reattempt and share listeners read of it (the score, out of
 * the total, and the result screen's activity); TestResultFragment is that screen.
 */
public class TestResultHolder extends ui2.TestAttemptFragment {
    /** A score out of a total, as the server gave them (1.5 of 4.0). */
    public static final class QuizScore {
        public String score;
        public String total;
    }

    public TestResultActivity resultActivity;
    public QuizScore quizResult = new QuizScore();
}
